/*
 * Shows a two-column grid of goods backed by a data-binding adapter over a list this fragment
 * owns, and opens the detail screen for a tapped item. The GoodsFragmentVM created in initView can
 * reach the type id, the recycler view, the adapter and the list through the IGoodsFragment
 * getters. The fragment requests its own data at start only if setRequestDataBySelf(true) was
 * called before initView. Otherwise a host fills it through setData or addData. isShop must also
 * be set before initView, because only initRecyclerView reads it.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.adapter.IGoodsFragment;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.vm.GoodsFragmentVM;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends MyBaseFragment implements BaseQuickAdapter.OnItemClickListener,
        IGoodsFragment{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ArrayList<GoodsModel> dataList;
    private BaseDataBindingAdapter adapter;
    private GoodsFragmentVM vm;
    /**
     * Read only once, in initView, so it must be set before the view is built. When it is false,
     * loading is left to whoever calls setData.
     */
    private Boolean requestDataBySelf = false;
    /**
     * Handed to the view model through getTypeId. It stays empty unless a caller assigns it.
     */
    public String typeId = "";
    public Boolean isShop=false;

    @Override
    public void initView(Bundle savedInstanceState) {
        className = GoodsFragment.class.getSimpleName();
        initRecyclerView();
        vm = new GoodsFragmentVM(this);
        if (requestDataBySelf)
            vm.requestData();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_goods_item , dataList);
        RecyclerViewUtils.initGridRecyclerView(recyclerView , adapter , 2);
        adapter.setOnItemClickListener(this);
        // Shop tabs get a blank footer below the last row. Because the flag is read only here,
        // setting it after the view exists has no effect.
        if(isShop){
            adapter.addFooterView(initFooterView());
        }
    }

    private View initFooterView(){
        View view=new View(getContext());
        // The footer is full width and 30dp tall, converted to pixels for the current screen
        // density.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MeasureUnitTranUtil.dip2px(getActivity(),30)));
        return view;
    }

    public void setRequestDataBySelf(Boolean requestDataBySelf) {
        this.requestDataBySelf = requestDataBySelf;
    }

    public void setNoOpen() {
        // Hands this fragment to RecyclerViewUtils together with a coming-soon drawable and label,
        // which it uses to change the grid's empty view.
        RecyclerViewUtils.changeEmptyView(this, getResources().getDrawable(R.drawable.ic_coming_soon), "即将上线");
    }

    public void setData(ArrayList<GoodsModel> data){
        // Passes this fragment rather than the list, so RecyclerViewUtils can reach the adapter
        // and the list through the getters below.
        RecyclerViewUtils.loadAdapterData(this , data);
    }

    public void addData(ArrayList<GoodsModel> data){
        // Appends to the same list the adapter was built on, so a full refresh is enough to show
        // the new rows. A null argument makes addAll throw.
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick( BaseQuickAdapter adapter , View view , int position) {
        // position indexes dataList, the list the adapter shows. The item's id goes to the detail
        // screen under the "id" key.
        PRouter.getInstance().withString("id", dataList.get(position).getId())
                .navigation(getContext(), GoodsDetailActivity.class);
    }

    @Override
    public void toActivity(Object... data) {

    }

    @Override
    public String getTypeId() {
        return typeId;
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
    public int getContentViewResId() {
        return R.layout.fragment_goods;
    }
}
