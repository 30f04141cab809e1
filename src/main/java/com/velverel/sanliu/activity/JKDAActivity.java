/*
 * Shows the text of one chapter. onCreate first runs init to build the layout and start a banner
 * ad. It then runs refresh, which reads the "name" extra from the launching intent and puts the
 * matching asset file's text into the TextView. getText reads the whole asset "<name>.txt" as
 * GB2312 text, so callers pass the base name without an extension. The Back key opens a dialog
 * that either reopens MainActivity or ends the process.
 */
package com.velverel.sanliu.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.guohead.sdk.GHView;
import com.mobclick.android.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;

public class JKDAActivity extends Activity
{
	TextView tv;
	Intent intent;
	private LinearLayout testid2;
	private LayoutInflater mInflater;
	private View convertView;
	private GHView ghView_2;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// init must run before refresh, because refresh writes into tv and init only looks tv up
		// after setContentView.
		init();
		refresh();
	}

	private void refresh()
	{
		intent = getIntent();
		String name = intent.getStringExtra("name");
		tv.setText(getText(name));
	}

	private void init()
	{
		setContentView(R.layout.jkda);
		tv = (TextView) findViewById(R.id.tv);
		testid2 = (LinearLayout) findViewById(R.id.testid2);
		mInflater = LayoutInflater.from(this);
		convertView = mInflater.inflate(R.layout.test1, null);
		testid2.addView(convertView);
		ghView_2 = (GHView) convertView.findViewById(R.id.mGHView_test);
		ghView_2.setAdUnitId("6e9130748387256dd497ff9816d397d3");
		ghView_2.startLoadAd();

	}

	@Override
	public void onResume()
	{

		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause()
	{

		super.onPause();
		MobclickAgent.onPause(this);
	}

	public String getText(String name)
	{
		String text = null;
		try
		{
			// For example, a name of "ji1" opens the asset "ji1.txt". If the open or the read
			// throws, the catch leaves text as null, and null is returned.
			InputStream is = getAssets().open(name + ".txt");// 从Assets文件下取数据
			int len = is.available();
			byte[] buf = new byte[len];
			is.read(buf);
			is.close();
			text = new String(buf, "GB2312");
			text = text.trim();

		} catch (IOException e)
		{
		}
		return text;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			new AlertDialog.Builder(this).setTitle("").setMessage("确定要退出程序？").setNegativeButton("首页", new DialogInterface.OnClickListener()
			{

				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// A new MainActivity is started because MainActivity finished itself when it
					// opened this screen, so there is no list below this one on the back stack.
					Intent it = new Intent(JKDAActivity.this, MainActivity.class);
					startActivity(it);
					finish();
				}
			}).setPositiveButton("确认", new DialogInterface.OnClickListener()
			{

				public void onClick(DialogInterface dialog, int whichButton)
				{
					System.exit(0);
				}
			}).show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
