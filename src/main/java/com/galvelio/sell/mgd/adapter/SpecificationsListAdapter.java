/*
 * Shows the skus of one goods item as a list of names and reports row taps. Every count and bind
 * reads the skus again through skus(), which walks the category list by selectPosition and then by
 * goodsPosition. Changes made to that shared list therefore show after a notify, and both indexes
 * must stay valid for the adapter's whole life. The click listener has to be set before rows are
 * bound, because rows bound earlier get no click handler.
 */
package com.galvelio.sell.mgd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.GoodsListModel;

import java.util.List;

/**
 * Lists the skus of one goods item: list.get(selectPosition).getSpu_goods().get(goodsPosition).
 */
public class SpecificationsListAdapter extends RecyclerView.Adapter<SpecificationsListAdapter.ViewHolder> {
    private List<GoodsListModel> list;
    private int selectPosition;
    private int goodsPosition;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The context is not stored, and rows inflate from the parent's context.
     */
    public SpecificationsListAdapter(Context context, List<GoodsListModel> list, int selectPosition, int goodsPosition) {
        this.list = list;
        this.selectPosition = selectPosition;
        this.goodsPosition = goodsPosition;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Throws IndexOutOfBoundsException if either index lies outside its list, and
     * NullPointerException if that goods item has no sku list.
     */
    private List<GoodsListModel.SpuGoodsBean.SkuGoodsBean> skus() {
        return list.get(selectPosition).getSpu_goods().get(goodsPosition).getSku_goods();
    }

    @Override
    public int getItemCount() {
        return skus().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.specifications_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(skus().get(position).getName());
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so a holder that was moved or
                    // rebound reports its current position, not the one it was bound at.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
