/*
 * Receives push-library callbacks and turns them into app actions. A custom message or an arriving
 * notification whose extras carry carType 1 posts an event that makes the vehicle list refresh. A
 * tapped notification is routed to a screen chosen by its obj_type and obj_id extras. The static
 * count is shared: onNotifyMessageArrived raises the launcher badge on each arrival, and
 * onNotifyMessageOpened clears it on a tap. For obj_type 2 the route needs a network lookup: the
 * message is fetched by id, and its appEvent code is passed to appEvent, which picks the
 * destination and, for some codes, checks login through isLogged first.
 */
package com.jallano.kangaroogoodcar.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.main.SampleApplicationLike;
import com.jallano.kangaroogoodcar.mvvm.car.view.VehicleControlGroupFragment;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashOrderDetatilsActivity;
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationListActivity;
import com.jallano.kangaroogoodcar.order.OrderDetailActivity;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.utils.AppShortCutUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver推送消息";
    /**
     * Unread count shown on the launcher badge. It is raised once per arriving notification and
     * set back to 0 when any notification is opened. Being static, it lives only as long as the
     * process.
     */
    public static int count = 0;

    /**
     * 接收自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);

        try {
            // The extra field is read as JSON, and optInt gives 0 for a missing carType, so only
            // an explicit 1 posts the refresh event. Any parse failure is swallowed by the empty
            // catch, so nothing happens.
            JSONObject json = new JSONObject(customMessage.extra);
            int carType = json.optInt("carType");
            if (carType == 1) {
                //接收消息 使车辆列表刷新状态
                EventBusUtils.post(new MessageEvent<>(VehicleControlGroupFragment.class.getSimpleName(), ""));
            }
        } catch (Exception e) {
        }
    }

    /**
     * 用户点击打开通知回调
     */
    @Override
    public void onNotifyMessageOpened(final Context context, final NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message.toString());
        // Every failure, JSON errors included, is swallowed by the two nested catches, so a bad
        // payload leaves the tap without navigation.
        try {
            LogUtils.error("接收到极光推送的消息：" + message.notificationExtras);
            //打开自定义的Activity
            try {
                //当用户点击消息时取消角标未读数
                if (count != 0) {
                    // The badge is only rewritten when something was counted, so opening a
                    // notification while count is already 0 makes no badge call.
                    count = 0;
                    AppShortCutUtil.setCount(count, context);
                }
                LogUtils.error("PushMessageReceiver" + "推送消息" + "[MyReceiver] 用户点击打开了通知");

                // Routing uses two extras: obj_id, which reads as an empty string when missing,
                // and obj_type, which reads as 0. Without an obj_id the home screen opens. With
                // one, only types 1 to 5 open anything, and any other type returns without
                // navigating.
                JSONObject json = new JSONObject(message.notificationExtras);
                final String objId = json.optString("obj_id");
                final int type = json.optInt("obj_type");
                if (!EmptyUtils.isEmpty(objId)) {
                    //跳转到订单详情
                    if (type == 1 || type == 4 || type == 5) {
                        OrderEntity datas = new OrderEntity();
                        datas.setId(objId);
                        // The push carries only the id, so a placeholder OrderEntity is built for
                        // types 1, 4 and 5. obj_type 4 maps to order type 11 and the rest to 7,
                        // and only obj_type 5 sets payment mode 1. For example, obj_type 5 gives
                        // type 7 with mode 1, and obj_type 4 gives type 11 with mode 0.
                        datas.setType(type == 4 ? 11 : 7);
                        datas.setStatus(1);
                        datas.setPaymentMode(type == 5 ? 1 : 0);
                        datas.setCreatedAt(DateTimeUtil.longToString(System.currentTimeMillis()));
                        Intent i = new Intent(context, OrderDetailActivity.class);
                        // The receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                        // needed to start one from here. CLEAR_TOP drops any screens above an
                        // existing instance of the target.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("order_data", datas);
                        context.startActivity(i);
                        return;
                    }
                    //跳转到消息详情
                    if (type == 2) {
                        // The message with this id is fetched asynchronously, and the parsed
                        // MessageModel then picks the destination in appEvent. The method returns
                        // as soon as the request is queued. Only onSuccess is overridden, so no
                        // screen opens from here when the request fails.
                        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/message/getMessage").tag(this).params("id", objId).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    // A malformed reply or a routing failure is only printed, so
                                    // nothing opens.
                                    MessageModel data = ConventionalHelper.getResultData(response.body(), MessageModel.class, context);
                                    appEvent(context, data);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                    if (type == 3) {
                        //洗车订单详情
                        Intent intent1 = new Intent(context, CarWashOrderDetatilsActivity.class);
                        Bundle bundle = new Bundle();
                        // The car wash screen receives the id under the key orderId.
                        bundle.putString("orderId", objId);
                        intent1.putExtras(bundle);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        return;
                    }
                    return;
                } else {
                    // Opens the home screen with the title and an empty alert under the push
                    // library's extra keys. appEvent builds the same intent for code 0 and for
                    // unlisted codes.
                    Intent intent = new Intent(context, MainNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "袋鼠好车");
                    bundle.putString("cn.jpush.android.ALERT", "");
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage result) {
        // Only defers to the library's default handling.
        super.onMobileNumberOperatorResult(context, result);
    }

    /**
     * 在通知栏收到通知回调
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        // Each arriving notification bumps the shared badge count. The application instance is
        // passed as the context, not the callback's context.
        count++;
        AppShortCutUtil.setCount(count, SampleApplicationLike.getInstance());
        try {
            // Same carType 1 check as in onMessage, so the vehicle list refreshes as soon as such
            // a notification arrives, not only when it is tapped.
            JSONObject json = new JSONObject(message.notificationExtras);
            int carType = json.optInt("carType");
            if (carType == 1) {
                EventBusUtils.post(new MessageEvent<>(VehicleControlGroupFragment.class.getSimpleName(), ""));
            }
        } catch (Exception e) {

        }
    }

    /**
     * 在通知栏删除通知回调
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * 获取注册Id
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        // Only logs the registration id; nothing here stores it.
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    /**
     * 连接状态回调
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * 命令执行结果回调
     */
    @Override
    public void onCommandResult(final Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    //消息内跳转
    private void appEvent(Context context, MessageModel datas) {
        // Maps the fetched message's appEvent code to a screen, with its target field supplying
        // the id or URL. It returns early when EmptyUtils reports the model empty. Codes 4, 5 and
        // 10 first call isLogged. Codes 6 and 12 open nothing. Code 0 and unlisted codes such as 8
        // open the home screen.
        if (EmptyUtils.isEmpty(datas))
            return;
        LogUtils.error("广告：" + datas.getAppEvent());
        switch (datas.getAppEvent()) {
            case 0://无
                Intent intent = new Intent(context, MainNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "袋鼠好车");
                bundle.putString("cn.jpush.android.ALERT", "");
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 1://商品分类
                Bundle bundle1 = new Bundle();
                bundle1.putString("typeId", datas.getTarget());
                // These arguments go to PRouter.getInstance() before the activity starts; the
                // Intent itself carries no extras.
                PRouter.getInstance().withBundle(bundle1);
                Intent intent1 = new Intent(context, GoodsDetailClassifyActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
                break;
            case 2://商品详情
                PRouter.getInstance().withString("id", datas.getTarget());
                Intent intent2 = new Intent(context, GoodsDetailActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
                break;
            case 3://网页
                // The web screen gets the target as its URL, a null share value and the message's
                // image URL.
                PRouter.getInstance().withString("url", datas.getTarget()).withString("share", null).withString("imgUrl", datas.getImgUrl());
                Intent intent3 = new Intent(context, WebActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
                break;
            case 4://商品详情（需登录）
                if (isLogged(context)) {
                    PRouter.getInstance().withString("id", datas.getTarget());
                    Intent intent4 = new Intent(context, GoodsDetailActivity.class);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent4);
                }
                break;
            case 5://充油
                if (isLogged(context)) {
                    Intent intent5 = new Intent(context, OilRechargeActivity.class);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent5);
                }
                break;
            case 6:
                break;
            case 7://车辆详情
                PRouter.getInstance().withString("id", datas.getTarget());
                Intent intent7 = new Intent(context, CarDetailActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent7);
                break;
            case 9://加油站详情
                // The station screen takes a StationItemModel, so one is built holding only the
                // gas station id from the target. It is passed serialized under data, and PRouter
                // starts the screen itself.
                StationItemModel stationItemModel = new StationItemModel();
                stationItemModel.setGasId(datas.getTarget());
                Bundle bundle9 = new Bundle();
                bundle9.putSerializable("data", stationItemModel);
                PRouter.getInstance().withBundle(bundle9).navigation(context, OilActivityNew.class);
                break;
            case 10://加油站
                if (isLogged(context)) {
                    Intent intent10 = new Intent(context, StationListActivity.class);
                    intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent10);
                }
                break;
            case 11://订单详情
                // Opens the mvvm order detail screen, a different class from the
                // OrderDetailActivity used for push types 1, 4 and 5, passing the target as
                // orderId.
                PRouter.getInstance().withString("orderId", datas.getTarget()).navigation(context, com.jallano.kangaroogoodcar.mvvm.order.view.OrderDetailActivity.class);
                break;
            case 12:
                break;
            default:
                Intent i = new Intent(context, MainNewActivity.class);
                Bundle b = new Bundle();
                b.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "袋鼠好车");
                b.putString("cn.jpush.android.ALERT", "");
                i.putExtras(b);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                break;
        }
    }

    public boolean isLogged(Context context) {
        // A user counts as logged in when OperatorHelper holds a non-empty id. Otherwise the login
        // screen opens, and false tells the caller to skip its own navigation.
        if (OperatorHelper.getInstance().getId().isEmpty()) {
            PRouter.getInstance().navigation(context, LoginActivity.class);
            return false;
        }
        return true;
    }
}
