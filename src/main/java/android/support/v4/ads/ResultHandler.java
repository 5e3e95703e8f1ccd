package android.support.v4.ads;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The deep-clean model that the activity's fragments share: it scans the storage, holds what each
 * category found, counts and sizes it, keeps the selection and deletes the selected entries.
 * Categories: 1 large files, 3 APK files, 4 uninstall residue, 5 repeated files, 6 music, 7 video,
 * 8 documents, 9 pictures. The overview has a row for 1, 3, 4 and 5.
 */
public class ResultHandler extends AndroidViewModel {
    /**
     * Files above this many megabytes are large files.
     */
    private static final int LARGE_FILE_LIMIT = 10;
    private static final int[] TYPES = {1, 3, 4, 5, 6, 7, 8, 9};

    /**
     * The overview's rows; the adapter puts its ad row first, the scan adds one row per category.
     */
    public final List<ItemListAdapter.Item> items = new ArrayList<>();
    /**
     * Position in items of the row just added.
     */
    public final MutableLiveData<Integer> itemInserted = new MutableLiveData<>();
    /**
     * The category whose detail screen the user opens.
     */
    public final MutableLiveData<Integer> selectedType = new MutableLiveData<>();
    /**
     * A category whose count and size changed.
     */
    public final MutableLiveData<Integer> sizesData = new MutableLiveData<>();
    /**
     * Set when a clean has ended and the detail screen can go.
     */
    public final MutableLiveData<Object> cleanFinished = new MutableLiveData<>();
    /**
     * Bytes the last clean deleted, set when it ends.
     */
    public final MutableLiveData<Long> deletedSize = new MutableLiveData<>();
    /**
     * Name of the entry the clean is deleting.
     */
    public final MutableLiveData<String> cleaningFile = new MutableLiveData<>();

    public final MutableLiveData<List<AdItem>> largeFiles = new MutableLiveData<>();
    /**
     * The APK files, in one group.
     */
    public final MutableLiveData<List<AppGroup>> groupLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ApkPackageInfo>> residues = new MutableLiveData<>();
    /**
     * Files with the same name, one group per name; the first of each group is the copy kept.
     */
    public final MutableLiveData<List<AppGroup>> repeatFileGroups = new MutableLiveData<>();
    public final MutableLiveData<List<AdItem>> items6 = new MutableLiveData<>();
    public final MutableLiveData<List<AdItem>> items7 = new MutableLiveData<>();
    public final MutableLiveData<List<AdItem>> items8 = new MutableLiveData<>();
    public final MutableLiveData<List<AdItem>> items9 = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bytes deleted so far by the running clean.
     */
    private volatile long cleanedSize;

    public ResultHandler(@NonNull Application application) {
        super(application);
    }

    /**
     * Scans on a background thread. Each category's result is set on the main thread as it comes,
     * and categories 1, 3, 4 and 5 each add their overview row.
     */
    public void startScan() {
        disposables.add(RxObservable.create(new HandleEmitterAction(this))
                .subscribeOn(RxSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListConsumer(this), ErrorConsumer.INSTANCE));
    }

    /**
     * The size the category's row or tile shows. For repeated files that is what a clean can free:
     * every copy but the first of each group.
     */
    public long getSize(int type) {
        long size = 0;
        if (type == 4) {
            for (ApkPackageInfo info : getResidues()) {
                size += info.getTotalSize();
            }
            return size;
        }
        for (AdItem item : getCountedItems(type)) {
            size += item.getSize();
        }
        return size;
    }

    public int getCount(int type) {
        if (type == 4) {
            return getResidues().size();
        }
        return getCountedItems(type).size();
    }

