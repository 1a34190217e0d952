package b.c.b.b.c;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.e_2;

/** Stand-in for the Google Mobile Ads view delegate (ad services are not rebuilt): holds what it is given. */
public final class te {
    private a_2 listener;
    private e_2[] sizes;
    private String adUnitId;

    public a_2 b() {
        return listener;
    }

    public e_2 c() {
        return sizes == null ? null : sizes[0];
    }

    public String e() {
        return adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(e_2[] sizes) {
        this.sizes = sizes;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
