/*
 * Runs the signed-in home screen. A navigation drawer sets the static navItemIndex and
 * CURRENT_TAG, and then loadHomeFragment picks a fragment by the role stored in shared preferences
 * and swaps it into the frame. The Sync and Share App items do their work from inside fragment
 * selection. Log Out clears the stored session and returns to the first screen. Sync runs as a
 * chain of AsyncTasks: GI, then LI, then FD for Admin and Client. Each task fetches JSON through
 * JSONParser, stores rows through DatabaseHandler and starts the next task from onPostExecute,
 * sharing the credential, role, key, isMoreValue and fdMaxIndex fields along the way.
 */
package vj.satyam.investments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.Fragments.AdminFragments.HomeFragmentAdmin;
import vj.satyam.investments.Fragments.ClientsFragments.HomeFragmentClinet;
import vj.satyam.investments.Fragments.OtherFragments.ContactUsFragment;
import vj.satyam.investments.Fragments.OtherFragments.MyProfileFragment;
import vj.satyam.investments.Fragments.OtherFragments.WhatsNewFragment;
import vj.satyam.investments.Fragments.OtherFragments.TollFreeFragment;
import vj.satyam.investments.JsonParser.JSONParser;
import vj.satyam.investments.VariableDeclare.AlertDialogManager;
import vj.satyam.investments.VariableDeclare.NetworkUtils;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

/**
 * Fields carry state between the drawer handlers, the sync confirmation dialog and the three sync
 * tasks. con and dbHelper are set only in declareVar, so nothing that reads them may run before
 * that call.
 */
public class HomeScreenActivity extends AppCompatActivity {
    /**
     * Fragment tags that loadHomeFragment uses to tell whether the chosen screen is already shown.
     * Each drawer item has its own tag, so Sync and Home never match each other even though both
     * show a home fragment.
     */
    private static final String TAG_HOME = "Home";
    private static final String TAG_MY_PROFILE = "My Profile";
    private static final String TAG_WhatsNew = "What's New";
    private static final String TAG_TollFreeNo = "Toll Free No";
    private static final String TAG_ContactUs = "Contact Us";
    private static final String TAG_SYNC = "Sync";
    private static final String TAG_ShareApp = "Share App";
    private static final String TAG_LogOut = "Log Out";

    /**
     * Static, so the selected tag and index outlive a single instance of this activity; onCreate
     * resets both only when there is no saved state.
     */
    public static String CURRENT_TAG = TAG_HOME;

    private Toolbar toolbar;
    private Handler mHandler;
    /**
     * Drawer position and the switch key in getHomeFragment: 0 home, 1 sync, 2 profile, 3 what's
     * new, 4 toll free, 5 share, 6 contact, 7 log out. It also indexes activityTitles, so that
     * array must list its titles in this same order with at least eight entries.
     */
    public static int navItemIndex = 0;

    private DrawerLayout drawer;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private NavigationView navigationView;
    private String[] activityTitles;
    SharedPreferences preference;
    SharedPreferences.Editor editor;
    String UserName;
    DatabaseHandler dbHelper;
    /**
     * Filled from preferences when the user confirms a sync, then read by every sync task in
     * doInBackground. key holds the header Key of the latest GI or LI response.
     */
    String userName = "", userPassword = "", selectedRole = "", key = "";
    /**
     * Set only for the Admin role, from each page's header object; true makes onPostExecute start
     * the same task again for the next page.
     */
    boolean isMoreValue = false;
    /**
     * Last tmpIndex stored by DataSyncFD, sent as the starting point of the next FD page; the
     * value "0" marks a first page and causes the FD table to be emptied before it.
     */
    String fdMaxIndex = "0";
    Context con;

    /**
     * Read in onBackPressed; while true, Back from any screen other than home returns to home
     * instead of leaving the activity.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

            // The toolbar becomes the support action bar, so getSupportActionBar in
            // setToolbarTitle sets the title on this toolbar.
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            // Must run before setUpNavigationView and loadHomeFragment, because setToolbarTitle,
            // getHomeFragment and the logout and sync paths all use the con and dbHelper that
            // declareVar sets.
            declareVar();
            // handler for Handling Navigation item event
            mHandler = new Handler();

            // Initializing navigation menu
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            navigationView = (NavigationView) findViewById(R.id.nav_view);

            // navigation header
            navHeader = navigationView.getHeaderView(0);
            // Header images are looked up inside the drawer's first header view, not the activity
            // layout, because NavigationView inflates its header separately.
            imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.img_header_bg);
            imgProfile = (ImageView) navHeader.findViewById(R.id.img_profile);

            // load toolbar titles from string resources
            activityTitles = getResources().getStringArray(R.array.nav_item_activity_titles);

            // load nav menu header data
            loadNavHeader();

            // initializing navigation menu
            setUpNavigationView();

            // On a recreate the fragment manager restores the fragment that was shown, so home is
            // loaded only on a fresh start. A fresh start also resets the static index and tag
            // that an earlier instance may have left behind.
            if (savedInstanceState == null) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_HOME;
                loadHomeFragment();
            }

    }

    /***
     * Shows the action view (dot) next to the second navigation menu item
     */
    private void loadNavHeader() {
        // showing dot next to the second menu item
        navigationView.getMenu().getItem(1).setActionView(R.layout.menu_dot);
    }

