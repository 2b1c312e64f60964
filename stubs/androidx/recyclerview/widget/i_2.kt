package androidx.recyclerview.widget

/**
 * Stand-in for RecyclerView's obfuscated name of DiffUtil.ItemCallback.
 */
abstract class i_2<T : Any> : DiffUtil.ItemCallback<T>()
