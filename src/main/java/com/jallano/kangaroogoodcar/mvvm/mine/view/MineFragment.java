/*
 * Drives the "mine" profile tab: it inflates the layout, wires click handlers and pull-to-refresh,
 * and builds a four-column grid of order shortcuts. On resume it checks OperatorHelper for a
 * non-empty id. If there is one, it fetches the profile and coupon counts over HTTP; if not, it
 * shows a guest state. A successful profile response replaces the shared OperatorHelper operator,
 * is saved as JSON in SPUtils under "userInfo", fills the order badge counts, and then
 * updateUserInfo renders the nickname and avatar. Every shortcut except about and feedback goes
 * through isLogged first, and the after-sales shortcut can place a phone call, asking for
 * CALL_PHONE when needed.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.message.MessageActivity;
import com.jallano.kangaroogoodcar.mvvm.address.view.AddressManagerActivity;
import com.jallano.kangaroogoodcar.mvvm.balance.view.BalanceActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponNumModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.mine.adapter.MineToolAdapter;
import com.jallano.kangaroogoodcar.mvvm.shop_car.view.ShopCarActivity;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.view.UserInfoActivity;
import com.jallano.kangaroogoodcar.order.OrderActivity;
import com.jallano.kangaroogoodcar.sign.SignInActivity;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.GlideEngine;
import com.jallano.kangaroogoodcar.utils.UMUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class MineFragment  extends Fragment implements View.OnClickListener, OnRefreshListener {

    /**
     * Root view inflated in onCreateView; initView looks up every child from it, so initView must
     * only run after inflation.
     */
    private View mContentView;
    /**
     * Pull-to-refresh container; its refresh triggers getInfo, and getInfo's callbacks are what
     * end the refresh animation, with success or failure.
     */
    SmartRefreshLayout refreshLayout;
    private ImageView pictureImageView; //头像
    private TextView nickNameTextView; //昵称
    private TextView signTextView; //签到
    private TextView allTextView; //查看全部订单
    private RecyclerView orderItemView; //订单类型
    private MineToolAdapter orderAdapter;
    /**
     * Same list instance handed to orderAdapter; initView adds four entries to it and getInfo
     * later edits those entries in place, so the adapter only needs notifyDataSetChanged, not a
     * new list.
     */
    private List<MineToolEntity> orderEntityList = new ArrayList<>();
    private ImageView settingImageView; //设置
    private ImageView messageImageView; //消息
    private LinearLayout infoBackground; //个人信息

    private LinearLayout couponBackground; //优惠券
    private TextView couponTextView; //数量
    private LinearLayout serviceBackground; //服务券
    private TextView serviceTextView; //数量
    private LinearLayout cardBackground; //电卡
    private TextView cardTextView; //数量

    private RelativeLayout accountBackground;
    private RelativeLayout shoppingBackground;
    private RelativeLayout addressBackground;
    private RelativeLayout aboutBackground;
    private RelativeLayout feedbackBackground; //反馈

    /**
     * Profile shown on screen, set by updateUserInfo to either the shared OperatorHelper instance
     * or a new guest model. The after-sales dialog and the permission callback read the hotline
     * from it; it is null until updateUserInfo first runs, which their null checks cover.
     */
    private UserInfoModel personModel;

    public MineFragment() {

    }

    /**
     * Returns the inflated view with all listeners and the order grid in place; user data is not
     * loaded here but in onResume.
     */
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer, final Bundle pSavedInstanceState) {
        mContentView = pInflater.inflate(R.layout.fragment_mine, pContainer, false);
        initView();
        return mContentView;
    }

    public void initView() {
        refreshLayout = mContentView.findViewById(R.id.srl);
        pictureImageView = mContentView.findViewById(R.id.mine_picture);
        nickNameTextView = mContentView.findViewById(R.id.mine_nick);
        signTextView = mContentView.findViewById(R.id.mine_sign);
        allTextView = mContentView.findViewById(R.id.mine_all);

        orderItemView = mContentView.findViewById(R.id.mine_order_item);
        settingImageView = mContentView.findViewById(R.id.mine_setting);
        messageImageView = mContentView.findViewById(R.id.mine_message);
        infoBackground = mContentView.findViewById(R.id.mine_info);

        couponBackground = mContentView.findViewById(R.id.mine_coupon_background);
        couponTextView = mContentView.findViewById(R.id.mine_coupon_num);

        serviceBackground = mContentView.findViewById(R.id.mine_service_background);
        serviceTextView = mContentView.findViewById(R.id.mine_service_num);
        cardBackground = mContentView.findViewById(R.id.mine_card_background);
        cardTextView = mContentView.findViewById(R.id.mine_card_num);

        accountBackground = mContentView.findViewById(R.id.mine_order_account);
        shoppingBackground = mContentView.findViewById(R.id.mine_order_shopping);
        addressBackground = mContentView.findViewById(R.id.mine_order_address);
        aboutBackground = mContentView.findViewById(R.id.mine_order_about);
        feedbackBackground = mContentView.findViewById(R.id.mine_order_feedback);

        // All click listeners below point at this fragment, so every tap is routed through the id
        // switch in onClick.
        refreshLayout.setOnRefreshListener(this);
        signTextView.setOnClickListener(this);
        allTextView.setOnClickListener(this);
        settingImageView.setOnClickListener(this);
        accountBackground.setOnClickListener(this);
        shoppingBackground.setOnClickListener(this);
        addressBackground.setOnClickListener(this);
        aboutBackground.setOnClickListener(this);
        feedbackBackground.setOnClickListener(this);
        messageImageView.setOnClickListener(this);
        infoBackground.setOnClickListener(this);

        couponBackground.setOnClickListener(this);
        serviceBackground.setOnClickListener(this);
        cardBackground.setOnClickListener(this);

        // Four columns, so the four order entries added below sit in one row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        orderItemView.setLayoutManager(manager);
        // The adapter is created over the list while it is still empty; the entries are added
        // afterwards, which is why notifyDataSetChanged is called at the end of initView.
        orderAdapter = new MineToolAdapter(getActivity(), orderEntityList);
        orderItemView.setAdapter(orderAdapter);

        // Entries are told apart later by their drawable id: getInfo matches getUrl against these
        // drawables to assign badge counts, so changing a drawable here also requires changing the
        // match there.
        MineToolEntity entity = new MineToolEntity();
        entity.setTitle("待付款");
        entity.setUrl(R.drawable.mine_order_payment);
        entity.setClickListener(view -> {
            if (isLogged()) {
                Intent intent = new Intent(getContext(), OrderActivity.class);
                // The "position" extra picks the tab OrderActivity opens on: 1 for this entry, 0
                // for the to-receive entry and for "all orders", 2 for completed.
                intent.putExtra("position", 1);
                startActivity(intent);
            }
        });
        orderEntityList.add(entity);

        MineToolEntity entity1 = new MineToolEntity();
        entity1.setTitle("待收货");
        entity1.setUrl(R.drawable.mine_order_receiving);
        entity1.setClickListener(view -> {
            if (isLogged()) {
                Intent intent = new Intent(getContext(), OrderActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
        orderEntityList.add(entity1);

        MineToolEntity entity2 = new MineToolEntity();
        entity2.setTitle("已完成");
        entity2.setUrl(R.drawable.mine_order_complete);
        entity2.setClickListener(view -> {
            if (isLogged()) {
                Intent intent = new Intent(getContext(), OrderActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
            }
        });
        orderEntityList.add(entity2);

        MineToolEntity entity3 = new MineToolEntity();
        entity3.setTitle("售后");
        entity3.setUrl(R.drawable.mine_order_aftermarket);
        // The after-sales entry gets no badge count in getInfo. It opens the call dialog only when
        // the user is logged in, personModel is set, and its hotline is not empty.
        entity3.setClickListener(view -> {
            if (isLogged()){

                if (personModel != null){
                    if (!personModel.getHotline().isEmpty()){
                        // The dialog is built once and cached in mAlertDialog; later taps only
                        // call show again, reusing the listeners bound on the first build.
                        if (mAlertDialog == null){
                            mAlertDialog = new AlertDialog.Builder(getContext(),R.style.dialogStyle).create();
                            // show runs before setContentView and the findViewById calls, so the
                            // custom layout is applied to a dialog that is already showing and its
                            // views can be found on it.
                            mAlertDialog.show();
                            mAlertDialog.setContentView(R.layout.wash_car_detail_window);
                            Window window = mAlertDialog.getWindow();
                            if (window != null){
                                // Stretches the dialog to the full screen width; the height
                                // follows the layout content.
                                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }

                            TextView cancelTv = mAlertDialog.findViewById(R.id.station_pay_window_cancel);
                            TextView confirmTv = mAlertDialog.findViewById(R.id.station_pay_window_confirm);

                            cancelTv.setOnClickListener(view1 -> mAlertDialog.dismiss());
                            // Confirm dismisses first, then either calls straight away or asks for
                            // CALL_PHONE with request code 102; in the second case the call is
                            // made later in onRequestPermissionsResult.
                            confirmTv.setOnClickListener(view12 -> {

                                mAlertDialog.dismiss();
                                if (checkPhonePermission(getActivity())){
                                    callHotLine(personModel.getHotline());
                                }else {
                                    // The fragment's own requestPermissions is used, so the result
                                    // is delivered back to this fragment's
                                    // onRequestPermissionsResult with code 102.
                                    requestPermissions(
                                            new String[]{Manifest.permission.CALL_PHONE},102);
                                }
                            });
                        }else {
                            mAlertDialog.show();
                        }
                    }
                }
            }
        });
        orderEntityList.add(entity3);

        orderAdapter.notifyDataSetChanged();
    }
    /**
     * Cached after-sales call dialog; stays null until the after-sales entry is first tapped by a
     * logged-in user who has a hotline.
     */
    private AlertDialog mAlertDialog;
    //刷新消息
    public void refreshNum(int pNum) {
        // Any count above zero shows the new-message icon; zero or a negative count shows the
        // plain icon.
        messageImageView.setImageResource(pNum > 0 ? R.drawable.mine_message_new : R.drawable.mine_message);
    }
    private void callHotLine(String phoneNum){

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // ACTION_CALL starts the call directly instead of opening the dialer, which needs
        // CALL_PHONE; callers check or request that permission before reaching here.
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);

    }
    private boolean checkPhonePermission(final Context pContext) {
        // Below API 23 permissions are granted at install time, so this returns true there. From
        // API 23 up it returns true unless the permission is denied.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(pContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_DENIED;
    }

    private boolean isLogged() {
        // When no id is present this also navigates to LoginActivity before returning false, so
        // callers only need to skip their own action.
        if (OperatorHelper.getInstance().getId().isEmpty()) {
            PRouter.getInstance().navigation(getActivity(), LoginActivity.class);
            return false;
        }
        return true;
    }

    //更新用户信息
    private void updateUserInfo() {
        // When logged in, personModel points at the shared OperatorHelper instance, so the
        // setLogin(true) below changes the shared operator, not a copy.
        personModel = OperatorHelper.getInstance();

        // Without a logged-in id, a guest model is built and its nickname is shown, with the
        // avatar cleared.
        if (personModel == null || personModel.getId().isEmpty()) {
            personModel = new UserInfoModel();
            personModel.setNickName("请登录");
            personModel.setLogin(false);
            nickNameTextView.setText(personModel.getNickName());
            pictureImageView.setImageDrawable(null);
        } else {
            personModel.setLogin(true);
            nickNameTextView.setText(personModel.getNickName());
            // With an empty avatar the image view is left as it was; only the guest branch clears
            // it.
            if (!TextUtils.isEmpty(personModel.getAvatar())){
                GlideEngine.loaderCircle(getContext(),personModel.getAvatar(),pictureImageView);
            }
        }
    }

    public void onClick(final View pV) {
        // The card, coupon and service tiles all open CouponActivity and log the same
        // "coupon_list" event; they differ only in the "index" extra (2, none, 1).
        switch (pV.getId()) {
            case R.id.mine_all:
                //全部订单
                if (isLogged()) {
                    Intent intent = new Intent(getContext(), OrderActivity.class);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            case R.id.mine_setting:
                //设置
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), SettingActivity.class);
                }
                break;
            case R.id.mine_message:
                //消息
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), MessageActivity.class);
                }
                break;
            case R.id.mine_info:
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), UserInfoActivity.class);
                }
                break;
            case R.id.mine_sign:
                //签到
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), SignInActivity.class);
                }
                break;
            case R.id.mine_card_background:
                //优惠券
                if (isLogged()) {
                    UMUtils.INSTANCE.onEventObject(getActivity(), "coupon_list", "优惠券列表");
                    PRouter.getInstance().withInt("index", 2).navigation(getActivity(), CouponActivity.class);
                }
                break;
            case R.id.mine_coupon_background:
                //优惠券
                if (isLogged()) {
                    UMUtils.INSTANCE.onEventObject(getActivity(), "coupon_list", "优惠券列表");
                    PRouter.getInstance().navigation(getActivity(), CouponActivity.class);
                }
                break;
            case R.id.mine_service_background:
                //服务券
                if (isLogged()) {
                    UMUtils.INSTANCE.onEventObject(getActivity(), "coupon_list", "优惠券列表");
                    PRouter.getInstance().withInt("index", 1).navigation(getActivity(), CouponActivity.class);
                }
                break;
            case R.id.mine_order_account:
                //我的电卡
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), BalanceActivity.class);
                }
                break;
            case R.id.mine_order_shopping:
                //购物车
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), ShopCarActivity.class);
                }
                break;
            case R.id.mine_order_address:
                //地址管理
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), AddressManagerActivity.class);
                }
                break;
            case R.id.mine_order_about:
                //关于我们
                PRouter.getInstance().navigation(getActivity(), AboutActivity.class);
                break;
            case R.id.mine_order_feedback:
                //意见反馈
                PRouter.getInstance().navigation(getActivity(), FeedbackActivity.class);
                break;
            default:
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(final int pRequestCode, final String[] pPermissions, final int[] pGrantResults) {
        super.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
        // The call is made only for request code 102 when the result array is non-empty and its
        // first entry is granted; an empty result array, as when the request is interrupted, means
        // no call.
        boolean isGrantCallPhone = pRequestCode == 102 && pGrantResults.length > 0 && pGrantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (isGrantCallPhone) {
            if (personModel != null){
                if (!personModel.getHotline().isEmpty()){
                    callHotLine(personModel.getHotline());
                }
            }
        }
    }

    /**
     * 个人信息
     */
    private void getInfo(){

        // The profile request: an error ends the refresh as failed, and a success parses the body,
        // replaces the shared operator and refreshes the UI.
        OkGo.<String>get(UrlConstant.BASE_URL+"/v1/app/user/getInfo")
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        try {

                            // The refresh is ended as successful before parsing; if anything below
                            // throws, the catch block ends it again as failed.
                            refreshLayout.finishRefresh(true);
                            UserInfoModel resultData = ConventionalHelper.getResultData(response.body(), UserInfoModel.class, getContext());
                            // The message count is copied from the current operator onto the
                            // parsed result before it replaces it, so the locally held count
                            // survives the swap.
                            resultData.setMessageNum(OperatorHelper.getInstance().getMessageNum());
                            OperatorHelper.setOperator(resultData);
                            // Serialized right after setOperator, so the saved JSON is the new
                            // operator; the city and province fields are set after this point and
                            // are not part of what is saved here.
                            String json = new Gson().toJson(OperatorHelper.getInstance());
                            SPUtils.getInstance().put("userInfo",json);

                            try {
                                // City and province are copied from their own SPUtils keys onto
                                // the new operator; a failure here is only logged and does not
                                // stop the rest of the update.
                                OperatorHelper.getInstance().setCityName(SPUtils.getInstance().getString("cityName"));
                                OperatorHelper.getInstance().setCityCode(SPUtils.getInstance().getString("cityCode"));
                                OperatorHelper.getInstance().setProvinceName(SPUtils.getInstance().getString("provinceName"));
                                OperatorHelper.getInstance().setProvinceCode(SPUtils.getInstance().getString("provinceCode"));

                            }catch (Exception e){e.printStackTrace();}

                            // Counts map onto the entries by drawable: payment gets unpaid,
                            // receiving gets shipped, complete gets finish; the after-sales entry
                            // is not touched. With no order data the badges keep their previous
                            // values.
                            if (orderEntityList != null && resultData.getOrder() != null){

                                for (MineToolEntity entity: orderEntityList){

                                    if (entity.getUrl() == R.drawable.mine_order_payment){

                                        entity.setNum(resultData.getOrder().getUnpaid());

                                    }else if (entity.getUrl() == R.drawable.mine_order_receiving){

                                        entity.setNum(resultData.getOrder().getShipped());

                                    }else if (entity.getUrl() == R.drawable.mine_order_complete){

                                        entity.setNum(resultData.getOrder().getFinish());
                                    }
                                }

                                orderAdapter.notifyDataSetChanged();
                            }
                            // Runs last so the nickname and avatar come from the operator that was
                            // just stored.
                            updateUserInfo();

                        } catch (Exception e) {
                            e.printStackTrace();
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads only the profile; the coupon counts are refreshed only in
        // onResume.
        getInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same id test as isLogged, but without the redirect: a guest gets the guest display and
        // no requests are sent.
        if (OperatorHelper.getInstance() != null && !OperatorHelper.getInstance().getId().isEmpty()){

            getInfo();
            loadNum();
        }else {
            updateUserInfo();
        }
    }

    private void loadNum(){

        // Only onSuccess is handled, so a failed request leaves the three counts showing their
        // previous text.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getServiceCouponCount")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The counts are updated only if the body parses, reports success, and its
                        // data converts to CouponNumModel; otherwise nothing changes.
                        ResponseEntity entity = HomeRequestManager.getInstance().stringToResponse(response.body());
                        if (entity != null){
                            if (entity.isSuccess()){

                                CouponNumModel couponNumModel = (CouponNumModel) HomeRequestManager.getInstance().ofString(entity.getData(), CouponNumModel.class);
                                if (couponNumModel != null){

                                    // Coupon count goes to the coupon tile, ticket count to the
                                    // service tile, and ecard count to the card tile.
                                    couponTextView.setText("" + couponNumModel.getCouponCount());
                                    serviceTextView.setText("" + couponNumModel.getTicketCount());
                                    cardTextView.setText("" + couponNumModel.getEcardCount());

                                }
                            }
                        }
                    }
                });
    }

}
