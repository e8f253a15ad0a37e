/*
 * Keeps two sets of role ids, one per camp, with no setters. Because they are sets, a role id
 * appears at most once in each camp.
 */
package xbean;

import java.util.Set;

import xdb.Bean;

public interface CampBattleRoles extends Bean {
	public CampBattleRoles copy();

	public CampBattleRoles toPoolData();

	public CampBattleRoles toData();

	public CampBattleRoles toBean();

	public CampBattleRoles toDataIf();

	public CampBattleRoles toBeanIf();

	// 唐营人物roleid
	public Set<Long> getTangroles();

	public Set<Long> getTangrolesAsData();

	// 隋营人物roleid
	public Set<Long> getSuiroles();

	public Set<Long> getSuirolesAsData();

}
