// Stand-in for the ads SDK's signal collection result (the callback only casts it).
package com.google.android.gms.internal.ads;

public final class SignalResult {
}