    /***
     * Loads the fragment that user
     * selected from navigation menu
     */
    private void loadHomeFragment() {
        // selecting appropriate nav menu item
        selectNavMenu();

        // set toolbar title
        setToolbarTitle();

        // if user select the current navigation menu again, don't do anything
        // just close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            // A tag match means the chosen screen is already in the frame, so getHomeFragment is
            // not called. For Sync or Share App, this also means their actions do not run again
            // while that tag is showing.
            drawer.closeDrawers();
            return;
        }

        // the fragment is loaded through the handler with cross fade effect
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                // getHomeFragment runs only when the posted runnable runs, after loadHomeFragment
                // has returned. Any sync dialog, share chooser or logout it starts therefore comes
                // after the drawer was told to close.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The fade animations apply to the fragment entering and the fragment leaving in
                // this replace.
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                // Replacing under CURRENT_TAG is what lets a later loadHomeFragment call find this
                // fragment by tag and skip rebuilding it.
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss lets the replace go through even after the activity
                // state was saved, at the cost of the change being lost if the activity is later
                // restored from that state.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        // add to the message queue
        mHandler.post(mPendingRunnable);

        //Closing drawer on item click
        drawer.closeDrawers();

        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    private Fragment getHomeFragment() {

         // Role decides the screen set. Admin, Branch, SubBroker, SM and SE use HomeFragmentAdmin
         // as home; any other stored value uses HomeFragmentClinet for home, sync and share.
         preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
        String SelectedRole = preference.getString(VariableDeclare.USER_ROLE, "");
        if(SelectedRole.equals("Admin")){
            switch (navItemIndex) {
                case 0:
                    // home
                    HomeFragmentAdmin homeFragment = new HomeFragmentAdmin();
                    return homeFragment;
                // Sync shows the confirmation dialog, or the enable-internet prompt, and still
                // returns a home fragment, so home sits under the dialog. The Sync tag keeps it
                // distinct from the Home tag.
                case 1:
                    // sync
                    DataSync();
                    HomeFragmentAdmin homeFragment1 = new HomeFragmentAdmin();
                    return homeFragment1;
                case 2:
                    // My PROFILE fragment
                    MyProfileFragment myProfileFragmentAdmin = new MyProfileFragment();
                    return myProfileFragmentAdmin;
                case 3:
                    // What'S New fragment
                    WhatsNewFragment whatsNewFragmentAdmin = new WhatsNewFragment();
                    return whatsNewFragmentAdmin;
                case 4:
                    // TOLL FREE NO fragment
                    TollFreeFragment tollFreeFragmentAdmin = new TollFreeFragment();
                    return tollFreeFragmentAdmin;
                // Share opens the chooser and puts a home fragment behind it, so coming back from
                // the chooser lands on home.
                case 5:
                    // SHARE APP
                    // CALL INTENT
                    callIntentTellAFriend();
                    HomeFragmentAdmin homeFragmentShareApp = new HomeFragmentAdmin();
                    return homeFragmentShareApp;
                case 6:
                    // CONTACT US fragment
                    ContactUsFragment contactUsFragmentAdmin = new ContactUsFragment();
                    return contactUsFragmentAdmin;
                // This case has no return of its own; after callIntentLogOut, execution continues
                // into default, which returns a new HomeFragmentAdmin for the pending transaction.
                case 7:
                    // LOG OUT
                    callIntentLogOut();
                default:
                    return new HomeFragmentAdmin();
            }
        }else if(SelectedRole.equals("Branch")){
            switch (navItemIndex) {
                case 0:
                    // home
                    HomeFragmentAdmin homeFragment = new HomeFragmentAdmin();
                    return homeFragment;
                case 1:
                    // sync
                    DataSync();
                    HomeFragmentAdmin homeFragment1 = new HomeFragmentAdmin();
                    return homeFragment1;
                case 2:
                    // My PROFILE fragment
                    MyProfileFragment myProfileFragmentAdmin = new MyProfileFragment();
                    return myProfileFragmentAdmin;
                case 3:
                    // What'S New fragment
                    WhatsNewFragment whatsNewFragmentAdmin = new WhatsNewFragment();
                    return whatsNewFragmentAdmin;
                case 4:
                    // TOLL FREE NO fragment
                    TollFreeFragment tollFreeFragmentAdmin = new TollFreeFragment();
                    return tollFreeFragmentAdmin;
                case 5:
                    // SHARE APP
                    // CALL INTENT
                    callIntentTellAFriend();
                    HomeFragmentAdmin homeFragmentShareApp = new HomeFragmentAdmin();
                    return homeFragmentShareApp;
                case 6:
                    // CONTACT US fragment
                    ContactUsFragment contactUsFragmentAdmin = new ContactUsFragment();
                    return contactUsFragmentAdmin;
                case 7:
                    // LOG OUT
                    callIntentLogOut();
                default:
                    return new HomeFragmentAdmin();
            }
        }else if(SelectedRole.equals("SubBroker")|| SelectedRole.equals("SM") || SelectedRole.equals("SE")){
            switch (navItemIndex) {
                case 0:
                    // home
                    HomeFragmentAdmin homeFragment = new HomeFragmentAdmin();
                    return homeFragment;
                case 1:
                    // sync
                    DataSync();
                    HomeFragmentAdmin homeFragment1 = new HomeFragmentAdmin();
                    return homeFragment1;
                case 2:
                    // My PROFILE fragment
                    MyProfileFragment myProfileFragmentAdmin = new MyProfileFragment();
                    return myProfileFragmentAdmin;
                case 3:
                    // What'S New fragment
                    WhatsNewFragment whatsNewFragmentAdmin = new WhatsNewFragment();
                    return whatsNewFragmentAdmin;
                case 4:
                    // TOLL FREE NO fragment
                    TollFreeFragment tollFreeFragmentAdmin = new TollFreeFragment();
                    return tollFreeFragmentAdmin;
                case 5:
                    // SHARE APP
                    // CALL INTENT
                    callIntentTellAFriend();
                    HomeFragmentAdmin homeFragmentShareApp = new HomeFragmentAdmin();
                    return homeFragmentShareApp;
                case 6:
                    // CONTACT US fragment
                    ContactUsFragment contactUsFragmentAdmin = new ContactUsFragment();
                    return contactUsFragmentAdmin;
                case 7:
                    // LOG OUT
                    callIntentLogOut();
                default:
                    return new HomeFragmentAdmin();
            }
        }else {
            switch (navItemIndex) {
                case 0:
                    // home
                    HomeFragmentClinet homeFragmentClinet = new HomeFragmentClinet();
                    return homeFragmentClinet;
                case 1:
                    // sync
                    DataSync();
                    HomeFragmentClinet homeFragment1 = new HomeFragmentClinet();
                    return homeFragment1;
                case 2:
                    // My PROFILE fragment
                    MyProfileFragment myProfileFragmentAdmin = new MyProfileFragment();
                    return myProfileFragmentAdmin;
                case 3:
                    // What'S New fragment
                    WhatsNewFragment whatsNewFragmentAdmin = new WhatsNewFragment();
                    return whatsNewFragmentAdmin;
                case 4:
                    // TOLL FREE NO fragment
                    TollFreeFragment tollFreeFragmentAdmin = new TollFreeFragment();
                    return tollFreeFragmentAdmin;
                case 5:
                    // SHARE APP
                    // CALL INTENT
                    callIntentTellAFriend();
                    HomeFragmentClinet homeFragmentShareApp = new HomeFragmentClinet();
                    return homeFragmentShareApp;
                case 6:
                    // CONTACT US fragment
                    ContactUsFragment contactUsFragmentAdmin = new ContactUsFragment();
                    return contactUsFragmentAdmin;
                case 7:
                    // LOG OUT
                    callIntentLogOut();
                default:
                    return new HomeFragmentAdmin();
            }
        }

    }

