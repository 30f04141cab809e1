/*
 * The launcher activity is found from the package's manifest rather than named, so the run follows
 * whichever class declares the launcher category.
 */
package com.velverel.sanliu.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: does the launcher's part under Robolectric, lets the splash's fade end,
 * starts the screen that it hands over to and prints each list row's label.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start() throws Exception
	{
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first activity resolved for the launcher intent is taken; if none declares it,
		// get(0) throws.
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0).activityInfo.name;
		Activity splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
		// Advancing the main looper's clock by 3100 ms runs the splash's delayed work, which
		// starts the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The next screen is built from the splash's own intent, so any extras it set reach that
		// screen.
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		ListView lv = (ListView) screen.findViewById(R.id.lv);
		for (int i = 0; i < lv.getCount(); i++)
		{
			// getView with a null convertView inflates a fresh row for each index, so every label
			// comes from its own row.
			System.out.println(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.txt1)).getText());
		}
	}
}
