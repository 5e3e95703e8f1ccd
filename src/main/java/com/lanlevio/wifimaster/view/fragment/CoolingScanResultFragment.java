/*
 * Shows the cooling scan results in a RecyclerView and slides them away when the cooling button is
 * pressed. initViews reads the auto-cooling argument, observes the shared CoolingViewModel's
 * scanItems through CoolingResultObserver and builds the adapter over mItems. Each emission
 * reaches setItems, which swaps the list in and, in auto mode, posts StartAnimationRunnable on the
 * button. That runnable pulses the button after two seconds and then calls onClick itself. onClick
 * slides the visible rows left with staggered delays and posts ActionEvent(2); when the rows
 * finish, the list is cleared and state 0 goes to the view model. onDestroy cancels the pending
 * runnable and the pulse.
 */
package com.lanlevio.wifimaster.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.ads.ActionEvent;
import android.support.v4.ads.CoolingViewModel;
import android.support.v4.ads.ScanItem;
import android.support.v4.ads.StopEvent;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoolingScanResultFragment extends BaseFragment {

    @BindView(R.id.btn_cooling)
    TextView mBtnCooling;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    public AppListAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter; setItems replaces it with each emitted list, and
     * ClearListAnimatorListener clears whichever list is held here.
     */
    public List<ScanItem> mItems = new ArrayList<>();
    public CoolingViewModel mViewModel;
    /**
     * Read from the args_auto_cooling argument, default false; when true, each setItems call
     * schedules the pulse-and-click sequence without any tap.
     */
    private boolean mAutoCooling;
    /**
     * A single shared instance, so onDestroy can remove the exact Runnable that setItems posted.
     */
    private Runnable mStartAnimationTask = new StartAnimationRunnable();

    @OnClick(R.id.btn_cooling)
    public void onClick(View view) {
        // The tag marks the button as used, so the slide-out runs only once
        if (view.getTag() == null) {
            view.setTag(1);
            // Each row starts 50 ms after the one before, so three visible rows start at 0, 50 and
            // 100 ms, and the whole set ends after 100 + 250 = 350 ms.
            long delay = 0;
            AnimatorSet set = new AnimatorSet();
            List<Animator> list = new ArrayList<>();
            // Walks the layout manager's children by index; an index with no attached row gives
            // null and is skipped below, so only on-screen rows animate.
            for (int i = 0; i <= mItems.size(); i++) {
                View child = mLayoutManager.getChildAt(i);
                if (child != null) {
                    // Moves the row from its place to one full layout width to the left, off
                    // screen.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(child, View.TRANSLATION_X,
                            0, -mLayoutManager.getWidth());
                    animator.setDuration(250);
                    animator.setStartDelay(delay);
                    delay += 50;
                    list.add(animator);
                }
            }
            set.playTogether(list);
            // The data is cleared only after every row animation has ended, so rows are not
            // removed while they are still sliding.
            set.addListener(new ClearListAnimatorListener());
            set.start();
            // Posted at once, before the slide-out finishes.
            EventBus.getDefault().post(new ActionEvent(2));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the binding's unbind sets the bound views to null.
        if (mBtnCooling != null) {
            mBtnCooling.removeCallbacks(mStartAnimationTask);
        }
        // mAnimatorSet exists only after StartAnimationRunnable has run at least once.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet.removeAllListeners();
        }
        // StopEvent goes out through the default EventBus on every destroy, whether or not cooling
        // ran.
        EventBus.getDefault().post(new StopEvent());
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments bundle.
        mAutoCooling = getArguments().getBoolean("args_auto_cooling", false);
        // Scoped to the activity, so every fragment of that activity gets the same
        // CoolingViewModel instance.
        mViewModel = ViewModelProviders.of(requireActivity()).get(CoolingViewModel.class);
        // With this fragment as lifecycle owner, LiveData removes the observer once the fragment
        // is destroyed.
        mViewModel.scanItems.observe(this, new CoolingResultObserver(this));
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new AppListAdapter(getContext(), R.layout.item_installed_app, mItems, false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cooling_scan_result;
    }

    /**
     * Called by CoolingResultObserver with each emitted list.
     */
    public void setItems(List<ScanItem> list) {
        mItems = list;
        mAdapter.setData(list);
        if (mAutoCooling) {
            // post defers the pulse to the button's message queue, after the new data is in place;
            // in auto mode, every emission posts it again.
            mBtnCooling.post(mStartAnimationTask);
        }
    }

    /**
     * Ends the slide-out: empties the list, redraws the adapter and reports state 0.
     */
    class ClearListAnimatorListener extends AnimatorListenerAdapter {
        ClearListAnimatorListener() {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            mItems.clear();
            mAdapter.notifyDataSetChanged();
            // postValue hands the value to the main thread, whatever thread this runs on.
            mViewModel.stateLiveData.postValue(0);
        }
    }

    /**
     * The pulse built by StartAnimationRunnable, kept in a field so onDestroy can cancel it.
     */
    public AnimatorSet mAnimatorSet;

    class StartAnimationRunnable implements Runnable {

        /**
         * Turns the end of the pulse into a click, so auto mode runs the same slide-out as a tap;
         * onClick's tag check stops it from running twice.
         */
        class AnimationEndClickListener extends AnimatorListenerAdapter {
            AnimationEndClickListener() {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mBtnCooling != null) {
                    onClick(mBtnCooling);
                }
            }
        }

        StartAnimationRunnable() {
        }

        @Override
        public void run() {
            // Each run creates a new set and replaces any earlier one in mAnimatorSet.
            mAnimatorSet = new AnimatorSet();
            // Shrinks the button to 70% and back, 1 to 0.7 to 1, on both axes together.
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mBtnCooling, "scaleX", 1F, 0.7F, 1F);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mBtnCooling, "scaleY", 1F, 0.7F, 1F);
            mAnimatorSet.addListener(new AnimationEndClickListener());
            mAnimatorSet.playTogether(scaleXAnim, scaleYAnim);
            // Waits 2000 ms and then pulses for 400 ms, so the click comes about 2.4 s after the
            // run.
            mAnimatorSet.setStartDelay(2000);
            mAnimatorSet.setDuration(400);
            mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimatorSet.start();
        }
    }
}
