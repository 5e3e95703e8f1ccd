/*
 * Shows a five-column grid of file categories, each with an icon, a title and a formatted size,
 * and opens a detail fragment when one is tapped. onFinishInflate builds the fixed item list and
 * the adapter, then subscribes to LiveData of the activity-scoped ResultHandler; those values fill
 * the size labels through the update methods and SizeObserver. Taps reach onItemClick through a
 * forwarder. onItemClick picks the detail screen by the tapped item's title resource and swaps it
 * into the activity's detail container.
 */
package com.lanlevio.wifimaster.view.fragment.deepclean;

import android.content.Context;
import android.support.v4.ads.BackShowEvent;
import android.support.v4.ads.CommonAdapter;
import android.support.v4.ads.FileUtils;
import android.support.v4.ads.ItemSpec;
import android.support.v4.ads.ResultHandler;
import android.support.v4.ads.SimpleViewHolder;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrotor.wifi.master.lite.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DeepFuncView extends FrameLayout {
  /**
   * Obtained from the hosting activity, so it is the same ResultHandler instance that
   * LargeFileDetailFragment and LargeFileDetailGroupFragment read.
   */
  ResultHandler viewModel;

  RecyclerView recyclerView;
  /**
   * The update methods write to hard-coded indexes 0 to 4 that follow the insertion order in
   * onFinishInflate. Reordering or adding rows means changing those indexes too.
   */
  public List<ItemSpec> items = new ArrayList<>();
  FileAdapter adapter;

  public DeepFuncView(@NonNull Context context) {
    this(context, null);
  }

  public DeepFuncView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Casts the context, so this view must be inflated with an AppCompatActivity context or this
   * throws ClassCastException.
   */
  private AppCompatActivity getActivity() {
    return (AppCompatActivity) getContext();
  }

  private void observeViewModel() {
    // Assigned before any observer is registered, because SizeObserver reads this field and
    // LiveData can call an observer as soon as it is registered while the activity is started.
    viewModel = new ViewModelProvider(getActivity()).get(ResultHandler.class);
    viewModel.groupLiveData.observe(getActivity(), new DeepFuncListObserver(this));
    viewModel.items8.observe(getActivity(), new DeepFuncItemsObserver(this));
    viewModel.items6.observe(getActivity(), new DeepFuncSummaryObserver(this));
    viewModel.items7.observe(getActivity(), new DeepFuncSelectedObserver(this));
    viewModel.items9.observe(getActivity(), new DeepFuncGroupsObserver(this));
    viewModel.sizesData.observe(getActivity(), new SizeObserver());
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    inflate(getContext(), R.layout.fragment_deep_function, this);
    recyclerView = findViewById(R.id.recycler_view2);

    // Each row's last argument equals the number its open and update methods pass on. For example,
    // 9 here is also what openPictureDetail passes to newInstance and updatePictureSize passes to
    // getSize.
    items.add(new ItemSpec(R.drawable.ic_deepclean_tab3_img, R.string.deep_function_picture, "", 9));
    items.add(new ItemSpec(R.drawable.ic_deepclean_tab3_video, R.string.deep_function_video, "", 7));
    items.add(new ItemSpec(R.drawable.ic_deepclean_tab3_music, R.string.deep_function_music, "", 6));
    items.add(new ItemSpec(R.drawable.ic_deepclean_tab3_file, R.string.deep_function_file, "", 8));
    items.add(new ItemSpec(R.drawable.ic_deepclean_tab3_apk, R.string.deep_function_pkg, "", 3));

    adapter = new FileAdapter(getContext(), R.layout.item_deep_func, items);
    // Five columns for five items keeps every category on a single row.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new DeepFuncViewEventForwarder(this));

    // Subscribed last, so items, adapter and recyclerView already exist when the first values
    // arrive.
    observeViewModel();
  }

  public void onItemClick(int pos, ItemSpec item) {
    // Posted on every tap, even when no branch below matches.
    EventBus.getDefault().post(new BackShowEvent(false));
    // Items are matched by item.end, the string resource the adapter shows as the title, so a new
    // category needs its own branch here.
    if (item.end == R.string.deep_function_file) {
      openDocDetail();
    } else if (item.end == R.string.deep_function_music) {
      openMusicDetail();
    } else if (item.end == R.string.deep_function_picture) {
      openPictureDetail();
    } else if (item.end == R.string.deep_function_pkg) {
      openApkDetail();
    } else if (item.end == R.string.deep_function_video) {
      openVideoDetail();
    }
  }

  public void updateFileSize(List fileList) {
    // Index 3 is the row added with 8, matching getSize(8). The list argument is ignored; the size
    // comes from the view model.
    items.get(3).label = FileUtils.formatSize(viewModel.getSize(8));
    adapter.notifyItemChanged(3);
  }

  private void openMusicDetail() {
    showDetail(DeepFileDetailFragment.newInstance("音乐管理", 6));
  }

  public void updateMusicSize(List fileList) {
    items.get(2).label = FileUtils.formatSize(viewModel.getSize(6));
    adapter.notifyItemChanged(2);
  }

  public void updateVideoSize(List fileList) {
    items.get(1).label = FileUtils.formatSize(viewModel.getSize(7));
    adapter.notifyItemChanged(1);
  }

  private void openPictureDetail() {
    showDetail(DeepFileDetailFragment.newInstance("图片管理", 9));
  }

  public void updatePictureSize(List fileList) {
    items.get(0).label = FileUtils.formatSize(viewModel.getSize(9));
    adapter.notifyItemChanged(0);
  }

  /**
   * This row opens its own fragment type, while the other four share DeepFileDetailFragment with a
   * title and a number.
   */
  private void openApkDetail() {
    showDetail(ApkFileDetailFragment.newInstance());
  }

  private void openVideoDetail() {
    showDetail(DeepFileDetailFragment.newInstance("视频管理", 7));
  }

  public void updateApkSize(List fileList) {
    items.get(4).label = FileUtils.formatSize(viewModel.getSize(3));
    adapter.notifyItemChanged(4);
  }

  private void openDocDetail() {
    showDetail(DeepFileDetailFragment.newInstance("文档管理", 8));
  }

  private void showDetail(Fragment fragment) {
    // Replaces whatever is in fl_deep_clean_detail. commitAllowingStateLoss lets this run after
    // the activity has saved its state, but then the change can be lost if that state is restored.
    getActivity().getSupportFragmentManager()
        .beginTransaction()
        .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
        .replace(R.id.fl_deep_clean_detail, fragment)
        .commitAllowingStateLoss();
  }

  class SizeObserver implements Observer<Integer> {

    @Override
    public void onChanged(Integer type) {
      // Updates every row whose flags equals the pushed number. A number with no matching row
      // changes nothing.
      for (int i = 0; i < items.size(); i++) {
        ItemSpec item = items.get(i);
        if (item.flags == type) {
          item.label = FileUtils.formatSize(viewModel.getSize(type));
          adapter.notifyItemChanged(i);
        }
      }
    }
  }

  private class FileAdapter extends CommonAdapter<ItemSpec> {
    public FileAdapter(Context context, int layoutResId, List<ItemSpec> data) {
      super(context, layoutResId, data);
    }

    @Override
    public void convert(SimpleViewHolder h, ItemSpec item) {
      // start supplies the icon resource, end the title string resource and label the size text.
      h.setImageResource(R.id.iv_img, item.start);
      h.setText2(R.id.tv_title, item.end);
      h.setText(R.id.tv_size, item.label);
    }
  }
}
