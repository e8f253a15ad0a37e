/*
 * Wraps a single Integer-to-Integer map named limitmap in a Bean type, exposed through a plain
 * getter and an AsData getter, with no setter for the map.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface WheelItemLimit extends Bean {
	public WheelItemLimit copy();

	public WheelItemLimit toPoolData();

	public WheelItemLimit toData();

	public WheelItemLimit toBean();

	public WheelItemLimit toDataIf();

	public WheelItemLimit toBeanIf();

	public Map<Integer, Integer> getLimitmap();

	public Map<Integer, Integer> getLimitmapAsData();
}
