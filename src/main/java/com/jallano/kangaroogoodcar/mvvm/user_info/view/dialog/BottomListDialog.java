/*
 * Shows a bottom sheet of text entries with an optional title and a cancel line. newInstance packs
 * the entries, title and cancel text into the arguments bundle and hands the item-click listener
 * over as a plain field. onCreate reads the bundle back, onCreateView inflates the layout, and
 * initView fills it and builds the inner adapter. Tapping an entry forwards the adapter, view and
 * position to the caller's listener and then closes the sheet, while tapping the cancel text only
 * closes it.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog extends BottomSheetDialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private View view;
    private TextView mTvCancel;
    private RecyclerView mRecyclerView;

    private View.OnClickListener mOnClickListener;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    BottomListAdater mBottomListAdater;
    ArrayList<CharSequence> mList;
    private String mCancelTxt;
    private TextView mTvTitle;
    private String mTitleTxt;

    /**
     * Entries, title and cancel text go into the arguments, which the fragment manager restores on
     * recreation; the two listeners are fields only and are not restored.
     */
    public static BottomListDialog newInstance(View.OnClickListener listener, BaseQuickAdapter.OnItemClickListener itemClickListener, ArrayList<CharSequence> list, String titleTxt, String cancelText) {
        Bundle bundle = new Bundle();
        bundle.putCharSequenceArrayList("list", list);
        bundle.putString("cancel", cancelText);
        bundle.putString("title", titleTxt);


        BottomListDialog dialog = new BottomListDialog();
        dialog.mOnClickListener = listener;
        dialog.mOnItemClickListener = itemClickListener;
        dialog.setArguments(bundle);

        return dialog;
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

        // Precondition: the instance comes from newInstance, which always sets the bundle these
        // reads need. The reads still run after the dismiss above, because dismiss does not end
        // onCreate.
        mList = getArguments().getCharSequenceArrayList("list");
        mCancelTxt = getArguments().getString("cancel");
        mTitleTxt = getArguments().getString("title");

        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
        initView();
        return view;
    }

    private void initView() {
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        mTvCancel.setText(mCancelTxt);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // An empty or missing title hides the title view. The flag passed to the adapter decides
        // whether rows get the 16sp text size used together with a title.
        if (EmptyUtils.isEmpty(mTitleTxt)) {
            mTvTitle.setVisibility(View.GONE);
            mBottomListAdater = new BottomListAdater(mList, false);

        }else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitleTxt );
            mBottomListAdater = new BottomListAdater(mList, true);
        }

        mRecyclerView.setAdapter(mBottomListAdater);

        mTvCancel.setOnClickListener(this);

        // The dialog itself is the adapter's click listener, so every row tap passes through
        // onItemClick below before it reaches the caller.
        mBottomListAdater.setOnItemClickListener(this);

    }

    /**
     * Shows with a fixed tag through the given transaction, so every instance uses the same tag in
     * the fragment manager.
     */
    public void show(FragmentTransaction ft) {
        String DIALOG_TAG = "AlertDialogCommen";
        super.show(ft, DIALOG_TAG);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();

                break;


            default:
                break;

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The caller's listener runs before dismiss and receives this dialog's adapter, so it can
        // read the tapped entry with adapter.getItem(position). With a null listener the tap just
        // closes the sheet.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(adapter, view, position);
        }
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    class BottomListAdater extends BaseQuickAdapter<CharSequence, BaseViewHolder> {

        /**
         * True when the sheet has a title; then each row's text is enlarged to 16sp.
         */
        boolean isShowTitle = false;

        public BottomListAdater(List<CharSequence> data, boolean isShowtitle) {
            super(R.layout.item_dioalog_bottom_sheet, data);
            this.isShowTitle = isShowtitle;
        }

        @Override
        protected void convert(BaseViewHolder helper, CharSequence item) {
            TextView textView = helper.getView(R.id.tv_data);
            // The entry is turned into a plain String, so any styling spans in a CharSequence
            // entry are dropped.
            textView.setText(item.toString());
            if (isShowTitle)   textView.setTextSize(16);
        }
    }
}
