/*
 * Detects shakes from accelerometer events. An accepted sample updates a smoothed change in
 * acceleration magnitude, which is pushed into the ShakeWindow ring buffer. When that value passes
 * the threshold, the buffer is scanned newest-first for three strong peaks of alternating sign
 * within one second. A hit clears the buffer, starts a cooldown and notifies the listener if one
 * is set.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.common.utility.Logger;

public class ShakeDetector implements SensorEventListener {
    public static final boolean DEBUG = false;
    private static final float SHAKE_THRESHOLD = 2.0f;
    private static final int MIN_SAMPLE_INTERVAL_MS = 100;
    private static final int PEAK_GAP_SHORT_MS = 500;
    private static final int PEAK_GAP_LONG_MS = 800;
    private static final int WINDOW_MS = 1000;
    private static final int MIN_PEAK_COUNT = 3;
    private static final int SHAKE_COOLDOWN_MS = 1500;
    private static final int SAMPLE_BUFFER_SIZE = 10;

    SensorManager sensorManager;
    Sensor accelerometer;

    ShakeWindow window;
    private long lastSampleTime;
    private long lastShakeTime;
    private float magnitude;
    private float previousMagnitude;
    private float acceleration;
    private ShakeListener listener;

    public ShakeDetector(Context context, ShakeListener listener) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onPause() {

    }

    public void onResume() {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }

        long now = System.currentTimeMillis();
        // During the 1.5 s after a detected shake every sample is dropped, so one motion fires at
        // most once.
        if (now - lastShakeTime < SHAKE_COOLDOWN_MS) {
            return;
        }
        long span = now - lastSampleTime;
        // Samples within 100 ms of the last accepted one are dropped; lastSampleTime advances only
        // on accepted samples.
        if (span <= MIN_SAMPLE_INTERVAL_MS) {
            return;
        }
        lastSampleTime = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        previousMagnitude = magnitude;
        magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        // Example: magnitude goes from 9.8 to 12.8, so delta is 3.0; with acceleration at 0 it
        // becomes 3.0, above the 2.0 threshold. If the next magnitude is 9.8 again, 3.0 * 0.9 -
        // 3.0 gives -0.3.
        float delta = magnitude - previousMagnitude;
        // Low-pass filtered change of the acceleration magnitude
        acceleration = (acceleration * 0.9f) + delta;

        Logger.d("Shaker", span + " " + acceleration + " " + x + " " + y + " " + z);
        // Every accepted sample is pushed, even weak ones, so timestamp gaps and window age are
        // seen by the scan.
        window.push(acceleration, now);
        if (Math.abs(acceleration) > SHAKE_THRESHOLD) {
            boolean isShaking = window.isShaking(now);
            if (isShaking) {
                // Zeroed timestamps make later scans fail until every slot has been refilled.
                window.clear();
                lastShakeTime = now;
                if (listener != null) {
                    listener.onShake();
                }
            }
        }
    }

    /**
     * Fixed-size ring buffer of values and timestamps; cursor is the next slot to write, so the
     * newest entry sits just before it, wrapping around.
     */
    static class ShakeWindow {
        int size;

        final float[] values;
        final long[] timestamps;

        int cursor;

        ShakeWindow(int size) {
            this.size = size;
            values = new float[size];
            timestamps = new long[size];
            cursor = 0;
        }

        void push(float value, long time) {
            values[cursor] = value;
            timestamps[cursor] = time;
            cursor = (cursor + 1) % size;
        }

        /**
         * Only timestamps are reset; a zero timestamp marks a slot as empty, so old values need no
         * clearing.
         */
        void clear() {
            cursor = 0;
            for (int i = 0; i < size; i++) {
                timestamps[i] = 0;
            }
        }

        // Walks the ring buffer backwards and counts peaks of alternating sign
        boolean isShaking(long now) {
            int direction;
            int lastDirection = 1;
            int validCount = 0;
            long previousTime = 0;
            int pos = cursor;
            long lastPeakTime = 0;
            for (int i = 0; i < size; i++) {
                --pos;
                if (pos < 0) {
                    pos = size - 1;
                }
                final long time = timestamps[pos];
                // Any empty slot fails the scan, so a shake needs a full buffer.
                if (time <= 0) {
                    return false;
                }
                // Every entry must be within one second of now, not just the peaks.
                if (now - time > WINDOW_MS) {
                    return false;
                }
                // previousTime is the last strong sample seen; consecutive strong samples more
                // than 500 ms apart fail.
                if (previousTime > 0 && previousTime - time > PEAK_GAP_SHORT_MS) {
                    return false;
                }
                if (lastPeakTime > 0 && lastPeakTime - time > PEAK_GAP_LONG_MS) {
                    return false;
                }
                final float value = values[pos];
                final float absoluteValue = Math.abs(value);
                if (absoluteValue >= SHAKE_THRESHOLD) {
                    // Direction is 1 for positive, 0 for negative. Newest-first +2.5, +3.0, -2.4,
                    // +2.1 counts 1, skips the repeated sign, then 2, then 3, and returns true.
                    direction = value > 0 ? 1 : 0;
                    if (validCount == 0 || direction != lastDirection) {
                        validCount++;
                        lastDirection = direction;
                        lastPeakTime = time;
                    }
                    if (validCount >= MIN_PEAK_COUNT) {
                        return true;
                    }
                    previousTime = time;
                }
            }
            return false;
        }
    }

    public interface ShakeListener {
        void onShake();
    }
}
