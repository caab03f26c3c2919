/*
 * Shows a share card for a fuel order and shares a snapshot of that card to WeChat. The card holds
 * the full price struck through, the saving, the price paid, a promotional image and a QR code of
 * the order's recommend link. newInstance puts the order in the arguments and keeps the activity
 * and share callback in fields; onCreate reads the order, its image list and the share labels, and
 * onCreateView fills the card. Tapping the button closes the dialog, captures the card as a bitmap
 * and opens BottomShareAppDialog, whose choice sends that bitmap through ShareUtils.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.dialog.BottomShareAppDialog;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInImageInfoModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OrderShareImageModel;
import com.jallano.kangaroogoodcar.utils.DimensUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.jallano.kangaroogoodcar.utils.ViewChangeToImgUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：订单分享
 */
public class DialogShareOrder extends DialogFragment implements View.OnClickListener {

    private View view;

   private Button confirm_btn;
    private  ImageView img;
    private  LinearLayout ll_img;
    private ImageView img_code;
    private  TextView tv_price,tv_save,tv_realPrice;


    private OrderShareImageModel mOrderShareImageModel;
    private ShareUtils.ShareCallBack shareCallBack;
    private Activity mActivity;
    private ArrayList<CharSequence> mShareList;
    private ArrayList<Integer> mShareImgList;
    private  List<SignInImageInfoModel> signInImageInfoModels;
    /**
     * activity and shareCallBack live only in fields, not in the arguments, so only an instance
     * made here can share.
     */
    public static DialogShareOrder newInstance(OrderShareImageModel model, ShareUtils.ShareCallBack shareCallBack, Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        DialogShareOrder fragment = new DialogShareOrder();
        fragment.shareCallBack=shareCallBack;
        fragment.mActivity=activity;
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
        // Rebuilt by the system (the screen turned), the dialog has lost the activity and callback
        // that newInstance handed it, so it closes; the share icon opens a new one.
        if (savedInstanceState != null) {
            dismiss();
        }
        mOrderShareImageModel = (OrderShareImageModel) getArguments().getSerializable("data");
        // getInfo holds the promotional images that showImg cycles through; showImg checks it for
        // null or empty before use.
        signInImageInfoModels=mOrderShareImageModel.getInfo();
        mShareList=new ArrayList<>();
        mShareImgList=new ArrayList<>();

        // These labels from array_share feed the share picker; share() matches the picked label by
        // its text, so 微信 and 朋友圈 must stay as entries there.
        String[] strings = getResources().getStringArray(R.array.array_share);
        for (String string:strings) {
            mShareList.add(string);
        }
        mShareImgList.add(R.drawable.ic_wechat);
        mShareImgList.add(R.drawable.ic_circle_of_friends);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 设置背景
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去除dialog的默认边框背景
        //不可取消，点击外部不消失
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        view = inflater.inflate(R.layout.dialog_share_station_order, container, false);
        initView();
        return view;
    }

