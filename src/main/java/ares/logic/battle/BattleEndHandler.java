/*
 * Runs the end-of-battle work for one BattleInfo held in battleBean, which setBattle must supply
 * before anything else is called. process() first clears per-role state in preProcess, then
 * processDeath runs death handling, HP recovery, one branch for the result (award, failure or
 * draw), event dispatch, transform restoration, fight-pet reset and result logging, in that order.
 * Subclasses must supply handleDeath and handleAward, and may override empty hooks such as
 * onRoleDead, transformAfterBattle, refreshPetInfo and addFriendShip. Fighters and their round
 * results are read from battleBean maps keyed by battle index, and the 0x10 bit of a round result
 * is what getDeadRoles and the other queries treat as death. processOutBattle handles one fighter
 * leaving mid-battle by removing it from those maps.
 */
package ares.logic.battle;

import ares.log.LogDataType;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.attr.SRefreshPetData;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.chat.SbattleFailedMessage;
import ares.logic.effect.PetImpl;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.event.BattleEndEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.friends.PBattleAddFriendLevel;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.pet.PSetFightPetProc;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.team.PClearFastTeamWaitInfo;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

import org.apache.log4j.Logger;

import xbean.BattleInfo;
import xbean.FactionInfo;
import xbean.PKdeadtimes;
import xbean.PetInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Pkdeadtable;
import xtable.Properties;
import xtable.Roleid2battleid;
import xtable.Roleid2teamid;

public abstract class BattleEndHandler {
	
	private static final Logger logger = Logger.getLogger(BattleEndHandler.class);
	
	//战斗逻辑类对应的战斗数据
	protected BattleInfo battleBean;
	
	// 默认用于发送公会消息提示的消息id
	protected int baseMsgId = 141682;
	//变身前的roleid
	protected List<Long> transformRoleIds = new ArrayList<Long>();
	
	/**
	 * Roles listed here are skipped when processDeath calls onRoleDead; no method shown here adds
	 * to it or to transformRoleIds, so subclasses fill them.
	 */
	protected List<Long> useTishenRoleIds = new ArrayList<Long>();
	
	/**
	 * 处理战斗结束事件，比如：  <br>
	 * 战斗是否胜利？<br>
	 * 人物死亡惩罚？<br>
	 * 战斗奖励？<br>
	 * 等等<br>
	 * 
	 * @return 所有处理是否都成功
	 */
	public final boolean process()throws Exception{
		preProcess();
		// The return value reflects processDeath only; preProcess has no way to report failure.
		return processDeath();
	}
	
	protected void preProcess(){
		//去掉战斗起的个人状态的限制
		List<Long> roleIdList = new ArrayList<Long>();
		// Only type 1 fighters get the wait-info cleanup and equipment check, and only their ids
		// go on to the friend-level and status updates.
		for(xbean.Fighter fighterBean : battleBean.getFighters().values()){
			if( 1 == fighterBean.getFightertype()){
				//清除角色的快速组队等待信息
				Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(fighterBean.getUniqueid(), true, 0));
				PNewBattle.checkTimeoutEquip(fighterBean.getUniqueid());
				roleIdList.add(fighterBean.getUniqueid());
			}
		}
		
		//增加好友度
		Procedure.pexecuteWhileCommit(new PBattleAddFriendLevel(roleIdList));
		
