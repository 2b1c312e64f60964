package com.applovin.impl

import reason.DropReason

/** Stands in for an event transport's drop record: [count] events of [logSource] dropped for [reason]. */
class iv(val logSource: String, val reason: DropReason, val count: Long)
