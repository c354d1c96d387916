/*
 * Shows one product. onCreate reads the "prodId" extra, and setupView observes prodLiveData before
 * asking MallProdDetailViewModel to load it. When the product arrives, its comma-separated image
 * list fills the banner and the text views get name, brief and price. Its rich content is wrapped
 * in HTML for the WebView, and ProdDetailWebViewClient resizes the WebView once the page has
 * loaded.
 */
package com.prirotix.mall.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.prirotix.guardian.R;
import common.ui.banner.loader.BannerImageLoader;

import com.prirotix.guardian.databinding.SettingsDetailBinding;
import com.fenlatra.base.BaseTitleBarActivity;

import java.util.ArrayList;

public class MallProdDetailActivity extends BaseTitleBarActivity {

    /**
     * -1 marks a missing extra; setupView then skips the request and the views stay unfilled.
     */
    private long prodId = -1;

    SettingsDetailBinding binding;

    MallProdDetailViewModel viewModel;

    /**
     * Forces images and tables to the WebView width, with images keeping their aspect ratio, so
     * wide content does not need sideways scrolling.
     */
    private String imageStyle = "<style type=\"text/css\"> img {width:100%;height:auto;}table {width:100%;}</style>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_prod_detail);
        setFullScreenStableDarkMode(true);
        setTitleText("商品详情");
        prodId = getIntent().getLongExtra("prodId", -1);
        binding = (SettingsDetailBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(MallProdDetailViewModel.class);
        setupView();
    }

    public void setupView() {
        viewModel.prodLiveData.observe(this, prodRecordsBean -> {
            String imgs = prodRecordsBean.getImgs();
            // For example "a.jpg,b.jpg" yields two banner pages.
            String[] split = imgs.split(",");
            ArrayList<String> images = new ArrayList<>();
            for (String s : split)
                images.add(s);
            binding.banner.setIndicatorGravity(6).setImageLoader(new BannerImageLoader()).setImages(images).start();
            binding.contentText.setText(prodRecordsBean.getProdName());
            binding.titleText.setText(prodRecordsBean.getBrief());
            binding.footerText.setText("￥" + prodRecordsBean.getPrice());
            binding.webView.setHorizontalScrollBarEnabled(false);
            binding.webView.setVerticalScrollBarEnabled(false);
            String html = "<html><header>" + imageStyle + "</header><body>" + prodRecordsBean.getContent() + "</body></html>";
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            binding.webView.setWebViewClient(new ProdDetailWebViewClient(this));
        });
        if (prodId != -1) {
            viewModel.loadDetail(prodId);
        }
    }

}
