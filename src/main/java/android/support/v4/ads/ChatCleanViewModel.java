package android.support.v4.ads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Deletes the selected chat files of one sub type, reporting each file as it goes and the bytes
 * freed at the end.
 */
public class ChatCleanViewModel extends AndroidViewModel {
    /**
     * Code: the sub type cleaned; value: the bytes its clean freed.
     */
    public final MutableLiveData<CodedValue<Long>> sizeLiveData = new MutableLiveData<>();
    /**
     * The file being deleted.
     */
    public final MutableLiveData<AdItem> itemLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> doneLiveData = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    private Map<Integer, List<AdItem>> items = new HashMap<>();
    private volatile long cleanedSize;

    public ChatCleanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Items by sub type: the same lists the detail screens show and select in.
     */
    public void setItems(Map<Integer, List<AdItem>> items) {
        this.items = items;
    }

    /**
     * Deletes the sub type's selected files on a background thread; the group type does not
     * change what is deleted.
     */
    public void load(int groupType, int subType) {
        cleanedSize = 0;
        List<AdItem> selected = new ArrayList<>();
        List<AdItem> list = items.get(subType);
        if (list != null) {
            for (AdItem item : list) {
                if (item.isSelected() && !item.isDeleted()) {
                    selected.add(item);
                }
            }
        }
        disposables.add(Schedulers.io().scheduleDirect(new DeleteTask(subType, selected)));
    }

    /**
     * Bytes freed so far by the running clean.
     */
    public long getCleanedSize() {
        return cleanedSize;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    class DeleteTask implements Runnable {
        final int subType;
        final List<AdItem> selected;

        DeleteTask(int subType, List<AdItem> selected) {
            this.subType = subType;
            this.selected = selected;
        }

        @Override
        public void run() {
            for (AdItem item : selected) {
                itemLiveData.postValue(item);
                if (FileUtils.delete(item.getFile())) {
                    item.setDeleted(true);
                    cleanedSize += item.getSize();
                }
            }
            sizeLiveData.postValue(new CodedValue<>(subType, cleanedSize));
        }
    }
}
