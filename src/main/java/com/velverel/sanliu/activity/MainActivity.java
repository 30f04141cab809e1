/*
 * Home screen that lists the thirteen chapters. onCreate sets a full-screen layout and registers
 * the MobclickAgent error and update hooks. If MyUtil.IsHaveInternet reports no connection, it
 * shows a toast and finishes. It then fills the ListView through initListView and loads a banner
 * ad. Tapping a row opens JKDAActivity with that chapter's asset base name in the "name" extra.
 * onResume and onPause forward to MobclickAgent, and Back asks before ending the process.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.guohead.sdk.GHView;
import com.velverel.util.MyUtil;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends Activity 
{

	private ArrayList<HashMap<String, Object>> listItems;
	private SimpleAdapter listItemAdapter;
	private ListView lv;
	private LinearLayout testid2;
	private LayoutInflater mInflater;
	private View convertView;
	private GHView ghView_2;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Window features are requested before setContentView, for the same platform rule as on
		// the splash screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.main);

		//方法中参数true表示友盟在wifi环境才会更新版本，参数false表示在2g/3g环境也提示更新。
		MobclickAgent.setUpdateOnlyWifi(false);
		//友盟错误统计
		MobclickAgent.onError(this);
		//检测版本更新
		MobclickAgent.update(this);

		//判断是否连接网络 true:已连接  false:未连接并关闭
		if (MyUtil.IsHaveInternet(this) == false){
			Toast.makeText(MainActivity.this, "连接网络错误 ,请检查...",
					Toast.LENGTH_LONG).show();          
			// 关闭界面
			this.finish();
		 }	

		lv = (ListView) findViewById(R.id.lv);
		//生成动态数组，加入数据
		initListView();
		//为列表设置适配器
		lv.setAdapter(listItemAdapter);
		
		//加载广告
		testid2 = (LinearLayout) findViewById(R.id.testid2);
		// The ad view is inflated from its own layout and added into the testid2 container. The
		// GHView is then found inside that inflated view rather than the activity layout, which is
		// why convertView.findViewById is used.
		mInflater = LayoutInflater.from(this);		
		convertView = mInflater.inflate(R.layout.test1, null);
		testid2.addView(convertView);
		ghView_2 = (GHView) convertView.findViewById(R.id.mGHView_test);
		ghView_2.setAdUnitId("6e9130748387256dd497ff9816d397d3");
		ghView_2.startLoadAd();
		MyUtil.Show = true;
		MyUtil.link(MainActivity.this,"正在加载信息");

		
		lv.setOnItemClickListener(new OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) 
			{
				Intent intent = new Intent(MainActivity.this,JKDAActivity.class);
				// Positions map one to one onto the rows built in initListView. For example,
				// position 0 is the first chapter row and sends "ji1", which JKDAActivity turns
				// into the asset ji1.txt. Adding or reordering rows needs the same change here.
				switch (position)
				{
				//一、计篇
				case 0:
					intent.putExtra("name","ji1");
					break;
				//二、作战篇
				case 1:
					intent.putExtra("name","zhan2");
					break;
				//三、谋攻篇
				case 2:
					intent.putExtra("name","mo3");
					break;
				//四、形篇
				case 3:
					intent.putExtra("name","xing4");
					break;
				//五、势篇
				case 4:
					intent.putExtra("name","shi5");
					break;
				//六、虚实篇
				case 5:
					intent.putExtra("name","xushi6");
					break;
				//七、军争篇
				case 6:
					intent.putExtra("name","junshi7");
					break;
				//八、九变篇
				case 7:
					intent.putExtra("name","jiubian8");
					break;
				//九、行军篇
				case 8:
					intent.putExtra("name","xingjun9");
					break;
				//十、地形篇
				case 9:
					intent.putExtra("name","dixing10");
					break;
				//十一、九地篇
				case 10:
					intent.putExtra("name","jiudi11");
					break;
				//十二、火攻篇
				case 11:
					intent.putExtra("name","huogong12");
					break;
				//十三、用间篇
				case 12:
					intent.putExtra("name","yongjian13");
					break;
				}
				startActivity(intent);
				// This activity finishes after launching the chapter, so JKDAActivity provides its
				// own way back by starting a new MainActivity.
				finish();	
			}
		});
	}
	private void initListView() 
	{
		listItems = new ArrayList<HashMap<String, Object>>();
		// Builds one map per row, with key txt1 for the title and ItemImage for the icon resource
		// ID. These keys must match the from-array given to the adapter below.
		for(int i=0;i<13;i++)
		{
			HashMap<String, Object> map = new HashMap<String, Object>();
			String txt = null;
			switch(i){             
			case 0: txt = "一         计篇";break;
			case 1: txt = "二      作战篇";break;
			case 2: txt = "三       谋攻篇";break;
			case 3: txt = "四          形篇";break;
			case 4: txt = "五          势篇";break;
			case 5: txt = "六       虚实篇";break;
			case 6: txt = "七       军争篇";break;
			case 7: txt = "八       九变篇";break;
			case 8: txt = "九       行军篇";break;
			case 9: txt = "十       地形篇";break;
			case 10:txt = "十一   九地篇";break;
			case 11:txt = "十二   火攻篇";break;
			case 12:txt = "十三   用间篇";break;
			}
			map.put("txt1", txt);
			// Icons are looked up by name, so row i uses the drawable a(i+1): row 0 resolves a1
			// and row 12 resolves a13. getIdentifier returns 0 when no drawable has that name.
			map.put("ItemImage", getResources().getIdentifier("a"+(i+1), "drawable", getPackageName()));//添加图像资源的ID
			listItems.add(map);
		}
		//生成适配器的Item和动态数组对应的元素
		listItemAdapter = new SimpleAdapter(this,listItems,// 数据源 
				R.layout.item_cat,//ListItem的XML实现
				//动态数组与ImageItem对应的子项		
				new String[] {"txt1", "ItemImage"}, 
				//ImageItem的XML文件里面的一个TextView,一个ImageView ID
				new int[] {R.id.txt1,R.id.image1}
		);
	}
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			new AlertDialog.Builder(this)
			.setTitle("")
			.setMessage("确定要退出程序？")
			.setNegativeButton("返回",
					new DialogInterface.OnClickListener() 
			{
				// The negative button's handler is empty, so it only dismisses the dialog and
				// leaves this screen open.
				public void onClick(DialogInterface dialog,
						int which)
						{
				}
			}
					)

					.setPositiveButton("确认",
							new DialogInterface.OnClickListener()
							{
						public void onClick(DialogInterface dialog,
								int whichButton)
								{
							// System.exit ends the whole process, not just this activity.
							System.exit(0);
						}
							}
							)
							.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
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
	
}
