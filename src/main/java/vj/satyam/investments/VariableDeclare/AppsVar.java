/*
 * Static helpers with no state of their own, where each call builds what it needs and releases it.
 * The date helper makes fresh formatters on every call, and the user lookup opens and closes its
 * own DatabaseHandler. The dialog and device-id helpers only wrap platform APIs.
 */
package vj.satyam.investments.VariableDeclare;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.provider.Settings;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;

/**
 * Small helpers used across the screens: date text conversion, the registered user's name and
 * number for message signatures, a plain error dialog and the device id.
 */
public class AppsVar {

    private static final String TAG = "AppsVar";

    private AppsVar() {
    }

    /**
     * Re-formats a date held as text, for example ("yyyy-MM-dd", "dd-MMM-yyyy", "2020-03-15")
     * gives "15-Mar-2020". Both patterns use the default locale, so month names such as "MMMM"
     * are read and written in it. Parsing is SimpleDateFormat's default (lenient, and text after
     * the date is ignored, so "2020-03-15 10:30:00" still reads as 2020-03-15).
     *
     * Never returns null and never throws: the callers put the result straight into setters,
     * setText, Intent extras and query arguments, and some call toString() on it. A value that
     * cannot be parsed with inPattern is returned unchanged, so a list still shows the stored text
     * instead of a blank; a null value gives "".
     */
    public static String returnWithDateFormat(String inPattern, String outPattern, String value) {
        if (value == null) {
            return "";
        }
        try {
            // New formatters are made on each call because SimpleDateFormat is not thread-safe. A
            // pattern with an unknown letter makes the constructor throw IllegalArgumentException,
            // which the catch turns into returning value unchanged.
            Date date = new SimpleDateFormat(inPattern).parse(value);
            return new SimpleDateFormat(outPattern).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            Log.d(TAG, "Date \"" + value + "\" does not match " + inPattern + ": kept as it is");
            return value;
        }
    }

    /**
     * Returns a field of the registered user, read from the first UserInformation row that
     * RegisteruserDetails stores: "NAME" gives the name and "NO" the phone number. Used to sign
     * shared messages and mails. Gives "" for any other key, when nobody has registered yet, or
     * when the column is empty, so callers can concatenate the result directly.
     */
    public static String returnValue(Context context, String key) {
        // The key is tested first, so an unknown key returns "" without opening the database.
        String column;
        if ("NAME".equals(key)) {
            column = DatabaseHandler.USER_INFORMATION_NAME;
        } else if ("NO".equals(key)) {
            column = DatabaseHandler.USER_INFORMATION_PHONE_NUMBER;
        } else {
            return "";
        }

        String value = "";
        DatabaseHandler dbHelper = new DatabaseHandler(context);
        // Only the cursor's first row is read; with no rows, moveToFirst is false and value stays
        // "".
        Cursor cursor = dbHelper.checkUserInformation();
        if (cursor.moveToFirst() && !cursor.isNull(cursor.getColumnIndex(column))) {
            value = cursor.getString(cursor.getColumnIndex(column));
        }
        // The cursor and helper are closed once the value has been copied out of the cursor as a
        // String.
        cursor.close();
        dbHelper.close();
        return value;
    }

    /** Shows a dialog with the given heading and message and an OK button that closes it. */
    public static void showErrorMessage(Context context, String heading, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(heading)
                .setMessage(msg)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Returns the device's Settings.Secure.ANDROID_ID, sent to the server when the user registers.
     * Gives "" if the system has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes "", so callers can send or concatenate it without a null check.
        return id == null ? "" : id;
    }
}
