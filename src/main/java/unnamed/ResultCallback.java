package unnamed;

/** Receives a result R; ResultFuture combines it with Future, no member is used. */
public interface ResultCallback<R> {
}
