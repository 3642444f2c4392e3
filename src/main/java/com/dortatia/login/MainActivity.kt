/*
 * Route "login/login" that shows activity_main and at once starts GlobalEmptyActivity through a
 * plain explicit Intent.
 */
package com.dortatia.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.login.impl.R
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(desc = "业务组件1的测试界面", host = "login", path = "login")
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // No extras are put on this Intent, so GlobalEmptyActivity reads null for "name" and
        // "pass".
        val intent = Intent(this, GlobalEmptyActivity::class.java)

        startActivity(intent)
    }


}
