/*
 * Shows the two-pane goods category screen: a left list of top-level categories and a right list
 * of the selected category's sub-groups under a header image. initView builds both adapters over
 * empty lists first, then starts GoodsClassifyVM. Its data arrives through setGoodsTypeModelList,
 * which selects the first category. Tapping a left row moves the selection, tracked by
 * nowPosition, and swaps the right list's contents and header image in place. Search and back are
 * wired through ButterKnife click bindings.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.adapter.GoodsClassifyAdapter;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.biz.IGoodsClassify;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsClassifyModel;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsTypeModel;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.vm.GoodsClassifyVM;
import com.jallano.kangaroogoodcar.mvvm.search.view.SearchActivity;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.kevin.photo_browse.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassifyActivity extends MyBaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, IGoodsClassify {

    @BindView(R.id.left_recycler_view)
    RecyclerView leftRecyclerView;
    @BindView(R.id.right_recycler_view)
    RecyclerView rightRecyclerView;

    /**
     * vm对象
     */
    private GoodsClassifyVM vm;
    private ArrayList<GoodsTypeModel> leftDataList;
    private ArrayList<GoodsClassifyModel> rightDataList;

    private BaseDataBindingAdapter leftAdapter;
    private GoodsClassifyAdapter rightAdapter;
    private ImageView headerImg;

    /**
     * Index of the selected row in leftDataList. It starts at 0 to match the row that
     * setGoodsTypeModelList marks as selected.
     */
    private int nowPosition = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_goods_classify;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        // The lists and adapters must exist before the view model is started, because
        // setGoodsTypeModelList adds into them.
        initRecyclerView();

        vm = new GoodsClassifyVM(this);
        vm.requestData();
    }

    private void initRecyclerView() {

        leftDataList = new ArrayList<>();
        leftAdapter = new BaseDataBindingAdapter(R.layout.adapter_goods_classify_item, leftDataList);
        RecyclerViewUtils.initGeneralRecyclerView(leftRecyclerView, leftAdapter);
        leftAdapter.setOnItemClickListener(this);

        rightDataList = new ArrayList<>();
        rightAdapter = new GoodsClassifyAdapter(R.layout.adapter_goods_detail_classify_item, rightDataList);
        RecyclerViewUtils.initGeneralRecyclerView(rightRecyclerView, rightAdapter);

        View header = View.inflate(this, R.layout.adapter_goods_classify_header, null);
        headerImg = header.findViewById(R.id.header_img);
        // The header sits above the sub-category rows and shows the selected category's thumbnail
        // through headerImg.
        rightAdapter.addHeaderView(header);
    }

    @OnClick(R.id.search_img)
    public void onSearch(View view){
        PRouter.getInstance().navigation(this, SearchActivity.class);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Clears the old row's flag before moving nowPosition. For example, with row 0 selected,
        // tapping row 2 unselects 0, selects 2 and refreshes the left list.
        leftDataList.get(nowPosition).setSelected(false);
        nowPosition = position;
        leftDataList.get(nowPosition).setSelected(true);
        leftAdapter.notifyDataSetChanged();

        // The right list is refilled in place rather than replaced, because rightAdapter was
        // constructed over this same list object.
        rightDataList.clear();
        rightDataList.addAll(leftDataList.get(position).getChildren());
        GlideHelper.load(this, leftDataList.get(position).getThumbnail(), headerImg);
        rightAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back_img)
    public void back() {
        finish();
    }

    // ############################## implement # IGoodsClassify ##############################

    @Override
    public void setGoodsTypeModelList(ArrayList<GoodsTypeModel> goodsTypeModelList) {
        leftDataList.addAll(goodsTypeModelList);
        // Expects at least one category, since get(0) throws on an empty list. The first category
        // is marked selected, and its children and thumbnail fill the right pane.
        leftDataList.get(0).setSelected(true);
        rightDataList.addAll(leftDataList.get(0).getChildren());
        GlideHelper.load(this, leftDataList.get(0).getThumbnail(), headerImg);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void toActivity(Object... objects) {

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
    public Activity getActivity() {
        return this;
    }
}
