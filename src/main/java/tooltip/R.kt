package tooltip

/** The tooltip's layouts, which are resources of the app. */
object R {
    object layout {
        val tipsy_indicator = com.image.compress.and.convert.R.layout.tipsy_indicator
        val tipsy_msgbox = com.image.compress.and.convert.R.layout.tipsy_msgbox
    }
}
