/*
 * Wires the portal screen's widgets into a PortalFragment and releases them again. bind walks
 * twenty view ids in order: for each it asks the Finder for the view under source, casts it to the
 * type of the matching field and assigns it to target. unbind sets the same twenty fields back to
 * null. PortalFragment reaches bind through ButterKnife.bind in onCreateView and unbind through
 * ButterKnife.unbind in onDestroyView, so the fields hold views only between those two calls.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

/**
 * T is bounded by PortalFragment so the binder can write that class's package-private view fields
 * directly, and the same binder also serves any subclass.
 */
public class PortalFragment$$ViewBinder<T extends com.brivoro.android.reader.ui.fragment.PortalFragment> implements ViewBinder<T> {
  /**
   * source is the inflated root view the fragment passes in, and the Finder resolves each id
   * against it. The quoted string names the field and appears only in the error raised when a
   * lookup or cast fails, so a layout missing any of these ids stops binding at that id with the
   * field named.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // A single local holds each looked-up view just long enough to cast and assign it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView casts to whatever type the field declares, so changing a field's type means the
    // layout element must change with it, or the cast fails at bind time.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.viewPagerRecommends, "field 'mViewPagerRecommends'");
    target.mViewPagerRecommends = finder.castView(view, R.id.viewPagerRecommends, "field 'mViewPagerRecommends'");
    view = finder.findRequiredView(source, R.id.circlePageIndicator, "field 'mCirclePageIndicator'");
    target.mCirclePageIndicator = finder.castView(view, R.id.circlePageIndicator, "field 'mCirclePageIndicator'");
    view = finder.findRequiredView(source, R.id.buttonMoreRankingFree, "field 'mButtonMoreRankingFree'");
    target.mButtonMoreRankingFree = finder.castView(view, R.id.buttonMoreRankingFree, "field 'mButtonMoreRankingFree'");
    view = finder.findRequiredView(source, R.id.viewPagerRankingFree, "field 'mViewPagerRankingFree'");
    target.mViewPagerRankingFree = finder.castView(view, R.id.viewPagerRankingFree, "field 'mViewPagerRankingFree'");
    view = finder.findRequiredView(source, R.id.buttonMoreLatest, "field 'mButtonMoreLatest'");
    target.mButtonMoreLatest = finder.castView(view, R.id.buttonMoreLatest, "field 'mButtonMoreLatest'");
    view = finder.findRequiredView(source, R.id.viewPagerLatest, "field 'mViewPagerLatest'");
    target.mViewPagerLatest = finder.castView(view, R.id.viewPagerLatest, "field 'mViewPagerLatest'");
    view = finder.findRequiredView(source, R.id.buttonMoreRankingSeries, "field 'mButtonMoreRankingSeries'");
    target.mButtonMoreRankingSeries = finder.castView(view, R.id.buttonMoreRankingSeries, "field 'mButtonMoreRankingSeries'");
    view = finder.findRequiredView(source, R.id.viewPagerRankingSeries, "field 'mViewPagerRankingSeries'");
    target.mViewPagerRankingSeries = finder.castView(view, R.id.viewPagerRankingSeries, "field 'mViewPagerRankingSeries'");
    view = finder.findRequiredView(source, R.id.buttonMoreRankingSell, "field 'mButtonMoreRankingSell'");
    target.mButtonMoreRankingSell = finder.castView(view, R.id.buttonMoreRankingSell, "field 'mButtonMoreRankingSell'");
    view = finder.findRequiredView(source, R.id.viewPagerRankingSell, "field 'mViewPagerRankingSell'");
    target.mViewPagerRankingSell = finder.castView(view, R.id.viewPagerRankingSell, "field 'mViewPagerRankingSell'");
    view = finder.findRequiredView(source, R.id.buttonMoreFollow, "field 'mButtonMoreFollow'");
    target.mButtonMoreFollow = finder.castView(view, R.id.buttonMoreFollow, "field 'mButtonMoreFollow'");
    view = finder.findRequiredView(source, R.id.viewPagerFollow, "field 'mViewPagerFollow'");
    target.mViewPagerFollow = finder.castView(view, R.id.viewPagerFollow, "field 'mViewPagerFollow'");
    view = finder.findRequiredView(source, R.id.buttonMoreDraft, "field 'mButtonMoreDraft'");
    target.mButtonMoreDraft = finder.castView(view, R.id.buttonMoreDraft, "field 'mButtonMoreDraft'");
    view = finder.findRequiredView(source, R.id.viewPagerDraft, "field 'mViewPagerDraft'");
    target.mViewPagerDraft = finder.castView(view, R.id.viewPagerDraft, "field 'mViewPagerDraft'");
    // These two frame layouts wrap the follow and draft sections, which PortalFragment makes
    // visible only when those lists have items.
    view = finder.findRequiredView(source, R.id.frameLayoutFollowing, "field 'mFrameLayoutFollowing'");
    target.mFrameLayoutFollowing = finder.castView(view, R.id.frameLayoutFollowing, "field 'mFrameLayoutFollowing'");
    view = finder.findRequiredView(source, R.id.frameLayoutDraft, "field 'mFrameLayoutDraft'");
    target.mFrameLayoutDraft = finder.castView(view, R.id.frameLayoutDraft, "field 'mFrameLayoutDraft'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    target.mButtonNetworkError = finder.castView(view, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    view = finder.findRequiredView(source, R.id.viewAnimator, "field 'mViewAnimator'");
    target.mViewAnimator = finder.castView(view, R.id.viewAnimator, "field 'mViewAnimator'");
  }

  /**
   * Drops every reference set in bind, in the same order, so the fragment does not keep the
   * destroyed view hierarchy alive; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mViewPagerRecommends = null;
    target.mCirclePageIndicator = null;
    target.mButtonMoreRankingFree = null;
    target.mViewPagerRankingFree = null;
    target.mButtonMoreLatest = null;
    target.mViewPagerLatest = null;
    target.mButtonMoreRankingSeries = null;
    target.mViewPagerRankingSeries = null;
    target.mButtonMoreRankingSell = null;
    target.mViewPagerRankingSell = null;
    target.mButtonMoreFollow = null;
    target.mViewPagerFollow = null;
    target.mButtonMoreDraft = null;
    target.mViewPagerDraft = null;
    target.mFrameLayoutFollowing = null;
    target.mFrameLayoutDraft = null;
    target.mSwipeRefreshLayout = null;
    target.mButtonNetworkError = null;
    target.mViewAnimator = null;
  }
}
