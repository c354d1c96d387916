/*
 * Requests a fresh payment for an existing order and hands the result to OrderDetailActivity
 * through LiveData. repayAlipay posts the server's Alipay order string and repayWechat posts a
 * WechatpayOrder. If either request fails, true is posted to payFailedLiveData after the usual
 * ErrorConsumer handling. sendWechatPay and isWechatInstalled wrap the WeChat SDK.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.request.RePayOrderRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.WechatpayOrder;
import com.fenlatra.base.BaseViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OrderDetailViewModel
        extends BaseViewModel {
    public OrderDetailViewModel( @NonNull Application application ) {
        super( application );
    }

    /**
     * Alipay order string returned by repayOrder, consumed by PayTask in the activity.
     */
    MutableLiveData<String> alipayOrderLiveData = new MutableLiveData<>();
    MutableLiveData<WechatpayOrder> wechatOrderLiveData = new MutableLiveData
            <WechatpayOrder>();
    /**
     * True means the current attempt is over and the repay button can be used again; false is
     * never posted here.
     */
    MutableLiveData<Boolean> payFailedLiveData = new MutableLiveData<>();

    public void repayAlipay( RePayOrderRequest request ) {
        // The request is tagged with the id from getUserInfo before sending.
        request.setUserId( getUserInfo().getId() );

        addCompositeDisposable( GuardianApi3.repayOrder( request )
                                        .subscribe( alipayOrder -> {
                                            alipayOrderLiveData.postValue
                                                    ( alipayOrder
                                                              .getData()
                                            );
                                        }, new ErrorConsumer() {
                                            @Override
                                            public void accept( Throwable
                                                                        throwable
                                            ) {
                                                // Keeps ErrorConsumer's own error handling, then
                                                // signals failure so the button is re-enabled.
                                                super.accept( throwable );
                                                payFailedLiveData
                                                        .postValue( true );
                                            }
                                        } ) );
    }

    public void repayWechat( RePayOrderRequest request ) {
        request.setUserId( getUserInfo().getId() );

        addCompositeDisposable( GuardianApi3.repayWechatOrder( request )
                                        .subscribe( alipayOrder -> {
                                            wechatOrderLiveData.postValue(
                                                    alipayOrder.Data
                                            );
                                        }, new ErrorConsumer() {
                                            @Override
                                            public void accept( Throwable
                                                                        throwable
                                            ) {
                                                super.accept( throwable );
                                                payFailedLiveData
                                                        .postValue( true );
                                            }
                                        } ) );
    }


    public boolean isWechatInstalled() {
        // No app id is needed just to ask whether the WeChat app is installed.
        IWXAPI api = WXAPIFactory.createWXAPI( getContext(), null );
        return api.isWXAppInstalled();
    }

    public void sendWechatPay( WechatpayOrder wxPayinfo ) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI( getContext(), "YOUR_WECHAT_APP_ID" );

        // Every field of the request is copied unchanged from the server's order, including the
        // sign, so nothing is signed on the device.
        PayReq req = new PayReq();

        req.appId = wxPayinfo.getAppid();
        req.partnerId = wxPayinfo.getPartnerid();
        req.prepayId = wxPayinfo.getPrepayid();
        req.packageValue = wxPayinfo.getPackageValue();
        req.nonceStr = wxPayinfo.getNoncestr();
        req.timeStamp = wxPayinfo.getTimestamp();
        req.sign = wxPayinfo.getSign();
        // sendReq only hands the request to the WeChat app; its payment result does not come back
        // through this method.
        msgApi.sendReq( req );
    }
}
