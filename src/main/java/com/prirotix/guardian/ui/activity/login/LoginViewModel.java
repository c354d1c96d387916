/*
 * Performs username/password login over a chain of network calls and reports the outcome through
 * loginResult. login fetches an anti-forgery token with a public key and RSA-encrypts both
 * credentials before logging in. It then stores the returned token, fetches guardian info by user
 * id, and saves that info with the entered credentials. cachedUser is read once at construction,
 * before any login overwrites stored user info, and serves both auto-login and the same-user
 * check.
 */
package com.prirotix.guardian.ui.activity.login;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenlatra.util.RsaUtils;

import com.prirotix.guardian.app.AppLifecycleManager;
import com.prirotix.guardian.data.http.request.GetUserInfoRequest;
import com.prirotix.guardian.data.http.request.LoginRequest;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.api.UserAuthApi;
import com.prirotix.guardian.data.http.rx.ErrorConsumer;
import com.fenlatra.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

    /**
     * Shared by auto-login and the login button; LoginActivity observes it once, in autoLogin.
     */
    MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    private final UserInfo cachedUser;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        cachedUser = getUserManager().getUserInfo();
    }

    public void login(String userName, String password) {

        LoginRequest loginRequest = new LoginRequest(userName, password);

        // Each step runs only after the previous one succeeds; any failure skips the rest and goes
        // to the ErrorConsumer, which posts false.
        addDisposable(UserAuthApi.getAntiForgeryToken()
                .flatMap(tokenResponse -> {
                    //获取到令牌后，使用公钥对数据加密
                    loginRequest.UserName = RsaUtils.encrypt(loginRequest.UserName, tokenResponse.Data.PublicKey);
                    // The request object is encrypted in place, while the userName and password
                    // parameters keep the entered values that are saved after login.
                    loginRequest.Password = RsaUtils.encrypt(loginRequest.Password, tokenResponse.Data.PublicKey);
                    return UserAuthApi.loginWithoutCode(tokenResponse.Data.Token, loginRequest);
                })
                .flatMap(loginResponse -> {
                    getUserManager().saveToken(loginResponse.Data.Token);
                    return UserAuthApi.findGuardian(new GetUserInfoRequest(loginResponse.Data.UserId));
                })
                .subscribe(userInfoResponse -> {
                    getDataManager().setAccount(getContext(), userName);
                    getDataManager().setUserId(userInfoResponse.Data.getId());

                    userInfoResponse.Data.setUserName(userName);
                    userInfoResponse.Data.setUserPwd(password);
                    getUserManager().saveUserInfo(userInfoResponse.Data);
                    getUserManager().saveLoginTime(userInfoResponse.Data.getId(), System.currentTimeMillis());

                    getUserManager().setLoggedIn(true);
                    getUserManager().setLoggedOut(false);
                    //判断是否为同一用户登录
                    UserInfo localUserInfo = this.cachedUser;
                    // A missing cached user counts as the same user; a cached name "user1" with a
                    // new name "user2" gives false.
                    boolean isSameUser = localUserInfo == null || userName.equals(localUserInfo.getUserName());
                    AppLifecycleManager.skipSameCode = isSameUser;
                    // postValue can be called from any thread, so the result reaches the
                    // activity's observer whichever thread the subscription delivers on.
                    loginResult.postValue(true);
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        loginResult.postValue(false);
                    }
                }));
    }

    /**
     * Logs in only when the logged-in flag is set and the cached user has a non-empty name and
     * password; otherwise nothing is posted and loginResult keeps its value.
     */
    public void tryAutoLogin() {
        if (getUserManager().isLoggedIn()) {
            UserInfo cachedUserInfo = this.cachedUser;
            if (cachedUserInfo != null) {
                String cacheUserName = cachedUserInfo.getUserName();
                String cachePassword = cachedUserInfo.getUserPwd();
                if (!TextUtils.isEmpty(cacheUserName) && !TextUtils.isEmpty(cachePassword)) {
                    login(cacheUserName, cachePassword);
                }
            }
        }
    }
}
