package b.c.b.b.c;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.e_2;

/** Stand-in for the Google Mobile Ads view delegate (ad services are not rebuilt): keeps nothing. */
public final class te {

    public a_2 b() {
        return null;
    }

    public e_2 c() {
        return null;
    }

    public String e() {
        return null;
    }

    public void a(a_2 listener) {
    }

    public void a(e_2[] sizes) {
    }

    public void a(String adUnitId) {
    }
}
