/*
 * Hosts a two-page ViewPager of SignInFragment lists, each fetching a different record type, with
 * two text tabs above it that act as a toggle. initView builds both fragments and hands them to a
 * FragmentPagerAdapter that reads from the shared dataSource list. setCurrencyPosition keeps the
 * tab highlight in step with the current page; it runs once at start and again on every page
 * change. Tab clicks only move the pager, which then fires the page listener, so highlighting has
 * a single path.
 */
package com.jallano.kangaroogoodcar.sign;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SignInDetailActivity extends BaseActivity implements View.OnClickListener {

    private ViewPagerAdapter mAdapter;
    private ViewPager viewPager;
    /**
     * Ordered list of pages, where index 0 is the type-1 list and index 1 the type-2 list; the
     * adapter takes both its count and its items from here.
     */
    private List<SignInFragment> dataSource = new ArrayList<>();
    private TextView leftTextView, rightTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_in_detail_activity;
    }

    @Override
    protected void initView() {
        leftTextView = (TextView)findViewById(R.id.sign_in_detail_left);
        rightTextView = (TextView)findViewById(R.id.sign_in_detail_right);
        viewPager = (ViewPager)findViewById(R.id.sign_in_detail_pager);

        leftTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);

        // viewPager must already be assigned here, because findOrCreateFragment reads its id to
        // build the tag.
        SignInFragment oil = findOrCreateFragment(0);
        oil.setCurrencyType(1);
        dataSource.add(oil);

        SignInFragment activity = findOrCreateFragment(1);
        activity.setCurrencyType(2);
        dataSource.add(activity);

        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // With two pages a limit of 2 keeps both fragments alive, so switching tabs does not
        // destroy a list and lose its loaded rows.
        viewPager.setOffscreenPageLimit(dataSource.size());
        // The page listener is added afterwards, so the starting page needs this explicit call to
        // get its highlight.
        setCurrencyPosition(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrencyPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Position 0 highlights the left tab and any other position highlights the right one. The
     * chosen tab is marked selected with white text, and the other is unselected in the theme
     * colour.
     */
    private void setCurrencyPosition(int position){
        if (position == 0){
            rightTextView.setSelected(false);
            rightTextView.setTextColor(getResources().getColor(R.color.theme_color));

            leftTextView.setSelected(true);
            leftTextView.setTextColor(getResources().getColor(R.color.white));
        }
        else {
            leftTextView.setSelected(false);
            leftTextView.setTextColor(getResources().getColor(R.color.theme_color));

            rightTextView.setSelected(true);
            rightTextView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Returns the fragment the FragmentManager restored for this pager position, or a new one.
     */
    private SignInFragment findOrCreateFragment(int position) {
        // FragmentPagerAdapter tags its fragments as "android:switcher:" plus the pager id and
        // position. Reusing the restored instance after the activity is recreated keeps the
        // fragment in dataSource the same one the FragmentManager shows. With no saved state the
        // lookup yields null and a fresh fragment is made.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + position);
        return fragment instanceof SignInFragment ? (SignInFragment) fragment : new SignInFragment();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_in_detail_left){
            // Skips the call when this tab's page is already showing.
            if (viewPager.getCurrentItem() == 0){
                return;
            }
            viewPager.setCurrentItem(0);
        }
        else if (v.getId() == R.id.sign_in_detail_right){
            if (viewPager.getCurrentItem() == 1){
                return;
            }
            viewPager.setCurrentItem(1);
        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return dataSource.size();
        }

        @Override
        public Fragment getItem(int position) {
            return dataSource.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the tabs are separate TextViews.
            return "";
        }
    }
}
