package androidx.recyclerview.widget

import emoji.MetadataLoader

/** The emoji font configuration (emoji2's FontRequestEmojiCompatConfig): its metadata loader [b]. */
class P_2(@JvmField val b: MetadataLoader)
