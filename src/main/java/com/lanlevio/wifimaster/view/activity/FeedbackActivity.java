/*
 * Feedback form where the user picks a type, writes a problem and a contact detail, and attaches
 * screenshots. Adding an image goes: add click, permission request, system picker,
 * onActivityResult, then a pooled background thread. That thread re-encodes the image as JPEG into
 * the app's obb directory (or external storage root), rejecting duplicates and large files. The
 * saved path is then posted back to the main thread for the adapter and the count label.
 * screenshotPaths is the shared record of saved paths, written from worker threads and from the
 * main thread. Submitting runs a chain of input checks, each of which ends in a toast.
 */
package com.lanlevio.wifimaster.view.activity;

import android.support.v4.ads.NetworkState;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.FileUtils;
import io.reactivex.functions.Consumer;
import android.support.v4.ads.ThreadFactoryBuilder;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.commonutils.BitmapUtils;
import com.seldeno.commonutils.NetworkUtils;
import com.seldeno.commonutils.ToastUtil;
import com.lanlevio.wifimaster.view.adapter.ScreenshotAdapter;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torrotor.wifi.master.lite.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FeedbackActivity extends BaseActivity implements ScreenshotAdapter.ScreenshotListener {
    /**
     * Request code that onActivityResult matches to pick out the image picker's result.
     */
    private static final int SCREENSHOT_REQUEST = 999;
    /**
     * Used only as the second number passed to the count label string.
     */
    private static final int MAX_SCREENSHOT_COUNT = 3;
    @BindView(R.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.et_problem)
    TextView mEtProblem;
    @BindView(R.id.et_contact_details)
    TextView mEtContactDetails;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_screenshot)
    TextView mTvScreenshot;
    private ScreenshotAdapter screenshotAdapter;
    private int selectedTypeIndex;
    /**
     * Keys and values are both the destination path. The map is synchronized because
     * saveScreenshot writes it on pool threads while onDeleteClick removes from it on the main
     * thread.
     */
    private Map<String, String> screenshotPaths = Collections.synchronizedMap(new ArrayMap<String, String>());
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService copyExecutor;

    /**
     * The pool is created on the first pick. With zero core threads and a SynchronousQueue, each
     * copy takes an idle thread or starts a new one, so copies run in parallel. Threads idle for
     * 60 seconds exit.
     */
    private void copyScreenshotAsync(Uri imageUri) {
        if (copyExecutor == null) {
            ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
            threadFactoryBuilder.setNameFormat("copy-pool-%d");
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                    0,
                    Integer.MAX_VALUE,
                    60L,
                    TimeUnit.SECONDS,
                    new SynchronousQueue<>(),
                    threadFactoryBuilder.build());
            copyExecutor = threadPoolExecutor;
        }
        copyExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FeedbackActivity.this.saveScreenshot(imageUri);
            }
        });
    }

    private void postAddScreenshot(final String imgPath) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A copy can finish after the activity is destroyed. Skipping then keeps
                // addScreenshot away from a dead adapter, and onDestroy also clears any posts
                // still pending.
                if (FeedbackActivity.this.isDestroyed()) {
                    return;
                }
                FeedbackActivity.this.addScreenshot(imgPath);
            }
        });
    }

    private void openImagePicker() {
        addDisposable(new RxPermissions(this).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, SCREENSHOT_REQUEST);
                }
            }
        }));
    }

    /**
     * The checks run in order and stop at the first failure with a toast: click throttle, blank
     * problem, problem over 500 characters, blank contact, contact format, network. Example: a
     * 501-character problem stops at the length check even if the contact is empty. The success
     * toast appears only when every check passes.
     */
    private void submitFeedback() {
        if (!ClickThrottle.getInstance().isAllowed()) return;

        String problem = mEtProblem.getText().toString();
        String contact = mEtContactDetails.getText().toString();
        // The trim test makes a whitespace-only problem count as empty.
        if (TextUtils.isEmpty(problem) || TextUtils.isEmpty(problem.trim())) {
            ToastUtil.showToast(R.string.plz_input_feedback);
            return;
        }
        // The length is of the untrimmed text, so leading and trailing spaces count toward the
        // 500.
        if (problem.length() > 500) {
            ToastUtil.showToast(R.string.size_over_500);
            return;
        }

        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(contact.trim())) {
            ToastUtil.showToast(R.string.plz_input_contact_details);
            return;
        }

        // A contact passes if it matches any one of the three formats.
        boolean validContact = BitmapUtils.isPhoneNumber(contact)
                || BitmapUtils.isEmailAddress(contact)
                || BitmapUtils.isQqNumber(contact);
        if (!validContact) {
            ToastUtil.showToast("请输入正确的联系方式！");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showToast(R.string.network_error);
            return;
        }

        ToastUtil.showToast(R.string.feedback_success);
    }

    private void updateScreenshotCount() {
        int currentCount = screenshotAdapter.getImageCount();
        mTvScreenshot.setText(getString(R.string.screenshot_current, currentCount, MAX_SCREENSHOT_COUNT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (RESULT_OK == resultCode) {
            if (SCREENSHOT_REQUEST == requestCode && data != null) {
                Uri imageUri = data.getData();
                copyScreenshotAsync(imageUri);
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        submitFeedback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets copies already running finish but takes no new tasks. Nulling the field
        // means a later pick would build a fresh pool.
        if (copyExecutor != null) {
            copyExecutor.shutdown();
            copyExecutor = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        NetworkState.setStatusBarColor(this, 0, 0);
        NetworkState.setStatusBarLightMode(this);
        NetworkState.setupHeader(this, mHeaderView);
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View leftIcon) {
                FeedbackActivity.this.finish();
            }
        });

        String[] typeArray = getResources().getStringArray(R.array.feedback_type);
        // The collapsed spinner uses item_feedback_select and the open list uses the platform
        // drop-down layout.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.item_feedback_select, typeArray);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(typeAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTypeIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinner.setPopupBackgroundResource(R.drawable.bg_feedback_input);

        // Horizontal strip of screenshots that starts with an empty list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        screenshotAdapter = new ScreenshotAdapter(this, new ArrayList<String>());
        screenshotAdapter.setListener(this);
        mRecyclerView.setAdapter(screenshotAdapter);
    }

    public void addScreenshot(String imgPath) {
        screenshotAdapter.addImage(imgPath);
        updateScreenshotCount();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, FeedbackActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onAddClick() {
        openImagePicker();
    }

    @Override
    public void onDeleteClick(String imgPath) {
        // Removing the path lets saveScreenshot accept an image with that file name again.
        screenshotPaths.remove(imgPath);
        updateScreenshotCount();
    }

    /**
     * Runs on a copy thread. The destination is named after the source file name, so two different
     * images with the same name map to one path and the second is refused as existing. The early
     * containsKey check avoids decoding a known duplicate.
     */
    public void saveScreenshot(Uri imageUri) {
        try {
            String realPath = FileUtils.getRealPath(this, imageUri);
            if (TextUtils.isEmpty(realPath)) {
                return;
            }

            File srcFile = new File(realPath);
            String destPath;
            String fileName = srcFile.getName();
            String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            if (getObbDir() != null) {
                externalDir = getObbDir().getAbsolutePath();
            }
            destPath = externalDir + File.separator + fileName;
            if (screenshotPaths.containsKey(destPath)) {
                ToastUtil.showToast(R.string.screenshot_exists);
                return;
            }

            Bitmap bitmap = FileUtils.decodeBitmap(realPath);
            if (bitmap == null) {
                ToastUtil.showToast(R.string.screenshot_format);
                return;
            }

            // Re-encodes at JPEG quality 80. The size can only be known after writing, so an
            // oversized result is deleted again below.
            FileUtils.saveBitmap(bitmap, destPath, 80, Bitmap.CompressFormat.JPEG);
            File destFile = new File(destPath);
            // Screenshots of 2 MB or more are rejected
            if (destFile.length() >= 2097152L) {
                FileUtils.delete(destFile);
                ToastUtil.showToast(R.string.screenshot_size);
                return;
            }

            // put returns the previous value, which catches a parallel copy that registered the
            // same path after the earlier containsKey check. Only the first copy goes on to the
            // UI.
            if (screenshotPaths.put(destPath, destPath) != null) {
                ToastUtil.showToast(R.string.screenshot_exists);
                return;
            }
            // addScreenshot touches the adapter, so it is posted to the main thread rather than
            // called from this worker.
            postAddScreenshot(destPath);
            onScreenshotSaved(destPath);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onScreenshotSaved(String imgPath) {

    }
}
