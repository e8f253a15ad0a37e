/*
 * Holds one npc compensation service: a time window, a condition string and visibility fields, all
 * as strings. CompensationManager.init turns the visibility and time fields into extra conditions.
 * Its special queries use isInTime and userids to pick what a role or an account sees.
 */
package ares.logic.compensation;

import ares.logic.util.TimeUtils;

import java.util.Map;

import mytools.ConvMain;

/**
 * A compensation service (id) of the npc npcid, open between starttime and endtime to the roles
 * meeting its conditions; with userids, only to those accounts, once per account.
 */
public class SpecialCompensationConfig implements ConvMain.Checkable, Comparable<SpecialCompensationConfig>
{
	@Override
	public int compareTo(SpecialCompensationConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

        @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public SpecialCompensationConfig()
	{
	}

	public SpecialCompensationConfig(SpecialCompensationConfig arg)
	{
                this.id = arg.id;
                this.npcid = arg.npcid;
                this.starttime = arg.starttime;
                this.endtime = arg.endtime;
                this.condition = arg.condition;
                this.zoneids = arg.zoneids;
                this.ostypes = arg.ostypes;
                this.plattypes = arg.plattypes;
                this.rolecreatetime = arg.rolecreatetime;
                this.lastofflineafter = arg.lastofflineafter;
                this.lastofflinebefore = arg.lastofflinebefore;
                this.userids = arg.userids;
	}

	/** Whether the time lies in the service's time, both ends included. */
	public boolean isInTime(long time) {
		// Parses both strings on every call; starttime is also the lower bound used in the
		// award-taken check.
		return TimeUtils.parseDate(starttime) <= time && time <= TimeUtils.parseDate(endtime);
	}

	/**
	 * 服务ID*/
	public int id = 0;

	/**
	 * Added to the npc's service list and used as the key of the taken record.
	 */
	public int getId() { return id; }

	public void setId(int v) { id = v; }

	/**
	 * NPC ID*/
	public int npcid = 0;

	/**
	 * addDynamicServices lists only services whose npcid equals the npc asked about.
	 */
	public int getNpcid() { return npcid; }

	public void setNpcid(int v) { npcid = v; }

	/**
	 * 开始时间（yyyy-MM-dd HH:mm:ss）*/
	public String starttime = null;

	public String getStarttime() { return starttime; }

	public void setStarttime(String v) { starttime = v; }

	/**
	 * 结束时间（yyyy-MM-dd HH:mm:ss）*/
	public String endtime = null;

	public String getEndtime() { return endtime; }

	public void setEndtime(String v) { endtime = v; }

	/**
	 * 条件：条件ID,参数,参数;条件ID,参数 （见CompensationConditionFactory）*/
	public String condition = null;

	public String getCondition() { return condition; }

	public void setCondition(String v) { condition = v; }

	/**
	 * 可见区ID，分号分隔*/
	public String zoneids = null;

	/**
	 * Each part here, and in ostypes, must parse as an integer for init to finish; plattypes parts
	 * stay strings.
	 */
	public String getZoneids() { return zoneids; }

	public void setZoneids(String v) { zoneids = v; }

	/**
	 * 可见机型，分号分隔*/
	public String ostypes = null;

	public String getOstypes() { return ostypes; }

	public void setOstypes(String v) { ostypes = v; }

	/**
	 * 可见平台，分号分隔*/
	public String plattypes = null;

	public String getPlattypes() { return plattypes; }

	public void setPlattypes(String v) { plattypes = v; }

	/**
	 * 角色创建早于此时间*/
	public String rolecreatetime = null;

	/**
	 * When non-empty, init adds a ROLE_CREATE_TIME condition carrying this string.
	 */
	public String getRolecreatetime() { return rolecreatetime; }

	public void setRolecreatetime(String v) { rolecreatetime = v; }

	/**
	 * 最后离线不早于此时间*/
	public String lastofflineafter = null;

	/**
	 * Together with lastofflinebefore this makes one LAST_OFFLINE_TIME condition, and either of
	 * the two may be empty.
	 */
	public String getLastofflineafter() { return lastofflineafter; }

	public void setLastofflineafter(String v) { lastofflineafter = v; }

	/**
	 * 最后离线不晚于此时间*/
	public String lastofflinebefore = null;

	public String getLastofflinebefore() { return lastofflinebefore; }

	public void setLastofflinebefore(String v) { lastofflinebefore = v; }

	/**
	 * 只给这些账号，分号分隔*/
	public String userids = null;

	/**
	 * Trimmed parts are matched exactly against the account string; when non-empty, the service
	 * becomes account-only and is checked against the account's record.
	 */
	public String getUserids() { return userids; }

	public void setUserids(String v) { userids = v; }

}
