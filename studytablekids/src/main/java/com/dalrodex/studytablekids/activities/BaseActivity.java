/*
 * Carries only the SwipeRefreshing contract; this app's base class has no network check or offline
 * alert.
 */
package com.dalrodex.studytablekids.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the app's screens, with the action bar of the AppCompat theme.
 */
public class BaseActivity extends AppCompatActivity {

    public interface SwipeRefreshing {
        /**
         * Turns the loading spinner on or off.
         */
        boolean showLoading(boolean isLoading);
    }
}
