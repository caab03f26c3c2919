/*
 * Drives a coupon selection list whose first row is a header and whose other rows show the
 * coupons. The rows are offset by one, so row n binds dataSource[n-1]. Clicking the header toggles
 * the adapter's choice flag, and turning the flag on clears every coupon's checked state. Row
 * clicks go to the listener along with their coupon, and getModel reads back the first checked
 * coupon.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.coupon.biz.CouponChoiceAdapterListener;
import com.jallano.kangaroogoodcar.mvvm.coupon.holder.CouponChoiceBaseHolder;
import com.jallano.kangaroogoodcar.mvvm.coupon.holder.CouponChoiceCommonHolder;
import com.jallano.kangaroogoodcar.mvvm.coupon.holder.CouponChoiceHeaderHolder;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;

import java.util.List;

/**
* Coupon Adapter
*/

public class CouponChoiceAdapter extends RecyclerView.Adapter<CouponChoiceBaseHolder> {

	public final static int COUPON_ADAPTER_HEADER   = 0;
	public final static int COUPON_ADAPTER_COMMON   = 1;

	/**
	 * Holds the header state. setChoice only stores it, so the header image changes on the next
	 * bind.
	 */
	private boolean choice;
	private Context mContext;
	private List<CouponModel> dataSource;
	private CouponChoiceAdapterListener adapterListener;

	public CouponChoiceAdapter(Context mContext, List<CouponModel> data){
		this.mContext = mContext;
		this.dataSource = data;
	}

	@NonNull
	@Override
	public CouponChoiceBaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View       view;
		CouponChoiceBaseHolder holder;
		if (viewType == COUPON_ADAPTER_HEADER) {
			view   = LayoutInflater.from(mContext).inflate(R.layout.header_coupon, viewGroup, false);
			holder = new CouponChoiceHeaderHolder(view);
		} else {
			view   = LayoutInflater.from(mContext).inflate(R.layout.adapter_coupon_oil, viewGroup, false);
			holder = new CouponChoiceCommonHolder(view);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull final CouponChoiceBaseHolder holder, final int position) {
		if(getItemViewType(position) != COUPON_ADAPTER_HEADER) {
			holder.onLayouts(position, dataSource.get(position - 1));
		}else {
			CouponChoiceHeaderHolder headerHolder = (CouponChoiceHeaderHolder)holder;
			if(headerHolder != null){
				headerHolder.setChoice(choice);
			}
		}

		// Click handlers are attached only if a listener is already set at bind time, so
		// setAdapterListener must be called before rows are bound.
		if(adapterListener != null){
			holder.itemView.setOnClickListener(view -> {
				if(getItemViewType(position) != COUPON_ADAPTER_HEADER) {
					adapterListener.onItemClick(position, dataSource.get(position - 1));
				}else {
					choice = !choice;
					CouponChoiceHeaderHolder headerHolder = (CouponChoiceHeaderHolder)holder;
					if(headerHolder != null){
						headerHolder.setChoice(choice);
					}
					// Turning choice on unchecks every coupon. notifyDataSetChanged then rebinds
					// all rows so the triangles match, and the listener receives -1 and null for
					// the header.
					if(choice) {
						for (CouponModel model : dataSource) {
							model.setCheckd(false);
						}
					}
					notifyDataSetChanged();
					adapterListener.onItemClick(-1, null);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// A null list yields no rows, not even the header. Otherwise the header adds one row, so 3
		// coupons give 4 rows.
		return dataSource == null ? 0 : dataSource.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? COUPON_ADAPTER_HEADER : COUPON_ADAPTER_COMMON;
	}

	public void setChoice(boolean choice){
		this.choice = choice;
	}

	public boolean isChoice(){
		return choice;
	}

	/**
	 * Returns the first checked coupon in list order, or null when none is checked.
	 */
	public CouponModel getModel(){
		for(CouponModel model : dataSource){
			if(model.isCheckd()){
				return model;
			}
		}
		return null;
	}

	public void setAdapterListener(CouponChoiceAdapterListener adapterListener){
		this.adapterListener = adapterListener;
	}
}
