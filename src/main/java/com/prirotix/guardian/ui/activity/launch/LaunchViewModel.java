/*
 * Holds start-up state and runs the network work behind the launch screen, reporting outcomes
 * through two LiveData fields the activity observes. checkAppVersion compares the server version
 * with the installed one and posts updateAvailable, keeping the server record in latestVersion
 * when it is newer. autoLogin checks for saved credentials and either posts failure at once or
 * runs loginWithCredentials: token fetch, encrypted login, user lookup, then loginResult.
 */
package com.prirotix.guardian.ui.activity.launch;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.prirotix.guardian.api.HealthApi;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.request.AppVersionRequest;
import com.prirotix.guardian.data.http.request.GetUserInfoRequest;
import com.prirotix.guardian.data.http.request.LoginRequest;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.prirotix.guardian.entity.AppVersionBean;
import com.prirotix.guardian.entity.CSRFToken;
import com.prirotix.guardian.entity.LoginResponse;
import com.prirotix.guardian.entity.UserInfo;
import com.fenlatra.base.BaseViewModel;

import com.fenlatra.util.AppUtils;
import com.fenlatra.util.RsaUtils;

public class LaunchViewModel extends BaseViewModel {

    /**
     * Posted with postValue, which works from any thread and delivers on the main thread.
     */
    MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    MutableLiveData<Boolean> updateAvailable = new MutableLiveData<>();
    public final boolean firstLaunch;
    AppVersionBean latestVersion;

    public LaunchViewModel(@NonNull Application application) {
        super(application);
        getUserManager().setLaunchTime(System.currentTimeMillis());
        // The stored flag is cleared right after the read; the final field keeps the read value
        // for this view model, which survives configuration changes.
        firstLaunch = getUserManager().isFirstLaunch();
        if (firstLaunch) {
            getUserManager().setFirstLaunch(false);
        }
    }

    private void loginWithCredentials(final String userName, final String userPassword) {
        LoginRequest loginRequest = new LoginRequest(userName, userPassword);
        addCompositeDisposable(UserAuthApi.getAntiForgeryToken().flatMap(response -> {
            // credentials are encrypted with the server's public key before sending
            loginRequest.UserName = RsaUtils.encrypt(loginRequest.UserName, ((CSRFToken) response.Data).PublicKey);
            loginRequest.Password = RsaUtils.encrypt(loginRequest.Password, ((CSRFToken) response.Data).PublicKey);
            return UserAuthApi.loginWithoutCode(((CSRFToken) response.Data).Token, loginRequest);
        }).flatMap(response -> {
            // The auth token is saved before the user lookup, whose request uses the login
            // response's UserId.
            getUserManager().saveToken(((LoginResponse) response.Data).Token);
            return UserAuthApi.findGuardian(new GetUserInfoRequest(((LoginResponse) response.Data).UserId));
        }).subscribe(userInfoResponse -> {
            logInfo(tag, userInfoResponse.toString());
            ((UserInfo) userInfoResponse.Data).setUserName(userName);
            ((UserInfo) userInfoResponse.Data).setUserPwd(userPassword);
            // The user info saved here carries the plain name and password set just above from the
            // parameters, since loginRequest now holds encrypted forms; autoLogin reads them back
            // through getUserInfo().
            getUserManager().saveUserInfo((UserInfo) userInfoResponse.Data);
            getUserManager().saveLoginTime(((UserInfo) userInfoResponse.Data).getId(), System.currentTimeMillis());
            getUserManager().setLoggedIn(true);
            getUserManager().setLoggedOut(false);
            getDataManager().setAccount(getContext(), userName);
            getDataManager().setUserId(((UserInfo) userInfoResponse.Data).getId());
            loginResult.postValue(true);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable t) {
                // A failure at any stage of the chain ends here and posts false after the base
                // consumer's handling.
                super.accept(t);
                notifyLoginFailed();

            }
        }));
    }

    private void notifyLoginFailed() {
        loginResult.postValue(false);
    }

    public void checkAppVersion() {
        addCompositeDisposable(HealthApi.getAppVersion(new AppVersionRequest("LemGuardian"))
                .subscribe(listBaseHttpResponse -> {
                    logInfo(tag, ((AppVersionBean) listBaseHttpResponse.Data).Version);
                    // Example: server "12" against installed version code 11 keeps the record and
                    // posts true; "11", or an empty or null version, posts false.
                    if (!TextUtils.isEmpty(((AppVersionBean) listBaseHttpResponse.Data).getVersion())) {
                        // A non-numeric version makes parseInt throw inside this consumer; RxJava
                        // passes that to the error consumer, which posts false.
                        int preCode = Integer.parseInt(((AppVersionBean) listBaseHttpResponse.Data).getVersion());
                        int currentCode = AppUtils.getVersionCode(getContext());
                        if (preCode > currentCode) {
                            latestVersion = (AppVersionBean) listBaseHttpResponse.Data;
                            updateAvailable.postValue(true);
                        } else {
                            updateAvailable.postValue(false);
                        }
                    } else {
                        updateAvailable.postValue(false);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        // Every error posts false, so start-up continues as if no update existed.
                        updateAvailable.postValue(false);
                    }
                }));
    }

    public void autoLogin() {
        UserInfo userInfo = getUserInfo();

        // Needs the remember flag plus stored info with a non-empty name and password; any other
        // case posts false, which the activity turns into the login screen.
        if (hasRememberedLogin() && userInfo != null) {
            String userName = userInfo.getUserName();
            String userPwd = userInfo.getUserPwd();
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPwd)) {
                loginWithCredentials(userName, userPwd);
            } else {
                notifyLoginFailed();
            }
        } else {
            notifyLoginFailed();
        }
    }

    public boolean hasRememberedLogin() {
        return getUserManager().isAutoLogin();
    }
}
