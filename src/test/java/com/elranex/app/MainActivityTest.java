/*
 * Launches MainActivity under Robolectric and checks that its web view loaded the local origin,
 * that the bundled index page has a head element, and that the status bar is set to light
 * appearance, which gives dark icons. The Workers shadow replaces the service-worker controller,
 * and a fake WebView package is installed before the activity is built.
 */
package com.elranex.app;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.webkit.*;
import androidx.core.view.WindowInsetsControllerCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.Workers.class)
public class MainActivityTest {
  @Implements(ServiceWorkerController.class)
  public static class Workers {
    @Implementation
    public static ServiceWorkerController getInstance() {
      return new ServiceWorkerController() {
        public ServiceWorkerWebSettings getServiceWorkerWebSettings() { return null; }
        public void setServiceWorkerClient(ServiceWorkerClient client) {}
      };
    }
  }

  @Test
  public void launchServesPageWithDarkStatusBarIcons() throws Exception {
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.android.webview";
    webView.versionName = "120.0";
    // This runs before buildActivity so a WebView package is present during setup.
    ShadowWebView.setCurrentWebViewPackage(webView);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    assertTrue(new String(activity.getAssets().open("public/index.html").readAllBytes()).contains("<head>"));
    assertTrue(new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightStatusBars());
  }
}
