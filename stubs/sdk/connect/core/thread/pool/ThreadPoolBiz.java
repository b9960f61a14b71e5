// Stand-in for an enum of an obfuscated vendor SDK package: thread pool kinds.
package sdk.connect.core.thread.pool;

public enum ThreadPoolBiz {
    CPU
}
