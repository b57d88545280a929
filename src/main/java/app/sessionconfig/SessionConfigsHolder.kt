/*
 * Gives the SessionSamplingResolver found through a component lookup keyed by u_2's class.
 */
package app.sessionconfig

import com.bumptech.glide.CornerStyle
import com.google.firebase.sessions.i_2
import com.google.firebase.sessions.u_2

object SessionConfigsHolder {
    val instance: SessionSamplingResolver
        get() = (CornerStyle.components().get(u_2::class.java) as i_2).j.get() as SessionSamplingResolver
}
