/*
 * Shows one paged list of sign-in records for a currencyType, loaded through
 * SignManagerKit.getSignRecord and appended to a RecyclerView. The first page loads once, the
 * first time the fragment is both visible and has its views, and later pages come from
 * SmartRefreshLayout's load-more. The pager field is both the next page number and a state flag.
 * At 1 nothing is loaded yet, so loading, error and empty screens use the MultiStateView, and at
 * -1 the last page has been reached.
 */
package com.jallano.kangaroogoodcar.sign;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.sign.adapter.SignInDetailAdapter;
import com.jallano.kangaroogoodcar.sign.entity.SignInDetailEntity;
import com.jallano.kangaroogoodcar.statusBar.BaseFragment;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SignInFragment extends BaseFragment {

    private static final String TAG = "SignInFragment";

    private SmartRefreshLayout smartRefreshLayout;
    private MultiStateView multiStateView;
    private RecyclerView recyclerView;
    private SignInDetailAdapter mAdapter;
    /**
     * Next page to request, starting at 1; it is set to -1 once the server reports no later page.
     */
    private int pager = 1;
    private List<SignInDetailEntity> dataSource = new ArrayList<>();
    /**
     * Guards the first load, so repeated visibility hints do not request page 1 again.
     */
    private boolean isLoader;
    /**
     * Sent to the server as the record type. The activity sets it before initView runs, so it also
     * decides the self-start below.
     */
    private int currencyType;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_in_detail_fragment;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout)mContentView.findViewById(R.id.sign_in_detail_refresh);
        multiStateView = (MultiStateView)mContentView.findViewById(R.id.sign_in_detail_multi);
        recyclerView = (RecyclerView)mContentView.findViewById(R.id.sign_in_detail_item);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SignInDetailAdapter(getContext(), dataSource);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadData();
        });
        // The visible hint can arrive while recyclerView is still null, and then nothing loads.
        // The type-1 page, which the activity puts first, therefore starts its own load once its
        // views are ready.
        if (currencyType == 1){
            setUserVisibleHint(true);
        }
    }

    public void setCurrencyType(int type){
        this.currencyType = type;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Requires recyclerView so the callback has views to update.
        if (isVisibleToUser && recyclerView != null && !isLoader){
            isLoader = true;
            loadData();
        }
    }

    private void loadData(){
        if (pager == 1){
            MultiStateUtils.toLoading(multiStateView);
        }
        SignManagerKit.getInstance().getSignRecord(currencyType, pager, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                ResponsePageEntity pageEntity = (ResponsePageEntity) object;
                if (pageEntity == null){
                    smartRefreshLayout.finishLoadMore(false);
                    if (pager == 1){
                        MultiStateUtils.toError(multiStateView);
                    }
                    return;
                }
                // Example: with lastPage 3, the page 1 and page 2 responses move pager to 2 and
                // then 3. The page 3 response sets it to -1 and turns off further load-more.
                if (pageEntity.getLastPage() > pager){
                    pager++;
                }
                else {
                    pager = -1;
                    smartRefreshLayout.setNoMoreData(true);
                }
                // A missing or empty list ends the load-more as failed, and switches to the empty
                // state when no rows are loaded yet.
                if (pageEntity.getList() == null || pageEntity.getList().size() == 0){
                    smartRefreshLayout.finishLoadMore(false);
                    if (dataSource.isEmpty()){
                        MultiStateUtils.toEmpty(multiStateView);
                    }
                    return;
                }
                // Rows are appended after the existing ones. Items the converter cannot map to
                // SignInDetailEntity are dropped, and only the rows actually added are reported to
                // the adapter.
                int position = dataSource.size();
                for (Object item: pageEntity.getList()) {
                    SignInDetailEntity entity = DSHCRequestManager.getInstance().ofString(item, SignInDetailEntity.class);
                    if (entity != null) {
                        dataSource.add(entity);
                    }
                }
                smartRefreshLayout.finishLoadMore(true);
                MultiStateUtils.toContent(multiStateView);
                mAdapter.notifyItemRangeInserted(position, dataSource.size() - position);
            }

            @Override
            public void onError(int code) {
                smartRefreshLayout.finishLoadMore(false);
                // Later pages keep the rows already shown and only end the load-more as failed.
                if (pager == 1){
                    MultiStateUtils.toError(multiStateView);
                }
            }
        });
    }
}
