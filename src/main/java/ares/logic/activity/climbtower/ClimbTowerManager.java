/*
 * Runs the climb-tower activity. It builds map-to-floor and map-to-monster lookups from the tower
 * config and tracks the activity time window. It also moves a role, or the role's team, between
 * floors and hands out rewards at the top floor and from box votes. Most floor-based calls turn a
 * map id into a floor id through mapIdToFloorIndex, which throws for a map that is not part of the
 * tower. NPC service ids, gathers, kills and box pickups are wrapped in Procedure objects run by
 * CommonUtil. initActivity must run before the lookups, isRunTime and getNeedKillNum give activity
 * values, and destoryActivity clears the window again.
 */
package ares.logic.activity.climbtower;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.Sclimbtower;
import ares.logic.game.SclimbtowerMonsters;
import ares.logic.game.Sclimbtowerchest;
import ares.logic.game.Sclimbtowerkillmonsters;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.LockUtil;
import ares.logic.util.Misc;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.ClimbTowerVoteInfo;

import xdb.Procedure;

import xtable.Climbtowervote;
import xtable.Properties;
import xtable.Roleid2battleid;

public class ClimbTowerManager {
	public static Logger logger = Logger.getLogger(ClimbTowerManager.class);
	/**
	 * Maps a floor's map id to the ids of the monster NPCs configured on it. It is volatile and
	 * init replaces it whole, so readers see either the old map or the fully built new one.
	 */
	public static volatile Map<Integer, Set<Integer>> monsterMap = new HashMap<Integer, Set<Integer>>();
	/**
	 * Maps a map id to its Sclimbtower config id, which serves as the floor number. jumpUp and
	 * jumpDown step by one and getMaxFloor uses the config size, so floor ids are expected to run
	 * from 1 to N with no gaps.
	 */
	public static volatile Map<Integer, Integer> mapIdToFloor = new HashMap<Integer, Integer>();
	private static ClimbTowerManager instance = new ClimbTowerManager();

	public static ClimbTowerManager getInstance() {
		return instance;
	}

	public static final int TYPE_MOSTER = 1;
	public static final int TYPE_BOX = 2;

	public static final int BOX_GOLDEN = 1;
	public static final int BOX_SILVER = 2;
	/**
	 * Key types accepted by getMaxBoxNumByType; any other value yields -1 there.
	 */
	public static final int KEY_GOLDEN = 1;
	public static final int KEY_SILVER = 2;
	public static final int JUMP_ITEM = 3;

	/**
	 * Message ids passed to Message.sendMsgNotify and its variants.
	 */
	public static final int MSG_170175 = 170175;
	public static final int MSG_170176 = 170176;
	public static final int MSG_170178 = 170178;
	public static final int MSG_170183 = 170183;
	public static final int MSG_170184 = 170184;
	public static final int MSG_170185 = 170185;
	public static final int MSG_170186 = 170186;
	public static final int MSG_170189 = 170189;
	public static final int MSG_170192 = 170192;
	public static final int MSG_170193 = 170193;
	public static final int MSG_170194 = 170194;
	public static final int MSG_170197 = 170197;
	/** 开始时间 **/
	private long startTime;
	/** 结束时间 **/
	private long endTime;
	/**
	 * Monster kill target chosen once in initActivity from the online count at that moment; it is
	 * not recomputed while the activity runs.
	 */
	private int needKillNum;

