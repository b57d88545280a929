package app.loader

import android.content.res.Resources
import java.io.InputStream

/** Loads a model's data. */
interface DataLoader

/** The registry of the data loaders. */
interface LoaderRegistry

/** Builds the data loader of resources. */
interface DataLoaderFactory {
    fun newResourceWrapper(registry: LoaderRegistry): DataLoader
}

/** Loaded data kept by key, up to a size. */
class LoaderCache(val maxSize: Long) {
    /**
     * Kept in insertion order; keys and values may be null.
     */
    val entries = LinkedHashMap<Any?, Any?>()
}

/** Loads a resource's data through an opener. */
class ResourceDataLoader(val resources: Resources, val opener: (Resources, Int) -> InputStream) : DataLoader

/** Openers of resource data. */
object ResourceOpeners {
    /**
     * openRawResource throws Resources.NotFoundException for an unknown id. Whoever receives the
     * stream closes it.
     */
    val defaultOpener: (Resources, Int) -> InputStream = { resources, id -> resources.openRawResource(id) }
}
