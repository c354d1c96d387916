package com.prirotix.guardian.ui.activity.shoppingMall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.R;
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
        setContentView(R.layout.shopping_mall_activity);
        setFullScreenStableDarkMode(false);
        setTitleText(getString(R.string.shopping_mall_title));

        EmptyBinding3 binding = (EmptyBinding3) getBinding();

        initData();
    }

    public void initData() {
        // The mall itself lives in MallMainActivity.
        startActivity(new Intent(this, MallMainActivity.class));
        finish();
    }

}
