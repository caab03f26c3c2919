/*
 * Shows a station's fuel guns as a tappable grid in a bottom sheet and hands the tapped position
 * back to the caller. newInstance puts the station into the arguments and keeps the caller's
 * listener in a field. onCreate reads the gun list from the arguments, and onCreateView binds that
 * list to OilGasAdapter. A tap runs the caller's listener, then the sheet closes.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.GunNumsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationGasModel;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * 功能：选择油枪
 *
 */
public class BottomOilListDialog extends BottomSheetDialogFragment implements  BaseQuickAdapter.OnItemClickListener {

    private View view;
    private RecyclerView mRecyclerView;
    private TextView mTvTitle;
    private TextView mTvCancel;

    List<GunNumsModel> dataList;
    OilGasAdapter mOilGasAdapter;
    /**
     * Caller's listener, set only through newInstance; it lives in this field and not in the
     * arguments, so an instance built any other way has none and a tap only closes the sheet.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    public static BottomOilListDialog newInstance(BaseQuickAdapter.OnItemClickListener listener,StationGasModel stationGasModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("stationGasModel", stationGasModel);
        BottomOilListDialog fragment = new BottomOilListDialog();
        fragment.mOnItemClickListener=listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (the screen turned), the dialog has lost what newInstance handed it
        // as fields, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        StationGasModel stationGasModel = (StationGasModel) getArguments().getSerializable("stationGasModel");
        dataList=stationGasModel.getGunNums();
        // setStyle has to run before DialogFragment builds its dialog, which is why it sits in
        // onCreate rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_oil_gas, container, false);
        initView();
        return view;
    }

    private void initView() {
        mRecyclerView=view.findViewById(R.id.recyclerView);
        // The adapter is given the same list read from the station in onCreate, so the cells
        // follow the station's gun order.
        mOilGasAdapter = new OilGasAdapter(R.layout.adapter_oil_gas_item,dataList);
        RecyclerViewUtils.initGridRecyclerView(mRecyclerView, mOilGasAdapter, 4);
        mOilGasAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mOilGasAdapter);
    }

    public void show(FragmentTransaction transaction) {
        // The order detail and share dialogs in this package show under this same tag.
        String tag = "AlertDialogCommen";
        super.show(transaction, tag);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (mOnItemClickListener!=null){
            mOnItemClickListener.onItemClick(adapter,view,position);
        }
        dismiss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class OilGasAdapter extends BaseQuickAdapter<GunNumsModel, BaseViewHolder> {

        public OilGasAdapter( int layoutResId,  List<GunNumsModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, GunNumsModel item) {
            // Each cell shows the gun number followed by the 号油枪 suffix, so gun 3 reads 3号油枪.
            holder.setText(R.id.tv_gas,item.getGunNums()+"号油枪");
        }
    }

}
