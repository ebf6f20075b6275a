/*
 * Wires WebActivity's views: bind finds the title text, the WebView and the back row in the
 * source, assigns the first two to the activity's fields and routes the back row's clicks to
 * onViewClicked. The InnerUnbinder it returns undoes this, and can do so only once.
 */
package com.galvelio.sell.mgd.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvelio.sell.mgd.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent, and castView fails when the view doesn't match
   * the field's type; the quoted names only appear in those error messages.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.wv = finder.castView(finder.<View>findRequiredView(source, R.id.wv, "field 'wv'"), R.id.wv, "field 'wv'");
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // Kept on the unbinder rather than on the activity, so unbind can still reach the row to drop
    // its listener.
    unbinder.rlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WebActivity> implements Unbinder {
    private T target;

    View rlBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.wv = null;

      rlBack.setOnClickListener(null);
    }
  }
}
