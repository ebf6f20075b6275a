/*
 * Wires each view field of a HomeContentAdapter row holder to the matching child of its row view,
 * and returns an Unbinder that later nulls those same fields. bind looks up every id in turn
 * through the Finder, casts the view to the field's declared type and stores it on the target. The
 * returned InnerUnbinder keeps that target so that unbind can clear all thirteen fields, and it
 * can do so only once.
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

public class HomeContentAdapter$ViewHolder$$ViewBinder<T extends HomeContentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it refers to the same target that the fields
    // are written to. createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the row
    // view, so every id used here must exist in the inflated item layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleView'");
    // castView converts the found view to the field's type, TextView here, and reports the quoted
    // field name if the view is of another class.
    target.mTitleView = finder.castView(view, R.id.tv_title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_small_title1, "field 'tvSmallTitle1'");
    target.tvSmallTitle1 = finder.castView(view, R.id.tv_small_title1, "field 'tvSmallTitle1'");
    view = finder.findRequiredView(source, R.id.tv_small_title2, "field 'tvSmallTitle2'");
    target.tvSmallTitle2 = finder.castView(view, R.id.tv_small_title2, "field 'tvSmallTitle2'");
    view = finder.findRequiredView(source, R.id.iv_image1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.iv_image1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.iv_image2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.iv_image2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.rl_image2, "field 'rlImage2'");
    target.rlImage2 = finder.castView(view, R.id.rl_image2, "field 'rlImage2'");
    view = finder.findRequiredView(source, R.id.tv_count1, "field 'tvCount1'");
    target.tvCount1 = finder.castView(view, R.id.tv_count1, "field 'tvCount1'");
    view = finder.findRequiredView(source, R.id.tv_count2, "field 'tvCount2'");
    target.tvCount2 = finder.castView(view, R.id.tv_count2, "field 'tvCount2'");
    // lineView is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'lineView'");
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.rl_todetail, "field 'rlToDetail'");
    target.rlToDetail = finder.castView(view, R.id.rl_todetail, "field 'rlToDetail'");
    view = finder.findRequiredView(source, R.id.iv_from, "field 'ivFrom'");
    target.ivFrom = finder.castView(view, R.id.iv_from, "field 'ivFrom'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeContentAdapter.ViewHolder> implements Unbinder {
    /**
     * The bound holder is kept until unbind; setting it to null afterward is what marks the
     * bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.mTitleView = null;
      target.tvOrderId = null;
      target.tvStatus = null;
      target.tvSmallTitle1 = null;
      target.tvSmallTitle2 = null;
      target.img1 = null;
      target.img2 = null;
      target.rlImage2 = null;
      target.tvCount1 = null;
      target.tvCount2 = null;
      target.lineView = null;
      target.rlToDetail = null;
      target.ivFrom = null;
    }
  }
}
