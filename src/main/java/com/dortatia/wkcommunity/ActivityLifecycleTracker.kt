package com.dortatia.wkcommunity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.dortatia.common.base.BaseApplication
import com.dortatia.login.activity.LoginByPhoneActivity

/**
 * 监听界面活动状态
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    //统计已启动的activity数量
    override fun onActivityStarted(activity: Activity) {
        // startedActivities counts started but not yet stopped activities. Zero means none are visible.
        BaseApplication.startedActivities++
        //处理逻辑跳转登录
        // A token left here asks for the login screen once; it is cleared so that the login
        // screen's own start, and the starts after it, are not sent there again.
        if (BaseApplication.userToken != "") {
            BaseApplication.userToken = ""
            Toast.makeText(BaseApplication.appContext, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(BaseApplication.appContext, LoginByPhoneActivity::class.java)
            // NEW_TASK is needed because this start uses an application context, not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApplication.appContext.startActivity(intent)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Pairs with the increment in onActivityStarted.
        BaseApplication.startedActivities--
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
}
