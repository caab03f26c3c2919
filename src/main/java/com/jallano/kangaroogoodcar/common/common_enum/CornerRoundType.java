/*
 * Which edge or corner of an image gets rounded.
 */
package com.jallano.kangaroogoodcar.common.common_enum;

/**
 * 图片圆角位置：哪一边或哪一个角是圆的（GlideHelperDshc.loadCircleImg）。
 */
public enum CornerRoundType {
    LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHTE, BOTTOM_LEFT, BOTTOM_RIGHT
}
