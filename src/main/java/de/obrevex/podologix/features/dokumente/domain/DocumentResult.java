/*
 * Abstract base holding only a $stable constant; NoKey and NoPdf extend it as singleton results.
 */
package de.obrevex.podologix.features.dokumente.domain;

public abstract class DocumentResult {
    public static final int $stable = 0;
}
