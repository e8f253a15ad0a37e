/*
 * Static checks decide whether a role and a team can be paired by fast-team matching, shared by
 * the role-side search checkFastTeamRoleFind and the leader-side search checkFastTeamLeaderFind.
 * Both read live tables for team membership, school, camp and faction key, and consult
 * STeamMatchConfig for the group to apply school quotas and a same-camp or same-faction rule.
 * School quotas come from a rule string parsed by the private checkFastTeamSchool, and robots must
 * also pass a second rule string. A per-role record of when it joined each team blocks rejoining
 * within a configured number of seconds.
 */
package ares.logic.team.fastteam;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.main.ConfigManager;
import ares.logic.robot.RobotManager;
import ares.logic.team.STeamMatchConfig;
import ares.logic.team.STeamMatchFirstConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import xbean.FastTeamTimeLimit;
import xbean.TeamWaiterInfo;

import xtable.Fastteamtimelimitdb;
import xtable.Properties;
import xtable.Roleid2teamid;
import xtable.Roleonoffstate;
import xtable.Teamwaiterinfodb;

public class FastTeamManager {
	public static Logger logger = Logger.getLogger(FastTeamManager.class);

	// 比较阵营
	public static int CAMP_JUDGE = 1;
	// 比较门派
	public static int FACTION_JUDGE = 2;

	/**
	 * 检查玩家在线状态
	 * 
	 * @param roleId
	 * @return
	 */
	public static boolean checkOnline(long roleId) {
		// Any state other than 2, or no row at all, counts as offline.
		final Integer state = Roleonoffstate.select(roleId);
		// 2 表示在线
		if(state != null && state == 2){
			return true;
		}
		
		return false;
	}

	public static boolean checkApplierStatusValid(long applierRoleId) {
		// Eligibility rests on whether buff 506006 could currently be added to the role; a refusal
		// is logged and rejects the applier.
		final BuffAgent buffagent = new BuffRoleImpl(applierRoleId, true);
		if (!buffagent.canAddBuff(506006)) {
			TeamManager.logger.info("玩家(roleId=" + applierRoleId + ")处于不能组队的状态");
			return false;
		}

		return true;
	}

	/**
	 * 获取组队删除时间设置
	 * @param number
	 * @return
	 */
	public static long getDelMatchTime(int number){
		// Returns 0 when no STeamMatchFirstConfig row exists for number.
		long delTime = 0l;

		STeamMatchFirstConfig config = ConfigManager.getInstance().getConf(STeamMatchFirstConfig.class).get(number);
		if(config != null){
			delTime = config.getSubTime();
		}

		return delTime;

	}

	public static STeamMatchConfig getTeamMatchConfig(int groupid){
		// May return null; the callers here treat a missing row as no restriction.
		STeamMatchConfig config = ConfigManager.getInstance().getConf(STeamMatchConfig.class).get(groupid);
		if(null == config) {
			logger.error("STeamMatchConfig config is not exist!");
		}
		return config;
	}

	/**
	 * 检查玩家是否在快速组队队伍里面可见
	 * @param waiterLeaderInfo 队长组队信息
	 * @param propRole 玩家信息
	 * @param groupid 自定义分组值
	 * @return
	 */ 
	public static boolean checkFastTeamRoleFind(TeamWaiterInfo waiterLeaderInfo, PropRole propRole, int groupid){
		// Every check must pass, and any failure returns false at once. The role's level must lie
		// in the leader's inclusive range, so a range of 30 to 40 admits both 30 and 40.
		if(waiterLeaderInfo.getStatus() == 1 //队长寻找组员
			&& propRole.getLevel() >= waiterLeaderInfo.getMinlevel() 
			&& propRole.getLevel() <= waiterLeaderInfo.getMaxlevel()) {
			Long memberTeamId = Roleid2teamid.select(propRole.getRoleId());
			if (memberTeamId != null) {
				// 组员已经存在队伍中
				return false;
			}

			// 队伍信息
			Team team = TeamManager.selectTeamByRoleId(waiterLeaderInfo.getRoleid());
			if (team == null) {
				return false;
			}
			
			if (!team.isTeamLeader(waiterLeaderInfo.getRoleid())) {
				// 非法的队长
				return false;
			}
			
			// A team with five or more members is full; a team of four can still take this role
			// and reach five.
			if (team.getAllMemberIds().size() > 4) {
				return false;
			}

			// XXX: 能否需要考虑在职业和等级范围内的人数不超过5？毕竟职业和等级限制在组队过程中不改变。
			
			if (!checkFastTeamSchool(getSchoolMap(team), propRole.getSchool(), groupid)) {
				return false;
			}
			
			//检查玩家加入该队伍的时间限制
			if(!checkJoinTeamTimeLimit(propRole.getRoleId(), team.getTeamId())){
				return false;
			}
			
			// 判断加入队伍的阵营限制
			if (!checkJoinTeamCamp(groupid, propRole.getRoleId(), waiterLeaderInfo.getRoleid())) {
				return false;
			}
			// 判断加入队伍的门派限制
			if (!checkJoinTeamFaction(groupid, propRole.getRoleId(),
					waiterLeaderInfo.getRoleid())) {
				return false;
			}
			
		}else{
			return false;
		}
		
		return true;
	}

