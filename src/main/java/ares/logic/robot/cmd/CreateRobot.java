/*
 * Creates a new robot role from a list of conditions and brings it online. process picks a role
 * creation config from the School and Sex conditions, builds a CCreateRole protocol with a random
 * name, and runs PCreateRole in place; if any of these steps fails, process returns false before
 * anything is registered. After creation it registers the robot with RobotManager, joins the camp
 * of each Camp condition, raises it to a random level between RobotManager's bounds through
 * RobotLvUp, and hands PRoleOnline to pexecuteWhileCommit.
 */
package ares.logic.robot.cmd;

import ares.logic.CCreateRole;
import ares.logic.InivteInfo;
import ares.logic.RoleConfigManager;
import ares.logic.UserInfoUnit;
import ares.logic.camp.PJoinCampProc;
import ares.logic.robot.RobotManager;
import ares.logic.robot.condition.Camp;
import ares.logic.robot.condition.Condition;
import ares.logic.robot.condition.School;
import ares.logic.robot.condition.Sex;
import ares.logic.role.PCreateRole;
import ares.logic.role.SCreateRoleConfig;
import ares.logic.scene.unit.school.RoleSchool;
import ares.logic.state.PRoleOnline;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.NameRepository;

import com.goldhuman.Common.Octets;

import gnet.link.Dispatch;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.Properties;

import xdb.Procedure;

/**
 * 创建机器人
 * 
 */
public class CreateRobot extends RobotCmd
{
	private final List<Condition> conditions;
	
	public CreateRobot(List<Condition> conditions)
	{
		super();
		this.conditions = conditions;
	}
	
	@Override
	public boolean process()
	{
		// first check conditions...
		SCreateRoleConfig conf = getSCreateRoleConfigByConditions();
		if (null == conf) return false;
		// then make protocol...
		CCreateRole protocol = makeProtocolBySCreateRoleConfig(conf);
		if (protocol == null) return false;
		// finally create role
		PCreateRole p = new PCreateRole(
				protocol,
				Integer.MAX_VALUE,
				conf.initequip,
				conf.getSex(),
				protocol.info,
				protocol.inivteinfo);
		// On false no role id is read and nothing is registered.
		if (!p.call()) return false;
		
		// finally init...
		long roleid = p.getNewRoleID();
		// The new role's properties are handed to RobotManager.addRobot together with its id.
		Properties pro = xtable.Properties.get(roleid);
		RobotManager.addRobot(roleid, pro);
		for (Condition condition : conditions)
		{
			// Only CAMP conditions act after creation; school and sex were already used to pick
			// the config, and other types are ignored here.
			switch (condition.getType())
			{
			case CAMP:
				Camp camp = Camp.class.cast(condition);
				new PJoinCampProc(roleid, camp.getCamp()).call();
				break;
			}
		}
		new RobotLvUp(roleid, Misc.getRandomBetween(RobotManager.getMinLv(),
				RobotManager.getMaxLv())).call();
		// PRoleOnline is queued through pexecuteWhileCommit rather than called in place like the
		// steps above.
		Procedure.pexecuteWhileCommit(new PRoleOnline(Integer.MAX_VALUE, roleid));
		return true;
	}
	
	/**
	 * 根据conditions, 得到合适的SCreateRoleConfig
	 */
	private SCreateRoleConfig getSCreateRoleConfigByConditions()
	{
		// Zero means the condition is absent; if several School or Sex conditions are given, the
		// last one wins.
		int school = 0;
		int sex = 0;
		for (Condition condition : conditions)
		{
			if (condition instanceof School)
			{
				school = School.class.cast(condition).getSchool();
			}
			else if (condition instanceof Sex)
			{
				sex = Sex.class.cast(condition).getSex();
			}
		}
		// Without a School condition, a random id is taken from the distinct ids of the legal
		// schools.
		if (school == 0)
		{// 随机门派
			Set<Integer> schoolIds = new HashSet<Integer>();
			List<RoleSchool> allSchools = RoleSchool.getLegalSchools();
			for (RoleSchool roleSchool : allSchools)
			{
				schoolIds.add(roleSchool.getSchoolId());
			}
			school = Misc.getRandom(schoolIds);
		}
		List<SCreateRoleConfig> configs = RoleConfigManager.getCreateRoleConfigsBySchoolId(school);
		// With a sex given, the first config of that sex is taken; if none matches, or sex is 0, a
		// random config of the school is used.
		if (sex != 0)
		{
			for (SCreateRoleConfig conf : configs)
			{
				if (conf.getSex() == sex)
				{
					return conf;
				}
			}
		}
		return Misc.getRandom(configs);
	}
	
	/**
	 * 根据SCreateRoleConfig生成CCreateRole
	 */
	private CCreateRole makeProtocolBySCreateRoleConfig(SCreateRoleConfig config)
	{
		// config.sex == 1 is the flag passed to genARandomName; an empty name makes process return
		// false.
		final String name = NameRepository.genARandomName(config.sex == 1);
		if (CommonUtil.isEmpty(name)) return null;
		// The protocol gets a locally made Dispatch context with an empty Octets payload and the
		// current time.
		Dispatch dispatch = new Dispatch(0, Integer.MAX_VALUE, 4390915, new Octets(), System
				.currentTimeMillis());
		CCreateRole snd = new CCreateRole(name, config.schools, config.id,
				new ArrayList<UserInfoUnit>(), new InivteInfo());
		snd.setContext(dispatch);
		return snd;
	}
	
}
