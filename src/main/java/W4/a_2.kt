package W4

/** Gson's TypeToken under its minified name: a subclass fixes the generic type to read or write. */
typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
