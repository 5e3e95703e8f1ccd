package android.support.v4.ads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torrotor.wifi.master.lite.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat-clean lists: the files of each sub type, their selection and the tip shown above them.
 * The host sets the items once the chat app's folders are scanned.
 */
public class CleanDetailViewModel extends AndroidViewModel {
    /**
     * The sub type whose items changed.
     */
    public final MutableLiveData<Integer> itemsLiveData = new MutableLiveData<>();

    private Map<Integer, List<AdItem>> items = new HashMap<>();

    public CleanDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Items by sub type.
     */
    public void setItems(Map<Integer, List<AdItem>> items) {
        this.items = items;
    }

    /**
     * Null when the sub type has no list.
     */
    public List<AdItem> getItems(int category, int subType) {
        return items.get(subType);
    }

    public boolean isEmpty(int category, int subType) {
        List<AdItem> list = items.get(subType);
        return list == null || list.isEmpty();
    }

    public String getTips(int category, int subType) {
        switch (category) {
            case ChatFileScanner.CATEGORY_IMAGE:
                return getApplication().getString(R.string.chat_clean_tips_image);
            case ChatFileScanner.CATEGORY_VIDEO:
                return getApplication().getString(R.string.chat_clean_tips_video);
            case ChatFileScanner.CATEGORY_VOICE:
                return getApplication().getString(R.string.chat_clean_tips_voice);
            default:
                return getApplication().getString(R.string.chat_clean_tips_file);
        }
    }

    /**
     * Reports the selected count and size of the sub type's files that are not deleted, and
     * whether all of them are selected. Only called for a sub type that has items.
     */
    public void checkAll(int category, int subType, AdCallback callback) {
        int count = 0;
        int total = 0;
        long size = 0;
        for (AdItem item : items.get(subType)) {
            if (item.isDeleted()) {
                continue;
            }
            total++;
            if (item.isSelected()) {
                count++;
                size += item.getSize();
            }
        }
        callback.onResult(count, size, total > 0 && count == total);
    }

    public void setChecked(int category, int subType, boolean checked) {
        for (AdItem item : items.get(subType)) {
            item.setSelected(checked);
        }
        itemsLiveData.postValue(subType);
    }
}
