/*
 * Base Runnable that holds a start time and an interval. A positive interval marks the task as
 * repeating, and otherwise it stays one-shot.
 */
package unnamed;

public abstract  class TimedTask implements Runnable {

    final long startTime;
    long interval;
    // interval 大于 0 时为重复任务
    boolean repeating;

    public TimedTask() {
        this(0L, 0L);
    }

    public TimedTask(long startTime, long interval) {
        this.startTime = startTime;
        this.interval = interval;
        if (interval > 0 ) {
            this.repeating = true;
        }
    }
}
