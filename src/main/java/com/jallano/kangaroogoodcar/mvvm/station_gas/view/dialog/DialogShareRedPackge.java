/*
 * Shows a red-packet image dialog and turns a tap on it into a share. A tap uses the share model
 * already held, or asks RedPackgeShareVM to fetch one. The VM reads the order and packet ids back
 * from this fragment as its IRedPackgeShare view, then hands a model to setRedpackgeShareModel.
 * Once a model is held, the dialog closes and opens a BottomShareAppDialog. Picking an item there
 * shares the model's link through ShareUtils. A successful share reports the model's red-packet
 * value to the ShareRedPackgeCallBack given to newInstance.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseBiz;
import com.jallano.kangaroogoodcar.custom.dialog.BottomShareAppDialog;
import com.jallano.kangaroogoodcar.mvvm.redpackge.biz.IRedPackgeShare;
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeShareModel;
import com.jallano.kangaroogoodcar.mvvm.redpackge.vim.RedPackgeShareVM;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DialogShareRedPackge extends DialogFragment implements View.OnClickListener, IRedPackgeShare {
    private ImageView img;
    private LinearLayout ll_close;
    private Activity mActivity;
    private View view;
    private String imgUrl;
    /**
     * Label list from R.array.array_share and the two icon ids in mShareImgList, handed together
     * to the share sheet.
     */
    private ArrayList<CharSequence> mShareList;
    private ArrayList<Integer> mShareImgList;
    /**
     * Stays null until the VM delivers a model; whether it is empty decides if an image tap
     * fetches or shares.
     */
    private RedpackgeShareModel mRedpackgeShareModel;
    private RedPackgeShareVM mRedPackgeShareVM;
    private ShareUtils.ShareCallBack mShareCallBack;
    private String orderId;
    private int redPacketId;
    private ShareRedPackgeCallBack mShareRedPackgeCallBack;

    /**
     * The image URL and ids go into the arguments and survive recreation. The activity and
     * callback are plain fields, so a dialog the system rebuilds closes in onCreate.
     */
    public static DialogShareRedPackge newInstance(String imgUrl, String orderId, int redPacketId, Activity
            mActivity, ShareRedPackgeCallBack mShareRedPackgeCallBack) {
        DialogShareRedPackge jobDialogFragment = new DialogShareRedPackge();
        Bundle bundle = new Bundle();
        bundle.putString("imgurl", imgUrl);
        bundle.putString("orderId", orderId);
        bundle.putInt("redPacketId", redPacketId);
        jobDialogFragment.setArguments(bundle);
        jobDialogFragment.mActivity = mActivity;
        jobDialogFragment.mShareRedPackgeCallBack = mShareRedPackgeCallBack;
        return jobDialogFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (the screen turned), the dialog has lost what newInstance handed it
        // as fields, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        // getArguments() is non-null only because newInstance set a bundle; a fragment built any
        // other way throws a NullPointerException here.
        imgUrl = getArguments().getString("imgurl");
        orderId = getArguments().getString("orderId");
        redPacketId = getArguments().getInt("redPacketId");
        // The VM keeps this fragment as its view and later calls back getOrderId, getPackgeId and
        // setRedpackgeShareModel.
        mRedPackgeShareVM = new RedPackgeShareVM(this);
        mShareList = new ArrayList<>();
        mShareImgList = new ArrayList<>();
        for (String str : getResources().getStringArray(R.array.array_share)) {
            mShareList.add(str);
        }

        mShareImgList.add(R.drawable.ic_wechat);
        mShareImgList.add(R.drawable.ic_circle_of_friends);
        mShareCallBack = new ShareUtils.ShareCallBack() {
            @Override
            public void onShareSuccess() {
                // Needs both the callback passed to newInstance and a fetched model; the value is
                // reported as text via String.valueOf.
                mShareRedPackgeCallBack.onShareSuccess(String.valueOf(mRedpackgeShareModel.getRedPacket()));
            }

            @Override
            public void onShareFail() {

            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog's content view is set, so it happens
        // here ahead of the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both cancel paths off, back presses and outside taps do nothing; the dialog closes
        // only through ll_close or a share.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        view = inflater.inflate(R.layout.dialog_share_redpackge, container, false);
        initView();
        return view;
    }

    private void initView() {
        img = view.findViewById(R.id.img);
        ll_close = view.findViewById(R.id.ll_close);
        img.setOnClickListener(this);
        ll_close.setOnClickListener(this);
        GlideHelperDshc.loadImgNoDefault(getActivity(), imgUrl, img);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public int getPackgeId() {
        return redPacketId;
    }

    /**
     * Called by the VM with the fetched model; an empty model leaves the dialog open, so the user
     * can tap the image again to retry.
     */
    @Override
    public void setRedpackgeShareModel(RedpackgeShareModel mRedpackgeShareModel) {
        this.mRedpackgeShareModel = mRedpackgeShareModel;
        if (!EmptyUtils.isEmpty(this.mRedpackgeShareModel)) {
            dismiss();
            share();
        }
    }

    /**
     * Shows through an existing transaction under the fixed tag "AlertDialogCommen".
     */
    public void show(FragmentTransaction transaction) {
        super.show(transaction, "AlertDialogCommen");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Only skips when already visible; adds the dialog allowing state loss
        if (isVisible()) {
            return;
        }
        // Resets DialogFragment's private mDismissed and mShownByMe flags on this instance, then
        // adds it with commitAllowingStateLoss, which does not throw when called after state is
        // saved; if reflection fails, the standard show runs instead.
        try {
            Class c = Class.forName("androidx.fragment.app.DialogFragment");
            Field dismissed = c.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = c.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, false);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            super.show(manager, tag);
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img:
                // Same branch as setRedpackgeShareModel: a held model shares at once without
                // another request.
                if (!EmptyUtils.isEmpty(mRedpackgeShareModel)) {
                    dismiss();
                    share();
                } else {
                    mRedPackgeShareVM.userShareRedPacket();
                }
                break;
            case R.id.ll_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng SDK, which completes shares whose result returns
        // through this path.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 分享吧
     */
    private void share() {
        // Items are matched by their label text against two literals; any other label does
        // nothing, and the last argument is the text of the sheet's cancel entry.
        BottomShareAppDialog.newInstance(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = adapter.getItem(position).toString();

                if (name.equals("微信")) {

                    // Shares as a web link, with an empty image URL and the local
                    // ic_share_redpackge drawable as the thumbnail; mActivity is used rather than
                    // getActivity().
                    ShareUtils.shareWeb(mActivity, mRedpackgeShareModel.getRecommendUrl(), mRedpackgeShareModel.getTitle
                            (), mRedpackgeShareModel.getContent(), "", R.drawable.ic_share_redpackge, SHARE_MEDIA.WEIXIN,
                            getMyBaseBiz(), mShareCallBack);

                } else if (name.equals("朋友圈")) {
                    // Same share as the previous branch, but sent to SHARE_MEDIA.WEIXIN_CIRCLE.
                    ShareUtils.shareWeb(mActivity, mRedpackgeShareModel.getRecommendUrl(), mRedpackgeShareModel
                                    .getTitle(), mRedpackgeShareModel.getContent(), "",
                            R.drawable.ic_share_redpackge, SHARE_MEDIA.WEIXIN_CIRCLE, getMyBaseBiz(), mShareCallBack);

                }
            }
        }, mShareList, mShareImgList, "取消").show(getFragmentManager().beginTransaction());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public MyBaseBiz getMyBaseBiz() {
        // The fragment itself serves as the MyBaseBiz that the VM and ShareUtils receive.
        return this;
    }

    @Override
    public List getDataList() {
        // This dialog has no list, so the list, view and adapter hooks return null, and the
        // loading and navigation hooks do nothing.
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void toActivity(Object... args) {

    }


    public interface ShareRedPackgeCallBack {
        /**
         * money is String.valueOf(getRedPacket()) from the share model.
         */
        void onShareSuccess(String money);
    }
}
