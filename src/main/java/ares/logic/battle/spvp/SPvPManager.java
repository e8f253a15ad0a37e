/*
 * Runs one timed PvP activity in one of three modes, chosen by activity id: single, three-member
 * or five-member teams. A lazily built singleton holds the mode, the schedule times and an open
 * flag. The scheduler calls preset to store the schedule, init to open the activity, and end to
 * close it. init also resets the mode's ranking record when that record dates from an earlier day,
 * and clears the activity's battle reports. The static helpers read the current mode to pick
 * reward configs, honour scores, fight power, battle-report ids and ranking data. Ranking is read
 * from the mode's Allwinnumranklist record through a short-lived static cache and marshalled into
 * SPvPRank.
 */
package ares.logic.battle.spvp;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.battlereport.BattleReportEnum;
import ares.logic.battle.battlereport.BattleReportManager;
import ares.logic.camp.CampRole;
import ares.logic.game.SpinjiandahuiAward;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.skill.Module;
import ares.logic.specialquest.SPJDHlevelConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.timer.ActivityManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xbean.ChestInfo;
import xbean.Pod;
import xbean.RoleAllWinNumBean;
import xbean.RoleAllWinNumList;

import xdb.Procedure;

import xtable.Allwinnumranklist;
import xtable.Properties;

/**
 * 竞技管理，维护荣耀等级、管理快速战斗 、维护个人/3人组/5人组 三个 排行榜
 */
public class SPvPManager {

	public final static Logger logger = Logger.getLogger(SPvPManager.class);
	// 快速战斗的最小战斗间隔
	public final static long BATTLE_BETWEEN_MILLISECONDS = 10 * 1000;

	// 保护罩的时长
	public static long PROTECTE_TIME = 0;
	/**
	 * Key into ActivityManager.getActivitymap(), looked up by chechEnterServise and
	 * addDynamicServices, so preset or init must have set it first.
	 */
	private int id;
	/**
	 * Passed to BattleReportManager by the report methods below, which read it through
	 * getInstance().
	 */
	private int activityId;

	/**
	 * presetTime and endTime bound the window in which checkShowNpcService offers services without
	 * the activity being open.
	 */
	private long presetTime;
	/**
	 * Only read back through getStartTime; nothing in this class compares against it.
	 */
	private long startTime;
	private long endTime;
	/**
	 * Set by init and cleared by end; isSpvpTime and checkActivityOpen both just return it.
	 */
	private boolean activityOpen;

	public boolean isSpvpTime() {
		if (activityOpen) {
			return true;
		}
		return false;
	}

	public long getStartTime() {
		return startTime;
	}

	/**
	 * Null until preset, init or setPvPType succeeds. getPvPType maps null to OTHER, but
	 * getSPvPAwardList and getFirstWinAwardID read this field directly.
	 */
	private PvPTypeEnum pvpType;

	public static final int SPVP_LEVEL_LIMIT = 161102;
	public static final int SPVP_NOT_OPEN = 161131;
	public static final int SPVP_BATTLE_MAX_COUNT = 161138;
	public static final int SPVP_END = 161139;
	public static final int SPVP_TEAM_LEVEL_LIMIT = 161566;
	public static final int SPVP_TEAM_BATTLE_MAX_COUNT = 161567;
	public static final int SPVP_NEED_TEAM = 161597;
	public static final int SPVP_TEAM_LEADER_OPTION = 161598;
	public static final int SPVP_TEAM_ABS = 161599;
	public static final int SPVP_TEAM_NUM_MAX = 161600;
	/**
	 * 玩家连胜在战斗结束是胜利消息
	 */
	public static final int SPVP_WIN_MSG = 161604;
	/**
	 * 玩家连胜在战斗结束是失败消息
	 */
	public static final int SPVP_FAIL_MSG = 161605;

	/**
	 * 连胜
	 */
	public static final int SPVP_COMBOWIN_TYPE = 1;

	/**
	 * 连败
	 */
	public final static int SPVP_COMBOBATTLE_TYPE = 2;

	/**
	 * 胜利
	 */
	public final static int SPVP_WINBATTLE_TYPE = 3;
	/**
	 * 未挑战状态
	 */
	public final static byte UNREADY_FIGHT = 0;
	/**
	 * 挑战状态
	 */
	public final static byte READY_FIGHT = 1;

