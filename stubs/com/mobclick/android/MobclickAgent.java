// Stand-in for the Mobclick analytics and update agent, which is not to be had here: it records and
// sends nothing, and finds no newer version. Only the members that the app calls.
package com.mobclick.android;

import android.content.Context;

public class MobclickAgent
{
	public static void setUpdateOnlyWifi(boolean onlyWifi)
	{
	}

	public static void onError(Context context)
	{
	}

	public static void update(Context context)
	{
	}

	public static void onResume(Context context)
	{
	}

	public static void onPause(Context context)
	{
	}
}
