/*
 * Turns a model of any type into a GlideUrl and hands loading to a wrapped GlideUrl loader that
 * produces an InputStream. Subclasses supply the URL through getUrl and may add headers and
 * alternate URLs. buildLoadData calls these hooks, or reuses a GlideUrl already held in the
 * optional model cache for the same model, width and height. It then passes the URL to the
 * delegate and adds any alternate URLs to the delegate's result as extra keys.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseUrlLoader<Model> implements ModelLoader<Model, InputStream> {

    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    /**
     * Null when the one-argument constructor is used, and buildLoadData then skips every cache
     * step.
     */
    @Nullable
    private final ModelCache<Model, GlideUrl> modelCache;

    /**
     * Constructor for a new loader that does no caching.
     *
     * @param urlLoader A loader for {@link GlideUrl}s.
     */
    protected BaseUrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this(urlLoader, null /*modelCache*/);
    }

    /**
     * @param urlLoader  A loader for {@link GlideUrl}s.
     * @param modelCache An optional memory cache for url models.
     */
    protected BaseUrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader, @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.urlLoader = urlLoader;
        this.modelCache = modelCache;
    }

    /**
     * If this returns null or an empty string, buildLoadData returns null and no load is built for
     * that model.
     */
    protected abstract String getUrl(Model model, int width, int height, Options options);

    @Nullable
    protected Headers getHeaders(Model model, int width, int height, Options options) {
        return Headers.DEFAULT;
    }

    /**
     * Each string becomes an extra GlideUrl key on the returned LoadData. The empty default leaves
     * the delegate's result unchanged.
     */
    protected List<String> getAlternateUrls(Model model, int width, int height,
        Options options) {
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height,
        @NonNull Options options) {
        // On a cache hit, getUrl and getHeaders are not called, so the headers are the ones in use
        // when the entry was stored.
        GlideUrl glideUrl =
                modelCache != null ? modelCache.get(model, width, height) : null;
            if (glideUrl == null) {
            String url = getUrl(model, width, height, options);
            if (TextUtils.isEmpty(url)) {
                return null;
            }

            glideUrl = new GlideUrl(url, getHeaders(model, width, height, options));
            // Entries are keyed by model, width and height. For example, the same model at 100x100
            // and at 200x200 gets two separate entries.
            if (modelCache != null) {
                modelCache.put(model, width, height, glideUrl);
            }
        }

        List<String> alternateUrls = getAlternateUrls(model, width, height, options);
        ModelLoader.LoadData<InputStream> originalResult =
                urlLoader.buildLoadData(glideUrl, width, height, options);
        // The delegate's null result is passed through unchanged, and so is any result when there
        // are no alternate URLs.
        if (originalResult == null || alternateUrls.isEmpty()) {
            return originalResult;
        } else {
            // Keeps the delegate's source key and fetcher, and adds only the alternate keys.
            return new ModelLoader.LoadData<>(originalResult.sourceKey,
                            toUrlList(alternateUrls), originalResult.fetcher);
        }
    }

        /**
         * Builds header-less GlideUrl keys from the plain strings, in input order.
         */
        private static List<Key> toUrlList(Collection<String> stringUrls) {
        List<Key> videoCacheKeys = new ArrayList<>(stringUrls.size());
        for (String stringUrl : stringUrls) {
            videoCacheKeys.add(new GlideUrl(stringUrl));
        }
        return videoCacheKeys;
    }
}
