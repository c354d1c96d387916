/*
 * Shows one recharge order passed in the order intent extra and lets the user pay again for an
 * unpaid Alipay or WeChat order. The repay button is disabled while a payment is in progress and
 * re-enabled whenever OrderDetailViewModel posts true to payFailedLiveData. The view model
 * delivers either an Alipay order string, paid here through PayTask, or a WeChat order handed to
 * the WeChat app. Success and failure arrive as EventBus events tagged pay_succeed and pay_failed.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.BaseButtonRowBinding;
import com.prirotix.guardian.data.http.request.RePayOrderRequest;
import com.prirotix.guardian.entity.RechargeRecord;
import com.prirotix.guardian.ui.activity.cashierDesk.AlipayResult;
import com.prirotix.guardian.ui.activity.cashierDesk.PayResultActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseTitleBarActivity {
    private RechargeRecord rechargeRecord;
    /**
     * Order creation time is shown to the minute in the device's default locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm",
                                                        Locale
                                                                .getDefault() );
    private String[] statusNames;
    private BaseButtonRowBinding binding;
    private OrderDetailViewModel viewModel;


    public void initViews() {
        viewModel = ViewModelProviders.of( this ).get( OrderDetailViewModel
                                                               .class );
        viewModel.alipayOrderLiveData.observe( this, this::payWithAlipay );
        viewModel.wechatOrderLiveData.observe( this, wechatpayOrder -> {
            viewModel.sendWechatPay( wechatpayOrder );
        } );
        // Every path that ends a payment attempt posts true here, success included, so the button
        // is re-enabled.
        viewModel.payFailedLiveData.observe( this, errored -> {
            if ( errored ) {
                binding.repayButton.setEnabled( true );
            }
        } );
        statusNames = getResources().getStringArray(
                R.array.pay_status_titles_array );
        // The extra must be present; everything below reads it.
        rechargeRecord = (RechargeRecord) getIntent()
                .getSerializableExtra( "order" );
        // Repay appears only for status 0 with payType 0 or 1, the two types repay handles.
        binding.repayButton.setVisibility(
                rechargeRecord.getStatus() == 0 && rechargeRecord
                        .getPayType() <
                        2 ?
                View.VISIBLE : View.GONE );
        binding.amountText.setText(
                String.valueOf( rechargeRecord.getTotalAmount() ) );
        // Status indexes the pay status title array, so it must lie within that array.
        binding.statusText.setText(
                statusNames[ rechargeRecord.getStatus() ] );
        binding.createTimeText.setText( dateFormat.format( new Date(
                rechargeRecord.getCreateTime() * 1000L ) ) );
        String id = rechargeRecord.getId();
        // Shows only the part after the last hyphen: for "ab-12-345" that is "345". With no
        // hyphen, lastIndexOf gives -1 and the whole id is kept.
        String cutId = id.substring( id.lastIndexOf( "-" ) + 1 );
        binding.orderIdText.setText( cutId );
        binding.repayButton.setOnClickListener(
                view -> {
                    // Disabled first so repeated taps cannot start a second payment;
                    // payFailedLiveData turns it back on.
                    binding.repayButton.setEnabled( false );
                    repay();
                } );

    }


    @SuppressLint( "CheckResult" )
    private void payWithAlipay( String authInfo ) {
        // payV2 blocks until the Alipay flow finishes, so it runs on the io scheduler and the
        // result is handled on the main thread.
        Observable.just( authInfo ).flatMap( s -> {
            // 构造PayTask 对象
            PayTask authTask = new PayTask( OrderDetailActivity.this );
            // 调用支付接口，获取支付结果
            Map<String, String> result = authTask.payV2( s, true );

            logInfo( "msp", result.toString() );
            return Observable.just( new AlipayResult( result ) );
        } )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( payResult -> {
                    payResult.getResult();
                    // Result status 9000 counts as success and is routed through the pay_succeed
                    // event so it reaches onPaySucceed.
                    if ( TextUtils.equals( payResult.getResultStatus(), "9000" ) ) {
                        EventBus.getDefault().post( "", "pay_succeed" );
                    }
                    else {
                        showPayFailed();
                    }

                } );

    }


    private void showPayFailed() {
        showLongToast( R.string.pay_failed );
        viewModel.payFailedLiveData.postValue( true );
    }

    private void showPaySucceeded() {
        showToast( R.string.toast_pay_successfully );
        viewModel.payFailedLiveData.postValue( true );
        // Orders of type 5 skip the result screen; every order finishes this activity.
        if(  rechargeRecord.getType() != 5)
            startActivity( new Intent( getContext(), PayResultActivity.class ) );
        finish();
    }

    private void repay() {
        if ( rechargeRecord.getPayType() == 0 ) {
            viewModel.repayAlipay(
                    new RePayOrderRequest( rechargeRecord.getId() ) );
        }
        else if ( rechargeRecord.getPayType() == 1 ) {
            // Without the WeChat app installed, the attempt ends at once and the button is
            // re-enabled.
            if ( !viewModel.isWechatInstalled() ) {
                showLongToast( R.string.wechat_not_installed );
                viewModel.payFailedLiveData.postValue( true );
                return;
            }
            viewModel.repayWechat(
                    new RePayOrderRequest( rechargeRecord.getId() ) );
        }
    }

    /**
     * Receives main-thread events tagged pay_failed; the string payload is ignored.
     */
    @Subscriber( mode = ThreadMode.MAIN, tag = "pay_failed" )
    private void onPayFailed( String tags ) {
        showPayFailed();
    }

    @Subscriber( mode = ThreadMode.MAIN, tag = "pay_succeed" )
    private void onPaySucceed( String tags ) {
        showPaySucceeded();
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.order_detail_activity );
        setFullScreenStableDarkMode( true );
        binding = (BaseButtonRowBinding) getBinding();
        setTitle( R.string.title_order_detail );
        initViews();
    }
}
