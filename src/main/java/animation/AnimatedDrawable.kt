package animation

import com.bumptech.glide.gifdecoder.GifDecoder

/** An animated (GIF) drawable's state: the loader that holds its frames. */
class AnimatedDrawable(val state: State) {
    /**
     * The loader may be null, and it is typed Any, so readers must cast it.
     */
    class State(val frameLoader: Any?)
}

/** Loads an animated drawable's frames with [decoder]. */
class FrameLoader(val decoder: GifDecoder)
