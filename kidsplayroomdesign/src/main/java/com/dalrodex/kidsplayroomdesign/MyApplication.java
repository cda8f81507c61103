/*
 * Application subclass whose onCreate only calls the superclass and adds no startup work of its
 * own.
 */
package com.dalrodex.kidsplayroomdesign;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