	/**
	 * 队长寻找组员
	 * @param team
	 * @param memberId 组员id
	 * @param groupid
	 * @return
	 */
	public static boolean checkFastTeamLeaderFind(Team team, long memberId, int groupid){
		//该玩家存在队伍，则舍弃
		Long memberTeamId = Roleid2teamid.select(memberId);
		// Roles already in a team are rejected before any other lookup.
		if(memberTeamId != null)
			return false;
		TeamWaiterInfo waiterRoleInfo = Teamwaiterinfodb.select(memberId);

		// Robots have no waiter row but still go on to the remaining checks.
		if(waiterRoleInfo == null && !RobotManager.isRobot(memberId))
			return false;//查找的玩家不在组队队列中
		
		// 检查职业限制
		int memSchool = Properties.selectSchool(memberId);
		if (!checkFastTeamSchool(getSchoolMap(team), memSchool, groupid)) {
			return false;
		}
		
		// 判断队长和成员的阵营
		if (!checkJoinTeamCamp(groupid, memberId, team.getTeamLeaderId())) {
			return false;
		}
		
		// 判断队长和成员的门派
		if (!checkJoinTeamFaction(groupid, memberId, team.getTeamLeaderId())) {
			return false;
		}
		
		//检查加入队伍成员的限制
		if(!checkJoinTeamTimeLimit(memberId, team.getTeamId())){
			return false;
		}
		return true;
	}

	public static Map<Integer, Integer> getSchoolMap(Team team) {
		List<Long> list = team.getAllMemberIds();
		return getSchoolMap(list);
	}

	/**
	 * Counts members per school; roles of schools 3, 3 and 5 give {3=2, 5=1}, and an empty list
	 * gives an empty map.
	 */
	public static Map<Integer, Integer> getSchoolMap(List<Long> list) {
		Map<Integer, Integer> schoolMap = new HashMap<Integer, Integer>();
		for (long roleid : list) {
			int school = Properties.selectSchool(roleid);
			Integer oldValue = schoolMap.get(school);
			if (oldValue == null) {
				schoolMap.put(school, 1);
			} else {
				schoolMap.put(school, oldValue + 1);
			}
		}
		return schoolMap;
	}
	/**
	 * 校验自己的职业是否满足要求
	 * 
	 * @param schoolMap
	 * @param school
	 *            职业
	 * @param groupid
	 * @return
	 */
	public static boolean checkFastTeamSchool(Map<Integer, Integer> schoolMap, int school, int groupid){
		// With no config for the group, the school check passes.
		STeamMatchConfig config = getTeamMatchConfig(groupid);
		if (config != null) {
			String teamConfig = config.getTeamconfig().trim();
			return checkFastTeamSchool(schoolMap, school, teamConfig);
		}

		return true;
	}
	
	/**
	 * A robot must pass both the group's normal school rules and the separate robot limit string;
	 * a missing config passes both.
	 */
	public static boolean checkRobotSchool(Map<Integer, Integer> schoolMap, int school, int groupid){
		if (!checkFastTeamSchool(schoolMap, school, groupid)) {
			return false;
		}
		STeamMatchConfig config = getTeamMatchConfig(groupid);
		if (config != null) {
			String teamConfig = config.getRobotschoollimit().trim();
			return checkFastTeamSchool(schoolMap, school, teamConfig);
		}
		return true;
	}
	