	/**
	 * Both lookups are built in temporary maps and then published, so a repeated call replaces the
	 * old data instead of merging into it. A floor with no monsters gets a floor entry but no
	 * monster entry. If two configs share a map id, the later id wins in mapIdToFloor and their
	 * monster sets merge.
	 */
	public void init() {
		Map<Integer, Set<Integer>> tempMonsterMap = new HashMap<Integer, Set<Integer>>();
		Map<Integer, Integer> tempMapIdToFloor = new HashMap<Integer, Integer>();
		Map<Integer, Sclimbtower> confMap = ConfigManager.getInstance().getConf(Sclimbtower.class);
		for (Sclimbtower towerConf : confMap.values()) {
			for (SclimbtowerMonsters monster : towerConf.getMonsters()) {
				Set<Integer> monsterSet = tempMonsterMap.get(towerConf.getMapid());
				if (monsterSet == null) {
					monsterSet = new HashSet<Integer>();
					tempMonsterMap.put(towerConf.getMapid(), monsterSet);
				}
				monsterSet.add(monster.getMonstersid());
			}
			tempMapIdToFloor.put(towerConf.getMapid(), towerConf.getId());
		}
		monsterMap = tempMonsterMap;
		mapIdToFloor = tempMapIdToFloor;
	}

	/**
	 * Lookups are refreshed first, then the window is stored, then the kill target is sized from
	 * the roles online now. The shared tower state is reset inside its own procedure. Returns true
	 * in every case.
	 */
	public boolean initActivity(long startTime, long endTime) {
		init();
		this.startTime = startTime;
		this.endTime = endTime;
		int onlineNum = Onlines.getInstance().getRoles().size();
		needKillNum = getMonsterNumByRoleNum(onlineNum);
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				ClimbTower tower = ClimbTower.getClimbTower(false);
				tower.init();
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
		logger.info("climbtoweractivity start...  startTime=" + startTime + "endTime=" + endTime);
		return true;
	}

	/**
	 * Both ends of the window are inclusive. After destoryActivity both bounds are 0, so any later
	 * world time falls outside the window.
	 */
	public boolean isRunTime() {
		long thisTime = WorldTime.getInstance().getTimeInMillis();
		if (thisTime >= startTime && thisTime <= endTime) {
			return true;
		}
		return false;
	}

	/**
	 * Integer division truncates, so 2500 ms left gives 2. The result goes negative once endTime
	 * has passed.
	 */
	public int getLeftSeconds() {
		long thisTime = WorldTime.getInstance().getTimeInMillis();
		return Conv.toInt((endTime - thisTime) / 1000);
	}

	/**
	 * The role returned by RoleManager is used without a null check, so the role must be loaded.
	 */
	public boolean isInActivityMap(long roleId) {
		Role role = RoleManager.getInstance().getRoleById(roleId);
		int mapId = role.getMapId();
		return mapIdToFloor.containsKey(mapId);
	}

	public boolean refreshBox(int floorIndex) {
		ClimbTower tower = ClimbTower.getClimbTower(false);
		return tower.refreshBoxByFloor(floorIndex);
	}

	/**
	 * Throws instead of returning a sentinel. Inside a Procedure the exception ends that
	 * procedure's process method.
	 */
	private int mapIdToFloorIndex(int mapId) {
		Integer floorIndex = mapIdToFloor.get(mapId);
		if (floorIndex == null) {
			logger.error("climbtoweractivity...地图对应的层数不存在   mapId=" + mapId);
			throw new RuntimeException("地图对应的层数不存在   mapId=" + mapId);
		}
		return floorIndex;
	}

	/**
	 * Offers service 4306, which processNpcService turns into PClimbTowerBattleStart, only when
	 * npcId is configured as a monster on the map where the NPC stands. Nothing is added when the
	 * NPC key is unknown.
	 */
	public void addDynamicServices(long npcKey, int npcId, ArrayList<Integer> result) {
		Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
		if (npc == null) {
			return;
		}
		Set<Integer> monsterSet = monsterMap.get(npc.getMapId());
		if (monsterSet != null && monsterSet.contains(npcId)) {
			result.add(4306);
		}
	}

	/**
	 * The window is cleared before the tower state is destroyed, so isRunTime reports false from
	 * this point on.
	 */
	public boolean destoryActivity() {
		//reset
		this.startTime = 0;
		this.endTime = 0;
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				ClimbTower tower = ClimbTower.getClimbTower(false);
				tower.destory();
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
		logger.info("climbtoweractivity end...  startTime=" + startTime + "endTime=" + endTime);
		return true;
	}

