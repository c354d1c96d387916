/*
 * Keeps a push-hub connection for the signed-in guardian and turns pushed messages into alarm
 * screens, notifications and stored chat messages. setPupils records the pupil ids and calls
 * connect2, which builds a new PushTracker when not connected. Its state callback reaches
 * onConnected2, which subscribes to ReceiveMessage, sends the guardian and pupil ids and starts a
 * ten-minute pupil refresh. Failures go to onDisconnected2, which starts a two-minute retry timer.
 * Incoming arrays pass through onReceiveMessages to dispatchMessage, which routes them by data
 * type.
 */
package com.prirotix.guardian.service.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;

import app.connection.state.ConnectionState;
import app.connection.state.impl.DisconnectedStateFactory;
import tracker.payload.ArrayCallback;
import tracker.signal.client.payload.MessageHub;
import tracker.signal.client.payload.PushTracker;
import tracker.payload.ResultCallback;

import com.alibaba.fastjson.JSON;
import com.prirotix.guardian.R;
import com.prirotix.guardian.api.ChatService;
import com.prirotix.guardian.api.GuardianApi3;
import com.prirotix.guardian.app.AppLifecycleManager;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.chat.voice.message.VoiceMessageHandler;
import com.prirotix.guardian.core.BaseAppViewModel;
import com.prirotix.guardian.data.http.request.ChatMsgReceiveRequest;
import com.prirotix.guardian.data.http.request.ListenPupilRequest;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.entity.SignalMessage;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.message.AlarmPromptActivity;
import com.prirotix.guardian.ui.activity.message.AlarmPromptGuardianActivity;
import com.prirotix.guardian.ui.activity.message.MessageCenterActivity;
import com.prirotix.guardian.ui.im.bean.MessageBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class SignalClient extends BaseAppViewModel {

    private PushTracker connection;
    private MessageHub hubClient;
    private Disposable reconnectTimer;
    private Disposable pupilRefreshTimer;
    /**
     * Set only by onConnected2 and cleared by onDisconnected2 and closeConnection; connect2 builds
     * a new connection only while this is false.
     */
    private boolean connected = false;
    /**
     * Cleared by closeConnection so that pending retry ticks skip connect2, and set again by
     * onConnected2.
     */
    private boolean autoReconnect = true;
    public List<Pupil> pupils;
    /**
     * Filled by setPupils and read by sendClientInfo2; until setPupils runs, GuardianId is 0 and
     * Pupillus is null.
     */
    private GuardianInfo guardianInfo = new GuardianInfo();

    /**
     * Field initializers run after the super constructor, so getApplication() already returns the
     * application here.
     */
    private final NotificationManager notificationManager =
            (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);


    public SignalClient(@NonNull Application application) {
        super(application);
        SignalLogger.log("SignalAService onCreate().");
    }

    /**
     * Fire-and-forget request carrying the user id, run on the io scheduler; the response is
     * ignored and errors are only printed.
     */
    private void listenPupils2() {
        SignalLogger.log("listenPupils()");
        ListenPupilRequest listenPupilRequest = new ListenPupilRequest(getUserInfo().getId());
        Disposable subscribe = GuardianApi3.listenPupil(listenPupilRequest)
                .subscribeOn(Schedulers.io())
                .subscribe(httpResponse -> {
                        },
                        Throwable::printStackTrace
                );
        addDisposable(subscribe);
    }

    /**
     * Runs both when the tracker reports state 2 and when connect2 finds the client already
     * connected. In the second case it resends the client info with the current pupil ids and
     * restarts the refresh timer.
     */
    private void onConnected2() {
        SignalLogger.log("connect() onConnected()");
        connected = true;
        autoReconnect = true;
        cancelReconnect();
        sendClientInfo2();
        startPupilRefresh();
    }

    private void onDisconnected2() {
        SignalLogger.log("connect() onDisconnected()");
        connected = false;
        scheduleReconnect();
    }


    /**
     * Creates at most one retry timer, so while one exists further disconnects add nothing. It
     * fires every two minutes on RxJava's computation scheduler, first after two minutes, and
     * keeps firing until cancelReconnect disposes it.
     */
    private void scheduleReconnect() {
        if (reconnectTimer == null) {
            reconnectTimer = Observable.interval(2, TimeUnit.MINUTES).subscribe((Long l) -> {
                LogUtil.logError(tag, "检查连接");
                if (autoReconnect) {
                    SignalLogger.log("AutoReconnect...");
                    this.connect2();
                }
            });
            addDisposable(reconnectTimer);
        }

    }

    /**
     * Nulling the field lets scheduleReconnect create a fresh timer after the next disconnect.
     */
    private void cancelReconnect() {
        if (reconnectTimer != null) {
            SignalLogger.log("removeReconnectTask()");
            removeDisposable(reconnectTimer);
            reconnectTimer = null;
        }
    }

    private void sendClientInfo2() {
        SignalLogger.log("sendClientInfo().");
        // Registered on the current hub each time the connection is confirmed; a non-null array
        // goes to onReceiveMessages.
        hubClient.listen("ReceiveMessage",
                new ArrayCallback() {
                    @Override
                    public void onArrayReceived(final JSONArray arg1) {
                        if (arg1 != null) {
                            LogUtil.logError("OnReceived", arg1.toString());
                            SignalLogger.log("sendClientInfo() OnReceived:" + arg1.toString());
                            onReceiveMessages(arg1);
                        }
                    }
                });

        try {
            final JSONArray arg = new JSONArray();
            final JSONObject clientInfo = new JSONObject();

            // With guardian 7 and pupils 5 and 9 the argument becomes
            // [{"GuardianId":7,"Pupillus":[5,9]}].
            clientInfo.put("GuardianId", this.guardianInfo.GuardianId);
            clientInfo.put("Pupillus", new JSONArray(this.guardianInfo.Pupillus));
            arg.put(clientInfo);

            // Only the outcome is logged; a failed result does not mark the connection as down.
            hubClient.invoke("SendClientInfoV2", arg, new ResultCallback() {
                @Override
                public void onResult(boolean succeeded, String response) {

                    String result = "succeeded = " + succeeded + " ; response=" + response;
                    LogUtil.logError(tag, result);
                    SignalLogger.log("sendClientInfo() OnResult():" + result);
                }
            });

        } catch (JSONException e) {
            SignalLogger.log("sendClientInfo() JSONException:" + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Synchronized because the retry timer calls it on a computation thread, separate from the
     * direct callers.
     */
    public synchronized void connect2() {
        try {
            if (!connected) {
                //关闭旧连接
                if (connection != null) {
                    connection.resend();
                }

                final String url = ServerUrls.pushHost;
                // A new tracker is built on every attempt, and the anonymous subclass routes its
                // callbacks into onConnected2 and onDisconnected2.
                connection = new PushTracker(url, getApplication(), new DisconnectedStateFactory()) {

                    @Override
                    public void onSenderChanged(final ConnectionState oldState, final ConnectionState newState) {
                        String state = "旧状态-->" + ConnectionState.describeState(oldState.getState())
                                + " ; " + "新状态-->" + ConnectionState.describeState(newState.getState());
                        SignalLogger.log("connect() " + state);
                        // State 2 leads to onConnected2 and state 0 to onDisconnected2; any other
                        // state is only logged.
                        LogUtil.logError(tag, state);

                        // 连接被确认
                        if (newState.getState() == 2) {
                            onConnected2();
                        } else if (newState.getState() == 0) {
                            onDisconnected2();
                        }
                    }

                    @Override
                    protected void onServiceUnavailable() {
                        LogUtil.logError(tag, "服务器关闭");
                        SignalLogger.log("服务器关闭");
                        onDisconnected2();
                    }

                    @Override
                    public void handleResponse(final String message) {
                        LogUtil.logError(tag, "OnMessage-->" + message);
                        SignalLogger.log("connect() " + "OnMessage-->" + message);
                    }

                    @Override
                    public void onFailure(final Exception error) {
                        String errMsg = "OnError-->" + error.getMessage();
                        LogUtil.logError(tag, errMsg);
                        //判断是网络断开
                        if (error.getCause() instanceof UnknownHostException) {
                            errMsg = "网络连接断开";
                            LogUtil.logError(tag, "网络连接断开");
                        }
                        // An unknown host changes only the log text; every failure is then handled
                        // as a disconnect.
                        SignalLogger.log("connect() " + errMsg);

                        onDisconnected2();
                    }
                };
                // The sign key is added as the Authorization parameter before the hub is created
                // and sendPending is called.
                connection.addParam("Authorization", AppPreferences.getInstance().getSignKey());
                hubClient = connection.createHub("MessagePushHub");
                connection.sendPending();
            } else {
                onConnected2();
            }
        } catch (OperationApplicationException e) {
            // A setup failure is treated like a dropped connection, so the two-minute retry timer
            // takes over.
            SignalLogger.log("connect() OperationApplicationException:" + e.getMessage());
            e.printStackTrace();
            onDisconnected2();
        }
    }

    /**
     * Sends a listen request at once and then every ten minutes; any earlier refresh timer is
     * removed first, so only one runs.
     */
    public void startPupilRefresh() {
        listenPupils2();
        if (pupilRefreshTimer != null) {
            removeDisposable(pupilRefreshTimer);
        }
        pupilRefreshTimer = Observable.interval(10, TimeUnit.MINUTES)
                .observeOn(Schedulers.io())
                .subscribe(
                        aLong -> {
                            listenPupils2();
                        },
                        throwable -> throwable.printStackTrace()
                );
        addDisposable(pupilRefreshTimer);
    }

    private synchronized void dispatchMessage(SignalMessage message) throws JSONException {
        String dataType = message.getDataType();

        // Guardian requests and chat messages are handled before the pupil lookup, so they need no
        // matching pupil; type strings are compared exactly as written, RequestGuradian included.
        if ("RequestGuradian".equals(dataType)) {
            notifyNewAlarm(message);
            SignalMessage.RequestGuradianMessage rg =
                    message.getData(SignalMessage.RequestGuradianMessage.class);
            String requestNickName = rg.getRequestNickName();
            showGuardianAlarm(requestNickName);
            return;
        }
        if ("chat".equals(dataType)) {
            // Chat payloads are parsed with fastjson as a list, and the server is told which ids
            // arrived before each message is handed to VoiceMessageHandler.
            List<MessageBean> messageBeans =
                    JSON.parseArray(message.getJsonData(), MessageBean.class);
            if (messageBeans != null) {
                markReceived(messageBeans);
                for (int i = 0; i < messageBeans.size(); i++) {
                    MessageBean bean = messageBeans.get(i);
                    saveMessage(bean);
                }
            }
            return;
        }
        // Any other type is dropped unless its user id matches a pupil in the current list.
        Pupil pupil = null;
        for (Pupil p : pupils) {
            if (p.getId() == message.getUserId()) {
                pupil = p;
                break;
            }
        }

        if (pupil == null) {
            return;
        }


        //设置Pupil的短名称，标题名称
        message.initMsg(pupil.getRemarkName(), getApplication());

        String ticker = message.getMessage();
        // Fence, battery, SOS and fall alerts get a notification and the alarm screen, while
        // LifeHelp and alarm get only the screen. Unlisted types do nothing further.
        switch (dataType) {
            case "InFence":
            case "OutFence":
                showNotification(R.string.warning, ticker);
                showAlarmActivity(message);
                break;
            case "LifeHelp":
                showAlarmActivity(message);
                break;
            case "BatWarn":
                showNotification(R.string.warn_power, ticker);
                showAlarmActivity(message);
                break;
            case "SOS":
                showNotification(R.string.emergency, ticker);
                showAlarmActivity(message);
                break;
            case "alarm":
                showAlarmActivity(message);
                break;
            case "FallWarn":
                showNotification(R.string.warn_fall, ticker);
                showAlarmActivity(message);
                break;
        }

    }

    /**
     * Ids are copied in list order, so pupils with ids 5 and 9 give Pupillus [5, 9]. connect2 then
     * either opens a connection or, if already connected, resends the info at once.
     */
    public void setPupils(List<Pupil> pupils) {
        SignalLogger.log("setData():" + pupils.toString());

        this.pupils = pupils;
        List<Integer> pupillus = new ArrayList<>();
        if (pupils != null) {
            for (Pupil p : pupils) {
                pupillus.add(p.getId());
            }
        }
        this.guardianInfo.GuardianId = getUserInfo().Id;
        this.guardianInfo.Pupillus = pupillus;
        //连接更新数据
        connect2();
    }

    @Override
    public void onCleared() {
        SignalLogger.log("SignalAService onDestroy().");
        // Retries are cancelled before the connection is closed, and closeConnection also clears
        // autoReconnect.
        cancelReconnect();
        closeConnection();
        super.onCleared();
    }

    public void clearNotifications() {
        notificationManager.cancelAll();
    }

    /**
     * Clearing connected means a later connect2 builds a fresh tracker instead of resending client
     * info.
     */
    public void closeConnection() {
        SignalLogger.log("close() Connection");
        autoReconnect = false;
        connected = false;
        if (connection != null) {
            connection.resend();
        }
        connection = null;
        hubClient = null;
    }

    /**
     * Ids are sent in the same order as the list; the call runs on the io scheduler and its result
     * is not kept.
     */
    @SuppressLint("CheckResult")
    private void markReceived(List<MessageBean> messageBeans) {
        int length = messageBeans.size();
        String[] ids = new String[length];
        for (int i = 0; i < length; i++) {
            ids[i] = messageBeans.get(i).Id;
        }
        ChatMsgReceiveRequest request = new ChatMsgReceiveRequest(ids);
        ChatService.receiveChat(request)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        httpResponse -> {
                        },
                        Throwable::printStackTrace
                );
    }


    public void notifyNewAlarm(SignalMessage message) {
        // Signals EventBus subscribers of the tag new_alarm_message with an empty-string payload.
        EventBus.getDefault().post("", "new_alarm_message");
    }


    /**
     * Joins the string form of each array element and parses the result as one SignalMessage. A
     * single element holding a message object yields that object. An empty array yields an empty
     * string, which Gson turns into null, and null is skipped.
     */
    public void onReceiveMessages(JSONArray obj) {

        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < obj.length(); i++) {
            Object o = obj.opt(i);
            sb.append(o.toString());
        }
        Gson gson2 = new Gson();
        SignalMessage message = gson2.fromJson(sb.toString(), SignalMessage.class);
        if (message != null) {
            try {
                this.dispatchMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void saveMessage(MessageBean messageBean) {
        VoiceMessageHandler messageHandler = new VoiceMessageHandler(getApplication());
        messageHandler.receive(messageBean);
    }


    /**
     * The background check is only logged, and the alarm screen opens either way. Starting an
     * activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
     */
    public void showAlarmActivity(SignalMessage message) {
        notifyNewAlarm(message);

        //判断是否运行在后台
        boolean isRunInBackground = AppLifecycleManager.getInstance().isBackground();
        LogUtil.logError(tag, "isRunInBackground   " + isRunInBackground);


        //打开报警提示页面
        Intent intent = new Intent();
        intent.setClass(getApplication(), AlarmPromptActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        intent.putExtra("userId", message.getUserId());
        intent.putExtra("msg", message.getMessage());

        getApplication().startActivity(intent);

    }

    public void showGuardianAlarm(String requestNickName) {
        //判断是否运行在后台
        boolean isRunInBackground = AppLifecycleManager.getInstance().isBackground();
        LogUtil.logError(tag, "isRunInBackground   " + isRunInBackground);

        //打开监护请求提示页面
        Intent intent = new Intent();
        intent.setClass(getApplication(), AlarmPromptGuardianActivity.class);

        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        intent.putExtra("remarkName", requestNickName);

        getApplication().startActivity(intent);

    }


    public void showNotification(@StringRes int title, String ticker) {
        //判断是否运行在后台
        boolean isRunInBackground = AppLifecycleManager.getInstance().isBackground();
        LogUtil.logError(tag, "isRunInBackground   " + isRunInBackground);

        // Notifications are posted only while the app is in the background.
        if (!isRunInBackground) {
            return;
        }


        // The current time in milliseconds serves as the channel id, so on API 26 and up every
        // call creates another channel.
        String notificationId = String.valueOf(System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0之后才有这个功能，创建渠道，设置id和name
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(notificationId, "name", importance);

            LogUtil.logInfo(tag, notificationChannel.toString());
            notificationManager.createNotificationChannel(notificationChannel);
        }

        //创建通知
        Intent intent = new Intent();

        intent.setClass(getApplication(), MessageCenterActivity.class);//点击通知后跳转的页面

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, refreshed on each call.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplication(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT); //FLAG_UPDATE_CURRENT会传递额外数据到对应Intent里面


        NotificationCompat.Builder sb = new NotificationCompat.Builder(getApplication(), notificationId);
        sb.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        sb.setCategory(Notification.CATEGORY_MESSAGE);
        sb.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        sb.setAutoCancel(true);
        sb.setOngoing(true);
        sb.setWhen(System.currentTimeMillis());

        sb.setSmallIcon(R.drawable.ic_stat_name);
        sb.setContentTitle(getApplication().getString(title));
        sb.setContentText(ticker);
        sb.setContentIntent(pendingIntent);

        Notification notification = sb.build();
        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
        // This assignment replaces all flags the builder set, including the ongoing flag from
        // setOngoing, leaving only auto-cancel.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // A fixed id of 1 means each new notification replaces the one shown before.
        notificationManager.notify(1, notification);
    }


}
