package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundedCornersTransformation(dp: Int) : BitmapTransformation() {

    /** Each instance keeps its own radius. */
    private var radius = 0f

    private companion object BitmapRounder {
        /**
         * @return a rounded bitmap
         */
        fun drawRoundedBitmap(pool: BitmapPool, source: Bitmap?, radius: Float): Bitmap? {
            if (source == null) return null
            // ARGB_8888 keeps an alpha channel, so the pixels outside the rounded rectangle are
            // left transparent.
            var result: Bitmap? = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
            if (result == null) {
                result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(result!!)
            val paint = Paint()
            // CLAMP stretches edge pixels if drawing goes beyond the source, which this same-size
            // rect never does.
            paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val rectF = RectF(0.0f, 0.0f, source.width.toFloat(), source.height.toFloat())
            canvas.drawRoundRect(rectF, radius, radius, paint)
            return result
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The class and the radius tell apart the cached results of different transformations.
        messageDigest.update("${javaClass.name}$radius".toByteArray(Key.CHARSET))
    }

    init {
        radius = dp.toFloat()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight).let {
        // The result has the same size as the bitmap returned by TransformationUtils.centerCrop, and is
        // null only if that bitmap is null.
        return BitmapRounder.drawRoundedBitmap(pool, it, radius)
    }
}
