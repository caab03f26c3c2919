/*
 * Fragment that shows one image at full size. newInstance stores the URL in the arguments and
 * onCreate reads it back. onCreateView inflates the layout and has Glide download the image to a
 * file, and the result comes back as a Handler message. Message 0 shows the file and records the
 * download, and -1 shows a failure toast. The progress indicator hides on the image's first load,
 * and a single tap closes the host activity.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.intensify.IntensifyImage;
import com.jallano.kangaroogoodcar.component.intensify.IntensifyImageView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

/**
 * 加载图片大图的fragment
 */
public class ImageDetailFragment extends Fragment implements IntensifyImage.OnFirstLoadListener {

    /**
     * Set to true only when the download succeeds, together with downLoadFilePath; readable from
     * outside the fragment.
     */
    public boolean downLoadStatus = false;

    public String downLoadFilePath;

    /**
     * Created with the fragment and handles the download results: what 0 carries the file path in
     * obj, and -1 marks a failure.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    ToastUtils.showShort("下载失败");
                    break;
                case 0:
                    String filePath = (String) msg.obj;
                    initialiseImage(filePath);
                    downLoadStatus = true;
                    downLoadFilePath = filePath;
                    break;
            }
            return false;
        }
    });

    private String imageUrl;

    private IntensifyImageView imageView;
    private AVLoadingIndicatorView progressBar;

    /**
     * The URL travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static final ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment being made through newInstance; without arguments, getArguments
        // returns null.
        imageUrl = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = (IntensifyImageView) v.findViewById(R.id.image);
        progressBar = (AVLoadingIndicatorView) v.findViewById(R.id.loading);

        // A single tap finishes the host activity unless the fragment is detached or the activity
        // is already finishing.
        imageView.setOnSingleTapListener(new IntensifyImage.OnSingleTapListener() {
            @Override
            public void onSingleTap(boolean isImageView) {
                if (!(getActivity() == null || getActivity().isFinishing())) {
                    getActivity().finish();
                }
            }
        });
        imageView.setOnFirstLoadListener(this);

        // The download starts each time the view is created, for the URL saved in onCreate.
        getImagePathFromCache(imageUrl);
        return v;
    }

    private void initialiseImage(String imagePath) {
        imageView.setImage(imagePath);
    }

    @Override
    public void onFirstLoad() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * downloadOnly fetches the image into a local file without decoding it, and the image view
     * then loads the file from that path.
     */
    private void getImagePathFromCache(String imagePath) {
        Glide.with(getContext())
                .load(imagePath)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj = resource.getPath();
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        handler.sendEmptyMessage(-1);
                    }
                });
    }
}
