/*
 * Static helpers for an Android screen: a network check, hiding the title or status bar, and a
 * progress spinner. link shows the spinner and starts a thread that waits on the shared Show flag,
 * then posts message 0 to myHandler, which dismisses the dialog kept in the shared static field.
 */
package com.velverel.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

public class MyUtil {

	public static int test;

	public static boolean AN = true;

	public static String MYtEXT = null;

	public static boolean Show = false;

	/**
	 * Thirty-two entries: thirty names followed by two empty strings.
	 */
	public static final String[] texts = { "芝加哥公牛队", "波士顿凯尔特人队",
			"波特兰开拓者队", "洛杉矶快船队", "新泽西网队", "亚特兰大老鹰队", "俄克拉荷马雷霆队",
			"圣安东尼奥马刺队", "多伦多猛龙队", "奥兰多魔术队", "纽约尼克斯队", "萨克拉门托国王队",
			"克里夫兰骑士队", "费城76人队", "华盛顿奇才队", "夏洛特山猫队", "明尼苏达森林狼队",
			"菲尼克斯太阳队", "达拉斯小牛队", "密尔沃基雄鹿队", "金州勇士队", "印第安纳步行者队",
			"新奥尔良黄蜂队", "迈阿密热队", "孟菲斯灰熊队", "休斯顿火箭队", "底特律活塞队",
			"洛杉矶湖人队", "犹他爵士队", "丹佛掘金队", "", "" };

	/**
	 * The no-argument Handler binds to the looper of the thread that first loads this class, so
	 * the dismiss runs on that thread.
	 */
	static Handler myHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				// Dismisses whichever dialog link created last, since each call to link replaces
				// the field.
				dialog.dismiss();
				break;
			}

		};
	};

	// 判断手机网络
	public static boolean IsHaveInternet(final Context context) {
		boolean IsHave = false;
		// Any exception, such as one from a null context, leaves the result false.
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				IsHave = true;
			}
		} catch (Exception e) {
		}
		return IsHave;
	}

	public static final void closeWindowTitle(Activity activity) {
		// Android requires this before the activity sets its content view.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static final void closeWindowStatusBar(Activity activity) {
		activity.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	private static ProgressDialog dialog;

	public static void link(Context context, String show) {
		dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage(show);
		dialog.setIndeterminate(false);
		dialog.setCancelable(true);
		dialog.show();
		new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						// The spinner stays up until the caller sets Show to true, as MainActivity
						// does once its list is filled.
						if (Show == true) {
							break;
						}
					}
					// Once Show is true, the spinner stays another three seconds before message 0
					// is sent.
					Thread.sleep(3000);
					Message m = new Message();
					m.what = 0;
					myHandler.sendMessage(m);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
