/*
 * Shows one article: its metadata in bound views, its HTML body in a WebView built at runtime, and
 * a paged comment list with like and comment controls. onCreate reads the article id from the
 * intent, builds the WebView, then wires listeners and LiveData observers before asking the view
 * model for the article. When the article arrives, showArticle fills the page and starts the first
 * comment load. Every later load goes through refreshComments or loadMoreComments, which set the
 * refreshing flag that showComments reads to choose between replacing and appending.
 */
package com.prirotix.guardian.ui.activity.knowledge.articleDetail;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.fenlatra.util.KeyboardUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ArticleDetailBinding;
import com.prirotix.guardian.entity.ArticleDetailBean;
import com.prirotix.guardian.util.DateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenlatra.base.BaseTitleBarActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ArticleDetailActivity extends BaseTitleBarActivity {

    ArticleDetailBinding binding;
    ArticleDetailViewModel viewModel;
    private String articleId;
    private WebView webView;
    ArticleCommentAdapter commentAdapter;
    ArrayList<ArticleDetailBean.CommentBean> comments = new ArrayList<>();
    // true when the next loaded comment page replaces the list instead of being appended
    private boolean refreshing;
    private ArticleDetailBean article;

    /**
     * The WebView uses the application context and is added to webViewContainer, so binding must
     * be set before this runs. JsBridge is exposed to page scripts under the name "control", which
     * the script from buildHtml calls.
     */
    private void setupWebView() {
        webView = new WebView(getApplicationContext());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), "control");

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.setWebViewClient(new WebViewClient(){
            public void onPageFinished(WebView view, String url) {
                System.out.println("webView.onPageFinished");
            }
        });
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                System.out.println("webView.getHeight()===" + webView.getHeight());
                System.out.println("webView.getMeasuredHeight()===" + webView.getMeasuredHeight());
            }
        });
        // Full width, with height wrapping the loaded content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.webViewContainer.addView(webView, params);
    }

    private void loadMoreComments() {
        refreshing = false;
        // The number of comments already shown is the skip offset: with 20 loaded, the next
        // request asks for comments after the first 20.
        viewModel.loadComments(articleId, comments.size());
    }

    private void refreshComments() {
        refreshing = true;
        viewModel.loadComments(articleId, 0);
    }

    public void initContent() {
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ArticleCommentAdapter(this, comments);
        binding.commentList.setAdapter(commentAdapter);
        binding.likeButton.setOnClickListener(v -> {
            // article is set only by showArticle and the liked observer, so this check reflects
            // the last loaded article or a like made since.
            if (article.LikeState) {
                showToast(getString(R.string.alreadyPraised));
            } else
                viewModel.likeArticle(articleId);
        });

        // Pull-to-refresh and load-more both start disabled; the listener below still routes any
        // refresh or load-more callback to the comment loaders.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableHeaderTranslationContent(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreComments();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshComments();
            }
        });
        viewModel.article.observe(this, this::showArticle);
        viewModel.comments.observe(this, this::showComments);
        // The value is ignored, so loading is finished on both success (true) and failure (false).
        viewModel.refreshFinished.observe(this, aBoolean -> finishRefresh());
        // On success the count is bumped locally instead of refetching the article: a count of 4
        // becomes " 5" and the button shows as selected. False leaves everything unchanged.
        viewModel.liked.observe(this, aBoolean -> {
                    if (aBoolean) {
                        article.LikeState = true;
                        int newCount = ++article.LikeCount;
                        binding.likeCountText.setText(" " + newCount);
                        binding.likeButton.setSelected(true);
                    }
                }
        );
        // Hidden until showArticle has data, so the page stays blank while the article loads.
        binding.contentContainer.setVisibility(View.GONE);
        binding.commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the send button disabled while the input is empty.
                if (TextUtils.isEmpty(s.toString())){
                    binding.sendButton.setEnabled(false);
                }else {
                    binding.sendButton.setEnabled(true);
                }
            }
        });
        binding.sendButton.setOnClickListener(v -> {
            viewModel.addComment(articleId, binding.commentInput.getText().toString().trim());
        });
        // After a successful post, the input is cleared, the keyboard is hidden and the comments
        // are fetched again from offset 0. A failure keeps the typed text.
        viewModel.commentAdded.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.commentInput.setText("");
                KeyboardUtils.hideSoftInput(this);
                refreshComments();
            }
        });

        // Called last, so every observer above is registered before any result is posted.
        viewModel.loadArticle(articleId);
    }

    public void finishRefresh() {
        binding.refreshLayout.finishLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_article_detail_activity);
        setFullScreenStableDarkMode(true);
        this.setTitle(R.string.titleArticleDetail);
        // The binding is read after setContentView. setupWebView needs the binding, and
        // initContent needs the binding, the view model and articleId, so these steps must run in
        // this order.
        binding = (ArticleDetailBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(ArticleDetailViewModel.class);
        articleId = getIntent().getStringExtra("id");
        setupWebView();
        initContent();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before it is cleared and destroyed.
        binding.webViewContainer.removeView(webView);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    /**
     * When refreshing, the list is replaced: null or empty data clears it and turns load-more off;
     * otherwise the load-more state is reset and the page becomes the list. When appending, a null
     * or empty page marks that no more data exists and leaves the list as it was.
     */
    private void showComments(ArrayList<ArticleDetailBean.CommentBean> data) {
        if (refreshing) {
            comments.clear();
            if (data == null || data.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.resetLoadMore();
                comments.addAll(data);
            }
            commentAdapter.notifyDataSetChanged();
        } else if (data == null || data.isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.resetLoadMore();
            comments.addAll(data);
            commentAdapter.notifyDataSetChanged();
        }

    }


    private void showArticle(ArticleDetailBean article) {
        this.article = article;
        binding.titleText.setText(article.Title);
        binding.authorText.setText(article.CreatedBy);
        SimpleDateFormat simpleDateFormat = DateUtil.newDateFormat("yyyy-MM-dd HH:mm");
        // The article time always uses the full year-to-minute format, unlike the relative labels
        // on comments.
        binding.timeText.setText(simpleDateFormat.format(article.AddTime));
        binding.likeButton.setSelected(article.LikeState);
        binding.likeCountText.setText(" " + article.LikeCount);
        binding.readCountText.setText(" " + article.ReadCount);
        String content = buildHtml(article.Content);
        // The wrapped body is loaded with no base URL.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        binding.contentContainer.setVisibility(View.VISIBLE);
        // The first comment load happens only once the article has arrived.
        refreshComments();
    }

    /**
     * Wraps the body in a full page whose style caps image width at the screen width. Its
     * clickImage script function forwards to JsBridge.onClickImage through the "control"
     * interface.
     */
    @NonNull
    private String buildHtml(String content) {
        //language=HTML
        content = "<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"zh-CN\" dir=\"ltr\"><head><meta http-equiv=\"Content-Type\" name=\"viewport\" " +
                "content=\"text/html, charset=UTF-8, width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style><title>文章</title>\n" +
                "<script type=\"text/javascript\">\n" +
                "        function clickImage(toast) {\n" +
                "            javascript:control.onClickImage(toast);\n" +
                "        }\n" +
                "</script>" +
                "</head><body style=\"margin:0;padding:0;font-size:17px;color:#000000\" >" +
                content +
                "</body></html>";
        return content;
    }

    public class JsBridge {
        @JavascriptInterface
        public void show(String toast) {
        }

        @JavascriptInterface
        public void onClickImage(String src) {
            System.out.println(src);
        }
    }
}
