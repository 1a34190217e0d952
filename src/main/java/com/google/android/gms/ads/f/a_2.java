/*
 * Exposes one public string constant, copied from re.a when the class loads.
 */
package com.google.android.gms.ads.f;

import b.c.b.b.c.re;

public final class a_2 {
    public static final String a = re.a;

    public int a() {
        throw null;
    }
}
