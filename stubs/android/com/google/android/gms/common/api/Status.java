// Stand-in for Google Play services (com.google.android.gms; not served by the Maven registries here).
package com.google.android.gms.common.api;

/** The outcome of a Play services call: a code and a message. */
public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
