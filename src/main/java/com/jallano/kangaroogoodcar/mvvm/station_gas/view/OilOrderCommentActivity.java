/*
 * Screen where the user rates a fuel-station order with stars and a text comment, then submits it
 * through CommentVM. The order id and station code are read from PRouter when the view is set up.
 * The rating listener and the text watcher both re-check the same rule, so the submit button is
 * enabled only when the text is non-empty and the star count is above zero. CommentVM receives
 * this activity as its IComment view. The list-related getters return null.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.widget.RatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IComment;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.CommentVM;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

import java.util.List;

/**
 * 油站评价
 */
public class OilOrderCommentActivity extends MyBaseActivity implements IComment
        , RatingBar.OnRatingChangeListener, TextWatcher {

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.edt_content)
    EditText edt_content;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    private String orderId;

    private String stationCode;

    /**
     * Last value reported by the rating bar; it stays 0 until the first rating change, and the
     * enable checks treat 0 as no rating.
     */
    private float star;

    private CommentVM mCommentVM;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil_order_comment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("评价");
        // Both values are stored once here and returned unchanged by getOrderId and
        // getStationCode.
        orderId = PRouter.getString("orderId");
        stationCode = PRouter.getString("stationCode");
        ratingBar.setOnRatingChangeListener(this);
        edt_content.addTextChangedListener(this);

        // Built after the fields and listeners are set up, and handed this activity as its
        // IComment.
        mCommentVM = new CommentVM(this);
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
    public List getDataList() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... data) {

    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getStationCode() {
        return stationCode;
    }

    @Override
    public String getContent() {
        return edt_content.getText().toString();
    }

    /**
     * Returns the stored rating rather than reading the rating bar again.
     */
    @Override
    public float getStart() {
        return star;
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                mCommentVM.submitData();
                break;
        }
    }

    @Override
    public void onRatingChange(float RatingCount) {
        star = RatingCount;
        // Compares the new rating rather than star, which holds the same value at this point. For
        // example, a rating of 3 with an empty text field keeps the button disabled, and typing
        // "a" later enables it through afterTextChanged.
        btn_submit.setEnabled(!EmptyUtils.isEmpty(edt_content.getText().toString())&&RatingCount>0);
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the stored star because this callback only receives the text. For example, with
        // star at 4, clearing the text to "" disables the button again.
        btn_submit.setEnabled(!EmptyUtils.isEmpty(s.toString())&&star>0);
    }
}
