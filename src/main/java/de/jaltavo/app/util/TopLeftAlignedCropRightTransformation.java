package de.jaltavo.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.media.session.MediaSessionCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

import mx.payback.client.android.R;

/**
 * Glide {@link Transformation} that scales the image to the target {@code height} and draws it at the top left corner
 * of a bitmap of the target size filled with the theme's {@code colorOnPrimary}; whatever extends past the right edge is cropped.
 */
public class TopLeftAlignedCropRightTransformation implements Transformation<Bitmap> {

    /** Crop modes of the transformation. */
    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    /**
     * Bitmap filtering smooths the image when drawBitmap scales it into the target rectangle.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Context context;
    public CropType cropType = CropType.CENTER;
    public BitmapPool bitmapPool;
    public int width;
    public int height;

    /**
     * Constructor of {@link TopLeftAlignedCropRightTransformation}
     * @param context Context; its application context is kept.
     * @param width Width of the output bitmap, {@code 0} uses the width of the source bitmap.
     * @param height Height of the output bitmap, {@code 0} uses the height of the source bitmap.
     * @param cropType Crop mode, part of the disk cache key.
     */
    public TopLeftAlignedCropRightTransformation(Context context, int width, int height, CropType cropType) {
        this.bitmapPool = Glide.get(context.getApplicationContext()).getBitmapPool();
        this.width = width;
        this.height = height;
        this.cropType = cropType;
        this.context = context.getApplicationContext();
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Width, height and crop type all go into the key, so transformations with different
        // settings never share a cached result.
        messageDigest.update(("CropTransformation(width=" + this.width + ", height=" + this.height + ", cropType=" + this.cropType + ")").getBytes());
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap bitmap = resource.get();
        // A size of 0 is resolved from each source image; the configured fields and the cache key
        // keep their values.
        int width = (this.width == 0) ? bitmap.getWidth() : this.width;
        int height = (this.height == 0) ? bitmap.getHeight() : this.height;

        // getConfig() can return null, so ARGB_8888 is the fallback format.
        Bitmap.Config config = (bitmap.getConfig() != null)
                ? bitmap.getConfig()
                : Bitmap.Config.ARGB_8888;
        Bitmap out = this.bitmapPool.get(width, height, config);
        // A null result from the pool falls back to a newly allocated bitmap.
        if (out == null) {
            out = Bitmap.createBitmap(width, height, config);
        }

        // The scale only depends on the target height; the image stays pinned to the top left corner
        float scale = Math.max((float) height / (float) bitmap.getHeight(), (float) height / (float) bitmap.getHeight());
        float dx = 0.0f;
        float dy = 0.0f;

        // Example: a 200x100 source with target 80x50 gives scale 0.5 and rect (0,0,100,50); 20 px
        // are cut off on the right.
        RectF rect = new RectF(dx, dy, dx + (bitmap.getWidth() * scale), dy + (bitmap.getHeight() * scale));
        Canvas canvas = new Canvas(out);
        int color = MediaSessionCompat.resolveColorAttr(this.context, R.attr.colorOnPrimary);
        // The background is filled first so any area the scaled image does not cover shows this
        // color.
        canvas.drawColor(color);
        // A null source rect draws the whole bitmap.
        canvas.drawBitmap(bitmap, null, rect, this.paint);
        // The output bitmap is returned to this pool when Glide releases the resource.
        return BitmapResource.obtain(out, this.bitmapPool);
    }
}
