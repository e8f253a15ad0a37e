/*
 * Settles a camp PvP fight after it ends. handleDeath sorts the player fighters (type 1) into host
 * and guest sides and restores their pre-battle hp, mp and wound. When both sides have players,
 * the losers lose wuxun, the winners gain it, and PCampBattleGodScore receives both maps. Winners
 * may then rob items from losers, faction event drops and weiwang run, the PK record is written
 * and the safe entry deleted, and finally the losers are moved off the field. Each wuxun amount is
 * the product of a level-gap factor, a position-gap factor and a headcount factor, all read from
 * config tables.
 */
package ares.logic.camp;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.activity.faction.eventact.PPKDropItem;
import ares.logic.activity.faction.eventact.PPKDropWeiWang;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.event.FinishedCountEvent;
import ares.logic.event.Poster;
import ares.logic.faction.PKWuxunConfigFighterNum;
import ares.logic.faction.PKWuxunConfigGuanzhi;
import ares.logic.faction.PKWuxunConfigLv;
import ares.logic.faction.SCampJumpConfig;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.pk.PKRecordColumn;
import ares.logic.pk.PKSafeColumn;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.Fighter;
import xbean.Properties;

import xdb.Procedure;

import xtable.Role2camp;

public class CampBattleEndHandler extends BasicEndHandler {
	
	/**
	 * Map whose PK safe and record columns are updated and whose name goes into the broadcast; it
	 * stays 0 when the no-argument constructor is used.
	 */
	private int mapId;
	
	public CampBattleEndHandler() {}

	public CampBattleEndHandler(int hostCamp, int gestCamp, int mapId) {
		this.mapId = mapId;
	}
	
