package com.velverel.sanliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class JKDAActivityTest
{
	private static JKDAActivity open(String name)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), JKDAActivity.class).putExtra("name", name);
		return Robolectric.buildActivity(JKDAActivity.class, intent).setup().get();
	}

	@Test
	public void getTextDecodesGb2312AndTrimsAndAMissingFileLeavesTheScreenEmpty()
	{
		String text = open("ji1").getText("ji1");
		assertTrue(text.startsWith("一、计篇\n"));
		assertEquals(text.trim(), text);
		assertEquals("", open("nosuchchapter").tv.getText().toString());
	}

	@Test
	public void backAsksAndHomeReturnsToTheList()
	{
		JKDAActivity chapter = open("ji1");
		chapter.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出程序？", shadowOf(dialog).getMessage());
		Button home = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("首页", home.getText().toString());
		home.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MainActivity.class.getName(), shadowOf(chapter).getNextStartedActivity().getComponent().getClassName());
		assertTrue(chapter.isFinishing());
	}
}
