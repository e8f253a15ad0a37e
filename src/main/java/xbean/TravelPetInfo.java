/*
 * An xdb Bean used as a value of the TravelInfo travelpet map. It combines int status fields, a
 * long readytime, a nested PairPetInfo, and lists of TravelChestInfo, ReadyState and TravelState.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface TravelPetInfo extends Bean {
	public TravelPetInfo copy();
	public TravelPetInfo toPoolData();
	public TravelPetInfo toData();
	public TravelPetInfo toBean();
	public TravelPetInfo toDataIf();
	public TravelPetInfo toBeanIf();


	// bean properties

	public int getTravelstatus();
	public long getReadytime();
	public int getTeamstatus();
	/**
	 * The nested PairPetInfo and the three lists have no setters. They are exposed only through
	 * their getters and AsData variants.
	 */
	public PairPetInfo getPairpetinfo();
	public PairPetInfo getPairpetinfoAsData();
	public List<TravelChestInfo> getChestinfo();
	public List<TravelChestInfo> getChestinfoAsData();
	public List<ReadyState> getReadystate();
	public List<ReadyState> getReadystateAsData();
	public List<TravelState> getTravelstate();
	public List<TravelState> getTravelstateAsData();
	/**
	 * statusfuture and endfuture are stored as plain long values, not as ScheduledFuture handles.
	 */
	public long getStatusfuture();
	public long getEndfuture();

// java bean properties

	void setTravelstatus(int _v_);
	void setReadytime(long _v_);
	void setTeamstatus(int _v_);
	void setStatusfuture(long _v_);
	void setEndfuture(long _v_);

}
