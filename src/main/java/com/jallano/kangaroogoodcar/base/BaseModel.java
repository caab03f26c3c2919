/*
 * Base for LitePal-persisted, serializable models. Its constructor fills DefaultValue-annotated
 * fields, and its static helpers load images into an ImageView through GlideHelperDshc, using the
 * view's own context.
 */
package com.jallano.kangaroogoodcar.base;

import android.widget.ImageView;

import com.jallano.kangaroogoodcar.annotation.DefaultValueInject;
import com.jallano.kangaroogoodcar.common.common_enum.CornerRoundType;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public abstract class BaseModel extends LitePalSupport implements Serializable {
    public BaseModel(){
        // This runs inside the super constructor, before the subclass's field initializers, so a
        // field with an explicit initializer ends up with that value rather than the annotated
        // one.
        DefaultValueInject.injectValue(this);
    }

    public static void loadImage(ImageView imageView, String url) {
        GlideHelperDshc.loadImg(imageView.getContext(), url, imageView);
    }

    public static void loadAvatar(ImageView imageView, String url) {
        GlideHelperDshc.loadImg(imageView.getContext(), url, imageView);
    }

    public static void loadImage(ImageView imageView, int resId) {
        GlideHelperDshc.loadImg(imageView.getContext(), resId, imageView);
    }

    public static void loadimageCircle(ImageView imageView, String url){
        GlideHelperDshc.loadCircleImg(imageView.getContext(), url, imageView,5);
    }

    public static void loadimageCircleTop(ImageView imageView, String url){
        GlideHelperDshc.loadCircleImg(imageView.getContext(), url, imageView,5,CornerRoundType.TOP);
    }


    public String getFileAddSpace(String name) {
        // Input that EmptyUtils treats as empty yields an empty string instead of being grouped.
        if (EmptyUtils.isEmpty(name)){return "";}
        // Adds a space after every full group of four characters: "123456789" becomes "1234 5678
        // 9", and "12345678" becomes "1234 5678 " with a trailing space.
        name = name.replaceAll("(.{4})","$1 ");
        return name;
    }
}
