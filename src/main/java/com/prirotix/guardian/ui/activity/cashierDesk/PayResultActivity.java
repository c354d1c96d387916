/*
 * Final screen after a successful payment. It shows the payment-result title and closes when the
 * done button is tapped. Since the cashier finishes itself on success, closing returns to the
 * screen that opened the cashier.
 */
package com.prirotix.guardian.ui.activity.cashierDesk;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.SimpleBindingImpl;
import com.fenlatra.base.BaseTitleBarActivity;

/**
 * Tells the user the payment went through; the button closes it.
 */
public class PayResultActivity extends BaseTitleBarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_pay_result);
        SimpleBindingImpl binding = (SimpleBindingImpl) getBinding();
        binding.doneButton.setOnClickListener(view -> finish());
    }
}