	/**
	 * Iterates over a copy of the online collection, then keeps only the roles that pass the level
	 * check.
	 */
	public Set<Long> getAllRoles() {
		Collection<gnet.link.Role> onlineRoles = new ArrayList<gnet.link.Role>(Onlines.getInstance().getRoles());
		Set<Long> activityRoles = new HashSet<Long>();
		for (gnet.link.Role role : onlineRoles) {
			if (checkRoleIsMeetActivity(role.getRoleid())) {
				activityRoles.add(role.getRoleid());
			}
		}
		return activityRoles;
	}

	/**
	 * A level equal to the open level passes. Open-limit id 262 is the same one
	 * checkActionVaildWithTeamLock uses.
	 */
	public boolean checkRoleIsMeetActivity(long roleId) {
		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(262);
		int level = Properties.selectLevel(roleId);
		if (level < minLevel) {
			return false;
		}
		return true;
	}

	/**
	 * Returns false for any service id not listed, and true once the matching procedure has been
	 * submitted.
	 */
	public boolean processNpcService(long roleId, long npcKey, int npcId, int serviceId) {
		switch (serviceId) {
		case 4306:
			//通天塔战斗开始
			CommonUtil.executeProcedure(new PClimbTowerBattleStart(roleId, npcKey, npcId));
			break;
		case 4303:

			CommonUtil.executeProcedure(new PEnterClimbTower(roleId, PEnterClimbTower.TYPE_ENTER));
			break;
		case 4304:

			CommonUtil.executeProcedure(new PEnterClimbTower(roleId, PEnterClimbTower.TYPE_UP));
			break;
		case 4305:

			CommonUtil.executeProcedure(new PEnterClimbTower(roleId, PEnterClimbTower.TYPE_DOWN));
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Returns false without moving the role when the target map has no config entry.
	 */
	private boolean jumpMap(long roleId, int mapId) {
		Position p = getPostion(mapId);
		if (p == null) {
			logger.error("ClimbTowerActivity 获取地图失败");
			return false;
		}
		Transfer.justGotoWhileCommit(roleId, mapId, p.getX(), p.getY(), p.getZ(), 516017);
		return true;
	}

	/**
	 * Floor and item info go out before the transfer, so the client has the floor data when the
	 * role arrives.
	 */
	public boolean jumpEnter(long roleId) {
		//协议更新数据
		int firstMap = getInstance().getFirstFloorMapId();
		sendProtocal(roleId, firstMap, true);
		return jumpMap(roleId, firstMap);
	}

	/**
	 * Recipients are the whole team unless the role is absent from it, in which case only the role
	 * itself. With sendItem set, each recipient also gets its own item info and award count.
	 */
	public void sendProtocal(long roleId, int firstMap, boolean sendItem) {
		Team team = TeamManager.selectTeamByRoleId(roleId);
		Set<Long> roleIds = new HashSet<Long>();
		if (team != null && !team.isAbsentMember(roleId)) {
			roleIds.addAll(team.getNormalMemberIds());
		} else {
			roleIds.add(roleId);
		}

		int floorIndex = mapIdToFloorIndex(firstMap);
		ClimbTower tower = ClimbTower.getClimbTower(true);
		SClimbTowerFloorInfo snd = tower.toProtocal(floorIndex);
		CommonUtil.sendProtocol(roleIds, snd);

		if (sendItem) {
			for (Long memId : roleIds) {
				ClimbTowerRole towerRole = ClimbTowerRole.getClimbTowerRole(memId, true);
				SClimbTowerItemInfo snd2 = towerRole.toProtocal();
				CommonUtil.sendProtocol(memId, snd2);
				towerRole.sendAwardNum();
			}
		}
	}

	/**
	 * Single-role form of sendProtocal, used when a role's team should not be notified.
	 */
	public void sendProtocalToRole(long roleId, int mapId, boolean sendItem) {
		int floorIndex = mapIdToFloorIndex(mapId);
		ClimbTower tower = ClimbTower.getClimbTower(true);
		SClimbTowerFloorInfo snd = tower.toProtocal(floorIndex);
		CommonUtil.sendProtocol(roleId, snd);
		if (sendItem) {
			ClimbTowerRole towerRole = ClimbTowerRole.getClimbTowerRole(roleId, true);
			SClimbTowerItemInfo snd2 = towerRole.toProtocal();
			CommonUtil.sendProtocol(roleId, snd2);
			towerRole.sendAwardNum();
		}
	}

	/**
	 * At the top floor no move happens. Inside one procedure every member is locked before the
	 * shared find count is read. Both award limits are checked against the same count before it is
	 * raised. Each member who has not yet claimed the top floor gets the extra award, plus the
	 * title award while that limit also holds. Everyone else gets the top-floor notice. The count
	 * rises once per team, not once per member. For example, with CLIMBTOWER_TEAM 3 and a count of
	 * 2, this team is rewarded; after the count reaches 3, later teams get nothing.
	 */
	public boolean jumpUp(final Role role) {
		int currentFloor = mapIdToFloorIndex(role.getMapId());
		final long roleId = role.getRoleId();
		if (currentFloor >= getMaxFloor()) {
			Procedure p = new Procedure() {

				@Override
				protected boolean process() throws Exception {
					Team team = TeamManager.getTeamByRoleId(roleId);
					Set<Long> roleIdList = new HashSet<Long>();
					if (team != null && !team.isAbsentMember(roleId)) {
						for (Long memId : team.getNormalMemberIds()) {
							roleIdList.add(memId);
						}
					} else {
						roleIdList.add(roleId);
					}
					LockUtil.getInstance().multipleRolesLock(roleIdList);
					ClimbTower tower = ClimbTower.getClimbTower(false);

					int maxFloor = getMaxFloor();
					int awardId = 0;
					//达到限制之后不再给奖励
					if (tower.getFindNpcNum(maxFloor) < getExtraAwardNum()) {
						awardId = getExtraAwardId();
					}

					int titleAwardId = 0;
					//达到限制之后不再给奖励
					if (tower.getFindNpcNum(maxFloor) < getTitleAwardNum()) {
						titleAwardId = getTitleAwardId();
					}
					boolean awarded = false;
					for (Long memId : roleIdList) {
						ClimbTowerRole towerRole = ClimbTowerRole.getClimbTowerRole(memId, false);
						//没领取则给奖励
						if (awardId > 0 && !towerRole.getAwardFloor().contains(maxFloor)) {
							AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(memId, awardId, ItemFromEnum.ClimbTower_Find_Npc).builder());
							Message.sendMsgNotify(memId, MSG_170183, Message.getStringList(getExtraAwardNum()));
							//已领取
							towerRole.getAwardFloor().add(maxFloor);
							awarded = true;
							if (titleAwardId > 0) {
								AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(memId, titleAwardId, ItemFromEnum.ClimbTower_Find_Npc).builder());
							}
						} else {
							//提示已经到达顶层
							Message.sendMsgNotify(memId, MSG_170184, null);
						}
					}
					//更新找到数量
					if (awarded) {
						tower.addFindNpcNum(maxFloor);
					}
					return true;
				}
			};
			CommonUtil.executeProcedure(p);
			return true;
		}
		// Below the top floor the next floor is currentFloor + 1. Floor info is sent without item
		// data before the jump.
		Sclimbtower conf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(currentFloor + 1);
		sendProtocal(roleId, conf.getMapid(), false);
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (team != null && !team.isAbsentMember(role.getRoleId())) {
			Message.psendMsgNotify(team.getNormalMemberIds(), MSG_170185, 0, null);
		} else {
			Message.sendMsgNotify(roleId, MSG_170185, null);
		}
		return jumpMap(role.getRoleId(), conf.getMapid());

	}

