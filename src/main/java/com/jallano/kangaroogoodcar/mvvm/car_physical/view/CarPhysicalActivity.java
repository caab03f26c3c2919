/*
 * Runs a scripted vehicle check screen and then loads live readings. initView starts an endlessly
 * reversing scan animation and a 200 ms timer on the UI thread. Each tick appends one step from
 * projects to dataList and updates a percentage. On the last step the timer and animation stop,
 * the animation view is hidden, the refresh layout is shown, and CarPhysicalVM is asked for data.
 * Readings come back through setCarPhysical, which fills the twelve-cell grid, and failures come
 * through setError. onDestroy cancels the animator and the timer so that no late tick touches
 * views.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.cdbhe.plib.widget.BounceScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.custom.OtherLayout;
import com.jallano.kangaroogoodcar.custom.OtherViewHolder;
import com.jallano.kangaroogoodcar.mvvm.car_physical.adapter.CarPhysicalGridViewAdapter;
import com.jallano.kangaroogoodcar.mvvm.car_physical.biz.ICarPhysical;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.PhysicalItemModel;
import com.jallano.kangaroogoodcar.mvvm.car_physical.model.PhysicalModel;
import com.jallano.kangaroogoodcar.mvvm.car_physical.vm.CarPhysicalVM;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 车检页面
 */
