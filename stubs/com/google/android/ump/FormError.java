package com.google.android.ump;

/**
 * Stands in for UMP's FormError: why consent could not be checked or its form not shown. The
 * stand-in UMP never fails, so none is ever made; only its message is read.
 */
public abstract class FormError {
    public abstract String getMessage();
}
