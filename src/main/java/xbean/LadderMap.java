/*
 * Maps int keys to LadderInfo beans named ladderrankmap, read through a plain getter or its AsData
 * twin, with no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface LadderMap extends Bean {
    LadderMap copy();

    LadderMap toPoolData();

    LadderMap toData();

    LadderMap toBean();

    LadderMap toDataIf();

    LadderMap toBeanIf();

    public Map<Integer, LadderInfo> getLadderrankmap();

    public Map<Integer, LadderInfo> getLadderrankmapAsData();

}
