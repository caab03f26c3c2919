/*
 * Shows and edits the user's profile: identity name, nickname and avatar. initView fills the
 * identity label and starts a load through UpdateInfoVm, and refreshData rebinds the
 * OperatorHelper singleton into the layout. The avatar path runs permissions, a camera-or-album
 * picker, a crop, an in-place compression and an upload. After the upload, the returned URL is
 * saved as the avatar and the profile is fetched again. Nickname edits go through an input dialog
 * straight to updateUserinfo.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.FileUploadModel;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.CertificationActivity;
import com.jallano.kangaroogoodcar.mvvm.user_info.biz.IUpdateInfo;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.IdentityModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.view.dialog.BottomListDialog;
import com.jallano.kangaroogoodcar.mvvm.user_info.view.dialog.DialogInput;
import com.jallano.kangaroogoodcar.mvvm.user_info.vm.UpdateInfoVm;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.CameraUtils;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserInfoActivity extends MyBaseActivity implements IUpdateInfo {


    @BindView(R.id.tv_identityName)
    TextView tv_identityName;
    @BindView(R.id.stateView)
    MultiStateView mMultiStateView;




    /**
     * Picker entries, read from R.array.array_camera the first time the picker opens and reused
     * after that.
     */
    private ArrayList<CharSequence> mAuthList;
    /**
     * Path of the image being captured or cropped. It is saved with imgUri in the instance state
     * so the camera and crop results can still find it.
     */
    private String imgPath;
    private Uri imgUri;
    private UpdateInfoVm updateInfoVm;

    /**
     * Compressed crop handed over through getFile; it is deleted once its upload URL arrives.
     */
    private File uploadFile;
    private UserInfoModel infoModel;
    private ViewDataBinding dataBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // Shows the stored "identityName" first, then replaces it with the first identity's name
        // when OperatorHelper holds at least one.
        tv_identityName.setText(SPUtils.getInstance().getString("identityName",""));
        updateInfoVm = new UpdateInfoVm(this);
        List<IdentityModel> identity = OperatorHelper.getInstance().getIdentity();

        if (identity != null && identity.size() != 0) {
            tv_identityName.setText(identity.get(0).getName());
        }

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
        updateInfoVm.getUserInfo();
    }

    private void initTextData() {
        dataBinding = getViewDataBinding();

        // Binds the OperatorHelper singleton itself as baseModel and flushes the bindings
        // immediately.
        infoModel = OperatorHelper.getInstance();
        dataBinding.setVariable(BR.baseModel, infoModel);
        dataBinding.executePendingBindings();

    }

    @OnClick({R.id.user_info_back, R.id.qr_code_view, R.id.rl_avatar, R.id.rl_nickname, R.id.name_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_info_back:           //返回
                finish();
                break;

            case R.id.qr_code_view:         //二维码

                PRouter.getInstance().navigation(this, QRCodeActivity.class);

                break;
            case R.id.name_view://身份验证

                // Opens the certification screen only when getAuth() is not 2; otherwise the tap
                // does nothing.
                if (OperatorHelper.getInstance().getAuth()!=2) {
                    PRouter.getInstance().navigation(this, CertificationActivity.class);
                }
                break;

            case R.id.rl_avatar:
                // The picker is shown from permissionSucceed after camera and storage permissions
                // are granted, not here.
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},Constant.COMMON_PERMISSION_CODE);


                break;

            case R.id.rl_nickname:
                DialogInput.newInstance("修改昵称", "请输入昵称", new DialogInput.OnClickInputListener() {
                    @Override
                    public void onClickInput(String input) {
                        // Blank input is ignored, but the untrimmed text is sent: "  " does
                        // nothing, while " abc " is saved with its spaces.
                        if (!EmptyUtils.isEmpty(input.trim())) {
                            updateInfoVm.updateUserinfo("username", input);
                        }
                    }
                }).show(getSupportFragmentManager().beginTransaction());
                break;



        }
    }

    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);

        switch (requestCode){

            case Constant.COMMON_PERMISSION_CODE:
                showPickDiaolg();
                break;

                default:
                    // Any request code other than COMMON_PERMISSION_CODE only shows a failure
                    // toast.
                    showToastShort("权限获取失败!");
                    break;


        }

    }

    /**
     * 选择上传头像方式
     */
    private void showPickDiaolg() {

        if (EmptyUtils.isEmpty(mAuthList)) {
            mAuthList = new ArrayList<>();
            for (String item : getResources().getStringArray(R.array.array_camera)) {
                mAuthList.add(item);
            }
        }
        BottomListDialog.newInstance(null, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        // Camera, request 17: openCamera returns the target path at index 0 and
                        // its Uri at index 1, and both are kept for the crop step.
                        Object[] objects = CameraUtils.openCamera(getActivity(), Constant.IMAGE_PATH, 17);
                        imgPath = objects[0].toString();
                        imgUri = (Uri) objects[1];
                        break;
                    case 1:
                        // Album, request 34: the chosen picture arrives as a Uri in
                        // onActivityResult.
                        CameraUtils.openAlbum(getActivity(), 34);
                        break;
                }
            }
        }, mAuthList, "", "取消")
                .show(getSupportFragmentManager().beginTransaction());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. The codes chain: 17 or 34 start a crop with
        // code 51, and 51 compresses and uploads.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:    // camera
                    try {
                        // Crops the captured photo, reading from imgUri and writing to imgPath.
                        // Errors are shown as a toast.
                        CameraUtils.cropImageUri(getActivity(), imgUri, imgPath, 51);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToastShort("图片处理失败,请重试!");
                    }
                    break;

                case 34:    // album
                    if (data != null) {
                        // Album images get a fresh path, IMAGE_PATH plus the current milliseconds
                        // and ".jpg", before being cropped into it.
                        imgPath = Constant.IMAGE_PATH + File.separator + new Date().getTime() + ".jpg";
                        CameraUtils.cropImageUri(getActivity(), data.getData(), imgPath, 51);
                    }
                    break;

                case 51:    // crop
                    // Compresses the cropped file over itself within 500×500, then updateFile
                    // starts the upload.
                    FileUtils.compressBmpToFile(imgPath, imgPath, 500, 500);
                    uploadFile = new File(imgPath);
                    updateInfoVm.updateFile();
                    break;
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending capture target so a recreated activity can still finish the camera and
        // crop steps.
        outState.putString("imgPath", imgPath);
        outState.putParcelable("imgUri", imgUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imgPath = savedInstanceState.getString("imgPath");
        imgUri = savedInstanceState.getParcelable("imgUri");
    }

    @Override
    public File getFile() {
        return uploadFile;
    }

    @Override
    public void setFileUploadModel(FileUploadModel model) {
        // Saves the uploaded URL as "avatar" and removes the local upload file.
        updateInfoVm.updateUserinfo("avatar", model.getUrl());
        FileUtils.deleteFile(uploadFile);
    }

    @Override
    public void updateSuccess() {
        // Reloads the user info after a finished update so the bound fields show the new values.
        updateInfoVm.getUserInfo();
    }

    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    public void refreshData() {
        initTextData();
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



}
