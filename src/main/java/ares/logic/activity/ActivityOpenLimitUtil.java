/*
 * Answers activity gating questions, such as open level, team size, per-period counts and merit
 * caps, by looking up the activity's SLvLimitConfig row in ConfigManager. When no row exists, the
 * getters return a neutral value: 0 for counts and ids, and -1 for the open level.
 * checkTeamRoleNum combines the config row with the role's team from TeamManager.
 * getCanAddGongdeRoles uses AwardLimitByDay to choose which fighters qualify.
 */
package ares.logic.activity;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.game.SLvLimitConfig;
import ares.logic.main.ConfigManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ActivityOpenLimitUtil {
	/**
	 * 是否检查队伍人数
	 */
	public static boolean canCheckTeam = true;

	public static final int TEAM_NUM_OK = 0; // 人数OK，或者不需要满足人数条件
	public static final int TEAM_NUM_NO_CONF = -4;// 没有活动配置
	public static final int TEAM_NUM_NONE = -3;// 队伍不存在
	public static final int TEAM_NUM_ABSENT = -2;// 角色是离队成员
	public static final int TEAM_NUM_LESS = -1;// 队伍成员数少于下限
	public static final int TEAM_NUM_MORE = 1; // 队伍成员数多于上限

	/**
	 * 根据活动编号获取配置
	 *
	 * @param activityId
	 * @return
	 */
	public static SLvLimitConfig getActivityLimitConf(int activityId) {
		// The other helpers in this class treat a null lookup result as a missing row, so callers
		// of this method should handle null too.
		return ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
	}

	/**
	 * 根据活动编号获取开放等级
	 *
	 * @param activityId
	 * @return 该活动开放等级，如果为-1，该活动不受等级限制
	 */
	public static int getOpenLevelById(int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		// A missing row reads as -1, which is also the value meaning no level limit, so
		// checkOpenLevel lets unconfigured activities through.
		if (null == conf)
			return -1;
		return conf.Lvlimit;
	}

	/**
	 * 查看活动等级是否开放了
	 *
	 * @param roleId
	 * @param activityId
	 * @return
	 */
	public static boolean checkOpenLevel(long roleId, int activityId) {
		int openLv = getOpenLevelById(activityId);
		if (-1 == openLv)
			return true;
		// The role's level is read only when a limit exists; for example, an open level of 30
		// admits a level-30 role but rejects level 29.
		int roleLv = PropRole.getPropRole(roleId, true).getLevel();
		return roleLv >= openLv;
	}

	/**
	 * 根据活动配置的队伍人数限制，检查某一个角色是否可以参加某个活动；配的人数上下限都不大于0时，说明没有限制
	 *
	 * @param roleId
	 * @param activityId
	 * @return 人数合法或不需要检查返回0；没有活动配置返回-4；没有组队返回-3；离队成员返回-2；
	 *         队员太少返回-1；队员太多返回1
	 */
	public static int checkTeamRoleNum(long roleId, int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf) {
			return TEAM_NUM_NO_CONF;
		}
		// When both bounds are 0 or less, there is no team rule, so the role passes without any
		// team lookup.
		if (conf.Teamnumfloor <= 0 && conf.Teamnumtop <= 0) {
			return TEAM_NUM_OK;
		}
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (null == team)
			return TEAM_NUM_NONE;
		// A missing team and an absent member are still reported when canCheckTeam is false,
		// because that switch is tested only after these two checks.
		if (team.isAbsentMember(roleId))
			return TEAM_NUM_ABSENT;
		// canCheckTeam is a global switch; when it is false, size checks pass here and
		// getTeamNumFloor reports 1.
		if (!canCheckTeam)
			return TEAM_NUM_OK;
		// 是队员或者队长
		int teamRoleNum = team.getNormalMemberIds().size();
		// The too-many test runs only when a top bound above 0 is set. For example, with floor 3
		// and top 5, 6 members gives 1 and 2 members gives -1.
		if (conf.Teamnumtop > 0 && teamRoleNum > conf.Teamnumtop)
			return TEAM_NUM_MORE;
		if (teamRoleNum < conf.Teamnumfloor)
			return TEAM_NUM_LESS;
		return TEAM_NUM_OK;
	}

	/**
	 * 一个周期系统通过的次数
	 *
	 * @param activityId
	 * @return
	 */
	public static int getOnePeriodSysNum(int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf)
			return 0;
		return conf.TimeAdd;
	}

	/**
	 * 周期内能达到的最高成功次数
	 *
	 * @param activityId
	 * @return
	 */
	public static int getCanReachMaxNum(int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf)
			return 0;
		return conf.TimeTop;
	}

	/**
	 * 每次成功获得的功德
	 *
	 * @param activityId
	 * @return
	 */
	public static int getGongdePerTime(int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf)
			return 0;
		return conf.OnceMerits;
	}

	/**
	 * 日获取功德上限
	 *
	 * @param activityId
	 * @return
	 */
	public static int getGongdeDayMax(int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf)
			return 0;
		return conf.SamedayMeritsLimit;
	}

	/**
	 * 参与本活动的时候队伍成员下限
	 *
	 * @param activityId
	 * @return
	 */
	public static int getTeamNumFloor(int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf)
			return 0;
		// With the team check switched off, the floor reports 1; a missing row still gives 0.
		return canCheckTeam ? conf.Teamnumfloor : 1;
	}

	/**
	 * 从fighters里过滤可以加入功德的角色列表：等级比可加功德的最低等级角色高出至少levelLimit级的角色
	 *
	 * @param fighters
	 * @param activityId
	 */
	public static List<Long> getCanAddGongdeRoles(List<Long> fighters, int activityId) {
		// The default level gap is 5, while activities 18 and 19 read their gap from
		// EnumerManager.
		int levelLimit = 5;
		switch (activityId) {
		case 18:
			levelLimit = EnumerManager.getIntegerValue("XIANGYAO_GONGDE_LEVELDELTA");
			break;
		case 19:
			levelLimit = EnumerManager.getIntegerValue("FUMO_GONGDE_LEVELDELTA");
			break;
		default:
			break;
		}
		List<PropRole> roleList = new ArrayList<PropRole>();
		List<PropRole> allRoleList = new LinkedList<PropRole>();
		// Fighters with no PropRole are skipped. Every found role goes into allRoleList, but only
		// roles for which canAddAwardLimit(1, 2) holds go into roleList, and only roleList sets
		// the minimum level.
		for (long roleid : fighters) {
			PropRole role = PropRole.getPropRole(roleid, true);
			if (role != null) {
				AwardLimitByDay limit = AwardLimitByDay.getAwardLimitByDay(roleid, true);
				// 只有功德未满的角色参与最低等级的计算
				if (limit.canAddAwardLimit(1, 2)) {
					roleList.add(role);
				}
				allRoleList.add(role);
			}
		}
		List<Long> addRoles = new ArrayList<Long>();
		// If no fighter passes that limit check, the result is empty.
		if (!roleList.isEmpty()) {
			// 找到可以加功德的最低等级角色
			Collections.sort(roleList, new Comparator<PropRole>() {
				@Override
				public int compare(PropRole o1, PropRole o2) {
					return o1.getLevel() - o2.getLevel();
				}
			});
			int minlevel = roleList.get(0).getLevel();
			for (PropRole role : allRoleList) {
				if (role.getLevel() - minlevel >= levelLimit) {
					addRoles.add(role.getRoleId());
				}
			}
		}
		return addRoles;
	}

	/**
	 * 活动关联的npcId
	 *
	 * @param activityId
	 * @return
	 */
	public static int getActivityNpcId(int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf)
			return 0;
		return conf.npcid;
	}

	/**
	 * 进入活动检查的service列表id
	 *
	 * @param activityId
	 * @return
	 */
	public static int getActivityEnterService(int activityId) {
		// As in the other getters, 0 stands for a missing row, so it cannot be told apart from a
		// configured 0.
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf)
			return 0;
		return conf.enterservice;
	}

	/**
	 * 匹配的时候检查的service列表Id
	 *
	 * @param activityId
	 * @return
	 */
	public static int getActivityMatchService(int activityId) {
		SLvLimitConfig conf = ConfigManager.getInstance().getConf(SLvLimitConfig.class).get(activityId);
		if (null == conf)
			return 0;
		return conf.matchservice;
	}
}