	private static boolean checkFastTeamSchool(Map<Integer, Integer> schoolMap, int school, String conf) {
		// A null, empty or 0 rule string means no school limit.
		if (conf == null || "0".equals(conf) || "".equals(conf)) {
			return true;
		}
		
		try {
			
			// 配置格式: 职业,职业@上限;职业,职业@上限
			
			String[] rules = StringUtils.split(conf, ";");
			for (String rule : rules) {
				String[] ruleParts = StringUtils.split(rule, "@");
				// Rules without exactly one @ separator are ignored.
				if (ruleParts.length == 2) {
					String schools = ruleParts[0];
					int maxNumber = Integer.valueOf(ruleParts[1]);
					String[] schoolConfigs = StringUtils.split(schools, ",");
					boolean hasLimit = false;
					int hasNumber = 0;
					for (String schoolConfig : schoolConfigs) {
						int schoolNumber = Integer.valueOf(schoolConfig);
						Integer value = schoolMap.get(schoolNumber);
						if (value != null) {
							hasNumber += value;
						}
						if (schoolNumber == school) {
							hasLimit = true;
						}
					}
					// A rule binds only when the joiner's own school is listed; rejecting once the
					// count reaches the cap keeps the listed schools at or below the cap after the
					// join.
					if (hasLimit && hasNumber >= maxNumber) {
						return false;
					}
				}
			}
			return true;
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * 配置时间内不能再次加入同一个队伍
	 * @param memberid
	 * @param teamid
	 * @return
	 */
	public static boolean checkJoinTeamTimeLimit(long memberid, long teamid){
		// No record, or no entry for this team, means the role has not joined it and may join.
		FastTeamTimeLimit memberInfo = Fastteamtimelimitdb.select(memberid);
		if(memberInfo == null)
			return true;
		Long preTime = memberInfo.getTeammap().get(teamid);
		if(preTime == null)
			return true;
		long timeNow = System.currentTimeMillis();
		int sec = EnumerManager.getIntegerValue("JOIN_FASTTEAM_TIME_LIMIT");
		// Blocks until sec seconds after the recorded join; with sec 60 and a join at time t,
		// joining fails before t+60000 ms and succeeds from then on.
		if(timeNow < preTime + sec * 1000)
			return false;
		else{
			return true;
		}
		
	}
	
	/**
	 * 判断加入队伍的阵营限制 
	 * @param groupid
	 * @param memberid
	 * @param leaderId
	 * @return
	 */
	public static boolean checkJoinTeamCamp(int groupid, long memberid, long leaderId) {
		// The same-camp rule applies only when the group's matelimit equals CAMP_JUDGE.
		if(!containsCamp(getGroupIds(groupid))){
			return true;
		}
		
		int leaderCamp = Properties.selectCamptype(leaderId);
		int memCamp = Properties.selectCamptype(memberid);
		if (leaderCamp != memCamp) {
			return false;
		}
		return true;
	}
	/**
	 * 判断加入队伍的门派限制
	 * @param groupid
	 * @param memberid
	 * @param leaderId
	 * @return
	 */
	public static boolean checkJoinTeamFaction(int groupid, long memberid, long leaderId) {
		if(!containsFaction(getGroupIds(groupid))){
			return true;
		}
		
		long leaderFaction = Properties.selectFactionkey(leaderId);
		long memFaction = Properties.selectFactionkey(memberid);
		if (leaderFaction!= memFaction) {
			return false;
		}
		return true;
	}
	
	/**
	 * Wraps one group id in a list so the list overloads of containsCamp and containsFaction can
	 * be reused.
	 */
	private static List<Integer> getGroupIds(int groupId) {
		List<Integer> groupIds = new ArrayList<Integer>();
		groupIds.add(groupId);
		return groupIds;
	}
	
	public static boolean containsCamp(List<Integer> groupIds) {
		for (int groupId : groupIds) {
			if (containsCamp(groupId)) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * A missing config is logged and means no camp rule. Because matelimit holds a single value, a
	 * group can require the same camp or the same faction, but not both.
	 */
	public static boolean containsCamp(int groupId) {
		STeamMatchConfig config = getTeamMatchConfig(groupId);
		if(null == config) {
			logger.error("STeamMatchConfig is null :" + groupId);
			return false;
		}
		return config.getMatelimit() == CAMP_JUDGE;
	}
	
	public static boolean containsFaction(List<Integer> groupIds) {
		for (int groupId : groupIds) {
			if (containsFaction(groupId)) {
				return true;
			}
		}
		return false;
	}

	public static boolean containsFaction(int groupId) {
		STeamMatchConfig config = getTeamMatchConfig(groupId);
		if(null == config) {
			logger.error("STeamMatchConfig is null :" + groupId);
			return false;
		}
		return config.getMatelimit() == FACTION_JUDGE;
	}

	/**
	 * Returns 0 whatever the arguments.
	 */
	public static int getScheduledTime(int groupid, boolean isTimeOut){
		return 0;
	}
}
