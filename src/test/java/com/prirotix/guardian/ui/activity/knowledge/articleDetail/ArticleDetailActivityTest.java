/*
 * Checks the article detail screen's reading, liking and commenting against the backend. The test
 * signs in, adds one article, opens ArticleDetailActivity with its id and waits for the title. It
 * then checks the read count, likes once, sends one comment, and compares both the screen and
 * Knowledge's stored counts and comments.
 */
package com.prirotix.guardian.ui.activity.knowledge.articleDetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.main.HomeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Knowledge;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @Test
    public void readLikeAndComment() {
        HomeTestSupport.signIn();
        String id = Knowledge.addArticle("-", "冬季养生", "中医师", "<p>早睡晚起</p>", null);

        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView title = activity.findViewById(R.id.titleText);
        AppTestSupport.await(() -> "冬季养生".contentEquals(title.getText()));
        // Opening the article counts as one read, shown with a leading space.
        assertEquals(" 1", ((TextView) activity.findViewById(R.id.readCountText)).getText().toString());

        activity.findViewById(R.id.likeButton).performClick();
        TextView likes = activity.findViewById(R.id.likeCountText);
        AppTestSupport.await(() -> " 1".contentEquals(likes.getText()));
        // The like must be stored in the backend, not only shown.
        assertEquals(1, Knowledge.likeCount(id));

        View send = activity.findViewById(R.id.sendButton);
        ((EditText) activity.findViewById(R.id.commentInput)).setText("很实用");
        send.performClick();
        RecyclerView comments = activity.findViewById(R.id.commentList);
        // The sent comment appears as the list's only row once it comes back from the backend.
        AppTestSupport.await(() -> comments.getChildCount() == 1);
        assertEquals("很实用", ((TextView) comments.getChildAt(0).findViewById(R.id.labelOne)).getText().toString());
        assertEquals(Collections.singletonList("很实用"), Knowledge.comments(id));
        // Sending also clears the comment input.
        assertEquals("", ((EditText) activity.findViewById(R.id.commentInput)).getText().toString());
    }
}
