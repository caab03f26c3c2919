/*
 * Binds a list of StationItemModel entries to wide station cards in a RecyclerView. Every position
 * except the last shows the station's logo, name, address, rating, discount and distance, and the
 * last position is swapped for a placeholder panel. The placeholder takes its height from
 * viewHeight, which is measured from a content panel each time an earlier card binds, so the last
 * card depends on the cards bound before it. Taps go to two optional callback interfaces: one for
 * the whole card, keyed by position, and one for the oil, station and more buttons, keyed by the
 * bound model.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.widget.RatingBar;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.cardgallery.CardAdapterHelper;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 卡片Adapter
 */
public class StationCardAdapter extends RecyclerView.Adapter<StationCardAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list, which is kept by reference rather than
     * copied, so it must not be null because getItemCount calls size() on it.
     */
    private List<StationItemModel> mList = new ArrayList<>();
    Context mContext;
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    private DecimalFormat decimalFormat;
    /**
     * Screen width read once in the constructor; each card is made four fifths of it.
     */
    private int width;

    /**
     * Optional; when null, taps on a whole card are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private MyOnClickListener mMyOnClickListener;
    /**
     * Height of the last measured content panel, 0 until a non-last card has been bound; the
     * placeholder at the last position is sized to it.
     */
    private int viewHeight;

    public StationCardAdapter(Context context, List<StationItemModel> list) {
        mList = list;
        mContext = context;

        decimalFormat = new DecimalFormat("0.0");

        width = ScreenUtils.getScreenWidth(context);
    }

    public void setmMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener = myOnClickListener;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the view itself; the layout
        // params are replaced just below.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_station_card_item, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Integer division runs first, so a width of 1080 gives 216 * 4 = 864 and a width of 1079
        // gives 215 * 4 = 860.
        lp.width = width / 5 * 4;
        v.setLayoutParams(lp);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StationItemModel stationItemModel = mList.get(position);
        // The last position is always the placeholder slot, whatever its model holds: content is
        // hidden and a fixed image is loaded, yet the text fields below are still filled from its
        // model.
        if (position == getItemCount() - 1) {
            holder.ll_empty.setVisibility(View.VISIBLE);
            // Uses the height recorded by the most recent non-last bind; if the last position
            // binds first, as in a one-item list, this height is 0.
            holder.ll_empty.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewHeight));

            holder.ll_content.setVisibility(View.GONE);

            GlideHelperDshc.loadImg(mContext, R.drawable.icon_station_empty, holder.mImageView);
        } else {
            holder.ll_empty.setVisibility(View.GONE);

            holder.ll_content.setVisibility(View.VISIBLE);
            // Recorded here so the placeholder card can match the height of a real card.
            viewHeight = ScreenUtils.getMeasureHeight(holder.ll_content);

            GlideHelperDshc.loadImg(mContext, stationItemModel.getGasLogoBig(), holder.mImageView);
        }
        holder.tv_name.setText(stationItemModel.getGasName());
        holder.tv_address.setText(stationItemModel.getGasAddress());
        holder.tv_star.setText(stationItemModel.getStart() + "");
        holder.tv_discount.setText("省" + stationItemModel.getReduce() + "元");
        // The rating goes through its string form so whatever numeric type getStart returns ends
        // up as a float, for example 4.5 becomes 4.5f.
        holder.ratingBar.setStar(Float.valueOf(String.valueOf(stationItemModel.getStart())));
        holder.tv_distance.setText("距我" + stationItemModel.getDistance() + "km");
        // Listeners are created anew on every bind so each one captures the model for the current
        // position, not one left over from a recycled holder.
        holder.btn_oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtils.isEmpty(mMyOnClickListener)) {
                    mMyOnClickListener.OnOilClick(stationItemModel);
                }
            }
        });
        holder.btn_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtils.isEmpty(mMyOnClickListener)) {
                    mMyOnClickListener.OnStationClick(stationItemModel);
                }
            }
        });

        // getView returns the same view as itemView, so the card click handler below reads this
        // tag back; for position 3 it passes the string "3".
        holder.itemView.setTag(position);

        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, v.getTag().toString());
                }
            }
        });

        holder.btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyOnClickListener != null) {
                    mMyOnClickListener.OnClickMore();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every entry counts as an item, including the last one that is shown as the placeholder.
        return mList.size();
    }

    /**
     * Looks up each child view once when the holder is created so that binds only set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        public final ImageView mImageView;
        public final TextView tv_name;
        public final RatingBar ratingBar;
        public final TextView tv_star;
        public final TextView tv_discount;
        public final TextView tv_distance;
        public final TextView tv_address;
        public final Button btn_oil;
        public final Button btn_station;

        public final LinearLayout ll_empty;
        public final LinearLayout ll_content;
        public final Button btn_more;

        public ViewHolder(View view) {
            super(view);
            this.view = view;

            mImageView = (ImageView) view.findViewById(R.id.imageView);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            tv_star = (TextView) view.findViewById(R.id.tv_star);
            tv_discount = (TextView) view.findViewById(R.id.tv_discount);
            tv_distance = (TextView) view.findViewById(R.id.tv_distance);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            btn_oil = (Button) view.findViewById(R.id.btn_oil);
            btn_station = (Button) view.findViewById(R.id.btn_station);

            ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            btn_more = (Button) view.findViewById(R.id.btn_more);
        }

        public View getView() {
            return view;
        }

    }

    /**
     * Receives the tapped card view and its position, read from the view's tag, as a string.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    /**
     * Button callbacks; the oil and station ones receive the model bound to the tapped card, while
     * the more button passes nothing.
     */
    public interface MyOnClickListener {
        void OnOilClick(StationItemModel s);

        void OnStationClick(StationItemModel s);

        void OnClickMore();
    }
}
