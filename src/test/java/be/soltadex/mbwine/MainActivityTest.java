package be.soltadex.mbwine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void loadsLocalhost() {
    // setupActivity runs the activity through its startup lifecycle, so the first page load has
    // happened before the assertion.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    // The web view shadow records the most recently loaded URL.
    assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
  }
}
