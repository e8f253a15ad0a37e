/*
 * Declares an xdb Bean holding one list of Long values, teamlist, read through a plain or AsData
 * getter, with no setter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface SchoolCheckTeam extends Bean {
	public SchoolCheckTeam copy();
	public SchoolCheckTeam toPoolData();
	public SchoolCheckTeam toData();
	public SchoolCheckTeam toBean();
	public SchoolCheckTeam toDataIf();
	public SchoolCheckTeam toBeanIf();
	

	public List<Long> getTeamlist();

	public List<Long> getTeamlistAsData();


}
