package sync

/**
 * Stands in for a disk cache, whose monitor guards its edits (com.bumptech.glide.m_2): a type
 * only, used as the lock.
 */
class SyncLock