    /**
     * Reports the selected count and size of a category, and whether all of it is selected. For
     * repeated files "all" means every copy but the first of each group, as select-all ticks them.
     */
    public void loadSelection(int type, AdCallback callback) {
        int count = 0;
        long size = 0;
        boolean allChecked;
        if (type == 4) {
            List<ApkPackageInfo> residueList = getResidues();
            for (ApkPackageInfo info : residueList) {
                if (info.isChecked()) {
                    count++;
                    size += info.getTotalSize();
                }
            }
            allChecked = !residueList.isEmpty() && count == residueList.size();
        } else {
            for (AdItem item : getItems(type)) {
                if (item.isSelected()) {
                    count++;
                    size += item.getSize();
                }
            }
            List<AdItem> selectable = getCountedItems(type);
            allChecked = !selectable.isEmpty();
            for (AdItem item : selectable) {
                if (!item.isSelected()) {
                    allChecked = false;
                    break;
                }
            }
        }
        callback.onResult(count, size, allChecked);
    }

    /**
     * Selects or clears a whole category. The first file of each repeated-file group is left as it
     * is, so select-all never ticks every copy.
     */
    public void setItemsChecked(int type, boolean checked) {
        if (type == 4) {
            for (ApkPackageInfo info : getResidues()) {
                info.setChecked(checked);
            }
            return;
        }
        if (type == 5) {
            for (AppGroup group : getGroups(repeatFileGroups)) {
                group.setSelected(checked);
                List<AdItem> groupItems = group.getItems();
                for (int i = 1; i < groupItems.size(); i++) {
                    groupItems.get(i).setSelected(checked);
                }
            }
            return;
        }
        for (AdItem item : getItems(type)) {
            item.setSelected(checked);
        }
    }

    /**
     * Deletes the selected entries of a category on a background thread. cleaningFile follows the
     * entry being deleted; at the end sizesData gets the category and deletedSize the bytes freed.
     */
    public void delete(int type) {
        cleanedSize = 0;
        if (type == 4) {
            List<ApkPackageInfo> checked = new ArrayList<>();
            List<ApkPackageInfo> remaining = new ArrayList<>();
            for (ApkPackageInfo info : getResidues()) {
                (info.isChecked() ? checked : remaining).add(info);
            }
            disposables.add(Observable.fromCallable(new ResidueDeleteTask(checked, remaining))
                    .subscribeOn(RxSchedulers.background())
                    .subscribe(new ResidueDeleteConsumer(this), ResidueDeleteErrorConsumer.INSTANCE));
        } else {
            List<AdItem> selected = new ArrayList<>();
            for (AdItem item : getItems(type)) {
                if (item.isSelected()) {
                    selected.add(item);
                }
            }
            disposables.add(Completable.fromRunnable(new DeleteTask(type, selected))
                    .subscribeOn(RxSchedulers.background())
                    .doOnError(HandleErrorConsumer.INSTANCE)
                    .onErrorComplete()
                    .subscribe());
        }
    }

    public long getCleanedSize() {
        return cleanedSize;
    }

