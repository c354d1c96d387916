/*
 * Shows a paged list of one report type. The "type" intent extra (1 to 5, default 1) selects both
 * the title and the web report URL. reloadFirstPage and loadMore set the refreshing flag before
 * asking MedicalReportListViewModel for a page. onReportsLoaded and finishRefreshOrLoad later read
 * that flag to decide whether to replace or append rows and which spinner to close. A tap on a
 * file-type row starts, retries or opens a download depending on fileDownloadState. A tap on a
 * finished HTML-type row loads its HTML and opens it in a web view with injected JavaScript.
 * EventBus subscribers mirror download states into the list and allow a reload from elsewhere.
 */
package com.prirotix.guardian.ui.activity.medicalReport.other;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.databinding.RecyclerRefreshBinding4;
import com.prirotix.guardian.entity.MedicalReportBean;
import com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListActivity;
import com.prirotix.guardian.ui.activity.medicalReport.MedicalReportListViewModel;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;
import com.prirotix.guardian.util.PhoneUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OtherReportListActivity extends BaseTitleBarActivity {
    private String title;
    private MedicalReportListViewModel viewModel;

    private RecyclerRefreshBinding4 binding;
    private OtherReportAdapter adapter;

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    private ArrayList<MedicalReportBean> reports = new ArrayList<>();

    /**
     * True for a first-page reload and false for an appended page. The last caller wins if two
     * requests overlap.
     */
    private boolean refreshing;

    /**
     * Values outside 1 to 5 leave title null, which is then passed to setTitleText and to the
     * adapter.
     */
    private int reportType = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_report_list_activity);
        setFullScreenStableDarkMode(true);
        setTitle(R.string.title_medical_report_other_list);

        reportType = this.getIntent().getIntExtra("type", 1);
        if(reportType == 1){
            this.title = getString(R.string.report_name_ChildGrowReport);
        }else if(reportType == 2){
            this.title = getString(R.string.report_name_FiveElementsRoleReport);
        }else if(reportType == 3){
            this.title = getString(R.string.child_full_growth_report);
        }else if(reportType == 4){
            this.title = getString(R.string.child_full_ZB_report);
        }else if(reportType == 5){
            this.title = getString(R.string.child_full_five_element_report);
        }
        setTitleText(title);

        binding = (RecyclerRefreshBinding4) getBinding();

        // The empty-state container stays hidden until a first page comes back null or empty.
        binding.container.setVisibility(View.GONE);

        setupView();
    }

    private void loadMore(){
        refreshing = false;
        // The offset is the number of rows already held, so with 20 rows loaded the next request
        // starts at 20.
        int offset = reports.size();
        viewModel.loadReportPage(offset);
    }

    private void reloadFirstPage(){
        refreshing = true;
        viewModel.loadReportPage(0);
    }

    /**
     * Matches by id because the posted bean may be a different instance from the list entry. Only
     * the state is copied, and every entry with that id is redrawn.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "medical_report_file_download")
    private void onFileDownloadStateChanged(MedicalReportBean report) {
        for (int i = 0; i < reports.size(); i++) {
            if (report.getId().equals(reports.get(i).getId())) {
                reports.get(i).fileDownloadState = report.fileDownloadState;
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_medical_report_list")
    private void refreshData(String token){
        reloadFirstPage();
    }

    public void setupView(){
        viewModel = ViewModelProviders.of(this).get(MedicalReportListViewModel.class);
        viewModel.reports.observe(this, this::onReportsLoaded);
        // Hides the spinner shown by viewReport in every case. An empty result opens nothing. The
        // HTML and avatar are escaped before being placed inside single-quoted JavaScript string
        // literals, so quotes in them cannot end the getJsonData call early.
        viewModel.reportHtml.observe(this, html -> {
            hideLoading();
            if(!TextUtils.isEmpty(html)){
                String url = ServerUrls.getReportUrl(reportType) + "?language=" + Locale.getDefault().getLanguage() + "&time=" + AppPreferences.getInstance().getTcmTime();
                String js = "javascript:getJsonData('" + MedicalReportListActivity.escapeJsString(html) + "','" +
                        MedicalReportListActivity.escapeJsString(AppPreferences.getInstance().getCurrentPupil().getAvatar())
                        + "')";
                startActivity(CommonWebViewActivity.createIntent(getActivity(), url, js));
            }
        });

        adapter = new OtherReportAdapter(this, reports);
        adapter.reportTitle = title;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, data) -> {
            // File type 0 uses the download states. State 0 downloads, state 3 resets to 0 and
            // downloads again, state 2 opens the saved file, and state 1 (in progress) does
            // nothing.
            if(data.getReportFileType() == 0){
                switch (data.fileDownloadState){
                    case 0:
                        requestDownload(data);
                        break;
                    case 3:
                        data.fileDownloadState = 0;
                        requestDownload(data);
                        break;
                    case 2:
                        File saveFile = new File(StoragePaths.FILE_DIR, data.getFileName());
                        // If the saved file is gone, the state is reset to 0 and posted on the
                        // download tag, so onFileDownloadStateChanged redraws the row and the next
                        // tap downloads again.
                        if(saveFile.getParentFile().exists() && saveFile.exists()){
                            com.fenlatra.util.FileUtils.openFile(getActivity(), saveFile);
                        }else{
                            showToast("文件不存在或已被删除");
                            data.fileDownloadState = 0;
                            EventBus.getDefault().post(data, "medical_report_file_download");
                        }
                        break;
                }
            }else if(data.getReportFileType() == 2
                    && data.getStatus() == 2){
                viewReport(data);
            }
        });

        // Load-more starts off; onReportsLoaded turns it off again when a first page is empty.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });

        // Any change of the loading flag closes whichever spinner the refreshing flag points to.
        viewModel.isLoading.observe(this, isLoading -> finishRefreshOrLoad());

        reloadFirstPage();
    }

    public void finishRefreshOrLoad() {
        if(refreshing){
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
    }

    @SuppressLint("CheckResult")
    private void requestDownload(MedicalReportBean data) {
        // Storage permission is asked for at runtime only on API 23 and above; older versions get
        // it at install time. A denial shows a toast and leaves the state unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this).request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            viewModel.downloadReport(data);
                        } else {
                            showToast(R.string.request_permission_write_error);
                        }
                    }, Throwable::printStackTrace);
        } else {
            viewModel.downloadReport(data);
        }
    }


    private void viewReport(MedicalReportBean data){
        // Marks the report viewed locally and requests its HTML; the reportHtml observer hides
        // this loading view.
        this.showLoading(false);
        viewModel.getUserManager().markReportViewed(data.getId());
        viewModel.loadReportHtml(data.getId(), PhoneUtil.getLocaleString());
    }

    /**
     * On a refresh, the list is cleared first. An empty or null page then swaps the list for the
     * empty container, while a non-empty page shows the list and restores load-more. On a
     * load-more, an empty page marks that no more data remains and leaves rows as they are. A
     * non-empty page is appended.
     */
    public void onReportsLoaded(List<MedicalReportBean> result) {
        if(refreshing){
            reports.clear();
            if(result == null || result.isEmpty()){
                binding.container.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);
            }else{
                binding.container.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.resetLoadMore();
                reports.addAll(result);
            }
            adapter.notifyDataSetChanged();
        }else{
            if(result == null || result.isEmpty()){
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                binding.refreshLayout.resetLoadMore();
                reports.addAll(result);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
