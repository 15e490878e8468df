/*
 * Loads embedded assets and decodes images. getBase64Asset turns a source name into a getter name
 * on Assets, calls it by reflection and Base64-decodes the string it returns. stringToBitmap
 * decodes Base64 text into a Bitmap. Both log failures and return an empty string or null.
 */
package com.velrolia.android.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.velrolia.android.sdk.Assets;

import app.tracking.AppHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileUtil {

    public static String getBase64Asset(String src) {

        String image64 = "";
        String methodName = "";

        src = src.replaceAll("-|\\.|@", "");

        // Guards the substring calls, which would throw on an empty name.
        if (src.length() > 0) {

            src = src.substring(0, 1).toUpperCase() + src.substring(1);

        }

        methodName = AppHelpers.concatPlain("get", src);

        Class<?> c;
        Method m = null;

        try {

            c = Assets.class;
            m = c.getMethod(methodName);

        } catch (NoSuchMethodException nsme) {

            Log.e(nsme);

        }

        if (m != null) {

            try {

                // invoke with a null target works only for a static getter.
                image64 = (String) m.invoke(null);
                image64 = new String(Base64.decode(image64, Base64.DEFAULT));

            } catch (IllegalArgumentException e1) {

                Log.e(e1);

            } catch (IllegalAccessException e1) {

                Log.e(e1);

            } catch (InvocationTargetException e1) {

                Log.e(e1);

            }

        }

        // Stays empty when the getter is missing or its invocation fails.
        return image64;

    }

    public static Bitmap stringToBitmap(String input) {

        Bitmap result = null;
        byte[] decodedByte;

        try {

            decodedByte = Base64.decode(input, 0);
            // BitmapFactory returns null for bytes that are not a decodable image; invalid Base64
            // throws and is caught below.
            result = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);

        } catch (Exception e) {

            Log.e(e);

        }

        return result;

    }

}
