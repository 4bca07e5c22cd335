/*
 * Connects the single keyword label of a search row to SearchListAdapter.SHolder.tvTab and clears
 * it on unbind. The lookup throws if the row has no tv_tab TextView, and a second unbind throws
 * too.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.production.R;

public class SearchListAdapter$SHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.SHolder target;

  public SearchListAdapter$SHolder_ViewBinding(SearchListAdapter.SHolder target, View source) {
    this.target = target;

    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchListAdapter.SHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab = null;
  }
}
