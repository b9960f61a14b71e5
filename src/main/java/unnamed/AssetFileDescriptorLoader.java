/*
 * Opens a content URI read-only as an AssetFileDescriptor through the given ContentResolver, and
 * closes that descriptor when the fetcher base asks for it to be released.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorLoader extends UriResourceFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorLoader(final ContentResolver resolver, final Uri uri) {
        super(resolver, uri);
    }

    @Override
    protected void closeData(final AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    protected AssetFileDescriptor loadData(final Uri uri, final ContentResolver mContentResolver) throws FileNotFoundException {
        // A null result from the resolver is turned into FileNotFoundException naming the URI, so
        // loadData never hands back null.
        final AssetFileDescriptor assetFileDescriptor = mContentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return assetFileDescriptor;
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
