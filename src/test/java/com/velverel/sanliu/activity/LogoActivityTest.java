/*
 * Checks that the splash starts MainActivity only after the looper clock passes its fade, and then
 * finishes.
 */
package com.velverel.sanliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest
{
	@Test
	public void startsMainActivityWhenTheFadeEnds()
	{
		// create, start and resume are called by hand instead of setup, which would also run
		// postCreate and make the window visible.
		LogoActivity splash = Robolectric.buildActivity(LogoActivity.class).create().start().resume().get();
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		// 3100 ms is just over the three seconds at which the hand-over is expected.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