    private void initView() {

        img=view.findViewById(R.id.img);
        ll_img=view.findViewById(R.id.ll_img);
        img_code=view.findViewById(R.id.img_code);
        tv_price=view.findViewById(R.id.tv_price);
        tv_save=view.findViewById(R.id.tv_save);
        tv_realPrice=view.findViewById(R.id.tv_realPrice);
        confirm_btn=view.findViewById(R.id.confirm_btn);


        tv_price.setText(mOrderShareImageModel.getPrice()+"");
        // ORing the strike-through flag into the current paint flags keeps whatever flags the
        // TextView already has.
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_save.setText("省¥"+mOrderShareImageModel.getTotalDiscount());
        tv_realPrice.setText("¥"+mOrderShareImageModel.getRealPrice());

    // Oil points are a tenth of the price paid, rounded with Math.rint, which takes halves to the
    // even neighbour: 300 gives 30 ml, 205 gives 20 ml and 215 gives 22 ml.
    String text = "<font color='#353535'>分享到朋友圈,得</font><font color='#24A3E5'>"+ new Double( Math.rint(mOrderShareImageModel.getRealPrice()*0.1)).intValue()+ "ml</font><font color='#353535'>油点</font>";
        confirm_btn.setAllCaps(false);
        confirm_btn.setTextSize(13);
        confirm_btn.setText(Html.fromHtml(text));
        showImg();
        confirm_btn.setOnClickListener(this);
    }
    /**
     * Position in signInImageInfoModels of the next image to show; showImg moves it on after each
     * use.
     */
    private int index=0;
    private void showImg() {
        // With no images neither the picture nor the QR code is set, since changeImg sets both.
        if(!EmptyUtils.isEmpty(signInImageInfoModels)){
            changeImg(mOrderShareImageModel.getInfo().get(index));
            LogUtils.error("测试图片位置："+index+"==="+signInImageInfoModels.size());
            // Moves index on and wraps after the last item: with 3 images, successive calls show
            // 0, 1, 2, then 0 again. initView runs it once, so the card shows the first image.
            if(index<signInImageInfoModels.size()-1){
                index++;
            }else if(index==(signInImageInfoModels.size()-1)){
                index=0;
            }
        }
    }

    private void changeImg(SignInImageInfoModel signInImageInfoModel) {
        // The QR code is rebuilt from the order's recommend link at 60 dp square, converted to
        // pixels for this screen.
        GlideHelperDshc.loadImgNoDefault(getActivity(),signInImageInfoModel.getImage(),img);
        //生成二维码
        Bitmap bitmap=FileUtils.generateBitmap(mOrderShareImageModel.getRecommendUrl(), DimensUtils.dipToPx(getActivity(),60), DimensUtils.dipToPx(getActivity(),60),true);
        // A null bitmap from the generator leaves img_code as it was.
        if (bitmap!=null){
            img_code.setImageBitmap(bitmap);
        }
    }


    /**
     * Uses DialogFragment's own show(transaction, tag), bypassing the override below, under the
     * tag the other two dialogs share.
     */
    public void show(FragmentTransaction transaction) {
        String tag = "AlertDialogCommen";
        super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        if (isVisible()) {
            return;
        }

        //可能会出现的异常
        try {
            // Before a plain add, this resets the same two flags that DialogFragment's own show
            // sets, working by reflection on its private fields.
            Class<?> aClass = Class.forName("androidx.fragment.app.DialogFragment");
            Field mDismissed = aClass.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = aClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, where a plain commit throws.
            ft.commitAllowingStateLoss();

        } catch (Exception e) {
            // Failures are printed, and the dialog is then shown the standard way.
            e.printStackTrace();
            super.show(manager, tag);
        }

    }


    @Override
    public void onClick(View v) {
        // The dialog closes first; share() then snapshots the card and opens the picker.
        switch (v.getId()) {
            case R.id.confirm_btn:
                dismiss();
                //分享
                share();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK, so it can complete shares that return
        // through an activity result.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 分享
     */
    private void share() {
        // The card is captured once, when share runs, so the shared bitmap is the card as it
        // looked at the tap.
        Bitmap bitmap=ViewChangeToImgUtils.loadBitmapFromView(ll_img);
        BottomShareAppDialog.newInstance((adapter, view, position) -> {
            // The picked label decides the target: 微信 sends to a WeChat chat, 朋友圈 to Moments, and
            // any other label shares nothing.
            String item = adapter.getItem(position).toString();
            if (item.equals("微信")) {
                //微信

                ShareUtils.shareImg(mActivity, "袋鼠好车",bitmap, SHARE_MEDIA.WEIXIN, shareCallBack);
            } else if (item.equals("朋友圈")) {
                //朋友圈
                ShareUtils.shareImg(mActivity,  "袋鼠好车", bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, shareCallBack);
            }

        }, mShareList, mShareImgList, "取消").show(getFragmentManager().beginTransaction());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
