/*
 * Checked exception that pairs a message, and optionally a cause, with a public error code, so
 * callers can branch on the code instead of parsing text.
 */
package de.obrevex.podologix.core.license.domain;

/**
 * Licensing error carrying a LicenseErrorCode.
 */
public final class LicenseException extends Exception {
    public final LicenseErrorCode errorCode;

    public LicenseException(LicenseErrorCode licenseErrorCodeVar, String str) {
        // This constructor always records a null cause.
        super(str, null);
        this.errorCode = licenseErrorCodeVar;
    }

    public LicenseException(LicenseErrorCode licenseErrorCodeVar, String str, Throwable th) {
        super(str, th);
        this.errorCode = licenseErrorCodeVar;
    }
}
