/*
 * Shows the first shop-mall page as a two-column staggered grid of car cards, with pull-to-refresh
 * and load-more handled by SmartRefreshLayout. Every fetch goes through getData, which picks a
 * page number from a request type and passes both to ShopMallSubVM. The IShopMallCarSub callbacks
 * take the results: initData replaces the adapter's list, moreData appends to it, and setError
 * swaps the empty view for a retry layout. The page counter is shared by all these paths, and vm
 * must be set in initView before the first onResume starts the initial fetch.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.databinding.FragmentSubShopMallBinding;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IShopMallCarSub;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarMultiModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.CarSpecialModel;
import com.jallano.kangaroogoodcar.mvvm.car.vm.ShopMallSubVM;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.adapter.ShopMallMultiCarAdapter;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShopMallCarFragment extends MyBaseFragment implements IShopMallCarSub {

    private FragmentSubShopMallBinding dataBinding;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rcv_view)
    RecyclerView recyclerView;

    /**
     * Guards the initial fetch so it runs on the first onResume only; later resumes keep the list
     * already loaded.
     */
    private boolean isFirstLoad = true;
    private ShopMallMultiCarAdapter carAdapter;
    private ShopMallSubVM vm;
    /**
     * Page of the latest request: the initial load and refresh reset it to 1, and each load more
     * adds 1.
     */
    private int page = 1;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static ShopMallCarFragment newInstance() {
        Bundle args = new Bundle();
        ShopMallCarFragment fragment = new ShopMallCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        className = ShopMallCarFragment.class.getSimpleName();
        dataBinding = (FragmentSubShopMallBinding) getDataBinding();
        initRecycler();
        // Load more asks for type 2 (next page) and refresh for type 3 (page 1 again); see
        // getData.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(2);
                // Ends the load-more indicator after 3000 ms even if no answer arrives; moreData
                // can end it sooner.
                smartRefreshLayout.finishLoadMore(3000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(3);
            }
        });
        // getData dereferences vm, so it must be assigned before onResume or a gesture triggers a
        // fetch.
        vm = new ShopMallSubVM(this);
    }

    private void initRecycler() {
        // Starts with no data, so the loading layout set as empty view below shows until initData
        // supplies items.
        carAdapter = new ShopMallMultiCarAdapter(null);
        // The header takes adapter position 0, which is why the scroll listener treats position 1
        // as the first car card.
        carAdapter.addHeaderView(View.inflate(mContext, R.layout.top_item_fill_view, null));
        carAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked model's id is passed to CarDetailActivity as the "id" extra.
                CarMultiModel carModel = (CarMultiModel) adapter.getData().get(position);
                PRouter.getInstance()
                        .withString("id", carModel.getId())
                        .navigation(mContext, CarDetailActivity.class);
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置item之间不进行交换位置，防止产生空隙
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // When scrolling stops near the top, with position 1 fully visible in either column, span
        // assignments are recomputed so items that moved between columns leave no gap above them.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One slot per span, so the length must match the span count of 2 given to the
                // layout manager.
                int[] firstPos = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstPos);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstPos[0] == 1 || firstPos[1] == 1) {
                        layoutManager.invalidateSpanAssignments();//重新确定位置
                    }
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, added or changed items appear without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.include_recycler_view_loading, null);
        carAdapter.setEmptyView(view);
        recyclerView.setAdapter(carAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume fetches type 1 at page 1 and clears the flag; resuming after
        // leaving the screen fetches nothing.
        if (isFirstLoad) {
            getData(1);
            isFirstLoad = false;
        }
    }

    /**
     * Type 1 is the initial load, 2 load more and 3 refresh. Types 1 and 3 restart at page 1 and
     * any other type advances, so after an initial load and two load-mores page is 3, and a
     * refresh sets it back to 1. The type goes to the view model along with the page.
     */
    private void getData(int type) {
        if (type == 3 || type == 1) {
            page = 1;
        } else {
            page++;
        }
        vm.getNewCarData(page, type);
    }

    @Override
    public void initData(CarSpecialModel list) {
        smartRefreshLayout.finishRefresh(true);

        // A null model, null list or empty list disables load more and hands the fragment to
        // RecyclerViewUtils.changeEmptyView.
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            int size = list.getList().size();
            for (int i = 0; i < size; i++) {
                // Only indices 2, 5 and 7 get type 1: a 6-item list marks indices 2 and 5, a
                // 3-item list only index 2, and the other items keep their existing type.
                if (i == 2 || i == 5 || i == 7) {
                    list.getList().get(i).setType(1);
                }
            }
            // setNewData replaces the list rather than appending, so a refresh drops any pages
            // loaded before it.
            carAdapter.setNewData(list.getList());
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
            RecyclerViewUtils.changeEmptyView(this);
        }
    }

    @Override
    public void moreData(CarSpecialModel list) {
        // An empty or null page marks paging as finished with no more data; page has already been
        // incremented for this request.
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            carAdapter.addData(list.getList());
            smartRefreshLayout.finishLoadMore(true);
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setError() {
        // The error layout replaces the loading empty view; its get_data button retries as a
        // refresh, so paging restarts at page 1.
        View view = getLayoutInflater().inflate(R.layout.layout_error, null);
        view.findViewById(R.id.get_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastShort("刷新");
                getData(3);
            }

        });
        carAdapter.setEmptyView(view);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_sub_shop_mall;
    }

    @Override
    public List getDataList() {
        return null;
    }

    /**
     * These accessors expose the fragment's refresh layout, list and adapter through
     * IShopMallCarSub.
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
        return carAdapter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void toActivity(Object... args) {
    }
}
