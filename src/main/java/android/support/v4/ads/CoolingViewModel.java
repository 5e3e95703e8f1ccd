package android.support.v4.ads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The cooling screen's state: scanItems the apps found by startScan(), stateLiveData set when
 * the user (or the automatic press) starts the cooling.
 */
public class CoolingViewModel extends AndroidViewModel {
    public final MutableLiveData<List<ScanItem>> scanItems = new MutableLiveData<>();
    public final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();

    public CoolingViewModel(@NonNull Application application) {
        super(application);
    }

    public void startScan() {
        scanItems.setValue(ScanItem.loadUserApps(getApplication()));
    }
}
