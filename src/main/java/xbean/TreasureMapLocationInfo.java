/*
 * An xdb Bean of five int fields, mapid, x, y, z and lastmapid, each with a getter and setter.
 * TreasureMapInfo holds one of these as its locationinfo.
 */
package xbean;

import xdb.Bean;

public interface TreasureMapLocationInfo extends Bean {
	public TreasureMapLocationInfo copy();
	public TreasureMapLocationInfo toPoolData();
	public TreasureMapLocationInfo toData();
	public TreasureMapLocationInfo toBean();
	public TreasureMapLocationInfo toDataIf();
	public TreasureMapLocationInfo toBeanIf();


	// bean properties

	public int getMapid();
	public int getX();
	public int getY();
	public int getZ();
	public int getLastmapid();

// java bean properties

	void setMapid(int _v_);
	void setX(int _v_);
	void setY(int _v_);
	void setZ(int _v_);
	void setLastmapid(int _v_);

}
