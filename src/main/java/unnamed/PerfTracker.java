/*
 * Holds per-context tracking state: a started flag, the last update time, primary and secondary
 * records with id-keyed maps, and buffers, queues and collectors, all created empty in the
 * constructor. The first start() call sets the flag and records the current time through
 * updateTime(); later calls do nothing. updateTime() does nothing before start() and requires the
 * inherited helper to be a ProcessHealthMonitor.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PerfTracker extends ContextHelper {
    public boolean started;

    /**
     * Epoch milliseconds of the last updateTime() after start; 0 until then.
     */
    public long lastUpdateTime;

    public PrimaryRecord primaryRecord;

    public SecondaryRecord secondaryRecord;

    public Map<Long, PrimaryRecord> primaryRecordsById;

    public Map<Long, SecondaryRecord> secondaryRecordsById;

    public SampleCollector sampleCollector;

    public EventBuffer eventBuffer;

    public MetricBuffer metricBuffer;

    public ReportQueue reportQueue;

    public Map<Long, ?> pendingById;

    public Map<Long, ?> completedById;

    public StatsCollector statsCollector;

    public ConfigStore configStore;

    public PerfTracker(Context context, SystemInfoSource infoSource) {
        super(context, infoSource);
        this.started = false;
        this.lastUpdateTime = 0L;
        this.primaryRecord = new PrimaryRecord();
        this.secondaryRecord = new SecondaryRecord();
        this.primaryRecordsById = new HashMap<>();
        this.secondaryRecordsById = new HashMap<>();
        this.sampleCollector = new SampleCollector();
        this.eventBuffer = new EventBuffer();
        this.metricBuffer = new MetricBuffer();
        this.reportQueue = new ReportQueue();
        this.pendingById = new HashMap<>();
        this.completedById = new HashMap<>();
        this.statsCollector = new StatsCollector();
        this.configStore = new ConfigStore();
    }

    public void updateTime() {
        if (started) {
            long currentTimeMillis = System.currentTimeMillis();
            ((ProcessHealthMonitor) this.helper).config.getClass();
            ProcessHealthMonitor processHealthMonitor = (ProcessHealthMonitor) this.helper;
            processHealthMonitor.config.getClass();
            this.lastUpdateTime = currentTimeMillis;
        }
    }

    public void start() {
        if (!started) {
            // Set first because updateTime() writes only when started is true.
            started = true;
            updateTime();
        }
    }
}
