/*
 * Prepares the app process: secondary dex files are installed as the base context attaches, then
 * onCreate starts component routing, mutes RxJava errors, registers the named modules, starts
 * push, adds the activity tracker and starts analytics with automatic page collection.
 */
package com.dortatia.wkcommunity

import android.content.Context

import androidx.multidex.MultiDex

import cn.jpush.android.api.JPushInterface

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.dortatia.common.base.BaseApplication
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.impl.application.ModuleManager
import com.xiaojinzi.component.support.RxErrorIgnoreUtil

class AppAplication : BaseApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Done before onCreate so startup code can load classes from secondary dex files.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Component.init(this, false)
        //RxJava错误处理
        RxErrorIgnoreUtil.ignoreError()
        ModuleManager.getInstance().registerArr("app", "login", "community", "mine", "service", "door", "com", "mall")
        //极光初始化
        JPushInterface.init(BaseApplication.appContext)
        //极光日志开关
        JPushInterface.setDebugMode(false)
        // The tracker counts started activities and opens phone login when a token is set.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        //友盟初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
}
