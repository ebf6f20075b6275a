/*
 * Binds the six view fields of a ShopListAdapter row holder from the row view, and returns an
 * Unbinder that clears them. Each id is looked up and cast to its field's type, and the lookup
 * fails with the quoted field name if the view is missing or of another class. The unbinder keeps
 * the target until its single allowed unbind call, which nulls all six fields and then the target
 * itself.
 */
package com.galvelio.sell.mgd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvelio.sell.mgd.R;

public class ShopListAdapter$ViewHolder$$ViewBinder<T extends ShopListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that the returned object refers to this exact target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_far, "field 'tvFar'");
    target.tvFar = finder.castView(view, R.id.tv_far, "field 'tvFar'");
    // rlGoodsImg is cast to RelativeLayout, so the view with this id must be a RelativeLayout or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.rl_goods_img, "field 'rlGoodsImg'");
    target.rlGoodsImg = finder.castView(view, R.id.rl_goods_img, "field 'rlGoodsImg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShopListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivCheck = null;
      target.ivIcon = null;
      target.tvName = null;
      target.tvAddress = null;
      target.tvFar = null;
      target.rlGoodsImg = null;
    }
  }
}
