// Stand-in for the Google Maps Android API / Play services runtime: a map-ready callback (OnMapReadyCallback); the stub delivering it knows its target.
package maps;

public interface MapReadyCallback {
}
