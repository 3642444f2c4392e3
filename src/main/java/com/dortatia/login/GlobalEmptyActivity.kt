/*
 * Router target at path "test" that reads the "name" and "pass" extras and logs them. A debounced
 * button tap asks the app API to open the main app screen. The status, retry and MVP hooks are not
 * filled in.
 */
package com.dortatia.login

import android.view.View
import android.widget.Button
import app.login.impl.R
import app.util.LogHelper
import app.view.setDebouncedClickListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.routermodule.api.AppApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router

@RouterAnno(desc = "业务组件1的测试界面", path = "test")
class GlobalEmptyActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_test

    override fun statusWarpView(): View {
        TODO("not implemented")
    }

    override fun onLoadRetry() {
        TODO("not implemented")
    }

    override fun initView() {
        val name = intent.getStringExtra("name")
        val pass = intent.getStringExtra("pass")
        LogHelper.log(name)
        LogHelper.log(pass)

        val button = findViewById<Button>(R.id.btn)
        // subscribe() is what starts the navigation, and the outcome of the returned stream is not
        // handled here.
        button.setDebouncedClickListener {
            Router
                .withApi(AppApi::class.java)
                .goToAppMain(this)
                .subscribe()
        }



    }

    override fun closeMvp() {
    }

    override fun error(code: Int, msg: String) {
    }
}
