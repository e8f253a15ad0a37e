/*
 * Runs one stage instance zone. Its stored record tracks key spots, battle losses and boss
 * results. The record is created with the zone and deleted on destroy. On creation genKeyspots
 * rolls each map key spot into a monster NPC, a coin or chest pickup, or a bare anchor. pickup and
 * winMonster then move a spot's state from 0 to 1 so each spot is used once. processEvent records
 * battle outcomes, and onZoneCompleted turns them through calcStageScore into a star rating and a
 * finish award. Entry is gated by a per-role attempt counter, and the zone destroys itself once
 * the last role leaves.
 */
package ares.logic.stage;

import ares.logic.GsClient;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.InstanceZonesRole;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.instancezone.event.BattleEndEvent;
import ares.logic.instancezone.event.Event;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.MapConfig;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;
import ares.maplogic.item.CreatePickUpInfo;
import ares.maplogic.item.GCreatePickups;

import java.util.HashMap;
import java.util.Map;

import xbean.BattleInfo;
import xbean.KeySpotInfo;
import xbean.Pod;
import xbean.RoleInstanceZone;
import xbean.StageAwardInfo;
import xbean.StageInstzoneInfo;

import xtable.Stageinstzones;

public class StageInstanceZone extends InstanceZone {

	/**
	 * Stage record for this zone, keyed by the instance zone key; a readonly zone never inserts it
	 * into the table.
	 */
	StageInstzoneInfo xinfo;

	public StageInstanceZone(long key, xbean.InstanceZone xzone,
			InstanceZoneConfig zoneconfig, boolean readonly) {
		super(key, xzone, zoneconfig, readonly);

		// A readonly zone reads through select; otherwise get is used so the record can be
		// changed. A missing record is replaced by a fresh bean, which is written to the table
		// only for a writable zone.
		if (readonly) {
			xinfo = Stageinstzones.select(key);
		} else {
			xinfo = Stageinstzones.get(key);
		}

		if (xinfo == null) {
			xinfo = Pod.newStageInstzoneInfo();

			if (!readonly) {
				Stageinstzones.insert(key, xinfo);
			}
		}
	}
	
	public StageInstzoneInfo getStageInstzoneInfo() {
		return xinfo;
	}

	@Override
	public BattleEndHandler getBattleEndHandler() {
		// A new handler for each battle, bound to this zone's key so the zone can be found after
		// the battle.
		return new StageInstzoneBattleHandler(this.getInstZonekey());
	}

	@Override
	protected void onCreated() {
		super.onCreated();

		// Key spots are generated right after the base setup, so pickups and monsters exist from
		// the zone's creation.
		this.genKeyspots();
	}

	@Override
	protected void onZoneCompleted() {
		super.onZoneCompleted();

		int stageid = StageManager.getStageIdByInstId(this.getInstZoneId());
		StageConfig stagecfg = StageManager.getStageConfig(stageid);

		// The star comes from the stage config's score thresholds, and every role in the zone gets
		// the same star.
		int score = this.calcStageScore();
		int star = stagecfg.getScoreStar(score);

		for (long roleid : this.getZoneBean().getRoleids()) {
			StageRole srole = StageRole.getStageRole(roleid);
			srole.setStageStar(stageid, star); // 升星
			/**
			 * 通关奖励
			 */
			// @formatter:off
			Map<String, Object> paras = new HashMap<String, Object>();
			// The finish award formula receives the stage's battle grade as MapLv.
			paras.put("MapLv", (Integer) stagecfg.battlegrade);
			
			Map<Integer, AwardItem> awardresult = AwardManager
					.getInstance().distributeAllAward(
							AwardBean.newBuilder(roleid,
									stagecfg.finishAwardId,
									ItemFromEnum.Guanqia_Finish).setParas(paras).builder());
			@SuppressWarnings("unused")
			int expAward = Conv.toInt(AwardManager.getExpAward(awardresult)),
					moneyAward = Conv.toInt(AwardManager.getMoneyAward(awardresult));
			// @formatter:on
		}

		// Monsters still alive when the zone completes are removed from the scene; spots with
		// state 1 were already removed by winMonster.
		for (KeySpotInfo xspot : xinfo.getKeyspots().values()) {
			if (xspot.getSpottype() != 1) { // 不是怪物
				continue;
			}
			if (xspot.getState() != 0) { // 如果怪物已经被打败
				continue;
			}

			long npckey = xspot.getNpckey();
			SceneNpcManager.premoveNpcWhileCommit(npckey);
		}
	}
	
