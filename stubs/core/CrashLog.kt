package core

/**
 * Stands in for the library base class that app.base.BaseComponent extends; nothing of it is
 * used, so it has no members.
 */
abstract class CrashLog
