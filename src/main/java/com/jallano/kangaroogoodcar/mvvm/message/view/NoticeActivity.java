/*
 * Lists system notices with pull-to-refresh and, on tap, routes by the item's appEvent code to the
 * screen it names. Setup follows the logistics list: initView builds the adapter over dataList,
 * registers the refresh listener, creates a MessageListVM with this screen as the IMessageList and
 * requests the first page. setMessages appends each batch, onRefresh resets the view model's page
 * to 1, and getType reports 2. A tap looks up the MessageModel by position and appEvent switches
 * on its code, passing the item's target as the id, URL or key the destination needs; a few
 * destinations open only when isLogged() is true.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.message.biz.IMessageList;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;
import com.jallano.kangaroogoodcar.mvvm.message.vm.MessageListVM;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationListActivity;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知
 */
public class NoticeActivity extends MyBaseActivity implements IMessageList, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private MessageListVM vm;
    private BaseDataBindingAdapter adapter;
    /**
     * Kept in the order the adapter shows rows, since onItemClick looks items up by adapter
     * position.
     */
    private ArrayList<MessageModel> dataList;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("系统通知");
        initRecyclerView();
        // The refresh listener is registered before the first request so a pull during loading
        // still reaches onRefresh.
        refreshLayout.setOnRefreshListener(this);
        // initRecyclerView must run before this, because the view model's results are appended to
        // dataList.
        vm = new MessageListVM(this);
        vm.requestData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_smart_device_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // The next request starts again at the first page instead of continuing after the last
        // loaded one.
        vm.page = 1;
        vm.requestData();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setMessages(ArrayList<MessageModel> messages) {
        // Appends, so positions of rows already shown keep pointing at the same items.
        dataList.addAll(messages);
        RecyclerViewUtils.loadAdapterData(this, messages);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public void toActivity(Object... objects) {

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getType() {
        // Returns 2, distinct from the 3 that LogisticsMessageActivity reports, so the view model
        // can tell the two lists apart.
        return 2;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter and must be a valid index into dataList.
        MessageModel bean = dataList.get(position);
        appEvent(bean);
    }

    /**
     * 广告跳转
     */
    private void appEvent(MessageModel bean) {
        // Returns without routing when EmptyUtils.isEmpty reports the item empty.
        if (EmptyUtils.isEmpty(bean)) {
            return;
        }
        LogUtils.error("广告：" + bean.getAppEvent());

        // Codes 6, 8 and any other value reach default and do nothing; codes 4, 5 and 10 also do
        // nothing unless isLogged() is true.
        switch (bean.getAppEvent()) {
            // The target is passed in a Bundle under "typeId", e.g. target "12" opens
            // GoodsDetailClassifyActivity with typeId "12".
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("typeId", bean.getTarget());
                PRouter.getInstance().withBundle(bundle).navigation(getActivity(), GoodsDetailClassifyActivity.class);
                break;
            // Same destination as code 4, but without the login check.
            case 2:
                PRouter.getInstance().withString("id", bean.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            // The target is passed as "url" and the item's image as "imgUrl"; "share" is passed as
            // null.
            case 3:
                PRouter.getInstance().withString("url",bean.getTarget()).withString("share",null).withString("imgUrl",bean.getImgUrl()).navigation(getActivity(), WebActivity.class);
                break;
            // Opens the goods detail like code 2, but only for a logged-in user.
            case 4:
                if (isLogged()) {
                    PRouter.getInstance().withString("id", bean.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                }
                break;
            case 5: // 油卡充值页面
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), OilRechargeActivity.class);
                }
                break;
            case 7: // 车辆详情
                PRouter.getInstance().withString("id", bean.getTarget()).navigation(getActivity(), CarDetailActivity.class);
                break;
            case 9: // 新版油站详情
                // Only gasId is filled in, e.g. target "g1" yields a station with gasId "g1",
                // passed as a Serializable under "data".
                StationItemModel station = new StationItemModel();
                station.setGasId(bean.getTarget());
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", station);
                PRouter.getInstance().withBundle(bundle1).navigation(getActivity(), OilActivityNew.class);
                break;
            case 10: // 油站列表
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), StationListActivity.class);
                }
                break;
            // Unknown codes are ignored rather than reported.
            default:
                break;
        }
    }
}
