package com.lanlevio.wifimaster.view.activity;

import android.os.Bundle;
import android.support.v4.ads.AdItem;
import android.support.v4.ads.ChatCleanViewModel;
import android.support.v4.ads.ChatFileScanner;
import android.support.v4.ads.CleanDetailViewModel;
import android.support.v4.ads.CleanerViewModel;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.lanlevio.wifimaster.view.fragment.chat.ChatCleanDetailItemFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Hosts the chat-clean detail of one chat app and one category in R.id.fragment_clean, where the
 * cleaning screen is added on top. The intent names the chat app (EXTRA_CHAT_APP: 1 WX, 2 QQ) and
 * may name the category (EXTRA_CATEGORY: 1 files, 2 voice, 4 images, 5 video; images if absent).
 */
public class ChatCleanActivity extends BaseActivity {
    public static final String EXTRA_CHAT_APP = "chat_app";
    public static final String EXTRA_CATEGORY = "category";

    private int chatApp;
    private int category;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_clean;
    }

    @Override
    public View getHeaderView() {
        return findViewById(R.id.tool_bar);
    }

    /**
     * The chat app's folders are scanned off the main thread; the detail is added once its items
     * are set.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CommonHeaderView headerView = findViewById(R.id.tool_bar);
        headerView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                finish();
            }
        });
        chatApp = getIntent().getIntExtra(EXTRA_CHAT_APP, ChatFileScanner.CHAT_APP_WX);
        category = getIntent().getIntExtra(EXTRA_CATEGORY, ChatFileScanner.CATEGORY_IMAGE);
        ViewModelProviders.of(this).get(CleanerViewModel.class).setSortOrder(chatApp);
        addDisposable(Observable.fromCallable(new ScanTask())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanResultConsumer()));
    }

    class ScanTask implements Callable<Map<Integer, List<AdItem>>> {
        @Override
        public Map<Integer, List<AdItem>> call() {
            return ChatFileScanner.scan(chatApp);
        }
    }

    class ScanResultConsumer implements Consumer<Map<Integer, List<AdItem>>> {
        @Override
        public void accept(Map<Integer, List<AdItem>> items) {
            ViewModelProviders.of(ChatCleanActivity.this).get(CleanDetailViewModel.class).setItems(items);
            ViewModelProviders.of(ChatCleanActivity.this).get(ChatCleanViewModel.class).setItems(items);
            // The category is also the sub type: one list per category.
            Bundle args = new Bundle();
            args.putInt("CATEGORY_TYPE", category);
            args.putInt("SUB_TYPE", category);
            ChatCleanDetailItemFragment fragment = new ChatCleanDetailItemFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_clean, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
