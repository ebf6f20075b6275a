/*
 * Lists goods categories as a sidebar and highlights the selected one. The selected index is read
 * from element 0 of the caller's selectPosition list at every bind. A click hands the position to
 * the listener and then rebinds all rows, so a change the listener makes to that element shows on
 * every row. refreshBureau restyles rows directly, without a rebind, through mHolderMap.
 */
package com.galvelio.sell.mgd.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.GoodsListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsClassAdapter extends RecyclerView.Adapter<GoodsClassAdapter.ViewHolder> {
	private List<GoodsListModel> classList;
	/**
	 * Must hold at least one element, since get(0) is read on every bind.
	 */
	private List<Integer> selectPosition;
	private OnItemClickLitener mOnItemClickLitener;
	private Context context;
	/**
	 * Keyed by position; an entry is replaced whenever that position is bound again.
	 */
	private Map<Integer,ViewHolder> mHolderMap =null;
	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
	public GoodsClassAdapter(Context context,List<GoodsListModel> classList,List<Integer> selectPosition) { //构造方法，传入数据
		this.context=context;
		mHolderMap = new HashMap<Integer,ViewHolder>();
		this.classList=classList;
		this.selectPosition=selectPosition;
	}
	@Override
	public int getItemCount() {
		return classList.size();  //返回RecyclerView项个数
	}
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建新View，被LayoutManager所调用
		View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_class_item,parent,false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	private boolean isFirst = true;
	/**
	 * Row 0 always hides iv_label; every other row shows it, also in a recycled holder.
	 */
	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) { //数据的绑定
		mHolderMap.put(position, holder);
		if (position == 0) {
			if (isFirst) {
				holder.rl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
				holder.tv_classname.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
				holder.view.setVisibility(View.VISIBLE);
				isFirst = false;
			}
			holder.iv_label.setVisibility(View.GONE);
		} else {
			holder.iv_label.setVisibility(View.VISIBLE);
		}
		// Click wiring depends on a listener being set before this bind; the position is read at
		// click time.
		if (mOnItemClickLitener != null) {//利用接口进行单击
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) { //监听项的单击事件
					int pos = holder.getAdapterPosition();
					mOnItemClickLitener.onItemClick(holder.itemView, pos);
					notifyDataSetChanged();
				}

			});
		}
		holder.tv_classname.setText(classList.get(position).getName());
		// The highlighted style is a white background, theme-colored text and a visible marker
		// view; other rows get the grey pair and a hidden marker. Both branches set all three, so
		// a recycled holder never keeps its old style.
		if (position == selectPosition.get(0)){
			holder.rl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
			holder.tv_classname.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
			holder.view.setVisibility(View.VISIBLE);
		}else {
			holder.rl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.c_F4F1F4));
			holder.tv_classname.setTextColor(ContextCompat.getColor(context, R.color.c_606060));
			holder.view.setVisibility(View.GONE);
		}
		Log.e("debugTag", position + "");
	}

	public void refreshBureau(int position) {
		for (Map.Entry<Integer, ViewHolder> entry : mHolderMap.entrySet()) {
			ViewHolder holder = entry.getValue();
			// Applies the same two styles as onBindViewHolder to every cached holder. For example,
			// refreshBureau(2) highlights the holder stored under 2 and greys the rest.
			// selectPosition is not touched, so the next bind restyles rows from it.
			if (entry.getKey() == position) {
				holder.rl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
				holder.tv_classname.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.rl_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.c_F4F1F4));
				holder.tv_classname.setTextColor(ContextCompat.getColor(context, R.color.c_606060));
				holder.view.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A non-static inner class, so each holder carries a reference to its adapter.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_classname)
		TextView tv_classname;
		@BindView(R.id.rl_bg)
		RelativeLayout rl_bg;
		@BindView(R.id.iv_label)
		ImageView iv_label;
		@BindView(R.id.view)
		View view;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
	public interface OnItemClickLitener { //接口，传递参数，供实现单击操作
		void onItemClick(View view, int pos);
	}
}
