package N3

/** Material's Slider under its minified name. */
typealias f_2 = com.google.android.material.slider.Slider
