package models

/** One entry of the language list: its name in that language, its English name, its locale tag. */
typealias LanguageItem = Triple<String, String, String>
