/*
 * Looks up the search box and both RecyclerViews into SearchActivity, throwing an
 * IllegalStateException for any id that is missing or of another type, and forwards debounced taps
 * on tv_search to onClick.
 */
package com.velvovan.production.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.production.R;

/**
 * Binds SearchActivity's search box, its two lists and the search button. unbind() reverses this
 * once.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewTvSearch;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // tv_search is not stored on the activity; viewTvSearch keeps it only so unbind() can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind() fails at the check above instead of
    // touching null views.
    this.target = null;

    target.etSearch = null;
    target.rvTab = null;
    target.rvContent = null;

    // Dropping the listener frees the activity that the anonymous listener captured.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
