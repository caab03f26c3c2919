/*
 * RecyclerView that lays out sign-in days in a seven-column grid. Each SignEntity gets one cell
 * with an icon, an amount label and a connector view on each side. The inner adapter reads the
 * list passed to setDataSource and redraws the whole grid for each new list; until then the grid
 * is empty.
 */
package com.jallano.kangaroogoodcar.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.sign.entity.SignEntity;

import java.util.List;

public class SignInView extends RecyclerView {

    private SignInAdapter mAdapter;
    /**
     * Held by reference from setDataSource, and stays null until the first non-null list arrives.
     */
    private List<SignEntity> dataSource;

    public SignInView(Context context) {
        super(context);
        initView();
    }

    public SignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SignInView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView(){
        // Seven columns, so a list of 7 entries fills exactly one row.
        setLayoutManager(new GridLayoutManager(getContext(), 7));
        mAdapter = new SignInAdapter();
        setAdapter(mAdapter);
    }

    public void setDataSource(List<SignEntity> dataSource){
        // A null list leaves the current one in place.
        if (dataSource == null){
            return;
        }
        this.dataSource = dataSource;
        mAdapter.notifyDataSetChanged();
    }

    class SignInHolder extends ViewHolder{
        ImageView imageView;
        TextView textView;
        View left,right;

        public SignInHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.sign_in_holder_iv);
            textView = (TextView)itemView.findViewById(R.id.sign_in_holder_tv);
            left = itemView.findViewById(R.id.sign_in_holder_left);
            right = itemView.findViewById(R.id.sign_in_holder_right);
        }
    }

    class SignInAdapter extends RecyclerView.Adapter<SignInHolder>{

        @Override
        public SignInHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.sign_in_holder, parent, false);
            return new SignInHolder(view);
        }

        @Override
        public void onBindViewHolder(SignInHolder signInHolder, int position) {
            SignEntity entity = dataSource.get(position);
            // An oil amount of 10 shows as "+10ml".
            signInHolder.textView.setText("+" + entity.getOilAmount() + "ml");
            // Signed days use the pressed icon and the others use the normal one.
            signInHolder.imageView.setImageResource(entity.isSign() ? R.drawable.sign_in_press : R.drawable.sign_in_normal);
            // Connectors are hidden at the outer ends. With 7 entries, cell 0 hides its left one
            // and cell 6 its right one, so the line only joins neighbouring cells.
            signInHolder.left.setVisibility(position == 0 ? INVISIBLE : VISIBLE);
            signInHolder.right.setVisibility(position == dataSource.size() - 1 ? INVISIBLE : VISIBLE);
        }

        @Override
        public int getItemCount() {
            return dataSource == null ? 0 : dataSource.size();
        }
    }
}
