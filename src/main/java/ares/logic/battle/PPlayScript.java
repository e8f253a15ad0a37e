/*
 * Runs one battle round as a database procedure. It loads the battle by id and requires phase 1,
 * which the log text calls waiting for operations. It then locks the participants' teams and
 * roles, moves the battle to phase 2 and has BattleScriptProcessor build the round script and
 * client AI actions. From these it computes play time, sends a script copy to each participant,
 * the audience, the replay store and cross-server watchers, removes runaway roles and schedules a
 * FeedbackCheck. The fighter changed-attribute records on the battle bean are consumed per role
 * while copies are built and cleared once everything is sent. The debug helpers write the script,
 * AI actions and timing to the log, and send them as type 6 chat lines to roles whose debug flags
 * ask for them.
 */
package ares.logic.battle;

import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.cross.battle.WatchCrossBattleManager;
import ares.logic.msg.SSendChatMsg;
import ares.logic.util.CommonUtil;
import ares.maplogic.role.GSetRoleBattleInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import xbean.BattleInfo;
import xbean.DebugFlag;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.Xdb;

import xtable.Battle;
import xtable.Debugflag;
import xtable.Locks;
import xtable.Properties;
import xtable.Roleid2teamid;

/**
 * Each instance handles a single round of the battle named by battleId; process() may run at most
 * once per round because it moves the phase away from 1.
 */
public class PPlayScript extends Procedure{

	/**
	 * Key into the Battle table; also used in log and chat text.
	 */
	private final long battleId;
	
	public PPlayScript(long battleId) {
		this.battleId = battleId;
	}
	
	/**
	 * Generates the script and then prints both it and the AI list; printAI runs after generation,
	 * so it sees the same list that process() later times and sends.
	 */
	List<ResultItem> getScript(BattleInfo battleBean, List<AIAction> clientAIActions) {
		List<ResultItem> script = BattleScriptProcessor.getScript(battleBean, clientAIActions);
		printScript(script, battleBean, true);
		printAI(clientAIActions, battleBean);
		return script;
	}
	
