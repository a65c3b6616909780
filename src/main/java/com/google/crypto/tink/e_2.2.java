/*
 * Abstract type whose subclasses supply a t_2 through the single method a.
 */
package com.google.crypto.tink;

public abstract class e_2 {
    public abstract t_2 a();
}
