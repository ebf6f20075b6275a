/*
 * Shows order goods, one row per OrdersBean, each with the goods name, image and total count.
 * onCreateViewHolder inflates my_get_order_item, and the ViewHolder binds its three views through
 * ButterKnife. onBindViewHolder then reads the goods snapshot of the entry at the given position.
 * An optional click callback receives the whole row and its current adapter position.
 */
package com.galvelio.sell.mgd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.DelivererDrawGoodsList;

import java.util.List;

public class MyGetOrderAdapter extends RecyclerView.Adapter<MyGetOrderAdapter.ViewHolder> {
    private Context context;
    private List<DelivererDrawGoodsList.OrdersBean> dataLists;
    private OnItemClickLitener mOnItemClickLitener;

    public MyGetOrderAdapter(Context context, List<DelivererDrawGoodsList.OrdersBean> dataLists) {
        this.context = context;
        this.dataLists = dataLists;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getItemCount() {
        // dataLists must be non-null, because there is no null guard here as there is in
        // HomeContentAdapter.
        return dataLists.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one; attachToRoot false leaves
        // adding the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_get_order_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //设置名称
        holder.tvName.setText(dataLists.get(position).getGoods_snapshot().getName());
        //设置图片
        Glide.with(context).load(dataLists.get(position).getGoods_snapshot().getImage_path()).into(holder.image);
        //设置数量
        holder.tvNumber.setText("数量(箱/件)：" + dataLists.get(position).getTotal_count());

        //item  点击
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the reported index reflects any moves since the row
                    // was bound.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView image;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
