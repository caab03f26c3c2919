/*
 * Shows one tab of shop goods in a two-column grid, taking from the shared category tree the
 * top-level entry that matches the tab's 1-based position. The position is stored in the fragment
 * arguments and read back in initView, which also builds the adapter, the pull-to-refresh listener
 * and the view model. The view model reports back through the IShopMallSub callbacks: initData on
 * success, setError on failure. The first onResume makes the initial request. Later requests come
 * from pull-to-refresh or from the retry text on the error view.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.databinding.FragmentSubShopMallBinding;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IShopMallSub;
import com.jallano.kangaroogoodcar.mvvm.car.vm.ShopMallSubVM;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsClassifyModel;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailClassifyModel;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsTypeModel;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.adapter.ShopMallAdapter;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopMallSubFragment extends MyBaseFragment implements IShopMallSub {

    /**
     * Argument key written by newInstance and read back in initView.
     */
    private static final String POSITION = "position";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rcv_view)
    RecyclerView recyclerView;

    private FragmentSubShopMallBinding dataBinding;
    private ShopMallAdapter adapterShop;
    /**
     * 1-based tab index; initData reads the data entry at mPosition - 1. It stays 0 when no
     * arguments were set, and values outside 1 to 4 leave the list unchanged.
     */
    private int mPosition;

    private ShopMallSubVM vm;

    /**
     * Limits onResume to one automatic request per fragment instance, so coming back from a goods
     * detail screen does not reload the tab.
     */
    private boolean isFirstLoad = true;//是否初次加载
    /**
     * Maintained by getData: states 1 and 3 reset it to 1, and any other state adds one.
     */
    private int page = 1;//第一页

    /**
     * 实例化
     */
    public static ShopMallSubFragment newInstance(int position) {
        // The position goes through the arguments Bundle so it is still there when the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        ShopMallSubFragment fragment = new ShopMallSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_sub_shop_mall;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        className = ShopMallSubFragment.class.getSimpleName();
        dataBinding = (FragmentSubShopMallBinding) getDataBinding();

        //取出保存的值
        Bundle bundle = this.getArguments();
        if (bundle != null) {

            mPosition = bundle.getInt(POSITION);
        }

        // The adapter must exist before onResume's first getData, because initData and setError
        // both write into adapterShop.
        initRecycler();

        //初始化刷新无更多数据样式
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // State 3 is pull-to-refresh, which resets page to 1 in getData.
                getData(3);
            }
        });

        // The view model gets this fragment as its IShopMallSub and calls initData, setError and
        // the loading hooks on it.
        vm = new ShopMallSubVM(this);
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        //adapter
        adapterShop = new ShopMallAdapter(mContext, R.layout.adapter_newgoods_item);
        adapterShop.addHeaderView(View.inflate(mContext,R.layout.top_item_fill_view,null));
        adapterShop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because setNewData in initData is the only place that fills this
                // adapter, and it always passes GoodsDetailClassifyModel items.
                GoodsDetailClassifyModel model = (GoodsDetailClassifyModel) adapter.getData().get(position);
                PRouter.getInstance()
                        .withString("id", model.getId())
                        .navigation(mContext, GoodsDetailActivity.class);
            }
        });

        // Span count 2 gives two goods per row.
        RecyclerViewUtils.initGridRecyclerView(recyclerView, adapterShop, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            getData(1);
            isFirstLoad = false;
        }
    }

    /**
     * 请求
     */
    private void getData(int dataState) {
        // States 3 and 1 share the reset. Any other value increments page; for example, page 1
        // with state 2 becomes page 2.
        switch (dataState) {
            case 3:// 下拉刷新
            case 1:// 重新请求数据
                page = 1;
                break;
            default:// 加载更多
                page++;
                break;
        }

        // The result comes back asynchronously through initData or setError.
        vm.getShopData();
    }

    @Override
    public void initData(List<GoodsTypeModel> data) {
        // Ends the refresh animation first, whether or not usable data arrived.
        smartRefreshLayout.finishRefresh(true);

        // Each branch reads entry mPosition - 1. For example, position 3 needs at least three
        // entries and reads data.get(2). A null or too-short list, or an entry without children,
        // shows the empty view instead.
        if (mPosition == 1) {
            if (data != null && data.size() > 0 && data.get(0).getChildren() != null) {
                ArrayList<GoodsDetailClassifyModel> listChildren = new ArrayList<>();
                List<GoodsClassifyModel> children = data.get(0).getChildren();
                for (GoodsClassifyModel classifyModel : children) {
                    // Appends every second-level category's goods in order, so the grid shows them
                    // as one flat list.
                    listChildren.addAll(classifyModel.getChildren());
                }
                // setNewData replaces the previous items, so a refresh does not duplicate them.
                adapterShop.setNewData(listChildren);

            } else {
                // Passes this fragment, whose getters expose the adapter, recycler and refresh
                // layout.
                RecyclerViewUtils.changeEmptyView(this);
            }
        } else if (mPosition == 2) {
            if (data != null && data.size() > 1 && data.get(1).getChildren() != null) {
                ArrayList<GoodsDetailClassifyModel> listChildren = new ArrayList<>();
                List<GoodsClassifyModel> children = data.get(1).getChildren();
                for (GoodsClassifyModel classifyModel : children) {
                    listChildren.addAll(classifyModel.getChildren());
                }
                adapterShop.setNewData(listChildren);
            } else {
                RecyclerViewUtils.changeEmptyView(this);
            }
        } else if (mPosition == 3) {
            if (data != null && data.size() > 2 && data.get(2).getChildren() != null) {
                ArrayList<GoodsDetailClassifyModel> listChildren = new ArrayList<>();
                List<GoodsClassifyModel> children = data.get(2).getChildren();
                for (GoodsClassifyModel classifyModel : children) {
                    listChildren.addAll(classifyModel.getChildren());
                }
                adapterShop.setNewData(listChildren);
            } else {
                RecyclerViewUtils.changeEmptyView(this);
            }
        } else if (mPosition == 4) {
            if (data != null && data.size() > 3 && data.get(3).getChildren() != null) {
                ArrayList<GoodsDetailClassifyModel> listChildren = new ArrayList<>();
                List<GoodsClassifyModel> children = data.get(3).getChildren();
                for (GoodsClassifyModel classifyModel : children) {
                    listChildren.addAll(classifyModel.getChildren());
                }
                adapterShop.setNewData(listChildren);
            } else {
                RecyclerViewUtils.changeEmptyView(this);
            }
        }
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void toActivity(Object... params) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * 请求失败
     */
    @Override
    public void setError() {
        // The error layout is inflated without a parent; its get_data text acts as the retry
        // button.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_error, null);
        TextView textView = emptyView.findViewById(R.id.get_data);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry behaves like pull-to-refresh and resets page to 1.
                getData(3);
            }
        });

        adapterShop.setEmptyView(emptyView);
    }

    @Override
    public List getDataList() {
        return null;
    }

    /**
     * These getters give shared helpers such as RecyclerViewUtils access to this tab's views and
     * adapter.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapterShop;
    }
}
