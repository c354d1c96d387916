/*
 * Shows the medical reports returned for the view model's pupil id in a paged pull-to-refresh
 * list. Above the list is a header with a highlighted total and a flipping list of the latest
 * users. The activity asks MedicalReportListViewModel for data and redraws from its LiveData.
 * isRefreshing is set before each page request and later decides whether the results replace or
 * extend the list, and which loading indicator to finish. Tapping a row either downloads or opens
 * a report file by its download state, or fetches the report's HTML and passes it to a web view
 * activity inside a JavaScript callback. Event bus messages update download states and trigger
 * reloads.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.databinding.ViewFlipperListBinding;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.dialog.ConfirmDialog;
import com.prirotix.guardian.entity.MedicalReportBean;
import com.prirotix.guardian.ui.activity.medicalReport.trendReport.TrendReportActivity;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.prirotix.guardian.util.DateUtil;
import com.prirotix.guardian.util.PhoneUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.fenlatra.util.FileUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MedicalReportListActivity extends BaseTitleBarActivity {

    private MedicalReportListViewModel viewModel;
    private ViewFlipperListBinding binding;
    /**
     * Backing list shared with the adapter, which gets this same instance in initViews. Its size
     * is the start offset for the next page, so it must hold exactly the rows loaded so far.
     */
    private ArrayList<MedicalReportBean> reports = new ArrayList<>();
    private MedicalReportListAdapter adapter;
    private ConfirmDialog loadingDialog;
    private final SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM/dd");
    /**
     * Set before each request and read when the page and the loading signal arrive. True means the
     * results replace the list and finishRefresh is called; false means they are appended and
     * finishLoadMore is called.
     */
    private boolean isRefreshing;

    private void loadMore() {
        isRefreshing = false;
        // Example: with 20 rows shown, the next request starts at offset 20.
        viewModel.loadUserReports(reports.size());
    }

    private void refreshReports() {
        isRefreshing = true;
        viewModel.loadUserReports(0);
    }

    /**
     * Rows are matched by id, not by reference, because the posted object can be another instance,
     * such as the clone the view model hands to the downloader. Every row with that id takes the
     * new state and is redrawn.
     */
    @Subscriber(tag = "medical_report_file_download", mode = ThreadMode.MAIN)
    private void onFileDownloadStateChanged(MedicalReportBean medicalReport) {
        for (int i = 0; i < reports.size(); i++) {
            if (medicalReport.getId().equals(reports.get(i).getId())) {
                reports.get(i).fileDownloadState = medicalReport.fileDownloadState;
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * The id argument is ignored; any post with this tag reloads the first page.
     */
    @Subscriber(tag = "refresh_medical_report_list", mode = ThreadMode.MAIN)
    private void refreshData(String id) {
        refreshReports();
    }

    public void initViews() {
        // The list stays hidden until the first refresh returns; showReports then shows it or
        // swaps in the empty view.
        binding.refreshLayout.setVisibility(View.INVISIBLE);
        binding.btnTrendReport.setOnClickListener(v -> startActivity(new Intent(getContext(), TrendReportActivity.class)));

        viewModel = ViewModelProviders.of(this).get(MedicalReportListViewModel.class);
        viewModel.reports.observe(this, reports -> {
            showReports(reports);
        });

        // Fires after openTcmReport, so the loading it showed is hidden first. An empty string
        // means the cache, the server or the response failed, and nothing is opened.
        viewModel.reportHtml.observe(this, report -> {
            hideLoading();
            if (TextUtils.isEmpty(report)) return;
            String plainUrl = ServerUrls.getReportUrl(0);
            String url = plainUrl + "?language=" + Locale.getDefault().getLanguage() + "&time=" +
                    AppPreferences.getInstance().getTcmTime();
            // Both values are escaped because they are spliced into single-quoted JavaScript
            // string literals inside a javascript: URL.
            String callback = "javascript:getJsonData('" + escapeJsString(report) + "','" +
                    escapeJsString(AppPreferences.getInstance().getCurrentPupil().getAvatar()) + "')";
            startActivity(CommonWebViewActivity.createIntent(getContext(), url, callback));
        });

        viewModel.tcmNum.observe(this, tcmNum -> {
            // The total is wrapped in a font tag and rendered with Html.fromHtml, so only the
            // number is coloured inside the translated sentence.
            binding.tvTcmTotal.setText(Html.fromHtml(String.format(getString(R.string.tcm_report_total), "<font color='" +
                    "#FF5A00" + "'>" + tcmNum.getTotal() + "</font>")));
            // Old children are removed first so repeated loads, such as each pull-to-refresh, do
            // not stack duplicate entries.
            binding.viewFlipper.removeAllViews();
            for (String user : tcmNum.getLatestUsers()) {
                binding.viewFlipper.addView(createLatestUserView(user));
            }
            binding.viewFlipper.startFlipping();
        });

        adapter = new MedicalReportListAdapter(this, reports);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, report) -> {
            // Type 0 rows are handled by their download state. Type 2 rows open as HTML only when
            // status is 2. A tap on any other type does nothing.
            if (report.getReportFileType() == 0) {
                // 0: not downloaded, 1: downloading, 2: downloaded, 3: download failed
                switch (report.fileDownloadState) {
                    case 0:
                        downloadReport(report);
                        break;
                    // A download is already running, so a second tap is ignored.
                    case 1:
                        break;
                    case 2:
                        File file = new File(StoragePaths.FILE_DIR, report.getFileName());
                        // If the stored file is gone, the state goes back to 0 and is posted, so
                        // the row is redrawn and the next tap downloads again.
                        if (file.getParentFile().exists() && file.exists()) {
                            FileUtils.openFile(getContext(), file);
                        } else {
                            showToast("文件不存在或已被删除");
                            report.fileDownloadState = 0;
                            EventBus.getDefault().post(report,
                                    "medical_report_file_download");
                        }
                        break;
                    case 3:
                        // A failed download is reset and retried at once.
                        report.fileDownloadState = 0;
                        downloadReport(report);
                        break;
                }
            } else if (report.getReportFileType() == 2) {
                if (report.getStatus() == 2)
                    openTcmReport(report);
            }
        });

        // Load more starts disabled; showReports also disables it when a refresh returns nothing.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshReports();
                viewModel.loadTcmNum();
            }
        });

        // The Boolean is ignored: success (true) and failure (false) both only end whichever
        // indicator isRefreshing selects.
        viewModel.isLoading.observe(this, loading -> finishLoading());

        // The first load runs the same two requests as a pull-to-refresh.
        refreshReports();
        viewModel.loadTcmNum();
    }

    public void finishLoading() {
        if (isRefreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * While a loading dialog is showing, back closes it and keeps the activity open; only the next
     * press leaves.
     */
    @Override
    public void onBackPressed() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_report_list_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_medical_report);
        // binding must be set before initViews, which uses it on its first line.
        binding = (ViewFlipperListBinding) getBinding();
        initViews();
    }

    public static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private View createLatestUserView(String user) {
        TextView tv = (TextView) LayoutInflater.from(MedicalReportListActivity.this)
                .inflate(R.layout.item_latest_user, null);
        tv.setText(user + getString(R.string.tcm_latest_user_suffix));
        return tv;
    }

    @SuppressLint("CheckResult")
    private void downloadReport(MedicalReportBean report) {
        // Runtime permission is requested only from API 23 on; older versions start the download
        // directly. A denial shows a toast, and errors from the request are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(grant -> {
                        if (grant) {
                            viewModel.downloadReport(report);
                        } else {
                            showToast(R.string.tcm_storage_permission_denied);
                        }
                    }, Throwable::printStackTrace);
        } else {
            viewModel.downloadReport(report);
        }
    }

    /**
     * The HTML arrives later through reportHtml, whose observer hides the loading shown here and
     * opens the web view.
     */
    private void openTcmReport(MedicalReportBean tcmReport) {
        showLoading(false);
        viewModel.getUserManager().markReportViewed(tcmReport.getId());
        String language = PhoneUtil.getLocaleString();
        viewModel.loadReportHtml(tcmReport.getId(), language);
    }

    /**
     * On a refresh the list is cleared first. A null or empty page then shows the empty view,
     * hides the list and disables load more; otherwise the page becomes the whole list. On load
     * more, a non-empty page is appended.
     */
    public void showReports(List<MedicalReportBean> newReports) {
        if (isRefreshing) {
            reports.clear();
            if (newReports == null || newReports.isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                reports.addAll(newReports);
                // Clears any earlier no-more-data state so paging can continue after a refresh.
                binding.refreshLayout.resetLoadMore();
            }
            adapter.notifyDataSetChanged();
        } else {
            if (newReports != null && !newReports.isEmpty()) {
                binding.refreshLayout.resetLoadMore();
                reports.addAll(newReports);
                adapter.notifyDataSetChanged();
            } else {
                // A null or empty page ends paging; the footer shows no more data until
                // resetLoadMore is called again.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