	public static final int PVP_CHEST_AWARD_MAILID = 200;

	/**
	 * Holder idiom: the JVM initialises this nested class once, on the first getInstance call,
	 * which creates the single manager.
	 */
	static class SingletonHolder {
		static SPvPManager singleton = new SPvPManager();
	}

	public static SPvPManager getInstance() {
		return SingletonHolder.singleton;
	}

	/**
	 * Each constant pairs an activity id with a team size (1, 3 or 5); OTHER (0, 0) is what
	 * getPvPType returns when no mode is set.
	 */
	public static enum PvPTypeEnum {
		SINGLE(203, 1), THREE(204, 3), FIVE(205, 5), OTHER(0, 0);

		private int activityId;
		private int type;	//1 - 个人  3 - 三人 5 - 五人

		private PvPTypeEnum(int activityId, int TYPE) {
			this.activityId = activityId;
			this.type = TYPE;
		}

		/**
		 * Linear scan over the constants, e.g. 204 gives THREE; an unknown id gives null, and 0
		 * matches OTHER.
		 */
		public static PvPTypeEnum getEnumByActivityId(int activityId) {
			for (PvPTypeEnum e : PvPTypeEnum.values()) {
				if (e.activityId == activityId) {
					return e;
				}
			}
			return null;
		}

		/**
		 * Same scan keyed by team size, e.g. 5 gives FIVE and 2 gives null.
		 */
		public static PvPTypeEnum getEnumBypvpType(int pvpType) {
			for (PvPTypeEnum e : PvPTypeEnum.values()) {
				if (e.type == pvpType) {
					return e;
				}
			}
			return null;
		}

		public int getType() {
			return type;
		}

		public int getActivityId() {
			return activityId;
		}

		/**
		 * This getter and the four after it pick the item-source enum for the singleton's current
		 * mode; OTHER falls to default and yields null.
		 */
		public static ItemFromEnum getBattleWinEnum() {
			switch (SPvPManager.getInstance().getPvPType()) {
			case SINGLE:
				return ItemFromEnum.Spvp_Battle_Win;
			case THREE:
				return ItemFromEnum.three_pvp_Battle_Win;
			case FIVE:
				return ItemFromEnum.five_pvp_Battle_Win;
			default:
				return null;
			}
		}

		public static ItemFromEnum getBattleLoseEnum() {
			switch (SPvPManager.getInstance().getPvPType()) {
			case SINGLE:
				return ItemFromEnum.Spvp_Battle_lose;
			case THREE:
				return ItemFromEnum.three_pvp_Battle_lose;
			case FIVE:
				return ItemFromEnum.five_pvp_Battle_lose;
			default:
				return null;
			}
		}

		public static ItemFromEnum getFirstWinEnum() {
			switch (SPvPManager.getInstance().getPvPType()) {
			case SINGLE:
				return ItemFromEnum.Spvp_First_Win;
			case THREE:
				return ItemFromEnum.three_pvp_First_Win;
			case FIVE:
				return ItemFromEnum.five_pvp_First_Win;
			default:
				return null;
			}
		}

		public static ItemFromEnum getComboFightEnum() {
			switch (SPvPManager.getInstance().getPvPType()) {
			case SINGLE:
				return ItemFromEnum.Spvp_Combo_fight;
			case THREE:
				return ItemFromEnum.three_pvp_Combo_fight;
			case FIVE:
				return ItemFromEnum.five_pvp_Combo_fight;
			default:
				return null;
			}
		}

		public static ItemFromEnum getComboWinEnum() {
			switch (SPvPManager.getInstance().getPvPType()) {
			case SINGLE:
				return ItemFromEnum.Spvp_Combo_Win;
			case THREE:
				return ItemFromEnum.three_pvp_Combo_Win;
			case FIVE:
				return ItemFromEnum.five_pvp_Combo_Win;
			default:
				return null;
			}
		}
	}