    /**
     * Groups files by the day they were last changed, in the order the days first appear.
     */
    public List<AppGroup> buildGroups(List<AdItem> list) {
        Map<String, List<AdItem>> days = new LinkedHashMap<>();
        for (AdItem item : list) {
            String day = FileUtils.getDay(item.getTime());
            List<AdItem> dayItems = days.get(day);
            if (dayItems == null) {
                dayItems = new ArrayList<>();
                days.put(day, dayItems);
            }
            dayItems.add(item);
        }
        List<AppGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<AdItem>> entry : days.entrySet()) {
            groups.add(new AppGroup(entry.getKey(), entry.getValue()));
        }
        return groups;
    }

    /**
     * Sorts day groups in place, newest day first.
     */
    public List<AppGroup> getGroupOrder(List<AppGroup> groups) {
        Collections.sort(groups, new NewestDayFirst());
        return groups;
    }

    /**
     * Tells the screens a clean has ended.
     */
    public void notifyCleanFinished() {
        cleanFinished.postValue(null);
    }

    /**
     * Has every row and tile read its count and size again. Safe from any thread.
     */
    public void notifySizesChanged() {
        new Handler(Looper.getMainLooper()).post(new SizesChangedTask());
    }

    /**
     * The scan: emits each category's result as a one-pair list of (category, result), slowest
     * scans last.
     */
    public void handleEmitter(Emitter<List<CodedValue<Object>>> emitter) {
        emitter.onNext(Collections.singletonList(new CodedValue<Object>(1, StorageUtils.findLargeFiles(LARGE_FILE_LIMIT))));
        emitter.onNext(Collections.singletonList(new CodedValue<Object>(3, scanApks())));
        emitter.onNext(Collections.singletonList(new CodedValue<Object>(4, scanResidues())));
        emitter.onNext(Collections.singletonList(new CodedValue<Object>(5, StorageUtils.findDuplicateFiles())));
        Map<Integer, List<AdItem>> media = new LinkedHashMap<>();
        for (int type = 6; type <= 9; type++) {
            media.put(type, new ArrayList<AdItem>());
        }
        collectMedia(FileUtils.getExternalRoot(), media);
        for (Map.Entry<Integer, List<AdItem>> entry : media.entrySet()) {
            emitter.onNext(Collections.singletonList(new CodedValue<Object>(entry.getKey(), entry.getValue())));
        }
        emitter.onComplete();
    }

    /**
     * Sets the scan's results on the main thread; categories 1, 3, 4 and 5 each add their row.
     */
    @SuppressWarnings("unchecked")
    public void handleList(List<CodedValue<Object>> results) {
        for (CodedValue<Object> result : results) {
            int type = result.getCode();
            switch (type) {
                case 1:
                    largeFiles.setValue((List<AdItem>) result.getValue());
                    break;
                case 3:
                    groupLiveData.setValue((List<AppGroup>) result.getValue());
                    break;
                case 4:
                    residues.setValue((List<ApkPackageInfo>) result.getValue());
                    break;
                case 5:
                    repeatFileGroups.setValue((List<AppGroup>) result.getValue());
                    break;
                case 6:
                    items6.setValue((List<AdItem>) result.getValue());
                    break;
                case 7:
                    items7.setValue((List<AdItem>) result.getValue());
                    break;
                case 8:
                    items8.setValue((List<AdItem>) result.getValue());
                    break;
                case 9:
                    items9.setValue((List<AdItem>) result.getValue());
                    break;
            }
            if (type <= 5) {
                items.add(ItemListAdapter.createItem(2, type));
                itemInserted.setValue(items.size() - 1);
            }
        }
    }

    /**
     * The residue clean's end: keeps the packages not deleted and reports the bytes freed.
     */
    public void onResult(List<ApkPackageInfo> remaining) {
        residues.postValue(remaining);
        sizesData.postValue(4);
        deletedSize.postValue(cleanedSize);
    }

    /**
     * A failed scan or file clean.
     */
    public static void handleError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * A failed residue clean.
     */
    public static void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    private List<ApkPackageInfo> getResidues() {
        List<ApkPackageInfo> list = residues.getValue();
        return list != null ? list : new ArrayList<ApkPackageInfo>();
    }

    private static List<AppGroup> getGroups(MutableLiveData<List<AppGroup>> liveData) {
        List<AppGroup> list = liveData.getValue();
        return list != null ? list : new ArrayList<AppGroup>();
    }

    /**
     * The category's files that are not deleted. findLargeFiles gives null when the media store
     * can't be read; that counts as none.
     */
    private List<AdItem> getItems(int type) {
        List<AdItem> result = new ArrayList<>();
        List<AdItem> list = null;
        switch (type) {
            case 1:
                list = largeFiles.getValue();
                break;
            case 3:
            case 5:
                list = new ArrayList<>();
                for (AppGroup group : getGroups(type == 3 ? groupLiveData : repeatFileGroups)) {
                    list.addAll(group.getItems());
                }
                break;
            case 6:
                list = items6.getValue();
                break;
            case 7:
                list = items7.getValue();
                break;
            case 8:
                list = items8.getValue();
                break;
            case 9:
                list = items9.getValue();
                break;
        }
        if (list != null) {
            for (AdItem item : list) {
                if (!item.isDeleted()) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * What the counts and sizes take: for repeated files the copies after the first of each group,
     * otherwise all files of the category.
     */
    private List<AdItem> getCountedItems(int type) {
        if (type != 5) {
            return getItems(type);
        }
        List<AdItem> copies = new ArrayList<>();
        for (AppGroup group : getGroups(repeatFileGroups)) {
            List<AdItem> groupItems = group.getItems();
            for (int i = 1; i < groupItems.size(); i++) {
                if (!groupItems.get(i).isDeleted()) {
                    copies.add(groupItems.get(i));
                }
            }
        }
        return copies;
    }

    /**
     * The APK files the media store lists, in one group titled as the scan names them; no group
     * when there are none.
     */
    private static List<AppGroup> scanApks() {
        ScanResultHolder holder = new ScanResultHolder();
        new ApkScanner().scan(holder);
        List<AppGroup> groups = new ArrayList<>();
        List<AdItem> apkItems = new ArrayList<>();
        if (holder.result != null) {
            for (ApkPackageInfo info : holder.result.getPackages()) {
                for (ApkFileMeta meta : info.getFiles()) {
                    apkItems.add(new AdItem(new File(meta.path)));
                }
            }
        }
        if (!apkItems.isEmpty()) {
            groups.add(new AppGroup(holder.result.getTitle(), apkItems));
        }
        return groups;
    }

    /**
     * The residue packages with something to delete.
     */
    private static List<ApkPackageInfo> scanResidues() {
        ScanResultHolder holder = new ScanResultHolder();
        new ResidueScanner().scan(holder);
        return holder.result != null ? holder.result.getPackages() : new ArrayList<ApkPackageInfo>();
    }

    /**
     * 6 music, 7 video, 8 documents, 9 pictures, 0 for any other file.
     */
    private static int getMediaType(String path) {
        if (FileTypeUtils.isAudio(path)) {
            return 6;
        } else if (FileTypeUtils.isVideo(path)) {
            return 7;
        } else if (FileTypeUtils.isDocument(path)) {
            return 8;
        } else if (FileTypeUtils.isImage(path)) {
            return 9;
        }
        return 0;
    }

    private static void collectMedia(File file, Map<Integer, List<AdItem>> media) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    collectMedia(child, media);
                }
            }
        } else if (!FileUtils.isExcluded(file)) {
            List<AdItem> list = media.get(getMediaType(file.getPath()));
            if (list != null) {
                list.add(new AdItem(file));
            }
        }
    }

    static class ScanResultHolder implements ApkScanCallback {
        ApkScanResult result;

        @Override
        public void onApkFound(ApkPackageInfo info) {
        }

        @Override
        public void onScanComplete(ApkScanResult result) {
            this.result = result;
        }
    }

    class DeleteTask implements Runnable {
        final int type;
        final List<AdItem> selected;

        DeleteTask(int type, List<AdItem> selected) {
            this.type = type;
            this.selected = selected;
        }

        @Override
        public void run() {
            for (AdItem item : selected) {
                cleaningFile.postValue(item.getName());
                if (FileUtils.delete(item.getFile())) {
                    item.setDeleted(true);
                    cleanedSize += item.getSize();
                }
            }
            sizesData.postValue(type);
            deletedSize.postValue(cleanedSize);
        }
    }

    /**
     * Deletes the folders the checked packages left and gives the other packages.
     */
    class ResidueDeleteTask implements Callable<List<ApkPackageInfo>> {
        final List<ApkPackageInfo> checked;
        final List<ApkPackageInfo> remaining;

        ResidueDeleteTask(List<ApkPackageInfo> checked, List<ApkPackageInfo> remaining) {
            this.checked = checked;
            this.remaining = remaining;
        }

        @Override
        public List<ApkPackageInfo> call() {
            for (ApkPackageInfo info : checked) {
                cleaningFile.postValue(info.getAppName());
                for (ApkFileMeta meta : info.getFiles()) {
                    if (FileUtils.delete(new File(meta.path))) {
                        cleanedSize += meta.size;
                    }
                }
            }
            return remaining;
        }
    }

    static class NewestDayFirst implements Comparator<AppGroup> {
        @Override
        public int compare(AppGroup o1, AppGroup o2) {
            return o2.getName().compareTo(o1.getName());
        }
    }

    class SizesChangedTask implements Runnable {
        @Override
        public void run() {
            for (int type : TYPES) {
                sizesData.setValue(type);
            }
        }
    }
}
