package com.prirotix.guardian.ui.activity.rechargeCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.entity.DeviceInfo;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.cashierDesk.CashierDeskActivity;
import com.prirotix.guardian.ui.activity.cashierDesk.PayResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Payment;

/**
 * Top-ups (R1 to R3): from the real screens to the payment routes of the backend stand-in, where
 * Alipay always answers unpaid unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * The guardian's user id: r2 checks it is copied into the order, and r3 creates its order
     * under it.
     */
    private static final int GUARDIAN = 501;
    private static final int PUPIL = 502;
    /**
     * The watch IMEI, which the cashier intent must carry in r1.
     */
    private static final String IMEI = "860000000000502";

    @Before
    public void setUp() {
        Backend.start();
        // Orders from earlier tests are cleared so each test's own order sits at index 0.
        Payment.clear();
        // With "6001" the pay task answers unpaid, and every test so far ends on the failure
        // toast. r3 switches to "9000" to get a paid answer.
        PayTask.resultStatus = "6001";
        UserInfo user = new UserInfo();
        user.setId(GUARDIAN);
        AppPreferences.getInstance().saveUserInfo(user);
        Pupil pupil = new Pupil(PUPIL, "小明");
        pupil.setPhoneNumber("13800000502");
        AppPreferences.getInstance().setCurrentPupil(pupil);
        DeviceInfo watch = new DeviceInfo();
        watch.setIMEI(IMEI);
        // r1 expects this model name to appear shortened to "X5" on the ICCID screen and in the
        // guide link.
        watch.setModelName("X5_PRO");
        AppPreferences.getInstance().saveDeviceInfo(PUPIL, watch);
        // These two products, in this order, become the two rows of the plan list and the recharge
        // grid; row 1 is the 50 product.
        Payment.addProduct("P30", "30元", "全国通用", 30f);
        Payment.addProduct("P50", "50元", "全国通用", 50f);
    }

    /**
     * Reads a TextView's text; a cast error is thrown if the id names some other kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns only once the list holds exactly count child rows, so lookups by index don't race
     * the list's asynchronous load.
     */
    private static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        AppTestSupport.await(() -> list.getChildCount() == count);
        return list;
    }

    @Test
    public void r1_watchSimFromIccidToPlanToCashier() {
        RechargeEditIccidActivity edit = Robolectric.buildActivity(RechargeEditIccidActivity.class).setup().get();
        assertEquals("X5", text(edit, R.id.modelText));
        // Confirm stays disabled until an ICCID is typed.
        assertFalse(edit.findViewById(R.id.confirmButton).isEnabled());
        edit.findViewById(R.id.guideButton).performClick();
        String guide = shadowOf(edit).getNextStartedActivity().getStringExtra("url");
        assertEquals(ServerUrls.getGuideUrl() + "guideType=X5", guide);
        assertTrue(AppTestSupport.page(guide).contains("<h1>"));
        ((EditText) edit.findViewById(R.id.iccidInput)).setText(" 89860012345678901234 ");
        // The ICCID was typed with surrounding spaces, and the plan intent must carry it trimmed.
        edit.findViewById(R.id.confirmButton).performClick();
        Intent plan = shadowOf(edit).getNextStartedActivity();
        assertEquals("89860012345678901234", plan.getStringExtra("iccid"));

        // Expiry is ten days plus one hour from now, 867600 seconds ahead, so the screen still
        // shows 10 days left while the test runs.
        Payment.setPackageExpireTime("89860012345678901234", System.currentTimeMillis() / 1000 + 10 * 86400 + 3600);
        RechargeDataPlanActivity planScreen = Robolectric.buildActivity(RechargeDataPlanActivity.class, plan).setup().get();
        RecyclerView products = rows(planScreen, R.id.recyclerView, 2);
        assertEquals("包年套餐剩余10天", text(planScreen, R.id.textView));
        // Row 1 is the 50 product, and its float price 50f is shown with one decimal place.
        assertEquals("¥50.0元", text(products.getChildAt(1), R.id.priceText));
        products.getChildAt(1).performClick();

        Intent cashier = shadowOf(planScreen).getNextStartedActivity();
        assertEquals(IMEI, cashier.getStringExtra("imei"));
        CashierDeskActivity desk = Robolectric.buildActivity(CashierDeskActivity.class, cashier).setup().get();
        assertEquals("话费充值订单", text(desk, R.id.describeText));
        assertEquals("¥50.0", text(desk, R.id.priceText));
        // WeChat is not installed here: nothing is ordered.
        desk.findViewById(R.id.wechatButton).performClick();
        desk.findViewById(R.id.payButton).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(desk.findViewById(R.id.payButton).isEnabled());
        assertTrue(Payment.orders().isEmpty());
        // Alipay tops up the SIM typed, as WeChat would.
        desk.findViewById(R.id.alipayButton).performClick();
        desk.findViewById(R.id.payButton).performClick();
        // The toast is awaited because ordering and the pay task run after the click returns; with
        // the unpaid status the flow ends on "支付失败".
        AppTestSupport.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The request log is read through Backend.start(); the Alipay path must have posted to the
        // phone-charge order route.
        assertTrue(Backend.start().requests.contains("POST /LMService/Health/PayMent/aliphonechargeorder"));
        // The order carries the ICCID typed on the first screen, not any other value.
        assertEquals("89860012345678901234", Payment.orders().get(0).get("ICCID").getAsString());
    }

    @Test
    public void r2_phoneTopUpForThePupilsNumberStaysUnpaid() {
        RechargeCenterActivity center = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        // The search field is prefilled with the current pupil's phone number set in setUp.
        assertEquals("13800000502", text(center, R.id.searchInput));
        RecyclerView grid = rows(center, R.id.listView, 2);
        assertEquals("30元", text(grid.getChildAt(0), R.id.fillZero));
        grid.getChildAt(0).performClick();
        Intent cashier = shadowOf(center).getNextStartedActivity();
        // The cashier description names the number being topped up.
        assertEquals("为13800000502充值话费", cashier.getStringExtra("describe"));

        CashierDeskActivity desk = Robolectric.buildActivity(CashierDeskActivity.class, cashier).setup().get();
        desk.findViewById(R.id.payButton).performClick();
        AppTestSupport.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = Payment.orders().get(0);
        assertEquals("13800000502", order.get("PhoneNumber").getAsString());
        assertEquals(GUARDIAN, order.get("UserId").getAsInt());
        // Status 0 is the unpaid state that the record list in r3 shows as "待支付".
        assertEquals(0, order.get("Status").getAsInt());
        assertTrue(desk.findViewById(R.id.payButton).isEnabled());
        // After an unpaid answer the cashier stays open with its button enabled, so the user can
        // try again.
        assertFalse(desk.isFinishing());
    }

    @Test
    public void r3_recordDetailAndPayingAgain() {
        // An unpaid order with status 0 is seeded directly, and its returned id is checked on the
        // detail screen.
        String id = Payment.addOrder(GUARDIAN, "P30", 0);
        RechargeRecordActivity records = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        RecyclerView list = rows(records, R.id.recyclerView, 1);
        assertEquals("待支付", text(list.getChildAt(0), R.id.statusText));
        assertEquals("支付宝", text(list.getChildAt(0), R.id.payTypeText));
        list.getChildAt(0).performClick();

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        // The detail screen shows only the part of the id after its last '-'; an id "x-y-42" would
        // show "42".
        assertEquals(id.substring(id.lastIndexOf('-') + 1), text(detail, R.id.orderIdText));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.repayButton).getVisibility());
        // Only a test can make Alipay answer paid.
        PayTask.resultStatus = "9000";
        detail.findViewById(R.id.repayButton).performClick();
        // The detail screen finishing is the sign that the paid answer came back.
        AppTestSupport.await(detail::isFinishing);
        assertTrue(Backend.start().requests.contains("POST /LMService/Health/PayMent/re-aliphonechargeorder"));
        // A paid repay also finishes the record list behind it.
        assertTrue(records.isFinishing());

        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        PayResultActivity done = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        done.findViewById(R.id.doneButton).performClick();
        // The done button closes the result screen.
        assertTrue(done.isFinishing());
    }
}
