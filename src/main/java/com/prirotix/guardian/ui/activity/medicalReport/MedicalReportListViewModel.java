/*
 * Loads a pupil's report pages, the TCM total and a single report's HTML, and publishes each
 * through LiveData that the list activity observes. Page and HTML subscriptions are registered
 * with the base class for disposal. The HTML path first looks in RxCache under a key of report id
 * and language, then falls back to the server and caches what it gets. HTML failures post an empty
 * string so the observer can stop its loading state, while page failures post false to isLoading.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.base.BasePupilViewModel;
import com.prirotix.guardian.chat.voice.util.VoiceTaskExecutor;
import com.prirotix.guardian.data.http.request.ReportPageRequest;
import com.prirotix.guardian.data.http.request.base.UserPageRequest;
import com.prirotix.guardian.entity.MedicalReportBean;
import com.prirotix.guardian.entity.TCMNumResponse;
import com.prirotix.guardian.ui.activity.medicalReport.download.MedicalReportFileDownloader;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MedicalReportListViewModel extends BasePupilViewModel {

    /**
     * Only a "load finished" signal: true after a page arrives, false after an error.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<TCMNumResponse> tcmNum = new MutableLiveData<>();
    public MutableLiveData<ArrayList<MedicalReportBean>> reports = new MutableLiveData<>();
    public MutableLiveData<String> reportHtml = new MutableLiveData<>();

    public MedicalReportListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Same flow as loadUserReports but built from a ReportPageRequest; its results land in the
     * same reports LiveData.
     */
    public void loadReportPage(int start) {
        Disposable d = GuardianApi3.getReportPage(new ReportPageRequest(getPupilId(), start))
                .subscribe(response -> {
                    isLoading.postValue(true);
                    reports.setValue(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        isLoading.postValue(false);
                    }
                });
        addDisposable(d);
    }

    public void loadTcmNum() {
        Disposable subscribe = GuardianApi3.getTcmNum()
                .subscribe(response -> tcmNum.postValue(response.Data), new ErrorConsumer());
        addCompositeDisposable(subscribe);
    }

    public void loadUserReports(int start) {
        Disposable d = GuardianApi3.getMedicalReports(new UserPageRequest(getPupilId(), start))
                .subscribe(response -> {
                    // postValue is queued to the main thread, while setValue delivers at once and
                    // requires the main thread, so observers see the new page before the loading
                    // signal.
                    isLoading.postValue(true);
                    reports.setValue(response.Data);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        isLoading.postValue(false);
                    }
                });
        addDisposable(d);
    }

    @SuppressLint("CheckResult")
    public void downloadReport(MedicalReportBean report) {
        try {
            // The downloader gets its own copy from clone(). If cloning fails, nothing is
            // downloaded and the error is only printed.
            VoiceTaskExecutor.submit(new MedicalReportFileDownloader((MedicalReportBean) report.clone()));
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public void loadReportHtml(String reportId, String language) {
        // Example: report "42" in "en" is cached under "42,en", so each language is cached
        // separately.
        String cacheKey = reportId + "," + language;
        RxCache.getInstance().get(cacheKey, false, String.class)
                .compose(RxUtil.io_main())
                .subscribe(cacheReportHtml -> {
                    // An empty or missing cache entry falls through to the server.
                    if (TextUtils.isEmpty(cacheReportHtml.getData())) {
                        loadReportFromServer(reportId, language, cacheKey);
                    } else {
                        reportHtml.postValue(cacheReportHtml.getData());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A cache read error posts an empty string so the activity still hides its
                    // loading indicator.
                    reportHtml.postValue("");
                });
    }

    private void loadReportFromServer(String reportId, String language, String cacheKey) {
        Disposable d = GuardianApi3.queryByTwoKeys(reportId, language)
                .subscribe(response -> {
                    // Empty HTML counts as a failure and is not cached.
                    if (TextUtils.isEmpty(response.Data)) {
                        reportHtml.postValue("");
                        return;
                    }
                    reportHtml.postValue(response.getData());
                    // 365 days in milliseconds: 365*24*60*60 gives 31,536,000 as an int, and *
                    // 1000L makes the long 31,536,000,000, which would not fit an int.
                    long expire = 365 * 24 * 60 * 60 * 1000L;
                    // The page is already posted before caching; a failed cache write is only
                    // printed.
                    RxCache.getInstance().put(cacheKey, response.getData(),
                            expire).compose(RxUtil.io_main())
                            .subscribe(success -> {
                            }, Throwable::printStackTrace);
                }, new ReportLoadErrorHandler(this));
        addDisposable(d);
    }

}
