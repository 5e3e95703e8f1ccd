/*
 * Lists the devices held in WifiAntiRubViewModel.hosts. initViews styles the header and status
 * bar, attaches an adapter that starts empty, and observes hosts with the view's lifecycle, so
 * each new list replaces the adapter data and redraws every row. The back icon goes through
 * dismiss, and onDestroy switches the status bar to translucent.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.support.v4.ads.NetworkState;
import android.support.v4.ads.WifiAntiRubViewModel;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlevio.wifimaster.function.antirub.network.HostBean;
import com.lanlevio.wifimaster.view.adapter.ConnectedDeviceAdapter;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import java.util.ArrayList;
import java.util.List;

public class WifiAntiRubDeviceListFragment extends BaseFragment {
    public ConnectedDeviceAdapter adapter;
    @BindView(R2.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Does nothing once the fragment is detached, since there is then no activity to go back in.
     */
    public void dismiss() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        NetworkState.setStatusBarTranslucent(getActivity());
        super.onDestroy();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        NetworkState.setupHeader(getContext(), mHeaderView);
        NetworkState.setStatusBarLightMode(getActivity());

        adapter = new ConnectedDeviceAdapter(getActivity(), new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        // Scoped to the activity, so this fragment sees the same hosts as other screens of that
        // activity.
        WifiAntiRubViewModel viewModel = new ViewModelProvider(getActivity()).get(WifiAntiRubViewModel.class);
        // The view lifecycle owner removes the observer when the view is destroyed, so a recreated
        // view does not add a second one.
        viewModel.hosts.observe(getViewLifecycleOwner(), new DeviceListObserver());

        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_connected_devices_list;
    }

    class DeviceListObserver implements Observer<List<HostBean>> {

        @Override
        public void onChanged(List<HostBean> hostBeans) {
            adapter.setData(hostBeans);
            adapter.notifyDataSetChanged();
        }
    }
}
