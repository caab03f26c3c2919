/*
 * Full-screen image viewer. The PARAM_FLAG_ENUM extra picks a mode: a URL list, a single URL, a
 * resource id list or a single resource id. Each mode builds one inflated PhotoView page per image
 * and loads it with GlideHelper. The pages go to a ViewPager with a CircleIndicator, which is
 * shown only for the list modes; those modes also open at the passed position. A touch listener on
 * the container forwards gestures to the pager and turns a short tap into a click that closes the
 * viewer.
 */
package com.kevin.photo_browse.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.jaeger.library.StatusBarUtil;
import com.kevin.photo_browse.ImageBrowseIntent;
import com.kevin.photo_browse.R;
import com.kevin.photo_browse.adapter.MyPagerAdapter;
import com.kevin.photo_browse.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ImageBrowseActivity extends AppCompatActivity {
    /**
     * Modes accepted under PARAM_FLAG_ENUM: 0 is a URL list, 1 a single URL, 2 a resource id list,
     * 3 a single resource id.
     */
    public static int[] FLAG_ENUM = {0, 1, 2, 3};
    private RelativeLayout container;
    private ViewPager viewPager;
    private CircleIndicator indicator;
    private  List<View> views;
    private int position = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_image_browse);
        StatusBarUtil.setColor(this, Color.BLACK,0);
        container = findViewById(R.id.container);
        // Also fired by the tap detection in initData's touch listener through performClick.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewPager);
        // Keeps three pages alive on each side of the current one; the page margin is given in
        // pixels.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(10);
        views = new ArrayList<>();

        Bundle b = getIntent().getExtras();
        // getInt returns 0 for a missing key, so an absent flag selects the URL-list mode. A value
        // outside 0 to 3 matches no case and leaves the pager without pages.
        int singleAndGroup = b.getInt(ImageBrowseIntent.PARAM_FLAG_ENUM);
        switch (singleAndGroup){
            case 0:
                ArrayList<String> photoList = (ArrayList<String>) b.get(ImageBrowseIntent.PARAM_URL_GROUP);
                for (int index = 0;index < photoList.size(); index++){
                    View view = LayoutInflater.from(this).inflate(R.layout.adapter_image,null);
                    PhotoView photoView = view.findViewById(R.id.photo_view);
                    GlideHelper.load(this,photoList.get(index),photoView,true);
                    views.add(view);
                }
                indicator.setVisibility(View.VISIBLE);
                position = b.getInt(ImageBrowseIntent.PARAM_POSITION);
                break;
            case 1:
                View view = LayoutInflater.from(this).inflate(R.layout.adapter_image,null);
                PhotoView photoView = view.findViewById(R.id.photo_view);
                GlideHelper.load(this,b.get(ImageBrowseIntent.PARAM_URL_SINGLE),photoView,true);
                views.add(view);
                indicator.setVisibility(View.GONE);
                break;
            case 2:
                ArrayList<Integer> photoListInt = b.getIntegerArrayList(ImageBrowseIntent.PARAM_RES_ID_GROUP);
                for (int index = 0;index < photoListInt.size(); index++){
                    View viewInt = LayoutInflater.from(this).inflate(R.layout.adapter_image,null);
                    PhotoView photoViewInt = viewInt.findViewById(R.id.photo_view);
                    GlideHelper.load(this,photoListInt.get(index),photoViewInt,true);
                    views.add(viewInt);
                }
                indicator.setVisibility(View.VISIBLE);
                position = b.getInt(ImageBrowseIntent.PARAM_POSITION);
                break;
            case 3:
                View viewIntSingle = LayoutInflater.from(this).inflate(R.layout.adapter_image,null);
                PhotoView photoViewIntSingle = viewIntSingle.findViewById(R.id.photo_view);
                GlideHelper.load(this,b.get(ImageBrowseIntent.PARAM_RES_ID_SINGLE),photoViewIntSingle,true);
                views.add(viewIntSingle);
                indicator.setVisibility(View.GONE);
                break;
        }

        viewPager.setAdapter(new MyPagerAdapter(views));
        indicator.setViewPager(viewPager);
        container = findViewById(R.id.container);
        // Example: with five URLs and PARAM_POSITION 2, the third image opens first. Single modes
        // keep position 0.
        viewPager.setCurrentItem(position);
        container.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                // Every event reaches the pager first, so swipes that start on the container still
                // turn pages.
                viewPager.dispatchTouchEvent(event);
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = x;
                    downY = y;
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    // Example with a slop of 8: a down at (100, 200) and an up at (104, 203) stay
                    // under it on both axes, so this counts as a tap and closes the viewer. A
                    // longer move counts only as a swipe.
                    if (Math.abs(x - downX) < slop && Math.abs(y - downY) < slop) {
                        v.performClick();
                    }
                }
                // Returning true keeps the container receiving the gesture after ACTION_DOWN,
                // which the ACTION_UP check needs.
                return true;
            }
        });
    }

}
