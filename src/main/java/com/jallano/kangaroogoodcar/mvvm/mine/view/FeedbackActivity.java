package com.jallano.kangaroogoodcar.mvvm.mine.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.mine.biz.IFeedback;
import com.jallano.kangaroogoodcar.mvvm.mine.vm.FeedbackVM;

import java.util.List;

public class FeedbackActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener, IFeedback {
    private FeedbackVM vm;
    @BindView(R.id.title_edit)EditText titleEdit;
    @BindView(R.id.feedback_edit)EditText feedbackEdit;
    private int type = 3;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("意见反馈");
        setMoreText("提交");
        if (PRouter.getBundle() != null){
            type = PRouter.getBundle().getInt("type",3);
        }
        showMoreTv(this);

        vm = new FeedbackVM(this);
    }

    @Override
    public void toActivity(Object... extras) {

    }

    @Override
    public void clickMore(View view) {
        if (titleEdit.getText().toString().trim().length() == 0){
            ToastUtils.showShort("请输入标题！");
            return;
        }
        if (feedbackEdit.getText().toString().trim().length() == 0){
            ToastUtils.showShort("请输入内容！");
            return;
        }
        vm.submitData();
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

    @Override
    public String getTitleStr() {
        return titleEdit.getText().toString().trim();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getContent() {
        return feedbackEdit.getText().toString();
    }
}
