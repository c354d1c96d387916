/*
 * Checks that knowledge topics become tabs on the knowledge home and that tapping an article opens
 * its detail. Two topics and two articles under one of them are added to the backend before
 * KnowledgeHomeActivity is built. Tab order isn't relied on: the test finds the tab by its text,
 * waits for that topic's page to show both articles, then taps the second. articleList reaches the
 * page through the home fragment's child fragments.
 */
package com.prirotix.guardian.ui.activity.knowledge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.knowledge.articleDetail.ArticleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Knowledge;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeHomeActivityTest {

    @Test
    public void topicsBecomeTabsAndAnArticleOpens() {
        Backend.start();
        // addTopic returns the topic's id, which is how the page for this topic is found later.
        String diet = Knowledge.addTopic("饮食");
        Knowledge.addTopic("运动");
        Knowledge.addArticle(diet, "少盐少油", "营养师", "<p>每天盐不超过5克</p>", null);
        // The article id is kept to match the id extra the detail screen receives.
        String second = Knowledge.addArticle(diet, "多吃蔬菜", "营养师", "<p>蔬菜</p>", null);

        KnowledgeHomeActivity activity = Robolectric.buildActivity(KnowledgeHomeActivity.class,
                new Intent()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        AppTestSupport.await(() -> tabs.getTabCount() >= 2);
        int index = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("饮食".contentEquals(tabs.getTabAt(i).getText())) {
                index = i;
            }
        }
        tabs.getTabAt(index).select();
        // The page's view exists only after the tab is selected and loaded, so articleList may
        // return null at first and is called again on each poll.
        AppTestSupport.await(() -> articleList(activity, diet) != null && articleList(activity, diet).getChildCount() == 2);
        RecyclerView list = articleList(activity, diet);
        // Row 1 is expected to be the second article added.
        assertEquals("多吃蔬菜", ((TextView) list.getChildAt(1).findViewById(R.id.titleText)).getText().toString());

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second, next.getStringExtra("id"));
    }

    /**
     * Pages are child fragments of the fragment in frameContent and carry their topic id in the
     * "id" argument; returns null until the matching page has a view.
     */
    private static RecyclerView articleList(KnowledgeHomeActivity activity, String topicId) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.frameContent);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (topicId.equals(page.getArguments().getString("id")) && page.getView() != null) {
                return page.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
