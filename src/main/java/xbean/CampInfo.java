/*
 * Keeps two int counters, one for each camp. Each counter is read and written through its own
 * getter and setter.
 */
package xbean;

import xdb.Bean;

public interface CampInfo extends Bean {
	public CampInfo copy();

	public CampInfo toPoolData();

	public CampInfo toData();

	public CampInfo toBean();

	public CampInfo toDataIf();

	public CampInfo toBeanIf();

	public int getTangnumber();

	public int getSuinumber();

	public void setTangnumber(int _v_);

	public void setSuinumber(int _v_);

}
