/*
 * Gives the app's screens a connectivity test and an offline alert. A screen calls
 * isNetworkAvailable before loading and, on false, calls alertInternet instead. The alert does not
 * stop loading by itself, so the screen must skip its load on that branch.
 */
package com.dalrodex.kidsplayroomdesign.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * The base of the app's screens, with the action bar of the AppCompat theme and the network check
 * that both screens run before loading their pictures.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * KoleksiActivity has a showLoading that its test drives: true starts the SwipeRefreshLayout
     * spinner and false stops it.
     */
    public interface SwipeRefreshing {
        /**
         * Turns the loading spinner on or off.
         */
        boolean showLoading(boolean isLoading);
    }

    /**
     * True only when there is an active network and it is connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no default network at all, so the null test must come first.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is disconnected also gives false, as the detail test's
        // DISCONNECTED wifi case shows.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Tells the user that there is no internet connection; the button only closes the dialog.
     */
    public void alertInternet() {
        // The dialog takes this activity as its context and window, so call it only while the
        // activity is showing.
        new AlertDialog.Builder(this)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
