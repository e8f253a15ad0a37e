/*
 * An xdb Bean of three int fields, probabilitys, setoutinforids and setoutmsgids, each with a
 * getter and setter. TravelPetInfo holds a List of these.
 */
package xbean;

import xdb.Bean;

public interface TravelState extends Bean {
	public TravelState copy();
	public TravelState toPoolData();
	public TravelState toData();
	public TravelState toBean();
	public TravelState toDataIf();
	public TravelState toBeanIf();


	// bean properties

	public int getProbabilitys();
	public int getSetoutinforids();
	public int getSetoutmsgids();

// java bean properties

	void setProbabilitys(int _v_);
	void setSetoutinforids(int _v_);
	void setSetoutmsgids(int _v_);

}
