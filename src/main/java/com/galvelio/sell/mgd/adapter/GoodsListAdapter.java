/*
 * Lists the goods of one selected entry in a RecyclerView and turns taps on each row into
 * callbacks to the hosting activity. The entry is goods.get(selectPosition.get(0)), and both the
 * item count and every bind read its spu_goods list, so the caller switches entries by changing
 * that shared list and notifying the adapter. Each row's layout follows its sku count: one sku
 * gets plus/minus controls and a price, several get a select button with a count badge. Quantities
 * are kept within 0..2000 and reported through OnNumChangedListener; the adapter never writes
 * counts back into the models.
 */
package com.galvelio.sell.mgd.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.activity.GoodsSelectActivity;
import com.galvelio.sell.mgd.model.GoodsListModel;
import com.galvelio.sell.mgd.utils.CheckUtil;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {
    private GoodsSelectActivity context;
    private List<GoodsListModel> goods;
    /**
     * Shared with the caller, not copied; only its first element is read, and it must be non-empty
     * whenever goods is.
     */
    private List<Integer> selectPosition;
    private int edittingPosition=-1;
    public GoodsListAdapter(GoodsSelectActivity context, List<GoodsListModel> goods, List<Integer> selectPosition) {
        this.context = context;
        this.goods=goods;
        this.selectPosition=selectPosition;
    }
    private OnItemClickLitener mOnItemClickLitener;
    private OnNumChangedListener mOnNumChangeListener;
    private OnButtonClickLitener mOnButtonChangeListener;

      public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
      }
      public void setOnNumChangedListener(OnNumChangedListener mOnNumChangeListener) {
        this.mOnNumChangeListener = mOnNumChangeListener;
      }
    public void setmOnButtonChangeListener(OnButtonClickLitener mOnButtonChangeListener) {
        this.mOnButtonChangeListener = mOnButtonChangeListener;
    }
    /**
     * Returns 0 for a null or empty goods list; otherwise it returns the spu_goods size of the
     * selected entry, so an entry with five spu goods gives five rows.
     */
    @Override
    public int getItemCount() {
        if(goods!=null&&goods.size()>0){
            return goods.get(selectPosition.get(0)).getSpu_goods().size();
        }
        return 0;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A single-sku row edits that sku's count in place, while a multi-sku row only displays a
        // total. A row with an empty sku list matches neither branch and keeps whatever visibility
        // its recycled holder had.
        if(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getSku_goods().size()==1){
            holder.llPlusMinus.setVisibility(View.VISIBLE);
            holder.rlSelect.setVisibility(View.GONE);
            holder.llMoney.setVisibility(View.VISIBLE);
            holder.etNum.setText(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getSku_goods().get(0).getCount()+"");
            holder.tv_price.setText(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getSku_goods().get(0).getPrice());
            // The check reads back the text just set, so a count of 0 hides the minus button and
            // the number, leaving only plus.
            if(holder.etNum.getText().toString().equals("0")){
                holder.btnMinus.setVisibility(View.INVISIBLE);
                holder.etNum.setVisibility(View.INVISIBLE);
            }else{
                holder.btnMinus.setVisibility(View.VISIBLE);
                holder.etNum.setVisibility(View.VISIBLE);
            }
            holder.tvSale.getPaint().setFlags(holder.tvSale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间划线
            // The struck-through raw price shows only when promote is positive; OR-ing the strike
            // flag again on a recycled view changes nothing.
            if(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getSku_goods().get(0).getPromote()>0){
                holder.llSale.setVisibility(View.VISIBLE);
                holder.tvSale.setText(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getSku_goods().get(0).getRaw_price()+"");
            }else{
                holder.llSale.setVisibility(View.GONE);
            }
        }else if(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getSku_goods().size()>1){
            holder.llPlusMinus.setVisibility(View.GONE);
            holder.rlSelect.setVisibility( View.VISIBLE);
            holder.llMoney.setVisibility(View.INVISIBLE);
            // The badge shows the spu-level count, and a count of 0 hides it.
            if(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getCount()==0){
                holder.tvSelectNum.setVisibility(View.INVISIBLE);
            }else{
                holder.tvSelectNum.setText(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getCount()+"");
                holder.tvSelectNum.setVisibility(View.VISIBLE);
            }

        }
        holder.tv_name.setText(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getName());

        Glide.with(context).load(goods.get(selectPosition.get(0)).getSpu_goods().get(position).getImage_path()).into(holder.iv_goods);

        // Listeners are rebuilt on every bind and read the position at click time through
        // getAdapterPosition, which keeps them correct after items move; it can return
        // RecyclerView.NO_POSITION for a row being removed.
        holder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments only below 2000 but reports either way: "1999" becomes "2000" and
                // reports 2000, while "2000" stays and reports 2000 again. The listener is not
                // null-checked, so it must be set before the first tap.
                if(Integer.parseInt(holder.etNum.getText().toString())<2000){
                    holder.etNum.setText(String.valueOf(Integer.parseInt(holder.etNum.getText().toString())+1));
                }
                int pos = holder.getAdapterPosition();
                mOnNumChangeListener.onNumChange(holder.itemView,pos,Integer.parseInt(holder.etNum.getText().toString()));
            }
        });
        holder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors plus with a floor of 0: "1" becomes "0" and reports 0. The minus button
                // is hidden only on a later rebind, because this handler changes the text but not
                // the visibility.
                if(Integer.parseInt(holder.etNum.getText().toString())>0){
                    holder.etNum.setText(String.valueOf(Integer.parseInt(holder.etNum.getText().toString())-1));
                }
                int pos = holder.getAdapterPosition();
                mOnNumChangeListener.onNumChange(holder.itemView,pos,Integer.parseInt(holder.etNum.getText().toString()));
            }
        });
        holder.etNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed value goes only to the listener and is not written into etNum, so the
                // row shows it once the caller updates the model and rebinds.
                final EditText editText=new EditText(context);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                AlertDialog.Builder builder=new AlertDialog.Builder(context).setTitle("请输入数量").setView(editText).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Empty or non-integer input closes the dialog with no callback. Otherwise
                        // the field is rewritten to clamp the value, so "2500" becomes "2000",
                        // before it is parsed again for the callback.
                        if("".equals(editText.getText().toString())||!CheckUtil.isInteger(editText.getText().toString())){
                            return;
                        }else{
                            if(Integer.parseInt(editText.getText().toString())>2000){
                                editText.setText("2000");
                            }
                            if(Integer.parseInt(editText.getText().toString())<0){
                                editText.setText("0");
                            }
                            int pos = holder.getAdapterPosition();
                            mOnNumChangeListener.onNumChange(holder.itemView,pos,Integer.parseInt(editText.getText().toString()));
                        }
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
        });

        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes multi-sku rows' select button to OnButtonClickLitener, which is also not
                // null-checked.
                mOnButtonChangeListener.onItemClick(v,holder.getAdapterPosition());
            }
        });
        // Attached only if a listener was set before this bind, so a listener set later reaches
        // only rows bound afterwards.
        if (mOnItemClickLitener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });

        }
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        //这里的控件我们使用ButterKnife进行了绑定
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.btn_select)
        ImageView btnSelect;
        @BindView(R.id.btn_plus)
        ImageButton btnPlus;
        @BindView(R.id.et_num)
        TextView etNum;
        @BindView(R.id.btn_minus)
        ImageButton btnMinus;
        @BindView(R.id.ll_plus_minus)
        LinearLayout llPlusMinus;
        @BindView(R.id.ll_money)
        LinearLayout llMoney;
        @BindView(R.id.rl_select)
        RelativeLayout rlSelect;
        @BindView(R.id.tv_select_num)
        TextView tvSelectNum;
        @BindView(R.id.ll_sale)
        LinearLayout llSale;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemClickLitener
    {
         void onItemClick(View view, int position);
    }
    /**
     * Receives the adapter position and a quantity already limited to 0..2000 from the plus, minus
     * and typed-entry paths.
     */
    public interface OnNumChangedListener{
        void onNumChange(View view, int position,int num);
    }
    public interface OnButtonClickLitener{
        void onItemClick(View view, int position);
    }
}
