/*
 * Lets the banner library load images through Glide, so each banner slot shows whatever path
 * object it is given in its ImageView.
 */
package com.dortatia.community;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.youth.banner.loader.ImageLoader;

/**
 * 功能介绍: 滚动图的加载加载
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context).load(path).into(imageView);
    }
    
}
