/*
 * Holds the views of an article page inside a MyAppRefreshLayout. These are a content container
 * with title, author, time and read-count texts; a LinearLayout named webViewContainer; a like
 * control with its count; a RecyclerView of comments; and an EditText with a send Button. The
 * class only keeps references, filled once through the protected constructor, so loading, liking
 * and posting are done by its users.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvotec.view.refresh.MyAppRefreshLayout;

/**
 * An article with its like button, comments and the comment input.
 */
public abstract class ArticleDetailBinding extends ViewDataBinding {
    @NonNull
    public final MyAppRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView readCountText;
    @NonNull
    public final LinearLayout webViewContainer;
    /**
     * The like control is a TextView, not a Button, and its count is kept in a separate text.
     */
    @NonNull
    public final TextView likeButton;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final Button sendButton;

    /**
     * Twelve views follow the three base arguments, in field order: the refresh layout, the
     * content views, the like pair, the comment list, and then the input with its send button.
     */
    protected ArticleDetailBinding(Object bindingComponent, View root, int localFieldCount
            , MyAppRefreshLayout refreshLayout
            , LinearLayout contentContainer
            , TextView titleText
            , TextView authorText
            , TextView timeText
            , TextView readCountText
            , LinearLayout webViewContainer
            , TextView likeButton
            , TextView likeCountText
            , RecyclerView commentList
            , EditText commentInput
            , Button sendButton
    ) {
        // super must run before the fields; localFieldCount sizes the base class's table of
        // observable listeners.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.authorText = authorText;
        this.timeText = timeText;
        this.readCountText = readCountText;
        this.webViewContainer = webViewContainer;
        this.likeButton = likeButton;
        this.likeCountText = likeCountText;
        this.commentList = commentList;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
    }
}