	@Override
	public boolean enter(long roleId) {//添加判断是否角色可以进入
		// The attempt count is checked and incremented only after the base entry succeeds; a
		// refused count makes enter return false.
		boolean succ = super.enter(roleId);
		if (!succ) {
			return false;
		}
		
		if(!addEnterCount(roleId)){
			return false;
		}
		
		return true;
	}

	// 规则：按下面的公式计算后，得到分数，对应各个关卡配置中的等级
	/*
	 * 分数 =（BOSS总伤害 * R1）+（配置回合数 / 玩家BOSS战使用回合数 * R2） +（配置最大失败次数 - 玩家战斗失败数） * R3
	 */
	protected int calcStageScore() {
		// Example: damage 200 times coefficient 1 gives 200. Round constant 10 over 5 boss rounds
		// is 2, times coefficient 50 gives 100. Fail constant 3 minus 1 loss is 2, times
		// coefficient 30 gives 60. The score is 360. Damage and rounds are the values processEvent
		// stored on a won battle.
		int score = 0;
		StageConfig cfg = this.getStageConfig();

		score += xinfo.getBossbattledamage() * cfg.bossDamageCoef;

		score += cfg.bossRoundCons / xinfo.getBossbattleround()
				* cfg.bossRoundCoef;

		score += (cfg.failCons - xinfo.getBattlefail()) * cfg.failCoef;

		return score;
	}

