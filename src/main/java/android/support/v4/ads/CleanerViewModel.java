package android.support.v4.ads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CleanerViewModel extends AndroidViewModel {

  private int sortOrder;
  private int groupType;
  public MutableLiveData<Boolean> loading = new MutableLiveData<>();
  public MutableLiveData<CodedValue<Boolean>> resultLiveData = new MutableLiveData<>();
  /**
   * Orders 1 to 4 are added in sequence, so index i holds order i + 1.
   */
  private List<GroupOption> groupOptions = new ArrayList<>();

  public CleanerViewModel(@NonNull Application application) {
    super(application);
    // 初始化分组选项
    groupOptions.add(new GroupOption(1, application.getString(R.string.cleaner_detail_group_newest)));
    groupOptions.add(new GroupOption(2, application.getString(R.string.cleaner_detail_group_oldest)));
    groupOptions.add(new GroupOption(3, application.getString(R.string.cleaner_detail_group_max)));
    groupOptions.add(new GroupOption(4, application.getString(R.string.cleaner_detail_group_min)));
  }

  /**
   * index is a position from 0 to getGroupCount() - 1. Anything else throws
   * IndexOutOfBoundsException, here and in getGroupOrder.
   */
  public String getGroupName(int index) {
    return groupOptions.get(index).getName();
  }

  public int getGroupOrder(int index) {
    return groupOptions.get(index).getType();
  }

  public int getGroupType() {
    return groupType;
  }

  public int getSortOrder() {
    return sortOrder;
  }

  /**
   * The chat app the screen cleans: 1 for WX, 2 for QQ.
   */
  public void setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  public int getGroupCount() {
    return groupOptions.size();
  }

  public CleanType getNativeCleanType() {
    // Only sortOrder 1 gives the WX type. Any other value, including the default 0, gives QQ.
    return 1 == sortOrder ? CleanType.NATIVE_CLEAN_WX : CleanType.NATIVE_CLEAN_QQ;
  }

  public List<AppGroup> groupItems(List<AdItem> adItems) {
    // The linked map keeps groups in the order each day first appears, so items sorted newest
    // first give the newest day first. An empty adItems list gives an empty result.
    Map<String, List<AdItem>> results = new LinkedHashMap<>();
    for (AdItem item : adItems) {
      String day = FileUtils.getDay(item.getTime());
      List<AdItem> list = results.get(day);
      if (list == null) {
        list = new ArrayList<>();
        results.put(day, list);
      }
      list.add(item);
    }
    List<AppGroup> appGroups = new ArrayList<>();
    for (String key : results.keySet()) {
      AppGroup group = new AppGroup(key, results.get(key));
      // A group is ticked when all its items are, as the adapter keeps it.
      boolean allSelected = true;
      for (AdItem item : group.getItems()) {
        if (!item.isSelected()) allSelected = false;
      }
      group.setSelected(allSelected);
      appGroups.add(group);
    }
    return appGroups;
  }
}
