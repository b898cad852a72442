/*
 * Starts the Capacitor bridge activity, then sets a light status bar appearance so its icons
 * render dark.
 */
package com.elranex.app;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs the bridge setup before the window's status bar appearance is changed.
    super.onCreate(savedInstanceState);
    // Make the status bar icons dark
    View decor = getWindow().getDecorView();
    // The compat controller applies this setting on older Android versions too.
    WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(getWindow(), decor);
    wic.setAppearanceLightStatusBars(true);
  }
}
