// Stand-in for the ads SDK's signal collection result (the callback only casts it).
package signals;

public final class SignalResult {
}
