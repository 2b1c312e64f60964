/*
 * Abstract base type that declares no members and only inherits from CrashLog.
 */
package app.base;

import core.CrashLog;

public abstract class BaseComponent extends CrashLog {
}
