package com.google.android.ump;

/** Stands in for UMP's ConsentRequestParameters: a consent request with the defaults. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
