/*
 * Collects a real name, an ID number and photos of both sides of an ID card, passes them to
 * CertificationVM for submission, and switches between the form, a pending-review view and a
 * rejection view. The view model reads input through the ICertification getters and calls back
 * into setRealName, toActivity and the loading hooks. Tapping a card side sets isFace and requests
 * permissions; permissionSucceed then shows a dialog offering the certificate camera or the
 * gallery. Each returned image is saved as a JPEG into faceImg or backImg. The submit button is
 * enabled only after a check that both trimmed text fields are non-empty and both files are set.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.cdbhe.plib.widget.BounceScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.custom.LimitInputTextWatcher;
import com.jallano.kangaroogoodcar.custom.RoundImageView;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.ICertification;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.RealNameModel;
import com.jallano.kangaroogoodcar.mvvm.account_security.vm.CertificationVM;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import win.smartown.android.library.certificateCamera.CameraActivity;

/**
 * Serves both as the TextWatcher for the two input fields and as the ICertification view that
 * CertificationVM drives.
 */
public class CertificationActivity extends MyBaseActivity implements TextWatcher, ICertification {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.id_num_edit)
    EditText idNumEdit;
    @BindView(R.id.audit_view)
    BounceScrollView auditView;
    @BindView(R.id.auditing_view)
    LinearLayout auditingView;
    @BindView(R.id.audit_failure_view)
    LinearLayout auditFailureView;
    @BindView(R.id.bg_face_img)
    RoundImageView bg_face_img;
    @BindView(R.id.bg_back_img)
    RoundImageView bg_back_img;
    @BindView(R.id.remark_text)
    TextView remark_text;

    /**
     * Created in initView with this activity as its view; loadData and the submit click call into
     * it.
     */
    private CertificationVM vm;

    private int status = 0;
    private boolean haveFaceP = false;
    private boolean haveBackP = false;

    /**
     * Request codes matched in onActivityResult. Gallery picks return under PHOTO_REQUEST_CODE,
     * while certificate-camera photos return under CameraActivity.REQUEST_CODE rather than
     * CAMERA_REQUEST_CODE.
     */
    private final int CAMERA_REQUEST_CODE = 100;
    private final int PHOTO_REQUEST_CODE = 200;
    /**
     * A new dialog is built on every showPhotoDialog call, and its button listeners dismiss
     * whichever instance this field holds at that moment.
     */
    private Dialog dialog;
    /**
     * Set by openCamera: the file the system camera is told to write into and, on API 24 and
     * later, its FileProvider URI.
     */
    Uri contentUri;
    File tempFile;

    /**
     * The card side the next photo belongs to. A tap on an image sets it before the permission
     * request, and it is read again when the dialog choice and the activity result arrive, so it
     * must stay unchanged between those steps.
     */
    private boolean isFace = true;

    //正面图片
    private File faceImg;
    //反面图片
    private File backImg;
    /**
     * Last non-null model passed to setRealName.
     */
    private RealNameModel realNameModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_certification;
    }

    /**
     * The submit button starts disabled, and only afterTextChanged or a saved photo can enable it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        auditView.setVerticalScrollBarEnabled(false);
        submitBtn.setEnabled(false);

        nameEdit.addTextChangedListener(new LimitInputTextWatcher(nameEdit));
        // Both fields drive this activity's afterTextChanged; the name field also has its own
        // input limiter.
        nameEdit.addTextChangedListener(this);
        idNumEdit.addTextChangedListener(this);
        vm = new CertificationVM(this);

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
     * Switches the multi-state view to loading, then asks the view model for data. It runs for the
     * first load and for each empty-state retry.
     */
    private void loadData() {
        MultiStateUtils.toLoading(mMultiStateView);
        vm.requestData();
    }


    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This screen has no list, so the list-related ICertification members return null.
     */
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

    /**
     * Builds a fresh action-sheet dialog with camera, album and cancel choices; tapping the outer
     * layout also dismisses it. The camera choice uses isFace to open the certificate camera with
     * type 1 for the front or type 2 for the back. The album choice opens the system picker for
     * either side.
     */
    private void showPhotoDialog() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.include_photo_dialog, null);
        RelativeLayout layout = inflate.findViewById(R.id.layout);
        Button cancel_btn = inflate.findViewById(R.id.cancel_btn);
        Button camera_btn = inflate.findViewById(R.id.camera_btn);
        Button photo_btn = inflate.findViewById(R.id.photo_btn);
        //设置对象属性
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        camera_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFace) {
                    frontIdCard();
                } else {
                    backIdCard();
                }
                dialog.dismiss();
            }
        });

        photo_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                dialog.dismiss();
            }
        });


        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体的尺寸
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        // For example, a display 1080 pixels wide gives a dialog 972 pixels wide.
        p.width = (int) (d.getWidth() * 0.9);   //宽度设置为屏幕0.9
        dialogWindow.setAttributes(p);
        //设置Dialog的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Moves the dialog 20 pixels vertically from its centred position.
        lp.y = 20;//设置Dialog的纵向偏移
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Opens the system picker over external images. The chosen URI comes back in
        // onActivityResult under PHOTO_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PHOTO_REQUEST_CODE);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Creates the image directory and a timestamped file, then launches the system camera with
        // tempFile as its output. On API 24 and later it passes a FileProvider content URI with
        // write permission instead of a file URI.
        FileUtils.createOrExistsDir(Constant.IMAGE_PATH);
        FileUtils.createOrExistsFile(Constant.IMAGE_PATH + System.currentTimeMillis() + ".jpg");
        tempFile = new File(Constant.IMAGE_PATH + System.currentTimeMillis() + ".jpg");
        //跳转相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority must match a FileProvider declared under the package name plus
            // ".fileProvider".
            contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }


    /**
     * Handles all five bound views. The two card images record the side and request camera and
     * storage permissions, and the photo dialog opens later from permissionSucceed. Submit
     * validates the trimmed ID number before calling the view model. Re-upload swaps the rejection
     * view back to the form, and vertification_status closes the screen.
     */
    @OnClick({R.id.bg_face_img, R.id.bg_back_img, R.id.submit_btn, R.id.re_upload_btn, R.id
            .vertification_status})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.vertification_status) {
            finish();
        } else if (id == R.id.bg_face_img) {
            // Constant.COMMON_PERMISSION_CODE is the code permissionSucceed checks before showing the photo dialog.
            isFace = true;
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constant.COMMON_PERMISSION_CODE);

        } else if (id == R.id.bg_back_img) {
            isFace = false;
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constant.COMMON_PERMISSION_CODE);
        } else if (id == R.id.submit_btn) {
            // Only 15- or 18-character IDs reach the regex check. For example, a 16-character
            // entry gets the length toast and returns without submitting.
            if (idNumEdit.getText().toString().trim().length() == 15) {
                if (!RegexUtils.isIDCard15(idNumEdit.getText().toString().trim())) {
                    showToastShort("请输入正确的身份证号码");
                    return;
                }
            } else if (idNumEdit.getText().toString().trim().length() == 18) {
                if (!RegexUtils.isIDCard18(idNumEdit.getText().toString().trim())) {
                    showToastShort("请输入正确的身份证号码");
                    return;
                }
            } else {
                showToastShort("请输入15或18位身份证号码");
                return;
            }
            // The call takes no arguments; the activity exposes its input through getRealName,
            // getIdCard, getFaceFile and getBackFile.
            vm.submitData();
        } else if (id == R.id.re_upload_btn) {
            // Previously entered text and saved files stay as they were, so the form reappears
            // already filled.
            auditFailureView.setVisibility(View.GONE);
            auditView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every name or ID edit; recomputes the submit state from both fields and both saved
        // files.
        ConventionalHelper.setEditTextNoSpace(nameEdit);
        ConventionalHelper.setEditTextNoSpace(idNumEdit);

        // Because of trim, whitespace-only text counts as empty. For example, a name of two spaces
        // keeps the button disabled.
        if (nameEdit.getText().toString().trim().length() > 0 && idNumEdit.getText().toString().trim().length() > 0 && faceImg != null && backImg != null) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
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

    /**
     * Ignores its arguments: any call swaps the form for the pending-review view.
     */
    @Override
    public void toActivity(Object... object) {
        //显示审核中页面
        auditingView.setVisibility(View.VISIBLE);
        auditView.setVisibility(View.GONE);
    }


    /**
     * Receives a request code from the base activity's permission flow. Both card-image taps use
     * COMMON_PERMISSION_CODE, which opens the photo dialog; any other code shows a failure toast.
     */
    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        if (requestCode == Constant.COMMON_PERMISSION_CODE) {
            showPhotoDialog();
        } else {
            showToastShort("权限获取失败!");
        }
    }

    /**
     * Handles two sources: the certificate camera, which returns a file path, and the gallery
     * picker, which returns a content URI. Each branch decodes a bitmap, saves it for the side
     * recorded in isFace, shows a preview and enables submit if all four inputs are present.
     * Neither branch disables the button.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 证件相机返回结果
        if (requestCode == CameraActivity.REQUEST_CODE && resultCode == CameraActivity.RESULT_CODE) {
            // An empty path leaves the previous photo and the button state unchanged.
            String path = CameraActivity.getResult(data);
            if (!TextUtils.isEmpty(path)) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);

                // Saving comes before the enable check below, so faceImg or backImg is already
                // set, or already cleared on failure, when that check runs.
                saveBitmapFile(bitmap, isFace);
                if (isFace) {
                    bg_face_img.setImageBitmap(bitmap);
                    haveFaceP = true;
                } else {
                    bg_back_img.setImageBitmap(bitmap);
                    haveBackP = true;
                }

                if (nameEdit.getText().toString().trim().length() > 0 && idNumEdit.getText().toString().trim().length() > 0 && faceImg != null
                        && backImg != null) {
                    submitBtn.setEnabled(true);
                }
            }
        }

        // The result is used only when the picker returned RESULT_OK with a non-null intent; a
        // cancelled pick changes nothing.
        if (requestCode == PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK && null != data) {
            ContentResolver resolver = getContentResolver();
            if (data != null) {
                Uri originalUri = data.getData(); // 获得图片的uri
                Bitmap bm = null;
                // 先得到bitmap图片
                try {
                    // If openInputStream throws FileNotFoundException, control jumps to the catch
                    // below, so decoding, saving and preview are all skipped.
                    InputStream is = resolver.openInputStream(originalUri);
                    try {
                        bm = BitmapFactory.decodeStream(is);
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                Log.e("Exception", e.getMessage(), e);
                            }
                        }
                    }
                    // Gallery images are downsampled toward 600 by 380 before saving, while camera
                    // results are saved at their decoded size.
                    bm = ImageUtils.compressBySampleSize(bm, 600, 380);
                    saveBitmapFile(bm, isFace);
                    if (isFace) {
                        bg_face_img.setImageBitmap(bm);
                        haveFaceP = true;
                    } else {
                        bg_back_img.setImageBitmap(bm);
                        haveBackP = true;
                    }
                    if (nameEdit.getText().toString().trim().length() > 0 && idNumEdit.getText().toString().trim().length() > 0 && faceImg != null
                            && backImg != null) {
                        submitBtn.setEnabled(true);
                    }
                } catch (FileNotFoundException e) {
                    Log.e("Exception", e.getMessage(), e);
                }
            }
        }
    }


    /**
     * Returns null until a photo for that side is saved, and null again after a failed save.
     */
    @Override
    public File getFaceFile() {
        return faceImg;
    }

    @Override
    public File getBackFile() {
        return backImg;
    }

    /**
     * Trimmed the same way as the checks in onClick and afterTextChanged.
     */
    @Override
    public String getRealName() {
        return nameEdit.getText().toString().trim();
    }

    @Override
    public String getIdCard() {
        return idNumEdit.getText().toString().trim();
    }

    /**
     * Picks the visible panel from the reported status. A null model, an empty id, status 0 and
     * unknown codes show the form. Status 1 shows pending review, and 2 hides the form without
     * showing another panel. Status -1 shows the rejection view with its remark. Each case changes
     * only the panels it names; the others keep their current visibility.
     */
    @Override
    public void setRealName(RealNameModel realNameModel) {
        if (realNameModel != null) {
            this.realNameModel = realNameModel;
            LogUtils.error("认证状态：" + this.realNameModel.getStatus());
            // An empty id counts as no record yet, so the form is shown whatever the status is.
            if (this.realNameModel.getId().isEmpty()) {
                auditView.setVisibility(View.VISIBLE);
                return;
            }
            switch (this.realNameModel.getStatus()) {
                case 0:
                    auditView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    auditingView.setVisibility(View.VISIBLE);
                    auditView.setVisibility(View.GONE);
                    break;
                case 2:
                    auditView.setVisibility(View.GONE);
                    break;
                case -1:
                    auditFailureView.setVisibility(View.VISIBLE);
                    remark_text.setText("拒绝原因：" + this.realNameModel.getRemark());
                    auditView.setVisibility(View.GONE);
                    break;
                default:
                    auditView.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            auditView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes to a fixed face.jpg or back.jpg under IMAGE_PATH, so a new image replaces the old one
     * for that side. The bitmap must be non-null. The file field is cleared if writing fails.
     */
    public void saveBitmapFile(Bitmap bitmap, Boolean isFaceSide) {
        String fileName = isFaceSide ? "face" : "back";
        // The file name is appended directly to IMAGE_PATH, giving a fixed path per side such as
        // IMAGE_PATH + "face.jpg".
        FileUtils.createOrExistsDir(Constant.IMAGE_PATH);
        File file = new File(Constant.IMAGE_PATH + fileName + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // Quality 100 gives the least-compressed JPEG. The file field is set right after
            // compress and before flush and close, so an IOException from either of those still
            // clears it in the catch.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            if (isFaceSide) {
                faceImg = file;
            } else {
                backImg = file;
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (isFaceSide) {
                faceImg = null;
            } else {
                backImg = null;
            }
            submitBtn.setEnabled(false);
        } finally {
            // Closes fos even after bos.close has closed it; a second close on an already closed
            // stream has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 调相机，根据type的不同返回不同的页面
     *
     * @param type 1:正面   2:反面
     */
    private void takePhoto(int type) {
        // With camera permission already held, it opens the certificate camera with the side type.
        // Otherwise it requests camera permission alone under code 18 and does not open the camera
        // in this call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager
                .PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            CameraActivity.openCertificateCamera(this, type);
        }
    }

    /**
     * 调相机，返回正面
     **/
    public void frontIdCard() {
        takePhoto(1);
    }

    /**
     * 调相机，返回反面
     **/
    public void backIdCard() {
        takePhoto(2);
    }

}
