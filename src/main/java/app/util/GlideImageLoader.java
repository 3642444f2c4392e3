package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/** 图片压缩加载 */
public class GlideImageLoader implements c.z.a.k.a_2 {

  /**
   * 加载压缩图片
   *
   * @param size 图片压缩大小
   */
  @Override
  public void a(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
    // The request is typed to Bitmap. The uri is set on it before the options are chained.
    c.f.a.g_2<Bitmap> request = c.f.a.c_2.e(context).b();
    request.a(uri);
    // size is passed as both width and height, so the requested target is always square.
    request
      .a(new c.f.a.p.f_2().a(size, size).a(placeholder).b())
      .a(imageView);
  }

  /**
   * 加载压缩图片
   *
   * @param size 图片压缩大小
   */
  @Override
  public void b(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
    // Same steps and arguments as the other square overload.
    c.f.a.g_2<Bitmap> request = c.f.a.c_2.e(context).b();
    request.a(uri);
    request
      .a(new c.f.a.p.f_2().a(size, size).a(placeholder).b())
      .a(imageView);
  }

  /**
   * 加载压缩图片
   * @param width 宽度压缩大小
   * @param height  高度压缩大小
   */
  @Override
  public void a(Context context, int width, int height, ImageView imageView, Uri uri) {
    // Untyped request with HIGH priority. width and height are passed separately, so non-square
    // targets are possible.
    c.f.a.c_2.e(context)
      .a(uri)
      .a(new c.f.a.p.f_2().a(width, height).a(Priority.HIGH).d())
      .a(imageView);
  }

  /**
   * 加载压缩GIF图片
   * @param width 宽度压缩大小
   * @param height  高度压缩大小
   */
  @Override
  public void b(Context context, int width, int height, ImageView imageView, Uri uri) {
    // The request is typed to GifDrawable, unlike the Bitmap requests above.
    c.f.a.g_2<GifDrawable> request = c.f.a.c_2.e(context).d();
    request
      .a(uri);
    request
      .a(new c.f.a.p.f_2().a(width, height).a(Priority.HIGH).d())
      .a(imageView);
  }
}
