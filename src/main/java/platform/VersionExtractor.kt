package platform

/** Reads a library version from the context (one type with app.platform.DeviceTypeProvider). */
typealias VersionExtractor = app.platform.DeviceTypeProvider
