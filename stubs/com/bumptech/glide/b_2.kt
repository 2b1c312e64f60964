package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.request.target.ViewTarget

/**
 * Stands in for Glide's obfuscated entry chain as the editor calls it: `b_2.b(context)` is
 * Glide's request-manager retriever, `.c(activity)` its request manager for the activity, `.k(model)`
 * / `.z(model)` load, `.i(type)` as, `.y(view)` into. Every step hands on to the real Glide.
 */
object b_2 {

    @JvmStatic
    fun b(context: Context) = Retriever(Glide.get(context).requestManagerRetriever)

    class Retriever(private val retriever: RequestManagerRetriever) {
        fun c(activity: Activity) = Manager(retriever.get(activity))
    }

    class Manager(private val manager: RequestManager) {
        fun k(model: Any?) = Builder(manager.load(model))

        fun <T> i(type: Class<T>) = Builder(manager.`as`(type))
    }

    class Builder<T>(private val builder: RequestBuilder<T>) {
        fun z(model: Any?) = Builder(builder.load(model))

        fun y(view: ImageView): ViewTarget<ImageView, T> = builder.into(view)
    }
}