	/*
	 * 生成关键点： - npc - 金币 - 宝箱 - 怪物
	 */
	protected void genKeyspots() {
		StageConfig stagecfg = this.getStageConfig();

		StageMapConfig stagemapcfg = this.getStageMapConfig();
		if (stagemapcfg == null) {
			return;
		}

		GCreatePickups gcreate = new GCreatePickups();
		int coinnum = 0;

		// The first map in the zone config's map set hosts every spawn; mapid stays 0 if the set
		// is empty.
		int mapid = 0;
		for (int mid : this.getZoneConfig().maps.keySet()) {
			mapid = mid;
			break;
		}
		
		// getConfig makes a weighted choice for each spot, so the same stage map can give
		// different layouts in different zones. Every spot is recorded, including anchors that
		// spawn nothing.
		for (StageMapKeyspot keyspot : stagemapcfg.keyspots.values()) {
			StageMapKeyspot.SpotPossibleConfig possbilecfg = keyspot.getConfig();

			KeySpotInfo xkeyspot = Pod.newKeySpotInfo();

			xkeyspot.setSpottype(possbilecfg.npctype);
			xkeyspot.setNpcid(possbilecfg.npcid);
			xinfo.getKeyspots().put(keyspot.id, xkeyspot);

			if (possbilecfg.npctype == StageMapKeyspot.COIN) {
				coinnum++;

				// Random coin kind 0, 1 or 2 picks the copper, silver or gold shape and stores
				// spot value 1, 2 or 3, which pickup turns into 5, 10 or 20 money.
				int coiontype = stagecfg.randomCoinType();

				CreatePickUpInfo info = new CreatePickUpInfo();
				info.id = SceneNpcManager.getInstance().getNextId();
				int cointype = 0;
				info.baseid = possbilecfg.npcid;
				info.awardid = keyspot.id;
				switch (coiontype) {
				case 0:
					info.shapeid = StageManager.PICKUP_COPPER_SHAPE_ID;
					cointype = StageMapKeyspot.COIN_COPPER;
					break;
				case 1:
					info.shapeid = StageManager.PICKUP_SILVER_SHAPE_ID;
					cointype = StageMapKeyspot.COIN_SILVER;
					break;
				case 2:
					info.shapeid = StageManager.PICKUP_GOLD_SHAPE_ID;
					cointype = StageMapKeyspot.COIN_GOLDEN;
					break;
				default:
					break;
				}

				info.sceneid = mapid;

				Position pos = new Position(keyspot.posx, keyspot.posy);
				info.posx = pos.getX();
				info.posy = pos.getY();
				info.ownerid = this.getInstZonekey();
				info.pickuptype = 6;

				gcreate.pickups.add(info);

				xkeyspot.setNpckey(info.id);
				xkeyspot.setSpotvalue(cointype);
			} else if (possbilecfg.npctype == StageMapKeyspot.MONSTER) {
				// Monsters are spawned as scene NPCs owned by this zone; the NPC key stored on the
				// spot is how winMonster and onZoneCompleted find them.
				long npckey = SceneNpcManager.getInstance().getNextId();
				xkeyspot.setNpckey(npckey);
				xkeyspot.setSpotvalue(possbilecfg.npcvalue);

				SceneNpcManager.createNpcByPosWhileCommit(npckey,
						possbilecfg.npcid, "", mapid, this.getInstZonekey(),
						new Position(keyspot.posx, keyspot.posy), 1, 1, 0);
			} else if (possbilecfg.npctype == StageMapKeyspot.CHEST) {
				CreatePickUpInfo info = new CreatePickUpInfo();
				info.id = SceneNpcManager.getInstance().getNextId();
				info.baseid = possbilecfg.npcid;
				info.awardid = keyspot.id;
				info.shapeid = 0;
				info.sceneid = mapid;

				Position pos = new Position(keyspot.posx, keyspot.posy);
				info.posx = pos.getX();
				info.posy = pos.getY();
				info.posz = pos.getZ();
				info.ownerid = this.getInstZonekey();
				info.pickuptype = 6;

				gcreate.pickups.add(info);

				xkeyspot.setNpckey(info.id);
				xkeyspot.setSpotvalue(possbilecfg.npcvalue);
			}
		}

		// Only coin spots are counted in this total.
		xinfo.setGoldpickupnum(coinnum);

		// All coin and chest pickups are sent in one message.
		GsClient.pSendWhileCommit(gcreate);
	}

