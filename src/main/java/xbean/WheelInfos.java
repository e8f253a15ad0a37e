/*
 * Declares a Bean type that holds a single list of WheelInfo entries, readable through a plain
 * getter and an AsData getter, with no setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface WheelInfos extends Bean {
	public WheelInfos copy();

	public WheelInfos toPoolData();

	public WheelInfos toData();

	public WheelInfos toBean();

	public WheelInfos toDataIf();

	public WheelInfos toBeanIf();

	public List<WheelInfo> getWheellist();

	public List<WheelInfo> getWheellistAsData();
}
