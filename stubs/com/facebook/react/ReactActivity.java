// Stand-in for React Native's ReactActivity: the JVM cannot load React Native's engine.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only onCreate and onResume reach the delegate here; React Native's ReactActivity forwards pause
 * and destroy too.
 */
public abstract class ReactActivity extends Activity {
  private final ReactActivityDelegate mDelegate;

  protected ReactActivity() {
    mDelegate = createReactActivityDelegate();
  }

  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate.onCreate(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    mDelegate.onResume();
  }

  /** JavaScript leaves every back press unhandled here, so it reaches the default. */
  @Override
  public void onBackPressed() {
    invokeDefaultOnBackPressed();
  }

  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
