/*
 * Holds one goods item parsed from JSON, with its pictures, spec groups, per-spec prices and
 * content blocks. It also holds the currently chosen image, price text, stock and spec. Several
 * getters derive their result instead of returning the stored field: sold text, inventory, chosen
 * image and, until a value is set, the price range. List getters create and keep an empty list
 * when the field is null, so callers can iterate or add without null checks.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.model;

import android.text.TextUtils;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoodsDetailModel extends BaseModel {
    @DefaultValue
    private String id;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @DefaultValue
    private int goodsType;//商品类型
    @DefaultValue
    private String classify;//商品分类
    @DefaultValue
    private String discountId;//优惠商品id
    @DefaultValue
    private String subhead;
    @DefaultValue
    private String postageText;//商品运费描述
    @DefaultValue
    private String brandId;//品牌id
    @DefaultValue
    private String shareUrl;
    @DefaultValue
    private String name;//商品名称
    @DefaultValue
    private int inventory;//库存
    @DefaultValue
    private int status;//商品状态
    @DefaultValue
    private int platform;
    @DefaultValue
    private String store;
    /**
     * The JSON key volume fills this field.
     */
    @DefaultValue
    @SerializedName("volume")
    private int sold;
    @DefaultValue
    private String soldStr;
    @DefaultValue
    private String chooseInventoryStr;
    private ArrayList<ImgModel> picture;//商品图片
    private ArrayList<SpecModel> specList;//商品规格
    private ArrayList<SpecPriceModel> specPrice;//规格价格
    private ArrayList<ContentModel> contents;//商品详情

    @DefaultValue
    private String chooseImg;
    @DefaultValue
    private String choosePriceStr;
    @DefaultValue
    private int chooseInventory;
    @DefaultValue
    private String chooseSpec;
    @DefaultValue
    private String chooseSpecId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    /**
     * Built from sold on each call, and the soldStr field is not read here; for sold = 25 it
     * returns 销量25.
     */
    public String getSoldStr() {
        return "销量" + sold;
    }

    public void setSoldStr(String soldStr) {
        this.soldStr = soldStr;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPostageText() {
        return postageText;
    }

    public void setPostageText(String postageText) {
        this.postageText = postageText;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    /**
     * Creates and stores an empty list when none was parsed, so items added to the returned list
     * stay in this model; the other list getters follow the same rule.
     */
    public ArrayList<ImgModel> getPicture() {
        if(picture == null)
        {
            picture = new ArrayList<>();
        }
        return picture;
    }

    public void setPicture(ArrayList<ImgModel> picture) {
        this.picture = picture;
    }

    public ArrayList<SpecModel> getSpecList() {
        if(specList == null)
        {
            specList = new ArrayList<>();
        }
        return specList;
    }

    public void setSpecList(ArrayList<SpecModel> specList) {
        this.specList = specList;
    }

    public ArrayList<SpecPriceModel> getSpecPrice() {
        if(specPrice == null)
        {
            specPrice = new ArrayList<>();
        }
        return specPrice;
    }

    public void setSpecPrice(ArrayList<SpecPriceModel> specPrice) {
        this.specPrice = specPrice;
    }

    public ArrayList<ContentModel> getContents() {
        if(contents == null)
        {
            contents = new ArrayList<>();
        }
        return contents;
    }

    public void setContents(ArrayList<ContentModel> contents) {
        this.contents = contents;
    }

    /**
     * The first picture's URL takes precedence, and the stored chooseImg is returned only when
     * there are no pictures.
     */
    public String getChooseImg() {
        if(getPicture().size() > 0)
        {
            return getPicture().get(0).getImageUrl();
        }
        return chooseImg;
    }

    public void setChooseImg(String chooseImg) {
        this.chooseImg = chooseImg;
    }

    /**
     * Once choosePriceStr holds non-empty text it is returned as is; otherwise the text is derived
     * from the discount prices on every call.
     */
    public String getChoosePriceStr() {
        if(TextUtils.isEmpty(choosePriceStr))
        {
            // The bounds start at Integer.MAX_VALUE and 0 so that the first price replaces both.
            double min = 2147483647;
            double max = 0;
            for (SpecPriceModel temp: getSpecPrice()) {
                if(temp.getDiscountPrice() < min)
                {
                    min = temp.getDiscountPrice();
                }
                if(temp.getDiscountPrice() > max)
                {
                    max = temp.getDiscountPrice();
                }
            }
            // With prices 9.9 and 19.9 the result is 9.9-19.9, and with 9.9 and 9.9 it is 9.9.
            // Doubles print with a decimal, so a price of 10 shows as 10.0.
            if(getSpecPrice().size() > 1)
            {
                if(min == max)
                {
                    return min + "";
                }
                return min + "-" + max;
            }

            // Without prices, min still holds the starting value, so an empty string is returned
            // instead of that number.
            if(getSpecPrice().isEmpty())
            {
                return "";
            }

            // With exactly one price, its value alone is shown.
            return min + "";
        }
        return choosePriceStr;
    }

    public void setChoosePriceStr(String choosePriceStr) {
        this.choosePriceStr = choosePriceStr;
    }

    public int getChooseInventory() {
        return chooseInventory;
    }

    public void setChooseInventory(int chooseInventory) {
        this.chooseInventory = chooseInventory;
    }

    /**
     * Built from chooseInventory on each call; a value of 3 gives 库存：3.
     */
    public String getChooseInventoryStr() {
        return "库存：" + chooseInventory;
    }

    public void setChooseInventoryStr(String chooseInventoryStr) {
        this.chooseInventoryStr = chooseInventoryStr;
    }

    /**
     * A null spec is replaced, and stored, with a prompt asking the user to choose a spec.
     */
    public String getChooseSpec() {
        if(chooseSpec == null)
        {
            chooseSpec = "请选择商品规格";
        }
        return chooseSpec;
    }

    public void setChooseSpec(String chooseSpec) {
        this.chooseSpec = chooseSpec;
    }

    public String getChooseSpecId() {
        return chooseSpecId;
    }

    public void setChooseSpecId(String chooseSpecId) {
        this.chooseSpecId = chooseSpecId;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    /**
     * Sums the stock of every spec price and ignores the inventory field; stocks of 3 and 5 give
     * 8, and no specs give 0.
     */
    public int getInventory() {
        int inventory = 0;
        for (SpecPriceModel temp: getSpecPrice()) {
            inventory += temp.getStock();
        }
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }
}
