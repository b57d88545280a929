package app.callbacks2

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/*
 * A chip's internal group wrapper [j] and its own listener [i] (Material keeps both private; the
 * chips of this app are in no checkable group and the app sets its listener itself).
 */
internal val Chip.j: o1.CheckedStateListener? get() = null

/**
 * Always null, so no listener of its own is kept here.
 */
internal val Chip.i: CompoundButton.OnCheckedChangeListener? get() = null
