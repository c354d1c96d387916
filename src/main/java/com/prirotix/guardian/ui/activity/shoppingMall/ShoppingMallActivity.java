package com.prirotix.guardian.ui.activity.shoppingMall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.databinding.EmptyBinding3;
import com.fenlatra.base.BaseTitleBarActivity;
import com.prirotix.mall.ui.activity.MallMainActivity;

/**
 * Screen with only a title bar over its layout; initData runs once, after the layout and title are
 * set, and opens the mall in its place.
 */
public class ShoppingMallActivity extends BaseTitleBarActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493236);
        setFullScreenStableDarkMode(false);
        setTitleText(getString(2131755972));

        EmptyBinding3 binding = (EmptyBinding3) getBinding();

        initData();
    }

    public void initData() {
        // The mall itself lives in MallMainActivity.
        startActivity(new Intent(this, MallMainActivity.class));
        finish();
    }

}
