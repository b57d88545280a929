/*
 * Holds a name with a Long total and an Int count, without any logic.
 */
package com.image.compress.and.convert.model

data class Header(
    val name: String,
    val total: Long,
    val count: Int
)
