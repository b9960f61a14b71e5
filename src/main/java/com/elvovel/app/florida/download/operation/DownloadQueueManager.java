package com.elvovel.app.florida.download.operation;

import android.text.TextUtils;

import com.elvovel.app.florida.download.listener.DownloadListener;
import com.elvovel.app.florida.download.model.FilePoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载队列：同时最多跑 MAX_RUNNING 个任务，其余按优先级（高者先，同级先到先下）排队；
 * 任务结束（onDownloadEnd）后放出下一个。同一 id 已在队列或下载中时不重复加入。
 */
public class DownloadQueueManager {

    /**
     * At most this many tasks sit in running at once, and startNext fills free slots up to this
     * limit.
     */
    private static final int MAX_RUNNING = 3;

    /**
     * volatile, so a thread that skips the lock still sees a fully built instance after the double
     * check.
     */
    private static volatile DownloadQueueManager mInstance;

    /**
     * Keyed by the point id, so cancel and onDownloadEnd can find a task without a scan.
     */
    private final Map<String, DownloadTask> running = new LinkedHashMap<>();
    /**
     * Kept sorted with the highest priority first; tasks of equal priority stay in arrival order.
     */
    private final List<DownloadTask> waiting = new ArrayList<>();

    private DownloadQueueManager() {
    }

    public static DownloadQueueManager getInstance() {
        if (mInstance == null) {
            synchronized (DownloadQueueManager.class) {
                if (mInstance == null) {
                    mInstance = new DownloadQueueManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized void download(FilePoint filePoint, DownloadListener listener) {
        if (filePoint == null) {
            return;
        }
        String id = filePoint.getId();
        // A second request for an id that is waiting or running is dropped, and its listener is
        // not attached.
        if (running.containsKey(id) || indexOfWaiting(id) >= 0) {
            return;
        }
        DownloadTask task = new DownloadTask(filePoint, listener);
        int index = 0;
        // Steps past every task whose priority is at least the new one, so the new task goes after
        // its equals. Example: priorities [5, 3, 3] and a new 3 give index 3.
        while (index < waiting.size() && waiting.get(index).getPoint().getPriority() >= filePoint.getPriority()) {
            index++;
        }
        waiting.add(index, task);
        // Starts the task at once when a slot is free.
        startNext();
    }

    public synchronized void cancel(String... ids) {
        if (ids == null) {
            return;
        }
        for (String id : ids) {
            int index = indexOfWaiting(id);
            if (index >= 0) {
                waiting.remove(index);
            }
            // Removing the task here frees its slot, so startNext below can fill it.
            DownloadTask task = running.remove(id);
            if (task != null) {
                task.cancel();
            }
        }
        startNext();
    }

    public synchronized void cancelAll(ResourceType type) {
        // Ids are gathered first because cancel changes both collections while this loop reads
        // them.
        List<String> ids = new ArrayList<>();
        for (DownloadTask task : waiting) {
            // A null type matches every task.
            if (type == null || task.getPoint().getResType() == type.value) {
                ids.add(task.getPoint().getId());
            }
        }
        for (DownloadTask task : running.values()) {
            if (type == null || task.getPoint().getResType() == type.value) {
                ids.add(task.getPoint().getId());
            }
        }
        cancel(ids.toArray(new String[0]));
    }

    /**
     * 返回正在下载或排队中、地址列表含 url 的任务当前所用地址；没有则为 null。
     */
    public synchronized String getDownloadingUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Running tasks are searched before waiting ones, and the first match wins.
        List<DownloadTask> all = new ArrayList<>(running.values());
        all.addAll(waiting);
        for (DownloadTask task : all) {
            FilePoint point = task.getPoint();
            if (point.getUrl() != null && point.getUrl().contains(url)) {
                return point.getRealUrl();
            }
        }
        return null;
    }

    /**
     * An id that is not running changes nothing except running startNext.
     */
    public synchronized void onDownloadEnd(String id) {
        running.remove(id);
        startNext();
    }

    private int indexOfWaiting(String id) {
        for (int i = 0; i < waiting.size(); i++) {
            if (TextUtils.equals(waiting.get(i).getPoint().getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    private void startNext() {
        Iterator<DownloadTask> iterator = waiting.iterator();
        // Takes tasks from the head of waiting, which is the highest priority. start() is called
        // while the lock is held.
        while (running.size() < MAX_RUNNING && iterator.hasNext()) {
            DownloadTask task = iterator.next();
            // Removed before it is put in running, so a task is never in both collections.
            iterator.remove();
            running.put(task.getPoint().getId(), task);
            task.start();
        }
    }
}
