package app.update

/** Colour state of an indeterminate progress indicator that changes colour on each repeat. */
class IndicatorColorState(val spec: Spec) {
    /**
     * Index into spec.colors of the colour now shown.
     */
    var colorIndex = 0
    var colorsChanged = false

    class Spec(val colors: IntArray)
}