	@Override
	public boolean handleDeath() {
		// The parent's death handling runs first and its return value is ignored; this method
		// always returns true.
		super.handleDeath();
		
		List<Long> hostFighterRoleIds = new LinkedList<Long>();
		List<Long> guestFighterRoleIds = new LinkedList<Long>();
		
		Map<Long, CampRole> hostCampRoles = new HashMap<Long, CampRole>();
		Map<Long, CampRole> gestCampRoles = new HashMap<Long, CampRole>();
		
		// Players on the losing side; after settlement they are all sent through
		// transformAfterDie.
		List<Long> deadRoleIds = new LinkedList<Long>();
		
		long curr = WorldTime.getInstance().getTimeInMillis();
		Collection<Fighter> fighters = battleBean.getFighters().values();
		
		for (Fighter f : fighters) {
			// Only fighters of type 1 are processed; any other type gets no reset, reward or
			// transfer.
			if (f.getFightertype() == 1) {
				
				CampRole campRole = CampRole.getCampRole(f.getUniqueid(), false);
				if (f.getIshost()) {
					hostFighterRoleIds.add(f.getUniqueid());
					hostCampRoles.put(f.getUniqueid(), campRole);
					// The result is read from the host's point of view: hosts lose on BATTLE_LOSE
					// and guests lose on BATTLE_WIN.
					if (BattleField.BATTLE_LOSE == battleBean.getBattleresult()) {
						campRole.setLastLostTime(curr);
						deadRoleIds.add(f.getUniqueid());
					}
				} else {
					guestFighterRoleIds.add(f.getUniqueid());
					gestCampRoles.put(f.getUniqueid(), campRole);
					if (BattleField.BATTLE_WIN == battleBean.getBattleresult()) {
						campRole.setLastLostTime(curr);
						deadRoleIds.add(f.getUniqueid());
					}
								
				}
				// The reset runs for every player, winner or loser.
				toBattleInitState(f);
			}
		}
		
		// If one side had no players, no wuxun, drops or records are handled, and only the losers
		// are moved.
		if (hostFighterRoleIds.size() == 0 || guestFighterRoleIds.size() == 0) {
			transformDie(deadRoleIds);
			return true;
		}

		if (BattleField.BATTLE_WIN == battleBean.getBattleresult()) {
			// dealLost runs before dealWin so that getCanWinWuXunRoleIds reads the winners' kill
			// counts before addKillIdsToKillMap raises them for this fight.
			Map<Long, Integer> loseHonourRoles = dealLost(hostFighterRoleIds, guestFighterRoleIds, gestCampRoles);
			Map<Long, Integer> addHonourRoles = dealWin(hostFighterRoleIds, guestFighterRoleIds, hostCampRoles);
			new PCampBattleGodScore(loseHonourRoles, addHonourRoles, gestCampRoles, hostCampRoles).call();
			processDrop(hostFighterRoleIds, guestFighterRoleIds);
			processFactionEventDrop(hostFighterRoleIds, guestFighterRoleIds);
			processWeiWang(hostFighterRoleIds, guestFighterRoleIds);
			// The broadcast goes out only when both sides fielded exactly five players.
			if (hostFighterRoleIds.size() == 5 && guestFighterRoleIds.size() == 5) {
				String hostTeamName = CampManager.getTeamName(hostFighterRoleIds, 160847);
				String gustTeamName = CampManager.getTeamName(guestFighterRoleIds, 160847);
				String mapName = SceneManager.getMapNameByMapID(mapId);
				Message.broadcastMsgNotify(160847, 0
						, Message.getStringList(hostTeamName, hostFighterRoleIds.size(), mapName, gustTeamName, guestFighterRoleIds.size()));
			}
			dealRecordAndSafe(hostFighterRoleIds, guestFighterRoleIds);
			// The first host id is the default; if that role is in a team, the team leader is used
			// instead, and the faction money step runs only if that leader fought on the host
			// side.
			long leaderId = hostFighterRoleIds.get(0);
			Team team = TeamManager.getTeamByRoleId(leaderId);
			if (null != team) {
				leaderId = team.getTeamLeaderId();
			}
			if (hostFighterRoleIds.contains(leaderId)) {
				Procedure.pexecuteWhileCommit(new PCampBattleFactionMoneyProc(leaderId, hostFighterRoleIds, guestFighterRoleIds));
			}
		} else {
			// Any result other than BATTLE_WIN makes the guests the winners; this branch mirrors
			// the one above but has no faction money step.
			Map<Long, Integer> loseHonourRoles = dealLost(guestFighterRoleIds, hostFighterRoleIds, hostCampRoles);
			Map<Long, Integer> addHonourRoles = dealWin(guestFighterRoleIds, hostFighterRoleIds, gestCampRoles);
			new PCampBattleGodScore(loseHonourRoles, addHonourRoles, hostCampRoles, gestCampRoles).call();
			processDrop(guestFighterRoleIds, hostFighterRoleIds);
			processFactionEventDrop(guestFighterRoleIds, hostFighterRoleIds);
			processWeiWang(guestFighterRoleIds, hostFighterRoleIds);
			if (hostFighterRoleIds.size() == 5 && guestFighterRoleIds.size() == 5) {
				String hostTeamName = CampManager.getTeamName(hostFighterRoleIds, 160847);
				String gustTeamName = CampManager.getTeamName(guestFighterRoleIds, 160847);
				String mapName = SceneManager.getMapNameByMapID(mapId);
				Message.broadcastMsgNotify(160847, 0
						, Message.getStringList(gustTeamName, guestFighterRoleIds.size(), mapName, hostTeamName, hostFighterRoleIds.size()));
			}
			dealRecordAndSafe(guestFighterRoleIds, hostFighterRoleIds);
		}
		transformDie(deadRoleIds);
		return true;
	}
	
	private void processWeiWang(List<Long> winFighters, List<Long> lostFighters) {
		// Weiwang is handed out only while LastTimeBattleManager reports its run time.
		if (!LastTimeBattleManager.isRunTime()) {
			return;
		}
		CommonUtil.executeProcedure(new PPKDropWeiWang(winFighters, lostFighters)); 
	}
	
