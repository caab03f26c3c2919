/*
 * A bottom sheet that lists share targets in a horizontal row, each shown as a label over an icon.
 * newInstance stores the labels, icon resource ids and cancel text in the arguments and keeps the
 * item listener as a field. onCreate reads them back and applies the theme, and initView builds
 * the RecyclerView with the inner adapter. Tapping an item forwards it to the caller's listener
 * and dismisses; tapping the cancel text only dismisses. The two lists are parallel: the label at
 * position i pairs with the icon at position i.
 */
package com.jallano.kangaroogoodcar.custom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomShareAppDialog extends BottomSheetDialogFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private View view;
    private TextView mTvCancel;
    private RecyclerView mRecyclerView;
    private String mTitleTxt;
    private String mCancelTxt;
    BottomListAdater mBottomListAdater;
    ArrayList<CharSequence> mList;
    ArrayList<Integer> mListImg;
    /**
     * Kept only as a field and never put in the arguments, so a recreated instance has none.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * mListImg must hold at least as many entries as mList, because convert indexes it by adapter
     * position.
     */
    public static BottomShareAppDialog newInstance(BaseQuickAdapter.OnItemClickListener listener, ArrayList<CharSequence> mList, ArrayList<Integer> mListImg, String cancelTxt) {
        Bundle args = new Bundle();
        args.putCharSequenceArrayList("list", mList);
        args.putIntegerArrayList("listimg", mListImg);
        args.putString("cancel", cancelTxt);
        BottomShareAppDialog fragment = new BottomShareAppDialog();
        fragment.mOnItemClickListener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (the screen turned), the dialog has lost what newInstance handed it
        // as fields, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
        mList = getArguments().getCharSequenceArrayList("list");
        mListImg = getArguments().getIntegerArrayList("listimg");
        mCancelTxt = getArguments().getString("cancel");
        // setStyle is called before the dialog is built; called any later, it would not apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_bottom_share_app, container, false);
        initView();
        return view;
    }

    private void initView() {
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mTvCancel.setText(mCancelTxt);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter's data is the label list. Icons come from mListImg at the same position.
        mBottomListAdater = new BottomListAdater(mList);
        mRecyclerView.setAdapter(mBottomListAdater);
        mTvCancel.setOnClickListener(this);
        mBottomListAdater.setOnItemClickListener(this);
    }

    public void show(FragmentTransaction transaction) {
        super.show(transaction, "AlertDialogCommen");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }

    }

    /**
     * The sheet dismisses on every item tap, even when no listener was given.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(adapter, view, position);
        }
        dismiss();
    }

    /**
     * An inner (non-static) class, so it can read getActivity() and mListImg from the enclosing
     * dialog.
     */
    class BottomListAdater extends BaseQuickAdapter<CharSequence, BaseViewHolder> {
         /**
          * Read once when the adapter is built in initView, by which time the fragment is attached
          * to its activity.
          */
         float width = ScreenUtils.getScreenWidth(getActivity());
        public BottomListAdater( @Nullable List<CharSequence> data) {
            super(R.layout.item_share_app, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CharSequence item) {
            TextView tv =helper.getView(R.id.tv_content);
            tv.setText(item.toString());
            ImageView imageView =helper.getView(R.id.img_content);
             LinearLayout mLinearLayout = helper.getView(R.id.layout_share);
            // Each cell is a square whose side is width/10*9/4, computed in integer steps. With a
            // width of 1080 px: 1080/10 = 108, ×9 = 972, /4 = 243 px, so four cells span nine
            // tenths of the screen.
            mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(((int)width)/10*9/4, (((int)width)/10*9/4)));
            // The icon is chosen by adapter position rather than by label, which keeps the two
            // lists paired.
            imageView.setImageResource(mListImg.get(helper.getAdapterPosition()));

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
