/*
 * Binds article comments into a RecyclerView, one row per comment, showing avatar, name, text and
 * posting time. Rows come from a data-binding layout held by the inner view holder. Binding reads
 * each item through the base adapter's getItem and turns its AddTime into a label with formatTime,
 * which picks a relative or an absolute style by the comment's age.
 */
package com.prirotix.guardian.ui.activity.knowledge.articleDetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.TripleTextBinding2;
import com.prirotix.guardian.entity.ArticleDetailBean;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ArticleCommentAdapter extends BaseRecyclerViewAdapter<ArticleDetailBean.CommentBean> {
    /**
     * Both formats are shared by every row: fullFormat serves times outside the current year, and
     * shortFormat serves times earlier this year but not today.
     */
    SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    SimpleDateFormat shortFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public ArticleCommentAdapter(Context context, ArrayList<ArticleDetailBean.CommentBean> data) {
        super(context, data);
    }

    /**
     * A time from today under a minute old, or in the future (negative difference), gets the
     * just-now label. Integer division truncates, so 2.5 hours (9,000,000 ms) yields 2 plus the
     * hours suffix.
     */
    public String formatTime(long time) {
        if (DateUtil.isSameYear(time)) {
            if (DateUtil.isSameDay(time)) {
                if (System.currentTimeMillis() - time > 1000 * 60 * 60) {
                    return (System.currentTimeMillis() - time) / (1000 * 60 * 60) + "小时前";
                } else if (System.currentTimeMillis() - time > 1000 * 60) {
                    return (System.currentTimeMillis() - time) / (1000 * 60) + "分钟前";
                } else {
                    return "刚刚";
                }
            } else {
                return shortFormat.format(time);
            }
        } else {
            return fullFormat.format(time);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(this.<TripleTextBinding2>inflate2(R.layout.knowledge_article_detail_comment_item, parent));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        ArticleDetailBean.CommentBean comment = getItem(position);
        // The avatar URL is built from the commenter's numeric id, parsed from the string UserId.
        ImageLoader.loadCircle(getContext(), viewHolder.binding.icon, ServerUrls.getAvatarUrl(Integer.valueOf(comment.UserId)));
        viewHolder.binding.labelThree.setText(comment.Name);
        viewHolder.binding.labelOne.setText(comment.Comment);
        viewHolder.binding.labelTwo.setText(formatTime(comment.AddTime));
        // Flushes the binding now, so the row shows its new text before it is drawn.
        viewHolder.binding.executePendingBindings();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        TripleTextBinding2 binding;

        CommentViewHolder(TripleTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
