/*
 * Creates calls by asking HttpClientProvider for a factory matched to the stored context and the
 * request URL, then passing the request to it.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public class ContextHttpCallFactory implements SsCallFactory {

    private Context context;

    @Deprecated
    public ContextHttpCallFactory(Context context) {
        this.context = context;
    }

    @Override
    public SsCall newSsCall(SsRequest ssRequest) throws IOException {
        SsCallFactory httpClient = HttpClientProvider.getHttpClient(context, ssRequest.getUrl());
        if (null != httpClient) {
            return httpClient.newSsCall(ssRequest);
        }

        // Yields null when no factory is found for the URL, so callers must handle a missing call.
        return null;
    }

}
