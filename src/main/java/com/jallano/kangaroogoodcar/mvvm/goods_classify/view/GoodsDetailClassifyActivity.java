/*
 * Shows the goods of one category as tabs, one GoodsFragment per sub-category, under a title taken
 * from the parent category. initView reads the category id from the PRouter bundle under "typeId"
 * and starts GoodsDetailClassifyVM, which can read the id back through getTypeId. The loaded model
 * comes in through setGoodsDetailTypeModel, which sets the title, then builds the pages, then the
 * tabs, in that order.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.biz.IGoodsDetailClassify;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsCClassifyModel;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.model.GoodsDetailTypeModel;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.vm.GoodsDetailClassifyVM;
import com.jallano.kangaroogoodcar.mvvm.shop.view.GoodsFragment;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailClassifyActivity extends MyBaseActivity implements IGoodsDetailClassify {

    /**
     * vm对象
     */
    private GoodsDetailClassifyVM vm;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * tabIndicators and tabFragments are filled in the same loop, so index i in both lists refers
     * to the same sub-category.
     */
    private ArrayList<String> tabIndicators;
    private List<GoodsFragment> tabFragments;
    private ContentPagerAdapter pagerAdapter;
    private String typeId;
    private GoodsDetailTypeModel typeModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_goods_detail_classify;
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

        // This key matches the one GoodsClassifyAdapter puts when a grid cell with event 1 is
        // tapped.
        typeId = PRouter.getBundle().getString("typeId");

        vm = new GoodsDetailClassifyVM(this);
        vm.requestData();
    }

    /**
     * 初始化内容
     */
    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();

        for (int i = 0; i < typeModel.getTypes().size(); i++) {
            tabIndicators.add(typeModel.getTypes().get(i).getGoodsTypeName());
            GoodsFragment fragment = new GoodsFragment();
            // Each fragment receives its sub-category's goods type id before it is handed to the
            // pager.
            fragment.typeId = typeModel.getTypes().get(i).getGoodsTypeId();
            fragment.setRequestDataBySelf(true);
            tabFragments.add(fragment);
        }

        pagerAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    private void initTab() {
        // setupWithViewPager creates the tabs from the pager adapter's page titles. initContent
        // must therefore run first, so that the tabs exist when one is selected below.
        tabLayout.setupWithViewPager(viewPager);

        if (EmptyUtils.isEmpty(typeModel)) return;

        ArrayList<GoodsCClassifyModel> types = typeModel.getTypes();
        if (EmptyUtils.isEmpty(types)) return;
        int position = 0;
        int len = types.size();
        // Picks the first sub-category whose active flag is 1, and falls back to the first tab.
        // For example, flags 0, 1, 1 select tab 1.
        for (int i = 0; i < len; i++) {
            if (types.get(i).getActive() == 1) {
                position = i;
                break;
            }
        }
        tabLayout.getTabAt(position).select();
    }

    @Override
    public void toActivity(Object... objects) {

    }

    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return tabFragments.get(i);
        }

        @Override
        public int getCount() {
            // Counts from tabIndicators, which has the same size as tabFragments.
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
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


    // ############################## implement # IGoodsDetailClassify ##############################

    @Override
    public String getTypeId() {
        return typeId;
    }

    @Override
    public void setGoodsDetailTypeModel(GoodsDetailTypeModel typeModel) {
        this.typeModel = typeModel;
        // The title comes from the model's parent type, so the model passed in must carry one.
        setTitle(this.typeModel.getParentType().getGoodsTypeName());
        initContent();
        initTab();
    }


}
