package com.prirotix.guardian;

import static com.prirotix.guardian.AppTestSupport.await;

import android.app.Application;

import com.prirotix.guardian.database.MessageStore;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.service.main.SignalAService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.Backend;
import backend.Push;

/**
 * A guardian signed in as login leaves it (user, token, pupils, message store), and the push
 * service as the home screen starts it, connected to the backend stand-in's hub.
 */
public final class PushSession {
    private PushSession() {
    }

    public static Application signIn(int guardianId, int pupilId, String remarkName) {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.Id = guardianId;
        AppPreferences.getInstance().saveUserInfo(user);
        AppPreferences.getInstance().saveToken("token-" + guardianId);
        AppPreferences.getInstance().savePupilsJson("[{\"Id\":" + pupilId + ",\"RemarkName\":\"" + remarkName + "\"}]");
        MessageStore.getInstance().setAccount(app, "guardian" + guardianId);
        MessageStore.getInstance().setUserId(guardianId);
        return app;
    }

    /** Starts the push service and waits until the hub knows which pupils the guardian follows. */
    public static ServiceController<SignalAService> startPush(int guardianId, int pupilId) {
        ServiceController<SignalAService> service = Robolectric.buildService(SignalAService.class).create();
        await(() -> Push.followed.getOrDefault(guardianId, java.util.Collections.emptySet()).contains(pupilId));
        return service;
    }
}
