package android.support.v4.ads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The acceleration screen's state: ށ the user apps found by ހ(), ނ the number of them still
 * ticked when the user pressed accelerate.
 */
public class u211 extends AndroidViewModel {
    public final MutableLiveData<List<ScanItem>> ށ = new MutableLiveData<>();
    public final MutableLiveData<Integer> ނ = new MutableLiveData<>();

    public u211(@NonNull Application application) {
        super(application);
    }

    public void ހ() {
        ށ.setValue(ScanItem.loadUserApps(getApplication()));
    }
}
