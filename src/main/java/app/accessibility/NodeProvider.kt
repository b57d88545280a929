package app.accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.bridge.MultiBridge

/** A node info that the bridge resolves for a virtual view. */
class NodeInfo(val info: AccessibilityNodeInfo)

/** Accessibility node provider of a view's virtual children, answered by the bridge. */
open class NodeProvider(val bridge: MultiBridge) : AccessibilityNodeProvider() {
    /**
     * A null NodeInfo from the bridge is returned as null, which the framework treats as no such
     * node.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? = bridge.createNodeInfo(virtualViewId)?.info

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        bridge.performNodeAction(virtualViewId, action, arguments)

    /**
     * This is null when no virtual view holds that kind of focus.
     */
    override fun findFocus(focus: Int): AccessibilityNodeInfo? = bridge.findFocusNode(focus)?.info
}

/** The node provider from API 26. */
class NodeProviderApi26(bridge: MultiBridge) : NodeProvider(bridge)
