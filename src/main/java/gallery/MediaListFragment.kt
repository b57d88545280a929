package gallery

/** The picker's page of all images, as the image-click action names it. */
typealias MediaListFragment = app.picker.ui.MediaFragment
