/*
 * Repeating task that runs EventFilter.verify for the named event and counts consecutive failures
 * in failCount, resetting the count on any success. Once that count passes three, it asks the
 * EventManager for the config's app id to turn off verification for the event. It asks for a 1000
 * ms delay and a single 1000 ms interval, and execute returns true in every case.
 */
package unnamed;

public class EventVerifyTask extends TaskBase {
    public final String eventName;
    public final AppContext context;
    public int failCount = 0;
    public final EventManager manager;

    public EventVerifyTask(AppContext context, String name) {
        super(context);
        this.eventName = name;
        this.context = context;
        manager = EventManager.getInstance(context.config.getAppId());
    }

    @Override
    public boolean execute() {
        boolean isVerify = EventFilter.verify(this.context, null, this.eventName);
        if (!isVerify) {
            failCount++;
        } else {
            failCount = 0;
        }

        // Disable verification after more than three consecutive failures
        if (failCount > 3) {
            // Example: three failures in a row leave failCount at 3 and nothing happens, while a
            // fourth makes it 4 and triggers this call. The count is not reset here, so every
            // further failure repeats the call.
            manager.setRangersEventVerifyEnable(false, eventName);
            return true;
        }
        return true;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public long[] getIntervals() {
        return new long[]{1000};
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getDelay() {
        return 1000L;
    }
}