public class CarPhysicalActivity extends MyBaseActivity implements ICarPhysical,SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.anim_view)
    RelativeLayout animView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.finish_view)
    BounceScrollView finishView;
    /**
     * Created at the end of initView. It is only used by the retry listener, by onRefresh and by
     * the timer's final tick, and all of these run after initView returns.
     */
    private CarPhysicalVM vm;
    @BindView(R.id.car_physical_img)
    ImageView carPhysicalImg;
    private ValueAnimator imgAnim;
    @BindView(R.id.physical_line_view)
    View physicalLineView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ArrayList<PhysicalModel> dataList;
    private BaseDataBindingAdapter adapter;
    /**
     * Cleared to null when the last step runs or in onDestroy. The tick handler treats null as the
     * signal to stop.
     */
    private Timer timer;
    /**
     * Index of the next entry in projects to show. It runs from 0 up to projects.length - 1 and is
     * only touched on the UI thread.
     */
    private int position;
    @BindView(R.id.progress_text)
    TextView progressText;

    // 初始化车检项目数组
    private String[] projects = {"引擎初始化...检测","加载诊断数据库...检测","车身系统...检测",
            "底盘系统...检测","燃油空气或排放控制...检测","燃油或空气...检测","点火系统...检测",
            "排放控制...检测","车速及怠速控制...检测","计算机或辅助输出电路...检测","变速箱...检测",
            "混合动力系统...检测","动力总成系统...检测","辅助输入...检测","计算机或辅助输出...检测",
            "气缸停缸...检测","网络通讯系统...检测","其它系统...检测","开始连接智能盒子...已连接"
    };

    // 初始化GridView数组
    private String[] titles = {"车速","发动机转速",
            "发动机冷却液温度","空气流量",
            "空气温度","进气歧管绝对压力",
            "车辆总里程","发动机负荷计算值",
            "节气门绝对位置","气缸1点火提前角",
            "瞬间油耗","累计总油耗"
    };
    private ArrayList gridDataList;
    private CarPhysicalGridViewAdapter gridViewAdapter;
    private int[] icons = {R.drawable.ic_speed, R.drawable.ic_rotation_rate, R.drawable.ic_temperature, R.drawable.ic_air_flow,
            R.drawable.ic_air_temperature, R.drawable.ic_admitting_pipe, R.drawable.ic_mileage, R.drawable.ic_load_value,
            R.drawable.ic_engine, R.drawable.ic_air_cylinde, R.drawable.ic_fuel_consumption,
            R.drawable.ic_all_fuel_consumption};
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.update_time_text)
    TextView updateTimeText;
    @BindView(R.id.error_code_text)
    TextView errorCodeText;
    @BindView(R.id.layout)
    OtherLayout layout;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_physical;
    }

    /**
     * Returns null. This screen's step list is kept in dataList and is not exposed through the
     * interface accessors.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return null;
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
    public void initView(Bundle bundle) {
        setTitle("车辆体检");
        titleBarTheme = 1;
        initRecyclerView();
        initAnim();
        initTimer();
        initGridView();

        // The retry button on the status layout shows the loading state again and repeats the
        // request, the same way onRefresh does.
        OtherViewHolder holder = new OtherViewHolder(this);
        layout.setHolder(holder);
        holder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                layout.showLoadingView();
                vm.requestData();
            }
        });

        vm = new CarPhysicalVM(this);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * The animated value is a pixel height that climbs toward 310dp and then reverses. The image
     * is resized to that height and the scan line is moved down by the same amount, so the line
     * tracks the image's lower edge. One sweep takes 2 s, and it repeats until cancelled.
     */
    private void initAnim() {
        imgAnim = ValueAnimator.ofInt(MeasureUnitTranUtil.dip2px(this,310));
        imgAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int hei = (int) animation.getAnimatedValue();
                carPhysicalImg.getLayoutParams().height = hei;
                carPhysicalImg.requestLayout();
                physicalLineView.setTranslationY(hei);
            }
        });
        imgAnim.setDuration(2000);
        imgAnim.setRepeatCount(ValueAnimator.INFINITE);
        imgAnim.setRepeatMode(ValueAnimator.REVERSE);
        imgAnim.start();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new BaseDataBindingAdapter(R.layout.adapter_car_phusical_item,dataList);
        RecyclerViewUtils.initGeneralRecyclerView(recyclerView,adapter);
    }

    private void initGridView() {
        gridDataList = new ArrayList();
        gridViewAdapter = new CarPhysicalGridViewAdapter(this,gridDataList);
        gridView.setAdapter(gridViewAdapter);
    }

    /**
     * The first tick comes after 200 ms and later ticks every 200 ms after that. With 19 steps,
     * the final branch runs on roughly the 19th tick, about 3.8 s in. The TimerTask runs on the
     * Timer's own thread, so all view work is posted through runOnUiThread.
     */
    private void initTimer() {
        position = 0;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick can already be posted when onDestroy clears the timer. This
                        // return keeps such a tick from touching views or the view model after
                        // that point.
                        if (timer == null)
                            return;
                        // The final step shows 100% without using the formula. It then swaps the
                        // animation panel for the results panel and starts the first data request.
                        if (position == projects.length - 1){
                            dataList.add(new PhysicalModel(projects[position]));
                            adapter.notifyDataSetChanged();
                            progressText.setText("100%");
                            imgAnim.cancel();
                            animView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);

                            showLoading();

                            layout.showLoadingView();
                            vm.requestData();
                            // Cancelling and clearing the timer ends the ticks, and ticks already
                            // queued return early, so this branch runs only once.
                            timer.cancel();
                            timer = null;
                        }else{
                            dataList.add(new PhysicalModel(projects[position]));
                            adapter.notifyDataSetChanged();
                           // The percentage is position divided by the last index. With 19 steps,
                           // position 9 gives 9/18 × 100 = 50%, and position 1 gives 5.55, which
                           // the int cast truncates to 5%.
                           progressText.setText(
                                    (int) (((double) position/(double) (projects.length - 1))*100)+"%");
                            // Scrolling starts only from the fourth step, so the first few rows
                            // stay in place while later steps keep the newest row in view.
                            if (position > 2)
                                recyclerView.scrollToPosition(position);
                            position++;
                        }
                    }
                });
            }
        },200, 200);
    }

    /**
     * The grid is cleared before it is rebuilt, so repeated refreshes replace the twelve cells
     * rather than appending more. Each value is the raw reading with its unit appended as text.
     * Afterwards the status layout switches to the content view.
     */
    @Override
    public void setCarPhysical(PhysicalModel model) {
        gridDataList.clear();
        String[] values = new String[titles.length];
        values[0] = model.getGps_speed()+"km/h";
        values[1] = model.getObd_engine_speed()+"rpm";
        values[2] = model.getObd_coolant_temp()+"℃";
        values[3] = model.getObd_air_flow()+"g/s";
        values[4] = model.getObd_intake_temp()+"℃";
        values[5] = model.getObd_map()+"Kpa";
        values[6] = model.getObd_total_mileage()+"km";
        values[7] = model.getObd_engine_load()+"%";
        values[8] = model.getObd_throttle_valve()+"%";
        values[9] = model.getObd_mbt()+"%";
        values[10] = model.getObd_instant_use_oil()+"L/100km";
        values[11] = model.getObd_total_use_oil()+"/L";
        for (int i = 0;i < titles.length;i++) {
            gridDataList.add(new PhysicalItemModel(titles[i],values[i],icons[i]));
        }
        gridViewAdapter.notifyDataSetChanged();
        updateTimeText.setText("当前读取的数据更新与"+model.getCurrent_time());
        errorCodeText.setText("当前检测到 "+model.getObd_fault_code_num()+" 个故障码");
        layout.showContentView();
    }

    /**
     * The error text is ignored. Only the retry view is shown, and its button re-requests through
     * the listener set in initView.
     */
    @Override
    public void setError(String error) {
        layout.showRetryView();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Tapping the fault count opens ErrorCodeActivity, passing the string "0" under the key "id".
     */
    @OnClick({R.id.error_code_text})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "0");
        PRouter.getInstance()
                .withBundle(bundle)
                .navigation(this, ErrorCodeActivity.class);
    }

    @Override
    public void toActivity(Object... params) {

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    /**
     * Cancelling here, before super.onDestroy, stops the endless animator. Nulling the timer makes
     * any tick that is already queued return early.
     */
    @Override
    protected void onDestroy() {
        if (imgAnim != null)
            imgAnim.cancel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * A pull-to-refresh shows the loading state and repeats the same request that the timer's
     * final step makes.
     */
    @Override
    public void onRefresh() {
        layout.showLoadingView();
        vm.requestData();
    }
}