	/**
	 * Limits and award ids come from EnumerManager on each call, so config changes apply without
	 * restarting the activity.
	 */
	private int getExtraAwardNum() {
		return EnumerManager.getIntegerValue("CLIMBTOWER_TEAM");
	}

	private int getTitleAwardNum() {
		return EnumerManager.getIntegerValue("CLIMBTOWER_TITLE_TEAM");
	}

	private int getTitleAwardId() {
		return EnumerManager.getIntegerValue("CLIMBTOWER_TITLE_AWARD");
	}

	private int getExtraAwardId() {
		return EnumerManager.getIntegerValue("CLIMBTOWER_EXTRAAWARD");
	}

	/**
	 * At floor 1 the role gets the bottom-floor notice and the method returns false. Otherwise the
	 * role is moved to currentFloor - 1, using the same notify-then-jump order as jumpUp.
	 */
	public boolean jumpDown(final Role role) {
		int currentFloor = mapIdToFloorIndex(role.getMapId());
		if (currentFloor <= getFirstFloor()) {
			//提示已经到达底层
			Message.sendMsgNotify(role.getRoleId(), MSG_170197, null);
			return false;
		}
		Sclimbtower conf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(currentFloor - 1);
		sendProtocal(role.getRoleId(), conf.getMapid(), false);
		Team team = TeamManager.selectTeamByRoleId(role.getRoleId());

		if (team != null && !team.isAbsentMember(role.getRoleId())) {
			Message.psendMsgNotify(team.getNormalMemberIds(), MSG_170186, 0, null);
		} else {
			Message.sendMsgNotify(role.getRoleId(), MSG_170186, null);
		}
		return jumpMap(role.getRoleId(), conf.getMapid());
	}

