/*
 * Delivers data events to registered listeners on a background task. dispatchEvent copies the
 * listener list and submits a lightweight task named "doctor" to the shared task center. That task
 * writes the current time under the event name into the payload's "DATA_DOCTOR" object, which
 * changes the caller's JSONObject, then passes its "DATA_ID" to each listener.
 */
package com.bytedance.apm.doctor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import common.dispatch.base.common.common.TaskType;
import unnamed.JsonUtils2;
import unnamed.NamedTask;
import unnamed.TaskCenter;
import unnamed.TaskExecutor;

public class DoctorManager {
    public List<ApmListener> listeners;

    public DoctorManager() {
        this.listeners = new ArrayList<>();
    }

    public static DoctorManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void dispatchEvent(final String eventName, final JSONObject data) {
        if (JsonUtils2.isEmpty(listeners)) return;
        // The copy keeps later changes to the list from affecting a task that runs after this call
        // returns.
        final List<ApmListener> snapshot = new ArrayList<>(listeners);
        TaskCenter taskCenter = TaskCenter.Holder.INSTANCE;
        NamedTask task = new NamedTask() {
            @Override
            public TaskType getResult() {
                return TaskType.LIGHT_WEIGHT;
            }

            @Override
            public void run() {
                try {
                    // If "DATA_DOCTOR" is missing, this throws and the catch drops the event. An
                    // exception from one listener also skips the remaining listeners.
                    JSONObject doctorJson = data.getJSONObject("DATA_DOCTOR");
                    doctorJson.put(eventName, System.currentTimeMillis());
                    // The id falls back to 0 when "DATA_ID" is absent or not numeric.
                    int id = doctorJson.optInt("DATA_ID");

                    for (ApmListener apmListener : snapshot) {
                        apmListener.onDataEvent(id, eventName, data);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }

            @Override
            public String getName() {
                return "doctor";
            }
        };
        // Submission failures are swallowed, so dispatchEvent never throws to its caller.
        try {
            ((TaskExecutor) taskCenter.getExecutor(task)).execute(task);
        } catch (Throwable ignored) {
            // ignore
        }
    }

    public interface ApmListener {
        void onDataEvent(int id, String eventName, JSONObject data);

        void onEvent(String eventName, String data);
    }

    public static class SingletonHolder {
        public static final DoctorManager INSTANCE = new DoctorManager();
    }
}
