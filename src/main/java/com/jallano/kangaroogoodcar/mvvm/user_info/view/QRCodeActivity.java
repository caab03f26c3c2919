/*
 * Shows the user's QR code and lets them close, share or save it. initView binds the operator data
 * into the layout, creates a QRCodeVM that is handed this activity as its IQRCode, and starts a
 * load. setQRModel turns the returned URL into a QR bitmap shown in the image view. Sharing and
 * saving both snapshot the scroll view through its drawing cache. Saving writes a PNG at once,
 * while sharing first asks for storage permissions and sends the image from permissionSucceed.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.user_info.biz.IQRCode;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.QRCodeModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.vm.QRCodeVM;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DimensUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.kennyc.view.MultiStateView;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class QRCodeActivity extends MyBaseActivity implements IQRCode{


    @BindView(R.id.qr_code_img)
    ImageView qr_code_img;
    @BindView(R.id.stateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.qr_code_background)
    LinearLayout codeBackground;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;



    private QRCodeVM vm;

    private String url;
    /**
     * Generated QR image; it is recycled in onDestroy, so it must not be used after the activity
     * is destroyed.
     */
    private Bitmap mBitmap;                 //二维码
    private ViewDataBinding dataBinding;
    private SHARE_MEDIA platform;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.theme_color);
        dataBinding = getViewDataBinding();
        // Binds the OperatorHelper singleton as the layout's baseModel and flushes the bindings
        // now rather than on the next frame.
        dataBinding.setVariable(BR.baseModel, OperatorHelper.getInstance());
        dataBinding.executePendingBindings();


        vm = new QRCodeVM(this);

        // Tapping the empty state retries the same load.
        MultiStateUtils.setEmptyClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });
        loadData();

    }

    /**
     * Serves both the first load and retries from the empty state.
     */
    private void loadData() {
        MultiStateUtils.toLoading(mMultiStateView);
        vm.requestData();
    }


    @OnClick({R.id.close_view, R.id.qr_code_wx,  R.id.qr_code_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:                   //关闭
                finish();
                break;

            case R.id.qr_code_wx:                   //微信分享
                platform = SHARE_MEDIA.WEIXIN;

                // Only records the platform and asks for storage permissions. The snapshot is
                // taken and sent in permissionSucceed once they are granted.
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},Constant.COMMON_PERMISSION_CODE);
                break;

            case R.id.qr_code_photo:                //保存海报

                // Renders the scroll view into its drawing cache and derives the bitmap to save
                // from it.
                nestedScrollView.setDrawingCacheEnabled(true);
                nestedScrollView.buildDrawingCache();

                Bitmap bmp = Bitmap.createBitmap(nestedScrollView.getDrawingCache());
                if(bmp != null){
                    // The file name is the current time in milliseconds plus ".png". The toast
                    // appears only when saveBitmap reports success.
                    boolean save = FileUtils.saveBitmap(this, bmp, System.currentTimeMillis() + ".png");
                    if(save){
                        ToastUtils.showShortToast(this, "已保存至系统相册");
                    }
                }
                break;

        }
    }

    @Override
    public void bindUserSuccess() {
        // Requests the QR data again after a successful binding. Unlike loadData, it does not
        // switch the state view to loading.
        vm.requestData();
    }

    /**
     * 分享
     */
    public void saveQRCodeAndShare(String title, String text, String url) {

        // Shares a web link with the launcher icon as its image, always on SHARE_MEDIA.WEIXIN
        // whatever the platform field holds.
        ShareUtils.shareWeb(getActivity(), url, title, text, "", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN, this, null);


    }

    @Override
    public void setQRModel(QRCodeModel model) {
        // When EmptyUtils reports the model empty, the current url and image are left as they are.
        if (EmptyUtils.isEmpty(model)) {
            return;
        }
        url = model.getRecommendUrl();
        // The QR image is square, 190 dp per side converted to pixels. If generation returns null,
        // nothing is shown.
        mBitmap = FileUtils.generateBitmap(model.getRecommendUrl(), DimensUtils.dipToPx(getActivity(), 190.0F), DimensUtils.dipToPx(getActivity(), 190.0F), true);
        if(mBitmap!=null){
            qr_code_img.setImageBitmap(mBitmap);
        }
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
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    protected void onDestroy() {
        // Runs super first, then frees the QR bitmap's pixel memory.
        super.onDestroy();
        if (mBitmap != null) {
            mBitmap.recycle();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... objects) {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share callbacks started from this screen are
        // delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);

        switch (requestCode){
            case Constant.COMMON_PERMISSION_CODE:

                // Uses the same drawing-cache snapshot as the save button, taken only after the
                // storage permissions are granted.
                nestedScrollView.setDrawingCacheEnabled(true);
                nestedScrollView.buildDrawingCache();

                Bitmap bmp = Bitmap.createBitmap(nestedScrollView.getDrawingCache());

                if(bmp!=null){
                    // On every share, the API object is created and registered with
                    // Constant.WE_CHART_APP_ID. It then sends the snapshot as an image message to
                    // a chat session (WXSceneSession).
                    IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WE_CHART_APP_ID);
                    api.registerApp(Constant.WE_CHART_APP_ID);

                    WXImageObject imgObj = new WXImageObject(bmp);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // The message carries a 150×150 thumbnail scaled from the snapshot;
                    // bmpToByteArray recycles that thumbnail after encoding it.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    bmp.recycle();

                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;

                    api.sendReq(req);
                }
                break;
        }
    }
    /**
     * Encodes a square crop of bmp as JPEG at quality 100. The side is the shorter of width and
     * height, taken from the top-left corner. For example, a 300×200 bitmap gives 200×200, and the
     * 150×150 thumbnail stays 150×150. The crop is drawn into an RGB_565 bitmap, so transparency
     * is lost. With needRecycle the source is recycled after drawing, and the crop bitmap is
     * recycled after compressing.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int i;
        int j;
        if (bmp.getHeight() > bmp.getWidth()) {
            i = bmp.getWidth();
            j = bmp.getWidth();
        } else {
            i = bmp.getHeight();
            j = bmp.getHeight();
        }

        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);

        while (true) {
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
            if (needRecycle) {
                bmp.recycle();
            }

            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
            }
            i = bmp.getHeight();
            j = bmp.getHeight();
        }
    }

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond timestamp; otherwise the type is prefixed, so
        // "img" gives "img" followed by the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        // A loading dialog still showing when the screen returns to the front is closed before the
        // base onResume runs.
        if(mLoadingDialog!=null){
            if(mLoadingDialog.dialog.isShowing()){
                closeLoading();
            }
        }
        super.onResume();
    }


}