	/**
	 * With isDebug true, nothing is built when the logger level value exceeds 10000 (above debug
	 * on log4j's scale). With isDebug false, the dump is always built and logged at error level.
	 */
	public void printScript(List<ResultItem> script, BattleInfo battleBean, boolean isDebug) {
		if (isDebug && BattleField.logger.getLevel().toInt() > 10000) {
			return;
		}
		// Narrows a copy of the participant ids to roles whose debug flag set contains 1; a role
		// with no flag record is dropped. Only these roles receive the chat dump, while the header
		// still names every participant.
		Set<Long> roleIds = new HashSet<Long>();
		roleIds.addAll(battleBean.getRoleids().keySet());
		for (Iterator<Long> it = roleIds.iterator(); it.hasNext();) {
			long roleId = it.next();
			DebugFlag debugflag = Debugflag.get(roleId);
			if (null != debugflag) {
				if (debugflag.getDebugs().contains(1)) {
					continue;
				}
			}
			it.remove();
		}
		StringBuilder scriptInfo = new StringBuilder("\n 角色：");
		for (long roleId : battleBean.getRoleids().keySet()) {
			String name = PropRole.getPropRole(roleId, true).getName();
			scriptInfo.append(name).append(" ; ");
		}
		scriptInfo.append(" 的战斗脚本如下：\n");
		scriptInfo.append("-------------------------第 ").append(battleBean.getRound())
				.append("回合战斗脚本 Begin: --------------------------\n");
		// One-based position of the acting fighter in this round's script, e.g. the third item
		// prints as actor 3.
		int i = 0;
		for (ResultItem item : script) {
			i++;
			scriptInfo.append("********第  ").append(i).append("个出手者脚本:**********: \n");
			scriptInfo.append("---attackerid: ").append(item.execute.attackerid).append("\n");
			scriptInfo.append("---isshanxian: ").append(item.execute.isshanxian).append("\n");
			scriptInfo.append("---passivity: ").append(item.execute.passivity).append("\n");
			// Zero or empty fields are omitted to keep the dump short, while attackerid,
			// isshanxian, passivity, operationid and operationtype are always shown.
			if (item.execute.hpconsume != 0) {
				scriptInfo.append("---hpconsume: ").append(item.execute.hpconsume).append("\n");
			}
			if (item.execute.mpconsume != 0) {
				scriptInfo.append("---mpconsume: ").append(item.execute.mpconsume).append("\n");
			}
			if (item.execute.spconsume != 0) {
				scriptInfo.append("---spconsume: ").append(item.execute.spconsume).append("\n");
			}
			scriptInfo.append("---operationid: ").append(item.execute.operationid).append("\n");
			scriptInfo.append("---operationtype: ").append(item.execute.operationtype).append("\n");
			if (item.execute.demobuffs.size() != 0) {
				scriptInfo.append("---demobuffs: ").append(item.execute.demobuffs).append("\n");
			}
			if (item.newfighter.size() != 0) {
				scriptInfo.append("---newfighters num: ").append(item.newfighter.size()).append("\n");
			}
			if (item.rolechangedattrs.size() != 0) {
				scriptInfo.append("---rolechangedattrs: ").append(item.rolechangedattrs).append("\n");
			}
			if (item.petchangedattrs.size() != 0) {
				scriptInfo.append("---petchangedattrs: ").append(item.petchangedattrs).append("\n");
			}
			scriptInfo.append("======结果列表：======\n");
			for (DemoResult result : item.resultlist) {
				scriptInfo.append("------targetid: ").append(result.targetid).append("\n");
				if (result.hpchange != 0) {
					scriptInfo.append("------hpchange: ").append(result.hpchange).append("\n");
				}
				if (result.uplimithpchange != 0) {
					scriptInfo.append("------uplimithpchange: ").append(result.uplimithpchange).append("\n");
				}
				if (result.mpchange != 0) {
					scriptInfo.append("------mpchange: ").append(result.mpchange).append("\n");
				}
				if (!(result.targetresult == 0)) {
					scriptInfo.append("------targetresult: ").append(result.targetresult).append("\n");
				}
				if (result.returnhurt != 0) {
					scriptInfo.append("------returnhurt: ").append(result.returnhurt).append("\n");
				}
				if (result.attackback != 0) {
					scriptInfo.append("------attackback: ").append(result.attackback).append("\n");
				}
				if (result.stealhp != 0) {
					scriptInfo.append("------stealhp: ").append(result.stealhp).append("\n");
				}
				// Shield values are printed even when zero, unlike the neighbouring fields.
				scriptInfo.append("------hudunhp: ").append(result.hudunhp).append("\n");
				scriptInfo.append("------ophudunhp: ").append(result.ophudunhp).append("\n");
				if (!(result.attackerresult == 0)) {
					scriptInfo.append("------attackerResult: ").append(result.attackerresult).append("\n");
				}
				if (result.attackerulhpchange != 0) {
					scriptInfo.append("------attackerulhpchange: ").append(result.attackerulhpchange).append("\n");
				}
				if (result.protecterid != 0) {
					scriptInfo.append("------protecterID: ").append(result.protecterid).append("\n");
				}
				if (result.protecttype != 0) {
					scriptInfo.append("------protectType: ").append(result.protecttype).append("\n");
				}
				if (result.protecterhpchange != 0) {
					scriptInfo.append("------protecterhpchange: ").append(result.protecterhpchange).append("\n");
				}
				if (!(result.protecterresult == 0)) {
					scriptInfo.append("------protecterresult: ").append(result.protecterresult).append("\n");
				}
				if (result.protecterulhpchange != 0) {
					scriptInfo.append("------protecterulhpchange: ").append(result.protecterulhpchange).append("\n");
				}
				if (result.assisterid != 0) {
					scriptInfo.append("------assisterID: ").append(result.assisterid).append("\n");
				}
				if (result.demobuffs.size() != 0) {
					scriptInfo.append("------addedbuffs: ").append(result.demobuffs).append("\n");
				}
				if (result.demoattrs.size() != 0) {
					scriptInfo.append("------demoattrs: ").append(result.demoattrs).append("\n");
				}
				if (result.otherfighterattrchange.size() != 0) {
					scriptInfo.append("------otherfighterattrchange: ").append(result.otherfighterattrchange).append("\n");
				}
				if (!(result.deadrelive == 0)) {
					scriptInfo.append("------deadrelive: ").append(result.deadrelive).append("\n");
				}
				if (!(result.protecterdeadrelive == 0)) {
					scriptInfo.append("------protecterdeadrelive: ").append(result.protecterdeadrelive).append("\n");
				}
				if (!(result.attackdeadrelive == 0)) {
					scriptInfo.append("------attackdeadrelive: ").append(result.attackdeadrelive).append("\n");
				}
				if (result.deadrelivemp != 0) {
					scriptInfo.append("------deadrelivemp: ").append(result.deadrelivemp).append("\n");
				}
				if (result.protecterdeadrelivemp != 0) {
					scriptInfo.append("------protecterdeadrelivemp: ").append(result.protecterdeadrelivemp).append("\n");
				}
				if (result.attackdeadrelivemp != 0) {
					scriptInfo.append("------attackdeadrelivemp: ").append(result.attackdeadrelivemp).append("\n");
				}
				if (!(result.attackhpchange == 0)) {
					scriptInfo.append("------attackhpchange: ").append(result.attackhpchange).append("\n");
				}
				scriptInfo.append("===========================\n");
			}
			scriptInfo.append("********第  ").append(i).append("个出手者脚本结束**********: \n");
		}
		scriptInfo.append("----------------------第 ").append(battleBean.getRound())
				.append(" 回合战斗脚本 END: ---------------------- \n");

		if (isDebug) {
			BattleField.logger.debug(scriptInfo);
		} else {
			BattleField.logger.error(scriptInfo);
		}

		// Split on newlines so each chat message carries one line of the dump.
		String[] sendScripts = scriptInfo.toString().split("\n");
		for (String sendscript : sendScripts) {
			SSendChatMsg snd = new SSendChatMsg();
			snd.msgtype = 6;
			snd.msg = sendscript;
			psend(roleIds, snd);
		}
	}
	
