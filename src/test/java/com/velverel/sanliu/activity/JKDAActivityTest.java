/*
 * Robolectric tests for the chapter screen, in which open passes the chapter's name in the "name"
 * extra and runs JKDAActivity through setup, so getText and tv are read after creation; the back
 * test reuses MainActivityTest.pressBackThen.
 */
package com.velverel.sanliu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
		// getText is called again by name on the opened activity; the result must start with the
		// first heading and carry no surrounding whitespace.
		String text = open("ji1").getText("ji1");
		assertTrue(text.startsWith("一、计篇\n"));
		assertEquals(text.trim(), text);
		// An unknown name is expected to let setup finish and leave tv empty.
		assertEquals("", open("nosuchchapter").tv.getText().toString());
	}

	@Test
	public void backAsksAndHomeReturnsToTheList()
	{
		JKDAActivity chapter = open("ji1");
		// Here the negative button reads "首页", and pressing it should start MainActivity and
		// finish the chapter.
		MainActivityTest.pressBackThen(chapter, "首页");
		assertEquals(MainActivity.class.getName(), shadowOf(chapter).getNextStartedActivity().getComponent().getClassName());
		assertTrue(chapter.isFinishing());
	}
}
