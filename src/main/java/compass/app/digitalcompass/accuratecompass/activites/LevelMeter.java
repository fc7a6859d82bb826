/*
 * Shows a bubble-level screen. A SensorTracker reports azimuth, pitch and roll, and onOrientation
 * passes them to the level view and shows them as rounded X and Y angles. When both rounded angles
 * are zero, the level view's shared static colours switch to the green level colour; otherwise
 * they go back to the normal ring, accent and centre colours. The tracker is registered with its
 * accelerometer and magnetometer at the fastest rate in onResume and unregistered in onPause. If
 * the device reports no magnetic field sensor, a non-cancelable dialog is shown whose button gets
 * a LevelMeterFinishClick.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.Views.BigAccelerometerView2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.callbacks.LevelMeterBackClick;
import app.callbacks.LevelMeterFinishClick;
import app.sensor.SensorTracker;

public class LevelMeter extends AppCompatActivity implements SensorTracker.Callback {
  public Toolbar toolbar;
  public SensorManager sensorManager;
  public Sensor rotationSensor;
  public TextView noSensorOkView;
  public Dialog noSensorDialog;
  public BigAccelerometerView2 accelerometerView;
  public SensorTracker rotationListener;
  public TextView angleTextView;

  @Override
  public void onOrientation(float azimuth, float pitch, float roll) {
    // The raw values go to the view before they are negated, so the view and the text see opposite
    // signs.
    accelerometerView.getsensorvalue1().update(azimuth,pitch,roll);
    Log.d("OnRotationValue", "Azimuth : "+azimuth+" Roll : "+pitch+" Pitch "+roll);
    // Negating both values flips the displayed signs: a roll of 3.4 and a pitch of -1.6 show as X
    // = -3° and Y = 2°.
    roll *= -1;
    pitch *= -1;
    angleTextView.setText("X = " + (Math.round(roll)) +
            "°" + "          Y = "
            + Math.round(pitch) + "°");

    // Rounding makes the level band about half a degree wide on each side: a negated roll of -0.5
    // rounds to 0 and counts as level, while 0.5 rounds to 1 and does not.
    if (Math.round(roll)==0 && Math.round(pitch)==0){
      // These colours are static fields, so every BigAccelerometerView2 instance shares them, and
      // they keep the last value set here.
      BigAccelerometerView2.ringColor= ContextCompat.getColor(this,R.color.greenlevel);
      BigAccelerometerView2.accentColor= ContextCompat.getColor(this,R.color.greenlevel);
      BigAccelerometerView2.centerColor= ContextCompat.getColor(this,R.color.greenlevel);

    }else {
      BigAccelerometerView2.ringColor= ContextCompat.getColor(this,R.color.compass_foreground_color2);
      BigAccelerometerView2.accentColor= ContextCompat.getColor(this,R.color.compass_accent_color);
      BigAccelerometerView2.centerColor= ContextCompat.getColor(this,R.color.centercolor);
    }

  }
  @Override
  public void onMagnitude(float magnitude) {
    // Not used here
  }
  @Override
  public void onAccuracy(int stringId, boolean show) {
    // Not used here
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_level_meter);
    toolbar = findViewById(R.id.toolbarlevelmeterid);
    angleTextView=findViewById(R.id.textView6);
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
      sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }
    else {


      // Without a magnetic field sensor the dialog blocks the screen, but the views and tracker
      // below are still set up.
      noSensorDialog = new Dialog(this, R.style.CustomDialog);
      noSensorDialog.setContentView(R.layout.nosensor);
      noSensorDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
      noSensorDialog.setCancelable(false);
      noSensorDialog.show();

      noSensorOkView = noSensorDialog.findViewById(R.id.nosensorokid);
      noSensorOkView.setOnClickListener(new LevelMeterFinishClick(this));

    }

    // The window must draw system bar backgrounds and have translucency cleared for
    // setStatusBarColor to take effect.
    Window window = LevelMeter.this.getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(LevelMeter.this.getResources().getColor(R.color.colorPrimaryDark));

    setSupportActionBar(toolbar);
    // The navigation click is wired only when getSupportActionBar() returns non-null.
    if (getSupportActionBar() != null){
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      toolbar.setNavigationOnClickListener(new LevelMeterBackClick(this));
    }
    accelerometerView=(BigAccelerometerView2)findViewById(R.id.levelmeterbigID);
    // The tracker is created here, but it only receives readings once onResume registers it, which
    // runs after onCreate.
    rotationListener = new SensorTracker(this);
    rotationListener.callback = this;
    angleTextView=findViewById(R.id.textView6);
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    rotationSensor = sensorManager.getDefaultSensor(
            Sensor.TYPE_ROTATION_VECTOR);
    sensorManager.registerListener((SensorEventListener) null, rotationSensor,
            SensorManager.SENSOR_DELAY_NORMAL);

  }

  @Override
  public void onPause() {
    super.onPause();
    // Unregistering the tracker stops orientation callbacks while the screen is not in the
    // foreground.
    rotationListener.sensorManager.unregisterListener(rotationListener);
  }
  @Override
  public void onResume() {
    super.onResume();
    // SENSOR_DELAY_FASTEST delivers readings as fast as the hardware allows, which keeps the level
    // display responsive.
    if (rotationListener != null) {
      rotationListener.sensorManager.registerListener(
              rotationListener,
              rotationListener.accelerometer,
              SensorManager.SENSOR_DELAY_FASTEST);
      rotationListener.sensorManager.registerListener(
              rotationListener,
              rotationListener.magnetometer,
              SensorManager.SENSOR_DELAY_FASTEST);
    }
  }
}
