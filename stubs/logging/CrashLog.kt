package logging

import android.content.Context
import com.bumptech.glide.d_2
import com.facebook.v_2

/**
 * Stands in for the SDK's exception analyzer: each SDK class found in a throwable's stack (its
 * causes included, frames as com.bumptech.glide.d_2 tells them) is noted in the SDK's
 * preferences "com.facebook.internal.CRASHED_CLASSES", with the throwable's class, so the parts
 * that crashed are known.
 */
object CrashLog {

    @JvmStatic
    fun record(throwable: Throwable) {
        val editor = v_2.applicationContext
            .getSharedPreferences("com.facebook.internal.CRASHED_CLASSES", Context.MODE_PRIVATE).edit()
        generateSequence(throwable) { e -> e.cause?.takeIf { it !== e } }
            .flatMap { it.stackTrace.asSequence() }
            .filter { d_2.r(it) }
            .forEach { editor.putString(it.className, throwable.javaClass.name) }
        editor.commit()
    }
}
