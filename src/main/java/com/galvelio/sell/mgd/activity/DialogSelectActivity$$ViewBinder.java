/*
 * Binds the views of DialogSelectActivity's layout into the activity's fields and wires their
 * clicks, using ButterKnife's Finder to look up each required view by id and cast it to the
 * field's type. bind() walks the ids in a fixed order. Each view that gets a listener is also
 * stored on an InnerUnbinder, so unbind() can later detach the listeners and null the fields.
 * Minus, plus and commit clicks all go to onViewClicked, the quantity field goes to
 * showEditDialog, and the close icon goes to closeDialog. The returned unbinder can be cleared
 * only once.
 */
package com.galvelio.sell.mgd.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvelio.sell.mgd.R;

public class DialogSelectActivity$$ViewBinder<T extends DialogSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using the description string as context, when the id is absent, so
    // every listed id must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_login_logo, "field 'ivLoginLogo'");
    target.ivLoginLogo = finder.castView(view, R.id.iv_login_logo, "field 'ivLoginLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_second_title, "field 'tvSecondTitle'");
    target.tvSecondTitle = finder.castView(view, R.id.tv_second_title, "field 'tvSecondTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // One looked-up view serves both the field and the click listener, and the description names
    // both uses so a failure points at either.
    view = finder.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
    target.btnMinus = finder.castView(view, R.id.btn_minus, "field 'btnMinus'");
    unbinder.btnMinusView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables, so
    // quick repeated taps collapse into fewer calls to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum' and method 'showEditDialog'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    unbinder.etNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEditDialog(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'onViewClicked'");
    target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'");
    unbinder.btnPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_plus_minus, "field 'llPlusMinus'");
    target.llPlusMinus = finder.castView(view, R.id.ll_plus_minus, "field 'llPlusMinus'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    unbinder.btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
    view = finder.findRequiredView(source, R.id.ll_sale, "field 'llSale'");
    target.llSale = finder.castView(view, R.id.ll_sale, "field 'llSale'");
    // iv_close is bound only for its click handler, so no target field is assigned here.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'closeDialog'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory; bind() records the clickable views on whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the five views that received listeners, since unbind() needs those views
   * to remove the listeners.
   */
  protected static class InnerUnbinder<T extends DialogSelectActivity> implements Unbinder {
    private T target;

    View btnMinusView;

    View etNumView;

    View btnPlusView;

    View btnCommitView;

    View ivCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a second call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field assigned in bind() and removes each stored view's listener, which drops
     * the listener's captured reference to the target. ivCloseView only loses its listener because
     * it never had a field.
     */
    protected void unbind(T target) {
      target.ivLoginLogo = null;
      target.tvTitle = null;
      target.tvSecondTitle = null;
      target.recyclerview = null;
      target.tvPrice = null;
      btnMinusView.setOnClickListener(null);
      target.btnMinus = null;
      etNumView.setOnClickListener(null);
      target.etNum = null;
      btnPlusView.setOnClickListener(null);
      target.btnPlus = null;
      target.llPlusMinus = null;
      btnCommitView.setOnClickListener(null);
      target.btnCommit = null;
      target.tvSale = null;
      target.llSale = null;
      ivCloseView.setOnClickListener(null);
    }
  }
}
