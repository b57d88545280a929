/*
 * Adapts one wrapped object to several callback interfaces: each constructor picks what gets
 * stored in `wrapped`, and each override casts `wrapped` to the type it needs. Which methods can
 * be called therefore depends on how the instance was built; a mismatch throws ClassCastException
 * at the cast. The Activity constructor is the one `createDialog` needs. The Context constructor
 * wraps the context in a ContextHelper, and the Int constructor stores a map or a ResultStore.
 */
package analytics.provider

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import app.ads.AdsConfigParser
import app.ads.LogFailureListener
import app.ads.PreparedMenuListener
import app.ads.ValueProvider
import app.binding.ItemExtensionBinding
import app.executor.ViewUtils
import androidx.appcompat.view.menu.MenuBuilder
import app.menu.MenuCallback
import app.tasks.ConditionalPropertiesTask
import app.telemetry.EventDispatcher
import app.telemetry.OnEventListener
import app.telemetry.ReportHelper
import app.util.ContextHelper
import app.util.ResultStore
import com.google.android.gms.internal.ads.e9
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzpg
import com.google.android.gms.tasks.OnTokenCanceledListener
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class ComponentWrapper(val wrapped: Any) : ValueProvider, LogFailureListener,
	OnTokenCanceledListener, MenuCallback, OnEventListener {

	/**
	 * Stores the Activity itself, so `createDialog` can cast `wrapped` back to Activity.
	 */
	constructor(context: Activity) : this(context as Any)

	/**
	 * Wraps the context with the argument 3 instead of storing it directly.
	 */
	constructor(context: Context) : this(ContextHelper(context, 3) as Any)

	constructor(variant: Int) : this(
		when (variant) {
			// The `true` argument turns on access order, so iteration lists entries from least to
			// most recently read or written. Any variant other than 8 stores a ResultStore.
			8 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
			else -> {
				val unit = TimeUnit.MINUTES
				ResultStore()
			}
		}
	)

	override fun get(): Any {
		// The dispatcher's target may be null, and that null context is passed on to the `e9` call
		// as is.
		val context = (wrapped as EventDispatcher).target as Context?

		return e9(
			context,
			ReportHelper(16),
			AdsConfigParser(),
			22,
		)
	}

	override fun onLogFailure(
		name: String?,
		status: Int,
		error: Throwable?,
		response: ByteArray?,
		headers: MutableMap<String?, List<String?>?>?
	) {
		val logger = wrapped as zzic
		// Only status, error and response are forwarded; name and headers are not used.
		logger.i(status, error, response)
	}

	override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
		var result = false
		val mActionMenuView = wrapped as ActionMenuView?
		// appcompat keeps the view's click listener package-private, out of reach here.
		val listener: Any? = null

		if (listener != null) {
			val target = (listener as EventDispatcher).target as Toolbar
			result = false
		}

		return result
	}

	override fun onPrepareMenu(menu: MenuBuilder) {
		val mActionMenuView = wrapped as ActionMenuView?
		val listener: PreparedMenuListener? = null

		listener?.onPrepareMenu(menu)
	}

	/**
	 * Requires `wrapped` to be a `zzpg` or null. An empty or null key takes the first branch; any
	 * other key is queued as a ConditionalPropertiesTask.
	 */
	override fun logEvent(key: String?, value: String?, result: Bundle?) {
		val appController = wrapped as zzpg?

		if (TextUtils.isEmpty(key)) {
			// With a null `appController` this branch does nothing, whereas the else branch would
			// throw on `!!`.
			val mControl = appController?.l

			if (mControl != null) {
				val dataSource = mControl.f
				zzic.m(dataSource)
				dataSource.g.b(value, "AppId not known when logging event")
			}
		} else {
			// The task carries this wrapper plus key, value and bundle, and is handed to the `x`
			// call on the object returned by `c()`.
			appController!!.c().x(ConditionalPropertiesTask(this, key, value, result))
		}
	}


	/**
	 * Builds a non-cancelable progress dialog shown while an ad is being displayed.
	 * @return Dialog object or null if it could not be created from the Activity context
	 */
	fun createDialog(): Dialog? {
		// The cast sits outside the try, so a non-Activity `wrapped` throws instead of returning
		// null.
		val activity = wrapped as Activity
		var dialog: Dialog?
		try {
			val linearLayout = LinearLayout(activity)
			val progressBar = ProgressBar(activity)
			val textView = TextView(activity)
			dialog = Dialog(activity)
			// Back presses and outside touches cannot dismiss the dialog; the caller has to
			// dismiss it.
			dialog.setCancelable(false)
			// Android requires window features to be requested before content is set, so this must
			// come before `setContentView`.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


			// Density-independent padding, whereas the text's top padding below is 20 raw pixels.
			val padding: Int = ViewUtils.dpToPx(20)

			// Build the UI container.
			linearLayout.orientation = LinearLayout.VERTICAL
			linearLayout.gravity = Gravity.CENTER
			linearLayout.setPadding(padding, padding, padding, padding)

			// Set up the progress bar and the message
			progressBar.isIndeterminate = true
			textView.text = "Showing ad.."
			textView.textSize = 16f
			textView.setTextColor(Color.BLACK)
			textView.gravity = Gravity.CENTER
			textView.setPadding(0, 20, 0, 0)

			// Assemble the view hierarchy.
			linearLayout.addView(progressBar)

			linearLayout.addView(textView)
			dialog.setContentView(linearLayout)
		} catch (ignored: Exception) {
			// Any failure while building views returns null instead of a half-built dialog.
			dialog = null
		}
		return dialog
	}

	override fun onCanceled() {}

	fun release() {
		val controller = wrapped as ItemExtensionBinding
		val process = controller.delegate
		// Disposes the binding's delegate; the binding itself is left as it is.
		process.dispose()
	}
}
