package unnamed;

/** The session settings SessionOptions carries; its callers use no members. */
public class SessionConfig {
}
