/*
 * Abstract base keeping an extras Bundle and two boolean flags behind final accessors; the three
 * View hooks and d() do nothing unless a subclass overrides them.
 */
package com.google.android.gms.ads.d;

import android.os.Bundle;
import android.view.View;

import b.c.b.b.c.yk;

@yk
public abstract class i {
    protected Bundle c = new Bundle();
    protected boolean a;
    protected boolean b;

    public final Bundle a() {
        return this.c;
    }

    public void a(View view) {
    }

    /**
     * Writes field b, which b() reads back; b(boolean) instead feeds c().
     */
    public final void a(boolean value) {
        this.b = value;
    }

    public void b(View view) {
    }

    public final void b(boolean value) {
        this.a = value;
    }

    public final boolean b() {
        return this.b;
    }

    public void c(View view) {
    }

    public final boolean c() {
        return this.a;
    }

    public void d() {
    }
}
