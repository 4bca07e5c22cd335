/*
 * Stand-in for MultiStateView (com.kennyc.view), written from this app's views and layouts. Its
 * attributes are declared in stubs/res/values/attrs.xml.
 */
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one of four views: the content (its first child in the layout) or the loading, empty or
 * error view, each inflated from the layout that its msv_ attribute names. All of them are in the
 * view tree from the start, so bindings find the views inside them.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private final View mLoadingView;
    private final View mErrorView;
    private final View mEmptyView;
    private View mContentView;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        mLoadingView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0));
        mEmptyView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0));
        mErrorView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0));
        a.recycle();
    }

    private View inflateState(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    /**
     * The first child given in the layout, after the state views, is the content; it shows first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && mContentView == null; i++) {
            View child = getChildAt(i);
            if (child != mLoadingView && child != mErrorView && child != mEmptyView) {
                mContentView = child;
            }
        }
        setViewState(ViewState.CONTENT);
    }

    /**
     * Shows the view of the given state and hides the others; a state without a view shows the
     * content.
     */
    public void setViewState(ViewState state) {
        View shown = state == ViewState.LOADING ? mLoadingView
                : state == ViewState.ERROR ? mErrorView
                : state == ViewState.EMPTY ? mEmptyView : null;
        if (shown == null) {
            shown = mContentView;
        }
        for (View view : new View[]{mContentView, mLoadingView, mErrorView, mEmptyView}) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
