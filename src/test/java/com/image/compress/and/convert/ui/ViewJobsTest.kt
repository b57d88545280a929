package com.image.compress.and.convert.ui

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.github.panpf.zoomimage.ZoomImageView
import com.image.compress.and.convert.R
import com.image.compress.and.convert.cameraImage
import com.image.compress.and.convert.TestMediaStore
import com.image.compress.and.convert.idleUntil
import com.image.compress.and.convert.markedBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewJobsTest {

    /**
     * The viewer takes the file path as the "path" extra.
     */
    private fun view(path: String): ViewActivity = Robolectric.buildActivity(
        ViewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ViewActivity::class.java).putExtra("path", path)
    ).setup().get()

    @Test
    fun anImageOpensZoomableUnderItsNameWithTheZoomHintOnlyUntilItIsDismissed() {
        val store = TestMediaStore.install()
        val path = cameraImage(store, "result.png", markedBitmap(40, 30)).path
        val first = view(path)
        assertEquals("result.png", first.binding.section.tvTitle.text.toString())
        assertTrue(first.binding.imageView is ZoomImageView)
        // The image loads asynchronously, so the check waits for the drawable.
        idleUntil { first.binding.imageView.drawable != null }
        val hint = first.zoomHintBinding!!
        assertEquals(View.VISIBLE, hint.root.visibility)
        hint.btnOk.performClick()
        assertEquals(View.GONE, hint.root.visibility)

        // Once dismissed, the hint stays away on later openings.
        assertNull(view(path).zoomHintBinding)
    }

    private fun page(content: Int): ViewerActivity = Robolectric.buildActivity(
        ViewerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ViewerActivity::class.java).putExtras(bundleOf("content" to content))
    ).setup().get()

    @Test
    fun privacyTermsAndFaqOpenInTheWebViewerAndBackWalksTheHistoryFirst() {
        val titles = listOf(R.string.privacy, R.string.terms_of_use, R.string.faq)
        // Content 0, 1 and 2 are privacy, terms and FAQ, in the order of titles.
        val urls = (0..2).map { content ->
            val screen = page(content)
            assertEquals(screen.getString(titles[content]), screen.binding.section.tvTitle.text.toString())
            shadowOf(screen.binding.webView).lastLoadedUrl
        }
        // Each page loads its own https address.
        assertEquals(3, urls.filter { it.startsWith("https://") }.toSet().size)

        val faq = page(2)
        // A link on the FAQ page leads to the privacy page (the host keeps no history by itself).
        shadowOf(faq.binding.webView).pushEntryToHistory(urls[2])
        faq.binding.webView.loadUrl(urls[0])
        shadowOf(faq.binding.webView).pushEntryToHistory(urls[0])
        // The first back returns to the FAQ page and keeps the screen open.
        faq.onBackPressedDispatcher.onBackPressed()
        assertEquals(urls[2], faq.binding.webView.url)
        assertFalse(faq.isFinishing)
        // With no web history left, back closes the screen.
        faq.onBackPressedDispatcher.onBackPressed()
        idleUntil { faq.isFinishing }
    }
}
