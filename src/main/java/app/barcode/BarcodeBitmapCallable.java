/*
 * Renders a barcode as an Android bitmap wrapped in an RxJava Single. call() asks the generator's
 * ZXing writer for a bit matrix 630 columns wide and 1 row high, and colours the set cells on a
 * 630x1 strip. It then stretches the strip to width x height without filtering, so each column
 * becomes a full-height bar. An encoding failure is logged and returned as an error Single instead
 * of being thrown.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import de.jaltavo.core.qrcode.zxing.BarcodeGenerator;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.concurrent.Callable;

import timber.log.Timber;

public final class BarcodeBitmapCallable implements Callable<Single<Bitmap>> {
    /**
     * Fixed encoding width in columns. The strip always has this width, so the horizontal scale
     * factor is width / 630, e.g. 2.0 for a 1260-pixel target.
     */
    private static final int BARCODE_WIDTH_DEVICE = 630;

    public final BarcodeGenerator barcodeGenerator;
    public final ErrorCorrectionLevel errorCorrectionLevel;
    public final String contents;
    public final BarcodeFormat barcodeFormat;
    public final int color;
    public final int width;
    public final int height;

    public BarcodeBitmapCallable(final BarcodeGenerator barcodeGenerator,
                                 final ErrorCorrectionLevel errorCorrectionLevel,
                                 final String contents,
                                 final BarcodeFormat barcodeFormat,
                                 final int color,
                                 final int width,
                                 final int height) {

        this.barcodeGenerator = barcodeGenerator;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.contents = contents;
        this.barcodeFormat = barcodeFormat;
        this.color = color;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Single<Bitmap> call() {
        // Writer hints: the chosen error correction level and a margin of 0, so no quiet zone is
        // added around the bars.
        final HashMap<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        hints.put(EncodeHintType.MARGIN, 0);
        Single<Bitmap> answer;
        try {
            // The code is encoded as a single row and scaled to the requested size afterwards.
            final BitMatrix codeMatrix = barcodeGenerator.writer.encode(contents, barcodeFormat,
                    BARCODE_WIDTH_DEVICE, 1, hints);
            // ARGB_8888 bitmaps start fully transparent, so unset cells stay transparent and only
            // bars get the colour.
            final Bitmap source = Bitmap.createBitmap(BARCODE_WIDTH_DEVICE, 1, Bitmap.Config.ARGB_8888);

            for (int x = 0; x < BARCODE_WIDTH_DEVICE; x++) {
                if (codeMatrix.get(x, 0)) {
                    source.setPixel(x, 0, color);
                }
            }

            final Rect rect = new Rect(0, 0, BARCODE_WIDTH_DEVICE, 1);
            new Canvas(source).drawBitmap(source, rect, rect, null);

            // With filter false, each source column maps to whole target pixels, which keeps bar
            // edges hard instead of blending them.
            final Bitmap finalBitmap = Bitmap.createScaledBitmap(source, width, height, false);
            source.recycle();
            answer = Single.just(finalBitmap);
        } catch (final WriterException e) {
            Timber.e(e, "Could not generate barcode");
            answer = Single.error(e);
        }
        return answer;
    }
}
