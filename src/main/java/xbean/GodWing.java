/*
 * Holds a Map of WingRune and a Map of TurnInfo, both keyed by Integer and reachable only through
 * their getters, plus a boolean award with getter and setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface GodWing extends Bean {
    public GodWing copy();

    public GodWing toPoolData();

    public GodWing toData();

    public GodWing toBean();

    public GodWing toDataIf();

    public GodWing toBeanIf();

    public Map<Integer, WingRune> getWingrunes();

    public Map<Integer, WingRune> getWingrunesAsData();

    public Map<Integer, TurnInfo> getTurninfos();

    public Map<Integer, TurnInfo> getTurninfosAsData();

    public boolean getAward();

    public void setAward(boolean _v_);

}
