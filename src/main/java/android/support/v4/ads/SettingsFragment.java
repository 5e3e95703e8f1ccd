package android.support.v4.ads;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.wifimaster.view.activity.AboutActivity;
import com.lanlevio.wifimaster.view.activity.FeedbackActivity;
import com.lanlevio.wifimaster.view.adapter.IconTextAdapter;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings page, MainActivity's second tab: a row for Feedback and a row for About, each
 * opening its screen.
 */
public class SettingsFragment extends BaseFragment implements IndexedCallback<SettingItem> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(R.drawable.ic_setting_feedback, R.string.setting_feedback));
        items.add(new SettingItem(R.drawable.ic_setting_about, R.string.setting_about));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        IconTextAdapter adapter = new IconTextAdapter(getContext(), R.layout.item_settings, items);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, SettingItem item) {
        if (item.textRes == R.string.setting_feedback) {
            FeedbackActivity.start(getActivity());
        } else if (item.textRes == R.string.setting_about) {
            AboutActivity.start(getActivity());
        }
    }
}
