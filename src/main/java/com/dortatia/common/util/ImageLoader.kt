/*
 * Makes one Glide request per call; Glide picks its loader by the value's type, and the request
 * follows the context's lifecycle.
 */
package com.dortatia.common.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image (a URL, a File or a resource) into a view.
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, image: Any?) {
        Glide.with(context).load(image).into(imageView)
    }
}