		//更新战斗人员的战斗状态
		for(final long rid : roleIdList){
			// Each role gets its own procedure for the status change; rid is the final loop
			// variable captured by the anonymous class.
			Procedure.pexecuteWhileCommit(new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					// The procedure's success is whatever changeBattleStatus returns for this
					// battle's config id.
					return BattleStatusManager.getBattleStatusManager(rid, false).changeBattleStatus(battleBean.getConfigid());
				}
			});
		}
	}
	
	protected void onRoleDead(long roleid){
		
	}
	
	/**
	 * 对于死亡和完成的结果都要处理，这里分别处理惩罚和奖励
	 * @return 所有处理是否都成功
	 */
	protected boolean processDeath(){
		// succ1 is always overwritten by the first procedure's result; succ2 to succ4 start true
		// so that result branches which do not run cannot fail the total.
		boolean succ1 = false;;
		boolean succ2 = true;
		boolean succ3 = true;
		boolean succ4 = true;
		// 对死亡队员及其宠物进行惩罚
		succ1 = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// handleDeath runs first; onRoleDead then fires for each dead role except in PVP
				// battles and except roles in useTishenRoleIds.
				boolean result = handleDeath();
				if(battleBean.getBattletype() != BattleType.BATTLE_PVP){
					for(xbean.Fighter deadfighter : getDeadRoles()){
						long deadroleid = deadfighter.getUniqueid();
						if(!useTishenRoleIds.contains(deadroleid)){
							onRoleDead(deadroleid);
						}
					}
				}
				return result;
			}
		}.call();
		
		//恢复人物和宠物的生命并刷新
		recoveryRoleAndPetHp();
		
		// The three branches exclude each other; a result value matching none of them runs no
		// branch and leaves succ2 to succ4 true.
		if(battleBean.getBattleresult() == BattleField.BATTLE_WIN) { // 如果战斗胜利,
			// 进行奖励
			succ2 = new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					
					// getWinRoles excludes dead roles, so only surviving winners reach
					// addFriendShip.
					List<xbean.Fighter> winFighters = getWinRoles();
					List<Long> roleids = new ArrayList<Long>();
					for(xbean.Fighter f : winFighters){
						roleids.add(f.getUniqueid());
					}
					// Only battle types that are multiples of ten add friendship, e.g. type 20
					// does and type 21 does not.
					if(battleBean.getBattletype() % 10 == 0){
						addFriendShip(roleids);
					}
					
					// The award result alone decides succ2; addFriendShip returns nothing.
					return handleAward() ;
				}
			}.call();
		} else if (battleBean.getBattleresult() == BattleField.BATTLE_LOSE){ 
			// 如果战斗失败
			succ3 = new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					return handleBattleFailed();
				}
			}.call();
		} else if (battleBean.getBattleresult()== BattleField.BATTLE_DRAW){
			// 如果平局
			succ4 = new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					return handleDrawBattle();
				}
			}.call();
		}
		// Runs for every result, after the branch above has finished.
		notifyBattleEnd();
		
		if(!transformRoleIds.isEmpty()){
			transformAfterBattle();
		}
		
		// Only roles still in the fighters map are reset here; roles removed by removeFighterInfo
		// were already reset there.
		for(xbean.Fighter f : getAllRoleFighters()){
			resetFightPet(f);
		}
		
		// Logging comes last and swallows its own exceptions, so it cannot change the value
		// returned below.
		logBattleResult();
		
    	// Example: a win where handleDeath succeeds and handleAward fails returns false, because
    	// succ2 is false while succ3 and succ4 stay true.
    	return succ1 && succ2 && succ3 && succ4 ;
	}
	
	private void logBattleResult(){
		try{
		// Elapsed time in milliseconds from the battle's start time; it is divided by 1000 when
		// logged, e.g. 95400 ms is logged as 95.
		long battleTime = WorldTime.getInstance().getTimeInMillis() - battleBean.getStarttime();
		for(xbean.Fighter f : getAllRoleFighters()){
			Long teamId = Roleid2teamid.select(f.getUniqueid());
			// A role without a team is logged with team id 0.
			if(teamId == null){
				teamId = 0l;
			}
			LogDataType.CUSTOMIZE_BATTLE_RESULT.logWhileCommit(f.getUniqueid(), battleBean.getConfigid(), battleBean.getBattleid(), battleBean.getBattletype(), battleBean.getBattleresult(), teamId, (int)(battleTime / 1000), battleBean.getRound());			
		}}
		catch(Exception e){
			// Any exception is printed and dropped so a logging failure leaves the battle outcome
			// untouched.
			e.printStackTrace();
		}
	}
	
	private void resetFightPet(final xbean.Fighter fightRole){
		
		// A positive initial fight pet is set back as the fight pet; otherwise the call is made
		// with key 0 and false.
		if(fightRole.getInitfightpet() > 0){
			new PSetFightPetProc(fightRole.getUniqueid(),fightRole.getInitfightpet(),true).call();
		}else{
			new PSetFightPetProc(fightRole.getUniqueid(), 0,false).call();
		}	
		
		
		
	}
	/**
	 * 判断自动是否需要转队长
	 * @param host	队伍中角色的类型，host = true表示攻方，host = false表示守方
	 * @return
	 */
	protected boolean needToChangeLeader(boolean host){
		// Dead fighters are collected only among type 1 entries of the chosen side.
		List<xbean.Fighter> deadFighters = new ArrayList<xbean.Fighter>();
		List<xbean.Fighter> fighters = null;
		if(host){
			fighters = BattleField.getHostFighterBeans(battleBean);
		}else{
			fighters = BattleField.getGuestFighters(battleBean);
		}
		
		// An empty or missing side never needs a leader change.
		if(fighters == null || fighters.size() == 0)
			return false;
		
		for(xbean.Fighter fighter : fighters){
			int index = fighter.getBattleindex();
			Integer val = battleBean.getRoundresult().get(index);
			if(fighter.getFightertype() != 1)
				continue;
			// 如果队伍中队员死亡
			if(val != null && (val & 0x10 ) != 0){ 
				deadFighters.add(fighter);
			}
		}
		
		// 表示整个队伍都挂了
		boolean allDie = false;
		// The dead count is compared with the full size of the side's list; e.g. 3 entries with 3
		// dead roles gives allDie true, 2 dead of 3 gives false.
		if(deadFighters.size() == fighters.size()){
			allDie = true;
		}
		
		for(xbean.Fighter f : deadFighters){
			// True only when some dead role is a team leader, is flagged as host, and the side is
			// not wholly dead.
			if(TeamManager.isTeamLeader(f.getUniqueid()) && f.getIshost() && ! allDie){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 战斗结束后的变身恢复
	 */
	protected void transformAfterBattle(){
		
	}
		
	/**
	 * 恢复人物和宠物的生命，并刷新给客户端
	 */
	private void recoveryRoleAndPetHp() {

		// Roles are refreshed with their fighted pets; pet fighters are refreshed through their
		// owner's current fight pet.
		for (xbean.Fighter f : battleBean.getFighters().values()) {
			//人物恢复
			if(f.getFightertype() == 1){
				long roleid = f.getUniqueid();
				RoleImpl roleImpl = new RoleImpl(roleid);
				
				// A role at zero HP is raised to 1 before the refresh is built, so the client
				// never receives 0 from this path.
				if(roleImpl.getHp() == 0) roleImpl.setHp(1);
				
				SRefreshRoleData sr = new SRefreshRoleData();
				// Any attributes changed by recoverWound go into the same refresh message as the
				// HP value under key 60.
				Map<Integer, Float> changedAttrs = roleImpl.recoverWound();
				if(changedAttrs.size() > 0)
					sr.datas.putAll(changedAttrs);
				sr.datas.put(60, (float)roleImpl.getHp());
				Procedure.psendWhileCommit(roleid, sr);
				
				//刷新出战过的宠物
				Map<Integer, Integer> petFighters = f.getFightedpets();
				// fightedpets is keyed by pet key; a new column-1 PetColumn is built for each
				// entry.
				for (Map.Entry<Integer, Integer> petFighter : petFighters.entrySet()) {

					int petKey = petFighter.getKey();
					PetColumn petColumn = new PetColumn(roleid,
							1, false);
					PetInfo petinfo = petColumn.getPetInfo(petKey);
					
					if (petinfo == null)
						continue;
					// Pets at zero HP are also raised to 1 before their HP and MP are sent.
					if(petinfo.getHp() == 0) petinfo.setHp(1);

					SRefreshPetData srp = new SRefreshPetData();
					srp.columnid = 1;
					srp.petkey = petKey;
					srp.datas.put(60, (float)petinfo.getHp());
					srp.datas.put(70, (float)petinfo.getMp());
					Procedure.psendWhileCommit(roleid, srp);

				}
				
			}
			
			//刷新当前出战宠物
			if(f.getFightertype() == 2){
				// getMappingIndex maps the pet fighter to its owner's entry in the fighters map.
				xbean.Fighter roleFighter = battleBean.getFighters().get(BattleField.getMappingIndex(f));
				if(roleFighter == null) return;
				long rid = roleFighter.getUniqueid();
				// The pet refreshed is the owner's current fight pet from Properties, not a key
				// read from the pet fighter; a key of 0 or less skips it.
				int fighterPetKey = Properties.selectFightpetkey(rid);
				if(fighterPetKey <= 0)
					continue;
				PetColumn petColumn = new PetColumn(rid,	1, false);
				PetInfo petinfo = petColumn.getPetInfo(fighterPetKey);
				
				if (petinfo == null)
					continue;
				if(petinfo.getHp() == 0) petinfo.setHp(1);

				SRefreshPetData srp = new SRefreshPetData();
				srp.columnid = 1;
				srp.petkey = fighterPetKey;
				srp.datas.put(60, (float)petinfo.getHp());
				srp.datas.put(70, (float)petinfo.getMp());
				Procedure.psendWhileCommit(rid, srp);
				
			}
			
		}
		
	}

	/**
	 * 战斗平局，不进行奖励也不进行惩罚，涉及到的怪物状态进行重置
	 */
	protected boolean handleDrawBattle(){
		// A monster id of 0 means no scene NPC is involved; otherwise the NPC's in-battle value is
		// set back to 0 when the NPC still exists.
		if(battleBean.getMonsterid() != 0){
			Npc n = SceneNpcManager.getNpcByKey(battleBean.getMonsterid());
			if(n != null)
			  n.setInBattle(0);
		}
		return true;
	}
	
	/**
	 * 处理战斗失败<br>
	 * 重置怪物状态，并通知参战人物所在的公会。
	 * @return
	 */
	protected boolean handleBattleFailed(){
		// Same NPC reset as a draw before the faction messages are sent.
		if(battleBean.getMonsterid() != 0){
			Npc n = SceneNpcManager.getNpcByKey(battleBean.getMonsterid());
			if(n != null)
			  n.setInBattle(0);
		}
		
		NavigableMap<Integer, xbean.Fighter> map = battleBean.getFighters();
		for(xbean.Fighter fighter : map.values()){
			if(fighter.getIshost() && fighter.getFightertype() == 1){
			}
		}
		
		
		// 只有有公会的人物，才需要发送消息
			CommonUtil.executeProcedure(new Procedure() {
				
				@Override
				protected boolean process() throws Exception {
					
						// Every role in roleids is checked; roles with no faction are skipped.
						for (long fighterId : battleBean.getRoleids().keySet()) {
							
							FactionInfo factionInfo = FactionUtil.getFactionInfoById(fighterId, true);
							if (null == factionInfo) {
								continue;
							}
							// The message id depends only on the config id, so it is the same for
							// every role; a value of -1 means no message is sent.
							int msgId = getMsgIdByBattleId(battleBean
									.getConfigid());

							if (msgId > 0) {// 发送消息
								String roleName = Properties
										.selectRolename(fighterId);
								Message.psendFamilyMsgNotify(
										factionInfo.getKey(), msgId,
										Message.getStringList(roleName));
							}
							
						}

					return true;
				}
			});
		
		// Returns true whatever happens inside the faction-message procedure.
		return true;
	}

	
	/**
	 * 根据战斗配置id获取消息id
	 * @param battleId
	 * @return
	 */
	private int getMsgIdByBattleId(long battleId){
		// Linear scan of the config map; the first entry whose battle id matches wins, and -1 is
		// returned when the map is missing or nothing matches.
		Map<Integer, SbattleFailedMessage> battleFailedMessages = ConfigManager
				.getInstance().getConf(SbattleFailedMessage.class);
		if (null == battleFailedMessages) {
			return -1;
		}
		for (SbattleFailedMessage battleFailedMessage : battleFailedMessages.values()) {
			if (battleId == battleFailedMessage.getBattleid()) {
				return battleFailedMessage.getMessageid();
			}
		}
		return -1;
	}
	/**
	 * 处理脱离战斗的队员信息
	 * @param fighterIndex
	 * @return
	 * @throws Exception
	 */
	public boolean handleOutBattle(int fighterIndex, int petkey) throws Exception{
		// Default accepts the leaving fighter; subclasses override this to add their own handling.
		return true;
	}
	
	/**
	 * 外部调用战斗gphandler
	 * @param fighterIndex
	 * @param petKey
	 * @return
	 * @throws Exception
	 */
	public final boolean processOutBattle(final int fighterIndex, final int petKey)throws Exception{
		// handleOutBattle runs in its own procedure before removeFighterInfo, so it still sees the
		// fighter in the battle maps.
		boolean handleResult = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return handleOutBattle(fighterIndex, petKey);
			}
		}.call();
		
		// 处理战斗脱离队员的事件
		boolean removeResult = removeFighterInfo(fighterIndex);
    	// Both steps run even when the first fails; the caller sees false if either fails.
    	return handleResult && removeResult;
	}
	
	/**
	 * 对于随机脱离战斗的人，做战后的清理工作
	 * @param fighterIndex
	 * @return
	 */
	private boolean removeFighterInfo(final int fighterIndex){
		// An index with no fighter counts as already cleaned up.
		xbean.Fighter xFighter = battleBean.getFighters().get(fighterIndex);
		if (xFighter == null) {
			return true;
		}
		
		Integer roundResult = battleBean.getRoundresult().get(fighterIndex);
		
		// A role is removed only when bit 0x40 is set in its round result, which the comment below
		// treats as escape.
		if(xFighter.getFightertype() == 1){
			//判断是否逃跑
			if((roundResult & 0x40) != 0){
				long roleId = xFighter.getUniqueid();
				// The role's pet sits at the mapping index; it is handled before the role so it
				// leaves the maps together with its owner.
				xbean.Fighter xPetFighter = battleBean.getFighters().get(BattleField.getMappingIndex(xFighter));
				
				Integer petRoundResult = battleBean.getRoundresult().get(BattleField.getMappingIndex(xFighter));
						
				if(xPetFighter != null)
					handlePetOutBattle(xFighter, xPetFighter.getBattleindex(), petRoundResult);
				
				//处理出战宠物
				if(xFighter.getFightedpets().size() > 0){
					handleFightedpets(xFighter);
				}
				
				//将角色移出战斗，并对角色自身buff进行removeWhileBattleEnd处理
				battleBean.getRoleids().remove(roleId);
				Roleid2battleid.remove(roleId);
				battleBean.getFighters().remove(fighterIndex);
				
				// Buffs are cleared on the runtime fighter object before it is dropped.
				Fighter fighter = battleBean.getFighterobjects().remove(fighterIndex);
				if(fighter != null){
					fighter.getBuffAgent().removeBuffsWhileBattleEndWithSP();
				}
				
				resetFightPet(xFighter);				

			}
		}else if(xFighter.getFightertype() == 2){
			// A pet fighter leaves when any of the bits 0x40, 0x20 or 0x1000 is set.
			if((roundResult & 0x40) != 0 || (roundResult & 0x20) != 0 || (roundResult & 0x1000) != 0){
				//若不存在该类型的fighter则直接返回
				if(!battleBean.getFighters().containsKey(fighterIndex)){
					return true;
				}
				
				// The owner may be absent; handlePetOutBattle then returns without removing the
				// pet.
				xbean.Fighter xRoleFighter = battleBean.getFighters().get(BattleField.getMappingIndex(xFighter));
				handlePetOutBattle(xRoleFighter, fighterIndex, roundResult);
			}
		}else if(xFighter.getFightertype() == 3){
			
			// Type 3 fighters are removed from both maps on any of these bits, with no buff
			// cleanup.
			if( (roundResult & 0x1000) != 0 ||  (roundResult & 0x80) != 0 || (roundResult & 0x40) != 0){
				battleBean.getFighters().remove(fighterIndex);
				battleBean.getFighterobjects().remove(fighterIndex);
			}
		}
		
		return true;
	}
	
	/**
	 * 处理逃跑的宠物
	 * @param roleFighter
	 * @param index 宠物的战斗位置，对应的fighter对象不可以为null
	 * @param roundResult
	 */
	private void handlePetOutBattle(xbean.Fighter roleFighter,int index,
			Integer roundResult) {
		
		// Without an owner nothing is recorded or removed.
		if (roleFighter == null) {
			return;
		}
		
		// The owner's current fight pet key is recorded in fightedpets with the pet's round
		// result, so handleFightedpets later applies the same death checks to it.
		int petKey = PropRole.getPropRole(roleFighter.getUniqueid(), true).getFightpetkey();
		if(petKey > 0){
			roleFighter.getFightedpets().put(petKey, roundResult);
		}
		// Callers must pass an index that has a fighter object, as the method comment requires.
		Fighter petFighter = battleBean.getFighterobjects().get(index);
		petFighter.getBuffAgent().removeBuffsWhileBattleEndWithSP();
		battleBean.getFighters().remove(index);
		battleBean.getFighterobjects().remove(index);
	}
	
	/**
	 * 处理死亡事件，如：队员，宠物死亡时的惩罚
	 * @return
	 */
	protected abstract boolean handleDeath();

	/**
	 * 处理奖励事件，如：奖励金钱，经验等
	 * @return
	 */
	protected abstract boolean handleAward();

	public BattleInfo getBattle() {
		return battleBean;
	}

	/**
	 * Must be called before process or any query, since every method reads battleBean.
	 */
	public void setBattle(BattleInfo battle) {
		this.battleBean = battle;
	}

	public int getResult() {
		return battleBean.getBattleresult();
	}
	
	/**
	 * 恢复宠物的hp和mp， 并发送更新宠物信息的协议
	 * 
	 * @param petInfo
	 * @param roleId
	 */
	protected void fullPetHpMp(PetInfo petInfo,long roleId) {
		
		// A null pet info does nothing.
		if(petInfo != null){
			// Maximum HP and MP are computed through PetImpl, written into the pet info and sent
			// under keys 60 and 70.
			Role pet = new PetImpl(petInfo);
			int petMaxHp = pet.getMaxHp();
			int petMaxMp = pet.getMaxMp();
			petInfo.setHp(petMaxHp);
			petInfo.setMp(petMaxMp);
			
			SRefreshPetData srp = new SRefreshPetData();
			srp.columnid = 1;
			srp.petkey = petInfo.getKey();
			srp.datas.put(60, (float)petMaxHp);
			srp.datas.put(70, (float)petMaxMp);
			// Sent directly through Onlines, unlike the recovery refreshes, which go through
			// psendWhileCommit.
			Onlines.getInstance().send(roleId, srp);
		}
	}

	/**
	 * 获取战斗中的所有宠物fighter
	 * 
	 * @return
	 */
	public List<xbean.Fighter> getAllPetFighters() {
		List<xbean.Fighter> fighters = new ArrayList<xbean.Fighter>();
		final Collection<xbean.Fighter> allFighters = battleBean
				.getFighters().values();
		for (final xbean.Fighter fighter : allFighters) {
			// Type 2 fighters are the ones getAllPetFighters returns as pets.
			if (fighter.getFightertype() == 2) {
				fighters.add(fighter);
			}
		}
		return fighters;
	}
	
	/**
	 * 处理所有宠物的战斗结果<br>
	 * 包括当前出战的宠物和出战过的宠物
	 */
	protected void handlePetFighters() {
		// First pass covers pets still on the field, second pass the pets recorded in each role's
		// fightedpets.
		List<xbean.Fighter> fighters = getAllPetFighters();
		for (xbean.Fighter f : fighters) {
			// Pets without a round result are skipped.
			Integer val = battleBean.getRoundresult().get(
					f.getBattleindex());
			if (val == null)
				continue;
			
			long rid = battleBean.getFighters().get(BattleField.getMappingIndex(f)).getUniqueid();
			// The key handled is the owner's current fight pet, looked up through the owner at the
			// mapping index.
			int fighterPetKey = Properties.selectFightpetkey(rid);
			if (!handleSinglePet(rid, fighterPetKey, val)) {
				
				logger.debug("handle pet failed,pet index:"
						+ f.getBattleindex());
			}
		}
		
		List<xbean.Fighter> roleFighters = getAllRoleFighters();
		for (xbean.Fighter f : roleFighters) {
			
			handleFightedpets(f);
		}
	}
	
	/**
	 * 处理出战宠物
	 * @param xFighter
	 */
	private void handleFightedpets(xbean.Fighter xFighter){
		
		// Each entry pairs a pet key with a round result, such as those handlePetOutBattle
		// records.
		Map<Integer, Integer> petFighters = xFighter.getFightedpets();
		for(Map.Entry<Integer, Integer> petFighter : petFighters.entrySet()){
			int petKey = petFighter.getKey();
			int roundResult = petFighter.getValue();
			long roleid = xFighter.getUniqueid();
			if (!handleSinglePet(roleid, petKey, roundResult)) {
				logger.debug("handle pet failed, pet index:"
						+ xFighter.getBattleindex());
			}
		}
	}

	/**
	 * 处理单个宠物的战斗结果<br>
	 * 宠物处于对应状态时进行惩罚，
	 * 子类宠物惩罚不一致可以重载这个方法
	 * @param roleId 人物编号
	 * @param petKey 宠物编号
	 * @param roundResult 宠物状态
	 */
	protected boolean handleSinglePet(long roleId,int petKey,int roundResult){
		
		long masterid = roleId;
		// A column-1 PetColumn for the owner is built before the key is checked.
		PetColumn petColumn = new PetColumn(masterid, 1, false);
		// Only negative keys fail; key 0 passes to the bit checks.
		if(petKey < 0){
			logger.debug("No fight pet. roleId = "+masterid);
			return false;
		}
		// Any of the bits 0x10, 0x1000 or 0x2000 triggers punishPetDeath; e.g. 0x1010 punishes and
		// 0x40 alone does nothing but still returns true.
		if ((roundResult & 0x10) != 0 || (roundResult & 0x1000) != 0 || (roundResult & 0x2000) != 0) {
			punishPetDeath(petColumn, petKey);
			return true;
		}
      return true;
	}
	
	/**
	 * 处理宠物死亡的惩罚
	 * @param petcol
	 * @param petkey
	 */
	protected void punishPetDeath(PetColumn petcol, int petkey){
		// A key with no pet in the column is ignored.
		Pet pet = petcol.getPet(petkey);
		if(pet == null){
			return;
		}
		// HP and MP are filled first, then the refreshPetInfo hook runs, which does nothing by
		// default.
		fullPetHpMp(pet.getPetInfo(), petcol.roleid);
		
		//对宠物的单项属性进行重新获取，并刷新该修改后的宠物数据
        refreshPetInfo(pet.getPetInfo(), petcol.roleid);
	}

	/**
	 * 忠诚度惩罚
	 * @param petColumn
	 * @param petKey
	 * @param masterId
	 */
	protected void decreaseLoyalty(PetColumn petColumn, int petKey, long masterId){
		
	}
	
	/**
	 * 重新计算并刷新宠物修改后的属性值
	 */
	protected void refreshPetInfo(final PetInfo petInfo, long masterId){
		
	}
	
	/**
	 * 增加每日死亡次数
	 * @param roleid
	 */
	protected void addDeadTimes(long roleid){
		// A missing record is created with count 0 and inserted, then incremented below like an
		// existing one.
		PKdeadtimes deadtimes = Pkdeadtable.get(roleid);
		if(deadtimes == null){
			deadtimes = Pod.newPKdeadtimes();
			deadtimes.setStarttime(System.currentTimeMillis());
			deadtimes.setTimes(0);
			Pkdeadtable.insert(roleid, deadtimes);
		}else{
			//不是同一天则重新计算次数
			if(!TimeUtils.inTheSameDay(deadtimes.getStarttime(), System.currentTimeMillis())){
				// A record from an earlier day restarts at the current time with count 0.
				deadtimes.setStarttime(System.currentTimeMillis());
				deadtimes.setTimes(0);
			}
		}
		// Example: a record from yesterday with count 5 is reset to 0 and ends at 1; a record from
		// today with 5 ends at 6.
		deadtimes.setTimes(deadtimes.getTimes() + 1);
	}

	/**
	 * 获取死亡的人物
	 * @return
	 */
	public List<xbean.Fighter> getDeadRoles() {
		List<xbean.Fighter> deadFighters = new ArrayList<xbean.Fighter>();
		final Collection<xbean.Fighter> allFighters = battleBean
				.getFighters().values();
		for (final xbean.Fighter fighterBean : allFighters) {

			// Round results are looked up by battle index; fighters without one are not counted as
			// dead.
			int fighterIndex = fighterBean.getBattleindex();

			Integer roundResult = battleBean.getRoundresult().get(
					fighterIndex);

			// 如果人物进入死亡状态
			if (1 == fighterBean.getFightertype()
					&& null != roundResult
					&& (roundResult & 0x10) != 0) {
				deadFighters.add(fighterBean);
			}
		}
		return deadFighters;
	}
	
	/**
	 * 获取战斗中胜利的人物
	 * @return
	 */
	public List<xbean.Fighter> getWinRoles() {
		List<xbean.Fighter> winFighters = new ArrayList<xbean.Fighter>();
		
		// A draw has no winners, so the list is empty.
		if(BattleField.BATTLE_DRAW == battleBean.getBattleresult()){
			return winFighters;
		}
		
		boolean hostWin = false;
		// Only BATTLE_WIN makes the host side the winner; any other non-draw result is treated as
		// a guest-side win.
		if(battleBean.getBattleresult() == BattleField.BATTLE_WIN){
			hostWin = true;
		}
		
		final Collection<xbean.Fighter> allFighters = battleBean
				.getFighters().values();
		for (final xbean.Fighter fighterBean : allFighters) {

			int fighterIndex = fighterBean.getBattleindex();

			Integer roundResult = battleBean.getRoundresult().get(
					fighterIndex);

			// 如果人物不在死亡状态
			if (1 == fighterBean.getFightertype()
					&& null != roundResult
					&& (roundResult & 0x10) == 0) {
				
				// Winners are surviving type 1 fighters on the winning side with a round result
				// present.
				if(hostWin && fighterBean.getIshost()){
					winFighters.add(fighterBean);
				}else if(!hostWin && !fighterBean.getIshost()){
					winFighters.add(fighterBean);
				}
			}
		}
		return winFighters;
	}
	
	/**
	 * 返回胜利方的完整人物列表
	 * @return
	 */
	public List<Long> getWinRolesHasNotRunaway() {
		// Dead roles are included, but only roles still in the fighters map, so roles removed
		// after escaping are absent.
		List<Long> winFighters = new ArrayList<Long>();
		
		if(BattleField.BATTLE_DRAW == battleBean.getBattleresult()){
			return winFighters;
		}
		
		boolean hostWin = false;
		if(battleBean.getBattleresult() == BattleField.BATTLE_WIN){
			hostWin = true;
		}
		
		final Collection<xbean.Fighter> allFighters = battleBean
				.getFighters().values();
		for (final xbean.Fighter fighterBean : allFighters) {

			// 包括死亡的人物
			if (1 == fighterBean.getFightertype()) {
				
				if(hostWin && fighterBean.getIshost()){
					winFighters.add(fighterBean.getUniqueid());
				}else if(!hostWin && !fighterBean.getIshost()){
					winFighters.add(fighterBean.getUniqueid());
				}
			}
		}
		return winFighters;
	}
	/**
	 * 返回失败方的完整人物列表
	 * @return
	 */
	public List<Long> getFailRolesHasNotRunaway() {
		List<Long> failFighters = new ArrayList<Long>();
		
		if(BattleField.BATTLE_DRAW == battleBean.getBattleresult()){
			return failFighters;
		}
		
		boolean hostFail = false;
		// Mirror of the winner list: BATTLE_LOSE makes the host side the losers, any other
		// non-draw result the guest side.
		if(battleBean.getBattleresult() == BattleField.BATTLE_LOSE){
			hostFail = true;
		}
		
		final Collection<xbean.Fighter> allFighters = battleBean
				.getFighters().values();
		for (final xbean.Fighter fighterBean : allFighters) {

			// 包括死亡的人物
			if (1 == fighterBean.getFightertype()) {
				
				if(hostFail && fighterBean.getIshost()){
					failFighters.add(fighterBean.getUniqueid());
				}else if(!hostFail && !fighterBean.getIshost()){
					failFighters.add(fighterBean.getUniqueid());
				}
			}
		}
		return failFighters;
	}	
	
	/**
	 * 获取死亡怪物的列表
	 * @return
	 */
	public List<Integer> deadMonsters(){
		List<Integer> deadMonsters = new LinkedList<Integer>();
		// Each dead monster id is converted from long to int through Conv.toInt.
		for(final long monsterId : battleBean.getDeadmonsters()){
			deadMonsters.add(Conv.toInt(monsterId));
		}	
		return deadMonsters;
	}
	
	/**
	 * 获取战斗开始时守方出战的人物列表
	 * @return
	 */
	public List<Long> getGuestIniFighters(){
		
		List<Long> result = new ArrayList<Long>();
		// Reads the start-of-battle fighter map, so roles that left later are still listed;
		// indices above 14 count, e.g. 15 does and 14 does not.
		Collection<xbean.Fighter> fighters = battleBean.getInifighters().values();
		
		for(xbean.Fighter f : fighters){
			if(f.getBattleindex() > 14 &&  f.getFightertype() == 1)
				result.add(f.getUniqueid());
		}
		return result;
	}
	
	/**
	 * Empty hook; subclasses decide whether to use it.
	 */
	public void addEnemys(long rid, List<Long> enemys){
		
	}
	
	/**
	 * 获取战斗中的所有人物fighter(不包括宠物、robot等其他类型的fighter)
	 * 
	 * @return
	 */
	public List<xbean.Fighter> getAllRoleFighters() {
		List<xbean.Fighter> fighters = new ArrayList<xbean.Fighter>();
		final Collection<xbean.Fighter> allFighters = battleBean
				.getFighters().values();
		for (final xbean.Fighter fighter : allFighters) {
			if (fighter.getFightertype() == 1) {
				fighters.add(fighter);
			}
		}
		return fighters;
	}
	
	/**
	 * 判断队长是否存活
	 * @return
	 */
	public boolean isLeaderAlive(boolean isHost){
		// Index 1 is checked for the host side and 15 for the guest side.
		int index = 1;
		if(!isHost){
			index = 15;
		}
		
		Integer val = battleBean.getRoundresult().get(index);
		
		xbean.Fighter fighter  = battleBean.getFighters().get(index);
		
		// Alive means a round result exists without bit 0x10 and the entry at that index is a type
		// 1 fighter.
		if(val != null && (val & 0x10) == 0 && fighter != null && fighter.getFightertype() == 1){
			return true;
		}
		
		return false;
	}
	
	/**
	 * 通知战斗结果
	 */
	protected void notifyBattleEnd(){
		// One BattleEndEvent per role still in roleids; roles removed by removeFighterInfo get
		// none.
		for (long roleid : battleBean.getRoleids().keySet())
			Poster.getPoster().dispatchEvent(new BattleEndEvent(roleid, battleBean));
	}
	
	/**
	 * 将奖励分发给对应的roleids
	 * @param roleids
	 * @param lootid
	 * @param paras 这个参数中会被添加 IsTL : 0 表示普通玩家， 队伍队长是 1
	 * @return
	 */
	protected boolean distributeItemAward(List<Long> roleids, int lootid, Map<String, Object> paras){
		// An empty list distributes nothing and still returns true.
		if(roleids.size() > 0){
			// The first role's team decides the leader for everyone; with no team the leader id
			// stays 0 and every role gets IsTL 0.
			Team team = TeamManager.selectTeamByRoleId(roleids.get(0));
			long leaderid = 0;
			if(team != null)
			  leaderid = team.getTeamLeaderId();
			for(long roleid : roleids){
				// The same map is changed for each role, so after the loop the caller's map holds
				// the last role's IsTL.
				paras.put("IsTL", leaderid == roleid ? 1 : 0);
				AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, lootid, ItemFromEnum.Train_Area_Common)
						.setParas(paras).builder());
			}
		}
		
		return true;
	}
	
	/**
	 * 增加好友度
	 */
	public void addFriendShip(List<Long> roleids){
		
	}
	
	/**
	 * 获取地图等级
	 * @return
	 */
	protected int getMapLv(){
		// Default map level is 0; subclasses can override it.
		return 0;
	}
}
