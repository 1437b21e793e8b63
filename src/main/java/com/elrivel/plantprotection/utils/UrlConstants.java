package com.elrivel.plantprotection.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The server's addresses and the network check that comes before a request.
 */
public class UrlConstants {
    /**
     * The server is set by the system property plantprotection.server; by default it is the
     * registration stand-in from stubs/ on this machine.
     */
    public static final String REGISTRATION =
            System.getProperty("plantprotection.server", "http://localhost:8089") + "/registration";

    /**
     * True while a Wi-Fi or mobile network is connected.
     */
    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected()
                && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }
}
