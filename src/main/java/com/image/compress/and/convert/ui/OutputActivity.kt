/*
 * Shows the results of a finished run. It reads the position, session and creation flag from the
 * launching intent, then starts TaskCoroutine in lifecycleScope, so the work is cancelled when the
 * activity is destroyed. Back passes through an interstitial before OutputActivityAction with code
 * 0.
 */
package com.image.compress.and.convert.ui

import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import app.callbacks2.OutputActivityAction
import app.callbacks2.OutputBindingInflater
import com.image.compress.and.convert.R
import com.image.compress.and.convert.databinding.ActivityOutputBinding
import dialogs.ProgressDialog
import dialogs.RateDialog
import kotlinx.coroutines.launch
import paging.PageChangeCallback
import app.media.work.TaskCoroutine

class OutputActivity : BindingActivity<ActivityOutputBinding>(OutputBindingInflater) {


    // region override

    override fun onBackInvoked() {
        AdsManager.showInterstitialAdSimple(
            this, "interBackOutput", OutputActivityAction(this, 0)
        )
    }

    var progressDialog: ProgressDialog? = null
    var position: Int = -1
    var sessionId: Long = 0L
    @JvmField
    var isCreation: Boolean = false
    val items = arrayListOf<Any>()
    val listener = PageChangeCallback(this, 4)

    companion object {
        /** The position the screen's actions read. */
        const val defaultValue = 0
    }

    /** The results shown (BackgroundTaskContinuation's name for [items]). */
    val list: ArrayList<Any> get() = items

    /** The page callback registered on the pager (= [listener]). */
    val pageChangeCallback get() = listener

    /** With no results to show, the screen is left as Back leaves it after its ad. */
    fun initializeFrom() = OutputActivityAction(this, 0).invoke()
    /**
     * The animator is cancelled and both dialogs are closed before the pager callback is
     * unregistered, so none of them calls into the destroyed activity.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        animator?.cancel()
        animator = null
        sessionDialog?.dismiss()
        sessionDialog = null
        binding.viewPager.unregisterOnPageChangeCallback(listener)
        super.onDestroy()
    }

    var sessionDialog: RateDialog? = null
    var animator: ValueAnimator? = null
    //endregion

    override fun onViewReady() {
        progressDialog = ProgressDialog(this, R.string.please_wait)
        intent?.let {
            // Each extra is read only if present, so a missing one keeps the field's default; for
            // example, no "pos" leaves position at -1.
            if (it.hasExtra("pos")) position = it.getIntExtra("pos", -1)
            if (it.hasExtra("session")) sessionId = it.getLongExtra("session", 0L)
            if (it.hasExtra("creation")) isCreation = it.getBooleanExtra("creation", false)
        }
        lifecycleScope.launch {
            TaskCoroutine(
                this@OutputActivity, null, 13
            )()
        }

    }


}
