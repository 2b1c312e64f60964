package com.bumptech.glide

import java.io.File

/**
 * Stands in for a disk cache's open edit: `c()` detaches it after a write failed, so its
 * unfinished file is dropped.
 */
class m_2(private val dirtyFile: File) {
    fun c() {
        dirtyFile.delete()
    }
}
