/*
 * Declares an xdb Bean for one element of ShuShanPKRank's ranklist. It holds a long roleid, int
 * serverid, school, score and battlenum, and a rolename offered as a String or as Octets.
 */
package xbean;

import com.goldhuman.Common.Octets;

import xdb.Bean;

public interface ShuShanPKRankUnit extends Bean {
	public ShuShanPKRankUnit copy();
	public ShuShanPKRankUnit toPoolData();
	public ShuShanPKRankUnit toData();
	public ShuShanPKRankUnit toBean();
	public ShuShanPKRankUnit toDataIf();
	public ShuShanPKRankUnit toBeanIf();
	

	public long getRoleid();
	public int getServerid();
	public String getRolename();
	/**
	 * This is a second accessor for rolename, returning Octets rather than String; its setter also
	 * takes a parameter named rolename.
	 */
	public Octets getRolenameOctets();
	public int getSchool();
	public int getScore();
	public int getBattlenum();

	public void setRoleid(long roleid);
	public void setServerid(int serverid);
	public void setRolename(String rolename);
	public void setRolenameOctets(Octets rolename);
	public void setSchool(int school);
	public void setScore(int score);
	public void setBattlenum(int battlenum);


}
