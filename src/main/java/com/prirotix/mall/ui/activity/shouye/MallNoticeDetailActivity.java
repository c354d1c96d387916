/*
 * Shows one notice. The "id" extra selects it and MallNoticeDetailViewModel loads it. The observer
 * puts the notice's title and publish time in the two text views and its content, wrapped with
 * imageStyle, into the WebView, which is then handed a NoticeDetailWebViewClient.
 */
package com.prirotix.mall.ui.activity.shouye;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.WebViewBinding;
import com.fenlatra.base.BaseTitleBarActivity;

public class MallNoticeDetailActivity extends BaseTitleBarActivity {

    WebViewBinding binding;

    MallNoticeDetailViewModel viewModel;

    /**
     * Stays -1 when the intent has no "id" extra; in that case no request is made.
     */
    private long noticeId = -1;

    /**
     * Scales images to the WebView width with proportional height; unlike the product page, tables
     * are left alone.
     */
    private String imageStyle = "<style type=\"text/css\"> img {width:100%;height:auto;}</style>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_notice_detail);
        setFullScreenStableDarkMode(true);
        setTitleText("最新公告");
        noticeId = getIntent().getLongExtra("id", -1);
        binding = (WebViewBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(MallNoticeDetailViewModel.class);
        initData();
        setupView();
    }

    private void initData() {
    }

    public void setupView() {
        viewModel.noticeLiveData.observe(this, recordsBean -> {
            // A null record leaves every view as it was.
            if (recordsBean != null) {
                binding.textSecond.setText(recordsBean.getTitle());
                binding.webView.setHorizontalScrollBarEnabled(false);
                binding.webView.setVerticalScrollBarEnabled(false);
                String html = "<html><header>" + imageStyle + "</header><body>" + recordsBean.getContent() + "</body></html>";
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                binding.webView.setWebViewClient(new NoticeDetailWebViewClient(this));
                binding.textFirst.setText(recordsBean.getPublishTime());
            }
        });
        if (noticeId != -1) {
            viewModel.loadNotice(noticeId);
        }
    }
}
