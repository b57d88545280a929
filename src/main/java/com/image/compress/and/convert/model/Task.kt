/*
 * Carries one job's input image, output path, settings and process kind as immutable data.
 */
package com.image.compress.and.convert.model

import app.compress.TaskManager

data class Task(
    val input: Media,
    val output: String,
    val percentage: Float = 0f,
    val resize: Boolean = false,
    val scale: Pair<Float, Float> = Pair(0f, 0f),
    val type: Process = TaskManager.process,
    val id: Long = System.currentTimeMillis()
)
