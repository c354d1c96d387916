package com.prirotix.guardian.ui.activity.shoppingMall;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.databinding.EmptyBinding3;
import com.fenlatra.base.BaseTitleBarActivity;

/**
 * Screen with only a title bar over its layout; initData runs once, after the layout and title are
 * set.
 */
public class ShoppingMallActivity extends BaseTitleBarActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493236);
        setFullScreenStableDarkMode(false);
        setTitleText(getString(2131755972));

        EmptyBinding3 binding = getBinding();

        initData();
    }

    public void initData() {

    }

}
