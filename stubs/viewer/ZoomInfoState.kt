/* Stand-in for zoomimage's zoom information holder (io.github.panpf.zoomimage is not used
 * here): the zoom values as flows and their texts. */
package viewer

import kotlinx.coroutines.flow.MutableStateFlow

class ZoomInfoState {
    val baseTransformFlow = MutableStateFlow<Any?>(null)
    val userTransformFlow = MutableStateFlow<Any?>(null)
    val transformFlow = MutableStateFlow<Any?>(null)
    val minScaleFlow = MutableStateFlow<Any?>(null)
    val mediumScaleFlow = MutableStateFlow<Any?>(null)
    val maxScaleFlow = MutableStateFlow<Any?>(null)
    val containerSizeFlow = MutableStateFlow<Any?>(null)
    val containerSizeText = MutableStateFlow("")
    val contentSizeFlow = MutableStateFlow<Any?>(null)
    val contentSizeText = MutableStateFlow("")
    val contentOriginSizeFlow = MutableStateFlow<Any?>(null)
    val contentOriginSizeText = MutableStateFlow("")
    val contentDisplayRectFlow = MutableStateFlow<Any?>(null)
    val contentDisplayRectText = MutableStateFlow("")
    val sourceScaleFlow = MutableStateFlow<Any?>(null)
    val contentVisibleRectFlow = MutableStateFlow<Any?>(null)
    val contentVisibleRectText = MutableStateFlow("")
    val userOffsetBoundsFlow = MutableStateFlow<Any?>(null)
    val userOffsetBoundsText = MutableStateFlow("")
    val scrollEdgeFlow = MutableStateFlow<Any?>(null)
    val alignmentFlow = MutableStateFlow<Any?>(null)
}
