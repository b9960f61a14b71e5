/*
 * Runs as a task that asks the held handler to process six named identifier keys for each of its
 * targets, in target order. If one key fails, the error goes to ErrorReporter and the loop moves
 * on to the next key.
 */
package unnamed;

public class UdidCollector implements Runnable {

    public final DeviceIdHandler collector;

    public UdidCollector(DeviceIdHandler collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        // Any failure outside a single key call, such as reading the targets list, ends the run
        // silently.
        try {

            for(int i = 0; i < collector.targets.size(); i++) {
                String[] strs = {
                        "openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id"
                };
                for (String udid : strs) {
                    try {
                        collector.handleKey(collector.targets.get(i), udid);
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }
}