	/*
	 * 拾取
	 */
	public boolean pickup(long roleid, int keyspotid) {
		// 判断是否能拾取
		if (!this.getRoleIds().contains(roleid)) {
			// Only roles currently in the zone may pick up, and within a team only the leader may.
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleid);
		if (team != null) {
			if (!team.isTeamLeader(roleid)) {
				return false;
			}
		}
		// 判断keyspot的合法
		KeySpotInfo xkeyspot = xinfo.getKeyspots().get(keyspotid);
		if (xkeyspot == null) {
			return false;
		}
		// 判断状态
		if (xkeyspot.getState() != 0) {
			// State 1 means the spot is taken. It is set before any award, so a repeated request
			// for the same spot returns false. Monster and anchor spots also pass these checks and
			// are simply marked as taken.
			return false;
		}
		// ok
		xkeyspot.setState(1);

		// 宝箱
		if (xkeyspot.getSpottype() == StageMapKeyspot.CHEST) {
			// add items
			for (long rid : this.getLegalRoleIds()) {
				// Each legal role receives the chest's award group, which genKeyspots stored as
				// the spot value.
				Map<Integer, AwardItem> awarditems = AwardManager
						.getInstance().distributeAllAward(
								AwardBean
										.newBuilder(rid,
												xkeyspot.getSpotvalue(),
												ItemFromEnum.Guanqia_Chest)
										.builder());
				AwardManager.getAwardResult(awarditems);
			}

			int mapid = 0;
			for (int mid : this.getZoneConfig().maps.keySet()) {
				mapid = mid;
				break;
			}

			StageMapConfig stagemapcfg = this.getStageMapConfig();
			StageMapKeyspot keyspot = stagemapcfg.keyspots.get(keyspotid);

			// Once the chest is opened, a new NPC is placed at the chest's position, using the
			// spot's NPC id plus 10000.
			long npckey = SceneNpcManager.getInstance().getNextId();
			Position pos = new Position(keyspot.posx, keyspot.posy);
			SceneNpcManager.createNpcByPosWhileCommit(npckey,
					xkeyspot.getNpcid() + 10000, "", mapid,
					this.getInstZonekey(), pos, 1, 1, 0);
		}
		// 金币
		else if (xkeyspot.getSpottype() == StageMapKeyspot.COIN) {
			int cointype = xkeyspot.getSpotvalue();
			@SuppressWarnings("unused")
			int coinid = xkeyspot.getNpcid();

			int coinmoney = 0;
			// Spot value 1, 2 or 3 (copper, silver, gold) gives 5, 10 or 20 money; any other value
			// gives 0.
			switch (cointype) {
			case 1:
				coinmoney = 5;
				break;
			case 2:
				coinmoney = 10;
				break;
			case 3:
				coinmoney = 20;
				break;
			default:
				break;
			}
			int coinnum = 1;
			int addmoney = coinmoney * coinnum;

			// Each legal role gets the money in its bag and in its per-zone award tally, as award
			// type 2.
			for (long rid : this.getLegalRoleIds()) {
				Bag bag = new Bag(rid, false);
				bag.addSysMoney(addmoney,
						ItemFromEnum.Stage_Coin);

				saveItemAwardInfo(rid, 0, addmoney, 2);
			}

			// Counts the coin spots collected, not the money gained.
			xinfo.setGoldcollect(xinfo.getGoldcollect() + 1);
		}

		return true;
	}

	@Override
	protected void onEmpty(long lastroleId, boolean offline) {
		super.onEmpty(lastroleId, offline);

		// The zone is destroyed as soon as the last role leaves, whether that role exited or went
		// offline.
		this.destroy(false);
	}

	public StageConfig getStageConfig() {
		int stageid = StageManager.getStageIdByInstId(this.getInstZoneId());
		return StageManager.getStageConfig(stageid);
	}

	public StageMapConfig getStageMapConfig() {
		// Like genKeyspots, uses the first map of the zone config. Returns null when the zone has
		// no maps or when the map name has no stage map config.
		InstanceZoneConfig instzonecfg = this.getZoneConfig();
		MapConfig mapcfg = null;
		for (MapConfig cfg : instzonecfg.maps.values()) {
			mapcfg = cfg;
			break;
		}
		if (mapcfg == null) {
			return null;
		}

		return StageManager.getStageMapConfig(mapcfg.mapName);
	}

	@Override
	public boolean processEvent(Event event) {
		if (event instanceof BattleEndEvent) {
			BattleInfo xbattle = ((BattleEndEvent) event).getBattleInfo();
			// On a loss the fail count grows, which lowers the score. Every role in the zone is
			// then queued to move after the battle to the zone's initial position, with scene id
			// 0.
			if (xbattle.getBattleresult() != BattleField.BATTLE_WIN) { // 失败
				xinfo.setBattlefail(xinfo.getBattlefail() + 1);

				// Assumes the first registered end handler is the one that getBattleEndHandler
				// created.
				StageInstzoneBattleHandler handler  = 
					(StageInstzoneBattleHandler)xbattle.getBattleendhandlers().get(0);
				handler.getTransformRoleIds().addAll(this.getRoleIds());
				
				// 传送位置
				handler.setTransformPos(0, this.getZoneConfig().initPosx, 
						this.getZoneConfig().initPosy, this.getZoneConfig().initPosz);
				
			} else {// 胜利
				// On a win the boss damage is stored as the negation of getHostAllDamage, and the
				// round count is kept for calcStageScore; a later win overwrites both.
				xinfo.setBossbattledamage(-BattleField
						.getHostAllDamage(xbattle));
				xinfo.setBossbattleround(xbattle.getRound());
			}
		}

		return super.processEvent(event);
	}

