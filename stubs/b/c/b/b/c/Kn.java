package b.c.b.b.c;

import android.util.Log;

/** Stand-in for the Google Mobile Ads logger (ad services are not rebuilt). */
public final class Kn {
    public static void b(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
