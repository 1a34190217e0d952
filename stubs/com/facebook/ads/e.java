package com.facebook.ads;

/** Stand-in for the Facebook Audience Network ad size (ad services are not rebuilt). */
public class e {
    public static final e c = new e();
}
