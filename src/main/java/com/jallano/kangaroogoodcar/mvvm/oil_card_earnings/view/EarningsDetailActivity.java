/*
 * Shows one member's earnings breakdown for a chosen year and month. initView reads year, month
 * and userId from the PRouter bundle, fills the two header labels, builds the list and calls
 * loadData. Picking another period in the WithdrawWindow popup overwrites year and month and loads
 * again. loadData empties dataList, sends a GET with the three values and, on success, fills the
 * member header, binds the whole model to the layout and refills dataList. The MultiStateView
 * shows content, empty or error to match the outcome. initRecyclerView has to run before the first
 * loadData, because loadData clears dataList and notifies the adapter.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.ResponseEntity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.balance.view.WithdrawWindow;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.EarningDetailModel;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.model.SingleEarningsModel;
import com.jallano.kangaroogoodcar.utils.GlideEngine;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.kennyc.view.MultiStateView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * @describe 油卡收益详情
 */
public class EarningsDetailActivity extends MyBaseActivity {

    @BindView(R.id.month_text)
    TextView month_text;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.detail_picture)
    ImageView pictureImageView;
    @BindView(R.id.detail_name)
    TextView nameTextView;
    @BindView(R.id.year_text)
    TextView yearTextView;
    // 状态布局
    @BindView(R.id.ear_status)
    MultiStateView multiStateView;

    /**
     * Sent as request parameters. It starts from the bundle and is replaced by the popup callback,
     * as are year and userId.
     */
    private String month;
    private String year;
    private String userId;
    // 明细列表数据源
    private ArrayList<SingleEarningsModel> dataList;
    private BaseDataBindingAdapter adapter;
    /**
     * Created on the first tap of month_view and reused for every later tap.
     */
    private WithdrawWindow withdrawWindow;
    // 数据绑定
    private ViewDataBinding dataBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_earnings_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        // 设置状态栏
        titleBarTheme = 3;

        // These keys match the ones OilCardEarningsActivity puts in when a member row is tapped,
        // so renaming a key on one side breaks the other.
        Bundle bundle = PRouter.getBundle();
        year = bundle.getString("year");
        month = bundle.getString("month");
        userId = bundle.getString("userId");

        initRecyclerView();
        // Kept so onSuccess can bind the response model to the layout's baseModel variable.
        dataBinding = getViewDataBinding();

        // The month arrives without a decimal part: OilCardEarningsActivity turns "3.0" into "3",
        // so the label reads "3月".
        month_text.setText(month + "月");
        yearTextView.setText(year + "年");
        loadData();
    }

    /**
     * 初始化明细列表
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_single_earnings_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
    }

    @OnClick({R.id.month_view, R.id.earnings_img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.month_view:
                if (withdrawWindow == null) {
                    // The lambda's year and month shadow the fields, which is why the fields are
                    // assigned through this.
                    withdrawWindow = new WithdrawWindow(this, (year, month) -> {
                        month_text.setText(month + "月");
                        yearTextView.setText(year + "年");
                        this.year = year;
                        this.month = month;
                        // The dialog opened here is closed by closeDialog in both onError and
                        // onSuccess.
                        showDialog();
                        loadData();
                    });
                }
                withdrawWindow.showPopupWindow(month_text);
                break;
            case R.id.earnings_img_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 请求单独收益数据
     */
    private void loadData() {
        // 清空适配器
        dataList.clear();
        // Rows of the previous period disappear at once, not when the reply arrives.
        adapter.notifyDataSetChanged();
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/team/getIncomeListByRecommend")
                .params("year", year)
                .params("month", month)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeDialog();
                        MultiStateUtils.toError(multiStateView);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        closeDialog();
                        // A null entity or one that is not successful leads to the error state at
                        // the end of onSuccess.
                        ResponseEntity responseEntity = HomeRequestManager.getInstance()
                                .stringToResponse(response.body());
                        if (responseEntity != null && responseEntity.isSuccess()) {
                            EarningDetailModel earningDetailModel = (EarningDetailModel) HomeRequestManager.getInstance()
                                    .ofString(responseEntity.getData(), EarningDetailModel.class);
                            // A null model returns here after the dialog has closed, leaving the
                            // list and state view untouched.
                            if (earningDetailModel == null) return;

                            if (earningDetailModel.getUserInfo() != null) {
                                // The header shows the member's mobile number. The avatar loads as
                                // a circle only when its URL is non-empty; otherwise the previous
                                // image stays.
                                nameTextView.setText(earningDetailModel.getUserInfo().getConsumerMobile());
                                if (!TextUtils.isEmpty(earningDetailModel.getUserInfo().getAvatar())) {
                                    GlideEngine.loaderCircle(EarningsDetailActivity.this,
                                            earningDetailModel.getUserInfo().getAvatar(), pictureImageView);
                                }
                            }

                            // Cleared again because two requests may overlap. Each reply replaces
                            // the rows rather than appending, so the last reply to arrive is the
                            // one shown.
                            dataList.clear();
                            adapter.notifyDataSetChanged();

                            if (earningDetailModel.getList() != null && earningDetailModel.getList().size() > 0) {
                                MultiStateUtils.toContent(multiStateView);
                                // The whole model is bound only when the list is non-empty.
                                // executePendingBindings applies it now, not on the next frame.
                                dataBinding.setVariable(BR.baseModel, earningDetailModel);
                                dataBinding.executePendingBindings();

                                dataList.addAll(earningDetailModel.getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                MultiStateUtils.toEmpty(multiStateView);
                            }
                        } else {
                            // 数据加载失败
                            MultiStateUtils.toError(multiStateView);
                        }
                    }
                });
    }
}
