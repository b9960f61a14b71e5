package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * A {@link ModelLoader} that translates thumbnail {@link Uri}s to
 * {@link InputStream InputStreams} for the images they may represent.
 */
public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {
  private final Context context;

  /**
   * A {@link ModelLoaderFactory} that translates {@link Uri}s to
   * {@link InputStream InputStreams}.
   */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    private final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @NonNull @Override
    public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
      // Each build makes a new loader from the stored context.
      return new ThumbnailUriLoader(context);
    }

    @Override
    public void teardown() {
      // Nothing to do
    }
  }

  public ThumbnailUriLoader(Context context) {
    // Keeps only the application context, so the loader does not hold on to an Activity.
    this.context = context.getApplicationContext();
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height,
      @NonNull Options options) {
    ModelLoader.LoadData<InputStream> result = null;

    // Returns null when the size is not a thumbnail size, even if handles accepted the URI.
    if (MediaStoreUtil.isThumbnailSize(width, height)) {
      result = new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildImageFetcher(context, model));
    }

    return result;
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    // Accepts MediaStore image URIs only; the size is checked later.
    return MediaStoreUtil.isMediaStoreImageUri(model);
  }
}
