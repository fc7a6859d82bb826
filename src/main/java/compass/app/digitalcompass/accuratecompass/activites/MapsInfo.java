/*
 * Runs a location screen that combines a compass dial, a map, coordinates, speed and a street
 * address. Heading comes from a SensorTracker that is registered in onResume and unregistered in
 * onPause; each heading rotates the dial images and, while a tap has locked the dial, sets the arc
 * view to the turn made since the lock. GPS fixes reach onLocationChanged, which moves the map
 * camera once googleMap is set and stores each fix in lastLocation for AddressLookupTask, whose
 * lookups run back to back until onDestroy cancels them. GPS updates, the lock tap, the map
 * callback and the lookups are set up only when a location permission is already held.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.TaskExecutors;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.Views.CompassViewArc;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import e.d.b.a.i.i_2;
import e.d.b.a.i.j_2;
import e.d.b.a.l.s;

import app.callbacks.LocationSuccessListener;
import app.callbacks.MapsBackClick;
import app.callbacks.MapsReadyCallback;
import app.callbacks.MapsCopyClick;
import app.callbacks.MapsDialogDismissClick;
import app.callbacks.MapsLocationSettingsClick;
import app.sensor.SensorTracker;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public class MapsInfo extends AppCompatActivity implements SensorTracker.Callback, LocationListener, SensorEventListener {
     public static SensorManager sensorManager;
     public Sensor rotationSensor;
     public ImageView compassImage;
     public TextView latitudeText;
     public TextView longitudeText;
     public TextView azimuthText;
     public TextView speedText;
     public CompassViewArc arcView;
     public ImageView polesImage;
     public TextView addressText;
     public ImageView copyImage;
     public SensorTracker compassSensorListener;
     /**
      * Declared volatile because onLocationChanged writes it on the main thread while
      * AddressLookupTask reads it on a background thread.
      */
     public volatile Location lastLocation;
     public LocationManager locationManager;
     public AddressLookupTask addressLookupTask;
     public String latitude;
     public String longitude;

     public Toolbar toolbar;
     /**
      * Toggled by taps on the compass image; lockedAzimuth holds the heading at the moment of the
      * tap and matters only while this is true.
      */
     public boolean isLocked;
     public float lockedAzimuth;
     public float azimuth;
     public float lastAzimuth = 0.0f;
     public SupportMapFragment mapFragment;
     public GoogleMap googleMap;
     public View mapView;
     public FusedLocationProviderClient locationClient;

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onOrientation(float azimuth, float pitch, float roll) {
        this.azimuth = azimuth;
        azimuthText.setText(Math.round(azimuth) + "°");
        // Dial and poles turn against the heading, so north on them stays north.
        compassImage.setRotation(-azimuth);
        polesImage.setRotation(-azimuth);
        // While locked, the arc runs from the top to the locked heading: the turn since the lock,
        // the short way round. For example, locked at 350 and now at 10 gives a sweep of -20.
        float turn = isLocked ? (azimuth - lockedAzimuth + 540f) % 360f - 180f : 0f;
        // aapt cannot give the layout's arc attributes the ids AttrIds holds, so the top is set here.
        arcView.startAngle = 270f;
        // When unlocked the turn is 0, so the arc has zero sweep; the start of 270° is the top of
        // the circle.
        arcView.sweepAngle = -turn;
        lastAzimuth = azimuth;
    }

    @Override
    public void onMagnitude(float magnitudeUt) {
    }

    @Override
    public void onAccuracy(int level, boolean lowAccuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Looks up a one-line address for lastLocation off the main thread, shows it, and then starts
     * a new task, so lookups repeat one after another; addressLookupTask is reassigned at each
     * step so that onDestroy cancels the newest one.
     */
    public class AddressLookupTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... args) {
            String address = null;
            try {

                // One read of the field, so both coordinates come from the same fix.
                Location location = lastLocation;
                // With no fix yet the task returns null, the text stays as it was, and the next
                // task starts at once.
                if (location != null) {
                    Geocoder geocoder = new Geocoder(MapsInfo.this, Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1); // 1  address object or null if no mathing address is found
                    // Only the first address line of the first match is used; an empty list or an
                    // IOException leaves the result null.
                    if (addresses != null && addresses.size() > 0 && addresses.get(0) != null) {
                        address = addresses.get(0).getAddressLine(0);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return address;
        }

        @Override
        public void onPostExecute(String address) {
            super.onPostExecute(address);
            Log.w("CompassMapsinfo", "--->" + address);
            if (address != null) {
                addressText.setText(Html.fromHtml(address));
            }
            // A new instance is needed because an AsyncTask can be executed only once; a cancelled
            // task gets onCancelled instead of this method, which ends the chain.
            addressLookupTask = null;
            addressLookupTask = new AddressLookupTask();
            addressLookupTask.execute();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // show location enable dialog setting

            showGpsDialog();

        } else {

            showLastKnownLocation();

        }
    }
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_info);
        // The task is created before the permission check so that onDestroy has one to cancel even
        // when it never ran.
        addressLookupTask = new AddressLookupTask();
        arcView=(findViewById(R.id.arcmapid));
        polesImage=findViewById(R.id.polesid);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        compassSensorListener=new SensorTracker(this);
        compassSensorListener.callback = this;
        // rotationSensor only records whether a magnetic field sensor exists; onResume registers
        // the tracker's own accelerometer and magnetometer only when it is non-null.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        toolbar= findViewById(R.id.toolbarmapsid);
        Window window = MapsInfo.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(MapsInfo.this.getResources().getColor(R.color.colorPrimaryDark));

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new MapsBackClick(this));
        }
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.maplocationinfo);

        mapView = mapFragment.J;

        locationClient = new FusedLocationProviderClient(this);
        locationManager = (LocationManager) this.getSystemService(MapsInfo.LOCATION_SERVICE);

        addressText=findViewById(R.id.fulladdresid);
        copyImage=findViewById(R.id.copyimageid);
        latitudeText= findViewById(R.id.latlongID);
        longitudeText =findViewById(R.id.textViewlongiID);
        azimuthText =findViewById(R.id.azimuthangle);
        speedText=findViewById(R.id.speedid);
        compassImage=findViewById(R.id.compassmapsid);
        // The rest of onCreate runs only if fine or coarse location permission is already held;
        // without either, googleMap is never set by this path and no address lookup starts.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ((LocationManager) MapsInfo.this.getSystemService(MapsInfo.LOCATION_SERVICE)).requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, MapsInfo.this);
            compassImage.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Each tap flips the lock and records the current heading, so the heading at
                    // the locking tap becomes the reference for the arc.
                    isLocked = !isLocked;
                    lockedAzimuth = azimuth;
                }
            });

            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGpsDialog();
            } else {
                showLastKnownLocation();
            }
            Resources r = this.getResources();
            // 27.5 dp converted to pixels: at a density of 3.0 the arc stroke is 82.5 px.
            float px = (float) (27.5 * (r.getDisplayMetrics().density));
            arcView.strokeWidth=px;
            // The radius waits for a layout pass because the image width is 0 before one; the
            // listener removes itself so it runs only once.
            compassImage.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Converting the width to dp and back cancels out, leaving 26.6% of
                            // the image width in pixels: a 900 px wide image gives a radius of
                            // about 239.4 px.
                            arcView.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,((compassImage.getWidth())/r.getDisplayMetrics().density) * 0.266f   ,MapsInfo.this.getResources().getDisplayMetrics());
                            ViewTreeObserver obs = compassImage.getViewTreeObserver();
                            obs.removeOnGlobalLayoutListener(this);


                        }

                    });


            copyImage.setOnClickListener(new MapsCopyClick(this));

            // Registers the map-ready callback with the fragment's map delegate
            MapsReadyCallback mapReadyCallback = new MapsReadyCallback(this);
            Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
            Preconditions.checkNotNull(mapReadyCallback, "callback must not be null.");
            j_2 fragmentDelegate = mapFragment.X;
            i_2 mapDelegate = fragmentDelegate.a;
            if (mapDelegate != null) {
                mapDelegate.a(mapReadyCallback);
            } else {
                fragmentDelegate.h.add(mapReadyCallback);
            }
            // The first lookup starts here, after the views it writes to are found; each later
            // lookup is started by the previous task's onPostExecute.
            addressLookupTask.execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // GPS updates and the address lookups stop with the screen.
        locationManager.removeUpdates(this);
        addressLookupTask.cancel(true);
        // The tracker was already unregistered in onPause, which runs before onDestroy.
        compassSensorListener=null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Until the map is ready, a fix only updates lastLocation, so neither the speed text nor
        // the camera changes.
        if(googleMap != null){
            Log.d("Speed1","onLocationChanged: "+Math.round(location.getSpeed()*3.6f)+"\n"+"km/h");
            // getSpeed is in metres per second, and multiplying by 3.6 gives km/h, so 12.5 m/s
            // shows as 45.
            speedText.setText( Math.round(location.getSpeed()*3.6f) +"\n"+"km/h");
            LatLng latLng=new LatLng(location.getLatitude(),location.getLongitude());
            // Builds a camera update for the new position and applies it through the map delegate
            Preconditions.checkNotNull(latLng, "latLng must not be null");
            IObjectWrapper update;
            try {
                e.d.b.a.g.e.a factoryDelegate = e.d.b.a.c.a.g_3;
                Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
                Parcel request = factoryDelegate.N();
                e.d.b.a.g.e.c.a(request, latLng);
                Parcel reply = factoryDelegate.A(8, request);
                update = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
                reply.recycle();
                Objects.requireNonNull(update, "null reference");
            } catch (RemoteException remoteException) {
                // Remote failures are rethrown as the unchecked RuntimeRemoteException and are not
                // caught anywhere in this method.
                throw new RuntimeRemoteException(remoteException);
            }
            try {
                e.d.b.a.g.e.a mapDelegate = googleMap.a;
                Parcel request = mapDelegate.N();
                e.d.b.a.g.e.c.b(request, update);
                mapDelegate.w0(5, request);
            } catch (RemoteException remoteException) {
                throw new RuntimeRemoteException(remoteException);
            }
            Log.d("TAG", "updatelocation" + latLng);
        }
        // The fix is stored after any camera move, and the next address lookup reads it.
        lastLocation = location;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so sensor callbacks stop while the screen
        // is hidden.
        compassSensorListener.sensorManager.unregisterListener(compassSensorListener);
        Log.d("CompassMapsinfo", "onPause: "+compassSensorListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME gives a faster rate than the normal delay, so the dial turns promptly
        // with the device.
        if (rotationSensor != null) {
            compassSensorListener.sensorManager.registerListener(compassSensorListener,compassSensorListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            compassSensorListener.sensorManager.registerListener(compassSensorListener,compassSensorListener.magnetometer,SensorManager.SENSOR_DELAY_GAME);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // A new last-location request is made on every resume while a location permission is
            // held.
            e.d.b.a.l.s locationTask = locationClient.getLastLocation();
            LocationSuccessListener successListener = new LocationSuccessListener(this);
            // Adds the success listener on the main-thread executor
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            locationTask.b.a(new e.d.b.a.l.n<>(mainExecutor, successListener));
            locationTask.g();
        }
        Log.d("CompassMapsinfo", "onResume: "+compassSensorListener);
    }

    public final void showGpsDialog() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.gps_on_dialog);
        // WRAP_CONTENT sizes the dialog window to its layout instead of the dialog style's default
        // width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View btnYes = dialog.findViewById(R.id.btnyes);
        btnYes.setOnClickListener(new MapsLocationSettingsClick(this, dialog));
        View crossImageView = dialog.findViewById(R.id.crossgpsid);
        crossImageView.setOnClickListener(new MapsDialogDismissClick(dialog));
        dialog.show();
    }

    public final void showLastKnownLocation() {
        // Without either permission, fine location is requested with request code 1 and no
        // coordinates are shown for now.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
             // Providers are tried in the order GPS, network, passive, and the first non-null fix
             // is used; if all three are null, the text views keep their old contents.
             Location loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
             Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
             Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (null != loc) {
                double lat = loc.getLatitude();
                double lon = loc.getLongitude();
                // Locale.ENGLISH keeps a dot as the decimal separator, and five places round
                // 12.3456789 to 12.34568.
                latitude = String.format(Locale.ENGLISH, "%.5f", lat);
                longitude = String.format(Locale.ENGLISH, "%.5f", lon);
                latitudeText.setText("Latitude = " + latitude);
                longitudeText.setText("Longitude = " + longitude);
            } else if (networkLocation != null) {
                double lat = networkLocation.getLatitude();
                double lon = networkLocation.getLongitude();

                latitude = String.format(Locale.ENGLISH, "%.5f", lat);
                longitude = String.format(Locale.ENGLISH, "%.5f", lon);
                latitudeText.setText("Latitude = " + latitude);
                longitudeText.setText("Longitude = " + longitude);
            } else if (passiveLocation != null) {
                double lat = passiveLocation.getLatitude();
                double lon = passiveLocation.getLongitude();
                latitude = String.format(Locale.ENGLISH, "%.5f", lat);
                longitude = String.format(Locale.ENGLISH, "%.5f", lon);
                latitudeText.setText("Latitude = " + latitude);
                longitudeText.setText("Longitude = " + longitude);
            }
        }

    }
}
