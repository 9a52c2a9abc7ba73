/*
 * Handles JPush broadcasts for the customer, butler and supplier roles. Every broadcast with
 * extras is logged; a received notification raises an unread counter in preferences chosen by
 * target and kind, and an opened notification lowers that same counter and starts the matching
 * screen. Both paths parse the "data" string inside the extras JSON into a PushExtra and compare
 * its target with the role saved in the "userInfo" preferences, where "tailor" stands for the
 * butler role. Counts are raised for every target, while opening acts only when the target matches
 * the current role. Audit pushes log the user out or reopen the app through a deep link, and IM
 * pushes open chat.
 */
package com.app.willdone.client.push;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.cache.UserSessionMembersInjector;
import com.base.core.helper.PreferenceUtils;
import com.base.core.util.LogUtils;
import com.base.core.util2.BundleBuilder;
import com.base.net.client.NetClient;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.module.common.bean.PushExtra;
import com.module.common.eventbus.StringEvent;
import com.module.common.mvp.chat.chat.ChatActivity;
import com.module.customer.mvp.discount.detail.DiscountDetailActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.order.detail.OrderDetailActivity;
import com.module.customer.mvp.service.detail.ServiceDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MessageReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    private NotificationManager notificationManager;
    /**
     * Read for the saved "role" key; both fields are created lazily because a Context is only
     * available inside onReceive, then reused by later calls on this instance.
     */
    private SharedPreferences userPrefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (userPrefs == null) {
            userPrefs = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        }
        Bundle bundle;
        String action = intent.getAction();
        bundle = intent.getExtras();

        // Broadcasts without extras carry no push payload and are ignored before anything is
        // logged.
        if (bundle == null) return;

        StringBuilder sb = new StringBuilder();
        // Writes every extra as key=value followed by a comma, e.g. "a=1,b=2,", for the debug log.
        for (String key : bundle.keySet()) {
            sb.append(key).append("=").append(String.valueOf(bundle.get(key))).append(",");
        }
        LogUtils.logDebug(TAG, "onReceive - " + action + ", extras: " + sb.toString());

        // Only the notification-received and notification-opened actions change state;
        // registration, custom messages and any other action are just logged.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            LogUtils.logDebug(TAG, "JPush 用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            LogUtils.logDebug(TAG, "接受到推送下来的自定义消息");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            LogUtils.logDebug(TAG, "接受到推送下来的通知");
            countNotification(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            LogUtils.logDebug(TAG, "用户点击打开了通知");
            handleNotificationOpened(context, bundle);
        } else {
            LogUtils.logDebug(TAG, "Unhandled intent - " + action);
        }
    }

    //按推送目标累计商品、打折、订单的未读数
    private void countNotification(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        LogUtils.logDebug(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        LogUtils.logDebug(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtils.logDebug(TAG, "extras : " + extras);
        try {
            // The extras hold a JSON object whose "data" member is itself a JSON string; a missing
            // or empty one ends handling, and malformed extras throw into the catch below.
            JSONObject object = new JSONObject(extras);
            String data = object.optString("data");
            if (Strings.isNullOrEmpty(data)) return;
            Gson gson = new Gson();
            PushExtra extra = gson.fromJson(data, PushExtra.class);
            // A missing "role" reads as -1.
            int role = userPrefs.getInt("role", -1);
            // The non-short-circuit | evaluates all three terms, but for booleans the result
            // equals ||: true when the saved role and the push target name the same party.
            boolean roleMatchesTarget = (role == LoginBean.ROLE_CUSTOMER && "customer".equals(extra.content.target)) |
                    (role == LoginBean.ROLE_BUTLER && "tailor".equals(extra.content.target))
                    | (role == LoginBean.ROLE_SUPPLIER && "supplier".equals(extra.content.target));
            if (roleMatchesTarget) {
                // The event goes out only for the current role, while the counter update below
                // runs for any target.
                EventBus.getDefault().post(new StringEvent());
            }
            // The counter key is a target prefix (cus, sup, but) plus Product, Discount or Order.
            // For example, type "PRODUCT" with content type "discount" for target "supplier"
            // raises supDiscount by 1; any content type other than "product" counts as a discount,
            // and types other than PRODUCT and ORDER change no counter.
            switch (extra.content.target) {
                case "customer":
                    if ("PRODUCT".equals(extra.type)) {
                        if ("product".equals(extra.content.type)) {
                            PreferenceUtils.putInt(context, "cusProduct", PreferenceUtils.getInt(context, "cusProduct") + 1);
                        } else {
                            PreferenceUtils.putInt(context, "cusDiscount", PreferenceUtils.getInt(context, "cusDiscount") + 1);
                        }
                    } else if ("ORDER".equals(extra.type)) {
                        PreferenceUtils.putInt(context, "cusOrder", PreferenceUtils.getInt(context, "cusOrder") + 1);
                    }
                    break;
                case "supplier":
                    if ("PRODUCT".equals(extra.type)) {
                        if ("product".equals(extra.content.type)) {
                            PreferenceUtils.putInt(context, "supProduct", PreferenceUtils.getInt(context, "supProduct") + 1);
                        } else {
                            PreferenceUtils.putInt(context, "supDiscount", PreferenceUtils.getInt(context, "supDiscount") + 1);
                        }
                    } else if ("ORDER".equals(extra.type)) {
                        PreferenceUtils.putInt(context, "supOrder", PreferenceUtils.getInt(context, "supOrder") + 1);
                    }
                    break;
                case "tailor":
                    if ("PRODUCT".equals(extra.type)) {
                        if ("product".equals(extra.content.type)) {
                            PreferenceUtils.putInt(context, "butProduct", PreferenceUtils.getInt(context, "butProduct") + 1);
                        } else {
                            PreferenceUtils.putInt(context, "butDiscount", PreferenceUtils.getInt(context, "butDiscount") + 1);
                        }
                    } else if ("ORDER".equals(extra.type)) {
                        PreferenceUtils.putInt(context, "butOrder", PreferenceUtils.getInt(context, "butOrder") + 1);
                    }
                    break;
            }

        } catch (Exception e) {
            // Any exception, from JSON parsing, Gson, or a null content or target, is logged and
            // the notification is otherwise skipped.
            LogUtils.logError(TAG, "Unexpected: extras is not a valid json", e);
        }
    }


    private void handleNotificationOpened(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            JSONObject object = new JSONObject(extras);
            String data = object.optString("data");
            if (Strings.isNullOrEmpty(data)) return;
            Gson gson = new Gson();
            PushExtra extra = gson.fromJson(data, PushExtra.class);
            int role = userPrefs.getInt("role", -1);
            boolean roleMatchesTarget = (role == LoginBean.ROLE_CUSTOMER && "customer".equals(extra.content.target)) |
                    (role == LoginBean.ROLE_BUTLER && "tailor".equals(extra.content.target))
                    | (role == LoginBean.ROLE_SUPPLIER && "supplier".equals(extra.content.target));
            // Opening does nothing when the push targets another role than the saved one; types
            // other than the four below are ignored too.
            if (roleMatchesTarget) {
                switch (extra.type) {
                    case "ORDER":
                        openOrderDetail(context, extra);
                        break;
                    case "PRODUCT":
                        openProductDetail(context, extra);
                        break;
                    case "AUDIT":
                        handleAccountStatus(context, extra);
                        break;
                    case "IM":
                        openImChat(context, extra);
                        break;
                }
            }
        } catch (Exception e) {
            LogUtils.logError(TAG, "Unexpected: extras is not a valid json", e);
        }
    }

    /**
     * Opens the order screen for the push target and lowers that target's unread order count by
     * one, undoing the increment made in countNotification.
     */
    private void openOrderDetail(Context context, PushExtra extra) {
        Intent intent = null;
        switch (extra.content.target) {
            case "customer": //客户订单
                intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtras(BundleBuilder.of("id", extra.content.orderId));
                PreferenceUtils.putInt(context, "cusOrder", PreferenceUtils.getInt(context, "cusOrder") - 1);
                break;
            case "tailor": //裁缝订单
                intent = new Intent(context, com.module.butler.mvp.order.detail.OrderDetailActivity.class);
                intent.putExtras(BundleBuilder.of("id", extra.content.orderId));
                PreferenceUtils.putInt(context, "butOrder", PreferenceUtils.getInt(context, "butOrder") - 1);
                break;
            case "supplier": //商家订单
                intent = new Intent(context, com.module.supplier.mvp.order.detail.OrderDetailActivity.class);
                // Grab orders get 2, invitation orders 1, others 0; grabOrder is checked first, so
                // a push flagged as both gets 2.
                int type;
                if (extra.content.grabOrder) {
                    type = 2;
                } else if (extra.content.invitationOrder) {
                    type = 1;
                } else {
                    type = 0;
                }
                // BundleBuilder.of is given the keys "id" and "bundle_data" followed by the order
                // id and the type.
                intent.putExtras(BundleBuilder.of("id", "bundle_data", extra.content.orderId, type));

                PreferenceUtils.putInt(context, "supOrder", PreferenceUtils.getInt(context, "supOrder") - 1);
                break;
        }
        if (intent != null) {
            // A receiver's Context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * For each target, picks the service-detail screen when the content type is "product" and the
     * discount-detail screen otherwise, and lowers the matching Product or Discount count by one.
     */
    private void openProductDetail(Context context, PushExtra extra) {
        Intent intent = null;
        switch (extra.content.target) {
            case "customer": //客户
                if ("product".equals(extra.content.type)) {//商品 服务详情
                    intent = new Intent(context, ServiceDetailActivity.class);
                    PreferenceUtils.putInt(context, "cusProduct", PreferenceUtils.getInt(context, "cusProduct") - 1);
                } else {//商品 打折详情
                    intent = new Intent(context, DiscountDetailActivity.class);
                    PreferenceUtils.putInt(context, "cusDiscount", PreferenceUtils.getInt(context, "cusDiscount") - 1);
                }
                intent.putExtras(BundleBuilder.of("id", extra.content.productId));
                break;
            case "tailor": //裁缝
                if ("product".equals(extra.content.type)) {//商品 服务详情
                    intent = new Intent(context, com.module.butler.mvp.notification.detail.service.ServiceDetailActivity.class);
                    PreferenceUtils.putInt(context, "butProduct", PreferenceUtils.getInt(context, "butProduct") - 1);
                } else {//商品 打折详情
                    intent = new Intent(context, com.module.butler.mvp.notification.detail.discount.DiscountDetailActivity.class);
                    PreferenceUtils.putInt(context, "butDiscount", PreferenceUtils.getInt(context, "butDiscount") - 1);
                }
                // Butler and supplier detail screens also get 1 under "bundle_data", unlike the
                // customer screens, which receive only the id.
                intent.putExtras(BundleBuilder.of("id", "bundle_data", extra.content.productId, 1));
                break;
            case "supplier": //商家
                if ("product".equals(extra.content.type)) {//商品 服务详情
                    intent = new Intent(context, com.module.supplier.mvp.product.detail.service.ServiceDetailActivity.class);
                    PreferenceUtils.putInt(context, "supProduct", PreferenceUtils.getInt(context, "supProduct") - 1);
                } else {//商品 打折详情
                    intent = new Intent(context, com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity.class);
                    PreferenceUtils.putInt(context, "supDiscount", PreferenceUtils.getInt(context, "supDiscount") - 1);
                }
                intent.putExtras(BundleBuilder.of("id", "bundle_data", extra.content.productId, 1));
                break;
        }
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Status 1 ends the session and opens login. Any other status switches on content.type rather
     * than target: "tailor" and "supplier" reopen the app through the splash deep link, and other
     * types do nothing.
     */
    private void handleAccountStatus(Context context, PushExtra extra) {
        if (extra.content.status == 1) {
            UserSession session = new UserSession(context);
            // A session built here has no API client yet; logout resets the client's login.
            UserSessionMembersInjector.injectApiClient(session, NetClient.getInstance((Application) context.getApplicationContext()));
            session.logout();
            Intent intent = new Intent();
            intent.setClassName(context, "com.app.willdone.client.mvp.login.LoginActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            switch (extra.content.type) {
                case "tailor":
                case "supplier":
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("client://butler.will.done/splash"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
            }
        }
    }

    //打开聊天页面
    private void openImChat(Context context, PushExtra extra) {
        // Customers get the customer home screen; butlers and suppliers get ChatActivity with the
        // push's targetImId and false under the keys "id" and "bundle_data2". Any other target
        // starts nothing.
        Intent intent = null;
        switch (extra.content.target) {
            case "customer":
                intent = new Intent(context, HomeActivity.class);
                break;
            case "tailor":
            case "supplier":
                intent = new Intent(context, ChatActivity.class);
                intent.putExtras(BundleBuilder.of("id", "bundle_data2", extra.targetImId, false));
                break;
        }
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
