/*
 * Clicks each of the five brand rows on the SOS settings screen. Each must open the web screen on
 * that brand's bundled asset page, and that asset must hold an ordered list.
 */
package com.prirotix.guardian.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SosSettingActivityTest {
    @Test
    public void eachBrandOpensItsBundledGuide() throws Exception {
        SosSettingActivity settings = Robolectric.buildActivity(SosSettingActivity.class).setup().get();
        int[] rows = {R.id.tv_huawei, R.id.tv_xiaomi, R.id.tv_oppo, R.id.tv_vivo, R.id.tv_meizu};
        // Page names pair with the row ids by index, and each becomes the asset file name with
        // ".html" added.
        String[] pages = {"huawei", "xiaomi", "oppo", "vivo", "meizu"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent page = AppTestSupport.nextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
            CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + pages[i] + ".html", url);
            try (InputStream in = settings.getAssets().open(pages[i] + ".html")) {
                // The "\\A" delimiter matches only at the start of input, so next() returns the
                // whole file; the try block closes the stream.
                assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<ol>"));
            }
        }
    }
}
