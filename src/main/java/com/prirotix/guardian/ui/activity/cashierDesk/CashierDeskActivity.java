/*
 * Shows the product's description and price, then on a tap asks the view model for an order
 * through the chosen provider. An Alipay order string comes back through alipayOrderLiveData and
 * is paid here. A WeChat order comes back through wechatOrderLiveData and goes straight to the
 * view model to send to WeChat. Errors in creating an order arrive through payFailedLiveData and
 * re-enable the button. A paid Alipay result is posted with the "pay_succeed" tag, and its handler
 * opens PayResultActivity.
 */
package com.prirotix.guardian.ui.activity.cashierDesk;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.CardGridBinding;
import com.prirotix.guardian.entity.PhoneChargeProduct;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Pays for one product: the "product" extra, with "describe" as the order's text, and either
 * "phoneNumber" (phone top-up) or "iccid" (the watch's SIM), both charge orders. Alipay or WeChat.
 */
public class CashierDeskActivity extends BaseTitleBarActivity {

    private CardGridBinding binding;
    private CashierDeskViewModel viewModel;
    private PhoneChargeProduct product;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cashier_desk_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_cashier_desk);
        binding = (CardGridBinding) getBinding();
        product = (PhoneChargeProduct) getIntent().getSerializableExtra("product");
        binding.describeText.setText(getIntent().getStringExtra("describe"));
        // The product extra is required; without it this line fails on null. A price of 50 reads
        // ¥50.
        binding.priceText.setText("¥" + product.getPrice());

        viewModel = ViewModelProviders.of(this).get(CashierDeskViewModel.class);
        viewModel.alipayOrderLiveData.observe(this, this::payWithAlipay);
        // The signed order goes back into the view model, which turns it into a WeChat request.
        viewModel.wechatOrderLiveData.observe(this, order -> viewModel.sendWechatPay(order));
        // Only failures to create an order arrive here; an Alipay payment that fails re-enables
        // the button itself in payWithAlipay.
        viewModel.payFailedLiveData.observe(this, failed -> binding.payButton.setEnabled(true));
        binding.payButton.setOnClickListener(view -> pay());
    }

    private void pay() {
        // Disabled until the payment fails, so one tap makes one order.
        binding.payButton.setEnabled(false);
        Intent intent = getIntent();
        // Alipay is used when its radio button is checked; otherwise the payment goes through
        // WeChat.
        if (binding.alipayButton.isChecked()) {
            // Both phoneNumber and iccid are passed on; whichever extra is absent is null.
            viewModel.createAlipayOrder(product, intent.getStringExtra("phoneNumber"), intent.getStringExtra("iccid"));
        } else if (!viewModel.isWechatInstalled()) {
            showLongToast(R.string.wechat_not_installed);
            binding.payButton.setEnabled(true);
        } else {
            viewModel.createWechatOrder(product, intent.getStringExtra("phoneNumber"), intent.getStringExtra("iccid"));
        }
    }

    /**
     * payV2 blocks, so it runs on an io thread; "9000" is paid and is posted as "pay_succeed".
     */
    @SuppressLint("CheckResult")
    private void payWithAlipay(String orderInfo) {
        Observable.just(orderInfo)
                .map(s -> new AlipayResult(new PayTask(this).payV2(s, true)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // TextUtils.equals accepts a null status, which counts as a failure.
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {
                        // The event carries an empty string; onPaySucceed reacts to the tag alone.
                        EventBus.getDefault().post("", "pay_succeed");
                    } else {
                        showLongToast(R.string.pay_failed);
                        binding.payButton.setEnabled(true);
                    }
                });
    }

    /**
     * Runs on the main thread. It finishes the cashier, so going back from the result screen skips
     * the paid order.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_succeed")
    private void onPaySucceed(String event) {
        showToast(R.string.toast_pay_successfully);
        startActivity(new Intent(getContext(), PayResultActivity.class));
        finish();
    }
}
