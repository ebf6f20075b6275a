/*
 * Fills a SpecificationsListAdapter.ViewHolder's tvName from its row view and returns an unbinder
 * that clears the field again. bind finds the view by R.id.tv_name through the Finder, casts it to
 * the field's type, and returns an InnerUnbinder that holds the target. unbind nulls its target,
 * so it works once and a second call throws IllegalStateException.
 */
package com.galvelio.sell.mgd.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvelio.sell.mgd.R;

/**
 * Binds the sku row's name view into the holder; a missing id throws from findRequiredView.
 */
public class SpecificationsListAdapter$ViewHolder$$ViewBinder<T extends SpecificationsListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  /**
   * It is protected, so a subclass can return an InnerUnbinder subclass whose unbind(T) clears
   * further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SpecificationsListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
    }
  }
}
