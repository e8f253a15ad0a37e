/*
 * Creates a new instance of a zone for a role, sets its difficulty, and enters the role into it.
 * Zones with teamType 1 require a team and lock all of its normal members first. A role without a
 * team is sent a notice with the zone name and minimum member count instead.
 */
package ares.logic.instancezone;

import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xbean.RoleInstanceZone;

import xdb.Procedure;

import xtable.Locks;

/**
 * 创建副本
 * hardLevel 是副本等级。副本根据hardLevel区分不同的实现，具体是什么等级意味这什么样的不同，由副本定义控制
 */
public class PCreateEnterInstZone extends Procedure
{
	private final long roleId;
	private final int instZoneId;
	private final int hardLevel;
	
	/**
	 * Defaults the difficulty to 0, which is written directly rather than read from the role's
	 * record.
	 */
	public PCreateEnterInstZone(long _roleid, int _instzoneid)
	{
		this(_roleid,_instzoneid, 0);
	}
	
	public PCreateEnterInstZone(long _roleid, int _instzoneid, int _hardlevel)
	{
		roleId = _roleid;
		instZoneId = _instzoneid;
		hardLevel = _hardlevel;
	}

	@Override
	protected boolean process() throws Exception
	{
		InstanceZoneConfig instZoneCfg = Module.getInstance().getInstanceZoneConfigs().get(instZoneId);
		if (null == instZoneCfg) {
			return false;
		}

		// 如果副本有组队类型
		if (1 == instZoneCfg.teamType)
		{// 锁住队伍成员
			Team team = TeamManager.getTeamByRoleId(roleId);
			if (null == team) {
				Message.psendMsgNotify(roleId, 143190, Message.getStringList(instZoneCfg.name, instZoneCfg.minRoleNum));
				return false;
			}
			lock(Locks.ROLELOCK, team.getNormalMemberIds());
		}

		InstanceZone instZone = InstanceZoneFactory.createInstanceZoneByRole(instZoneId, roleId, hardLevel);
		if (null == instZone) {
			return false;
		}
		
		// A difficulty of -1 means the value is taken from the role's stored record for this zone.
		// Any other value, 0 included, is written to the zone bean as given.
		if(-1 != hardLevel)
		{
			instZone.getZoneBean().setHardlevel(hardLevel);
		}
		else
		{
			// 按角色记录设置副本的难度
			setInstZoneHardLevel(instZone);
		}
		 

		return instZone.enter(roleId);
	}
	
	/**
	 * If the role has no record for this zone, the zone keeps whatever difficulty it was created
	 * with.
	 */
	private void setInstZoneHardLevel(InstanceZone instZone)
	{
		RoleInstanceZone roleZoneBean = InstanceZonesRole.getInstanceZoneRole(roleId, true).getRoleInstanceZoneBean(instZoneId);
		if (null == roleZoneBean)
		{
			return;
		}
		instZone.getZoneBean().setHardlevel(roleZoneBean.getHardlevel());
	}

}
