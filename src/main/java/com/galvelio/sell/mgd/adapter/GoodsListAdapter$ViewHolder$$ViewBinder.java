/*
 * Wires the views of one goods row into a GoodsListAdapter.ViewHolder and later clears them. bind
 * looks up each view in source by resource id, casts it to the field's declared type and stores it
 * on the target. It then returns an InnerUnbinder holding the same target, whose unbind nulls
 * every bound field, so the expected sequence is one bind followed by at most one unbind.
 */
package com.galvelio.sell.mgd.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvelio.sell.mgd.R;

public class GoodsListAdapter$ViewHolder$$ViewBinder<T extends GoodsListAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a row layout missing any of the thirteen ids fails here
   * instead of leaving a null field; the quoted field name only labels that failure.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and subclasses can override createUnbinder to
    // return an InnerUnbinder subclass that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'iv_goods'");
    target.iv_goods = finder.castView(view, R.id.iv_goods, "field 'iv_goods'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.btn_select, "field 'btnSelect'");
    target.btnSelect = finder.castView(view, R.id.btn_select, "field 'btnSelect'");
    view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus'");
    target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'");
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.btn_minus, "field 'btnMinus'");
    target.btnMinus = finder.castView(view, R.id.btn_minus, "field 'btnMinus'");
    view = finder.findRequiredView(source, R.id.ll_plus_minus, "field 'llPlusMinus'");
    target.llPlusMinus = finder.castView(view, R.id.ll_plus_minus, "field 'llPlusMinus'");
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
    view = finder.findRequiredView(source, R.id.rl_select, "field 'rlSelect'");
    target.rlSelect = finder.castView(view, R.id.rl_select, "field 'rlSelect'");
    view = finder.findRequiredView(source, R.id.tv_select_num, "field 'tvSelectNum'");
    target.tvSelectNum = finder.castView(view, R.id.tv_select_num, "field 'tvSelectNum'");
    view = finder.findRequiredView(source, R.id.ll_sale, "field 'llSale'");
    target.llSale = finder.castView(view, R.id.ll_sale, "field 'llSale'");
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder so its views can be released later; nulling target after the first
   * unbind doubles as the already-cleared flag.
   */
  protected static class InnerUnbinder<T extends GoodsListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws instead of doing nothing, because the first call left target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the thirteen fields bind set, so a subclass overriding this must clear them
     * itself or call this version.
     */
    protected void unbind(T target) {
      target.iv_goods = null;
      target.tv_name = null;
      target.tv_price = null;
      target.btnSelect = null;
      target.btnPlus = null;
      target.etNum = null;
      target.btnMinus = null;
      target.llPlusMinus = null;
      target.llMoney = null;
      target.rlSelect = null;
      target.tvSelectNum = null;
      target.llSale = null;
      target.tvSale = null;
    }
  }
}
