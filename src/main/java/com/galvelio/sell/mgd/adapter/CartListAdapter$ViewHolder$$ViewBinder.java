/*
 * Fills a cart row holder's seven fields from its item view. bind looks each id up in source,
 * checks it against the field's type and assigns it. The returned InnerUnbinder sets them all back
 * to null. No listeners are attached, so unbinding only clears fields.
 */
package com.galvelio.sell.mgd.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvelio.sell.mgd.R;

public class CartListAdapter$ViewHolder$$ViewBinder<T extends CartListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails at once if the layout lacks the id or the view has another type; the
    // quoted field name goes into that error.
    target.iv_goods = finder.castView(finder.<View>findRequiredView(source, R.id.iv_goods, "field 'iv_goods'"), R.id.iv_goods, "field 'iv_goods'");
    target.tv_name = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_price = finder.castView(finder.<View>findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
    target.btnSelect = finder.castView(finder.<View>findRequiredView(source, R.id.btn_select, "field 'btnSelect'"), R.id.btn_select, "field 'btnSelect'");
    target.btnPlus = finder.castView(finder.<View>findRequiredView(source, R.id.btn_plus, "field 'btnPlus'"), R.id.btn_plus, "field 'btnPlus'");
    target.etNum = finder.castView(finder.<View>findRequiredView(source, R.id.et_num, "field 'etNum'"), R.id.et_num, "field 'etNum'");
    target.btnMinus = finder.castView(finder.<View>findRequiredView(source, R.id.btn_minus, "field 'btnMinus'"), R.id.btn_minus, "field 'btnMinus'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CartListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call lands here and throws instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.iv_goods = null;
      target.tv_name = null;
      target.tv_price = null;
      target.btnSelect = null;
      target.btnPlus = null;
      target.etNum = null;
      target.btnMinus = null;
    }
  }
}
