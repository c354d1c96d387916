/*
 * Error handler for footprint requests: it runs the base ErrorConsumer handling, then posts false
 * to the ViewModel's loading2 so the activity's observer hides its loading indicator.
 */
package com.prirotix.guardian.ui.activity.footprint;

import com.prirotix.guardian.data.http.rx.ErrorConsumer;

class FootPrintErrorConsumer extends ErrorConsumer{
        final FootPrintNewViewModel viewModel;
        FootPrintErrorConsumer(FootPrintNewViewModel viewModel){
            this.viewModel=viewModel;
        }
        @Override
        public void accept(Throwable throwable) {
            super.accept(throwable);
            viewModel.loading2.postValue(false);
        }
}
