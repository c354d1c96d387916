/*
 * After the base error handling, posts an empty report string so the list activity hides its
 * loading indicator and opens nothing.
 */
package com.prirotix.guardian.ui.activity.medicalReport;

import com.prirotix.guardian.data.http.rx.ErrorConsumer;

class ReportLoadErrorHandler extends ErrorConsumer {

    final MedicalReportListViewModel viewModel;

    ReportLoadErrorHandler(MedicalReportListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable e) {
        super.accept(e);
        viewModel.reportHtml.postValue("");
    }
}
