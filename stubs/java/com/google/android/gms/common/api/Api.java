// Stand-in for Play services' Api (served one is AndroidX and needs Play services): names an API added to a GoogleApiClient.
package com.google.android.gms.common.api;

public final class Api {
}
