package loader;

import android.content.res.AssetManager;

/** Builds the fetchers that read a model's data: from a request, or from an asset. */
public interface DataFetcherFactory {
    DataFetcher createDataFetcher(FetchRequest request);

    /**
     * Asset reads return Glide's AssetPathFetcher, not this package's DataFetcher.
     */
    com.bumptech.glide.load.data.AssetPathFetcher createAssetFetcher(AssetManager manager, String path);
}
