/*
 * Lists shops with their name, address and distance, and marks one of them as selected with a
 * radio-style icon. The selection lives in element 0 of the caller's selectPositions list. The
 * adapter reads that element while binding and overwrites it on a click, so the caller sees the
 * choice through the shared list. A click stores the row's current position, rebinds every row
 * with notifyDataSetChanged so that only the clicked row shows the checked icon, and then calls
 * the callback.
 */
package com.galvelio.sell.mgd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.ShopListModel;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {
    private Context context;
    private List<ShopListModel.DataBean> dataLists;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Shared with the caller and not copied. It must hold at least one element, because index 0 is
     * read on every bind.
     */
    private List<Integer> selectPositions;

    public ShopListAdapter(Context context, List<ShopListModel.DataBean> dataLists, List<Integer> selectPositions) {
        this.context = context;
        this.dataLists = dataLists;
        this.selectPositions = selectPositions;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //设置名称
        holder.tvName.setText(dataLists.get(position).getName());
        //设置地址
        holder.tvAddress.setText(dataLists.get(position).getDetails_address());
        //距离
        holder.tvFar.setText("距离您" + dataLists.get(position).getDistances() + "km");
        //选择状态
        if (position == selectPositions.get(0)) {
            holder.ivCheck.setImageResource(R.mipmap.ico_single);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.ico_single_d);
        }
        //item  点击
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // Written before notifyDataSetChanged so that the rebind sees the new
                    // selection.
                    selectPositions.set(0, pos);
                    // The full rebind is what clears the checked icon on the previously selected
                    // row.
                    notifyDataSetChanged();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_far)
        TextView tvFar;
        @BindView(R.id.rl_goods_img)
        RelativeLayout rlGoodsImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
