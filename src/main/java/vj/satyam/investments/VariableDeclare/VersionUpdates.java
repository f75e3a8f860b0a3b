/*
 * Writes a snapshot of the installed version into its own preference file; nothing in this class
 * reads it back. editVersion asks the package manager about the app's own package, so the stored
 * values always describe the build that was running at the moment of the call.
 */
package vj.satyam.investments.VariableDeclare;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Records which version of the app the user registered with.
 *
 * Nothing else in the app says what a version record holds (UserInformation has no version
 * column, and the licence dates and serial key are stored by RegisteruserDetails itself), so this
 * keeps only the installed versionName and versionCode, in the SharedPreferences file
 * {@link #VERSION_DETAILS}. It grants, checks or changes no licence.
 */
public class VersionUpdates {

    /** Name of the SharedPreferences file written by editVersion. */
    public static final String VERSION_DETAILS = "VERSION_DETAILS";
    /** Key "VERSION_NAME": the versionName text, "" if the manifest sets none. */
    private static final String VERSION_NAME = "VERSION_NAME";
    /** Key "VERSION_CODE": the versionCode, as an int. */
    private static final String VERSION_CODE = "VERSION_CODE";

    private VersionUpdates() {
    }

    /**
     * Stores the installed versionName and versionCode. Called once RegisteruserDetails gets a
     * successful reply from the server; calling it again overwrites the previous values. If the
     * app's own package cannot be read, nothing is stored and the error is only logged.
     */
    @SuppressWarnings("deprecation")
    public static void editVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            SharedPreferences.Editor editor = context
                    .getSharedPreferences(VERSION_DETAILS, Context.MODE_PRIVATE).edit();
            // putString with null would remove the key, so a missing versionName is stored as ""
            // and the key always exists after a successful call.
            editor.putString(VERSION_NAME, info.versionName == null ? "" : info.versionName);
            editor.putInt(VERSION_CODE, info.versionCode);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the caller is not held up by the write.
            editor.apply();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("VersionUpdates", "Cannot read the app's own version: " + e.getMessage());
        }
    }
}
