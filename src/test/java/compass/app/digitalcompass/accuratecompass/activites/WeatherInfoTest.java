/*
 * Tests the weather screen against a local WeatherServer, with location permission granted, a GPS
 * fix near 51.5, -0.12 and a connected Wi-Fi network. setUp starts the server on a free port and
 * clears the cached Retrofit client. tearDown stops the server and clears the base-URL property
 * and the client, so later tests build afresh. open() sets the base URL, launches the screen and
 * runs the looper until the progress dialog is dismissed. The tests check the displayed fields, an
 * empty screen after a server error or an unreachable server, and the no-internet dialog's three
 * buttons.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import java.net.ServerSocket;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.network.RetrofitClient;
import compass.app.digitalcompass.accuratecompass.R;
import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherInfoTest {
    private WeatherServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port.
        server = WeatherServer.start(0);
        RetrofitClient.retrofit = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        giveLocation(51.5, -0.12);
        // A connected Wi-Fi network lets the screen go on to make its request instead of showing
        // the no-internet dialog.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("weather.base.url");
        RetrofitClient.retrofit = null;
    }

    private void giveLocation(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Opens the screen against baseUrl and runs the main looper until the progress dialog closes. */
    private WeatherInfo open(String baseUrl) throws InterruptedException {
        System.setProperty("weather.base.url", baseUrl);
        // The cached client is cleared so the screen builds its client with the URL set above.
        RetrofitClient.retrofit = null;
        WeatherInfo screen = Robolectric.buildActivity(WeatherInfo.class).setup().get();
        // Shown in onCreate; dismissed (only if showing) once the answer or failure is handled.
        for (long end = System.currentTimeMillis() + 10_000; !shadowOf(screen.progressDialog).hasBeenDismissed() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(screen.progressDialog).hasBeenDismissed());
        assertFalse(screen.progressDialog.isShowing());
        return screen;
    }

    @Test
    public void showsTheServersAnswerForTheLocationAndGoesBack() throws Exception {
        WeatherInfo screen = open("http://127.0.0.1:" + server.getPort() + "/");
        assertEquals("London, GB", screen.countyNameView.getText().toString());
        assertEquals("13°C", screen.temperatureView.getText().toString());
        assertEquals("11°/14°", screen.temperatureValueView.getText().toString());
        assertEquals("Clouds", screen.weatherTypeView.getText().toString());
        // Both sides use the screen's own timeFormat, so the check holds in any time zone.
        assertEquals(WeatherInfo.timeFormat.format(new Date(1717991100_000L)), screen.sunriseView.getText().toString());
        assertEquals(WeatherInfo.timeFormat.format(new Date(1718050800_000L)), screen.sunsetView.getText().toString());
        assertEquals("1012 hpa", screen.pressureView.getText().toString());
        // The raw visibility of 10000 is shown together with 10 km.
        assertEquals("10000(10 km)", screen.visibilityView.getText().toString());
        assertEquals("14.76 km/h", screen.windView.getText().toString());
        assertEquals("76%", screen.humidityView.getText().toString());

        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            View child = screen.toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serverErrorOrNoServerClosesTheProgressAndShowsNothing() throws Exception {
        giveLocation(95, 0); // the server answers 400 for a latitude beyond 90
        WeatherInfo screen = open("http://127.0.0.1:" + server.getPort() + "/");
        assertEquals("", screen.countyNameView.getText().toString());

        int closedPort;
        // Binding and then closing a socket yields a port with no listener, so the request fails
        // to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        screen = open("http://127.0.0.1:" + closedPort + "/");
        // Both failures still close the progress dialog, as open() asserts, and leave the views
        // empty.
        assertEquals("", screen.temperatureView.getText().toString());
    }

    @Test
    public void withoutNetworkTheDialogClosesOrLeaves() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        WeatherInfo screen = Robolectric.buildActivity(WeatherInfo.class).setup().get();
        // Without a network the progress dialog is not showing, and the no-internet dialog is
        // shown instead.
        assertFalse(screen.progressDialog.isShowing());
        assertTrue(screen.noInternetDialog.isShowing());
        screen.noInternetDialog.findViewById(R.id.weathercrossid).performClick();
        assertFalse(screen.noInternetDialog.isShowing());
        // The cross only closes the dialog and leaves the screen open.
        assertFalse(screen.isFinishing());

        for (int button : new int[]{R.id.weatherokid, R.id.weatherbackid}) {
            // Each button gets a fresh screen, because both OK and back finish the activity.
            screen = Robolectric.buildActivity(WeatherInfo.class).setup().get();
            screen.noInternetDialog.findViewById(button).performClick();
            assertFalse(screen.noInternetDialog.isShowing());
            assertTrue(screen.isFinishing());
        }
    }
}
