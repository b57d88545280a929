package H

/** The shared permission check helper under the name the picker uses. */
typealias c_2 = com.bumptech.glide.c_2