	@Override
	protected void onDestroy() {
		// Deletes only this zone's stage record.
		Stageinstzones.remove(this.getInstZonekey());
	}

	// 消灭怪时调用
	public boolean winMonster(long npckey) {
		// The NPC is removed even when no spot matches; only an undefeated monster spot with this
		// key is marked defeated.
		SceneNpcManager.premoveNpcWhileCommit(npckey);

		for (KeySpotInfo xspot : xinfo.getKeyspots().values()) {
			if (xspot.getSpottype() != 1) { // not monster
				continue;
			}
			if (xspot.getNpckey() != npckey) { // not right npc key
				continue;
			}
			if (xspot.getState() != 0) { // monster has been defeated
				continue;
			}

			xspot.setState(1);
		}

		return true;
	}
	
	//攻打此副本次数 
	public boolean addEnterCount(long roleId){
		// The role's record for this zone is created on its first entry.
		InstanceZonesRole instZonesRole = InstanceZonesRole.getInstanceZoneRole(roleId, false);
		RoleInstanceZone roleInstZone = instZonesRole.getRoleInstanceZoneBean(getInstZoneId());
		
		if(roleInstZone == null){
			roleInstZone = instZonesRole.newRoleInstanceZone(getInstZoneId());
		}
		// Example: with a refresh count of 3 and 2 attempts made, entry is allowed and the count
		// becomes 3; the next try is refused.
		if(roleInstZone.getRefreshcount() >= getZoneConfig().getRefreshCount()){
			return false;
		}
		
		int stageid = StageManager.getStageIdByInstId(this.getInstZoneId());
		StageConfig stcfg =  StageManager.getStageConfig(stageid);
		// A stage of type 1 cannot be entered again once completed.
		if(stcfg.type == 1 && roleInstZone.getHascomplete() == 1){
			return false;
		}
		
		roleInstZone.setRefreshcount(roleInstZone.getRefreshcount() + 1);
		return true;
	}
	
	
	/**
	 * @param awardType 2-银币 3-物品
	 */
	public void saveItemAwardInfo(long roleid, int itemKey, int number, int awardType) {
		// Awards are tallied per role and per instance zone id, and the tally is created on first
		// use.
		xbean.StageRole stageInfo = StageRole.getStageRole(roleid, false).getStageRoleInfo();
		StageAwardInfo stageAward = stageInfo.getStageaward().get(this.getInstZoneId());
		if(stageAward == null){
			stageAward = Pod.newStageAwardInfo();
			stageInfo.getStageaward().put(this.getInstZoneId(), stageAward);
		}
		
		// Type 3 adds number to the item's count, starting the count at number if the item is
		// absent.
		if(awardType == 3){
			if(stageAward.getItems().get(itemKey) == null){
				stageAward.getItems().put(itemKey, number);
			}else{
				stageAward.getItems().put(itemKey, number + stageAward.getItems().get(itemKey));
			}
		}
		
		
		if(awardType == 2){
			// Type 2 adds to the money; a stored value of 0 or less is replaced, so 0, then 5,
			// then 10 gives 15. Other types are ignored.
			if(stageAward.getMoney() <= 0){
				stageAward.setMoney(number);
			}else{
				stageAward.setMoney(stageAward.getMoney() + number);
			}
		}
	}
}
