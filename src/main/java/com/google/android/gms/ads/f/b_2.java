/*
 * ViewGroup that hosts one ad view as its first child and centers it, while the listener, size and
 * unit id accessors delegate to the te held in field a. Measurement uses the child's size when a
 * child exists and is not GONE, otherwise the ad size converted to pixels.
 */
package com.google.android.gms.ads.f;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import b.c.b.b.c.Kn;
import b.c.b.b.c.te;
import b.c.b.b.c.yk;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

@yk
public final class b_2 extends ViewGroup {
    private te a;

    protected b_2() {
        super(null);
    }

    public AdListener getAdListener() {
        return a.b();
    }

    public AdSize getAdSize() {
        return a.c();
    }

    public String getAdUnitId() {
        return a.e();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View v = getChildAt(0);
        if (v != null && v.getVisibility() != GONE) {
            int vw = v.getMeasuredWidth();
            int vh = v.getMeasuredHeight();
            // Offsets are relative to this view, hence r - l; e.g. width 320 and child 300 give w
            // = 10, so the child spans 10 to 310, and any odd leftover pixel goes to the right.
            int w = (r - l - vw) / 2;
            int h = (b - t - vh) / 2;
            v.layout(w, h, vw + w, vh + h);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        View v = getChildAt(0);
        if (v == null || v.getVisibility() == GONE) {
            AdSize adSize = null;
            // A NullPointerException while reading the size is logged and leaves width and height
            // at 0.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                Kn.b("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        } else {
            measureChild(v, widthMeasureSpec, heightMeasureSpec);
            width = v.getMeasuredWidth();
            height = v.getMeasuredHeight();
        }
        // Floors each size at the suggested minimum, then resolveSize lets an EXACTLY spec replace
        // it and an AT_MOST spec cap it.
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()),
                        widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()),
                        heightMeasureSpec));
    }

    public void setAdListener(AdListener adlistener) {
        a.a(adlistener);
    }

    public void setAdSize(AdSize adSize) {
        a.a(new AdSize[]{adSize});
    }

    public void setAdUnitId(String adUnitId) {
        a.a(adUnitId);
    }
}
