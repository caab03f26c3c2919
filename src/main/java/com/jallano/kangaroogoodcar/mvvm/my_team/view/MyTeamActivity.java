/*
 * Runs a team screen whose header shows a member summary and whose list shows member rows, all
 * filled from sample data. teamModels works as a stack of levels. initView pushes the first level,
 * and each row tap pushes another and swaps the system title bar for titleView. The back view pops
 * one level and restores the title bar once one level or fewer is left. The title bar's more
 * action opens a dialog for the first summary.
 */
package com.jallano.kangaroogoodcar.mvvm.my_team.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.mvvm.my_team.biz.IMyTeam;
import com.jallano.kangaroogoodcar.mvvm.my_team.model.MyTeamModel;
import com.jallano.kangaroogoodcar.mvvm.my_team.model.TeamInfoModel;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends

        MyBaseActivity implements BaseActivity.OnTitleBarListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, IMyTeam {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.title_view)
    RelativeLayout titleView;

    private ViewDataBinding dataBinding;
    /**
     * Stack of summaries, one per level; the last entry is the current one.
     */
    private ArrayList<MyTeamModel> teamModels;
    private BaseDataBindingAdapter adapter;
    /**
     * Cleared and refilled in place by initTestData, never reassigned after initRecyclerView.
     */
    private ArrayList<TeamInfoModel> dataList;
    /**
     * Set back to null on dismissal so that the next open rebuilds the dialog.
     */
    private Dialog dialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的团队");
        dataBinding = getViewDataBinding();
        showMoreTv(this);
        setMoreText("推荐人");
        initRecyclerView();
        initTestData();
        refreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        teamModels = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_my_team_item, dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView, adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Pushes a sample summary and rebuilds the rows. With 1 to 3 levels, four rows get identity 1
     * to 4 and direct counts of 20*(i+2), i.e. 40 to 100. At 4 levels the cleared list stays empty
     * and the no-team view shows.
     */
    private void initTestData() {
        MyTeamModel teamModel = new MyTeamModel();
        teamModel.setDirectDrive(4);
        teamModel.setDirectPerson(30);
        teamModel.setTeamDrive(60);
        teamModel.setIdentity(1);
        teamModel.setNickname("刘德华");

        dataBinding.setVariable(BR.baseModel, teamModel);
        dataBinding.executePendingBindings();

        teamModels.add(teamModel);

        dataList.clear();
        if (teamModels.size() <= 3) {
            for (int i = 0; i < 4; i++) {
                TeamInfoModel infoModel = new TeamInfoModel();
                infoModel.setAvatar("");
                infoModel.setDirectNumber(20 * (i + 2));
                infoModel.setIdentity(i + 1);
                infoModel.setNickName("刘德华");
                infoModel.setInTime("2018-07-10 16:30:55");
                dataList.add(infoModel);
            }
        } else {
            RecyclerViewUtils.changeNoTeamView(this);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the dialog only when none is held; otherwise the held dialog reappears with the model
     * it was first bound to.
     */
    private void showPersonDialog(MyTeamModel teamModel) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.include_my_referees_dialog, null);
            // This local shadows the dataBinding field, so the close handlers unbind only the
            // dialog's views.
            ViewDataBinding dataBinding = DataBindingUtil.bind(dialogView);
            dataBinding.setVariable(BR.baseModel, teamModel);
            dataBinding.executePendingBindings();
            RelativeLayout layout = dialogView.findViewById(R.id.layout); // 初始化布局对象
            Button button = dialogView.findViewById(R.id.close_bt);
            // The outer layout and the close button both dismiss, drop the dialog and unbind.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    dialog = null;
                    dataBinding.unbind();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    dialog = null;
                    dataBinding.unbind();
                }
            });
            dialog.setContentView(dialogView);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // 90% of the display width, e.g. 1080 px gives 972 px.
            layoutParams.width = (int) (d.getWidth() * 0.90); // 宽度设置为屏幕的0.90
            dialogWindow.setAttributes(layoutParams);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = 20;// 新位置Y坐标
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    @OnClick({R.id.back_view, R.id.close_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.back_view:
                try {
                    // On an empty stack remove(-1) throws IndexOutOfBoundsException, which the
                    // catch only prints.
                    teamModels.remove(teamModels.size() - 1);
                    // At one level or fewer, this undoes the title swap made in onItemClick.
                    if (teamModels.size() <= 1) {
                        showTitleBar();
                        titleView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void clickMore(View view) {
        // Always the first-level summary, whichever level is showing.
        showPersonDialog(teamModels.get(0));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is ignored, so every row drills down alike, and the title swap runs whenever
        // the stack is non-empty.
        if (teamModels.size() >= 1) {
            hideTitleBar();
            titleView.setVisibility(View.VISIBLE);
        }
        initTestData();
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once without reloading anything.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void toActivity(Object... args) {

    }


    /**
     * Loading state is shown through the base activity's showDialog and closeDialog.
     */
    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_team;
    }

}
