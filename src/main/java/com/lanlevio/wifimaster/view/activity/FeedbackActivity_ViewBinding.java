/*
 * Connects the feedback screen's layout to the activity. The constructor looks up six views by id
 * and stores them in the activity's fields, and attaches a debounced click listener to the submit
 * button that forwards to the activity's onClick. unbind undoes all of this and may run only once
 * per binding instance.
 */
package com.lanlevio.wifimaster.view.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.torrotor.wifi.master.lite.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses the null value to detect a
     * repeated call.
     */
    private FeedbackActivity target;
    /**
     * Kept only so unbind can detach the listener from the submit button.
     */
    private View submitView;

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity feedbackActivity, View view) {
        this.target = feedbackActivity;
        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the quoted string names the field in that error.
        feedbackActivity.mEtContactDetails = Utils.findRequiredViewAsType(view, R.id.et_contact_details, "field 'mEtContactDetails'", TextView.class);
        feedbackActivity.mEtProblem = Utils.findRequiredViewAsType(view, R.id.et_problem, "field 'mEtProblem'", TextView.class);
        feedbackActivity.mHeaderView = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'mHeaderView'", CommonHeaderView.class);
        feedbackActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        feedbackActivity.mSpinner = Utils.findRequiredViewAsType(view, R.id.spinner, "field 'mSpinner'", Spinner.class);
        feedbackActivity.mTvScreenshot = Utils.findRequiredViewAsType(view, R.id.tv_screenshot, "field 'mTvScreenshot'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_submit, "method 'onClick'");
        this.submitView = findRequiredView;
        // Butter Knife's debouncing listener drops clicks that arrive before the main thread has
        // processed the previous one, so a rapid double tap reaches onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                feedbackActivity.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity feedbackActivity = this.target;
        if (feedbackActivity != null) {
            this.target = null;
            feedbackActivity.mEtContactDetails = null;
            feedbackActivity.mEtProblem = null;
            feedbackActivity.mHeaderView = null;
            feedbackActivity.mRecyclerView = null;
            feedbackActivity.mSpinner = null;
            feedbackActivity.mTvScreenshot = null;
            // Clearing the listener drops the button's reference to the anonymous class, which
            // holds the activity.
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            return;
        }
        // Reached on a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