	/**
	 * 掉落活动道具
	 *
	 * @param winFighters
	 * @param lostFighters
	 * */
	private void processFactionEventDrop(List<Long> winFighters
			, List<Long> lostFighters) {
		// Event items drop only while the faction event is running.
		if (!FactionEventActManager.isRunTime()) {
			return;
		}
		CommonUtil.executeProcedure(new PPKDropItem(winFighters, lostFighters)); 
	}
	
	
	private void dealRecordAndSafe(final List<Long> winRoleIds, final List<Long> lostRoldIds){
		// Both lists must be non-empty; handleDeath only reaches this call after checking that
		// both sides have players.
		if (CommonUtil.isEmpty(winRoleIds) || CommonUtil.isEmpty(lostRoldIds)) {
			throw new RuntimeException("Pvp战斗结束获取队伍名字时，传入的玩家数组为空！");
		}
		
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The PK record is added only when deleting this battle's safe entry succeeds;
				// otherwise the procedure returns false.
				if(!PKSafeColumn.getInstance(mapId, false).delPK(battleBean.getBattleid())){
					return false;
				}
				return PKRecordColumn.getInstance(mapId, false).addPKRecord(CampManager.getTeamRoleid(winRoleIds), CampManager.getTeamRoleid(lostRoldIds));
			}
		});
	}
	
	/**
	 * 由怪可控制死亡，子类可重写增加惩罚条件
	 * */
	@Override
	protected void basicDeathPunish(long roleid){
	}
	
	/**
	 * 转换为战斗初始状态<br>
	 * 1.战时血量为战斗开始前的值<br>
	 * 2.战时内力为战斗开始前的值<br>
	 * 3.伤势为无
	 */
	public static void toBattleInitState(Fighter f){
		//1、设置为出战前的状态（血蓝伤势）
		Properties prop = xtable.Properties.get(f.getUniqueid());
		prop.setHp(f.getInihp());
		prop.setMp(f.getInimp());
		prop.setWound(0);
		//2、广播角色状态
		SRefreshRoleData srrd = new SRefreshRoleData(); 
		srrd.datas.put(60, (float)prop.getHp());
		srrd.datas.put(70, (float)prop.getMp());
		Onlines.getInstance().send(f.getUniqueid(), srrd);
	}

	@Override
	public boolean handleOutBattle(int index, int petkey) throws Exception {
		// The reset happens only when canToBattleInitState allows it, but the safe entry is
		// deleted in every case before the parent handles the exit.
		if (canToBattleInitState()) {
			Collection<Fighter> fighters = battleBean.getFighters().values();
			for (Fighter f : fighters) {
				if (f.getFightertype() == 1) {
					CampRole.getCampRole(f.getUniqueid(), false);
					toBattleInitState(f);
				}
			}
		}
		// The battle id is copied into a final local so the queued procedure can use it.
		final long battleId = battleBean.getBattleid();
		Procedure.pexecuteWhileCommit(new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				return PKSafeColumn.getInstance(mapId, false).delPK(battleId);
			}
		});
		return super.handleOutBattle(index, petkey);
	}
	
	/**
	 * 将战败的角色传送离开
	 * @param deadRoleIds 战败的玩家
	 */
	private void transformDie(List<Long> deadRoleIds){
		for (final long id : deadRoleIds){
			transformAfterDie(id);
		}
	}
	
	/**
	 * 战斗结束给胜方成员增加武勋
	 * @param winRoleIds 胜方成员
	 * @param lostRoldIds 败方成员
	 * @param winCampRoles 胜方阵营信息
	 */
	protected Map<Long, Integer> dealWin(List<Long> winRoleIds, List<Long> lostRoldIds, Map<Long, CampRole> winCampRoles) {
		// The loser names, average level, average position and headcount factor are worked out
		// once and shared by every winner.
		String lostNames = getTeamPlayerName(lostRoldIds, 160845);
		Map<Long,Integer> addHonourRoles = new HashMap<Long, Integer>();
		int lostLevel = getTeamLevel(lostRoldIds);
		int lostPos = getTeamPos(lostRoldIds);
		double rolenumrate = getWuXunByRoleNum(winRoleIds.size(), lostRoldIds.size());
		for (long winId : winRoleIds) {
			// A winner below CAMP_PK_MIN_LEVEL is told 0 and skipped, so no kill count is recorded
			// and no event is sent.
			if (PropRole.getPropRole(winId, false).getLevel() < EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL")) {
				Message.psendMsgNotifyWhileCommit(winId, 160845, Message.getStringList(lostNames,0));
				continue;
			}
			CampRole rolecamp = winCampRoles.get(winId);
			if (rolecamp == null) {
				continue;
			}
			Poster.getPoster().dispatchEvent(new FinishedCountEvent(winId, 29,0));
			
			// Kill counts go up for every loser even when the winner gets nothing; if every loser
			// is past FIELD_BATTLE_LIMIT, the winner gets a notice instead of wuxun.
			List<Long> canLoseRoleIds = addKillIdsToKillMap(rolecamp, lostRoldIds);
			if (CommonUtil.isEmpty(canLoseRoleIds)) {
				int killMax = EnumerManager.getIntegerValue("FIELD_BATTLE_LIMIT");
				Message.sendMsgNotify(winId, 161562, Message.getStringList(killMax));
				continue;
			}
			//计算荣誉，增加荣誉
			int R = (int) (CampBattleEndHandler.getWuXunByLevel(winId, lostLevel, true)
					* CampBattleEndHandler.getWuXunByPos(winId, lostPos, true)
					* rolenumrate);
			if(R <= 0) {
				R = 1;
			}
			int relAddWuXun = rolecamp.addWuXun(R, true, true, false, "阵营战胜利");
			// A negative return marks a failed add, so that winner is left out of the returned
			// map.
			if (relAddWuXun < 0) {
				continue;
			}
			addHonourRoles.put(winId, relAddWuXun);
			Message.psendMsgNotifyWhileCommit(winId, 160845, Message.getStringList(lostNames,relAddWuXun));
		}
		return addHonourRoles;
	}
	
	/**
	 * 战斗结束扣除败方成员武勋
	 * @param winRoleIds 胜方成员
	 * @param lostRoldIds 败方成员
	 * @param lostRoleCamps 败方阵营信息
	 */
	protected Map<Long,Integer> dealLost(List<Long> winRoleIds, List<Long> lostRoldIds, Map<Long, CampRole> lostRoleCamps) {
		// Mirrors dealWin for the losers, using the winners' average level and position with isWin
		// false; there is no minimum of 1 here, so R can be 0.
		String winNames = getTeamPlayerName(winRoleIds, 160846);
		Map<Long,Integer> loseHonourRoles = new HashMap<Long, Integer>();
		int winLevel = getTeamLevel(winRoleIds);
		int winPos = getTeamPos(winRoleIds);
		double rolenumrate = getWuXunByRoleNum(winRoleIds.size(), lostRoldIds.size());
		for (long lostId : lostRoldIds) {
			if (PropRole.getPropRole(lostId, false).getLevel() < EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL")) {
				Message.psendMsgNotifyWhileCommit(lostId, 160846, Message.getStringList(winNames,0));
				continue;
			}
			CampRole rolecamp = lostRoleCamps.get(lostId);
			if (rolecamp == null) {
				continue;
			}
			
			// A loser keeps their wuxun when no winner is still under the kill limit against them.
			List<Long> canWinWuXunRoleIds = getCanWinWuXunRoleIds(lostId, winRoleIds);
			if (CommonUtil.isEmpty(canWinWuXunRoleIds)) {
				continue;
			}
			
			int R = (int) (CampBattleEndHandler.getWuXunByLevel(lostId, winLevel, false)
					* CampBattleEndHandler.getWuXunByPos(lostId, winPos, false)
					* rolenumrate);
			//计算荣誉，扣除荣誉增加丢失的荣誉
			int relSubWuXun = rolecamp.subWuXun(R, true, "阵营战输了扣武勋");
			// A negative result is logged and the loser is left out of the returned map.
			if (relSubWuXun < 0) {
				CampManager.logger.error("CampBattleEndHandler.dealWin addWuXun is error!"
						+ "roleId:" + lostId 
						+" ,canWinWuXunRoleIds:" + canWinWuXunRoleIds.toString()
						+ " ,subWuXun:" + R
						+ " ,relSubWuXun:" + relSubWuXun
						+ " ,curWuXun:" + rolecamp.getWuxun()
						+ " ,pkLoseWuXun:" + rolecamp.getPkLostWuXun());
				continue;
			}
			loseHonourRoles.put(lostId, relSubWuXun);
			Message.psendMsgNotifyWhileCommit(lostId, 160846, Message.getStringList(winNames,relSubWuXun));
		}
		return loseHonourRoles;
	}
	
	/**
	 * 发送战败邮件
	 * @param roleid
	 */
	protected void sendLoseMail(long roleid) {
		// Sends mail template 68 with an empty parameter map.
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
	
		MailManager.getInstance().pSendWhileCommit(roleid, 68, allParams);

	}
	
	protected void transformAfterDie(long roleid)
	{
		Team team = TeamManager.getTeamByRoleId(roleid);
		// A team member who is not the leader has their member state set to 2 before moving; a
		// leader is left as is.
		if (team!=null && !team.isTeamLeader(roleid))
		{
			team.setTeamMemberStateWithSP(roleid, 2);
		}
		
		int mapid = EnumerManager.getIntegerValue("CAMPPK_LOSE_JUMPMAP");//跳转地图
		MapConfig mainMap = ConfigManager.getInstance().getConf(MapConfig.class).get(mapid);
		// Config coordinates are turned into floats through their string form, whatever their
		// stored type.
		Position position = new Position(Float.parseFloat(String.valueOf(mainMap.xjPos)),  Float.parseFloat( String.valueOf(mainMap.yjPos)), Float.parseFloat( String.valueOf(mainMap.zjPos)));
		int x  = position.getX();
		int y  = position.getY();
		int z  = position.getZ();
		Role mapRole = RoleManager.getInstance().getRoleById(roleid);
		int camp = xtable.Properties.selectCamptype(roleid);
		// The key joins the current map id and camp type as digits, so map 1001 with camp 2 gives
		// key 10012.
		int confId = Integer.valueOf(String.valueOf(mapRole.getMapId()) + String.valueOf(camp));
		SCampJumpConfig conf = ConfigManager.getInstance().getConf(SCampJumpConfig.class).get(confId);
		// With a jump entry the role stays on its current map and moves to the entry's point
		// (message 516013); otherwise it goes to the CAMPPK_LOSE_JUMPMAP map's jump point (message
		// 516014).
		if (conf != null) {
			
			mapid = mapRole.getMapId();
			position = new Position(Float.parseFloat(String.valueOf(conf.jumpX)),  Float.parseFloat( String.valueOf(conf.jumpY)), Float.parseFloat( String.valueOf(conf.jumpZ)));
			x  = position.getX();
			y  = position.getY();
			z  = position.getZ();
			Transfer.justGotoWhileCommit(roleid, mapid, x, y, z, 516013);
		} else {
			Transfer.justGotoWhileCommit(roleid, mapid, x, y, z, 516014);
		}
	}
	
	@Override
	protected boolean handleAward(){
		return true;
	}
	
	protected void processDrop(List<Long> winFighters, List<Long> lostFighters){		
		if (winFighters.size() == 0 || lostFighters.size() == 0) {
			return;
		}
		
		// The list is shuffled as a copy because handleDeath later reads the first host id to find
		// the team leader.
		winFighters = new ArrayList<Long>(winFighters);
		Collections.shuffle(winFighters);
		int winIndex = 0;
		// Each loser is paired with one winner in shuffled round-robin order, and the order is
		// shuffled again once it runs out; for example, 2 winners against 5 losers gives pairs A,
		// B, then a reshuffle, and so on.
		for (long lostId : lostFighters) {
			if (winIndex >= winFighters.size()) {
				Collections.shuffle(winFighters);
				winIndex = 0;
			}
			long winId = winFighters.get(winIndex++);
			robItems(winId, lostId);
		}
	}
	
	private void robItems (long winId, long lostId){
		CampRole winRole = CampRole.getCampRole(winId, false);
		// Robbing stops when the winner has reached PKLOOT_STONE_GETNUM robs, cannot rob this
		// loser, or the loser has already been robbed PKLOOT_STONE_LOSTNUM times.
		if (winRole.getRobNum() >= EnumerManager.getIntegerValue("PKLOOT_STONE_GETNUM")) {
			return;
		}
		if (!winRole.canRobRole(lostId)) {
			return;
		}
		CampRole lostRole = CampRole.getCampRole(lostId, false);
		if (lostRole.getBeRobedNum() >= EnumerManager.getIntegerValue("PKLOOT_STONE_LOSTNUM")) {
			return;
		}
		Bag bag = (Bag) Module.getInstance().getItemColumn(lostId, 1, false);
		// One item of type 198 is removed from the loser's bag; a result of 0 or less means there
		// was none, so nothing else happens.
		int itemId = bag.removeItemByItemType(198, ItemFromEnum.Camp_Battle);
		if (itemId <= 0) {
			return;
		}
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
		List<String> parms = new ArrayList<String>();
		parms.add(attr.getName());
		parms.add(attr.getNamecolor());
		Message.psendMsgNotifyWhileCommit(lostId, 145095, 0, parms);
		
		//给取的奖励
		giveAward(itemId, winId);
		winRole.onRobRole(lostId);
		lostRole.addBeRobedNum();
	}
	
	protected boolean giveAward(int itemId, long roleId) {
		Bag bag = (Bag) Module.getInstance().getItemColumn(roleId, 1, false);
		// An add count other than 1 sends the failure notice 145093; either way the method returns
		// true.
		if (bag.addItem(itemId, 1, ItemFromEnum.Camp_PK_Win) != 1) {
			ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
			List<String> parms = new ArrayList<String>();
			parms.add(attr.getName());
			Message.psendMsgNotifyWhileCommit(roleId, 145093, 0, parms);
		} else {
			ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
			List<String> parms = new ArrayList<String>();
			parms.add(attr.getName());
			parms.add(attr.getNamecolor());
			Message.psendMsgNotifyWhileCommit(roleId, 145094, 0, parms);
		}
		return true;
	}
	
	protected long getTeamWuXun(Map<Long, CampRole> campInfo) {
		int size = 0;
		long total = 0;
		for (Map.Entry<Long, CampRole> mapEntry : campInfo.entrySet()) {
			total += mapEntry.getValue().getWuxun();
			size++;
		}
		// Uses integer division for the average; an empty map gives 0 because the divisor is at
		// least 1.
		return total / Math.max(1, size);
	}
	
	/**
	 * Raises this winner's kill count for each listed loser and returns those whose count is still
	 * within the limit; with a limit of 3, the fourth kill gives count 4 and is not returned.
	 */
	private static List<Long> addKillIdsToKillMap(CampRole roleCamp, List<Long> killIds) {
		List<Long> canLostRankRoleIds = new LinkedList<Long>();
		for (long killId : killIds) {
			Integer killTimes = roleCamp.getKillRoles().get(killId);
			if (killTimes == null) {
				roleCamp.getKillRoles().put(killId, 1);
			} else {
				roleCamp.getKillRoles().put(killId, killTimes + 1);
			}
			roleCamp.setUpdatePkTime(WorldTime.getInstance().getTimeInMillis());
			int killMax = EnumerManager.getIntegerValue("FIELD_BATTLE_LIMIT");
			int killCount = roleCamp.getKillRoles().get(killId);
			if (killCount <= killMax) {//杀才算
				canLostRankRoleIds.add(killId);
			}
		}
		return canLostRankRoleIds;
	}
	
	private static List<Long> getCanWinWuXunRoleIds(long killId, List<Long> winRoleIds) {
		List<Long> canWinRankRoleIds = new LinkedList<Long>();
		int killMax = EnumerManager.getIntegerValue("FIELD_BATTLE_LIMIT");
		for (long winRoleId : winRoleIds) {
			CampRole campRole = CampRole.getCampRole(winRoleId, true);
			// A missing count is treated as 1, and a winner is kept only while the count is
			// strictly below the limit; with a limit of 3, count 2 is kept and count 3 is dropped.
			Integer killCount = campRole.getKillRoles().get(killId);
			if (null == killCount) {
				killCount = 1;
			}
			if (killCount.intValue() >= killMax){
				continue;
			}
			canWinRankRoleIds.add(winRoleId);
		}
		return canWinRankRoleIds;
	}
	
	/**
	 * 获得队伍等级
	 */
	public static int getTeamLevel(List<Long> roleIds){
		int totalLevel = 0;
		for (long rid : roleIds) {
			int level = xtable.Properties.selectLevel(rid);
			totalLevel += level;
		}
		// Integer average level; an empty list gives 0.
		return totalLevel/Math.max(1, roleIds.size());
	}
	
	/**
	 * 获得队伍官位
	 */
	public static int getTeamPos(List<Long> roleIds){
		int totalPos = 0;
		for (long rid : roleIds) {
			int pos = Role2camp.selectCampposition(rid);
			totalPos += pos;
		}
		// Integer average camp position; an empty list gives 0.
		return totalPos/Math.max(1, roleIds.size());
	}
		
	/**给根据等级算武勋*/
	public static int getWuXunByLevel(long roleid, int enemyLevel, boolean isWin) {
		int level = xtable.Properties.selectLevel(roleid);
		int abs = Math.abs(level - enemyLevel);
		TreeMap<Integer, PKWuxunConfigLv> confs = ConfigManager.getInstance().getConf(PKWuxunConfigLv.class);
		// The absolute level gap is the key; a gap with no entry falls back to the last entry in
		// the table.
		PKWuxunConfigLv conf = confs.get(abs);
		if (conf == null) {
			conf = confs.lastEntry().getValue();
		}
		// When the role's level is below the enemy's, the win and lose values swap, so a
		// lower-level winner receives conf.lose.
		if (level < enemyLevel) {
			return isWin ? conf.lose : conf.win;
		}
		return isWin ? conf.win : conf.lose;
	}
	/**给根据官位算武勋*/
	public static double getWuXunByPos(long roleid, int enemyPos, boolean isWin) {
		int pos = Role2camp.selectCampposition(roleid);
		int abs = Math.abs(pos - enemyPos);
		TreeMap<Integer, PKWuxunConfigGuanzhi> confs = ConfigManager.getInstance().getConf(PKWuxunConfigGuanzhi.class);
		PKWuxunConfigGuanzhi conf = confs.get(abs);
		if (conf == null) {
			conf = confs.lastEntry().getValue();
		}
		// Uses the same swap as the level factor, based on camp position.
		if (pos < enemyPos) {
			return isWin ? conf.lose : conf.win;
		}
		return isWin ? conf.win : conf.lose;
	}
	
	public static double getWuXunByRoleNum(int winNum, int lostNum) {
		// The factor is 1.0 unless the winners outnumber the losers; 5 against 3 looks up key 2,
		// and a missing key also gives 1.0.
		if (winNum <= lostNum) {
			return 1.0;
		}
		TreeMap<Integer, PKWuxunConfigFighterNum> confs = ConfigManager.getInstance().getConf(PKWuxunConfigFighterNum.class);
		int abs = winNum - lostNum;
		PKWuxunConfigFighterNum conf = confs.get(abs);
		if (conf == null) {
			return 1.0;
		}
		return conf.weaken;
	}
	
	/**获得名字,战报*/
	public static String getTeamPlayerName(List<Long> roleIds, int msgId) {
		String lostNames = "";
		for (long lostId : roleIds) {
			AnonyRole lostProp = AnonyRole.getAnonyRole(lostId, true);
			// Names are joined with "、", and the trailing separator is trimmed; an empty list
			// gives an empty string.
			lostNames += lostProp.getRoleName(msgId)+ "、";
		}
		if (lostNames.length() > 0) {
			lostNames = lostNames.substring(0, lostNames.length() - 1);
		}	
		return lostNames;
	}
}
