/*
 * A bottom sheet for rating a gas station with one to five stars and choosing comment tags for the
 * chosen level. If no CommentStationModel arrives in the arguments, it is editable. It starts at
 * five stars with the comment5 tags, and each rating change swaps in the matching tag set and
 * records mStart. Tag taps toggle entries in stringMap, and commit joins the selected ids and
 * passes them with mStart to OnCommentClickListener. If a model is present, the sheet shows that
 * earlier rating and its selected tags read-only and hides the commit button.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cdbhe.plib.widget.RatingBar;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentStationModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.CommentWordsModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zhy.view.flowlayout.FlowLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class DialogStationComment extends BottomSheetDialogFragment implements RatingBar.OnRatingChangeListener, View
        .OnClickListener {
    private LinearLayout ll_close;
    private Button btn_commit;
    private RatingBar ratingBar;
    private TextView tv_degree, tv_title;
    private FlowLayout flow_layout;
    private View view;
    private CommentWordsModel mCommentWordsModel;
    private CommentStationModel commentStationModel;
    private OnCommentClickListener mOnCommentClickListener;
    /**
     * Starts at 5 to match the comment5 tags shown first, so a commit without touching the stars
     * reports 5.
     */
    private int mStart = 5;
    /**
     * Keyed by tag id; the value is the id while the tag is selected and "" after deselection.
     * setComment replaces it, so changing the rating drops earlier picks; it stays null in
     * read-only mode, where commit is hidden.
     */
    private Map<String, String> stringMap;

    public void setOnCommentClickListener(OnCommentClickListener mOnCommentClickListener) {
        this.mOnCommentClickListener = mOnCommentClickListener;
    }

    /**
     * The listener is kept as a field, not in the arguments, so a dialog the system recreates
     * closes in onCreate.
     */
    public static DialogStationComment newInstance(OnCommentClickListener mOnCommentClickListener, CommentWordsModel
            mCommentWordsModel, CommentStationModel mCommentStationModel) {
        DialogStationComment jobDialogFragment = new DialogStationComment();
        jobDialogFragment.setOnCommentClickListener(mOnCommentClickListener);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mCommentWordsModel);
        bundle.putSerializable("commentUserModel", mCommentStationModel);
        jobDialogFragment.setArguments(bundle);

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

        // setStyle only affects a dialog created after it, so it must run in onCreate before the
        // bottom sheet's dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        mCommentWordsModel = (CommentWordsModel) getArguments().getSerializable("data");
        // An optional second model; its presence is what switches initView into the read-only
        // branch.
        if (!EmptyUtils.isEmpty(getArguments().getSerializable("commentUserModel"))) {
            commentStationModel = (CommentStationModel) getArguments().getSerializable("commentUserModel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_station_comment, container, false);
        initView();
        return view;
    }

    private void initView() {
        ll_close = view.findViewById(R.id.ll_close);
        flow_layout = view.findViewById(R.id.flow_layout);
        btn_commit = view.findViewById(R.id.btn_commit);
        tv_degree = view.findViewById(R.id.tv_degree);
        ratingBar = view.findViewById(R.id.ratingBar);
        tv_title = view.findViewById(R.id.tv_title);

        ll_close.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        ratingBar.setOnRatingChangeListener(this);

        // Editable mode renders tags through setComment, which attaches toggle listeners;
        // read-only mode uses setUserComment, which attaches none.
        if (EmptyUtils.isEmpty(commentStationModel)) {
            setComment(mCommentWordsModel.getComment5());
            btn_commit.setVisibility(View.VISIBLE);
            tv_title.setText("对该油站还满意吗？");
        } else {
            btn_commit.setVisibility(View.GONE);
            setUserComment(commentStationModel);
            tv_title.setText("已评价");
        }
    }

    private void setUserComment(CommentStationModel commentStationModel) {
        int start = commentStationModel.getStart();
        LogUtils.error("评价分数：" + start);
        ratingBar.setStar(start);
        List<CommentModel> list;
        // Same buckets as onRatingChange: 0 or any lower value lands in the first bucket, and 6 or
        // more in the last.
        if (start <= 1) {
            tv_degree.setText("\"非常不满意\"");
            list = mCommentWordsModel.getComment1();
        } else if (start <= 2) {
            tv_degree.setText("\"不满意\"");
            list = mCommentWordsModel.getComment2();
        } else if (start <= 3) {
            tv_degree.setText("\"一般般\"");
            list = mCommentWordsModel.getComment3();
        } else if (start <= 4) {
            tv_degree.setText("\"比较满意\"");
            list = mCommentWordsModel.getComment4();
        } else {
            tv_degree.setText("\"非常满意\"");
            list = mCommentWordsModel.getComment5();
        }
        flow_layout.removeAllViews();
        if (!EmptyUtils.isEmpty(list)) {
            flow_layout.setVisibility(View.VISIBLE);
            for (CommentModel commentModel : list) {
                // Inflated with no parent, so the root's layout params are not applied; each tag
                // is a separate view added to the flow layout.
                View flowLayout = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_comment_new, null);
                TextView tv_name = flowLayout.findViewById(R.id.tv_name);
                tv_name.setText(commentModel.getWords());
                // Pre-selects a tag when the saved commentId value contains this tag's id; these
                // views get no click listener, so the selection cannot be changed.
                if (commentStationModel.getCommentId().contains(commentModel.getId())) {
                    tv_name.setSelected(true);
                }
                flow_layout.addView(flowLayout);
            }
        } else {
            flow_layout.setVisibility(View.GONE);
        }

    }

    private void setComment(List<CommentModel> list) {
        flow_layout.removeAllViews();
        stringMap = new ArrayMap<>();
        if (!EmptyUtils.isEmpty(list)) {
            flow_layout.setVisibility(View.VISIBLE);
            for (CommentModel commentModel : list) {
                View flowLayout = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_comment_new, null);
                TextView tv_name = flowLayout.findViewById(R.id.tv_name);
                tv_name.setText(commentModel.getWords());
                // Checks the old selected state before flipping it, so the map entry records the
                // state after the tap: first tap stores the id, second tap stores "".
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (tv_name.isSelected()) {
                            stringMap.put(commentModel.getId(), "");
                        } else {
                            stringMap.put(commentModel.getId(), commentModel.getId());
                        }
                        tv_name.setSelected(!tv_name.isSelected());
                    }
                });
                flow_layout.addView(flowLayout);
            }
        } else {
            flow_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.btn_commit:
                StringBuilder stringBuilder = new StringBuilder();
                // Joins only non-empty values. Example: {a:"a", b:"", c:"c"} builds "a,c," and
                // becomes "a,c" after the trailing comma is cut; order follows ArrayMap iteration,
                // not tap order.
                for (Map.Entry<String, String> stringStringEntry : stringMap.entrySet()) {
                    if (!EmptyUtils.isEmpty(stringStringEntry.getValue())) {
                        stringBuilder.append(stringStringEntry.getValue() + ",");
                    }
                }
                // Cuts the trailing comma only if something was appended, so an empty builder is
                // never shortened.
                if (!EmptyUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                if (!EmptyUtils.isEmpty(mOnCommentClickListener)) {
                    mOnCommentClickListener.comment(mStart, EmptyUtils.isEmpty(stringBuilder.toString()) ? "" :
                            stringBuilder.toString());
                }
                // The sheet closes whether or not a listener was set.
                dismiss();
                LogUtils.error("评论词条：" + stringBuilder.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRatingChange(float RatingCount) {

        // Float thresholds round a partial rating up to the next whole star: 2.5 falls in the
        // third bucket and sets mStart to 3, and 0.5 gives 1.
        if (RatingCount <= 1) {
            setComment(mCommentWordsModel.getComment1());
            tv_degree.setText("\"非常不满意\"");
            mStart = 1;
        } else if (RatingCount <= 2) {
            setComment(mCommentWordsModel.getComment2());
            tv_degree.setText("\"不满意\"");
            mStart = 2;
        } else if (RatingCount <= 3) {
            setComment(mCommentWordsModel.getComment3());
            tv_degree.setText("\"一般般\"");
            mStart = 3;
        } else if (RatingCount <= 4) {
            setComment(mCommentWordsModel.getComment4());
            tv_degree.setText("\"比较满意\"");
            mStart = 4;
        } else {
            setComment(mCommentWordsModel.getComment5());
            tv_degree.setText("\"非常满意\"");
            mStart = 5;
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
        try {
            Class c = Class.forName("androidx.fragment.app.DialogFragment");
            Constructor con = c.getConstructor();
            Object obj = con.newInstance();

            Field dismissed = c.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(obj, false);
            Field shown = c.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(obj, false);

            // commitAllowingStateLoss lets the sheet be added even after the host has saved its
            // state, where a normal commit would throw.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            // Any exception in this block is only printed, and nothing is added.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface OnCommentClickListener {
        /**
         * start is mStart (1–5); commentId is the comma-joined selected tag ids, or "" when none
         * are selected.
         */
        void comment(int start, String commentId);
    }
}
