/*
 * Call abstraction over OkHttp requests that returns Retrofit responses, either synchronously
 * through execute() or asynchronously through enqueue(); it can be cloned and cancelled.
 */
package unnamed;
import retrofit2.Callback;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Response;

public interface HttpCall<T> extends Cloneable {
    void cancel();

    HttpCall<T> clone();

    void enqueue(Callback<T> callback);

    Response<T> execute() throws IOException;

    boolean isCanceled();

    boolean isExecuted();

    Request request();
}
