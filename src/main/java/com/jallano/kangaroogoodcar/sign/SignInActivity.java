/*
 * Shows the user's check-in progress, lets them check in, and once checked in lets them share a
 * picture. loadData fetches the check-in record and marks which reward steps of the current cycle
 * are reached. The main button then either checks in or fetches share templates and opens the
 * share dialog. A successful check-in, or a share report that returns status 200, triggers a
 * silent reload so the totals update without the loading screen.
 */
package com.jallano.kangaroogoodcar.sign;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.sign.entity.Sign;
import com.jallano.kangaroogoodcar.sign.entity.SignShare;
import com.jallano.kangaroogoodcar.sign.entity.SignShareEntity;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.GlideEngine;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.jallano.kangaroogoodcar.utils.ViewChangeToImgUtils;
import com.kennyc.view.MultiStateView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SignInActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SignInActivity";
    private SignInView signInView;
    private TextView signAmountTextView;
    private Button button;
    private TextView detailTextView;
    private TextView signDayTextView;
    /**
     * Share templates. They are fetched on a share tap only while nothing usable is cached, and
     * reused afterwards.
     */
    private SignShare mSignShare;
    private MultiStateView multiStateView;
    /**
     * Index into mSignShare's info list of the template shown in the dialog.
     */
    private int currencyPosition;
    /**
     * Built on the first showDialog call; later calls only show it again.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.sign_in_activity;
    }

    @Override
    protected void initView() {
        signInView = (SignInView) findViewById(R.id.sign_in_si);
        signAmountTextView = (TextView) findViewById(R.id.sign_in_oil);
        button = (Button) findViewById(R.id.sign_in_button);
        detailTextView = (TextView) findViewById(R.id.sign_in_detail);
        signDayTextView = (TextView) findViewById(R.id.sign_in_lx);
        multiStateView = (MultiStateView) findViewById(R.id.sign_in_multi);
        detailTextView.setOnClickListener(this);
        button.setOnClickListener(this);
        loadData(true);
    }

    /**
     * Latest check-in record. It stays null until the first load succeeds, and the button ignores
     * taps until then.
     */
    Sign mSign;

    /**
     * isLoading is true only for the first load, which drives the loading, content and error
     * states. Reloads after a check-in or share pass false, update the screen silently, and leave
     * it unchanged on error.
     */
    final void loadData(boolean isLoading) {
        if (isLoading) MultiStateUtils.toLoading(multiStateView);
        SignManagerKit.getInstance().getSign(new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                if (isLoading) MultiStateUtils.toContent(multiStateView);
                mSign = (Sign) object;
                signDayTextView.setText("累计签到" + mSign.getInfo().getTotalDay() + "天");
                signAmountTextView.setText(mSign.getInfo().getTotalOil());
                if (mSign.getInfo().getIsSign() == 1) {
                    button.setText("分享");
                }
                // Without cycle data the reward view is not updated.
                if (mSign.getCycleOil() == null || mSign.getCycleOil().size() == 0) return;
                // The cycle length is the largest day among the reward steps.
                long cycleLength = 0;
                for (int i = 0; i < mSign.getCycleOil().size(); i++) {
                    if (mSign.getCycleOil().get(i).getDay() > cycleLength) cycleLength = mSign.getCycleOil().get(i).getDay();
                }
                long totalDay = mSign.getInfo().getTotalDay();
                // Maps the running total onto a day in the repeating cycle, counting from 1. With
                // a 7-day cycle, a total of 9 gives (8 % 7) + 1 = 2, and a total of 7 gives 7
                // rather than 0, so a just-finished cycle still shows every step reached. A total
                // of 0 gives 0 and marks nothing.
                long cycleDay = totalDay > 0 && cycleLength > 0 ? (totalDay - 1) % cycleLength + 1 : 0;
                for (int i = 0; i < mSign.getCycleOil().size(); i++) {
                    // Each reward step whose day is at most the day reached in the current cycle
                    // is marked signed. For example, day 5 with steps at 3 and 7 marks only 3.
                    if (cycleDay >= mSign.getCycleOil().get(i).getDay()) {
                        mSign.getCycleOil().get(i).setSign(true);
                    }

                }
                signInView.setDataSource(mSign.getCycleOil());
            }

            @Override
            public void onError(int code) {
                if (isLoading) MultiStateUtils.toError(multiStateView);

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_in_detail) {
            Intent intent = new Intent(this, SignInDetailActivity.class);
            startActivity(intent);

        } else if (v.getId() == R.id.sign_in_button) {
            // Taps before the record has loaded are ignored.
            if (mSign == null) return;
            if (mSign.getInfo().getIsSign() == 1) {
                // Templates are fetched only when none are cached. The button is disabled during
                // the request so repeated taps cannot start another, and both callbacks re-enable
                // it. An empty reply leaves the dialog closed.
                if (mSignShare == null || mSignShare.getInfo() == null || mSignShare.getInfo().size() == 0) {
                    button.setEnabled(false);
                    SignManagerKit.getInstance().getSignImage(new OnCommonCallBack() {
                        @Override
                        public void onSuccess(Object object) {
                            button.setEnabled(true);
                            mSignShare = (SignShare) object;
                            if (mSignShare == null || mSignShare.getInfo() == null || mSignShare.getInfo().size() == 0)
                                return;
                            showDialog();
                        }

                        @Override
                        public void onError(int code) {
                            button.setEnabled(true);
                        }
                    });
                } else {
                    showDialog();
                }

            } else {
                // Checking in uses the same disable and re-enable pattern. Only status 200
                // switches the button to share and reloads the totals.
                button.setEnabled(false);
                SignManagerKit.getInstance().sign(status -> {
                    button.setEnabled(true);
                    if (status == 200) {
                        button.setText("分享");
                        loadData(false);
                    }
                });
            }

        }
    }

    private void showDialog() {
        if (mAlertDialog == null) {
            // show() comes before setContentView because an AlertDialog installs its own content
            // when first shown, which would otherwise replace the custom layout.
            mAlertDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
            mAlertDialog.show();
            mAlertDialog.setContentView(R.layout.sign_in_share_window);
            mAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView iconView = mAlertDialog.findViewById(R.id.sign_share_window_icon);
            TextView changeView = mAlertDialog.findViewById(R.id.sign_share_window_change);
            LinearLayout layout = mAlertDialog.findViewById(R.id.sign_share_window_position);
            ImageView codeView = mAlertDialog.findViewById(R.id.sign_share_window_code);
            Button shareButton = mAlertDialog.findViewById(R.id.sign_share_window_btn);
            RelativeLayout shareLayout = mAlertDialog.findViewById(R.id.sign_share_v);
            GlideEngine.loadImage(this,mSignShare.getInfo().get(currencyPosition).getImage(), iconView);
            changeImage(layout, mSignShare.getInfo().get(currencyPosition));
            // The QR code encodes the recommend URL, or a single dash when that is empty, at 60 by
            // 60.
            Bitmap bitmap = FileUtils.createQRImage(TextUtils.isEmpty(mSignShare.getRecommendUrl()) ? "-" : mSignShare.getRecommendUrl(), 60, 60);
            if (bitmap != null) {
                codeView.setImageBitmap(bitmap);
            }

            changeView.setOnClickListener(v -> {
                // Steps to the next template and wraps around: with three templates the index goes
                // 0, 1, 2, 0.
                if (currencyPosition >= mSignShare.getInfo().size() - 1) {
                    currencyPosition = 0;
                } else {
                    currencyPosition++;
                }
                GlideEngine.loadImage(this,mSignShare.getInfo().get(currencyPosition).getImage(), iconView);
                changeImage(layout, mSignShare.getInfo().get(currencyPosition));

            });

            shareButton.setOnClickListener(v -> {
                mAlertDialog.dismiss();
                // The share layout, with its template picture and positioned QR code, is rendered
                // to a bitmap and shared as an image. On both success and failure, the share is
                // reported to the server while isComplete is 0, with a silent reload on status
                // 200.
                ShareUtils.shareImg(this, "袋鼠好车", ViewChangeToImgUtils.loadBitmapFromView(shareLayout), SHARE_MEDIA.WEIXIN_CIRCLE, new ShareUtils.ShareCallBack() {
                    @Override
                    public void onShareSuccess() {
                        if (mSign.getInfo().getIsComplete() == 0)
                            SignManagerKit.getInstance().SignShare(status -> {
                                if (status == 200)
                                    loadData(false);

                            });
                    }

                    @Override
                    public void onShareFail() {
                        if (mSign.getInfo().getIsComplete() == 0)
                            SignManagerKit.getInstance().SignShare(status -> {
                                if (status == 200)
                                    loadData(false);

                            });
                    }
                });

            });


        } else {
            // Later calls reuse the dialog as built, keeping the current template selection.
            mAlertDialog.show();
        }


    }

    // 将分享图上的坐标换算为布局边距
    private void changeImage(LinearLayout layout, SignShareEntity signShareEntity) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // A copy of the current params keeps the width and height while only the margins change.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params);
        // x and y are truncated to whole numbers, x is shifted by 5, both are divided by 1.856,
        // and the result goes from dp to px. For example, x = 100 at density 2 gives 105 / 1.856 ≈
        // 56.57 dp, and 56.57 × 2 + 0.5 truncates to 113 px.
        layoutParams.leftMargin = dip2px(new Double(((int) signShareEntity.getX() + 5) / 1.856).floatValue());
        layoutParams.topMargin = dip2px(new Double(((int) signShareEntity.getY()) / 1.856).floatValue());
        layout.setLayoutParams(layoutParams);
    }


    /**
     * Multiplies by the screen density and adds 0.5 before truncating, to round. For example, 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private int dip2px(float dpValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
