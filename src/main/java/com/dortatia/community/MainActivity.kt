/*
 * Activity that only inflates the activity_main layout on creation, with no further setup.
 */
package com.dortatia.community

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.common.LayoutRes

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_main)
    }
}
