/*
 * Declares a hook that receives a request's URL, MIME type, encoding and data stream and may
 * return a stream in its place, plus nested types that describe the request and its failure.
 */
package com.efs.sdk.net.http;

import java.io.IOException;
import java.io.InputStream;

import androidx.annotation.Nullable;

public interface RequestInterceptor {
  /**
   * The data argument and the returned stream may each be null, so callers must handle a null
   * result.
   */
  @Nullable
  InputStream interceptRequest(String url, @Nullable String mimeType, @Nullable String encoding,
      @Nullable InputStream data);

  void reset();

  void setRequest(Request request);

  void setFailure(RequestInterceptor.Failure failure);

  String getUserAgent();

  interface Named {
    String getName();
  }

  interface Request extends Named {
    String getUrl();

    String getMethod();

    @Nullable
    byte[] getBody() throws IOException;
  }

  interface Result {
    String getMessage();

    int getCode();
  }

  interface Failure extends Result {
  }
}
