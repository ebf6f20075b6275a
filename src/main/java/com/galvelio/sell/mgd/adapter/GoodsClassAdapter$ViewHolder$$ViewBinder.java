/*
 * Binds a category row holder. tv_classname, rl_bg and iv_label are looked up in source and cast
 * to their field types, while view is assigned as a plain View. The returned InnerUnbinder clears
 * the four fields on its single allowed unbind.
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

public class GoodsClassAdapter$ViewHolder$$ViewBinder<T extends GoodsClassAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned at the end; it holds only the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_classname = finder.castView(finder.<View>findRequiredView(source, R.id.tv_classname, "field 'tv_classname'"), R.id.tv_classname, "field 'tv_classname'");
    target.rl_bg = finder.castView(finder.<View>findRequiredView(source, R.id.rl_bg, "field 'rl_bg'"), R.id.rl_bg, "field 'rl_bg'");
    target.iv_label = finder.castView(finder.<View>findRequiredView(source, R.id.iv_label, "field 'iv_label'"), R.id.iv_label, "field 'iv_label'");
    // No castView here because the field is declared as View, so any view with that id fits.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GoodsClassAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already nulled and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_classname = null;
      target.rl_bg = null;
      target.iv_label = null;
      target.view = null;
    }
  }
}
