package unnamed;

/** Marker of the statistic records (CpuIdleTimeStatInfo). */
public interface StatInfo {
}
