/*
 * Pairs a source image with its result and the process that produced it.
 */
package com.image.compress.and.convert.model

data class Output(
    val type: Process,
    val input: Media,
    val output: Media
)
