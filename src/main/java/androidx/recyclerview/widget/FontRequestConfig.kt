package androidx.recyclerview.widget

import emoji.MetadataLoader

/** The emoji font configuration (emoji2's FontRequestEmojiCompatConfig): its metadata loader [metadataLoader]. */
class FontRequestConfig(@JvmField val metadataLoader: MetadataLoader)
