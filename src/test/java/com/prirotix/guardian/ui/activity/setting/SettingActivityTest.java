/*
 * Puts one file in the cache directory, clears it through the settings screen's confirm dialog,
 * and waits for the size to read "0B". It then opens the agreement and privacy rows. For each, the
 * web screen must load the matching URL, and that URL must serve a page containing a heading.
 */
package com.prirotix.guardian.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.prirotix.guardian.AppTestSupport;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.app.StoragePaths;
import com.prirotix.guardian.ui.activity.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void clearCacheAndOpenAgreementAndPrivacy() throws Exception {
        File cached = new File(StoragePaths.CACHE_DIR, "old.image");
        // Parent directories are created first, since the cache folder may not exist yet.
        cached.getParentFile().mkdirs();
        // A 4096-byte file makes the shown cache size non-zero before clearing.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertNotEquals("0B", size.getText().toString());

        settings.findViewById(R.id.layout_clear_cache).performClick();
        // Clearing happens only after the dialog's confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit_goal).performClick();
        // The size text changes asynchronously after the delete, so it is awaited.
        AppTestSupport.await(() -> "0B".equals(size.getText().toString()));
        assertFalse(cached.exists());

        // The two arrays pair by index, each row with the URL it must open.
        int[] rows = {R.id.layout_agreement, R.id.layout_privacy};
        String[] urls = {ServerUrls.getUserAgreementUrl(), ServerUrls.getPrivacyUrl()};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent page = AppTestSupport.nextStartedActivity();
            assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
            CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class, page).setup().get();
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
            assertTrue(AppTestSupport.page(urls[i]).contains("<h1>"));
        }
    }
}
