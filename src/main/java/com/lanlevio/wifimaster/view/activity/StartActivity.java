/*
 * Activity that reports layout id 0 to its base class and adds nothing else.
 */
package com.lanlevio.wifimaster.view.activity;

import com.lib.common.base.BaseActivity;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }
}
