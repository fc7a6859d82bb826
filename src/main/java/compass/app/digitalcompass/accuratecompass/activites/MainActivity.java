/*
 * Builds the home screen once in onCreate: views, reusable dialogs, the static SensorHolder
 * magnetometer setup, the level tracker and the native ad. The maps and weather entries store a
 * target in pendingTarget and run a chain of checks: network, then location permission, then GPS.
 * The chain pauses on a blocking dialog or permission prompt and resumes from
 * onRequestPermissionsResult before openSelectedScreen acts on the stored target. Sensor listeners
 * are registered in onResume and removed in onPause. Back shows the exit dialog, whose button acts
 * on exitRating.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.Views.AccelerometerView;
import compass.dev.streams.adsmanager.ADUnitType;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import lib.widget.rating.RatingBarView;

import app.ads.FlagPreferences;
import app.ads.NativeAdHelper;
import app.callbacks.AppSettingsClick;
import app.callbacks.DialogDismissClick;
import app.callbacks.DialogHideClick;
import app.callbacks.FeedbackRatingListener;
import app.callbacks.GpsStatusListener;
import app.callbacks.LocationPermissionCallback;
import app.callbacks.LocationSettingsClick;
import app.callbacks.MainBackClick;
import app.callbacks.MainCloseClick;
import app.callbacks.MainDialogDismissClick;
import app.callbacks.MainDismissListener;
import app.callbacks.MainLocationDismissClick;
import app.callbacks.MainRatingDismissClick;
import app.callbacks.MenuItemActionRunnable;
import app.callbacks.WeatherCallback;
import app.network.RetrofitClient;
import app.sensor.SensorHolder;
import app.sensor.SensorTracker;
import app.weather.WeatherApi;
import app.weather.WeatherResult;

/**
 * Home screen: magnetic field strength, bubble level, temperature, and the entries to maps,
 * weather and level; maps, weather and refresh first pass the network, permission and GPS checks.
 */
