package com.prirotix.guardian.ui.activity.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.R;
import com.fenlatra.base.BaseTitleBarActivity;

/**
 * 联系我们: how to reach the service, opened from the home tile and the drawer.
 */
public class ContactUsActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.contact_us);
    }
}
