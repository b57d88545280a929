/* Stand-in name: the zoomimage view host, as app.engine.EngineHost. */
package host

typealias EngineHost = app.engine.EngineHost
