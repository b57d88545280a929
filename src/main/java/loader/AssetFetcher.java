package loader;

import android.content.res.AssetManager;

/** Reads data from the app's assets, for the factory that made it. */
public final class AssetFetcher implements DataFetcher {
    public final int kind;
    public final AssetManager assets;
    /**
     * All three fields are fixed at construction, including the factory that made this fetcher.
     */
    public final DataFetcherFactory factory;

    public AssetFetcher(int kind, AssetManager assets, DataFetcherFactory factory) {
        this.kind = kind;
        this.assets = assets;
        this.factory = factory;
    }
}
