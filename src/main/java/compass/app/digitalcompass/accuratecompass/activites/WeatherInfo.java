/*
 * Shows current weather for the device's position. onCreate binds the toolbar and the text views,
 * then checks for an active, connected network. Without one it shows the no-internet dialog and
 * returns before any location lookup. With one, it takes the first cached fix from
 * lastKnownLocation and enqueues a Retrofit weather request whose WeatherInfoCallback is handed
 * this activity. If no provider has a fix, no request is made, the progress dialog never shows and
 * the views keep their layout text.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import compass.app.digitalcompass.accuratecompass.R;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.BackPressClickListener;
import app.callbacks.DialogCloseClickListener;
import app.callbacks.DialogDismissFinishClickListener;
import app.callbacks.WeatherInfoCallback;
import app.callbacks.WeatherDialogDismissListener;
import app.network.RetrofitClient;
import app.weather.WeatherApi;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows the weather at the device's last known location; WeatherInfoCallback fills the views.
 */
public class WeatherInfo extends AppCompatActivity {
    /** Clock time of sunrise and sunset, e.g. "06:12 AM". */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    /**
     * These stay null until onCreate binds them, so code handed this activity, such as the
     * callback, must not touch them before then.
     */
    public Toolbar toolbar;
    public TextView countyNameView;
    public TextView temperatureView;
    public TextView temperatureValueView;
    public TextView weatherTypeView;
    public TextView sunriseView;
    public TextView sunsetView;
    public TextView pressureView;
    public TextView visibilityView;
    public TextView windView;
    public TextView humidityView;
    /**
     * Created in onCreate on both paths but shown only when a request is enqueued. It is not
     * cancelable, so the back key cannot close it; this class never dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Stays null unless showNoInternetDialog has run; each call replaces it with a new Dialog.
     */
    public Dialog noInternetDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_info);
        toolbar = findViewById(R.id.toolbarweatherid);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow and the back listener are set up
        // only when a bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new BackPressClickListener(this));
        }
        countyNameView = findViewById(R.id.countynameid);
        temperatureView = findViewById(R.id.temperatureid);
        temperatureValueView = findViewById(R.id.minmaxtempid);
        weatherTypeView = findViewById(R.id.weathertypeid);
        sunriseView = findViewById(R.id.sunriseid);
        sunsetView = findViewById(R.id.sunsetid);
        pressureView = findViewById(R.id.pressureid);
        visibilityView = findViewById(R.id.visibilityid);
        windView = findViewById(R.id.windid);
        humidityView = findViewById(R.id.humidityid);

        // Built before the network check so the field is never null after onCreate, even on the
        // no-network path.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.weather_loading));
        progressDialog.setCancelable(false);

        // getActiveNetworkInfo returns null when there is no default network, so both null and
        // "present but not connected" lead to the dialog.
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            showNoInternetDialog();
            return;
        }
        // Returns only a cached fix, so a device that has never located gets null here and no
        // weather request.
        Location location = lastKnownLocation();
        if (location != null) {
            progressDialog.show();
            WeatherApi api = RetrofitClient.getRetrofit(this).create(WeatherApi.class);
            // Coordinates go as decimal strings, e.g. latitude 51.5074 becomes "51.5074". enqueue
            // returns at once; the result arrives later on the callback.
            api.fetchWeather(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                    getString(R.string.weather_app_id)).enqueue(new WeatherInfoCallback(this));
        }
    }

    /** The first non-null fix in the order GPS, network, passive, as MapsInfo reads it. */
    @SuppressLint("MissingPermission")
    public final Location lastKnownLocation() {
        // @SuppressLint only silences the lint check; without a location permission
        // getLastKnownLocation throws SecurityException, which nothing here catches.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The order sets the preference: a GPS fix wins even when a network fix also exists. No
        // new fix is requested, so the result may be old.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    /**
     * Not cancelable, so only its three buttons close it: the cross, OK and back buttons each get
     * their own listener.
     */
    public final void showNoInternetDialog() {
        noInternetDialog = new Dialog(this, R.style.CustomDialog);
        noInternetDialog.setContentView(R.layout.weather_nointernet_dialog);
        // The size is set after setContentView so the dialog wraps its layout instead of taking
        // the theme's default width.
        noInternetDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        noInternetDialog.setCancelable(false);
        noInternetDialog.findViewById(R.id.weathercrossid).setOnClickListener(new WeatherDialogDismissListener(this));
        noInternetDialog.findViewById(R.id.weatherokid).setOnClickListener(new DialogCloseClickListener(this, noInternetDialog));
        noInternetDialog.findViewById(R.id.weatherbackid).setOnClickListener(new DialogDismissFinishClickListener(this, noInternetDialog));
        noInternetDialog.show();
    }
}
