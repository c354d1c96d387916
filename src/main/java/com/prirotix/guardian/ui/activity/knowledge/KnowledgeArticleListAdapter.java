/*
 * Binds knowledge articles to list rows showing the title, up to three photos, the author, and the
 * read, like and comment counts. PhotosUrl is a comma-separated string whose split length chooses
 * between no photo area, one large photo, or a row of two or three thumbnails. Images load through
 * ImageLoader with the adapter's context cast to Activity, so the adapter must be constructed with
 * an Activity.
 */
package com.prirotix.guardian.ui.activity.knowledge;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.KnowledgeArticleItemBinding;
import com.prirotix.guardian.entity.ArticleBean;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.util.ArrayList;

public class KnowledgeArticleListAdapter extends BaseRecyclerViewAdapter<ArticleBean> {
    public KnowledgeArticleListAdapter(Context context, ArrayList<ArticleBean> items) {
        super(context, items);
    }

    /**
     * Holds the row binding so onBindViewHolder can reach its views directly.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {
        KnowledgeArticleItemBinding binding;

        ArticleViewHolder(KnowledgeArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        ArticleBean item = getItem(position);
        viewHolder.binding.titleText.setText(item.Title);
        String photosUrl = item.PhotosUrl;
        // A null or empty PhotosUrl hides the whole photo area.
        if (TextUtils.isEmpty(photosUrl)) {
            viewHolder.binding.photoLayout.setVisibility(View.GONE);
        } else {
            viewHolder.binding.photoLayout.setVisibility(View.VISIBLE);
            // split drops trailing empty strings, so "a.jpg," yields one entry and shows the
            // single-photo layout.
            String[] photos = photosUrl.split(",");
            if (photos.length == 1) {
                viewHolder.binding.multiPhotoLayout.setVisibility(View.GONE);
                viewHolder.binding.singlePhoto.setVisibility(View.VISIBLE);
                ImageLoader.loadActivity((Activity) getContext(), photos[0], viewHolder.binding.singlePhoto);
            } else {
                viewHolder.binding.multiPhotoLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.singlePhoto.setVisibility(View.GONE);
                // With two photos the third slot is INVISIBLE rather than GONE, so it still takes
                // up its space in the row.
                if (photos.length == 2) {
                    viewHolder.binding.photo3.setVisibility(View.INVISIBLE);
                    ImageLoader.loadActivity((Activity) getContext(), photos[0], viewHolder.binding.photo1);
                    ImageLoader.loadActivity((Activity) getContext(), photos[1], viewHolder.binding.photo2);
                } else {
                    viewHolder.binding.photo3.setVisibility(View.VISIBLE);
                    ImageLoader.loadActivity((Activity) getContext(), photos[0], viewHolder.binding.photo1);
                    ImageLoader.loadActivity((Activity) getContext(), photos[1], viewHolder.binding.photo2);
                    ImageLoader.loadActivity((Activity) getContext(), photos[2], viewHolder.binding.photo3);
                }
            }
        }

        viewHolder.binding.authorText.setText(item.CreatedBy);
        // String.valueOf makes setText receive text; passing the int directly would be read as a
        // resource id.
        viewHolder.binding.readCountText.setText(String.valueOf(item.ReadCount));
        viewHolder.binding.likeCountText.setText(String.valueOf(item.LikeCount));
        viewHolder.binding.commentCountText.setText(String.valueOf(item.CommentCount));

        // The whole row root is registered for clicks at this position.
        bindClick(viewHolder.binding.getRoot(), position);
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KnowledgeArticleItemBinding viewDataBinding = (KnowledgeArticleItemBinding) inflate2(R.layout.knowledge_article_list_item, parent);
        return new ArticleViewHolder(viewDataBinding);
    }
}
