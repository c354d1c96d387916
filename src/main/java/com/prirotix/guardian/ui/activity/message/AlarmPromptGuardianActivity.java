/*
 * Shows a notice 80% of the screen width telling a guardian that an alarm was received for the
 * person named in the intent's "remarkName" extra. The text is rebuilt from each new intent, so a
 * repeated alert updates the open screen. One button opens MessageCenterActivity and closes this
 * screen; the other, like the back key, only closes it.
 */
package com.prirotix.guardian.ui.activity.message;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.AlarmPromptGuardianBinding;
import com.fenlatra.base.BaseActivity;

/**
 * 监护人收到报警信息提示界面
 */
public class AlarmPromptGuardianActivity extends BaseActivity {
    AlarmPromptGuardianBinding binding;

    private Button messageCenterButton;
    private Button closeButton;

    /**
     * Holds the name from the latest intent, or the fallback when the extra is missing or empty.
     */
    private String remarkName;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_prompt_guardian);
        setFullScreenStableDarkMode(false);
        binding = (AlarmPromptGuardianBinding) getBinding();

        //初始化子控件
        messageCenterButton = findViewById(R.id.messageCenterButton);
        closeButton = findViewById(R.id.closeButton);

        //设置dialog大小
        binding.container.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);

        //绑定事件
        bindClickListeners();

        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        logInfo(tag, "onNewIntent");
        setIntent(intent);
        showRemark(intent);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API level 26 the orientation request is ignored; every other level passes it on.
        if (Build.VERSION.SDK_INT == 26) { // Android 8.0
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    //绑定事件
    private void bindClickListeners() {
        // Finishing right after starting the message center takes this notice off the back stack,
        // so going back from the message center does not return to it.
        messageCenterButton.setOnClickListener(v -> {
            //打开消息中心
            startActivity(new Intent(this, MessageCenterActivity.class));
            //关闭当前界面
            finish();
        });

        closeButton.setOnClickListener(v -> {
            //关闭当前界面
            finish();
        });
    }

    public void initData() {
        // First launch and later intents both go through showRemark, so they render the same way.
        showRemark(getIntent());
    }

    private void showRemark(Intent intent) {
        remarkName = intent.getStringExtra("remarkName");
        if (TextUtils.isEmpty(remarkName)) {
            // Fallback name used when the extra is null or empty.
            remarkName = "Acme";
        }
        // The shown text is the name directly followed by the sfsqjsd string resource, with no
        // separator added in code.
        binding.messageText.setText(remarkName + getString(R.string.sfsqjsd));
    }
}
