/*
 * Declares an xdb Bean with a long uniqueid, an int robitid, a long lastoperatime and a robitname
 * in both String and Octets forms. Every field is settable, the name through either form, and copy
 * and the conversions return ArenaRankFighterInfo.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ArenaRankFighterInfo extends Bean {
	public ArenaRankFighterInfo copy();

	public ArenaRankFighterInfo toPoolData();

	public ArenaRankFighterInfo toData();

	public ArenaRankFighterInfo toBean();

	public ArenaRankFighterInfo toDataIf();

	public ArenaRankFighterInfo toBeanIf();

	public long getUniqueid();

	public int getRobitid();

	public String getRobitname();

	public Octets getRobitnameOctets();

	public long getLastoperatime();

	public void setUniqueid(long _v_);

	public void setRobitid(int _v_);

	public void setRobitname(String _v_);

	public void setRobitnameOctets(Octets _v_);

	public void setLastoperatime(long _v_);

}
