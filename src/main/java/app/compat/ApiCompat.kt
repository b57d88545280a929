/*
 * Thin wrappers that forward straight to platform APIs for adaptive icons, WebView, scroll
 * factors, menu items and file moves, with no SDK-version checks of their own. The one method with
 * logic, updateConfigurationDelta, reads and writes the mode value only through
 * ConfigurationAccess. It adds bits to the caller's delta and never clears any, so one delta can
 * collect changes over several calls.
 */
package app.compat

import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.view.MenuItem
import android.view.ViewConfiguration
import android.webkit.WebView
import android.webkit.WebViewClient
import configuration.ConfigurationAccess
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object ApiCompat {
    fun createAdaptiveIcon(bitmap: Bitmap?): Icon? {
        return Icon.createWithAdaptiveBitmap(bitmap)
    }

    /**
     * Copies into [delta] the bits of the masked mode groups (0x3 and 0xC) that differ
     * between [oldConfig] and [newConfig].
     */
    fun updateConfigurationDelta(oldConfig: Configuration, newConfig: Configuration, delta: Configuration) {
        // Each masked group is compared on its own. For example, with old mode 0x11 and new mode
        // 0x12, the low bits are 1 and 2, so 2 is OR-ed into delta. If the new group is 0, delta
        // stays unchanged even when the groups differ.
        val oldLowBits = ConfigurationAccess.getMode(oldConfig) and 0x3
        val newLowBits = ConfigurationAccess.getMode(newConfig) and 0x3
        if (oldLowBits != newLowBits) {
            ConfigurationAccess.setMode(delta, ConfigurationAccess.getMode(delta) or newLowBits)
        }
        // Bits 2–3 (mask 0xC) are checked separately from bits 0–1, so a change in one group never
        // adds the other group's bits to delta.
        val oldHighBits = ConfigurationAccess.getMode(oldConfig) and 0xC
        val newHighBits = ConfigurationAccess.getMode(newConfig) and 0xC
        if (oldHighBits != newHighBits) {
            ConfigurationAccess.setMode(delta, ConfigurationAccess.getMode(delta) or newHighBits)
        }
    }

    fun getCurrentWebViewPackage(): PackageInfo? {
        return WebView.getCurrentWebViewPackage()
    }

    fun getWebViewClient(view: WebView): WebViewClient {
        return view.getWebViewClient()
    }

    fun getHorizontalScrollFactor(config: ViewConfiguration): Float {
        return config.getScaledHorizontalScrollFactor()
    }

    fun getVerticalScrollFactor(config: ViewConfiguration): Float {
        return config.getScaledVerticalScrollFactor()
    }

    /**
     * Moves [srcFile] to [dstFile], replacing an existing file.
     *
     * @return true if the move succeeded, false otherwise.
     */
    fun moveFile(srcFile: File, dstFile: File): Boolean {
        return try {
            // REPLACE_EXISTING overwrites dstFile if it exists. Only an IOException becomes false,
            // and any other exception reaches the caller.
            Files.move(srcFile.toPath(), dstFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (e: IOException) {
            false
        }
    }

    fun setMenuContentDescription(item: MenuItem, contentDescription: CharSequence?) {
        item.contentDescription = contentDescription
    }

    fun setMenuIconTintList(item: MenuItem, iconTintList: ColorStateList?) {
        item.iconTintList = iconTintList
    }

    fun setMenuTooltipText (item: MenuItem, tooltipText: CharSequence?) {
        item.tooltipText = tooltipText
    }

    fun setMenuIconTintMode(item: MenuItem, iconTintMode: PorterDuff.Mode?) {
        item.iconTintMode = iconTintMode
    }

    /**
     * This setter and setAlphabeticShortcut pass the modifier mask through unchanged, so callers
     * supply KeyEvent meta-state flags.
     */
    fun setNumericShortcut (item: MenuItem, numericChar: Char, numericModifiers: Int) {
        item.setNumericShortcut(numericChar, numericModifiers)
    }

    fun setAlphabeticShortcut(item: MenuItem, alphaChar: Char, alphaModifiers: Int) {
        item.setAlphabeticShortcut(alphaChar, alphaModifiers)
    }
}
