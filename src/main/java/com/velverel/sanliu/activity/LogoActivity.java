/*
 * Splash screen that shows the logo image full screen and fades it from 30% to full opacity over
 * three seconds. When the fade ends, it opens MainActivity and finishes itself. onCreate calls
 * init to set up the window and start the fade, then refresh to attach the end listener.
 */
package com.velverel.sanliu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

public final class LogoActivity extends Activity 
{
	AlphaAnimation aa;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        init();   
        refresh();
    }
    public void init(){
    	// The no-title and fullscreen features are requested before setContentView, because the
    	// platform requires window features to be set before content is added.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);  
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        setContentView(R.layout.logo);
        aa = new AlphaAnimation(0.3f,1.0f);  
        aa.setDuration(3000);  
        findViewById(R.id.ImageView01).startAnimation(aa);  
    }
    
    public void refresh(){
    	//动画结束后进入主界面
        aa.setAnimationListener(new AnimationListener()  
        {  
         public void onAnimationEnd(Animation animation)  
         {  
          Intent it = new Intent(LogoActivity.this, MainActivity.class);  
          startActivity(it);  
          LogoActivity.this.finish();
         }  
      
         public void onAnimationRepeat(Animation animation)  
         {  
              
         }  
      
         public void onAnimationStart(Animation animation)  
         {  
              
         }     
      
        });
    }
    
    
}
