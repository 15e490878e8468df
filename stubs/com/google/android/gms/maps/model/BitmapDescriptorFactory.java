// Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * No initialization needed here; the real factory throws before Maps is initialized.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
