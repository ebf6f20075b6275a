/*
 * Lists cart SKUs in a RecyclerView for the goods selection screen. Each bound row looks up its
 * SKU's product name in the goods tree and shows image, quantity and price. It wires plus, minus
 * and a number dialog to OnNumChangedListener, passing the row's adapter position and the new
 * count; row clicks go to OnItemClickLitener. The adapter keeps the caller's list references, so
 * the caller changes those lists and notifies the adapter. The controls never push a count below 0
 * or above 2000.
 */
package com.galvelio.sell.mgd.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.activity.GoodsSelectActivity;
import com.galvelio.sell.mgd.model.GoodsListModel;
import com.galvelio.sell.mgd.utils.CheckUtil;

import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.ViewHolder> {
    /**
     * goods is only read to build row names; cart supplies the rows, one per SKU.
     */
    private List<GoodsListModel> goods;
    private List<GoodsListModel.SpuGoodsBean.SkuGoodsBean> cart;
    private  int cartCount;
    private OnItemClickLitener mOnItemClickLitener;
    private OnNumChangedListener mOnNumChangeListener;
    private GoodsSelectActivity context;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnNumChangedListener(
            OnNumChangedListener onNumChangedListener) {
        this.mOnNumChangeListener = onNumChangedListener;
    }

    public CartListAdapter(GoodsSelectActivity context, List<GoodsListModel> goods, List<GoodsListModel.SpuGoodsBean.SkuGoodsBean> cart,int cartCount) { //构造方法，传入数据
        this.context = context;
        this.goods = goods;
        this.cartCount = cartCount;
        this.cart = cart;
    }

    @Override
    public int getItemCount() {
        return cart.size();  //返回RecyclerView项个数
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建新View，被LayoutManager所调用
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    private int edittingPosition = -1;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) { //数据的绑定

        // Listeners are set again on every bind, replacing those of the holder's previous row.
        // They read the position at click time, so they stay right after items move.
        holder.btnPlus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The count is parsed from the field's own text, so the field holds the working
                // value. With 1999 shown, a click gives 2000; with 2000 shown, the text stays and
                // 2000 is reported.
                if (Integer.parseInt(holder.etNum.getText().toString()) < 2000) {
                    holder.etNum.setText(Integer
                            .parseInt(holder.etNum.getText().toString()) + 1 + "");
                }

                int postion = holder.getAdapterPosition();
                // The listener is called even when the cap left the count unchanged.
                mOnNumChangeListener.onNumChange(holder.itemView, postion,
                        Integer.parseInt(holder.etNum.getText().toString()));
            }
        });

        holder.btnMinus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Mirrors plus with a floor: 1 becomes 0, and at 0 the text stays and 0 is
                // reported.
                if (Integer.parseInt(holder.etNum.getText().toString()) > 0) {
                    holder.etNum.setText(Integer
                            .parseInt(holder.etNum.getText().toString()) - 1 + "");
                }
                int postion = holder.getAdapterPosition();
                mOnNumChangeListener.onNumChange(holder.itemView, postion,
                        Integer.parseInt(holder.etNum.getText().toString()));
            }

        });

        holder.etNum.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog's own EditText takes the new count. The row's field is not updated
                // here; only the listener is told.
                final EditText editText = new EditText(context);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                new AlertDialog.Builder(context).setTitle("请输入数量")
                        .setView(editText)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only a non-empty integer is accepted; anything else closes the
                                // dialog with no call. Out-of-range values are clamped by
                                // rewriting the dialog text, for example 5000 becomes 2000. The
                                // rewritten text is what gets parsed for the listener.
                                if (!"".equals(editText.getText().toString()) && CheckUtil.isInteger(editText.getText().toString())) {
                                    if (Integer.parseInt(editText.getText().toString()) > 2000) {
                                        editText.setText("2000");
                                    }
                                    if (Integer.parseInt(editText.getText().toString()) < 0) {
                                        editText.setText("0");
                                    }

                                int postion = holder.getAdapterPosition();
                                mOnNumChangeListener.onNumChange(holder.itemView, postion,
                                        Integer.parseInt(editText.getText().toString()));

                                }
                            }
                        }).create().show();
            }
        });

        // Walks product groups, then products (SPU), then their SKUs, looking for the SKU whose id
        // equals this cart item's. The row name is the product name followed by the SKU name, and
        // a later match overwrites an earlier one.
        for (int j = 0; j < goods.size(); j++) {
            for (int i = 0; i < goods.get(j).getSpu_goods().size(); i++) {
                for (int n = 0; n < goods.get(j).getSpu_goods().get(i).getSku_goods().size(); n++) {
                    if (goods.get(j).getSpu_goods().get(i).getSku_goods().get(n).getId()==cart.get(position).getId()) {
                        holder.tv_name.setText(goods.get(j).getSpu_goods().get(i).getName() + cart.get(position).getName()
                        );
                    }
                }
            }
        }

        Glide.with(context).load(cart.get(position).getImage_path())
                .into(holder.iv_goods);
        // Quantity and price come from the cart item on every bind, which replaces any text the
        // plus and minus buttons left in a recycled holder.
        holder.etNum.setText(cart.get(position).getCount() + "");

        holder.tv_price.setText(cart.get(position).getPrice());


        // Row clicks are only wired when a listener was set before this bind.
        if (mOnItemClickLitener != null) {//利用接口进行单击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { //监听项的单击事件
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }

            });
        }

    }


    /**
     * ButterKnife binds the views from the row layout in the constructor. etNum is declared as a
     * TextView, so only its text and clicks are used.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.btn_select)
        Button btnSelect;
        @BindView(R.id.btn_plus)
        ImageButton btnPlus;
        @BindView(R.id.et_num)
        TextView etNum;
        @BindView(R.id.btn_minus)
        ImageButton btnMinus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    public interface OnItemClickLitener { //接口，传递参数，供实现单击操作
        void onItemClick(View view, int pos);
    }

    public interface OnNumChangedListener { //接口，传递数量变化
        void onNumChange(View view, int pos, int num);
    }
}
