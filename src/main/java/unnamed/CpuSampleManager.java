/*
 * Singleton that pairs a per-instance Collector, built from the first Context passed to
 * getInstance, with a static Sampler that is created and started only when c.q() is true at
 * construction. Instance methods start and flush collection. Static methods read samples from the
 * Sampler or stop, pause and resume the Collector, and they return null or do nothing before the
 * singleton or Sampler exists.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.apm.insight.c;

import org.json.JSONArray;
import org.json.JSONObject;

public class CpuSampleManager {
    private static volatile CpuSampleManager instance;
    private final Collector collector;
    /**
     * Static, so getSamples and getSampleAt work without an instance reference; stays null when
     * c.q() was false at construction.
     */
    private static Sampler sampler;

    private CpuSampleManager(@NonNull Context context) {
        this.collector = new Collector(context);
        if (c.q()) {
            sampler = new Sampler(0);
            sampler.start();
        }
    }


    /**
     * Only the first call's context is used; later calls ignore their argument and return the
     * existing instance.
     */
    public static CpuSampleManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CpuSampleManager.class) {
                if (instance == null) {
                    instance = new CpuSampleManager(context);
                }
            }
        }
        return instance;
    }

    public void startCollection() {
        collector.start();
    }

    public static JSONArray getSamples() {
        if (sampler == null) {
            return null;
        }

        return sampler.getSamples();
    }

    public static JSONObject getSampleAt(long time) {
        if (sampler == null) {
            return null;
        } else {
            // Looks up the sample for the given time and converts it to JSON with toJson.
            return sampler.sampleAt(time).toJson();
        }
    }

    public void flushCollection() {
        collector.flush();
    }

    public static void stopSampling() {
        if (instance != null) {
            if (instance.collector != null) {
                instance.collector.stop();
            }
        }
    }

    public static void pauseSampling() {
        if (instance != null) {
            if (instance.collector != null) {
                instance.collector.pause();
            }
        }
    }

    public static void resumeSampling() {
        if (instance != null) {
            if (instance.collector != null) {
                instance.collector.resume();
            }
        }
    }


}
