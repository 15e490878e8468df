// Stand-in for the ad SDK's cookie handler (ADITION-style SDK core, not served here): an OkHttp cookie jar that keeps no cookies.
package com.velrolia.android.sdk.cookie;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebviewCookieHandler implements CookieJar {
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return Collections.emptyList();
    }
}
