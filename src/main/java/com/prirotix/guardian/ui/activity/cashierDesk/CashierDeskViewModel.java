/*
 * Builds a ChargeOrderRequest from the product, the phone number or SIM ICCID, and the signed-in
 * user's id, then sends it to one of two order endpoints. Results reach the activity through three
 * LiveData fields: an Alipay order string, a WeChat signed order, or a failure flag. Each
 * subscription is added to the composite disposable, which ties it to the view model.
 * sendWechatPay copies the WeChat order field by field into a PayReq.
 */
package com.prirotix.guardian.ui.activity.cashierDesk;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.data.http.request.ChargeOrderRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.PhoneChargeProduct;
import com.prirotix.guardian.entity.WechatpayOrder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Creates the order for the product the cashier shows and hands the payment data to the activity.
 */
public class CashierDeskViewModel extends BasePupilViewModel {

    /**
     * postValue can be called from any thread, so the subscriptions need not switch to the main
     * thread first.
     */
    MutableLiveData<String> alipayOrderLiveData = new MutableLiveData<>();
    MutableLiveData<WechatpayOrder> wechatOrderLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> payFailedLiveData = new MutableLiveData<>();

    public CashierDeskViewModel(@NonNull Application application) {
        super(application);
    }

    /** Tops up the phone number or the SIM given, as the WeChat order does. */
    public void createAlipayOrder(PhoneChargeProduct product, String phoneNumber, String iccid) {
        // This endpoint answers with the order string that the activity passes to PayTask.payV2.
        addCompositeDisposable(GuardianApi3.createOrder(chargeOrder(product, phoneNumber, iccid))
                .subscribe(r -> alipayOrderLiveData.postValue(r.getData()), new PayErrorConsumer()));
    }

    public void createWechatOrder(PhoneChargeProduct product, String phoneNumber, String iccid) {
        // This endpoint answers with the signed WeChat order fields in Data.
        addCompositeDisposable(GuardianApi3.createChargeOrder(chargeOrder(product, phoneNumber, iccid))
                .subscribe(r -> wechatOrderLiveData.postValue(r.Data), new PayErrorConsumer()));
    }

    private ChargeOrderRequest chargeOrder(PhoneChargeProduct product, String phoneNumber, String iccid) {
        ChargeOrderRequest request = new ChargeOrderRequest(product.getId(), phoneNumber, iccid);
        // The order is billed to the signed-in user's id, taken from the saved user info.
        request.setUserId(getUserInfo().getId());
        return request;
    }

    public boolean isWechatInstalled() {
        // A WXAPI made with no app id is used only to ask whether WeChat is installed.
        return WXAPIFactory.createWXAPI(getContext(), null).isWXAppInstalled();
    }

    /**
     * Hands the server's signed order to WeChat as it is.
     */
    public void sendWechatPay(WechatpayOrder order) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.packageValue = order.getPackageValue();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        req.sign = order.getSign();
        api.sendReq(req);
    }

    /** Reports the error as usual and lets the user pay again. */
    private class PayErrorConsumer extends ErrorConsumer {
        @Override
        public void accept(Throwable throwable) {
            super.accept(throwable);
            // The value itself is not read; the observer only needs the change to re-enable the
            // pay button.
            payFailedLiveData.postValue(true);
        }
    }
}
