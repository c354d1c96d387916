/*
 * Drives the mall screens under Robolectric for a signed-in user with id 601. setUp calls
 * Mall.clear, then seeds two categories, two products, a "new" list, one tag, one banner and two
 * notices. Each test enters through openMall, which builds ShoppingMallActivity and requires it to
 * finish at once. openMall then feeds the Intent that screen started into MallMainActivity and
 * waits until the tag list exists. Each test then clicks through the screens: it builds every next
 * activity from the Intent the current one started, and waits for the loaded data to show before
 * asserting on it.
 */
package com.prirotix.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.entity.UserInfo;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.ui.activity.shoppingMall.ShoppingMallActivity;
import com.prirotix.mall.ui.activity.shouye.MallNoticeDetailActivity;
import com.prirotix.mall.ui.activity.shouye.MallNoticeListActivity;
import com.prirotix.mall.ui.activity.shouye.MallXinPinActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Mall;

/**
 * The mall (X1 to X3), opened as the app opens it, against the mall routes of the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Base for the seeded image URLs; product 11 gets two of them joined by a comma, which the
     * detail test expects to see as two banner pages.
     */
    private static final String IMAGES = "http://localhost:18080/mall/img/";

    @Before
    public void setUp() {
        Backend.start();
        Mall.clear();
        UserInfo user = new UserInfo();
        user.setId(601);
        // Saved before any activity is built, so the mall opens for this user rather than an
        // anonymous one.
        AppPreferences.getInstance().saveUserInfo(user);
        Mall.addCategory(1, "保健品", IMAGES + "c1.png");
        Mall.addCategory(2, "医疗器械", IMAGES + "c2.png");
        // The last argument places 血压计 in category 2 and 钙片 in category 1, so the category page
        // first lists only 钙片 and shows 血压计 after the second category is clicked.
        Mall.addProduct(11, "血压计", "上臂式", 199.0, IMAGES + "a.png," + IMAGES + "b.png", "<p>说明</p>", 2);
        Mall.addProduct(12, "钙片", "每日一片", 59.0, IMAGES + "c.png", "<p>成分</p>", 1);
        Mall.addToList("new", 11, 12);
        Mall.addTag(1, "热卖", "1", 11, 12);
        Mall.addBanner(IMAGES + "banner.png", 11);
        // Both notices are expected in reverse of the order added: 五一活动, added second with the
        // later time, comes first in the flipper and in the notice list.
        Mall.addNotice(21, "春季活动", "<p>满百减十</p>", "2026-03-01 09:00:00");
        Mall.addNotice(22, "五一活动", "<p>全场八折</p>", "2026-05-01 10:00:00");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Waits until the list has exactly count children, because rows are only laid out after the
     * data arrives; asserting on them sooner would read an empty list.
     */
    private static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        AppTestSupport.await(() -> list.getChildCount() == count);
        return list;
    }

    /** Opens the mall from its entry screen and waits until it has signed in. */
    private static MallMainActivity openMall() {
        ShoppingMallActivity entry = Robolectric.buildActivity(ShoppingMallActivity.class).setup().get();
        // The entry screen finishes during setup, and the Intent it started is the only way in to
        // MallMainActivity here.
        assertTrue(entry.isFinishing());
        MallMainActivity mall = Robolectric.buildActivity(MallMainActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        // A non-null tagList only means the home page is in place; x1 still waits separately for
        // its rows, notices and banner.
        AppTestSupport.await(() -> mall.findViewById(R.id.tagList) != null);
        return mall;
    }

    @Test
    public void x1_signsInAndShowsHomeAndCategories() {
        MallMainActivity mall = openMall();
        assertTrue(AppPreferences.getInstance().getSignKey().startsWith("bearer"));
        ViewFlipper notices = mall.findViewById(R.id.noticeFlipper);
        AppTestSupport.await(() -> notices.getChildCount() == 2);
        assertEquals("五一活动", ((TextView) notices.getChildAt(0)).getText().toString());
        Banner banner = mall.findViewById(R.id.banner);
        AppTestSupport.await(() -> banner.getViewPager().getAdapter() != null);
        // One banner was seeded, so the pager adapter reports exactly one page.
        assertEquals(1, banner.getViewPager().getAdapter().getCount());
        RecyclerView tags = rows(mall, R.id.tagList, 1);
        assertEquals("热卖", text(tags.getChildAt(0), R.id.rightText));

        ViewGroup tabs = mall.findViewById(R.id.indicator);
        // Tabs are picked by position, so index 1 is the category page, as the title check right
        // after confirms.
        tabs.getChildAt(1).performClick();
        assertEquals("分类商品", text(mall, R.id.title_view));
        // Both seeded categories are listed, and the product list starts on the first category,
        // which holds only 钙片.
        RecyclerView categories = rows(mall, R.id.listView, 2);
        RecyclerView products = rows(mall, R.id.secondaryList, 1);
        assertEquals("钙片", text(products.getChildAt(0), R.id.secondTextView));
        categories.getChildAt(1).performClick();
        // The click reloads the product list in place, so the same first row is re-read until its
        // name changes to 血压计.
        AppTestSupport.await(() -> "血压计".equals(text(products.getChildAt(0), R.id.secondTextView)));
        assertEquals("￥199.0", text(products.getChildAt(0), R.id.thirdTextView));
    }

    @Test
    public void x2_newProductsAndProductDetail() {
        MallMainActivity mall = openMall();
        // Opens the list seeded under "new", which holds products 11 and 12 in that order.
        mall.findViewById(R.id.xinPinEntry).performClick();
        MallXinPinActivity list = Robolectric.buildActivity(MallXinPinActivity.class,
                shadowOf(mall).getNextStartedActivity()).setup().get();
        RecyclerView grid = rows(list, R.id.recycler, 2);
        // 血压计 comes first, matching the order given to Mall.addToList.
        assertEquals("血压计", text(grid.getChildAt(0), R.id.subtitleText));
        assertEquals("￥199.0", text(grid.getChildAt(0), R.id.valueText));
        grid.getChildAt(0).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        // The product id travels as a long extra named prodId; the default of -1 would show up
        // here if the extra were missing.
        assertEquals(11, open.getLongExtra("prodId", -1));
        MallProdDetailActivity detail = Robolectric.buildActivity(MallProdDetailActivity.class, open).setup().get();
        // The detail screen fills after it is built, so the wait is on the name; the subtitle and
        // price are checked once it shows.
        AppTestSupport.await(() -> "血压计".equals(text(detail, R.id.contentText)));
        assertEquals("上臂式", text(detail, R.id.titleText));
        assertEquals("￥199.0", text(detail, R.id.footerText));
        ViewPager images = ((Banner) detail.findViewById(R.id.banner)).getViewPager();
        // Two pages, from the two comma-separated image URLs seeded for product 11.
        assertEquals(2, images.getAdapter().getCount());
    }

    @Test
    public void x3_noticesAndNoticeDetail() {
        MallMainActivity mall = openMall();
        mall.findViewById(R.id.noticeEntry).performClick();
        MallNoticeListActivity list = Robolectric.buildActivity(MallNoticeListActivity.class,
                shadowOf(mall).getNextStartedActivity()).setup().get();
        RecyclerView rows = rows(list, R.id.recycler, 2);
        // Each row puts the title in rightText and the time in leftText.
        assertEquals("五一活动", text(rows.getChildAt(0), R.id.rightText));
        assertEquals("2026-05-01 10:00:00", text(rows.getChildAt(0), R.id.leftText));
        rows.getChildAt(0).performClick();

        MallNoticeDetailActivity detail = Robolectric.buildActivity(MallNoticeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // On the detail screen the title is in textSecond and the time is in textFirst, the
        // reverse of the naming on the list rows.
        AppTestSupport.await(() -> "五一活动".equals(text(detail, R.id.textSecond)));
        assertEquals("2026-05-01 10:00:00", text(detail, R.id.textFirst));
    }
}
