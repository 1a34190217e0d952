package b.c.b.b.c;

/** Stand-in for a Google Mobile Ads marker annotation (ad services are not rebuilt). */
public @interface yk {
}