public class MainActivity extends AppCompatActivity implements WeatherResult, SensorTracker.Callback {
    /** Application context, for toasts that may outlive this screen. */
    public static Context appContext;
    /**
     * Both entries must be granted for hasLocationPermission to pass; the same array is requested
     * at once with request code 1.
     */
    static final String[] LOCATION_PERMISSIONS =
            {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public ActivityResultLauncher<Intent> appSettingsLauncher;
    public ActivityResultLauncher<Intent> gpsSettingsLauncher;
    /** Whole stars in the rating dialog. */
    public int counter;
    public int defaultChoice = -1;
    /** Whole stars in the exit dialog; its button acts on them. */
    public int exitRating;
    public Dialog exitDialog;
    public TextView rateNowExitView;
    public Dialog ratingDialog;
    public TextView rateNowView;
    public RatingBarView ratingBar;
    public Dialog noInternetDialog;
    public Dialog noSensorDialog;
    public Dialog usageDialog;
    public Dialog progressDialog;
    public TextView temperatureView;
    public TextView magneticFieldView;
    public View mapsLayout;
    public View weatherLayout;
    public View levelMeterView;
    public LocationManager locationManager;
    /** Screen opened once the checks pass: 0 maps, 1 weather, 2 temperature refresh. */
    public int pendingTarget;
    public AccelerometerView accelerometerView;
    public SensorTracker levelTracker;
    public FrameLayout adFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Kept as the application context, so the static field holds no reference to this
        // activity; each onCreate overwrites it.
        appContext = getApplicationContext();
        // registerForActivityResult has to be called before the activity is started, so both
        // launchers are registered here and not when a dialog button is pressed.
        appSettingsLauncher = launcher(new LocationPermissionCallback(this));
        gpsSettingsLauncher = launcher(new GpsStatusListener(this));
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new MainBackClick(this));
        }
        magneticFieldView = findViewById(R.id.magneticFieldView);
        temperatureView = findViewById(R.id.temperatureView);
        accelerometerView = findViewById(R.id.accelerometerView);
        mapsLayout = findViewById(R.id.mapsLayout);
        weatherLayout = findViewById(R.id.weatherLayout);
        levelMeterView = findViewById(R.id.levelMeterView);
        View.OnClickListener entryClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level meter opens directly, with no checks. Weather sets target 1 and any
                // other view, the maps entry, sets 0; target 2 never comes from these clicks.
                if (v == levelMeterView) {
                    startActivity(new Intent(MainActivity.this, LevelMeter.class));
                } else {
                    open(v == weatherLayout ? 1 : 0);
                }
            }
        };
        mapsLayout.setOnClickListener(entryClick);
        weatherLayout.setOnClickListener(entryClick);
        levelMeterView.setOnClickListener(entryClick);

        // Dialogs are built once and reused; each messageDialog gets its text here and its button
        // listener right after.
        noInternetDialog = messageDialog(R.string.main_no_internet);
        noInternetDialog.findViewById(R.id.dialogButton).setOnClickListener(new MainCloseClick(this));
        usageDialog = messageDialog(R.string.main_location_usage);
        usageDialog.findViewById(R.id.dialogButton).setOnClickListener(new MainLocationDismissClick(this));
        progressDialog = dialog(R.layout.dialog_loading);
        progressDialog.findViewById(R.id.loadingHide).setOnClickListener(new DialogHideClick(this, progressDialog));

        ratingDialog = dialog(R.layout.dialog_rating);
        ratingBar = ratingDialog.findViewById(R.id.ratingBar);
        rateNowView = ratingDialog.findViewById(R.id.rateNowView);
        // Only the close cross is wired here; ratingBar and rateNowView are kept in public fields
        // but get no listener in this class.
        ratingDialog.findViewById(R.id.ratingCross).setOnClickListener(new MainDialogDismissClick(this));

        exitDialog = dialog(R.layout.dialog_exit);
        rateNowExitView = exitDialog.findViewById(R.id.rateNowExitView);
        RatingBarView exitBar = exitDialog.findViewById(R.id.exitRatingBar);
        exitBar.setOnRatingChangeListener(new FeedbackRatingListener(this));
        // The rate-now button leaves through onExitClick, which reads exitRating at click time.
        rateNowExitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitClick();
            }
        });
        exitDialog.findViewById(R.id.exitCross).setOnClickListener(new DialogDismissClick(this, exitDialog));

        // Magnetic field strength: the shared listener writes into magneticFieldView.
        SensorHolder.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor gives null on devices without a magnetometer, which makes supported
        // false.
        SensorHolder.sensor = SensorHolder.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        SensorHolder.supported = SensorHolder.sensor != null;
        // SensorHolder's fields are static and shared, so onResume sets callback again before
        // registering.
        SensorHolder.callback = this;
        // Without the sensor a dialog opens at once, but setup goes on, so the level tracker,
        // entries and ad are still set up.
        if (!SensorHolder.supported) {
            noSensorDialog = dialog(R.layout.nosensor);
            noSensorDialog.findViewById(R.id.nosensorokid).setOnClickListener(new MainRatingDismissClick(this));
            noSensorDialog.show();
        }
        // onResume registers the tracker only for those of its accelerometer and magnetometer
        // fields that are not null.
        levelTracker = new SensorTracker(this);
        levelTracker.callback = this;

        adFrame = findViewById(R.id.nativeAdFrame);
        // The ad goes into adFrame, which onActivityResult hides after request 1200 when
        // e.d.b.a.c.a.g(this) returns true.
        NativeAdHelper.loadNativeAd(this, adFrame, R.layout.native_ad_layout, ADUnitType.NATIVE_MAIN, null, null, null, null);
    }

    private ActivityResultLauncher<Intent> launcher(ActivityResultCallback<ActivityResult> callback) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    /**
     * Each call makes a new Dialog in the CustomDialog style, so a dialog created per check is not
     * reused.
     */
    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(layout);
        return dialog;
    }

    private Dialog messageDialog(int text) {
        Dialog dialog = dialog(R.layout.dialog_message);
        ((TextView) dialog.findViewById(R.id.dialogText)).setText(text);
        return dialog;
    }

    /** Shows a check's dialog with the entries disabled until it closes. */
    private void showBlocking(Dialog dialog) {
        // All three entries, the level meter too, stay disabled while a check dialog is up, so no
        // second check chain can start on top of it.
        mapsLayout.setEnabled(false);
        weatherLayout.setEnabled(false);
        levelMeterView.setEnabled(false);
        dialog.setOnDismissListener(new MainDismissListener(this));
        dialog.show();
    }

    /**
     * The target is stored before the checks because the chain may stop at a dialog or permission
     * prompt and finish later from a callback that still needs it.
     */
    private void open(int target) {
        pendingTarget = target;
        checkConnectionAndLocate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the return from share or privacy skips the app-open ad.
        FlagPreferences.from(this).putFlag("showAOAd", true);
        SensorHolder.callback = this;
        // registered records that the magnetometer listener is on, so onPause unregisters it only
        // then; a null sensor means nothing is registered.
        if (SensorHolder.sensor != null) {
            SensorHolder.sensorManager.registerListener(SensorHolder.listener, SensorHolder.sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
            SensorHolder.registered = true;
        }
        // Accelerometer and magnetometer are registered one by one at UI rate; a null one is
        // skipped.
        if (levelTracker.accelerometer != null) {
            levelTracker.sensorManager.registerListener(levelTracker, levelTracker.accelerometer,
                    SensorManager.SENSOR_DELAY_UI);
        }
        if (levelTracker.magnetometer != null) {
            levelTracker.sensorManager.registerListener(levelTracker, levelTracker.magnetometer,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (SensorHolder.registered) {
            SensorHolder.sensorManager.unregisterListener(SensorHolder.listener);
            SensorHolder.registered = false;
        }
        // unregisterListener with only the listener removes it from all its sensors, both of them
        // here, in one call.
        levelTracker.sensorManager.unregisterListener(levelTracker);
    }

    @Override
    public void onOrientation(float azimuth, float pitch, float roll) {
        // Each reading goes straight into the view's sensor value as azimuth, pitch and roll.
        accelerometerView.getSensorValue().update(azimuth, pitch, roll);
    }

    @Override
    public void onMagnitude(float magnitudeUt) {
        // The field strength comes from SensorHolder.listener.
    }

    @Override
    public void onAccuracy(int level, boolean lowAccuracy) {
        // Not shown here
    }

    /** Network, then location permission, then GPS; openSelectedScreen when all pass. */
    public void checkConnectionAndLocate() {
        // Only the first failing check shows a dialog. For example, with no network and no
        // permission, only the no-internet dialog appears and no permission prompt is made.
        if (!isNetworkConnected()) {
            showBlocking(noInternetDialog);
        } else if (!hasLocationPermission()) {
            showBlocking(usageDialog);
            // The usage dialog opens together with the system prompt; the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, 1);
        } else {
            checkGpsEnabled();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked; the current grant state decides. If permission is
        // denied while a rationale may still be shown, neither branch runs and the usage dialog
        // stays open.
        if (hasLocationPermission()) {
            // Its dismiss listener would run under the next dialog.
            usageDialog.setOnDismissListener(null);
            usageDialog.dismiss();
            // Runs the cleared listener's onDismiss by hand, once, before checkGpsEnabled, which
            // may show the GPS dialog.
            new MainDismissListener(this).onDismiss(usageDialog);
            checkGpsEnabled();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Denied for good: only the app's settings page can grant it now.
            usageDialog.setOnDismissListener(null);
            usageDialog.dismiss();
            // A new dialog whose button is relabelled; AppSettingsClick gets this dialog as well
            // as the activity.
            Dialog dialog = messageDialog(R.string.main_permission_denied);
            TextView button = dialog.findViewById(R.id.dialogButton);
            button.setText(R.string.main_open_settings);
            button.setOnClickListener(new AppSettingsClick(this, dialog));
            showBlocking(dialog);
        }
    }

    private boolean hasLocationPermission() {
        for (String permission : LOCATION_PERMISSIONS) {
            // A non-zero result means not granted, since PERMISSION_GRANTED is 0, so one missing
            // permission fails the whole check.
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public void checkGpsEnabled() {
        // Either the GPS or the network provider being on is enough to go on.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            openSelectedScreen();
        } else {
            Dialog dialog = dialog(R.layout.gps_on_dialog);
            dialog.findViewById(R.id.btnyes).setOnClickListener(new LocationSettingsClick(this, dialog));
            dialog.findViewById(R.id.crossgpsid).setOnClickListener(new DialogDismissClick(this, dialog));
            showBlocking(dialog);
        }
    }

    public boolean isNetworkConnected() {
        // getActiveNetworkInfo is null with no active network, which counts as offline.
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @SuppressLint("MissingPermission")
    public void openSelectedScreen() {
        // 1 opens WeatherInfo, 2 fetches weather here, and every other value, 0 included, opens
        // MapsInfo.
        if (pendingTarget != 2) {
            startActivity(new Intent(this, pendingTarget == 1 ? WeatherInfo.class : MapsInfo.class));
            return;
        }
        // The last known GPS location comes first, with the network location as fallback; with
        // neither, a toast is shown and no request is sent.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            Toast.makeText(this, R.string.main_no_location, Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog opens before the asynchronous request; WeatherCallback gets this
        // activity for the result.
        progressDialog.show();
        RetrofitClient.getRetrofit(this).create(WeatherApi.class)
                .fetchWeather(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                        getString(R.string.weather_app_id))
                .enqueue(new WeatherCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The purchase item shows only while e.d.b.a.c.a.g(this) is false; invalidateOptionsMenu
        // in onActivityResult makes this run again.
        menu.findItem(R.id.purchaseappid).setVisible(!e.d.b.a.c.a.g(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item goes to MenuItemActionRunnable, run on this thread, and the selection is
        // always reported as handled.
        new MenuItemActionRunnable(this, item).run();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1200 is handled here; the menu is rebuilt in either case, so the purchase
        // item is checked again.
        if (requestCode == 1200) {
            if (e.d.b.a.c.a.g(this)) {
                adFrame.setVisibility(View.GONE);
            }
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only opens the exit dialog; leaving goes
        // through the exit flow.
        exitDialog.show();
    }

    private void onExitClick() {
        exitDialog.dismiss();
        // exitRating 5 opens the store listing, 1 to 4 opens feedback mail, and 0 finishes the
        // activity; for example, 3 stars sends feedback and the screen stays open.
        if (exitRating > 4) {
            openPlayStore(this);
        } else if (exitRating > 0) {
            sendFeedback();
        } else {
            finish();
        }
    }

    public void sendFeedback() {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail addresses;
        // the address and subject come from resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.main_feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.main_feedback_subject));
        startActivity(Intent.createChooser(intent, getString(R.string.main_feedback_subject)));
    }

    public static void openPlayStore(Context context) {
        String id = context.getPackageName();
        // Tries the store app's market URI first; when no activity handles it, the same listing
        // opens as a web page.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
