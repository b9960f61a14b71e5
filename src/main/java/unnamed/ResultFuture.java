package unnamed;

import java.util.concurrent.Future;

/**
 * A {@link Future} that also receives its result as a {@link ResultCallback}.
 *
 * @param <R> the result type
 */
public interface ResultFuture<R> extends Future<R>, ResultCallback<R> {}
