/*
 * Voltage monitor screen: initView creates the view model and requests data, and the view model
 * calls setVoltageMonitor back with the result. That callback binds the model into the layout,
 * sets the switch from voltageAbnormal and loads curve_url into an AgentWeb inside the webView
 * container. Tapping the switch asks the view model to post, which reads the new state through
 * getStatus. The activity's pause, resume and destroy events are forwarded to AgentWeb once it
 * exists.
 */
package com.jallano.kangaroogoodcar.mvvm.voltage_monitor.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.voltage_monitor.biz.IVoltageMonitor;
import com.jallano.kangaroogoodcar.mvvm.voltage_monitor.model.VoltageMonitorModel;
import com.jallano.kangaroogoodcar.mvvm.voltage_monitor.vm.VoltageMonitorVM;
import com.just.agentweb.AgentWeb;

import java.util.List;

/**
 * 电压监控页
 */
public class VoltageMonitorActivity extends MyBaseActivity implements IVoltageMonitor {
    @BindView(R.id.unusual_switch)
    Switch unusualSwitch;
    @BindView(R.id.webView)
    LinearLayout webView;

    private VoltageMonitorVM vm;
    private ViewDataBinding dataBinding;
    private VoltageMonitorModel monitorModel;
    /**
     * Null until the first data arrives, which is why each lifecycle override checks it.
     */
    private AgentWeb agentWeb;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_voltage_monitor;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("电压监控");
        // Fetched before the request starts so the binding is ready when setVoltageMonitor runs.
        dataBinding = getViewDataBinding();
        vm = new VoltageMonitorVM(this);
        vm.requestData();
    }

    /**
     * Builds an AgentWeb that fills the webView container and loads the url.
     */
    public void initWebView(String url) {
        // Each call replaces agentWeb with a newly built instance for the given url.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件 ,如果父控件为 RelativeLayout ， 那么第二个参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... objects) {

    }

    /**
     * This screen has no list, so the list hooks of the base contract return null.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @OnClick(R.id.unusual_switch)
    public void onClick(View view) {
        // A Switch toggles before its click listener runs, so the post carries the new state.
        vm.setData();
    }

    @Override
    public void setVoltageMonitor(VoltageMonitorModel model) {
        this.monitorModel = model;
        dataBinding.setVariable(BR.baseModel, monitorModel);
        // Applies the binding immediately instead of waiting for the next frame.
        dataBinding.executePendingBindings();
        // setChecked does not raise a click, so restoring the state here sends no post.
        unusualSwitch.setChecked(monitorModel.getVoltageAbnormal() == 1);
        initWebView(monitorModel.getCurve_url());
    }

    @Override
    public String getStatus() {
        return unusualSwitch.isChecked()?"1":"0";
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
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
