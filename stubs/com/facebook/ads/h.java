package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Facebook Audience Network banner view (ad services are not rebuilt): shows and loads nothing. */
public class h extends View {

    public h(Context context, String placementId, e size) {
        super(context);
    }

    /** Load: no network here. */
    public void b() {
    }

    /** Destroy. */
    public void a() {
    }
}
