/*
 * Filters every activity launch from this Cordova activity and gates the back key behind a review
 * prompt. startActivity passes an intent on to the parent only when its target class name contains
 * an allow-listed prefix or its data URI contains "migamecenter". onBackPressed and onKeyDown both
 * consult has_call_review_guide, which blocks back while a review is still due.
 */
package com.google.utils;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.google.littleDog.ReviewGuide;

import org.apache.cordova.CordovaActivity;

/*
跳转过滤：只放行白名单中的跳转，返回键受评价引导控制
 */
public class DisableGoogleJump extends CordovaActivity {

    private final String TAG = "xyz";


    @Override
    public void startActivity(Intent intent) {
        if(intent!=null){
            try {
                // Empty defaults keep the contains checks working when the intent has no component
                // or no data; the getters then throw, and the inner catches absorb it.
                String name = "";
                String s ="";
                try{
                    name = intent.getComponent().getClassName();
                }catch (Exception e){
                    e.printStackTrace();
                }
                try{
                    s = intent.getData().toString();
                }catch (Exception e){
                    e.printStackTrace();
                }

                //只放行视频/广告页面的跳转，其余只放行 migamecenter 链接
                Log.e(TAG,name);
                Log.e(TAG,s);
                // Substring matching, so any class under a listed package passes, not just one
                // exact class.
                if(name.contains("com.google.yexiaolong.VideoActivity")
                    || name.contains("com.miui.zeus.mimo.sdk.activityProxy.FullScreenProxyActivity")
                    || name.contains("com.miui.zeus.mimo.sdk.activityProxy.ProxyActivity")
                    || name.contains("com.ij.gdt.view.AdVideoActivity")
                    || name.contains("com.unity3d.ads")
                    ||name.contains("com.vungle")
                    ||name.contains("com.facebook.ads")
                    ||name.contains("com.qq.e.ads"))
                    {
                    Log.e(TAG, "I am be call... ");
                    super.startActivity(intent);
                    Log.e(TAG, "I am be call  end... ");
                }
                else if(s.contains("migamecenter")){
                    // Intents failing both checks are dropped with no error to the caller.
                    super.startActivity(intent);
                }

            }catch (Exception e){
                Log.e(TAG, "DisableGoogleJump.startActivity(Intent intent)  出异常了");
                e.printStackTrace();
            }
        }else{
            Log.e(TAG, "intent 是空的");
        }

    }


    @Override
    public void onBackPressed() {
        if(has_call_review_guide()) {
            super.onBackPressed();
        }
    }

    // KeyEvent.KEYCODE_BACK  4
    @Override
    public boolean onKeyDown( int keyCode , KeyEvent event ) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so the parent never handles it.
            if(!has_call_review_guide()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Has a side effect: each call that meets the condition shows the review view again. For
     * example, with run time 120, a threshold of 60, needReview set and no review recorded, it
     * shows the view and returns false.
     */
    private boolean  has_call_review_guide(){
        MiUtils.showLog(TAG,"点击了返回键....");
        if (MiUtils.getGameRunTime(XmParms.gameStartTime) > XmParms.review_start_time && XmParms.needReview && !ReviewGuide.getHasReview(this)) {
            ReviewGuide.showReviewViewVisible();
            MiUtils.showLog(TAG,"点击了返回键2....");
            return false;
        }
        return true;
    }



}
