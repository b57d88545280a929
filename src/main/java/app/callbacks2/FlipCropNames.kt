package app.callbacks2

/** The flip and crop screens' actions under the names their callers use (the classes in the files of those names). */
typealias FlipActionRunnable = AllActionRunnable
typealias FlipActionCallback = AllActionCallback
typealias FlipAdCallback = AdCallback
typealias CropClickListener = AllClickListener
