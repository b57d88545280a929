package app.fragment

/** The owner of a fragment back callback. */
typealias FragmentOwner = androidx.fragment.app.FragmentManager
