/*
 * Loads pictures into ImageViews through Glide, serving as the image engine for the Matisse
 * picker. The two thumbnail methods decode to a bitmap and crop it to a size-by-size square,
 * showing a placeholder until it is ready. The two full-image methods scale to fit within width by
 * height at high priority: one lets Glide pick the resource type, the other requests an animated
 * GIF.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/** 图片压缩加载 */
public class GlideImageLoader implements ImageEngine {

  /**
   * 加载压缩图片
   *
   * @param size 图片压缩大小
   */
  @Override
  public void loadThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
    // override(size, size) with centerCrop fills the whole square and trims the overflow. For
    // example, a 400×200 image at size 100 is scaled to 200×100, and its centre 100×100 is kept.
    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
    request.load(uri);
    request
      .apply(new RequestOptions().override(size, size).placeholder(placeholder).centerCrop())
      .into(imageView);
  }

  /**
   * 加载压缩图片
   *
   * @param size 图片压缩大小
   */
  @Override
  public void loadGifThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
    // Same request as loadThumbnail. asBitmap turns a GIF into a single still frame, so GIF
    // thumbnails do not animate.
    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
    request.load(uri);
    request
      .apply(new RequestOptions().override(size, size).placeholder(placeholder).centerCrop())
      .into(imageView);
  }

  /**
   * 加载压缩图片
   * @param width 宽度压缩大小
   * @param height  高度压缩大小
   */
  @Override
  public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
    // With no asBitmap or asGif call, Glide decodes to whatever Drawable type suits the source.
    // fitCenter keeps the aspect ratio inside width×height; for example, 400×200 into 100×100
    // becomes 100×50.
    Glide.with(context)
      .load(uri)
      .apply(new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter())
      .into(imageView);
  }

  /**
   * 加载压缩GIF图片
   * @param width 宽度压缩大小
   * @param height  高度压缩大小
   */
  @Override
  public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
    // asGif requests a GifDrawable so the image animates. The size, priority and fitCenter options
    // match loadImage.
    RequestBuilder<GifDrawable> request = Glide.with(context).asGif();
    request
      .load(uri);
    request
      .apply(new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter())
      .into(imageView);
  }
}
