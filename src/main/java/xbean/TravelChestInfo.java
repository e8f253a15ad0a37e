/*
 * An xdb Bean of four int fields, chestid, cheststatus, inforid and msgid, each with a getter and
 * setter. TravelPetInfo holds a List of these.
 */
package xbean;

import xdb.Bean;

public interface TravelChestInfo extends Bean {
	public TravelChestInfo copy();
	public TravelChestInfo toPoolData();
	public TravelChestInfo toData();
	public TravelChestInfo toBean();
	public TravelChestInfo toDataIf();
	public TravelChestInfo toBeanIf();


	// bean properties

	public int getChestid();
	public int getCheststatus();
	public int getInforid();
	public int getMsgid();

// java bean properties

	void setChestid(int _v_);
	void setCheststatus(int _v_);
	void setInforid(int _v_);
	void setMsgid(int _v_);

}
