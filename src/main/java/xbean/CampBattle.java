/*
 * Holds the state of one two-camp battle as an xdb bean: a score for each camp, a gold-team list
 * for each camp, a set of role ids for each camp and one int buff value.
 */
package xbean;

import java.util.List;
import java.util.Set;

import xdb.Bean;

public interface CampBattle extends Bean {
	public CampBattle copy();

	public CampBattle toPoolData();

	public CampBattle toData();

	public CampBattle toBean();

	public CampBattle toDataIf();

	public CampBattle toBeanIf();

	// 唐营积分
	public int getTangscore();

	// 隋营积分
	public int getSuiscore();

	// 唐营金队信息
	public List<GoldTeamInfo> getTanggoldteam();

	public List<GoldTeamInfo> getTanggoldteamAsData();

	// 隋营金队信息
	public List<GoldTeamInfo> getSuigoldteam();

	public List<GoldTeamInfo> getSuigoldteamAsData();

	// 增加buff
	public int getBuff();

	// 唐营人物roleid
	public Set<Long> getTangroles();

	public Set<Long> getTangrolesAsData();

	// 隋营人物roleid
	public Set<Long> getSuiroles();

	public Set<Long> getSuirolesAsData();

	/**
	 * The two scores and the buff value are the only fields with setters. The lists and sets are
	 * reached through their getters alone.
	 */
	public void setTangscore(int _v_);

	public void setSuiscore(int _v_);

	public void setBuff(int _v_);

}
