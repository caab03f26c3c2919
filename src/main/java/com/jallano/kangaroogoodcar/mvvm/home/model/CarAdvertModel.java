/*
 * Mutable holder pairing an advert slot number with the list of images shown in that slot.
 */
package com.jallano.kangaroogoodcar.mvvm.home.model;

import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;

import java.util.ArrayList;

/**
 * A car advert slot: position 1 is the special-offer carousel, img its pictures.
 */
public class CarAdvertModel extends BaseModel {

    private int position;
    /**
     * The getter hands back this list itself, not a copy, so changes a caller makes to it show up
     * here.
     */
    private ArrayList<ImgModel> img;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<ImgModel> getImg() {
        return img;
    }

    public void setImg(ArrayList<ImgModel> img) {
        this.img = img;
    }
}