	/**
	 * Validates the activity id before touching any field, so an unknown id logs, returns false
	 * and leaves the previous schedule intact. It does not open the activity.
	 */
	public boolean preset(int id, int activityId, long presetTime, long startTime, long endTime) {
		PvPTypeEnum pvpType = PvPTypeEnum.getEnumByActivityId(activityId);
		if (pvpType == null) {
			Logger.getLogger(SPvPRaceActivity.class).error("pvp activity init failed when get pvpType! activityid = " + activityId + ", pvpType is null");
			return false;
		}
		this.pvpType = pvpType;
		this.id = id;
		this.activityId = activityId;
		this.presetTime = presetTime;
		this.startTime = startTime;
		this.endTime = endTime;
		return true;
	}

	/**
	 * pvpType must be assigned before createAndCleanRank, because that procedure keys the rank
	 * table by pvpType.getType(). presetTime and endTime are left as preset stored them.
	 */
	public boolean init(int activityId, int id) {
		PvPTypeEnum pvpType = PvPTypeEnum.getEnumByActivityId(activityId);
		if (pvpType == null) {
			Logger.getLogger(SPvPRaceActivity.class).error("pvp activity init failed when get pvpType! activityid = " + activityId + ", pvpType is null");
			return false;
		}
		this.id = id;
		this.activityId = activityId;
		this.pvpType = pvpType;

		this.activityOpen = true;

		createAndCleanRank();

		BattleReportManager.clearBattleReport(activityId);
		return true;
	}

	public void end() {
		activityOpen = false;
	}

	public PvPTypeEnum getPvPType() {
		if (pvpType == null) {
			return PvPTypeEnum.OTHER;
		}
		return pvpType;
	}

	/**
	 * Changes only the mode; on an unknown id it logs, returns null and keeps the previous mode.
	 */
	public PvPTypeEnum setPvPType(int activityId) {
		PvPTypeEnum pvpType = PvPTypeEnum.getEnumByActivityId(activityId);
		if (pvpType == null) {
			Logger.getLogger(SPvPRaceActivity.class).error("pvp activity init failed when get pvpType! activityid = " + activityId + ", pvpType is null");
			return null;
		}
		this.pvpType = pvpType;
		return this.pvpType;
	}

	public boolean checkActivityOpen() {
		return activityOpen;
	}

	/**
	 * 当前对应服务是否已经开启
	 * 
	 * @param serverId
	 * @return
	 */
	public boolean chechEnterServise(int serverId) {
		AbstractScheduledActivity abstractScheduledActivity = ActivityManager.getActivitymap().get(id);
		if (null == abstractScheduledActivity) {
			return false;
		}
		// 服务共同条件判断
		if (!checkShowNpcService(abstractScheduledActivity)) {
			return false;
		}

		// True only when serverId equals the enter service configured for the activity's base id;
		// the match service is not accepted here.
		if (serverId == ActivityOpenLimitUtil.getActivityEnterService(abstractScheduledActivity.getBaseId())) {
			return true;
		}
		return false;

	}

