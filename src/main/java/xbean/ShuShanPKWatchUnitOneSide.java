/*
 * Declares an xdb Bean for one side of a ShuShanPKWatchUnit, and every field has a setter. Its
 * fields mirror ShuShanPKRankUnit's serverid, school, score and battlenum, with a long leaderid
 * and a leadername, offered as a String or as Octets, in place of roleid and rolename.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ShuShanPKWatchUnitOneSide extends Bean {
	public ShuShanPKWatchUnitOneSide copy();
	public ShuShanPKWatchUnitOneSide toPoolData();
	public ShuShanPKWatchUnitOneSide toData();
	public ShuShanPKWatchUnitOneSide toBean();
	public ShuShanPKWatchUnitOneSide toDataIf();
	public ShuShanPKWatchUnitOneSide toBeanIf();
	

	public int getServerid();
	public long getLeaderid();
	public String getLeadername();
	public Octets getLeadernameOctets();
	public int getSchool();
	public int getScore();
	public int getBattlenum();

	public void setServerid(int serverid);
	public void setLeaderid(long leaderid);
	public void setLeadername(String leadername);
	public void setLeadernameOctets(Octets leadername);
	public void setSchool(int school);
	public void setScore(int score);
	public void setBattlenum(int battlenum);


}
