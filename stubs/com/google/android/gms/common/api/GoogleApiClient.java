// Stand-in for Play services' GoogleApiClient (com.google.android.gms:play-services-base): only passed along, never connects.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
