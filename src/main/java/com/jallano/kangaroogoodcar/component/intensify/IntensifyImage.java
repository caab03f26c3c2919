package com.jallano.kangaroogoodcar.component.intensify;

/**
 * Listeners of a full-screen image view ({@link IntensifyImageView}).
 */
public interface IntensifyImage {

    interface OnSingleTapListener {
        /**
         * @param isImageView true when the tap landed on the image itself
         */
        void onSingleTap(boolean isImageView);
    }

    interface OnFirstLoadListener {
        /**
         * The first image set on the view is decoded and showing.
         */
        void onFirstLoad();
    }
}
