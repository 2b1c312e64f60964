package handler

import android.os.Handler

/** Stands in for kotlinx-coroutines' handler dispatcher: the [handler] it posts its work to. */
class HandlerScheduler(val handler: Handler)
