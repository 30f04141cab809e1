/*
 * Robolectric tests for the chapter list, covering its rows, opening each chapter, the
 * missing-network exit, the back dialog and the loading spinner; pressBackThen is shared with
 * JKDAActivityTest.
 */
package com.velverel.sanliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.guohead.sdk.GHView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/** The chapters' headings, in the list's order, as the chapter files begin. */
	static final String[] HEADINGS = { "一、计篇", "二、作战篇", "三、谋攻篇", "四、形篇", "五、势篇", "六、虚实篇",
			"七、军争篇", "八、九变篇", "九、行军篇", "十、地形篇", "十一、九地篇", "十二、火攻篇", "十三、用间篇" };

	@Test
	public void listsTheThirteenChaptersInOrderWithTheBanner()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lv = (ListView) activity.findViewById(R.id.lv);
		assertEquals(13, lv.getCount());
		for (int i = 0; i < 13; i++)
		{
			View row = lv.getAdapter().getView(i, null, lv);
			TextView label = (TextView) row.findViewById(R.id.txt1);
			// The label may differ from the file's heading by spaces and the "、", so both are
			// stripped: "一、计篇" becomes "一计篇", and so must the label.
			assertEquals(HEADINGS[i].replace("、", ""), label.getText().toString().replace(" ", ""));
			ImageView image = (ImageView) row.findViewById(R.id.image1);
			int picture = shadowOf(image.getDrawable()).getCreatedFromResId();
			// The row's picture is checked by resource entry name, so row i = 0 must show "a1" and
			// row 12 "a13".
			assertEquals("a" + (i + 1), activity.getResources().getResourceEntryName(picture));
		}
		// The banner is looked up inside the testid2 container, not from the activity root.
		assertTrue(activity.findViewById(R.id.testid2).findViewById(R.id.mGHView_test) instanceof GHView);
	}

	@Test
	public void opensEachChapterFromItsRow()
	{
		for (int i = 0; i < 13; i++)
		{
			// A new activity is built for each row because a click finishes the one it was made
			// on.
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			ListView lv = (ListView) activity.findViewById(R.id.lv);
			// The clicked view is null; only position and id are passed to the listener.
			lv.performItemClick(null, i, i);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(JKDAActivity.class.getName(), intent.getComponent().getClassName());
			assertTrue(activity.isFinishing());
			JKDAActivity chapter = Robolectric.buildActivity(JKDAActivity.class, intent).setup().get();
			// The chapter's name is the assertion message, so a failure names the file that did
			// not start with its heading.
			assertTrue(intent.getStringExtra("name"), chapter.tv.getText().toString().startsWith(HEADINGS[i] + "\n"));
		}
	}

	@Test
	public void withoutNetworkShowsTheErrorAndFinishes()
	{
		// No active network is set before the activity is built, so the check made during creation
		// sees none.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("连接网络错误 ,请检查...", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksAndReturnKeepsTheList()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(pressBackThen(activity, "返回").isShowing());
		assertFalse(activity.isFinishing());
	}

	/** Presses back, checks the question and presses its negative button, never "确认". */
	static AlertDialog pressBackThen(Activity activity, String negative)
	{
		// Only ACTION_DOWN is dispatched; the dialog is expected to appear on it without a
		// matching key-up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出程序？", shadowOf(dialog).getMessage());
		Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(negative, button.getText().toString());
		button.performClick();
		// Idling runs whatever the button click posted to the main looper before the caller checks
		// the result.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void theLoadingSpinnerClosesAfterThreeSeconds() throws InterruptedException
	{
		Robolectric.buildActivity(MainActivity.class).setup();
		AlertDialog spinner = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正在加载信息", shadowOf(spinner).getMessage());
		assertTrue(spinner.isShowing());
		// Real time is slept rather than the looper clock advanced, because the spinner is
		// expected to close from work done in real time; idle then runs anything posted back to
		// the main looper.
		Thread.sleep(3300);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(spinner.isShowing());
	}
}
