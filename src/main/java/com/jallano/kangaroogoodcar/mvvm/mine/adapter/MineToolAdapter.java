package com.jallano.kangaroogoodcar.mvvm.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.mine.view.MineToolEntity;

import java.util.List;

public class MineToolAdapter extends RecyclerView.Adapter<MineToolAdapter.MineToolHolder> {
    private Context mContext;
    // 数据源
    private List<MineToolEntity> dataSource;

    public MineToolAdapter(Context context ,List<MineToolEntity> data){
        mContext = context;
        dataSource = data;
    }

    @Override
    public MineToolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.mine_tool_holder, parent,false);

        return new MineToolHolder(view);
    }

    @Override
    public void onBindViewHolder(MineToolHolder holder, int position) {
        MineToolEntity entity = dataSource.get(position);
        // 绑定数据
        holder.textView.setText(entity.getTitle());
        holder.imageView.setImageResource(entity.getUrl());
        //设置右上角提示数
        holder.numTexTView.setText(entity.getNum() + "");
        holder.numTexTView.setVisibility(entity.getNum() > 0 ? View.VISIBLE : View.GONE);
        // 设置点击事件
        if (entity.getClickListener() != null) {
            holder.itemView.setOnClickListener(view -> entity.getClickListener().onClick(view));
        }
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    static class MineToolHolder extends  RecyclerView.ViewHolder{
        TextView textView;// 名字
        TextView numTexTView;//红色数字
        ImageView imageView;
        public MineToolHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.mine_tool_holder_tv);
            numTexTView = itemView.findViewById(R.id.mine_tool_holder_num);
            imageView = itemView.findViewById(R.id.mine_tool_holder_iv);
        }
    }
}
