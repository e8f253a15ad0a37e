/*
 * Declares an xdb bean with a long last reset time and an Integer-to-Integer map, expraincount.
 * The map has a bean getter and an AsData getter but no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface ExpRain extends Bean {
    public ExpRain copy();

    public ExpRain toPoolData();

    public ExpRain toData();

    public ExpRain toBean();

    public ExpRain toDataIf();

    public ExpRain toBeanIf();

    public long getLastresettime();

    public Map<Integer, Integer> getExpraincount(); // belong_to_bean

    public Map<Integer, Integer> getExpraincountAsData(); // belong_to_data

    public void setLastresettime(long v);
}
