/*
 * Sets up the Android application process and turns incoming IM messages into system
 * notifications. onCreate registers an activity lifecycle callback, starts analytics and JPush,
 * and, in the main process only, starts the IM kit, its event listener, offline push display and
 * vendor push. The lifecycle callback tracks every activity in AppHelper and restores the IM login
 * when a session signature exists but IM has no logged-in user. New IM messages go through
 * handleNewMessage, which filters them, skips a chat already on screen, resolves a title and
 * passes it to showChatNotification. A forced logout or expired signature clears the session and
 * shows a dialog that leads to the login screen.
 */
package com.app.willdone.client;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.app.willdone.client.di.AppComponentImpl;
import com.app.willdone.client.mvp.splash.SplashActivity;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.helper.AppHelper;
import com.base.core.helper.AppInitializer;
import com.base.core.helper.AppMetaUtils;
import com.base.core.util2.ActivityLauncher;
import com.google.common.base.Strings;
import com.huawei.android.hms.agent.HMSAgent;
import com.module.common.eventbus.StringEvent;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.qcloud.uikit.BaseUIKitConfigs;
import com.tencent.qcloud.uikit.IMEventListener;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.mipush.sdk.MiPushClient;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UPlusApplication extends DaggerApplication {

    /**
     * Filled by the Dagger component built in applicationInjector, or set directly by
     * ApplicationCacheInjector; the lifecycle callback, the IM listeners and showChatNotification
     * all read it.
     */
    @Inject
    protected UserSession cache;

    /**
     * Obtained in onCreate before any IM setup, so it is set by the time showChatNotification
     * posts through it.
     */
    NotificationManager notificationManager;

    // 管理Activity生命周期函数
    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Each created activity is recorded so getCurrentActivity can supply the chat-screen
            // check and the dialog host; onActivityDestroyed removes it again.
            AppHelper.getInstance().addActivity(activity);
            // Splash and the three role home screens never trigger the IM login here; every other
            // activity can.
            if (!(activity instanceof SplashActivity)
                    && !(activity instanceof HomeActivity)
                    && !(activity instanceof com.module.butler.mvp.main.HomeActivity)
                    && !(activity instanceof com.module.supplier.mvp.main.HomeActivity)) {
                // A non-empty signature means the app session is logged in, and an empty IM login
                // user means IM is not, so login runs only when the two disagree.
                if (!TextUtils.isEmpty(cache.getSignature()) && TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                    // The IM identity is the session id as a string, signed with the cached
                    // signature.
                    TUIKit.login(String.valueOf(cache.getId()), cache.getSignature(), new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            Log.d("TIMLogin", activity.getClass().getSimpleName() + " im login succ");
                            // 登录IM成功，设置缓存的离线消息推送token需要设置成当前设备
                            TIMOfflinePushToken pushToken = new TIMOfflinePushToken(5706L, MiPushClient.getRegId(activity));
                            TIMManager.getInstance().setOfflinePushToken(pushToken, new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {

                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                            // Requests a Huawei push token; the return code is ignored.
                            HMSAgent.Push.getToken(rtnCode -> {
                                // 返回码不做处理
                            });
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            Log.d("login", activity.getClass().getSimpleName() + " im login failed. code: " + errCode + " errmsg: " + errMsg);

                        }

                    });
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppHelper.getInstance().removeActivity(activity);
        }
    };

    @Override
    public void onCreate() {
        // DaggerApplication.onCreate performs member injection, so cache is filled before any
        // callback registered below can read it.
        super.onCreate();

        // Registered before the SDK setup so that every activity created afterwards is tracked.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        AppInitializer.init();
        initUmeng();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The IM kit, its listeners and vendor push are set up only when SessionWrapper reports
        // the main process; other processes of the app skip them.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            // IM
            TIMSdkConfig config = new TIMSdkConfig(1400201364)
                    .enableCrashReport(false)
                    .setAccoutType("YOUR_TIM_ACCOUNT_TYPE")
                    .enableLogPrint(false)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/uplus/im/");
            // The same app id is given both to the SDK config and to TUIKit.init.
            TUIKit.init(this, 1400201364, BaseUIKitConfigs.getDefaultConfigs().setTIMSdkConfig(config));
            // Runs after TUIKit.init, whose configs initImListener reads through
            // TUIKit.getBaseConfigs().
            initImListener();
            TIMManager.getInstance().setOfflinePushListener(notification -> {
                showOfflinePush(notification);
            });
            initVendorPush();
        }
    }

    private void showOfflinePush(TIMOfflinePushNotification notification) {
        // Lets the IM SDK post the offline push itself, using the launcher icon.
        notification.doNotify(getApplicationContext(), R.mipmap.ic_launcher);
    }

    public void initVendorPush() {
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer is lower-cased and matched by substring, so "Xiaomi" matches "xiaomi";
        // a device that matches neither name registers no vendor push.
        if (manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi")) {
            // 小米推送
            MiPushClient.registerPush(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")) {
            HMSAgent.init(this);
        }
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(false);
        // The app key and channel come from manifest meta-data; the device type is phone.
        UMConfigure.init(this, AppMetaUtils.getMetaDataString(this, "UMENG_APPKEY"), AppMetaUtils.getMetaDataString(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");

        // Automatic activity duration tracking is turned off.
        MobclickAgent.openActivityDurationTrack(false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installing MultiDex in attachBaseContext lets classes from secondary dex files load
        // before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The platform calls onTerminate only in emulated processes, so this unregistration rarely
        // runs on a device.
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The returned injector fills this application's @Inject fields, including cache.
        return AppComponentImpl.builder().application(this).build();
    }

    /**
     * IM事件监听：新消息通知、账号被踢下线、签名过期。
     */
    private void initImListener() {
        // If no base configs are present, no IM event listener is attached and none of the
        // handlers below run.
        if (TUIKit.getBaseConfigs() != null) {
            TUIKit.getBaseConfigs().setIMEventListener(new IMEventListener() {
                @Override
                public void onNewMessages(List<TIMMessage> msgs) {
                    // Messages are handled one by one, in list order, so each can raise its own
                    // notification.
                    for (TIMMessage msg : msgs)
                        handleNewMessage(msg);
                }

                @Override
                public void onForceOffline() {
                    // The session is cleared before the dialog is shown, so the user is logged out
                    // even when no activity can host the dialog.
                    cache.logout();

                    Activity activity = AppHelper.getInstance().getCurrentActivity();
                    // With no current activity, no dialog appears and the login screen is not
                    // opened.
                    if (activity != null) {
                        AlertDialog dialog = new AlertDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage("您的账号在其它设备登录")
                                .setPositiveButton("确定", (dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    ActivityLauncher.startLoginActivity(activity);
                                }).create();
                        // Neither an outside touch nor back dismisses the dialog, so the button,
                        // which opens the login screen, is the only way out.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }

                @Override
                public void onUserSigExpired() {
                    // Same handling as a forced logout: the session is cleared first, then a
                    // dialog with its own message leads to login.
                    cache.logout();

                    Activity activity = AppHelper.getInstance().getCurrentActivity();
                    if (activity != null) {
                        AlertDialog dialog = new AlertDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage("签名过期")
                                .setPositiveButton("确定", (dialogInterface, which) -> {
                                    dialogInterface.dismiss();
                                    ActivityLauncher.startLoginActivity(activity);
                                }).create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * 消息提示
     */
    private void handleNewMessage(TIMMessage msg) {
        // The group flag passed to the conversion comes from the conversation type.
        MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(msg, msg.getConversation().getType() == TIMConversationType.Group);
        // Messages whose conversion fails or whose type is outside 0 to 255 are dropped; for
        // example type 0x100 (256) is skipped while 0xFF passes.
        if (messageInfo == null || messageInfo.getMsgType() < 0 || messageInfo.getMsgType() >= 0x100) {
            return;
        }

        Activity activity = AppHelper.getInstance().getCurrentActivity();
        // When the app is in the foreground and the open chat's target is this peer, the message
        // is already visible, so no notification is raised.
        if (AppMetaUtils.isAppInForeground(this) && activity instanceof ChatActivity) {
            ChatActivity chatActivity = (ChatActivity) activity;
            if (chatActivity.getTargetId().equals(messageInfo.getPeer()))
                return;
        }

        // The event carrying the peer id is posted before the title is resolved, so it does not
        // wait for a profile fetch.
        EventBus.getDefault().post(new StringEvent(messageInfo.getPeer()));
        if (messageInfo.isGroup()) {    // 群聊
            // Group notifications are titled with the group name.
            showChatNotification(messageInfo, msg.getConversation().getGroupName());
        } else {
            // If the sender profile has no nickname, the title is found by fetching the peer's
            // profile; otherwise the nickname is used at once.
            if (Strings.isNullOrEmpty(msg.getSenderProfile().getNickName())) {
                List<String> users = new ArrayList<>(1);
                users.add(messageInfo.getPeer());
                // 先取用户信息
                TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack() {
                    @Override
                    public void onSuccess(Object profiles) {
                        // The result is cast to a profile list; only the first entry is read,
                        // since one user was requested.
                        handleUserProfiles((List<TIMUserProfile>) profiles);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On a fetch error the peer id serves as the title.
                        showChatNotification(messageInfo, messageInfo.getPeer());
                    }

                    public void handleUserProfiles(List<TIMUserProfile> list) {
                        String nickname = list.get(0).getNickName();
                        if (Strings.isNullOrEmpty(nickname))
                            showChatNotification(messageInfo, messageInfo.getPeer());
                        else
                            showChatNotification(messageInfo, nickname);
                    }
                });
            } else
                showChatNotification(messageInfo, msg.getSenderProfile().getNickName());
        }
    }

    private void showChatNotification(MessageInfo message, String title) {
        Intent intent;
        // For the customer role, a message from the customer's own butler (tailorId) opens
        // HomeActivity, which holds that chat, instead of a chat screen.
        if (cache.getRole() == LoginBean.ROLE_CUSTOMER && message.getPeer().equals(cache.getCustomerSession().getTailorId())) {
            // This intent carries no extras; the target screen alone decides what is shown.
            intent = new Intent(this, HomeActivity.class);
        } else {
            intent = new Intent(this, ChatActivity.class);
            // The peer id, title and group flag travel as extras under these keys.
            intent.putExtra("id", message.getPeer());
            intent.putExtra("bundle_data", title);
            intent.putExtra("bundle_data2", message.isGroup());
        }
        // The request code is the peer's hash, like the notification id, so each peer keeps its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes only that peer's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, message.getPeer().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "1" is created on every notification; creating a channel that already exists
            // with the same id does not add a second one, and the builder below posts to that id.
            NotificationChannel notificationChannel = new NotificationChannel("1", "demoapp", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // 构建聊天消息通知
        Notification notification = new NotificationCompat.Builder(this, "1")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("DemoApp新消息")
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(message.getExtra() != null ? message.getExtra().toString() : "")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .build();
        // Using the peer's hash as the id means a new message from the same peer replaces its
        // earlier notification, while different peers get separate ones unless their hashes
        // collide.
        notificationManager.notify(message.getPeer().hashCode(), notification);
    }
}
