/*
 * Adds a footer to a ListView and takes over its scroll listener to load further pages. The state
 * field drives both behaviour and looks: in endless state, reaching the end calls loadMore, and a
 * tap in fail state retries. loadMore switches to loading before calling the listener, so further
 * scroll events do not fire again. The owner must set the state after each page, such as endless
 * to allow another page, or nomore or fail. The footer starts disabled and hidden.
 */
package com.evteto.ui.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.evteto.R;

/**
 * List footer that asks for the next page when the list is scrolled to its end.
 */
public class LoadMoreFooter {

    /**
     * disable hides the footer, loading and endless show the spinner, and fail and nomore show
     * only text.
     */
    public enum State {
        disable, loading, endless, fail, nomore
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final OnLoadMoreListener loadMoreListener;
    private final View content;
    private final View progress;
    private final TextView tvText;
    private State state;

    public LoadMoreFooter(@NonNull Activity activity, @NonNull ListView listView,
                          @NonNull OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        View footerView = LayoutInflater.from(activity).inflate(R.layout.footer_load_more, listView, false);
        content = footerView.findViewById(R.id.footer_load_more_content);
        progress = footerView.findViewById(R.id.footer_load_more_progress);
        tvText = (TextView) footerView.findViewById(R.id.footer_load_more_text);
        // Added with no data and as not selectable, yet it still counts in totalItemCount, which
        // the end check uses.
        listView.addFooterView(footerView, null, false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == State.fail) {
                    loadMore();
                }
            }
        });
        // Replaces any scroll listener the list already had, since a ListView holds only one.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // visibleItemCount > 0 skips calls before layout. For example, first 15 plus
                // visible 5 reaching total 20 fires once, because loadMore leaves the endless
                // state.
                if (state == State.endless && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
        setState(State.disable);
    }

    private void loadMore() {
        // Set before the listener runs, so a listener that finishes at once can set the next state
        // without it being overwritten.
        setState(State.loading);
        loadMoreListener.onLoadMore();
    }

    /**
     * Every state other than fail and nomore shows the loading text, which stays hidden anyway
     * when the footer is disabled.
     */
    public void setState(@NonNull State state) {
        this.state = state;
        content.setVisibility(state == State.disable ? View.GONE : View.VISIBLE);
        progress.setVisibility(state == State.loading || state == State.endless ? View.VISIBLE : View.GONE);
        if (state == State.fail) {
            tvText.setText(R.string.load_more_fail);
        } else if (state == State.nomore) {
            tvText.setText(R.string.load_more_nomore);
        } else {
            tvText.setText(R.string.load_more_loading);
        }
    }
}
