/*
 * Shows scanned items in a list where each row can be checked or unchecked, then slides the
 * visible rows off to the left one after another. The slide starts when the button is clicked, or
 * in auto mode when a single pulse of the button ends. Items arrive from the activity-wide
 * AccelerateViewModel through its userApps LiveData, observed with AccelerateResultObserver, and
 * showResult puts them into both items and the adapter. When the slide ends, the list is emptied
 * and the number of checked items is posted to the view model's acceleratedCount. EventBus carries
 * an ActionEvent on click and a StopEvent on destroy when not in auto mode.
 */
package com.lanlevio.wifimaster.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.ads.ActionEvent;
import android.support.v4.ads.IndexedCallback;
import android.support.v4.ads.ScanItem;
import android.support.v4.ads.StopEvent;
import android.support.v4.ads.AccelerateViewModel;
import android.text.Html;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.AppListAdapter;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the adapter's item-click callback through onItemClick, so row taps toggle the checked
 * state here.
 */
public class AccelerateScanResultFragment extends BaseFragment implements IndexedCallback<ScanItem> {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.btn_acc)
    TextView mAccBtn;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    /**
     * Read from the IS_AUTO argument in onViewCreated; true starts the pulse that collapses the
     * list without a click and stops onDestroy from posting StopEvent.
     */
    private boolean isAuto;

    private LinearLayoutManager layoutManager;
    /**
     * collapseItems sets this and nothing here clears it, so once a collapse starts, later clicks
     * and a later pulse end do nothing.
     */
    private boolean collapsing;
    public AccelerateViewModel viewModel;

    /**
     * The adapter receives this list at construction, and showResult then swaps in the list it is
     * given; getCheckedCount and the collapse end listener read whichever list is current.
     */
    public List<ScanItem> items = new ArrayList<>();
    public AppListAdapter adapter;


    @OnClick(R2.id.btn_acc)
    public void onClick(View v) {
        if (!collapsing) {
            // The event is posted before the animation starts, while the list is only cleared when
            // the animation ends.
            EventBus.getDefault().post(new ActionEvent(2));
            collapseItems();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // In auto mode the fragment ends without posting StopEvent.
        if (!isAuto)
            EventBus.getDefault().post(new StopEvent());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_accelerate_scan_result;
    }


    class PulseEndListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // A click can start the collapse during the 1200 ms start delay, so this check stops a
            // second collapse when the pulse later ends.
            if (!collapsing) {
                collapseItems();
            }
        }
    }


    // In auto mode the button pulses once and then the list is collapsed without a click.
    private void startPulseAnimation() {
        if (isAuto && !collapsing) {
            // The button waits 1200 ms, then shrinks to 70% and grows back to full size on both
            // axes over 400 ms, so the collapse starts about 1600 ms after this call.
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mAccBtn, "scaleX", 1, 0.7f, 1);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mAccBtn, "scaleY", 1, 0.7f, 1);
            set.addListener(new PulseEndListener());
            set.playTogether(animator1, animator2);
            set.setStartDelay(1200);
            set.setDuration(400);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.start();
        }
    }


    public void collapseItems() {
        collapsing = true;
        AnimatorSet set = new AnimatorSet();
        int delay = 0;
        List<Animator> animList = new ArrayList<>();
        // Only rows attached to the layout manager are animated; getChildAt returns null past the
        // last attached child, and those indexes are skipped.
        for (int i = 0; i <= items.size(); i++) {
            View itemView = layoutManager.getChildAt(i);
            if (itemView != null) {
                // Each row moves left by the full list width, and each start delay is 50 ms later
                // than the one before. With three rows the delays are 0, 50 and 100 ms, so the
                // last row finishes at 350 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_X, 0, -layoutManager.getWidth());
                animator.setDuration(250);
                animator.setStartDelay(delay);
                delay += 50;
                animList.add(animator);
            }
        }
        set.playTogether(animList);
        set.addListener(new CollapseEndListener());
        set.start();
    }

    /**
     * Returns 0 for a null or empty list; otherwise counts the items whose checked flag is set.
     */
    public int getCheckedCount() {
        int checkedCount = 0;
        if (items != null && !items.isEmpty()) {
            for (ScanItem item : items) {
                if (item.checked) {
                    checkedCount++;
                }
            }
        }
        return checkedCount;
    }

    class CollapseEndListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // The count is taken before clear, because the cleared list would always give 0.
            int checkedCount = getCheckedCount();
            items.clear();
            adapter.notifyDataSetChanged();

            // postValue hands the count to the view model's observers on the main thread.
            viewModel.acceleratedCount.postValue(checkedCount);
        }
    }


    /**
     * The flag is stored under IS_AUTO, the key that onViewCreated reads back.
     */
    public static AccelerateScanResultFragment newInstance(boolean isAuto) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_AUTO", isAuto);
        AccelerateScanResultFragment fragment = new AccelerateScanResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // This expects arguments to be present, as newInstance sets them.
        isAuto = getArguments().getBoolean("IS_AUTO");

        // Scoping the view model to the activity lets this fragment share userApps and
        // acceleratedCount with other parts of the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(AccelerateViewModel.class);
        viewModel.userApps.observe(this, new AccelerateResultObserver(this));

        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is given the current items list; before showResult runs, that list is the
        // empty one from the field.
        adapter = new AppListAdapter(getContext(), R.layout.item_installed_app, items, true);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // The pulse is started last, because its end can call collapseItems, which needs
        // layoutManager and adapter to be set.
        startPulseAnimation();
    }

    public void showResult(List<ScanItem> data) {
        // The title resource is formatted with the item count and passed through Html.fromHtml, so
        // the string may contain markup.
        mTvTitle.setText(Html.fromHtml(getString(R.string.acc_scan_result_title, data.size())));
        items = data;
        adapter.setData(data);
    }


    @Override
    public void onItemClick(int position, ScanItem item) {
        // Only the tapped row is redrawn; the flag set here is what getCheckedCount counts when
        // the collapse ends.
        item.setChecked(!item.checked);
        adapter.notifyItemChanged(position);
    }
}
