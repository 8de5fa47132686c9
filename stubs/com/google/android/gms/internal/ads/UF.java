// Stand-in for an ads SDK internal class that the interface II names.
package com.google.android.gms.internal.ads;

public final class UF {
}
