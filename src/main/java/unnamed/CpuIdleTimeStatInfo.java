/*
 * Mutable holder for CPU idle-time figures: per-state time lists and their deltas, a running
 * total, a delta and a merged delta. All fields are public, start empty or zero, and are all
 * printed by toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CpuIdleTimeStatInfo implements StatInfo {
    public List<List<Long>> stateTimeLists = new ArrayList<>();
    public List<List<Long>> stateDeltaTimeLists = new ArrayList<>();
    public long totalCpuIdleTime = 0;
    public long deltaCpuIdleTime = 0;
    public long mergedDeltaCpuIdleTime = 0;

    @Override
    public String toString() {
        return "CpuIdleTimeStatInfo{stateTimeLists=" + this.stateTimeLists + ", stateDeltaTimeLists=" + this.stateDeltaTimeLists + ", totalCpuIdleTime=" + this.totalCpuIdleTime + ", deltaCpuIdleTime=" + this.deltaCpuIdleTime + ", mergedDeltaCpuIdleTime=" + this.mergedDeltaCpuIdleTime + "}";
    }
}
