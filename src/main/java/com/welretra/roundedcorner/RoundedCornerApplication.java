package com.welretra.roundedcorner;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Builds Hawk once per process. EdgeService can be restarted without any activity, so the storage
 * is set up here rather than in an activity.
 */
public class RoundedCornerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
