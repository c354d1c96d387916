/*
 * Shows the static home_function_no_data layout on a title-bar activity, applying full-screen
 * stable dark mode after the content is set.
 */
package com.prirotix.guardian.ui.activity.main;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.R;
import com.fenlatra.base.BaseTitleBarActivity;

public class HomeFunctionNoDataActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_function_no_data);
        setFullScreenStableDarkMode(true);
    }
}
