/*
 * Logs the current user into the mall and reports success through loggedIn, which MallMainActivity
 * observes to build its pager. The request carries the user id converted to text. On success the
 * token is saved before loggedIn is set; errors go to ErrorConsumer and loggedIn stays unset.
 */
package com.prirotix.mall.ui.activity;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.mall.base.BaseMallViewModel;
import com.prirotix.mall.http.request.MallLoginRequest;

public class MallMainViewModel extends BaseMallViewModel {

    MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    public MallMainViewModel(@NonNull Application application) {
        super(application);
    }

    public void login() {
        MallLoginRequest request = new MallLoginRequest(getUserInfo().Id + "");
        addCompositeDisposable(getDataHelper().mallLogin(request)
                .subscribe(response -> {
                    // token is stored as "<token_type><access_token>"
                    getUserManager().saveToken(response.getToken_type() + response.getAccess_token());
                    // postValue can be called from any thread and delivers to observers on the
                    // main thread, which suits the subscribe callback.
                    loggedIn.postValue(true);
                }, new ErrorConsumer()));
    }

}