	private int getFirstFloor() {
		return 1;
	}

	private int getFirstFloorMapId() {
		Sclimbtower conf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(getFirstFloor());
		return conf.getMapid();
	}

	/**
	 * The top floor is the number of config rows, which matches the highest floor id only when ids
	 * are 1..N.
	 */
	private int getMaxFloor() {
		return ConfigManager.getInstance().getConf(Sclimbtower.class).size();
	}

	/**
	 * mapIdToFloorIndex throws for a map outside the tower, so the null check only catches a floor
	 * id with no config. Returns null when npcId is not configured on that floor.
	 */
	public SclimbtowerMonsters getMonsterConfig(int mapId, int npcId) {
		Sclimbtower towerConf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(mapIdToFloorIndex(mapId));
		if (towerConf == null) {
			return null;
		}
		for (SclimbtowerMonsters monster : towerConf.getMonsters()) {
			if (monster.getMonstersid() == npcId) {
				return monster;
			}
		}
		return null;
	}

	/**
	 * Same lookup as getMonsterConfig, but over the floor's chest entries matched by chest id.
	 */
	public Sclimbtowerchest getSclimbtowerchest(int mapId, int npcId) {
		Sclimbtower towerConf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(mapIdToFloorIndex(mapId));
		if (towerConf == null) {
			return null;
		}
		for (Sclimbtowerchest chest : towerConf.getChest()) {
			if (chest.getChestid() == npcId) {
				return chest;
			}
		}
		return null;
	}

