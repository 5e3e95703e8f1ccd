package android.support.v4.ads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The acceleration screen's state: userApps the user apps found by loadUserApps(), acceleratedCount
 * the number of them still ticked when the user pressed accelerate.
 */
public class AccelerateViewModel extends AndroidViewModel {
    public final MutableLiveData<List<ScanItem>> userApps = new MutableLiveData<>();
    public final MutableLiveData<Integer> acceleratedCount = new MutableLiveData<>();

    public AccelerateViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadUserApps() {
        userApps.setValue(ScanItem.loadUserApps(getApplication()));
    }
}