    /**
     * Builds a plain-text share message with the app name, a store link made from this package
     * name and the company contact number. It then lets the user pick a target app through a
     * chooser titled Tell A Friend.
     */
    public void callIntentTellAFriend(){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the launched screen to be cleared from this
        // task when the task is reset from the launcher.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi," +
                "\nI am using product named " + getResources().getString(R.string.app_name) + "." +
                "\nThis is revolutionary insurance application which provide you your comprehensive Insurance portfolio on your mobile. With the help of this you can get Your portfolio, " +
                "Renewal list and many more useful things." +
                "\nTo Download Licence Version click on : " + "https://play.google.com/store/apps/details?id=" + con.getPackageName() + "" +
                "\nFor More Detail Call On " + getResources().getString(R.string.CompanyContactNo) + ".");
        startActivity(Intent.createChooser(sendIntent,"Tell A Friend"));
    }

    /**
     * Sends the same text through the same chooser as callIntentTellAFriend, so any change to the
     * share message has to be made in both places.
     */
    public void callMyProfile(){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi," +
                "\nI am using product named " + getResources().getString(R.string.app_name) + "." +
                "\nThis is revolutionary insurance application which provide you your comprehensive Insurance portfolio on your mobile. With the help of this you can get Your portfolio, " +
                "Renewal list and many more useful things." +
                "\nTo Download Licence Version click on : " + "https://play.google.com/store/apps/details?id=" + con.getPackageName() + "" +
                "\nFor More Detail Call On " + getResources().getString(R.string.CompanyContactNo) + ".");
        startActivity(Intent.createChooser(sendIntent,"Tell A Friend"));
    }

    /**
     * For home, the title greets the user by the name column of the first row from
     * getUserAvailableOrNot, and falls back to the array title when the cursor has no rows. Every
     * other screen takes activityTitles at navItemIndex.
     */
    private void setToolbarTitle() {

        if (navItemIndex == 0) {
            Cursor userAvail = dbHelper.getUserAvailableOrNot();
            if (userAvail.getCount() > 0) {
                userAvail.moveToFirst();
                // getColumnIndex looks the column up by name, so the query behind
                // getUserAvailableOrNot must return a column called name.
                String userNameTitle = userAvail.getString(userAvail.getColumnIndex("name"));
                getSupportActionBar().setTitle("Welcome " + userNameTitle);
            } else {
               getSupportActionBar().setTitle(activityTitles[navItemIndex]);
            }
        } else {
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
        }

    }

    private void selectNavMenu() {
        // Checks the drawer item at navItemIndex by position, so the menu's item order must match
        // the index mapping in setUpNavigationView.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    /**
     * Wires the drawer. Each item click sets the index and tag and then calls loadHomeFragment,
     * and the toggle ties the toolbar's drawer icon to opening and closing.
     */
    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // Each menu ID maps to the fixed index and tag pair that getHomeFragment,
                    // setToolbarTitle and selectNavMenu expect.
                    case R.id.MenuHome:
                        navItemIndex = 0;
                        CURRENT_TAG = TAG_HOME;
                        break;
                    case R.id.MenuSync:
                        navItemIndex = 1;
                        CURRENT_TAG = TAG_SYNC;
                        break;
                    case R.id.MenuMyProfile:
                        navItemIndex = 2;
                        CURRENT_TAG = TAG_MY_PROFILE;
                        break;
                    case R.id.MenuWhatsNew:
                        navItemIndex = 3;
                        CURRENT_TAG = TAG_WhatsNew;
                        break;
                    case R.id.MenuTollFreeNo:
                        navItemIndex = 4;
                        CURRENT_TAG = TAG_TollFreeNo;
                        break;
                    case R.id.MenuShareApp:
                        navItemIndex = 5;
                        CURRENT_TAG = TAG_ShareApp;
                        break;
                    case R.id.MenuContactUs:
                        navItemIndex = 6;
                        CURRENT_TAG = TAG_ContactUs;
                        break;
                    case R.id.MenuLogOuut:
                        navItemIndex = 7;
                        CURRENT_TAG = TAG_LogOut;
                        break;
                    default:
                        navItemIndex = 0;
                }

                //Checking if the item is in checked state or not, if not make it in checked state
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                // Whatever the checks above did, the clicked item always ends in the checked
                // state.
                menuItem.setChecked(true);

                loadHomeFragment();
                // Returning true tells NavigationView the selection was handled, so it shows this
                // item as selected.
                return true;
            }
        });


        //Setting the actionbarToggle to drawer layout
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {

            //Called when a drawer has settled in a completely closed state
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            //Called when a drawer has settled in a completely open state.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        //Setting the actionbarToggle to drawer layout
        drawer.setDrawerListener(actionBarDrawerToggle);

        //calling sync state is necessay or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();


    }

    @Override
    public void onBackPressed() {
            // An open drawer takes the Back press and only closes; nothing else happens on that
            // press.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawers();
                return;
            }

        // This code loads home fragment when back key is pressed
        // when user is in other fragment than home
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                // Back from any other screen goes home first, so a second Back press while on home
                // falls through to the default handling and leaves the activity.
                navItemIndex = 0;
                CURRENT_TAG = TAG_HOME;
                loadHomeFragment();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (navItemIndex == 0) {
        }
        if (navItemIndex == 3) {
        }
        // No items are added to the menu before returning true, so the toolbar shows no option
        // items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Acts only when the stored login flag is true. It then clears that flag and the stored name,
     * password and role, each kept in its own preferences file named after its key, and replaces
     * this screen with FirstScreenAcitivity.
     */
    public void callIntentLogOut(){
        // The flag is read from a preferences file named after the DATA_IS_LOGIN key, the same
        // file it is cleared in below.
        preference = con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE);
        Log.d("ADTAG", "CHECL IS LOGIN TRUE OR FALSE : " + preference.getBoolean(VariableDeclare.DATA_IS_LOGIN, true));
        boolean session = preference.getBoolean(VariableDeclare.DATA_IS_LOGIN, false);
        if (session == true) {

            preference = con.getSharedPreferences(VariableDeclare.DATA_IS_LOGIN, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.putBoolean(VariableDeclare.DATA_IS_LOGIN, false);
            // commit writes synchronously, so each cleared value is stored before the next file is
            // edited and before the first screen starts.
            editor.commit();

            preference = con.getSharedPreferences(VariableDeclare.USER_NAME, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.putString(VariableDeclare.USER_NAME, "");
            editor.commit();

            preference = con.getSharedPreferences(VariableDeclare.USER_PASSWORD, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.putString(VariableDeclare.USER_PASSWORD, "");
            editor.commit();

            preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
            editor = preference.edit();
            editor.putString(VariableDeclare.USER_ROLE, "");
            editor.commit();

            Intent i = new Intent(con, FirstScreenAcitivity.class);
            // finish is called before startActivity; the new activity still opens, and this one
            // leaves the back stack so Back from the first screen cannot return here.
            finish();
            startActivity(i);
            // Custom slide animations replace the default transition for this switch.
            overridePendingTransition(R.anim.right_out, R.anim.right_in);


        }
    }

    /**
     * Sets con to this activity and opens DatabaseHandler on it; later preference reads, dialogs
     * and database calls all go through these two fields.
     */
    public void declareVar(){
        con = this;
        dbHelper = new DatabaseHandler(con);
    }


    public void DataSync() {
        // A connectivity status of 0 leads to the prompt asking the user to enable internet. Any
        // other status asks the user to confirm before local data is replaced.
        if(NetworkUtils.getConnectivityStatus(con) == 0){
            AlertDialogManager.showInternetEnableAlertToUser(con);
        }
        else{
            showErrorMessage("Sync Alert", "Are you sure You want to Sync?", true);
        }
    }

    /**
     * Fills row_error_message with the heading and Error as the body. The dialog is shown
     * before its views are set up.
     */
    public void showErrorMessage(String heading, String Error, boolean isRetry){
        LayoutInflater li = LayoutInflater.from(con);
        View promptsErrorMessage = li.inflate(R.layout.row_error_message, null);
        final Dialog dialog = new Dialog(con, R.style.FullHeightDialog);
        dialog.setContentView(promptsErrorMessage);
        dialog.show();
        TextView headermsg = (TextView) promptsErrorMessage
                .findViewById(R.id.tvErrorMessageHeading);
        TextView errormsg = (TextView) promptsErrorMessage
                .findViewById(R.id.tvErrorMessageText);
        headermsg.setText(heading);
        errormsg.setText(Error);
        // With isRetry, the OK button is relabelled Yes and a visible Cancel button only
        // dismisses, which turns the message into a yes/no confirmation.
        if(isRetry){
            Button btnRetry = ((Button) promptsErrorMessage.findViewById(R.id.btnErrorMessageOk));
            btnRetry.setText("Yes");
            ((Button) promptsErrorMessage.findViewById(R.id.btnErrorMessageCancel)).setVisibility(View.VISIBLE);
            ((Button) promptsErrorMessage.findViewById(R.id.btnErrorMessageCancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
        else{
            ((Button) promptsErrorMessage.findViewById(R.id.btnErrorMessageCancel)).setVisibility(View.GONE);
            dialog.cancel();
        }
        ((Button) promptsErrorMessage.findViewById(R.id.btnErrorMessageOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes reads the stored name, password and role into the shared fields that every
                // sync task reads, and logs the name and role for tracing.
                if(isRetry){
                    preference = con.getSharedPreferences(VariableDeclare.USER_NAME, Context.MODE_PRIVATE);
                    userName = preference.getString("USER_NAME", "");

                    preference = con.getSharedPreferences(VariableDeclare.USER_PASSWORD, Context.MODE_PRIVATE);
                    userPassword = preference.getString("USER_PASSWORD", "");

                    preference = con.getSharedPreferences(VariableDeclare.USER_ROLE, Context.MODE_PRIVATE);
                    selectedRole = preference.getString("USER_ROLE", "");
                    Log.d("ADTAG234", "Name : " + userName + "\n"
                            + "Role : " + selectedRole);

                    // Any missing credential stops the sync with a toast. For example, a stored
                    // name and role with no password gives the toast, deletes nothing and starts
                    // no task.
                    if(userName.equals("")||userPassword.equals("")||selectedRole.equals("")){
                        Toast.makeText(con, "Please Login Again", Toast.LENGTH_LONG).show();
                    }else {
                        // Existing GI and LI rows are deleted before DataSyncGI starts. As a
                        // result, the first Admin page of each task finds no rows and sends a
                        // start index of zero.
                        final Cursor giData = dbHelper.CheckGIDataAvailableOrNot();
                        if (giData != null && giData.getCount() > 0) {
                            dbHelper.deleteSelectedRecordsGI();
                        }

                        final Cursor liData = dbHelper.CheckLIDataAvailableOrNot();
                        if (liData != null && liData.getCount() > 0) {
                            dbHelper.deleteSelectedRecordsLI();
                        }

                        // Starts the chain: DataSyncGI's onPostExecute starts DataSyncLI, whose
                        // onPostExecute may start DataSyncFD or restart this activity.
                        new DataSyncGI().execute();
                    }
                    // The dialog closes as soon as the task is queued; from then on the task's own
                    // ProgressDialog shows progress.
                    dialog.cancel();
                }
                else{
                    ((Button) promptsErrorMessage.findViewById(R.id.btnErrorMessageCancel)).setVisibility(View.GONE);
                    dialog.cancel();
                }
            }
        });
    }


    /**
     * Downloads GI policy rows in pages. Element 0 of the response is a header with Key and, for
     * Admin, isMoreValue; elements from 1 on are rows stored through insertPolicyMaster.
     */
    public class DataSyncGI extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog p_dialog;
        JSONArray jArray;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Not cancelable, so the user cannot dismiss it while rows are being written;
            // onPostExecute dismisses it when the page is done.
            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(false);
            p_dialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONParser jParserShowTab = new JSONParser();
            double maxCount = 0.0;
            // Only Admin sends a real start index: MAX_MAST_INDEX from getMastIndex when GI rows
            // exist, otherwise 0. The double is sent as text, so a stored 125 goes out as "125.0"
            // and an empty table as "0.0". Other roles always send "0.0".
            if (selectedRole.equals("Admin")) {
                final Cursor giData = dbHelper.CheckGIDataAvailableOrNot();
                if (giData != null && giData.getCount() > 0) {
                    final Cursor maxMastIndex = dbHelper.getMastIndex();
                    if (maxMastIndex != null && maxMastIndex.getCount() > 0) {
                        maxMastIndex.moveToFirst();
                        maxCount = Double.parseDouble(maxMastIndex.getString(maxMastIndex.getColumnIndex("MAX_MAST_INDEX")).toString());
                    }
                } else {
                    maxCount = 0;
                }
                jArray = jParserShowTab.DataSyncGI(selectedRole.equals("SM") ? "SE" : selectedRole, userName, userPassword, maxCount + "");
            } else {
                // SM is sent to the server as SE; every other role is sent exactly as stored.
                jArray = jParserShowTab.DataSyncGI(selectedRole.equals("SM") ? "SE" : selectedRole, userName, userPassword, maxCount + "");
            }

            // Logs the whole response, or null when JSONParser returned none. A null response
            // skips storage entirely, and onPostExecute still moves the chain on.
            Log.d("TAG", "JSON ARRAY FOR DEVICE ID : " + jArray);

            try {
                if (jArray != null) {
                    // Key comes from the header object; rows are stored only when it equals "1",
                    // and otherwise the page is ignored.
                    key = jArray.getJSONObject(0).getString("Key").toString();
                    if (selectedRole.equals("Admin")) {
                        isMoreValue = Boolean.parseBoolean(jArray.getJSONObject(0).getString("isMoreValue").toString());
                    }

                    if (key.equals("1")) {
                        // i starts at 1 to skip the header. Every field is trimmed before storage,
                        // and NP also has single quotes removed.
                        for (int i = 1; i < jArray.length(); i++) {
                            dbHelper.insertPolicyMaster(
                                    jArray.getJSONObject(i).getString("FNL").toString().trim(),
                                    jArray.getJSONObject(i).getString("GMN").toString().trim(),
                                    jArray.getJSONObject(i).getString("NP").toString().replace("'", "").trim(),
                                    jArray.getJSONObject(i).getString("ST").toString().trim(),
                                    jArray.getJSONObject(i).getString("MP").toString().trim(),
                                    jArray.getJSONObject(i).getString("SUA").toString().trim(),
                                    jArray.getJSONObject(i).getString("LD").toString().trim(),
                                    jArray.getJSONObject(i).getString("PSD").toString().trim(),
                                    jArray.getJSONObject(i).getString("PED").toString().trim(),
                                    jArray.getJSONObject(i).getString("NetP").toString().trim(),
                                    jArray.getJSONObject(i).getString("SA").toString().trim(),
                                    jArray.getJSONObject(i).getString("CN").toString().trim(),
                                    jArray.getJSONObject(i).getString("RN").toString().trim(),
                                    jArray.getJSONObject(i).getString("RM").toString().trim(),
                                    jArray.getJSONObject(i).getString("GST").toString().trim(),
                                    jArray.getJSONObject(i).getString("OD").toString().trim(),
                                    jArray.getJSONObject(i).getString("GP").toString().trim(),
                                    jArray.getJSONObject(i).getString("GHN").toString().trim(),
                                    jArray.getJSONObject(i).getString("AN").toString().trim(),
                                    jArray.getJSONObject(i).getString("BA").toString().trim(),
                                    jArray.getJSONObject(i).getString("ARN").toString().trim(),
                                    jArray.getJSONObject(i).getString("OPN").toString().trim(),
                                    jArray.getJSONObject(i).getString("MN").toString().trim(),
                                    jArray.getJSONObject(i).getString("NP1").toString().trim(),
                                    jArray.getJSONObject(i).getString("TLP").toString().trim(),
                                    jArray.getJSONObject(i).getString("Status").toString().trim(),
                                    jArray.getJSONObject(i).getString("DOB").toString().trim(),
                                    jArray.getJSONObject(i).getString("Email").toString().trim(),
                                    jArray.getJSONObject(i).getString("DP").toString().trim(),
                                    jArray.getJSONObject(i).getString("BAm").toString().trim(),
                                    jArray.getJSONObject(i).getString("TAM").toString().trim(),
                                    jArray.getJSONObject(i).getString("FA").toString().trim(),
                                    jArray.getJSONObject(i).getString("SBAM").toString().trim(),
                                    jArray.getJSONObject(i).getString("ECAM").toString().trim(),
                                    jArray.getJSONObject(i).getString("FSBAM").toString().trim(),
                                    jArray.getJSONObject(i).getString("SBI").toString().trim(),
                                    jArray.getJSONObject(i).getString("GI").toString().trim(),
                                    jArray.getJSONObject(i).getString("MI").toString().trim(),
                                    jArray.getJSONObject(i).getString("RI").toString().trim(),
                                    jArray.getJSONObject(i).getString("REN").toString().trim(),
                                    jArray.getJSONObject(i).getString("BI").toString().trim(),
                                    jArray.getJSONObject(i).getString("BN").toString().trim(),
                                    jArray.getJSONObject(i).getString("RENew").toString().trim(),
                                    jArray.getJSONObject(i).getString("RENM").toString().trim(),
                                    jArray.getJSONObject(i).getString("SI").toString().trim(),
                                    jArray.getJSONObject(i).getString("SEN").toString().trim(),
                                    jArray.getJSONObject(i).getString("GCE").toString().trim(),
                                    jArray.getJSONObject(i).getString("ManuYear").toString().trim(),
                                    jArray.getJSONObject(i).getString("Model").toString().trim(),
                                    jArray.getJSONObject(i).getString("NPAmt").toString().trim(),
                                    jArray.getJSONObject(i).getString("NSAmt").toString().trim(),
                                    jArray.getJSONObject(i).getString("AgentContactNo").toString().trim(),
                                    jArray.getJSONObject(i).getString("PolicyRenewalStatus").toString().trim(),
                                    jArray.getJSONObject(i).getString("PolicyStatus").toString().trim()
                            );

                            Log.d("ADTAG234", "jArray.length() : " + jArray.length());

                            // The last sync time is rewritten after every stored row, so it ends
                            // as the time of the last insert, and a page with no rows leaves it
                            // unchanged. The format is a two-digit day, short month name,
                            // four-digit year and 12-hour time with an AM/PM marker.
                            preference = con.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE);
                            editor = preference.edit();
                            editor.putString(VariableDeclare.LastSyncDate, new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime()));
                            editor.commit();
                        }
                    }
                }
            }catch (Exception e){
                // A parse or database failure is only logged. Rows stored before it stay stored,
                // and onPostExecute still continues the chain.
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            // The result is unused; onPostExecute works from the fields this method sets.
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            super.onPostExecute(object);

            p_dialog.dismiss();

            // Admin repeats GI while the header's isMoreValue was true, each round sending the new
            // highest stored index. Every role then moves on to DataSyncLI.
            if (selectedRole.equals("Admin")) {
                if (isMoreValue) {
                    new DataSyncGI().execute();
                } else {
                    new DataSyncLI().execute();
                }
            } else {
                new DataSyncLI().execute();
            }
        }

    }

    /**
     * Same paging and header rules as DataSyncGI, applied to LI rows stored through
     * insertPolicyMasterForLife, with getLIMastIndex supplying the Admin start index.
     */
    public class DataSyncLI extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog p_dialog;
        JSONArray jArray;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(false);
            p_dialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONParser jParserShowTab = new JSONParser();

            double maxCount = 0.0;
            // A fresh sync reaches this with an empty LI table, so the first Admin page sends
            // "0.0"; later Admin pages send the highest stored index.
            if (selectedRole.equals("Admin")) {
                final Cursor liData = dbHelper.CheckLIDataAvailableOrNot();
                if (liData != null && liData.getCount() > 0) {
                    final Cursor maxMastIndex = dbHelper.getLIMastIndex();
                    if (maxMastIndex != null && maxMastIndex.getCount() > 0) {
                        maxMastIndex.moveToFirst();
                        maxCount = Double.parseDouble(maxMastIndex.getString(maxMastIndex.getColumnIndex("MAX_MAST_INDEX")).toString());
                    }
                } else {
                    maxCount = 0;
                }
                jArray = jParserShowTab.DataSyncLI(selectedRole.equals("SM") ? "SE" : selectedRole, userName, userPassword, maxCount + "");
            } else {

                jArray = jParserShowTab.DataSyncLI(selectedRole.equals("SM") ? "SE" : selectedRole, userName, userPassword, maxCount + "");
            }
            Log.d("TAG", "JSON ARRAY FOR DEVICE ID : " + jArray);

            try {
                if (jArray != null) {
                    key = jArray.getJSONObject(0).getString("Key").toString();
                    if (selectedRole.equals("Admin")) {
                        isMoreValue = Boolean.parseBoolean(jArray.getJSONObject(0).getString("isMoreValue").toString());
                    }

                    if (key.equals("1")) {
                        // Rows start at index 1, after the header; each field is trimmed and
                        // passed in the order insertPolicyMasterForLife takes them.
                        for (int i = 1; i < jArray.length(); i++) {
                            dbHelper.insertPolicyMasterForLife(
                                    jArray.getJSONObject(i).getString("ClientleIndex").toString().trim(),
                                    jArray.getJSONObject(i).getString("GroupIndex").toString().trim(),
                                    jArray.getJSONObject(i).getString("ClientInfoIndex").toString().trim(),
                                    jArray.getJSONObject(i).getString("ClientName").toString().trim(),
                                    jArray.getJSONObject(i).getString("GroupName").toString().trim(),
                                    jArray.getJSONObject(i).getString("ProductIndex").toString().trim(),
                                    jArray.getJSONObject(i).getString("ProductName").toString().trim(),
                                    jArray.getJSONObject(i).getString("CompanyIndex").toString().trim(),
                                    jArray.getJSONObject(i).getString("CompanyName").toString().trim(),
                                    jArray.getJSONObject(i).getString("DOB_LA").toString().trim(),
                                    jArray.getJSONObject(i).getString("Policy_No").toString().trim(),
                                    jArray.getJSONObject(i).getString("Premium_Due_Date").toString().trim(),
                                    jArray.getJSONObject(i).getString("Grace_Period_Ends_On").toString().trim(),
                                    jArray.getJSONObject(i).getString("Original_Comm_Date").toString().trim(),
                                    jArray.getJSONObject(i).getString("Status").toString().trim(),
                                    jArray.getJSONObject(i).getString("Sum_Assured").toString().trim(),
                                    jArray.getJSONObject(i).getString("Quoted_Premium").toString().trim(),
                                    jArray.getJSONObject(i).getString("Annual_Premium").toString().trim(),
                                    jArray.getJSONObject(i).getString("Payment_Mode").toString().trim(),
                                    jArray.getJSONObject(i).getString("Term").toString().trim(),
                                    jArray.getJSONObject(i).getString("PPT").toString().trim(),
                                    jArray.getJSONObject(i).getString("MobileNo").toString().trim(),
                                    jArray.getJSONObject(i).getString("AgencyName").toString().trim()
                            );

                            Log.d("ADTAG234", "jArray.length() : " + jArray.length());

                            // Overwritten per row, as in DataSyncGI, so it records the time of the
                            // last stored LI row.
                            preference = con.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE);
                            editor = preference.edit();
                            editor.putString(VariableDeclare.LastSyncDate, new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime()));
                            editor.commit();
                        }
                    }
                }
            }catch (Exception e){
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            super.onPostExecute(object);

            p_dialog.dismiss();

            // Admin repeats LI while isMoreValue and then goes to FD. Client also goes to FD. Any
            // other role, such as Branch, SubBroker, SM or SE, ends the sync here by restarting
            // this activity.
            if (selectedRole.equals("Admin")) {
                if (isMoreValue) {
                    new DataSyncLI().execute();
                } else {
                    new DataSyncFD().execute();
                }
            } else {
                if (selectedRole.equals("Client")) {
                    new DataSyncFD().execute();
                } else {
                    // Starting a fresh HomeScreenActivity and finishing this one reloads home with
                    // the newly stored data, since onCreate without saved state resets the index
                    // to home.
                    Intent mainactivity = new Intent(con, HomeScreenActivity.class);
                    startActivity(mainactivity);
                    finish();
                }
            }
        }

    }

    /**
     * Downloads FD rows. Unlike the other two tasks, it pages by fdMaxIndex, the last tmpIndex it
     * stored, and only the Admin response carries a header element.
     */
    public class DataSyncFD extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog p_dialog;
        JSONArray jArray;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            p_dialog = new ProgressDialog(con);
            p_dialog.setMessage("Please Wait ...");
            p_dialog.setIndeterminate(false);
            p_dialog.setCancelable(false);
            p_dialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONParser jParserShowTab = new JSONParser();

            // The table is emptied before the first page only. Each later Admin page asks for the
            // rows after the last tmpIndex stored.
            if (fdMaxIndex.equals("0")) {
                dbHelper.deleteFDTable();
            }

            // Role is sent exactly as stored here, without the SM-to-SE mapping that the GI and LI
            // requests use.
            jArray = jParserShowTab.DataSyncFD(selectedRole, userName, userPassword, fdMaxIndex);
            try {
                if (jArray != null) {
                    if (selectedRole.equals("Admin")) {
                        isMoreValue = Boolean.parseBoolean(jArray.getJSONObject(0).getString("isMoreValue").toString());
                    }

                    // Admin responses have the isMoreValue header at element 0, so rows start at
                    // 1; other roles receive rows only and start at 0.
                    for (int i = (selectedRole.equals("Admin") ? 1 : 0); i < jArray.length(); i++) {
                        dbHelper.insertFDMaster(
                                jArray.getJSONObject(i).getString("tmpIndex").toString().trim(),
                                jArray.getJSONObject(i).getString("Full_NM_LA").toString().trim(),
                                jArray.getJSONObject(i).getString("SchemeName").toString().trim(),
                                jArray.getJSONObject(i).getString("DepositAmt").toString().trim(),
                                jArray.getJSONObject(i).getString("InvestDate").toString().trim(),
                                jArray.getJSONObject(i).getString("SchemeIndex").toString().trim(),
                                jArray.getJSONObject(i).getString("ClientIndex").toString().trim(),
                                jArray.getJSONObject(i).getString("MaturityDate").toString().trim(),
                                jArray.getJSONObject(i).getString("MaturityAmt").toString().trim(),
                                jArray.getJSONObject(i).getString("Divrec").toString().trim(),
                                jArray.getJSONObject(i).getString("Option").toString().trim(),
                                jArray.getJSONObject(i).getString("Duration_Year").toString().trim(),
                                jArray.getJSONObject(i).getString("Duration_Month").toString().trim(),
                                jArray.getJSONObject(i).getString("InterestRate").toString().trim()
                        );
                        // After each row, fdMaxIndex holds that row's tmpIndex. For example, if a
                        // page ends with tmpIndex 40, the next Admin page is requested with 40 and
                        // the FD table is not emptied again.
                        fdMaxIndex = jArray.getJSONObject(i).getString("tmpIndex").toString().trim();

                        Log.d("ADTAG234", "jArray.length() : " + jArray.length());

                        preference = con.getSharedPreferences(VariableDeclare.LastSyncDate, Context.MODE_PRIVATE);
                        editor = preference.edit();
                        editor.putString(VariableDeclare.LastSyncDate, new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime()));
                        // Rewritten per row, as in the other tasks, so it ends as the time of the
                        // last FD insert.
                        editor.commit();
                    }
                }
            }catch (Exception e){
                Log.e("TAG", "Warn :" + e.getLocalizedMessage());
                // Failures are only logged, as in the other tasks; rows already inserted and the
                // fdMaxIndex they set remain.
                Log.e("TAG", "Warn :" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            super.onPostExecute(object);

            p_dialog.dismiss();

            // Admin keeps paging while isMoreValue is true. When Admin is done, or after the
            // single page for any other role, the activity restarts to show the synced data.
            if (selectedRole.equals("Admin")) {
                if (isMoreValue) {
                    new DataSyncFD().execute();
                } else {
                    Intent mainactivity = new Intent(con, HomeScreenActivity.class);
                    startActivity(mainactivity);
                    finish();
                }
            } else {
                Intent mainactivity = new Intent(con, HomeScreenActivity.class);
                startActivity(mainactivity);
                finish();
            }

        }

    }
}