	/**
	 * Runs the kill inside a procedure and returns tower.killMonster's result as the procedure's
	 * result.
	 */
	public void killMonster(long roleId, final long npcKey, final int mapId) {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				ClimbTower tower = ClimbTower.getClimbTower(false);
				return tower.killMonster(mapIdToFloorIndex(mapId), npcKey);
			}

		};
		CommonUtil.executeProcedure(p);
	}

	public void pickUpBox(long roleId, final long npcKey, final int mapId) {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				ClimbTower tower = ClimbTower.getClimbTower(false);
				return tower.pickUpBox(mapIdToFloorIndex(mapId), npcKey);
			}

		};
		CommonUtil.executeProcedure(p);
	}

	/**
	 * A checkTeamRoleNum result of -1 or 1 rejects the team size. A leader checks all normal
	 * members and a member in state 2 checks only itself. A member in any other state leaves the
	 * set empty, so the level loop passes when the window is open. Both notices go to the whole
	 * checked set.
	 */
	public boolean checkActionVaildWithTeamLock(long roleId) { //检测组队及队员是否符合活动条件
		int checkTeam = ActivityOpenLimitUtil.checkTeamRoleNum(roleId, 262);
		//队伍人数不符合要求
		if (checkTeam == -1 || checkTeam == 1) {
			Message.sendMsgNotify(roleId, 161268, 0, null);
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		Set<Long> idSet = new HashSet<Long>();
		if (team != null) {
			if (team.getTeamLeaderId() == roleId) {
				//队长：检查所有正常队员
				idSet.addAll(team.getNormalMemberIds());
			} else if (team.getTeamMemberState(roleId) == 2) { // 队员时，只检查自己
				idSet.add(roleId);
			}
		} else {
			//只检查自己
			idSet.add(roleId);
		}
		//检测是不是在开始时
		if (!isRunTime()) {
			//提示通天塔活动没开始
			Message.sendMsgNotify(idSet, MSG_170189, 0, null);
			return false;
		}

		int minLevel = ActivityOpenLimitUtil.getOpenLevelById(262);
		//检测是否符合活动参与条件
		for (Long memberid : idSet) {
			if (!checkRoleIsMeetActivity(memberid)) {
				//提示小于等级不能参加
				Message.sendMsgNotify(idSet, MSG_170176, 0, Message.getStringList(minLevel));
				return false;
			}
		}
		return true;
	}

	/**
	 * The item string holds "id,weight" pairs separated by semicolons. For example,
	 * "101,30;102,70" gives pros [30,70] and id [101,102], and the index from Misc.getProbability
	 * picks the id. A malformed pair throws while parsing.
	 */
	public int getMonsterRandomAward(SclimbtowerMonsters monsterConf) {
		String[] awardArr = monsterConf.getItem().split(";");
		int[] pros = new int[awardArr.length];
		int[] id = new int[awardArr.length];
		int index = 0;
		for (String awardStr : awardArr) {
			String[] subStrArr = awardStr.split(",");
			pros[index] = Integer.parseInt(subStrArr[1]);
			id[index] = Integer.parseInt(subStrArr[0]);
			index++;
		}
		index = Misc.getProbability(pros);
		return id[index];
	}

	/**
	 * Only gathers made on a tower map are taken over. Returns false so that other handlers can
	 * process the rest.
	 */
	public boolean checkGatherInTower(long roleId, final long npcKey) {
		//在活动地图内则处理采集
		if (isInActivityMap(roleId)) {
			CommonUtil.executeProcedure(new POpenClimbTowerBox(roleId, npcKey));
			return true;
		}
		return false;
	}

	public boolean isClimbTowerMap(int mapId) {
		if (mapIdToFloor.containsKey(mapId)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks run in this order: a non-leader team member cannot use the item, a role in battle
	 * cannot use it, then the item is consumed, and only after that is the destination floor
	 * picked from getCanJumpFloor.
	 */
	public boolean useJumpItem(long roleId, int mapId, int itemId) {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			if (team.getNormalNotLeaderMemberIds().contains(roleId)) { // 已经组队，并且为队员，不能使用传送符
				return false;
			}
		}

		if (Roleid2battleid.select(roleId) != null) {
			//正在战斗中
			return false;
		}
		ClimbTowerRole role = ClimbTowerRole.getClimbTowerRole(roleId, false);
		if (!role.useItem(itemId)) {
			Message.sendMsgNotify(roleId, 0, null);
			return false;
		}

		int floorIndex = mapIdToFloorIndex(mapId);
		ClimbTower tower = ClimbTower.getClimbTower(true);
		Set<Integer> set = getCanJumpFloor(tower, floorIndex);

		int nextFloor = Misc.getRandom(set);
		Sclimbtower towerConf = ConfigManager.getInstance().getConf(Sclimbtower.class).get(nextFloor);
		if (towerConf == null) {
			return false;
		}

		Set<Long> roleIds = new HashSet<Long>();
		if (team != null && !team.isAbsentMember(roleId)) {
			roleIds.addAll(team.getNormalMemberIds());
		} else {
			roleIds.add(roleId);
		}
		// 更新层数，共享协议
		SClimbTowerFloorInfo snd = tower.toProtocal(nextFloor);
		CommonUtil.sendProtocol(roleIds, snd);

		Message.psendMsgNotifyWhileCommit(roleIds, MSG_170178, 0, Message.getStringList(nextFloor));
		return jumpMap(roleId, towerConf.getMapid());
	}

	/**
	 * Runs in the caller's transaction and does nothing when the kick-out map has no config.
	 */
	public void kickOutRole(final long roleId, int gotoType) {
		final int mapId = getKickOutMapId();
		final Position p = getPostion(mapId);
		if (p == null) {
			return;
		}
		Transfer.justGotoWhileCommit(roleId, mapId, p.getX(), p.getY(), p.getZ(), gotoType);
	}

	/**
	 * Batch form runs in its own procedure and returns false before moving anyone when the map has
	 * no position.
	 */
	public void kickOutRole(final Collection<Long> roleIds, final int gotoType) {
		Procedure p = new Procedure() {

			@Override
			protected boolean process() throws Exception {
				final int mapId = getKickOutMapId();
				final Position p = getPostion(mapId);
				if (p == null) {
					return false;
				}
				for (long roleId : roleIds) {
					Transfer.justGotoWhileCommit(roleId, mapId, p.getX(), p.getY(), p.getZ(), gotoType);
				}
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

	public int getKickOutMapId() {
		return EnumerManager.getIntegerValue("CLIMBTOWER_OVER_MAP");
	}

	/**
	 * Builds the position from the map config's jump coordinates. Returns null for a map id that
	 * is not configured.
	 */
	public Position getPostion(int mapId) {
		MapConfig conf = ConfigManager.getInstance().getConf(MapConfig.class).get(mapId);
		if (null == conf) {
			return null;
		}
		return new Position(Conv.toFloat(conf.getXjPos()), Conv.toFloat(conf.getYjPos()), Conv.toFloat(conf.getZjPos()));
	}

	/**
	 * Rejects an index outside 0..10, a role outside a team or absent from it, a team with no vote
	 * record, or a role that has already chosen. A manual index must not be taken yet. Auto mode
	 * gives every award role without a choice the lowest free index. For example, with A on 2 and
	 * B and C unchosen, B gets 1 and C gets 3. The vote record is removed once every award role
	 * has an index.
	 */
	public boolean boxAwardChoose(long roleId, int index) { //为零时自动分配
		if (index < 0 || index > 10) {
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team == null || team.isAbsentMember(roleId)) {
			return false;
		}
		ClimbTowerVoteInfo vote = Climbtowervote.get(team.getTeamId());
		if (vote == null) {
			return false;
		}
		if (vote.getChosenmap().keySet().contains(roleId)) {
			//已经选过
			return false;
		}

		SClimbTowerRoleChoose snd = new SClimbTowerRoleChoose();
		if (index != 0) {
			if (vote.getChosenmap().values().contains(index)) {
				return false;
			}
			vote.getChosenmap().put(roleId, index);

			ClimbTowerChooseInfo info = new ClimbTowerChooseInfo();
			info.roleid = roleId;
			info.index = index;
			snd.choose.add(info);
			CommonUtil.sendProtocol(vote.getAwardroles(), snd);
		} else {
			for (Long noChooseRole : vote.getAwardroles()) {
				if (vote.getChosenmap().keySet().contains(noChooseRole)) {
					continue;
				}
				int autoIndex = getFreeIndex(vote.getChosenmap().values());
				if (autoIndex == -1) {
					return false;
				}
				ClimbTowerChooseInfo info = new ClimbTowerChooseInfo();
				info.roleid = noChooseRole;
				info.index = autoIndex;
				snd.choose.add(info);
				vote.getChosenmap().put(noChooseRole, autoIndex);
			}
			CommonUtil.sendProtocol(vote.getAwardroles(), snd);
		}

		if (vote.getAwardroles().size() == vote.getChosenmap().size()) {
			Climbtowervote.remove(team.getTeamId());
		}

		return true;
	}

	/**
	 * Scans indices 1 to 9 and returns the first one not in use, or -1 when all nine are taken.
	 */
	private int getFreeIndex(Collection<Integer> indexSet) {
		for (int i = 1; i < 10; i++) {
			if (!indexSet.contains(i)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Any team change drops the team's pending box vote.
	 */
	public void onTeamChanged(Team team) {
		Climbtowervote.remove(team.getTeamId());
	}

	public int getMaxKillAwardNum() {
		int maxNum = EnumerManager.getIntegerValue("CLIMBTOWER_KILLMONSTERS_LIMIT");
		return maxNum;
	}

	public int getMaxBoxNumByType(int chestType) {
		if (KEY_GOLDEN == chestType) {
			return EnumerManager.getIntegerValue("CLIMBTOWER_GOLDCHEST_LIMIT");
		} else if (KEY_SILVER == chestType) {
			return EnumerManager.getIntegerValue("CLIMBTOWER_SILVERCHEST_LIMIT");
		}
		return -1;
	}

	/**
	 * Sends notice 170199 and returns true only when the role is loaded and standing on a tower
	 * map.
	 */
	public boolean checkAndSendNpcNoExist(long roleid) {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (role != null && isClimbTowerMap(role.getMapId())) {
			//提示NPC不存在
			Message.sendMsgNotify(roleid, 170199, null);
			return true;
		}
		return false;
	}

	public static int upJumpMax() {
		return EnumerManager.getIntegerValue("CLIMBTOWER_JUMP_ITEM_UP_MAX");
	}

	/**
	 * Negated so it serves as a lower bound on the floor difference in getCanJumpFloor.
	 */
	public static int downJumpMax() {
		return -EnumerManager.getIntegerValue("CLIMBTOWER_JUMP_ITEM_DOWN_MAX");
	}

	/**
	 * Keeps open floors whose difference from the current floor lies between downJumpMax and
	 * upJumpMax, excluding the current floor itself. With an up limit of 3 and a down limit of 2,
	 * floor 5 can reach 3, 4, 6, 7 and 8. When nothing qualifies, floor 1 falls back to itself,
	 * and any other floor gets an empty set.
	 */
	public static Set<Integer> getCanJumpFloor(ClimbTower tower, int currentFloor) {
		Set<Integer> allSet = ConfigManager.getInstance().getConf(Sclimbtower.class).keySet();
		Set<Integer> result = new HashSet<Integer>();
		for (int floor : allSet) {
			if (currentFloor == floor) {
				continue;
			}
			int dVaule = floor - currentFloor;
			if (dVaule < downJumpMax() || dVaule > upJumpMax()) {
				continue;
			}
			if (tower.isFloorOpen(floor)) {
				result.add(floor);
			}
		}
		if (result.isEmpty()) {
			if (currentFloor == 1) {
				result.add(currentFloor);
			}
		}
		return result;
	}

	/**
	 * Walks the rows in key order and returns the kill count of the first row whose peopleNum is
	 * at least roleNum. With no match it returns the last row's count, and 0 when there are no
	 * rows. For example, rows (50 → 10, 200 → 20) give 20 for 120 roles and also 20 for 300 roles.
	 * Because the first match wins, peopleNum should rise with the key.
	 */
	public int getMonsterNumByRoleNum(int roleNum) {
		TreeMap<Integer, Sclimbtowerkillmonsters> map = ConfigManager.getInstance().getConf(Sclimbtowerkillmonsters.class);
		int max = 0;
		for (Sclimbtowerkillmonsters m : map.values()) {
			max = m.getKillmonsters();
			if (roleNum <= m.getPeopleNum()) {
				return m.getKillmonsters();
			}
		}
		return max;
	}

	public int getNeedKillNum() {
		return needKillNum;
	}

}
