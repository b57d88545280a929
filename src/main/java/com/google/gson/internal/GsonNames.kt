package com.google.gson.internal

/* Gson's internals under their minified names: its map and its object constructor. */

typealias l_2 = LinkedTreeMap<Any?, Any?>

typealias m_2 = ObjectConstructor<Any?>
