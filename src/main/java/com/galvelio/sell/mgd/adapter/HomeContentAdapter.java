/*
 * Shows one row per order in a RecyclerView: the shop name, the order time, a coloured status
 * badge and up to two goods, each with an image and a count. The constructor keeps the caller's
 * list and context. RecyclerView calls onCreateViewHolder to inflate activity_content_item, and
 * the new ViewHolder binds its views through ButterKnife. onBindViewHolder then fills those views
 * from mList at the given position. Two optional callbacks, one for the detail area and one for
 * the whole row, report clicks with the holder's current adapter position, and they take effect
 * only for rows bound after they are set.
 */
package com.galvelio.sell.mgd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.HomeList;

import java.util.List;

public class HomeContentAdapter extends RecyclerView.Adapter<HomeContentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show on the next
     * bind.
     */
    private List<HomeList.DataBean> mList;
    /**
     * Created once from mContext in the constructor and reused for every inflate.
     */
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private OnButtonClickLitener mOnButtonClickLitener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_small_title1)
        TextView tvSmallTitle1;
        @BindView(R.id.tv_small_title2)
        TextView tvSmallTitle2;
        @BindView(R.id.iv_image1)
        ImageView img1;
        @BindView(R.id.iv_image2)
        ImageView img2;
        @BindView(R.id.rl_image2)
        RelativeLayout rlImage2;
        @BindView(R.id.tv_count1)
        TextView tvCount1;
        @BindView(R.id.tv_count2)
        TextView tvCount2;
        @BindView(R.id.view_line)
        View lineView;
        @BindView(R.id.rl_todetail)
        RelativeLayout rlToDetail;
        @BindView(R.id.iv_from)
        ImageView ivFrom;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; a layout that lacks any of these ids fails
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public HomeContentAdapter(List<HomeList.DataBean> list, Context context) {
        mList = list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnButtonClickLitener(OnButtonClickLitener onButtonClickLitener) {
        mOnButtonClickLitener = onButtonClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself, while parent still supplies the
        // layout params.
        View view = mInflater.inflate(R.layout.activity_content_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each lookup re-reads mList at position, and getShop() must return non-null for every
        // entry.
        holder.mTitleView.setText(mList.get(position).getShop().getName());
        holder.tvOrderId.setText("下单时间：" + mList.get(position).getCreated_at());
        // Status codes 1, 2 and 3 each set the text, colour and background; for any other value
        // this method does not touch tvStatus.
        if (mList.get(position).getStatus() == 1) {
            //待配货
            holder.tvStatus.setText("待配货");
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
            holder.tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.status_bg));
        } else if (mList.get(position).getStatus() == 2) {
            //已配货
            holder.tvStatus.setText("已配货");
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            holder.tvStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.status_green_bg));
        } else if (mList.get(position).getStatus() == 3) {
            //已取消
            holder.tvStatus.setText("已取消");
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            // Cancelled uses a flat white background colour instead of a drawable, which replaces
            // any badge drawable left from an earlier bind.
            holder.tvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // This branch handles exactly one child order and fills only the first slot. For example,
        // a size of 1 passes both tests, while a size of 0 fails the second test and falls through
        // to the else branch.
        if (mList.get(position).getRequire_good_child_order().size() < 2 && mList.get(position).getRequire_good_child_order().size() > 0) {
            holder.tvSmallTitle1.setText(mList.get(position).getRequire_good_child_order().get(0).getGoods_snapshot().getName());
            Glide.with(mContext).load(mList.get(position).getRequire_good_child_order().get(0).getGoods_snapshot().getImage_path()).into(holder.img1);
            holder.tvCount1.setText("数量：" + mList.get(position).getRequire_good_child_order().get(0).getCount());
            holder.lineView.setVisibility(View.GONE);
            holder.rlImage2.setVisibility(View.GONE);
        } else if (mList.get(position).getRequire_good_child_order().size() >= 2) {
            holder.tvSmallTitle1.setText(mList.get(position).getRequire_good_child_order().get(0).getGoods_snapshot().getName());
            Glide.with(mContext).load(mList.get(position).getRequire_good_child_order().get(0).getGoods_snapshot().getImage_path()).into(holder.img1);
            holder.tvSmallTitle2.setText(mList.get(position).getRequire_good_child_order().get(1).getGoods_snapshot().getName());
            Glide.with(mContext).load(mList.get(position).getRequire_good_child_order().get(1).getGoods_snapshot().getImage_path()).into(holder.img2);
            holder.tvCount1.setText("数量：" + mList.get(position).getRequire_good_child_order().get(0).getCount());
            holder.tvCount2.setText("数量：" + mList.get(position).getRequire_good_child_order().get(1).getCount());
            // Set back to VISIBLE explicitly, because a recycled holder may have hidden these
            // views in the one-item branch.
            holder.lineView.setVisibility(View.VISIBLE);
            holder.rlImage2.setVisibility(View.VISIBLE);
        } else {
            // No child order: clear the first slot so a recycled holder shows no old goods.
            holder.tvSmallTitle1.setText("");
            // Glide.clear cancels any pending load into img1, so an earlier request cannot land on
            // this row.
            Glide.clear(holder.img1);
            holder.tvCount1.setText("");
            holder.lineView.setVisibility(View.GONE);
            holder.rlImage2.setVisibility(View.GONE);
        }
        //跳详情
        if (mOnButtonClickLitener != null) {
            holder.rlToDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the bound position may be stale
                    // after items move. It can be RecyclerView.NO_POSITION if the holder was
                    // removed but not yet laid out again.
                    int pos = holder.getAdapterPosition();
                    mOnButtonClickLitener.onItemClick(holder.rlToDetail, pos);
                }
            });
        }
        //item  点击
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return (mList == null ? 0 : mList.size());
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives rlToDetail as the view, whereas OnItemClickLitener receives the whole itemView.
     */
    public interface OnButtonClickLitener {
        void onItemClick(View view, int position);
    }
}
