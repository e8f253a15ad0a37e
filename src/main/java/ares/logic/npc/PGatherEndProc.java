/*
 * Finishes a gather begun by PGatherProc, using the role's Gather record that holds the npc id,
 * the gather key and the result that was rolled in advance. With the team's role locks held, it
 * checks that the npc still exists and, during the feast activity, that the role or some team
 * member can still take a chest. Result 0 gives rewards at once through itemReward and reports the
 * outcome to the map server. Result 1 starts a battle whose end handler reports the outcome and
 * calls itemReward on award. The record is removed after either branch.
 */
package ares.logic.npc;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.climbtower.ClimbTowerManager;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.activity.faction.territorybattle.TerritoryBattleRole;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.activity.gourmetfeast.FeastManager;
import ares.logic.activity.gourmetfeast.FeastRole;
import ares.logic.activity.gourmetfeast.PChestAward;
import ares.logic.activity.gourmetfeast.PGetAward;
import ares.logic.activity.guardsbattle.GuardsBattleManager;
import ares.logic.activity.guardsbattle.PGather;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.battle.PNewBattle;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.maplogic.npc.GGatherEnd;

import xbean.Gather;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class PGatherEndProc extends Procedure {
	
	private final long roleid;
	
	public PGatherEndProc(long roleid) {
		this.roleid = roleid;
	}

	@Override
	protected boolean process() {
		Team team = TeamManager.getTeamByRoleId(roleid);
		if(team!=null){
			//锁定全部队员
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, team.getAllMemberIds()));
		}
		xbean.Gather xgather = xtable.Gather.get(roleid);
		if(xgather == null){
			return false;
		}
		// When the npc for the stored key is gone, the climb tower may send a not-exist notice and
		// the procedure fails, with the record left in place.
		if(!isCanSucGather(xgather)){
			Npc gather = SceneNpcManager.selectNpcByKey(xgather.getGatherkey());
			if(gather == null){
				dealWhenNoExsit();
				return false;
			}
		}
		
		//判断在此界面的时间内能不能采集
		if(FeastManager.isActivityTime()){
			if(xgather.getNpcid()==FeastManager.getChestNpcId()){
				int chestTimes = EnumerManager.getIntegerValue("GET_CHEST_TIME");
				boolean isFull = false;
				// A member who is absent from the team gathers as if alone.
				if(team==null || team.isAbsentMember(roleid)){
					//单人采集
					FeastRole role = FeastRole.getFeastRole(roleid, true);
					if(!role.canGetChest()){
						Message.sendMsgNotify(roleid, 170447,0, Message.getStringList(chestTimes));
						return false;
					}
				}else{
					//组队
					for(long memberid : team.getNormalMemberIds()){
						FeastRole role = FeastRole.getFeastRole(memberid, true);
						if(role.canGetChest()){
							isFull = true;
						}else{
							Message.sendMsgNotify(memberid, 170447,0, Message.getStringList(chestTimes));
						}
					}
					if(!isFull){
						return false;
					}
				}
			}
		}
		// The config is keyed by the stored npc id cast to int.
		SGatherConfig conf = ConfigManager.getInstance().getConf(SGatherConfig.class).get((int)xgather.getNpcid());
		if(conf == null)return false;
		
		boolean result = false;
		// Result 0 rewards directly and result 1 enters battle. Any other value still deletes the
		// record.
		if(xgather.getResult() == 0){
			//直接奖励
			result = itemReward(xgather.getGatherkey(),conf);
			
			GGatherEnd send = new GGatherEnd();
			send.roleid = this.roleid;
			send.gatherkey = xgather.getGatherkey();
			// The map server gets 1 when the reward roll succeeded and 0 otherwise.
			send.result = result ? 1 : 0;
			
			GsClient.pSendWhileCommit(send);
		}else if(xgather.getResult() == 1){
			//进入战斗
			result = new PNewBattle(roleid, conf.战斗ID, new GatherBattleEndHandler(conf, xgather.getGatherkey())).call();
		}
		
		// The record is deleted on every branch, and true is returned even when the reward roll or
		// the battle start failed.
		xtable.Gather.remove(roleid);
		return true;
	}

	private boolean isCanSucGather(Gather xgather) {
		return false;
	}

	private void dealWhenNoExsit() {
		if(ClimbTowerManager.getInstance().checkAndSendNpcNoExist(roleid))
			return;
	}

	/**
	 * Activity handlers are tried in order before the normal random reward. Climb tower and
	 * faction event gathers return true without reaching it, and a role at or above its territory
	 * gather cap gets a notice and false. Guards battle and feast gathers start their own
	 * procedure and still fall through to the normal roll.
	 */
	private boolean itemReward(long key, SGatherConfig conf){
		// 爬塔
		if (ClimbTowerManager.getInstance().checkGatherInTower(roleid, key)) {
			return true;
		}
		// 守卫战
		if (GuardsBattleManager.isGatherNpc(conf.getId())) {
			CommonUtil.executeProcedure(new PGather(roleid, key));
		}
		Npc gather = SceneNpcManager.selectNpcByKey(key);
		//帮派领地战
		if (gather != null && TerritoryManager.isActMap(gather.getMapId())) {
			int max = EnumerManager.getIntegerValue("FACTIONSTEAL_COLLECTMAX_TIME");
			// Config id 37424 caps the count at 1 instead of the enumerated maximum.
			if (conf.getId() == 37424) {
				max = 1;
			}
			TerritoryBattleRole role = TerritoryBattleRole.getTerritoryBattle(roleid, false);
			if (role.getGatherNum() >= max) {
				Message.sendMsgNotify(roleid, 163357, null);
				return false;
			}
			CommonUtil.executeProcedure(new ares.logic.activity.faction.territorybattle.PGather(roleid, conf.id,
					gather.getNpcinfo().getScore()));
		}
		// 帮派事件
		if (FactionEventActManager.isInActMap(roleid)) {
			factionEventGather(key, conf);
			return true;
		}
		//美食会
		if(FeastManager.isChestNpc(conf.getId())){
			CommonUtil.executeProcedure(new PChestAward(roleid,key));
		}else if(FeastManager.getVegetableNpcId().contains(conf.getId())){
			FeastRole role = FeastRole.getFeastRole(roleid, true);
			int foodId = role.getFoodId();
			if(foodId>0 && FeastManager.isVegetablesNpc(foodId,4,conf.getId())){
				CommonUtil.executeProcedure(new PGetAward(roleid,4));
			}
		}
		return itemRewardNormal(roleid, key, conf);
	}
	
	/**
	 * 执行帮派事情采集
	 * @param key
	 * @param conf
	 */
	private void factionEventGather(long key, SGatherConfig conf) {
		// Only a team leader rewards the other normal members. Each member, and then the gatherer,
		// must still have activity count 268 and belong to a normal faction, and a notice says
		// which check failed. Passing adds the activity and rolls the normal reward on its own.
		Team team = TeamManager.getTeamByRoleId(roleid);
		if (team != null && team.isTeamLeader(roleid)) {
			for (long memberid : team.getNormalNotLeaderMemberIds()) {
				PlayActiveRole member = PlayActiveRole.getPlayActiveRole_False(memberid);
				if (!member.checkCount(268)) {
					Message.sendMsgNotify(memberid, 163455, null);
				} else if (!LastTimeBattleManager.isNormalFactionByRole(memberid)) {
					Message.sendMsgNotify(memberid, 163488, null);
				} else {
					member.addActive(268);
					itemRewardNormal(memberid, key, conf);
				}
			}
		}
		PlayActiveRole role = PlayActiveRole.getPlayActiveRole_False(roleid);
		if (!role.checkCount(268)) {
			Message.sendMsgNotify(roleid, 163455, null);
		} else if (!LastTimeBattleManager.isNormalFactionByRole(roleid)) {
			Message.sendMsgNotify(roleid, 163488, null);
		} else {
			role.addActive(268);
			itemRewardNormal(roleid, key, conf);
		}
	}


	private boolean itemRewardNormal(long roleid, long gatherkey, SGatherConfig conf) {
		// The chance is per mille: a roll from 1 to 1000 at or below 获得概率 wins, e.g. 250 gives 25
		// percent.
		if(Misc.getRandomBetween(1, 1000) <= conf.获得概率){
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, conf.奖励, ItemFromEnum.Pickup_Item).builder());
			return true;
		}
		return false;
	}
	
	// 采集时走的步骤, 如果出去战斗收到战斗结束消息时继续走的步骤
	private final class GatherBattleEndHandler extends BasicEndHandler {

		private final SGatherConfig conf;
		private final long gatherkey;
		
		GatherBattleEndHandler(SGatherConfig conf, long gatherkey) {
			this.conf = conf;
			this.gatherkey = gatherkey;
		}

		@Override
		public boolean handleDeath() {
			GGatherEnd send = new GGatherEnd();
			send.roleid = PGatherEndProc.this.roleid;
			send.gatherkey = this.gatherkey;
			// The map server gets 1 only when the battle result equals BATTLE_WIN.
			send.result = getBattle().getBattleresult() == BattleField.BATTLE_WIN ? 1 : 0;
			
			GsClient.pSendWhileCommit(send);
			
			return true;
		}
		
		@Override
		protected boolean handleAward() {
			// Battle awards take the same itemReward path as a direct gather, and its result is
			// ignored.
			itemReward(gatherkey, conf);
			return true;
		}
	}
	

	

}
