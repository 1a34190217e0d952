package b.c.b.b.c;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/** Stand-in for the Google Mobile Ads view delegate (ad services are not rebuilt): keeps nothing. */
public final class te {

    public AdListener b() {
        return null;
    }

    public AdSize c() {
        return null;
    }

    public String e() {
        return null;
    }

    public void a(AdListener listener) {
    }

    public void a(AdSize[] sizes) {
    }

    public void a(String adUnitId) {
    }
}
