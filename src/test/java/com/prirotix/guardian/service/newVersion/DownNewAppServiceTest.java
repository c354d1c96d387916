/*
 * Tests DownNewAppService's update path against the backend, end to end. The service queues a
 * download with DownloadManager, the test fetches the file into the recorded destination itself,
 * and then it sends the completion broadcast that decides whether the installer is launched. In
 * the first run the archive is given a signature other than the app's, and no installer may start.
 * In the second run it carries the app's signature, and an ACTION_VIEW of the package archive is
 * expected. A second test feeds a null intent, as a sticky restart delivers, and expects the
 * download id to stay at -1.
 */
package com.prirotix.guardian.service.newVersion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.prirotix.guardian.entity.AppVersionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.AppFiles;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DownNewAppServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Plays the system's download manager: fetches what the app queued into its destination. */
    private File download(long id) throws Exception {
        // The request recorded under this id gives both the source URL and the destination path
        // the service chose.
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        File target = new File(request.getDestination().getPath());
        // Creates the destination folder, which fresh test storage lacks.
        target.getParentFile().mkdirs();
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // The whole file is written before the completion broadcast is sent, so the service
            // only ever sees it complete.
            Files.write(target.toPath(), bytes.toByteArray());
        }
        return target;
    }

    /**
     * Records what the package manager returns for the archive at path, so the service's signature
     * check reads this signature instead of parsing the placeholder bytes.
     */
    private static void packageSignedWith(String path, Signature signature) {
        PackageInfo archive = new PackageInfo();
        // The same package name as the app, so the signature is the only thing that differs
        // between the two runs.
        archive.packageName = "com.prirotix.guardian";
        archive.signatures = new Signature[]{signature};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(path, archive);
    }

    @Test
    public void newerVersionIsDownloadedAndInstalledOnlyWithTheAppsSignature() throws Exception {
        Backend.start();
        // As on a phone, the public download folder lies in the external storage folder.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Each test gets new storage folders, but FileProvider keeps the roots it first read.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field of FileProvider; clearing it forces the roots to be
        // read again from this test's storage folders.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Maps the apk extension so the install intent can carry the package-archive MIME type
        // checked at the end.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive");
        // Plain bytes, not a real package; the archive info comes from packageSignedWith.
        byte[] apk = "new app package".getBytes();
        AppFiles.publish("LemGuardian", 2, "LemGuardian");
        AppFiles.upload("LemGuardian", apk);
        Signature appSignature = new Signature("0102");
        // Gives the installed app a known signature for the downloaded archive to be compared
        // against.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{appSignature};
        AppVersionBean version = new AppVersionBean();
        version.FileName = "LemGuardian";
        version.Version = "2";
        // The same host rule the other test helpers use: the guardian.apiHost property, else
        // localhost port 18080.
        version.FilePath = System.getProperty("guardian.apiHost", "http://localhost:18080/")
                + "LMService/Health/file/download/LemGuardian";

        // startCommand runs onStartCommand with flags 0 and start id 1; that run queues the
        // download.
        ServiceController<DownNewAppService> service = Robolectric.buildService(DownNewAppService.class,
                new Intent().putExtra("versionInfo", version)).create().startCommand(0, 1);
        // downloadId is the DownloadManager id of the queued request, read straight from the
        // service's downloader.
        long id = service.get().downloader.downloadId;
        File file = download(id);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // The name is FileName, _V_ and Version plus .apk: LemGuardian and 2 give
        // LemGuardian_V_2.apk.
        assertEquals("LemGuardian_V_2.apk", file.getName());

        packageSignedWith(file.getPath(), new Signature("0303"));
        // Acts as the system's completion broadcast for this id; the receiver runs on the main
        // looper, which is why the looper is idled next.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No installer starts when the signatures differ.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A new service for the second run, so it queues its own download under a new id.
        service = Robolectric.buildService(DownNewAppService.class,
                new Intent().putExtra("versionInfo", version)).create().startCommand(0, 1);
        id = service.get().downloader.downloadId;
        file = download(id);
        packageSignedWith(file.getPath(), appSignature);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the last segment is compared, because the rest of the content URI depends on the
        // provider's authority and root.
        assertEquals(file.getName(), Uri.parse(install.getDataString()).getLastPathSegment());
    }

    @Test
    public void stickyRestartWithoutIntentStartsNoDownload() {
        // Calling onStartCommand with a null intent mirrors a sticky restart; -1 is the id the
        // downloader holds before any download is queued.
        DownNewAppService service = Robolectric.buildService(DownNewAppService.class).create().get();
        service.onStartCommand(null, 0, 1);
        assertEquals(-1, service.downloader.downloadId);
    }
}
