/*
 * Shows the charge products offered for one SIM and starts checkout for the product the user taps.
 * The IMEI and ICCID arrive as intent extras, and the ICCID is sent through the view model to
 * request products. The observed result fills the adapter's list and the remaining-days label. A
 * tap forwards the product and both identifiers to the cashier screen. The title bar's right icon
 * opens the recharge history, and a "pay_succeed" event closes this screen.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.RecyclerPanelBinding;
import com.prirotix.guardian.entity.PhoneChargeProduct;
import com.prirotix.guardian.ui.activity.cashierDesk.CashierDeskActivity;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RechargeDataPlanActivity extends BaseTitleBarActivity {

    private RecyclerPanelBinding dataBinding;
    private ArrayList<PhoneChargeProduct> products;
    private RechargeDataPlanItemAdapter adapter;
    private RechargeDataPlanViewModel viewModel;
    private String imei;
    private String iccid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_data_plan_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.recharge_data_plan_title);
        dataBinding = (RecyclerPanelBinding) getBinding();
        addRightIcon(R.mipmap.ic_menu_charge_record_black);
        // The list panel stays hidden until a response carries at least one product, so an empty
        // or failed load never shows the list.
        dataBinding.rootLayout.setVisibility(View.GONE);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        products = new ArrayList<>();
        adapter = new RechargeDataPlanItemAdapter(this, products);
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, item) -> startCashier(item));
        // Read after the adapter is wired but before observeProducts, which sends iccid in the
        // request; a missing extra leaves the field null.
        imei = getIntent().getStringExtra("imei");
        iccid = getIntent().getStringExtra("iccid");
        observeProducts();
    }

    /**
     * 启动收银台
     */
    private void startCashier(PhoneChargeProduct chargeProduct){
        Intent intent = new Intent(this, CashierDeskActivity.class);
        intent.putExtra("imei",imei);
        intent.putExtra("iccid",iccid);
        intent.putExtra("product",chargeProduct);
        intent.putExtra("describe","话费充值订单");
        startActivity(intent);
    }

    @Override
    protected void onRightClick() {
        startActivity(new Intent(getContext(),RechargeRecordActivity.class));
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "pay_succeed")
    private void onRePaySucceed(String event) {
        finish();
    }

    public void observeProducts() {
        viewModel = ViewModelProviders.of(this).get(RechargeDataPlanViewModel.class);
        viewModel.products.observe(this, data -> {
            // remaining days of the yearly package
            int leftTime = (int) ((data.PkgExpireTime - (System.currentTimeMillis() / 1000L)) / 3600L / 24L);
            dataBinding.textView.setText("包年套餐剩余" + leftTime + "天");
            // The label updates on every response, but the list is replaced only when products
            // exist, so an empty response leaves the previous items shown.
            if (data.getProducts() != null && data.getProducts().size() > 0) {
                dataBinding.rootLayout.setVisibility(View.VISIBLE);
                adapter.items.clear();
                adapter.items.addAll(data.getProducts());
                adapter.notifyDataSetChanged();
            }
        });
        // The request goes out after the observer is attached; the view model posts its answer to
        // products, and that answer reaches the lambda above.
        viewModel.requestChargeProducts(iccid);
    }
}
