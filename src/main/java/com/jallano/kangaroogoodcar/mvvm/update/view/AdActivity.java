/*
 * Shows a popup for a NotifyModel taken from the PRouter bundle, either as a text notice or as a
 * tappable image, chosen by the popupType field in the model's JSON extra. onCreate picks and
 * fills one of the two layouts. onClick closes the popup, and only the OK button also runs
 * appEvent, which routes to a page chosen by the model's appEvent code with its target as the
 * argument. Codes 4 and 5 first go through isLogged, which sends a logged-out user to the login
 * page instead.
 */
package com.jallano.kangaroogoodcar.mvvm.update.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.update.model.NotifyModel;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActivity extends AppCompatActivity {

    @BindView(R.id.ad_view)
    RelativeLayout ad_view; //图片布局

    @BindView(R.id.ad_img)
    ImageView ad_img; //广告图片

    @BindView(R.id.notice_view)
    CardView notice_view; //公告布局

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.title_text)
    TextView title_text; //标题

    @BindView(R.id.content_text)
    TextView content_text; //内容

    private NotifyModel notifyModel;
    /**
     * Set only after the extra parses; true exactly when popupType is 2.
     */
    private Boolean isNotice; //是否公告
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same API 26 translucent-or-floating check as in setRequestedOrientation, run here before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ScreenUtils.isTranslucentOrFloating(this)) {
            ScreenUtils.fixOrientation();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);

        try {
            Bundle bundle = PRouter.getBundle();
            notifyModel = (NotifyModel) bundle.getSerializable("notifyModel");
            // The extra must be a JSON object string; malformed JSON or a missing popupType key
            // throws JSONException, which is caught below and leaves both layouts at their
            // layout-file visibility.
            JSONObject jsonObject = new JSONObject(notifyModel.getExtra());
            // Example: an extra of {"popupType":2} shows the notice card with title and content;
            // {"popupType":1} or any other number shows the image loaded from getSrc.
            isNotice = jsonObject.getInt("popupType") == 2;
            if (isNotice) {
                title_text.setText(notifyModel.getTitle());
                content_text.setText(notifyModel.getContent());
                ad_view.setVisibility(View.GONE);
                notice_view.setVisibility(View.VISIBLE);
            }else {
                GlideHelperDshc.loadImg(this, notifyModel.getSrc(), ad_img);
                ad_view.setVisibility(View.VISIBLE);
                notice_view.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // Android 8.0 透明或浮动窗口不允许设置屏幕方向
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                ScreenUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @OnClick({R.id.ad_img, R.id.ll_close, R.id.btn_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.ad_img) {
            finish();
        } else if (view.getId() == R.id.ll_close) {
            finish();
        } else if (view.getId() == R.id.btn_ok) {
            // finish only schedules the close, so appEvent still runs and starts the next page;
            // taps on the image or the close area finish without routing.
            finish();
            if (notifyModel != null) appEvent(notifyModel);
        }
    }

    private void appEvent(NotifyModel model) {
        // Any code other than 1 to 5 does nothing. Codes 2 and 4 open the same page, but 4 and 5
        // check isLogged first, so a logged-out user lands on login instead.
        switch (model.getAppEvent()){
            case 1:
            {
                Bundle bundle = new Bundle();
                bundle.putString("typeId", model.getTarget());
                PRouter.getInstance().withBundle(bundle).navigation(this, GoodsDetailClassifyActivity.class); //分类页面
            }
            break;
            case 2:
                PRouter.getInstance().withString("id", model.getTarget()).navigation(this, GoodsDetailActivity.class); //商品详情
                break;
            case 3:
                PRouter.getInstance().withString("url", model.getTarget()).navigation(this, WebActivity.class); //广告页面
                break;
            case 4:
                if (isLogged()) PRouter.getInstance().withString("id", model.getTarget()).navigation(this, GoodsDetailActivity.class); //商品详情
                break;
            case 5://去加油加气
                if (isLogged()) PRouter.getInstance().navigation(this, OilRechargeActivity.class); //加油充值
                break;
        }

    }

    /**
     * 判断是否登录
     */
    public boolean isLogged() {
        // Has a side effect: on an empty operator id it opens the login page before returning
        // false, so callers do not route to login themselves.
        if (OperatorHelper.getInstance().getId().isEmpty()){
            PRouter.getInstance().navigation(this, LoginActivity.class); //登入页面
            return false;
        }
        return true;
    }
}
