/*
 * A compound view that inflates a title and a vertical list, can set the title from XML
 * attributes, and shows explanation rows split from one semicolon-separated string. Every
 * constructor runs init, which builds the adapter over dataSource. Later calls to setDataSource
 * therefore change that same list in place and notify the adapter, rather than replacing the list.
 * setLayoutListener forwards a listener to the adapter so the host screen can react to rows.
 */
package com.jallano.kangaroogoodcar.voucher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.voucher.adapter.ElectronicVoucherExplainAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 电子券说明
 */
public class ElectronicVoucherExplainLayout extends LinearLayout {

    private static final String TAG = "ElectronicVoucherExplai";

    private TextView titleTextView;
    private RecyclerView recyclerView;
    private ElectronicVoucherExplainAdapter mAdapter;

    private List<String> dataSource = new ArrayList<>();
    /**
     * Kept only so init can read styled attributes. It stays null when the view is built in code,
     * which skips the attribute block.
     */
    private AttributeSet attributeSet;

    public ElectronicVoucherExplainLayout(Context context) {
        super(context);
        init();
    }

    public ElectronicVoucherExplainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned after super returns but before init, because init reads it.
        this.attributeSet = attrs;
        init();
    }

    public ElectronicVoucherExplainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attributeSet = attrs;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.electronic_voucher_explain_layout, this);

        titleTextView = findViewById(R.id.electronic_voucher_explain_layout_title);
        recyclerView = findViewById(R.id.electronic_voucher_explain_layout_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 10-pixel gap above every row, including the first.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 10;
            }
        });
        // The adapter is handed dataSource itself, which is why setDataSource fills that list in
        // place instead of assigning a new one.
        mAdapter = new ElectronicVoucherExplainAdapter(getContext(), dataSource);
        recyclerView.setAdapter(mAdapter);

        // init attr
        if (attributeSet != null) {
            // Index 0 below is the first attribute of this styleable. The TypedArray must be
            // recycled even if reading fails, hence the finally.
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ElectronicVoucherExplainLayout, 0, 0);

            try {
                // title
                String title = typedArray.getString(0);
                // A missing or empty title attribute keeps whatever title the inflated layout
                // already has.
                if (!TextUtils.isEmpty(title)) {
                    titleTextView.setText(title);
                }
            } finally {
                typedArray.recycle();
            }
        }
    }

    public void setDataSource(String datas) {
        // Null or empty input returns early and keeps the rows already shown. The replace below
        // matches the literal four-character text of a backslash, r, backslash and n, not a real
        // line break. split then drops trailing empty strings, so "a;b;" yields two rows.
        if (TextUtils.isEmpty(datas)) return;
        //去除字符串中的\r\n  并将分号作为切割条件
        String[] mDatas = datas.replace("\\r\\n", "").split(";");

        if (dataSource == null) {
            dataSource = new ArrayList<>();
        }
        // Old rows are cleared and reported as a full change before the new ones are added, so
        // start below is always 0.
        if (dataSource.size() != 0) {
            dataSource.clear();
            mAdapter.notifyDataSetChanged();
        }
        int start = dataSource.size();
        dataSource.addAll(Arrays.asList(mDatas));
        // The second argument is the item count. Because start is 0, for "a;b;c" three items are
        // inserted at position 0.
        mAdapter.notifyItemRangeInserted(start, dataSource.size());
    }

    public void setLayoutListener(ElectronicVoucherExplainAdapter.OnElectronicVoucherExplainLayoutListener listener) {
        if (mAdapter != null) mAdapter.setLayoutListener(listener);
    }
}
