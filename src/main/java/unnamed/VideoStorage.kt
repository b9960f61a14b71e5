package unnamed

/** The storage folders of downloaded videos, as StoragePath gives them. */
object VideoStorage {
    /**
     * instance is StoragePath itself, not a VideoStorage, so callers get StoragePath's members.
     */
    @JvmField val instance = StoragePath
}
