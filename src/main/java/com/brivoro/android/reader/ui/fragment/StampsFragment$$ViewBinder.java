/*
 * Binds and clears the three view fields of StampsFragment. bind finds the grid, the network error
 * button and the view animator by id in the source and casts each to its field's type; unbind sets
 * all three back to null.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class StampsFragment$$ViewBinder<T extends StampsFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, makes the lookup fail with the quoted field name.
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    target.mButtonNetworkError = finder.castView(view, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    view = finder.findRequiredView(source, R.id.viewAnimatorStamps, "field 'mViewAnimatorStamps'");
    target.mViewAnimatorStamps = finder.castView(view, R.id.viewAnimatorStamps, "field 'mViewAnimatorStamps'");
  }

  /**
   * The fields are cleared so the fragment holds no views after its view is gone.
   */
  @Override public void unbind(T target) {
    target.mGridView = null;
    target.mButtonNetworkError = null;
    target.mViewAnimatorStamps = null;
  }
}
