package app.helpers

/** The application holder that CompConvApp hands to the ads initialisation, as app.host.AppHost. */
typealias AdsHelper = app.host.AppHost
