/*
 * Answers one question, whether an active network is connected, as an int that callers compare
 * with 0.
 */
package vj.satyam.investments.VariableDeclare;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the screens whether the device is online before they call the server. Needs the
 * android.permission.ACCESS_NETWORK_STATE permission in the manifest.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Returns 0 when there is no active, connected network and 1 when there is one. Callers only
     * compare the result with 0. A connected network does not guarantee that the server is
     * reachable.
     */
    @SuppressWarnings("deprecation")
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, so the null test must come
        // before isConnected. A network that is still connecting counts as 0.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return 1;
        }
        return 0;
    }
}
