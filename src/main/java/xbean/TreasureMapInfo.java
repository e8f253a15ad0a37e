/*
 * An xdb Bean joining an int lastoperatype with two nested beans, a TreasureMapLocationInfo and an
 * AdavanceTreasureMapInfo.
 */
package xbean;

import xdb.Bean;

public interface TreasureMapInfo extends Bean {
	public TreasureMapInfo copy();
	public TreasureMapInfo toPoolData();
	public TreasureMapInfo toData();
	public TreasureMapInfo toBean();
	public TreasureMapInfo toDataIf();
	public TreasureMapInfo toBeanIf();


	// bean properties

	public int getLastoperatype();
	/**
	 * The nested beans have no setters. They are reached through their getters and AsData
	 * variants.
	 */
	public TreasureMapLocationInfo getLocationinfo();
	public TreasureMapLocationInfo getLocationinfoAsData();
	public AdavanceTreasureMapInfo getAdvanceinfo();
	public AdavanceTreasureMapInfo getAdvanceinfoAsData();

// java bean properties

	void setLastoperatype(int _v_);

}