	/**
	 * Uses the same debug flag 1 filter and level cutoff as printScript. The text goes to the log
	 * only when debug is enabled, but it is sent as chat to flagged roles either way.
	 */
	private void printAI(List<AIAction> aiactions, BattleInfo battle) {
		if (BattleField.logger.getLevel().toInt() > 10000) {
			return;
		}
		Set<Long> roleIds = new HashSet<Long>();
		roleIds.addAll(battle.getRoleids().keySet());
		for (Iterator<Long> it = roleIds.iterator(); it.hasNext();) {
			long roleId = it.next();
			DebugFlag debugflag = Debugflag.get(roleId);
			if (null != debugflag) {
				if (debugflag.getDebugs().contains(1)) {
					continue;
				}
			}
			it.remove();
		}
		if (roleIds.isEmpty() && BattleField.logger.getLevel().toInt() > 10000) {
			return;
		}
		// One block per AI action in list order, bracketed by the round number.
		String aiInfo = "************第 " + battle.getRound() + "回合AI脚本 Begin: ************\n";
		for (AIAction action : aiactions) {
			aiInfo += "*******************************\n";
			aiInfo += "---actionseq: " + action.actionseq + "\n";
			aiInfo += "---actionmoment: " + action.actionmoment + "\n";
			aiInfo += "---actionfighterid: " + action.actionfighterid + "\n";
			aiInfo += "---actionid: " + action.actionid + "\n";
			aiInfo += "*******************************\n";
		}
		aiInfo += "************第 " + battle.getRound() + " 回合AI脚本 END: ************\n";
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug(aiInfo);
		}
		String[] sendScripts = aiInfo.split("\n");
		for (String sendscript : sendScripts) {
			SSendChatMsg snd = new SSendChatMsg();
			snd.msgtype = 6;
			snd.msg = sendscript;
			psend(roleIds, snd);
		}
	}
	
	/**
	 * Builds one shared SSendRoundScript holding every converted item in order, then derives
	 * per-role copies from it.
	 */
	private void sendScriptEveryOne(BattleInfo battleBean, List<ResultItem> script, List<AIAction> aiActions) {
		//全体发送
		Set<Long> sendRoles = new HashSet<Long>();
		sendRoles.addAll(battleBean.getRoleids().keySet());
		SSendRoundScript snd = new SSendRoundScript();
		snd.aiactions.addAll(aiActions);
		
		// 出手者逃跑时，单独给其发送截至当前的脚本
		for (ResultItem item : script) {
			snd.playitem.add(BattleField.convertResultItem2New(item));
			int fighterIndex = item.execute.attackerid;
			if (BattleField.checkRunAway(battleBean, fighterIndex)) {
				long roleId = BattleField.getRoleIdByIndex(battleBean, fighterIndex);
				if (0L != roleId) {
					// Copying also clears this fighter's changed-attribute history, so the role
					// cannot later receive those changes a second time.
					SSendRoundScript scriptCopy = this.copySSendScriptForRole(battleBean, snd, fighterIndex);
					psendWhileCommit(roleId, scriptCopy);
					sendRoles.remove(roleId);
				}
			}
		}

		// Each remaining participant gets its own copy carrying its role and pet attribute changes
		// plus cooldown skills. The copy is built, which clears the history, even for offline
		// roles that are then skipped.
		for (long roleId : sendRoles) {
			// The roleids map links each role id to its fighter index; the value is unboxed here.
			int fighterIndex = battleBean.getRoleids().get(roleId);
			// 为每个角色拷贝单独的脚本，处理血量上下限变动信息
			SSendRoundScript scriptcopy = copySSendScriptForRole(battleBean, snd, fighterIndex);
			scriptcopy.cdskills.putAll(getCDSkills(battleBean, fighterIndex));
			if (battleBean.getOfflineroleids().contains(roleId)) {
				if (BattleField.logger.isDebugEnabled()) {
					BattleField.logger.debug("角色掉线了,没有发送脚本.roleid:" + roleId);
				}
			} else {
				if (BattleField.logger.isDebugEnabled()) {
					BattleField.logger.debug("发送脚本给roleid:" + roleId);
				}
				psendWhileCommit(roleId, scriptcopy);
			}
		}

		// Audience members get the shared script without per-role attribute changes or cooldowns.
		Collection<Long> audiences = battleBean.getAudience().keySet();
		if (audiences.size() > 0) {
			psendWhileCommit(audiences, snd);
		}
		// 保存战报
		BattleReplyManager.saveBattleProtocol(battleBean, snd);
		
		// 向跨服观战者广播战斗消息
		WatchCrossBattleManager.broadcastBattleProtocol(battleBean.getBattleid(), snd);

		// 脚本发送完以后，为掉线的角色直接结束本回合播放
		processTrusteeshipRoles(battleBean);
		// Must come after every copy has been built; it leaves the next round starting with no
		// recorded attribute changes.
		battleBean.getFighterchangedattrs().clear();
		BattleField.logger.debug("发送脚本完成");
	}
	
	/**
	 * Merges the cooldown maps of the role fighter and its paired pet slot. When both hold the
	 * same key, the pet's value wins because it is added second. On any exception the stack trace
	 * is printed and whatever was merged so far is returned.
	 */
	private Map<Integer, Integer> getCDSkills(BattleInfo battleBean, int fighterIndex) {
		Map<Integer, Integer> cdSkills = new HashMap<Integer, Integer>();
		try {
			Fighter fighterRole = battleBean.getFighterobjects().get(fighterIndex);
			if (null != fighterRole) {
				if (CommonUtil.isNotEmpty(fighterRole.getCDSkills())) {
					cdSkills.putAll(fighterRole.getCDSkills());
				}
			}
			// The pet slot index is derived from the role's index; there may be no fighter there,
			// which is handled by the null check.
			int fighterPetIndex = BattleField.getMaybeNotInBattlePetIndex(fighterIndex);
			Fighter fighterPet = battleBean.getFighterobjects().get(fighterPetIndex);
			if (null != fighterPet) {
				if (CommonUtil.isNotEmpty(fighterPet.getCDSkills())) {
					cdSkills.putAll(fighterPet.getCDSkills());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cdSkills;
	}
	
	@Override
	public boolean process() {
		BattleInfo battleBean = Battle.get(battleId);
		if (null == battleBean) {
			return false;
		}
		if (battleBean.getPhase() != 1) {
			BattleField.logger.info(this.getClass() + "executes not on PHASE_WAITOPERATION step! roleids："
					+ battleBean.getRoleids().keySet() + " battlePhase " + battleBean.getPhase()
					+ " battleId " + battleBean.getBattleid());
			return false;
		}

		// get all belongs ids to lock
		Set<Long> teamIds = new HashSet<Long>();
		for (long rid : battleBean.getRoleids().keySet()) {
			Long tid = Roleid2teamid.select(rid);
			if (tid != null)
				teamIds.add(tid);
		}

		lock(Lockeys.get(Locks.TEAMLOCK, teamIds));
		lock(Lockeys.get(Locks.ROLELOCK, battleBean.getRoleids().keySet()));
		BattleField.validFighters(battleBean);

		// Setting phase 2 before generating the script makes another run of this procedure for the
		// same round stop at the phase check.
		battleBean.setPhase(2);
		List<AIAction> clientAIActions = new LinkedList<AIAction>();

		// 获得脚本
		List<ResultItem> scripts = getScript(battleBean, clientAIActions);

		// 计算脚本播放时间
		battleBean.getItemtimelist().clear();
		int scripttime = ScriptTimeCalc.calcScriptTime(scripts, clientAIActions, battleBean.getItemtimelist());

		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("战斗\t" + battleId + "\t的脚本计算完毕");
		}

		logScriptTime(scripttime, battleBean);

		// 保存脚本生成后原始为播放时间
		battleBean.setScriptplaytime(ScriptTimeCalc.getMinScriptTime(scripttime));
		battleBean.setRoundtime(System.currentTimeMillis());
		sendScriptEveryOne(battleBean, scripts, clientAIActions);
		// Runaway roles are taken out here only while the battle result is still BATTLE_NOT_END.
		if (battleBean.getBattleresult() == BattleField.BATTLE_NOT_END) {
			processRunawayRoles(battleBean);
		}
		// 等待客户端反馈信息
		battleBean.setTimeout(Xdb.executor().schedule(
				new FeedbackCheck(battleBean.getBattleid(), battleBean.getRound()),
				ScriptTimeCalc.getMaxScriptTime(scripttime), TimeUnit.MILLISECONDS));
		return true;
	}
	
	/**
	 * Reports the computed script time and per-item times as one chat message, but only to roles
	 * whose debug flags contain 2. It returns without sending if the level cutoff applies or no
	 * role qualifies.
	 */
	private void logScriptTime(int scriptTime, BattleInfo battleBean) {
		if (BattleField.logger.getLevel().toInt() > 10000) {
			return;
		}
		Set<Long> roleIds = new HashSet<Long>();
		roleIds.addAll(battleBean.getRoleids().keySet());
		for (Iterator<Long> it = roleIds.iterator(); it.hasNext();) {
			long roleId = it.next();
			DebugFlag debugFlag = Debugflag.get(roleId);
			if (null != debugFlag) {
				if (debugFlag.getDebugs().contains(2)) {
					continue;
				}
			}
			it.remove();
		}
		if (roleIds.isEmpty())
			return;

		String str = "战斗\t" + battleId + "\t的脚本计算完毕，标准时间" + scriptTime + ", 动作时间 :" + battleBean.getItemtimelist();
		SSendChatMsg snd = new SSendChatMsg();
		snd.msgtype = 6;
		snd.msg = str;
		psend(roleIds, snd);
	}
	
	
	/**
	 * 逃跑成功的角色立即脱离仍在进行的战斗: each end handler, in the order PBattleEnd runs them,
	 * takes the role out with the fight pet Runaway recorded for it; the role is told its battle is
	 * over, as PBattleEnd tells the roles that leave.
	 */
	private void processRunawayRoles(BattleInfo battleBean) {
		// Iterates a snapshot of the fighters so the loop is unaffected if an end handler changes
		// the fighter map. Only fighters of type 1 that checkRunAway reports are handled.
		for (xbean.Fighter fighterBean : new ArrayList<xbean.Fighter>(battleBean.getFighters().values())) {
			if (1 != fighterBean.getFightertype() || !BattleField.checkRunAway(battleBean, fighterBean.getBattleindex())) {
				continue;
			}
			long roleId = fighterBean.getUniqueid();
			// The role's current fight pet key is read once and passed to every handler.
			int petKey = Properties.selectFightpetkey(roleId);
			for (BattleEndHandler handler : new ArrayList<BattleEndHandler>(battleBean.getBattleendhandlers())) {
				// Each handler's failure is logged and skipped, so the remaining handlers and the
				// end messages still run.
				try {
					handler.setBattle(battleBean);
					handler.processOutBattle(fighterBean.getBattleindex(), petKey);
				} catch (Exception e) {
					BattleField.logger.error("逃跑角色脱离战斗出错, roleid=" + roleId + ", battleId=" + battleId, e);
				}
			}
			psendWhileCommit(roleId, new SSendBattleEnd());
			// Sets the role's battle info to 0 once this transaction commits.
			GsClient.pSendWhileCommit(new GSetRoleBattleInfo(roleId, 0));
		}
	}

	/**
	 * For each offline participant, queues a PRoundPLayEnd after commit with an empty list and
	 * both flags true, ending that role's script playback for this round.
	 */
	private void processTrusteeshipRoles(BattleInfo battleBean) {
		for (Map.Entry<Long, Integer> entry : battleBean.getRoleids().entrySet()) {
			long roleId = entry.getKey();
			if (battleBean.getOfflineroleids().contains(roleId)) {
				pexecuteWhileCommit(new PRoundPLayEnd(roleId, new LinkedList<>(), true, true));
			}
		}
	}
	
	/**
	 * Shares the execute, resultlist and newfighter objects with the source items; only the role
	 * and pet changed-attribute maps differ per copy. Changes are looked up by item position, so
	 * attributes recorded for action 2 appear only on copy item 2.
	 */
	private SSendRoundScript copySSendScriptForRole(BattleInfo battleBean, SSendRoundScript send, int fighterIndex) {
		SSendRoundScript copy = new SSendRoundScript();
		copy.aiactions.addAll(send.aiactions);

		ActionChangedAttrs roleActionAttrs = battleBean.getFighterchangedattrs().get(fighterIndex);
		// The pet's attribute record is found through the index mapped from the role's fighter
		// index.
		ActionChangedAttrs petActionAttrs = battleBean.getFighterchangedattrs().get(
				BattleField.getMappingIndex(battleBean, fighterIndex));

		for (int i = 0; i < send.playitem.size(); ++i) {
			NewResultItem resultItem = send.playitem.get(i);
			NewResultItem copyitem = new NewResultItem();
			copyitem.execute = resultItem.execute;
			copyitem.resultlist = resultItem.resultlist;
			copyitem.newfighter = resultItem.newfighter;

			if (null != roleActionAttrs) {
				Map<Integer, Float> changedAttrs = roleActionAttrs.getChangedAttrs().get(i);
				if (null != changedAttrs) {
					copyitem.rolechangedattrs = (HashMap<Integer, Float>) changedAttrs;
				}
			}

			if (null != petActionAttrs) {
				Map<Integer, Float> changedAttrs = petActionAttrs.getChangedAttrs().get(i);
				if (null != changedAttrs) {
					copyitem.petchangedattrs = (HashMap<Integer, Float>) changedAttrs;
				}
			}

			copy.playitem.add(copyitem);
		}
		// 发送完，清空所有历史变动
		if (null != roleActionAttrs) {
			roleActionAttrs.getChangedAttrs().clear();
		}

		if (null != petActionAttrs) {
			petActionAttrs.getChangedAttrs().clear();
		}
		return copy;
	}
	
	/**
	 * Operation types 1 to 11 give 0 and every other type gives 1800.
	 */
	public int getSctiptTime(ResultItem item) {
		switch (item.execute.operationtype) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			return 0;
		default:
			return 1800;
		}

	}
}
