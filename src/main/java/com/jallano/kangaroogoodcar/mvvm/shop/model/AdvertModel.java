/*
 * Holds one advert slot: its position code and the images shown there.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.model;

import com.jallano.kangaroogoodcar.annotation.DefaultValue;
import com.jallano.kangaroogoodcar.base.BaseModel;

import java.util.ArrayList;

/**
 * <p>描述：广告位</p>
 * position：1 轮播，2 左图，3 右上图，4 右下图，5 底部图。
 */
public class AdvertModel extends BaseModel {
    @DefaultValue
    private int position;
    private ArrayList<ImgModel> img;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<ImgModel> getImg() {
        // A missing list is replaced by an empty one and kept, so callers can iterate without a
        // null check and later reads return the same list.
        if (img == null) {
            img = new ArrayList<>();
        }
        return img;
    }

    public void setImg(ArrayList<ImgModel> img) {
        this.img = img;
    }
}