	private boolean checkShowNpcService(AbstractScheduledActivity activity) {
		if (null == activity) {
			Module.logger.error("英雄大会定时活动配置表AbstractScheduledActivity不存在!");
			return false;
		}
		// Outside [presetTime, endTime] the services stay visible only while activityOpen is true.
		// Example: presetTime 1000, endTime 5000, now 6000 and open gives true, until end() clears
		// the flag.
		long now = WorldTime.getInstance().getTimeInMillis();
		if (now < presetTime || now > endTime) {
			// 服务开启，不判断
			if (activityOpen) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * 判断服务器开放情况，动态添加服务到NPC上
	 * 
	 * @param npcId
	 * @param result
	 * @param roleId
	 */
	public void addDynamicServices(int npcId, ArrayList<Integer> result, long roleId) {
		// Appends to the caller's list without clearing it; both the enter and match service ids
		// are added when each is positive, and only for the configured NPC.
		AbstractScheduledActivity abstractScheduledActivity = ActivityManager.getActivitymap().get(id);
		if (null == abstractScheduledActivity) {
			return;
		}
		// 英雄大会NPCID
		int serviceNpcId = ActivityOpenLimitUtil.getActivityNpcId(abstractScheduledActivity.getBaseId());
		if (npcId != serviceNpcId) {
			return;
		}
		// 服务共同条件判断
		if (!checkShowNpcService(abstractScheduledActivity)) {
			return;
		}

		int enterServerId = ActivityOpenLimitUtil.getActivityEnterService(abstractScheduledActivity.getBaseId());
		if (enterServerId > 0) {
			result.add(enterServerId);
		}
		int matchServerId = ActivityOpenLimitUtil.getActivityMatchService(abstractScheduledActivity.getBaseId());
		if (matchServerId > 0) {
			result.add(matchServerId);
		}
	}

	/**
	 * 每次开启活动需要重新初始化排行榜
	 */
	private void createAndCleanRank() {

		// Runs as one transaction through CommonUtil.executeProcedure; the table key is the team
		// size 1, 3 or 5.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				RoleAllWinNumList list = Allwinnumranklist.select(pvpType.getType());
				if (list != null) {
					long cur = WorldTime.getInstance().getTimeInMillis();
					// A list created on an earlier day is removed and replaced by an empty one
					// stamped now. A same-day list is kept, so reopening within the day keeps the
					// standings.
					if (!TimeUtils.inTheSameDay(list.getCreatetime(), cur)) {
						Allwinnumranklist.remove(pvpType.getType());
						list = Pod.newRoleAllWinNumList();
						Allwinnumranklist.insert(pvpType.getType(), list);
						// createtime is set on the bean after insert, so the inserted record
						// carries the new time.
						list.setCreatetime(cur);
					}
				} else {
					long cur = WorldTime.getInstance().getTimeInMillis();
					list = Pod.newRoleAllWinNumList();
					Allwinnumranklist.insert(pvpType.getType(), list);
					list.setCreatetime(cur);
				}
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

	/**
	 * 获得当前SPvPAward配置表type类型的奖励配置列表
	 * 
	 * @param type
	 * @return
	 */
	private static List<SpinjiandahuiAward> getSPvPAwardList(int type) {
		// Keeps rows whose type matches and whose pinjianType equals the current mode's team size;
		// a missing table throws instead of returning an empty list.
		List<SpinjiandahuiAward> spvpList = new ArrayList<SpinjiandahuiAward>();
		Map<Integer, SpinjiandahuiAward> configMap = ConfigManager.getInstance().getConf(SpinjiandahuiAward.class);
		if (configMap == null) {
			throw new RuntimeException("SpinjiandahuiAward table is not exist!");
		}
		for (Map.Entry<Integer, SpinjiandahuiAward> entry : configMap.entrySet()) {
			if (entry.getValue().getType() == type && entry.getValue().pinjianType == getInstance().pvpType.getType()) {
				spvpList.add(entry.getValue());
			}
		}
		return spvpList;
	}

	public static int getSPvPAwardConfigNum(int type) {
		return getSPvPAwardList(type).size();
	}

	/**
	 * 按type初始化宝箱信息列表
	 * 
	 * @return
	 */
	public static List<ChestInfo> initSPvPAwardConfig(int type) {
		// One ChestInfo per matching row, with chesttype taken from the row's parameter and result
		// starting at 0; order follows the config map's iteration.
		List<SpinjiandahuiAward> spvpAwardList = getSPvPAwardList(type);
		List<ChestInfo> initChest = new ArrayList<ChestInfo>();
		for (SpinjiandahuiAward spa : spvpAwardList) {
			ChestInfo chestInfo = Pod.newChestInfo();
			chestInfo.setChesttype(spa.parameter);
			chestInfo.setResult(0);
			initChest.add(chestInfo);
		}
		return initChest;
	}

	/**
	 * 获取对应type、index的奖励ID
	 * 
	 * @param type
	 * @param index
	 * @return
	 */
	public static int getAwardID(int type, int index) {
		// Takes the first matching row whose parameter equals index; no match throws rather than
		// returning 0.
		List<SpinjiandahuiAward> spvpList = getSPvPAwardList(type);
		SpinjiandahuiAward awardConfig = null;
		for (SpinjiandahuiAward spa : spvpList) {
			if (spa.parameter == index) {
				awardConfig = spa;
				break;
			}
		}
		if (awardConfig == null) {
			throw new RuntimeException("SpinjiandahuiAward table is not exit ! index : " + index + " type : " + type);
		}
		int awardId = awardConfig.getAwardid();
		return awardId;
	}

	/**
	 * 获取首胜奖励ID
	 * 
	 * @return
	 */
	public static int getFirstWinAwardID() {
		// Looks for a type 0 row of the current mode. An awardid of 0 is indistinguishable from no
		// row, and both throw.
		Map<Integer, SpinjiandahuiAward> configMap = ConfigManager.getInstance().getConf(SpinjiandahuiAward.class);
		if (configMap == null) {
			throw new RuntimeException("SpinjiandahuiAward table is not exist!");
		}
		int awardId = 0;
		for (Map.Entry<Integer, SpinjiandahuiAward> entry : configMap.entrySet()) {
			if (entry.getValue().getType() == 0 && entry.getValue().pinjianType == getInstance().pvpType.getType()) {
				awardId = entry.getValue().awardid;
				break;
			}
		}
		if (awardId == 0) {
			throw new RuntimeException("SpinjiandahuiAward table is not exist firstwinAward! awardType = 0, pinjiantype = " + getInstance().pvpType.getType());
		}
		return awardId;
	}

	/**
	 * 获取pvp的荣誉等级
	 * 
	 * @param spvpScore
	 * @return
	 */
	public static int getSpvpScoreLv(int spvpScore) {
		// Returns the key of the first level whose inclusive range [honour, honour2] holds the
		// score. Example: a row keyed 1 with range 0..99 and a score of 50 gives 1. With no match
		// the result is cfgs.size() - 1.
		Map<Integer, SPJDHlevelConfig> cfgs = ConfigManager.getInstance().getConf(SPJDHlevelConfig.class);
		for (Map.Entry<Integer, SPJDHlevelConfig> entry : cfgs.entrySet()) {
			if (entry.getValue().honour <= spvpScore && spvpScore <= entry.getValue().honour2) {
				return entry.getKey();
			}
		}
		return cfgs.size() - 1;
	}

	/**
	 * 获取pvp荣誉
	 * 
	 * @param roleId
	 * @return
	 */
	public static int getSpvpScore(long roleId) {
		// Single mode uses the role's own score; team modes average over every team member, and a
		// role with no team gets -1.
		int honour = -1;
		if (getInstance().getPvPType() == PvPTypeEnum.SINGLE) {
			honour = SPvPRole.getSPvPRole(roleId, true).getSpvpScore();
		} else {
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if (null == team) {
				return -1;
			}
			honour = getAvgSpvpScore(team.getAllMemberIds());
		}
		return honour;
	}

	/**
	 * 获取pvp战力
	 * 
	 * @param roleId
	 * @return
	 */
	public static int getTotalFightPower(long roleId) {
		// Team modes divide in integers before Conv.toInt. Example: 100, 200 and 301 total 601,
		// and 601 / 3 gives 200. A role with no team falls back to its own score.
		int fightPower = -1;
		if (getInstance().getPvPType() == PvPTypeEnum.SINGLE) {
			fightPower = PropRole.getPropRole(roleId, true).getProperties().getRolezonghemaxscore();
		} else {
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if (null == team) {
				fightPower = PropRole.getPropRole(roleId, true).getProperties().getRolezonghemaxscore();
			} else {
				int total = 0;
				for (long memberId : team.getAllMemberIds()) {
					total = total + PropRole.getPropRole(memberId, true).getProperties().getRolezonghemaxscore();
				}
				fightPower = Conv.toInt(total / team.getAllMemberIds().size());
				if (logger.isDebugEnabled()) {
					logger.debug("获取队伍平均战力: total = " + total + ", teamsize = " + team.getAllMemberIds().size() + ", avg fightPower = " + fightPower);
				}
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("获取战力：fightpower = " + fightPower);
		}
		
		return fightPower;
	}

	/**
	 * 获取英雄大会排位
	 * 
	 * @param roleId
	 * @return
	 */
	public static SPvPRank getSPvPRank(long roleId) {
		// In team modes a member is swapped for the leader's id, so every member sees the leader's
		// entry and figures.
		SPvPRank rank = new SPvPRank();
		if(getInstance().getPvPType() == null){
			logger.info("getSPvPRank fail. pvptype is null");
			return rank;
		}
		if (getInstance().getPvPType() != PvPTypeEnum.SINGLE) {
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if (team != null && !team.isTeamLeader(roleId)) {
				roleId = team.getTeamLeaderId();
			}
		}

		RoleAllWinNumList ranklist = Allwinnumranklist.select(getInstance().getPvPType().getType()); 
		String roleName = Properties.selectRolename(roleId);
		int level = Properties.selectLevel(roleId);
		if (ranklist != null) {

			List<Octets> octets = new ArrayList<Octets>();
			// myRank stays 0 when the role is not among the cached entries; every entry is
			// marshalled into the list whether or not it matches.
			List<RolePvPRank> roleRanks = getRankCache();
			int myRank = 0;
			for (RolePvPRank roleRank : roleRanks) {
				if (roleRank.roleid == roleId) {
					myRank = roleRank.index;
				}
				octets.add(new OctetsStream().marshal(roleRank));
			}

			// The field order (id, rank, UTF-16LE name, level, win count, score, shape) defines
			// this record's layout and is repeated in the else branch.
			OctetsStream myos = new OctetsStream();
			myos.marshal(roleId);
			myos.marshal(myRank);

			SPvPRole mySPvPRole = SPvPRole.getSPvPRole(roleId, true);
			myos.marshal(roleName, "UTF-16LE");
			myos.marshal(level);
			setRankWinNum(mySPvPRole, myos);
			setSPvPRankScore(roleId, mySPvPRole, myos);
			myos.marshal(Properties.selectShape(roleId).intValue());

			rank.myrank = myos;
			rank.list.addAll(octets);
		} else {

			// With no ranking record the list stays empty and the role's own rank is sent as 0.
			List<Octets> octets = new ArrayList<Octets>();

			OctetsStream myos = new OctetsStream();
			myos.marshal(roleId);
			myos.marshal(0);

			SPvPRole mySPvPRole = SPvPRole.getSPvPRole(roleId, true);
			myos.marshal(roleName, "UTF-16LE");
			myos.marshal(level);
			setRankWinNum(mySPvPRole, myos);
			setSPvPRankScore(roleId, mySPvPRole, myos);
			myos.marshal(Properties.selectShape(roleId).intValue());

			rank.myrank = myos;
			rank.list.addAll(octets);
		}
		return rank;
	}

	/**
	 * 获得角色的获胜次数，队长获取胜利
	 * 
	 * @param sPvPRole
	 * @param os
	 */
	public static void setRankWinNum(SPvPRole sPvPRole, OctetsStream os) {
		// Single mode writes the personal win count; team modes write the captain win count from
		// the role's xbean.
		if (getInstance().getPvPType() == PvPTypeEnum.SINGLE) {
			os.marshal(sPvPRole.getWinNum());
		} else {
			os.marshal(sPvPRole.getXRole().getCaptainwinnum());
		}
	}

	/**
	 * 获得对应角色是平均荣誉还是个人荣誉
	 * 
	 * @param roleId
	 * @param sPvPRole
	 * @param os
	 */
	public static void setSPvPRankScore(long roleId, SPvPRole sPvPRole, OctetsStream os) {
		// With a team, the average covers getNormalMemberIds, whereas getSpvpScore averages over
		// getAllMemberIds.
		if (getInstance().getPvPType() == PvPTypeEnum.SINGLE) {
			os.marshal(sPvPRole.getSpvpScore());
		} else {
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if (null == team) {
				os.marshal(sPvPRole.getSpvpScore());
			} else {
				os.marshal(getAvgSpvpScore(team.getNormalMemberIds()));
			}
		}
	}

	/**
	 * 设置排行榜荣耀值数据
	 * 
	 * @param roleId
	 */
	public static void setSPvPRankHonour(long roleId, CampRole campRole, RolePvPRank roleRank) {
		// Single mode or no team uses the camp role's wuxun value; a team uses the normal members'
		// average score.
		if (getInstance().getPvPType() == PvPTypeEnum.SINGLE) {
			roleRank.honour = campRole.getWuxun();
		} else {
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if (null == team) {
				roleRank.honour = campRole.getWuxun();
			} else {
				roleRank.honour = getAvgSpvpScore(team.getNormalMemberIds());
			}
		}
	}

	/**
	 * 获得平均荣誉值
	 * 
	 * @return
	 */
	public static int getAvgSpvpScore(List<Long> roleIds) {
		// Sums as float before dividing, e.g. 10, 20 and 25 give 55 / 3 = 18.33, which Conv.toInt
		// converts.
		float sum = 0;
		for (long roleId : roleIds) {
			sum += SPvPRole.getSPvPRole(roleId, true).getSpvpScore();
		}
		return Conv.toInt(sum / roleIds.size());
	}

	/**
	 * Shared across all callers; getRankCache replaces the reference wholesale and returns it
	 * directly, so callers hold the same list object.
	 */
	private volatile static List<RolePvPRank> pvpranks = new ArrayList<RolePvPRank>();

	/**
	 * Time in ms of the last rebuild; it also serves as the lock in getRankCache.
	 */
	private static Long rankUpdateTime = 0l;

	private static long cacheTimeGap = 2; // 缓存榜单的时间（秒）

	// 根据cacheTimeGap时间间隔查询更新rank
	public static List<RolePvPRank> getRankCache() {

		// 如果没有到时间就直接返回榜单
		synchronized (rankUpdateTime) {
			// Within the gap the cached list is returned. Example: gap 2, last rebuild at 10000
			// and now 11500 gives the cache; at 12000 it rebuilds. The stamp is set before
			// rebuilding, so concurrent callers in that window get the old list.
			long now = WorldTime.getInstance().getTimeInMillis();
			if (now < rankUpdateTime + cacheTimeGap * 1000) {
				return pvpranks;
			}
			rankUpdateTime = now;
		}

		// index is the 1-based position in record order. winnum comes from the role's all-win
		// count, while honour is the score stored in the record.
		RoleAllWinNumList ranklist = Allwinnumranklist.select(getInstance().getPvPType().getType());
		int i = 0;
		List<RolePvPRank> ranks = new ArrayList<RolePvPRank>();
		for (RoleAllWinNumBean rs : ranklist.getRecords()) {
			RolePvPRank roleRank = new RolePvPRank();
			roleRank.roleid = rs.getRoleid();
			roleRank.index = i + 1;

			SPvPRole sPvPRole = SPvPRole.getSPvPRole(rs.getRoleid(), true);
			roleRank.name = Properties.selectRolename(rs.getRoleid());
			roleRank.level = Properties.selectLevel(rs.getRoleid());
			roleRank.winnum = sPvPRole.getAllWinNum();
			roleRank.honour = rs.getSpvpscore();
			roleRank.shape = Properties.selectShape(rs.getRoleid());
			ranks.add(roleRank);
			i++;
		}
		pvpranks = ranks;
		return ranks;
	}

	/**
	 * Value is in seconds; getRankCache multiplies it by 1000.
	 */
	public static void setCacheTimeGap(long gap) {
		SPvPManager.cacheTimeGap = gap;
	}

	/**
	 * 获取对应pvp的战斗类型
	 * 
	 * @return
	 */
	public static int getBattleType() {
		// Returns one fixed battle type per mode; OTHER logs and returns 0.
		switch (getInstance().getPvPType()) {
		case SINGLE:
			return 61;
		case THREE:
			return 91;
		case FIVE:
			return 101;
		default:
			logger.error("Pinjian Activity don't find battleType. pvptype = " + getInstance().getPvPType());
			return 0;
		}
	}

	/**
	 * 获取对应pvp的activityId
	 * 
	 * @return
	 */
	public static int getActivityId() {
		// Same ids as the enum constants; OTHER logs and returns 0.
		switch (getInstance().getPvPType()) {
		case SINGLE:
			return 203;
		case THREE:
			return 204;
		case FIVE:
			return 205;
		default:
			logger.error("Pinjian Activity don't find PlayActiveRole activity. pvptype = " + getInstance().getPvPType());
			return 0;
		}
	}

	/**
	 * 获取英雄大会单人排名数据
	 * 
	 * @param roleId
	 * @return
	 */
	public static SPvPRank getSPvPSingleRank(long roleId) {
		// Unlike getSPvPRank, there is no leader swap, and it always writes the personal win count
		// and score whatever the mode.
		SPvPRank rank = new SPvPRank();
		if(getInstance().getPvPType() == null){
			logger.info("getSPvPRank fail. pvptype is null");
			return rank;
		}

		RoleAllWinNumList ranklist = Allwinnumranklist.select(getInstance().getPvPType().getType());
		String roleName = Properties.selectRolename(roleId);
		int level = Properties.selectLevel(roleId);
		if (ranklist != null) {

			List<Octets> octets = new ArrayList<Octets>();
			List<RolePvPRank> roleRanks = getRankCache();
			int myRank = 0;
			for (RolePvPRank roleRank : roleRanks) {
				if (roleRank.roleid == roleId) {
					myRank = roleRank.index;
				}
				octets.add(new OctetsStream().marshal(roleRank));
			}

			OctetsStream myos = new OctetsStream();
			myos.marshal(roleId);
			myos.marshal(myRank);

			SPvPRole mySPvPRole = SPvPRole.getSPvPRole(roleId, true);
			myos.marshal(roleName, "UTF-16LE");
			myos.marshal(level);
			myos.marshal(mySPvPRole.getWinNum());
			myos.marshal(mySPvPRole.getSpvpScore());
			myos.marshal(Properties.selectShape(roleId).intValue());

			rank.myrank = myos;
			rank.list.addAll(octets);
		} else {

			List<Octets> octets = new ArrayList<Octets>();

			OctetsStream myos = new OctetsStream();
			myos.marshal(roleId);
			myos.marshal(0);

			SPvPRole mySPvPRole = SPvPRole.getSPvPRole(roleId, true);
			myos.marshal(roleName, "UTF-16LE");
			myos.marshal(level);
			myos.marshal(mySPvPRole.getWinNum());
			myos.marshal(mySPvPRole.getSpvpScore());
			myos.marshal(Properties.selectShape(roleId).intValue());

			rank.myrank = myos;
			rank.list.addAll(octets);
		}
		return rank;
	}

	/**
	 * Single mode uses its own report types; the three- and five-member modes share the team
	 * variants.
	 */
	private int getWinReportId(){
		if (pvpType == PvPTypeEnum.SINGLE) {
			return BattleReportEnum.SINGLE_HERO_RALLY_WIN.getFromType();
		}
		return BattleReportEnum.HERO_RALLY_WIN.getFromType();
	}
	private int getComboWinReportId(){
		if (pvpType == PvPTypeEnum.SINGLE) {
			return BattleReportEnum.SINGLE_HERO_RALLY_COMBOWIN.getFromType();
		}
		return BattleReportEnum.HERO_RALLY_COMBOWIN.getFromType();
	}
	/**
	 * 添加对应pvp的人物battleReport
	 */
	public void addSpvpBattleReportRole(long roleId, String teamName, boolean isWin, int comboWinNum) {
		// "你" is placed in the winner slot on a win and the loser slot on a loss, with the same
		// templates both times. Example: losing to a team on a 3-win streak writes the combo
		// report with (teamName, "你", 3).
		if (isWin) {	//胜
			if (comboWinNum > 1) {
				BattleReportManager.addBattleReportRole(roleId, 
						getInstance().activityId, 
						getComboWinReportId(),
						"你", teamName, comboWinNum);
			} else {
				BattleReportManager.addBattleReportRole(roleId, 
						getInstance().activityId, 
						getWinReportId(),
						"你", teamName);
			}
		} else {
			if (comboWinNum > 1) {
				BattleReportManager.addBattleReportRole(roleId, 
						getInstance().activityId, 
						getComboWinReportId(),
						teamName, "你", comboWinNum);
			} else {
				BattleReportManager.addBattleReportRole(roleId, 
						getInstance().activityId, 
						getWinReportId(),
						teamName, "你");
			}
		}
	}

	/**
	 * 添加对应pvp的battleReport
	 */
	public void addSpvpBattleReport(String winTeamName, String loseTeamName, int comboWinNum) {
		// A comboWinNum of 1 or less writes the plain win report without a count.
		if (comboWinNum > 1) {
			BattleReportManager.addBattleReport(getInstance().activityId,
					getComboWinReportId(),
					winTeamName, loseTeamName, comboWinNum);
		} else {
			BattleReportManager.addBattleReport(getInstance().activityId,
					getWinReportId(),
					winTeamName, loseTeamName);
		}
	}
}
