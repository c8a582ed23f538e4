/*
 * Extends ListView with a pull-down header and a load-more footer, driven by onTouchEvent, the
 * footer click and the scroll listener. The header's state is the layout height of its wrapper:
 * moves change it, and on release it either snaps to the header's full height and starts a refresh
 * or collapses to 0. mRefreshing and mLoading block further pulls and loads until stopRefresh or
 * stopLoadMore clears them, and setHeaderState and setFooterState redraw arrow, progress and hint
 * from those flags and the height.
 */
package com.example.yifuhua.apicture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.yifuhua.apicture.R;

/**
 * A ListView with pull to refresh and load more. Pulling down at the top grows the header; a
 * release past the header's own height calls onRefresh. A click on the footer, or (with auto load)
 * scrolling to the end, calls onLoadMore. The listener ends both with stopRefresh/stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * A finger move is divided by this, so an 18 px drag opens the header by 10 px.
     */
    private static final float PULL_RATE = 1.8f;

    private IXListViewListener mListener;
    /**
     * -1 means no previous Y; it is set on up or cancel, and the first event after that takes its
     * own Y, so that move has a delta of 0.
     */
    private float mLastY = -1;

    /** Wraps the header layout; its height is the visible part of the header. */
    private LinearLayout mHeader;
    private View mHeaderContent;
    private ImageView mHeaderArrow;
    private ProgressBar mHeaderProgress;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    /**
     * The header's natural height: the pull threshold and the height held while refreshing.
     */
    private int mHeaderHeight;

    private View mFooter;
    private View mFooterContent;
    private ProgressBar mFooterProgress;
    private TextView mFooterHint;
    private boolean mFooterAdded = false;

    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = true;
    private boolean mEnableAutoLoad = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);

        mHeader = new LinearLayout(context);
        mHeader.setGravity(Gravity.BOTTOM);
        View header = inflater.inflate(R.layout.xlistview_header, mHeader, false);
        mHeaderContent = header.findViewById(R.id.xlistview_header_content);
        mHeaderArrow = (ImageView) header.findViewById(R.id.xlistview_header_arrow);
        mHeaderProgress = (ProgressBar) header.findViewById(R.id.xlistview_header_progressbar);
        mHeaderHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        mHeaderTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        // UNSPECIFIED in both directions yields the layout's natural height before it is attached
        // anywhere.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderHeight = header.getMeasuredHeight();
        // The content keeps its full height and the wrapper shows only its lower part.
        mHeader.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));
        // ListView measures a list child of height 0 at full height, so the wrapper sits in a
        // LinearLayout, which holds it at its own height, 0 at rest.
        LinearLayout holder = new LinearLayout(context);
        holder.addView(mHeader, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setHeaderState();
        // Added in the constructor, so before any adapter is set, and not selectable, so taps on
        // it are not item clicks.
        addHeaderView(holder, null, false);

        // Inflated against this list for its layout params but not attached; setAdapter adds it.
        mFooter = inflater.inflate(R.layout.xlistview_footer, this, false);
        mFooterContent = mFooter.findViewById(R.id.xlistview_footer_content);
        mFooterProgress = (ProgressBar) mFooter.findViewById(R.id.xlistview_footer_progressbar);
        mFooterHint = (TextView) mFooter.findViewById(R.id.xlistview_footer_hint_textview);
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setFooterState();

        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, last of all footers.
        if (!mFooterAdded) {
            mFooterAdded = true;
            // Added before super.setAdapter so the adapter the list wraps includes the footer.
            addFooterView(mFooter, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // Only the content is hidden; with the flag false, no touch path changes the header
        // height.
        mHeaderContent.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // GONE drops the footer content's space; startLoadMore also checks the flag, so footer
        // clicks then do nothing.
        mFooterContent.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setAutoLoadEnable(boolean enable) {
        mEnableAutoLoad = enable;
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
    }

    public void stopRefresh() {
        // With no refresh running the call does nothing, even in the middle of a pull.
        if (mRefreshing) {
            mRefreshing = false;
            // Collapses the header; setHeaderHeight redraws the hint with mRefreshing already
            // false.
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mLoading) {
            mLoading = false;
            setFooterState();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int height = mHeader.getLayoutParams().height;
                // The header moves only when the first row is in view and no refresh runs, and
                // only if it is already open (so upward moves can shrink it) or the finger is
                // moving down. Example: height 0 and a 36 px downward move give 20.
                if (mEnablePullRefresh && !mRefreshing && getFirstVisiblePosition() == 0
                        && (height > 0 || deltaY > 0)) {
                    setHeaderHeight(Math.max(0, (int) (height + deltaY / PULL_RATE)));
                    // Keeps the list pinned to the top so rows do not scroll while the header
                    // grows.
                    setSelection(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Refresh if pulled far enough, then settle the header.
                mLastY = -1;
                int pulled = mHeader.getLayoutParams().height;
                // Strictly past full height: with a 120 px header, a pull to 130 refreshes and
                // snaps to 120, while a pull to 100 collapses to 0.
                if (mEnablePullRefresh && !mRefreshing && pulled > mHeaderHeight) {
                    mRefreshing = true;
                    setHeaderHeight(mHeaderHeight);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else if (!mRefreshing && pulled > 0) {
                    setHeaderHeight(0);
                }
                break;
        }
        // Every event still reaches ListView, so normal scrolling and clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes headers and footers, so the last position is the footer: auto load
        // fires only when scrolling stops with the footer in view.
        if (scrollState == SCROLL_STATE_IDLE && mEnableAutoLoad && getAdapter() != null
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void startLoadMore() {
        if (mEnablePullLoad && !mLoading && !mRefreshing) {
            // The flag is set before the callback, so a listener that calls stopLoadMore from
            // inside onLoadMore clears it.
            mLoading = true;
            setFooterState();
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        lp.height = height;
        // Setting the params again requests a new layout at the new height.
        mHeader.setLayoutParams(lp);
        setHeaderState();
    }

    private void setHeaderState() {
        mHeaderProgress.setVisibility(mRefreshing ? VISIBLE : INVISIBLE);
        mHeaderArrow.setVisibility(mRefreshing ? INVISIBLE : VISIBLE);
        // Same threshold as the release check, so the arrow turns exactly when letting go would
        // refresh.
        boolean ready = mHeader.getLayoutParams().height > mHeaderHeight;
        mHeaderArrow.setRotation(ready ? 180 : 0);
        if (mRefreshing) {
            mHeaderHint.setText("正在刷新...");
        } else if (ready) {
            mHeaderHint.setText("松开刷新数据");
        } else {
            mHeaderHint.setText("下拉刷新");
        }
    }

    private void setFooterState() {
        mFooterProgress.setVisibility(mLoading ? VISIBLE : GONE);
        mFooterHint.setText(mLoading ? "正在加载..." : "查看更多");
    }
}
