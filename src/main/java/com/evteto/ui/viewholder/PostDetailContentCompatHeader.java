/*
 * Adds a ListView header holding a WebView that shows a post's detail page. The page URL comes
 * from ApiClient for the given post id and type. The constructor inflates and attaches the header,
 * binds the WebView and starts loading the page at once. The Post passed to updatePost is not
 * shown, so all content comes from the loaded page.
 */
package com.evteto.ui.viewholder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.api.client.ApiClient;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.api.PostType;

public class PostDetailContentCompatHeader {

    @BindView(R.id.web_view)
    protected WebView webView;

    private final Activity activity;
    private final long postId;
    private final PostType postType;

    public PostDetailContentCompatHeader(@NonNull Activity activity,
                                         @NonNull ListView listView,
                                         long postId,
                                         @NonNull PostType postType) {
        this.activity = activity;
        this.postId = postId;
        this.postType = postType;

        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_post_detail_content_compat,
                listView,
                false);
        listView.addHeaderView(headerView, null, false);
        ButterKnife.bind(this, headerView);

        // JavaScript is turned on before loadUrl, so the page's scripts can run from the first
        // load onward.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ApiClient.getPostDetailUrl(postId, postType));
    }

    public void updatePost(@NonNull Post post) {
    }
}
