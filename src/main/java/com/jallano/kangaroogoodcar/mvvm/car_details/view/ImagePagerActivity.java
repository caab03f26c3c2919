/*
 * Full-screen image browser. startBrowserImageActivity packs the URL list and the starting index
 * into an Intent, and onCreate reads them back. A FragmentStatePagerAdapter then builds one
 * ImageDetailFragment per URL as the user swipes.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jallano.kangaroogoodcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图浏览：左右滑动查看一组图片，从点中的那一张开始；单击图片关闭。
 */
public class ImagePagerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    private ViewPager pager;

    public static void startBrowserImageActivity(Context context, int position, List<String> urls) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The extra needs an ArrayList, so the caller's list is copied first; later changes to the
        // caller's list do not reach the pager, and a null urls makes this copy throw
        // NullPointerException.
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // Falls back to the first page (0) when no index was passed.
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), urls));
        pager.setCurrentItem(index);
    }

    /**
     * Static, so it keeps no reference to the activity; FragmentStatePagerAdapter keeps only
     * nearby page fragments and saves the state of the others, which suits a long run of large
     * images.
     */
    private static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private List<String> urls;

        ImagePagerAdapter(FragmentManager fm, List<String> urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment for each page request; position runs from 0 to urls.size() -
            // 1.
            return ImageDetailFragment.newInstance(urls.get(position));
        }
    }
}
