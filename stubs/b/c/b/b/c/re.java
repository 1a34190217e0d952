package b.c.b.b.c;

/** Stand-in for a Google Mobile Ads constant holder (ad services are not rebuilt). */
public final class re {
    public static final String a = "";
}
