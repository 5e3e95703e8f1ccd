/*
 * View model with loading and empty-state LiveData flags and a fixed list of four sort options.
 * Each option pairs a numeric type with a localized label. Callers look up names and types by
 * position and use getSortCount as the upper bound.
 */
package android.support.v4.ads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.List;

public class SortViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> emptyState;

    private List<GroupOption> sortOptions = new ArrayList<>();

    public SortViewModel(@NonNull Application application) {
        super(application);

        // Both flags start with no value until a caller sets them.
        this.loading = new MutableLiveData<>();
        this.emptyState = new MutableLiveData<>();

        // Insertion order fixes the positions: position 0 maps to type 1 (newest), position 1 to
        // type 2 (oldest), position 2 to type 3 (max) and position 3 to type 4 (min).
        sortOptions.add(new GroupOption(1, application.getString(R.string.cleaner_detail_group_newest)));
        sortOptions.add(new GroupOption(2, application.getString(R.string.cleaner_detail_group_oldest)));
        sortOptions.add(new GroupOption(3, application.getString(R.string.cleaner_detail_group_max)));
        sortOptions.add(new GroupOption(4, application.getString(R.string.cleaner_detail_group_min)));
    }

    public String getSortName(int position) {
        // A position outside 0 to getSortCount()-1 makes the list throw IndexOutOfBoundsException;
        // the same holds for getSortType.
        GroupOption groupOption = sortOptions.get(position);
        return groupOption.getName();
    }

    public int getSortType(int position) {
        GroupOption groupOption = sortOptions.get(position);
        return groupOption.getType();
    }

    public int getSortCount() {
        return sortOptions.size();
    }

}
