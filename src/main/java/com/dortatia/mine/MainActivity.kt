/*
 * Main screen of this module; on creation it only shows the activity_main layout from LayoutIds.
 */
package com.dortatia.mine

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.area.LayoutIds

/**
 * 主页面
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_main)
    }
}
