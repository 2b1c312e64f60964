package androidx.fragment.app

/** Stands in for androidx's FragmentActivity under its short name: it is that class. */
typealias d0_2 = FragmentActivity
