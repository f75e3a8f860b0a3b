/*
 * Shows one fixed no-connection alert through static calls only; the private constructor stops
 * instances being made. Both public methods build the same dialog from TITLE and MESSAGE.
 */
package vj.satyam.investments.VariableDeclare;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The alert shown when a screen needs the server but NetworkUtils reports no connection. The
 * dialog only informs: it closes with OK and leaves the current screen as it is, so the user can
 * connect and try the same action again.
 */
public class AlertDialogManager {

    private static final String TITLE = "No Internet Connection";
    private static final String MESSAGE = "Please check your internet connection and try again.";

    private AlertDialogManager() {
    }

    /**
     * Shows the no-connection alert. Used before login, registration, sync and document
     * downloads.
     */
    public static void showInternetEnableAlertToUser(Context context) {
        // Passing null as the OK listener makes the button only dismiss the dialog, so nothing is
        // called back into the screen.
        new AlertDialog.Builder(context)
                .setTitle(TITLE)
                .setMessage(MESSAGE)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * The same alert, used by IncentiveActivity's Calculate button. Nothing at its only call site
     * asks for different behaviour (it neither finishes the screen nor offers settings), so it
     * shows exactly what showInternetEnableAlertToUser shows.
     */
    public static void showInternetEnableAlertToUser1(Context context) {
        showInternetEnableAlertToUser(context);
    }
}
