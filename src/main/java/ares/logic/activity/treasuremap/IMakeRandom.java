/*
 * Produces a random MapInfo for a stored location and a map type.
 */
package ares.logic.activity.treasuremap;

public interface IMakeRandom {
    public MapInfo makeRandom(final xbean.TreasureMapLocationInfo locationInfo, TreasureMapEnum mapType);
}
