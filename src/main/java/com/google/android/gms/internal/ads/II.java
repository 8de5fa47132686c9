/*
 * Declares c taking a long, d and h returning long, and i and q returning boolean.
 */
package com.google.android.gms.internal.ads;

public interface II {
    void c(long value);
    
    long d();
    
    long h();
    
    boolean i(UF item);
    
    boolean q();
}
