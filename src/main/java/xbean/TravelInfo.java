/*
 * An xdb Bean for travel data. It holds a Map from Integer to TravelPetInfo, a Map from Long to
 * ApplyInfo, and the fields fortuneid, openedboxnum and a long refreshtime.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface TravelInfo extends Bean {
	public TravelInfo copy();
	public TravelInfo toPoolData();
	public TravelInfo toData();
	public TravelInfo toBean();
	public TravelInfo toDataIf();
	public TravelInfo toBeanIf();


	// bean properties

	/**
	 * pos asc
	 * @return value
	 */
	public Map<Integer, TravelPetInfo> getTravelpet();
	public Map<Integer, TravelPetInfo> getTravelpetAsData();
	/**
	 * Only the scalar fields have setters. Both maps are reached through their getters and AsData
	 * variants.
	 */
	public int getFortuneid();
	public int getOpenedboxnum();
	public Map<Long, ApplyInfo> getApplyroleids();
	public Map<Long, ApplyInfo> getApplyroleidsAsData();
	public long getRefreshtime();

// java bean properties

	void setFortuneid(int _v_);
	void setOpenedboxnum(int _v_);
	void setRefreshtime(long _v_);

}
