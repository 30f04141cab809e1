// Stand-in for the GuoHead ad SDK's banner view, which is not to be had here: it loads and shows
// no ad. Only the members that the app calls.
package com.guohead.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GHView extends View
{
	public GHView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void startLoadAd()
	{
	}
}
