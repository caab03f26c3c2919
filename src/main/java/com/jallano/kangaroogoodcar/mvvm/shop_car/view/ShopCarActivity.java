/*
 * Shows the shopping cart as a list of stores that hold goods. It keeps the selection, the
 * selected count and the total price in step as the user checks a store, a single good or
 * everything. It implements IShopCar for ShopCarVM, which it asks to load the cart, remove goods
 * and change quantities, and it exposes the list, adapter and refresh layout through getters. Each
 * change rebuilds totalPrice from zero, pricing a good at its discount price times the smaller of
 * its quantity and stock, and then sets store and select-all flags from their goods. A manage
 * toggle swaps the pay button for delete, and pay passes the checked in-stock goods on to order
 * submission.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.AlertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.order.view.SubmitOrderActivity;
import com.jallano.kangaroogoodcar.mvvm.shop_car.adapter.ShopCarAdapter;
import com.jallano.kangaroogoodcar.mvvm.shop_car.biz.IGoodsCheck;
import com.jallano.kangaroogoodcar.mvvm.shop_car.biz.IShopCar;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.PreBuyGoodsModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.PreBuyModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarGoodsModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.ShopCarModel;
import com.jallano.kangaroogoodcar.mvvm.shop_car.vm.ShopCarVM;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCarActivity extends MyBaseActivity implements IShopCar, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseActivity.OnTitleBarListener, IGoodsCheck {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.total_number_text)
    TextView totalNumberText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.price_view)
    LinearLayout priceView;
    @BindView(R.id.all_check_text)
    TextView allCheckText;
    @BindView(R.id.total_price_text)
    TextView totalPriceText;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.delete_btn)
    Button deleteBtn;

    /**
     * Stores in display order. The adapter is built on this same list, so clearing or refilling it
     * changes what the list shows once the adapter is notified.
     */
    private ArrayList<ShopCarModel> dataList;

    private ShopCarAdapter adapter;

    private ShopCarVM vm;
    private Boolean isDelete = false;  //是否是编辑状态

    /**
     * Changed by one in checkGoods and recounted in the store and select-all handlers. Pay and
     * delete are enabled only while it is above zero.
     */
    private int size = 0;  //已选商品数量

    /**
     * Rebuilt from zero on each change and shown with two decimals, so 21.0 appears as 21.00.
     */
    private double totalPrice = 0;  //已选商品总价

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void toActivity(Object... args) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("购物车");
        showMoreTv(this);
        setMoreText("管理");
        initRecyclerView();
        // Built with this activity as its IShopCar view.
        vm = new ShopCarVM(this);
        refreshLayout.setOnRefreshListener(this);
        // Both buttons start disabled because nothing is selected yet.
        payBtn.setEnabled(false);
        deleteBtn.setEnabled(false);
    }

    //初始化购物车列表
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        // The adapter receives this activity, which also implements IGoodsCheck.
        adapter = new ShopCarAdapter(R.layout.adapter_shop_car_item, dataList, this);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //点击勾选店铺事件
        if (view.getId() == R.id.check_box_img) {
            // Only the store check box is handled here. The tapped store's flag flips, every
            // store's goods are set to match their own store's flag, and the count, total and
            // store flags are then all recomputed.
            totalPrice = 0;
            size = 0;
            dataList.get(position).setChecked(!dataList.get(position).isChecked());  //改变店铺状态
            int isShopChecked = 0;
            for (int i = 0; i < dataList.size(); i++) {
                //计算已选商品数量
                if (dataList.get(i).isChecked()) {
                    // Counts every good of a checked store, including goods out of stock that add
                    // nothing to the total.
                    size += dataList.get(i).getGoodsModels().size();
                }
                //改变此店铺下商品的勾选状态
                int isGoodsChecked = 0;
                for (int j = 0; j < dataList.get(i).getGoodsModels().size(); j++) {

                    ShopCarGoodsModel goodsModel = dataList.get(i).getGoodsModels().get(j);
                    goodsModel.setChecked(dataList.get(i).isChecked());
                    //计算总价
                    if (goodsModel.isChecked()) {
                        // Each checked good adds its discount price times the smaller of quantity
                        // and stock. For example, price 10.5, quantity 3 and stock 2 adds 21.0.
                        totalPrice += goodsModel.getDiscountPrice() * (goodsModel.getStock() > goodsModel.getNum() ? goodsModel.getNum() : goodsModel.getStock());
                        isGoodsChecked++;
                    }
                }
                //如果该店铺下的商品已全部被勾选
                if (isGoodsChecked == dataList.get(i).getGoodsModels().size()) {
                    dataList.get(i).setChecked(true);
                    isShopChecked++;
                } else {
                    dataList.get(i).setChecked(false);
                }
                adapter.notifyItemChanged(i);
            }
            adapter.notifyItemChanged(position);
            //判断是否enable
            totalPriceText.setText(String.format("%.2f", totalPrice));
            if (size > 0) {
                payBtn.setEnabled(true);
                deleteBtn.setEnabled(true);
            } else {
                payBtn.setEnabled(false);
                deleteBtn.setEnabled(false);
            }
            //判断是不是所有的商品都被勾选
            if (isShopChecked == dataList.size()) {
                allCheckText.setSelected(true);
            } else {
                allCheckText.setSelected(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears the list and the selection before asking the view model to reload, so the screen
        // starts with nothing selected and both buttons disabled.
        dataList.clear();
        size = 0;
        totalPrice = 0;
        totalPriceText.setText(String.format("%.2f", totalPrice));
        allCheckText.setSelected(false);
        vm.requestData();
        payBtn.setEnabled(false);
        deleteBtn.setEnabled(false);
    }

    @Override
    public void clickMore(View v) {
        // Toggles manage mode. While it is on, the title action reads 完成, the price area and pay
        // button hide, and the delete button shows. A second tap restores them.
        isDelete = !isDelete;
        setMoreText(isDelete ? "完成" : "管理");
        priceView.setVisibility(isDelete ? View.GONE : View.VISIBLE);
        payBtn.setVisibility(isDelete ? View.GONE : View.VISIBLE);
        deleteBtn.setVisibility(isDelete ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.all_check_text, R.id.pay_btn, R.id.delete_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            //全选
            case R.id.all_check_text:
                // The text view's selected state is the select-all flag. It is flipped first and
                // then copied to every store and every good.
                allCheckText.setSelected(!allCheckText.isSelected());
                totalPrice = 0;
                size = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChecked(allCheckText.isSelected());
                    // When selecting, size sums the goods of all stores. When clearing, it stays
                    // zero.
                    if (allCheckText.isSelected()) {
                        size += dataList.get(i).getGoodsModels().size();
                    } else {
                        size = 0;
                    }
                    for (int j = 0; j < dataList.get(i).getGoodsModels().size(); j++) {
                        ShopCarGoodsModel goodsModel = dataList.get(i).getGoodsModels().get(j);
                        goodsModel.setChecked(allCheckText.isSelected());
                        if (goodsModel.isChecked()) {
                            totalPrice += goodsModel.getDiscountPrice() * (goodsModel.getStock() > goodsModel.getNum() ? goodsModel.getNum() : goodsModel.getStock());
                        }
                    }
                }
                totalPriceText.setText(String.format("%.2f", totalPrice));
                // A full notify is used because every row may have changed.
                adapter.notifyDataSetChanged();
                if (size > 0) {
                    payBtn.setEnabled(true);
                    deleteBtn.setEnabled(true);
                } else {
                    payBtn.setEnabled(false);
                    deleteBtn.setEnabled(false);
                }
                break;
            //删除
            case R.id.delete_btn:
                // Removal waits for confirmation in a dialog. If nothing is selected when the user
                // confirms, a toast asks them to pick goods instead.
                AlertUtils.showAlert(this, "删除商品", "是否确认删除商品？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (size > 0) {
                            vm.removeGoods();
                        } else {
                            ToastUtils.showShort("请选择要删除的商品!");
                        }
                    }
                });
                break;
            //支付
            case R.id.pay_btn:
                //库存不足的商品不加入结算，全部不足时进行提示
                Bundle bundle = new Bundle();
                // Builds the checkout request from the checked goods, copying only quantity and
                // spec id. Goods with zero or negative stock are left out.
                PreBuyModel model = new PreBuyModel();
                for (int i = 0; i < dataList.size(); i++) {
                    for (int j = 0; j < dataList.get(i).getGoodsModels().size(); j++) {
                        ShopCarGoodsModel shopCarGoodsModel = dataList.get(i).getGoodsModels().get(j);
                        if (shopCarGoodsModel.isChecked()) {
                            PreBuyGoodsModel preBuyGoodsModel = new PreBuyGoodsModel();
                            preBuyGoodsModel.setNum(shopCarGoodsModel.getNum());
                            preBuyGoodsModel.setSpecId(shopCarGoodsModel.getSpecId());
                            if (shopCarGoodsModel.getStock() > 0) {
                                model.getGoods().add(preBuyGoodsModel);
                            }
                        }
                    }
                }
                // If every checked good was out of stock, the list stays empty and a
                // stock-shortage toast is shown instead of navigating.
                if (!EmptyUtils.isEmpty(model.getGoods())) {
                    //跳去结算页
                    bundle.putSerializable("data", model);
                    PRouter.getInstance().withBundle(bundle).navigation(this, SubmitOrderActivity.class);
                } else {
                    showToastShort("库存不足");
                }
                break;
            default:
                break;
        }
    }

    //多选(点击勾选商品事件)
    @Override
    public void checkGoods(ShopCarGoodsModel shopCarGoodsModel, int position) {
        // Reads the good's flag as it now stands: checked adds one to size and unchecked takes one
        // away. The total and store flags are then rebuilt from all goods rather than adjusted.
        if (shopCarGoodsModel.isChecked()) {
            size++;
        } else {
            size--;
        }
        if (size > 0) {
            payBtn.setEnabled(true);
            deleteBtn.setEnabled(true);
        } else {
            payBtn.setEnabled(false);
            deleteBtn.setEnabled(false);
        }
        totalPrice = 0;  //已选商品总价
        int isShopChecked = 0;
        //判断店铺是否被全选
        for (int i = 0; i < dataList.size(); i++) {
            int isGoodsChecked = 0;
            for (int j = 0; j < dataList.get(i).getGoodsModels().size(); j++) {
                ShopCarGoodsModel goodsModel = dataList.get(i).getGoodsModels().get(j);
                if (goodsModel.isChecked()) {
                    totalPrice += goodsModel.getDiscountPrice() * (goodsModel.getStock() > goodsModel.getNum() ? goodsModel.getNum() : goodsModel.getStock());
                    LogUtils.d("price:" + goodsModel.getDiscountPrice() + "num:" + goodsModel.getNum());
                    isGoodsChecked++;
                }
            }
            //如果该店铺下的商品已全部被勾选
            if (isGoodsChecked == dataList.get(i).getGoodsModels().size()) {
                dataList.get(i).setChecked(true);
                isShopChecked++;
            } else {
                dataList.get(i).setChecked(false);
            }
            adapter.notifyItemChanged(i);
        }
        totalPriceText.setText(String.format("%.2f", totalPrice));
        //判断是不是所有的商品都被勾选
        if (isShopChecked == dataList.size()) {
            allCheckText.setSelected(true);
        } else {
            allCheckText.setSelected(false);
        }
    }


    //获取被选中的商品的id
    @Override
    public String getSpecIds() {
        // Joins the spec ids of every checked good with commas in list order, such as 12,15. It
        // returns an empty string when nothing is checked.
        String str = "";
        int index = 0;
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getGoodsModels().size(); j++) {
                if (dataList.get(i).getGoodsModels().get(j).isChecked()) {
                    if (index == 0) {
                        str += dataList.get(i).getGoodsModels().get(j).getSpecId();
                    } else {
                        str += "," + dataList.get(i).getGoodsModels().get(j).getSpecId();
                    }
                    index++;
                }
            }
        }
        return str;
    }

    @Override
    public void setRemoveSuccess(Boolean isSuccess) {
        // Only a successful removal resets the selection and reloads, so a failure leaves the
        // current selection. isSuccess must not be null, because the condition unboxes it.
        if (isSuccess) {
            size = 0;
            totalPrice = 0;
            totalPriceText.setText(String.format("%.2f", totalPrice));
            allCheckText.setSelected(false);
            vm.requestData();
            payBtn.setEnabled(false);
            deleteBtn.setEnabled(false);
        }
    }

    @Override
    public void setGoodsNum(int count) {
        // Shows the count passed in, so 5 appears as 共有5件商品.
        totalNumberText.setText("共有" + count + "件商品");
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
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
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
    protected void onResume() {
        // Each return to the screen resets the selection and reloads the cart. Unlike onRefresh,
        // it does not clear dataList first.
        super.onResume();
        size = 0;
        totalPrice = 0;
        totalPriceText.setText(String.format("%.2f", totalPrice));
        allCheckText.setSelected(false);
        vm.requestData();
        payBtn.setEnabled(false);
        deleteBtn.setEnabled(false);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }
    /**
     * 当商品数量改变
     * @param shopCarGoodsModel
     */
    @Override
    public void changeGoods(ShopCarGoodsModel shopCarGoodsModel) {
        //请求此商品的数量修改
        vm.changeGoodsNum(shopCarGoodsModel.getSpecId(), shopCarGoodsModel.getNum());

        //已选商品总价
        totalPrice = 0;
        //重新计算已选商品总价
        for (int i = 0; i < dataList.size(); i++) {
            // Recomputes the total over checked goods using the quantity just changed. Size and
            // the store flags stay as they are, because no check state changed.
            for (int j = 0; j < dataList.get(i).getGoodsModels().size(); j++) {
                ShopCarGoodsModel goodsModel = dataList.get(i).getGoodsModels().get(j);
                if (goodsModel.isChecked()) {
                    totalPrice += goodsModel.getDiscountPrice() * (goodsModel.getStock() > goodsModel.getNum() ? goodsModel.getNum() : goodsModel.getStock());
                }
            }
        }
        totalPriceText.setText(String.format("%.2f", totalPrice));
    }
}
