/*
 * Entry screen for cancelling the account, offering two routes: the left layout opens the password
 * confirmation screen and the right layout opens the SMS verification screen. The SMS route is
 * made visible only when a stored user exists whose user name is at most 11 characters long.
 */
package com.prirotix.guardian.ui.activity.cancelAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.databinding.DualLayoutBinding;
import com.prirotix.guardian.entity.UserInfo;
import com.fenlatra.base.BaseTitleBarActivity;

/**
 * 注销账号
 */
public class CancelAccountActivity extends BaseTitleBarActivity{

    DualLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.cancel_account);
        binding=(DualLayoutBinding) getBinding();
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        // The 11-character bound is the same upper limit the password screen enforces on the
        // account name.
        if(userInfo != null && userInfo.getUserName().length() <= 11) {
           binding.rightLayout.setVisibility(View.VISIBLE);
        }
        // Listeners are attached only after the binding is obtained above, since they are set on
        // its views.
        bindClickListeners();
        initData();
    }

    public void initData() {

    }
    private void bindClickListeners(){
        binding.leftLayout.setOnClickListener(v -> {
            startActivity(new Intent(this,CancelAccountPwdActivity.class));
        });
        binding.rightLayout.setOnClickListener(v -> {
            startActivity(new Intent(this,CancelAccountVerifyActivity.class));
        });
    }
}
