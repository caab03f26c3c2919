/*
 * Dialog that shows a sign-in share picture and shares a snapshot of it. newInstance puts the
 * SignInImageModel and the button text into arguments and the share callback into a field.
 * onCreate reads the arguments, onCreateView builds a non-cancelable, untitled dialog, and
 * initView shows the first image. Tapping tv_change steps to the next background image in a loop;
 * tapping the button dismisses the dialog and shares a bitmap of rl_img to
 * SHARE_MEDIA.WEIXIN_CIRCLE. The overridden show adds the fragment while allowing state loss.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.view.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInImageInfoModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInImageModel;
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
import java.util.List;

public class DialogShareSign  extends DialogFragment implements View.OnClickListener{

    private View view;
    private Button btn_sign;//按钮
    private ImageView img;//签到背景图
    private String butStr;
    private SignInImageModel mSignInImageModel;
    private List<SignInImageInfoModel> signInImageInfoModels;
    /**
     * Position of the entry showImg will display next; it starts at 0 and wraps back to 0 after
     * the last entry.
     */
    private int index=0;
    private TextView tv_change;
    private RelativeLayout rl_img;
    private ImageView img_code;
    private LinearLayout ll_img_position;
    private ShareUtils.ShareCallBack shareCallBack;

    public static DialogShareSign newInstance(SignInImageModel data,String str,ShareUtils.ShareCallBack shareCallBack) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("butStr", str);
        DialogShareSign fragment = new DialogShareSign();
        fragment.shareCallBack=shareCallBack;
        fragment.setArguments(args);
        return fragment;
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
        // Assumes the dialog was made through newInstance; without arguments this line throws.
        mSignInImageModel = (SignInImageModel) getArguments().getSerializable("data");
        // The same list as mSignInImageModel.getInfo(), which showImg also indexes.
        signInImageInfoModels=mSignInImageModel.getInfo();
        butStr=getArguments().getString("butStr");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);//点击返回键不消失
        getDialog().setCanceledOnTouchOutside(false);// 点击外部区域不关闭对话框
        view = inflater.inflate(R.layout.dialog_share_sign, container, false);
        initView();
        return view;
    }


    private void initView() {

        img = view.findViewById(R.id.img);
        btn_sign =view.findViewById(R.id.btn_sign);
        tv_change=view.findViewById(R.id.tv_change);
        rl_img=view.findViewById(R.id.rl_img);
        img_code=view.findViewById(R.id.img_code);
        ll_img_position=view.findViewById(R.id.ll_img_position);
        showImg();
        //设置文本
        String str="";
        // A null or empty butStr falls back to the default label.
        if (EmptyUtils.isEmpty(butStr)){
            str= "签到";
        }else {
            str=butStr;
        }
        btn_sign.setText(str);

        //签到
        btn_sign.setOnClickListener(this);

        //点击切换图片
        tv_change.setOnClickListener(this);

    }

    /**
     * 显示图片
     */
    private void showImg(){
        // Shows the entry at index, then advances it. With 3 entries, successive calls show 0, 1,
        // 2, 0; with 1 entry, index stays 0.
        if (!EmptyUtils.isEmpty(signInImageInfoModels)){
            changeImg(mSignInImageModel.getInfo().get(index));
            LogUtils.error("测试图片位置："+index+"==="+signInImageInfoModels.size());
            if (index<signInImageInfoModels.size()-1){
                index++;
            }else if (index==signInImageInfoModels.size()-1){
                index=0;
            }
        }
    }

    /**
     * 更换图片
     * @param model
     */
    private void changeImg(SignInImageInfoModel model){
        GlideHelperDshc.loadImgNoDefault(getActivity(),model.getImage(),img);

        // Encodes recommendUrl as a 60dp square bitmap; if that returns null, the QR image and its
        // position are left as they were.
        Bitmap bitmap= FileUtils.generateBitmap(mSignInImageModel.getRecommendUrl(),  DimensUtils.dipToPx(getActivity(),60),  DimensUtils.dipToPx(getActivity(),60),true);
        if (bitmap!=null){
            img_code.setImageBitmap(bitmap);
            ViewGroup.LayoutParams layoutParams= ll_img_position.getLayoutParams();
            // Built through the ViewGroup.LayoutParams constructor, so only width and height carry
            // over; rules and margins from the layout are dropped, and the position comes only
            // from the two margins set below.
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(layoutParams);
            // The model x is truncated toward zero and shifted by 5; y is truncated only.
            int x=new Double(model.getX()).intValue()+5;
            int y=new Double(model.getY()).intValue();

            // Model units are divided by 1.856 and then treated as dp. For example, x 180.6 gives
            // 180 + 5 = 185, and 185 / 1.856 ≈ 99.68 dp before dipToPx.
            params.leftMargin=DimensUtils.dipToPx(getActivity(),new Double(x/1.856).floatValue());
            params.topMargin=DimensUtils.dipToPx(getActivity(),new Double(y/1.856).floatValue());
            ll_img_position.setLayoutParams(params);
        }



    }



    /**
     * Calls the base two-argument show directly, not the override below, so it commits normally
     * under the fixed tag.
     */
    public void show(FragmentTransaction transaction) {
        super.show(transaction, "AlertDialogCommen");
    }



    @Override
    public void show(FragmentManager manager,String tag) {
        // An already visible dialog is not added a second time.
        if (isVisible()) {
            return;
        }
        try {
            Class cls=Class.forName("androidx.fragment.app.DialogFragment");
            Object obj=cls.getConstructor().newInstance();

            // Sets the base class's private mDismissed and mShownByMe on this instance, as the
            // base show would, because that method is not called here. If either field is missing,
            // the exception is caught and the dialog is not shown.
            Field dismissed = cls.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this,false);
            Field shown = cls.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this,true);

            //允许在状态保存后提交，避免抛出异常
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            // Any failure is only printed, and the dialog stays hidden.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_sign:
                // The dialog is dismissed first, then rl_img is captured and shared.
                dismiss();
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_change:
                // Each tap shows the next image and moves the index on.
                showImg();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK can finish and report through
        // its callback.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 截取图片区域并分享
     * @param shareMedia
     */
    private void share(SHARE_MEDIA shareMedia){
        // Renders the current rl_img view into a bitmap, so the share holds exactly what the
        // dialog displays in that area.
        Bitmap bitmap=ViewChangeToImgUtils.loadBitmapFromView(rl_img);
        ShareUtils.shareImg(getActivity(),"示例应用",bitmap,shareMedia,shareCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
