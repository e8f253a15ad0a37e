/*
 * Holds an int-to-int map named illusionskill and three boolean flags: spirit, illusion and soul.
 * The map has only plain and AsData getters, while each flag has a getter and a setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface IllusionInfo extends Bean {
    IllusionInfo copy();

    IllusionInfo toPoolData();

    IllusionInfo toData();

    IllusionInfo toBean();

    IllusionInfo toDataIf();

    IllusionInfo toBeanIf();

    public Map<Integer, Integer> getIllusionskill();

    public Map<Integer, Integer> getIllusionskillAsData();

    public boolean getSpirit();

    public boolean getIllusion();

    public boolean getSoul();

    public void setSpirit(boolean spirit);

    public void setIllusion(boolean illusion);

    public void setSoul(boolean soul);

}
