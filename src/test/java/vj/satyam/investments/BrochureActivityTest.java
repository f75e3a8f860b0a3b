/*
 * Robolectric tests that run BrochureActivity against a local StubServer. Before each test the
 * server is started with start(0), and the returned port builds the files URL; after each test it
 * is stopped. Each test stores one brochure whose image URLs point at that server, builds the
 * activity, checks the grid cell and taps it to get the large-image dialog. Images load
 * asynchronously, so waitFor polls a condition while idling the main looper.
 */
package vj.satyam.investments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import vj.satyam.investments.DatabaseHelper.DatabaseHandler;
import vj.satyam.investments.VariableDeclare.VariableDeclare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Brochures: BrochureActivity's grid loads each small image from its URL, a tap the large one. */
@RunWith(RobolectricTestRunner.class)
public class BrochureActivityTest {

    private StubServer server;
    private String files;
    private Context con;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        files = "http://localhost:" + server.start(0) + "/files/";
        con = RuntimeEnvironment.getApplication();
        VariableDeclare.WISHES = 1;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 1000 times, 10 ms apart (about 10 s in all), idling the main looper each time so
     * that posted UI updates run. The final assert fails the test if the condition never became
     * true.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Stores one brochure (status 1) as the launcher's fetch does, opens the grid and taps the brochure. */
    private Dialog tapBrochure(String id, String title) throws Exception {
        // The URLs are files plus image_<id>_small.png and image_<id>_large.png; for example, id
        // "1" gives .../files/image_1_large.png. The second test uses id "99", a file the server
        // is expected not to serve.
        new DatabaseHandler(con).insertBrochure(id, "1", title, files + "image_" + id + "_small.png",
                files + "image_" + id + "_large.png", "1", "2024-01-01 10:00:00");
        Activity brochures = Robolectric.buildActivity(BrochureActivity.class, new Intent(con, BrochureActivity.class)).setup().get();
        GridView grid = (GridView) brochures.findViewById(R.id.dashboard_GridView1);
        assertEquals(1, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals(title, ((TextView) cell.findViewById(R.id.tvBrochureTitle)).getText().toString());
        // The tap is expected to show a dialog, which is then taken as the latest dialog shown.
        cell.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void smallImageShowsInTheGridAndTheLargeOneOnATap() throws Exception {
        Dialog large = tapBrochure("1", "Motor Insurance Brochure");
        final ImageView image = (ImageView) large.findViewById(R.id.ivBrochureLarge);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(View.GONE, large.findViewById(R.id.tvBrochureLargeStatus).getVisibility());

        // A second activity is built so that its grid cell is bound fresh and starts its own
        // small-image load, which is then awaited.
        GridView grid = (GridView) Robolectric.buildActivity(BrochureActivity.class).setup().get().findViewById(R.id.dashboard_GridView1);
        final ImageView small = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivBrochureSmall);
        waitFor(() -> small.getDrawable() != null);
    }

    @Test
    public void imageMissingOnTheServerSaysItCouldNotBeLoaded() throws Exception {
        Dialog large = tapBrochure("99", "Old Brochure");
        final TextView status = (TextView) large.findViewById(R.id.tvBrochureLargeStatus);
        waitFor(() -> status.getText().toString().startsWith("The brochure could not be loaded"));
        assertEquals(null, ((ImageView) large.findViewById(R.id.ivBrochureLarge)).getDrawable());
    }
}
