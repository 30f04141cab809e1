/*
 * Checks that MyUtil sets no-title and fullscreen on a plain activity's window.
 */
package com.velverel.util;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUtilTest
{
	@Test
	public void closeWindowTitleAndStatusBarBeforeContentIsSet()
	{
		// Only create is run and a plain Activity sets no content, since a window feature can only
		// be requested before content is set.
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		MyUtil.closeWindowTitle(activity);
		MyUtil.closeWindowStatusBar(activity);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// FLAG_FULLSCREEN is one bit of the window flags, so it is tested by masking rather than
		// by equality.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}
}
