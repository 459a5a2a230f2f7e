// Stand-in for the MobMatrix app wall's AppStatus (an ad service, not served here): isOnline() asks
// Android's ConnectivityManager for real.
package com.mobmatrix.mobmatrixappwall.rest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppStatus {
    private final Context context;

    private AppStatus(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppStatus getInstance(Context context) {
        return new AppStatus(context);
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
