/*
 * Holds one store in the cart. Its name and id come from the JSON keys storeName and storeId, and
 * its goods come from children. The check flag is one that the cart screen keeps in step with
 * whether all of the store's goods are checked.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * <p>描述：购物车的店铺model</p>
 */
public class ShopCarModel extends BaseModel {

    @DefaultValue
    @SerializedName("storeName")
    private String shopName;    //店铺名称

    @SerializedName("children")
    private ArrayList<ShopCarGoodsModel> goodsModels;   //商品列表

    @DefaultValue
    @SerializedName("storeId")
    private String id;         //店铺id

    @DefaultValue
    private boolean isChecked;  //是否被勾选

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Lazily creates an empty list, so loops over a store without children see zero goods instead
     * of null. The cart screen then counts such a store as fully checked, because zero checked
     * equals zero goods.
     */
    public ArrayList<ShopCarGoodsModel> getGoodsModels() {
        if (goodsModels == null) {
            goodsModels = new ArrayList<>();
        }
        return goodsModels;
    }

    public void setGoodsModels(ArrayList<ShopCarGoodsModel> goodsModels) {
        this.goodsModels = goodsModels;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
