package unnamed;

/** Marks a config type T whose settings are chained (TimeoutConfig2 implements Chainable<TimeoutConfig2>). */
public interface Chainable<T> {
}
