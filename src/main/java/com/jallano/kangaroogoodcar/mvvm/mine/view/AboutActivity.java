package com.jallano.kangaroogoodcar.mvvm.mine.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cdbhe.plib.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.mine.biz.IAbout;
import com.jallano.kangaroogoodcar.mvvm.mine.vm.AboutVM;
import com.jallano.kangaroogoodcar.utils.VersionCodeUtil;

import java.util.List;

public class AboutActivity extends MyBaseActivity implements IAbout {
    private AboutVM vm;
    @BindView(R.id.version_text)TextView versionText;
    @BindView(R.id.copyright_text)TextView copyrightText;
    @BindView(R.id.info_text_1)TextView infoText;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("关于我们");
        versionText.setText(getResources().getText(R.string.app_name) + " " + VersionCodeUtil.INSTANCE.getVerName(this));
        copyrightText.setText(getResources().getText(R.string.copyright_left) + " " + DateUtils.getCurrentYear() + " " + getResources().getText(R.string.copyright_right));

        vm = new AboutVM(this);
        vm.requestData();
    }

    @Override
    public void toActivity(Object... extras) {

    }

    @Override
    public void setAbout(String about) {
        infoText.setText(about);
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }
}
