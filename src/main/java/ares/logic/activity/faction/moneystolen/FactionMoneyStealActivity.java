/*
 * Runs the scheduled faction money-steal activity. init notifies eligible online roles and handles
 * factions that LastTimeBattleManager does not treat as normal: each gets exp rain in its faction
 * map and a family notice. init then queues a reset of every faction's steal rank, boss rank and
 * shared boss, and finally publishes itself in act. endActivity queues, per faction, rank
 * close-out, boss awards and the ending of battles against a still-living boss, then clears act.
 * onRoleOnline and getEndTime read act, so they report the activity only between init and
 * endActivity.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.EnumerManager;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.exprain.ExpRainManager;
import ares.logic.battle.PBattleEnd;
import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SStolenFactionOpen;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.msg.Message;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.util.CommonUtil;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.FactionCarbonInfo;

import xdb.Procedure;

import xtable.Factionbossrank;
import xtable.Factioncarbon;
import xtable.Factionconstructions;
import xtable.Factionmoneystolenrank;
import xtable.Factions;
import xtable.Shareboss;

public class FactionMoneyStealActivity extends AbstractScheduledActivity{
	/**
	 * Volatile, so the reference written by init and endActivity is seen by threads calling
	 * onRoleOnline and getEndTime.
	 */
	private static volatile FactionMoneyStealActivity act;

	public FactionMoneyStealActivity(int baseid, int id, long startTime, long endTime) {
		super(baseid, id, startTime, endTime);
	}

	@Override
	protected boolean preset(long now) throws Exception {
		return false;
	}
	public static void onRoleOnline(long roleid) {
		if (act != null) {
			CommonUtil.sendProtocol(roleid, new SStolenFactionOpen(act.activityEndTime));
		}
	}

	/**
	 * Returns 0 when no activity is running.
	 */
	public static long getEndTime() {
		if (act == null)
			return 0;
		return act.getActivityEndTime();
	}

	@Override
	protected boolean init() throws Exception {
		// Only online roles that pass checkRoleIsMeetActivity are told here; roles logging in
		// later are told through onRoleOnline.
		Set<Long> activityRoles = getActivityRoles();
		CommonUtil.sendProtocol(activityRoles,new SStolenFactionOpen(activityEndTime));
		List<Long> allFactionKeys = FactionUtil.getAllFactionKeys();
		for (final Long facKey : allFactionKeys) {
			if (!LastTimeBattleManager.isNormalFaction(facKey)) {
				FactionCarbonInfo fac = Factioncarbon.select(facKey);
				// Exp rain starts only when the faction has a positive dynamic faction map id.
				if(fac!=null&&fac.getDynamicmap().getFactionmap()>0L){
					startExpRain(fac.getDynamicmap().getFactionmap(),activityEndTime);
				}
				Message.psendFamilyMsgNotify(facKey, 163430, null);
			}
			// Each faction resets in its own procedure. Zeroing the boss id makes endBossBattles
			// skip the faction until a new boss id is set.
			CommonUtil.executeProcedure(new Procedure() {

				@Override
				protected boolean process() throws Exception {
					Factionmoneystolenrank.remove(facKey);
					Factionbossrank.remove(facKey);
					FactionConstruction construction = FactionConstruction.getFactionConstruction(facKey, false);
					Shareboss.remove(construction.getBossId());
					construction.setBossId(0);
					return true;
				}
			});
		}
		// Set only after every reset has been queued.
		act = this;
		return true;
	}
	public static void startExpRain(final long sceneId,final long endTime){
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Set<Long> sceneIds = new HashSet<>();
				sceneIds.add(sceneId);
				// The scene set holds just the one scene; the exp value comes from the
				// NEUTRALFACTION_STEAL_EXP enum key.
				ExpRainManager.createExpRain(EnumerManager.getIntegerValue(EnumerManager.EnumerKey.NEUTRALFACTION_STEAL_EXP.name()), endTime, sceneIds);
				return true;
			}
		});
	}


	@Override
	protected Set<Long> getActivityRoles() {
		// Copies the online roles before iterating.
		Collection<Role> onlineRoles = new ArrayList<Role>(Onlines.getInstance().getRoles());
		Set<Long> activityRoles = new HashSet<Long>();
		for (Role role : onlineRoles) {
			if (checkRoleIsMeetActivity(role.getRoleid())) {
				activityRoles.add(role.getRoleid());
			}
		}

		return activityRoles;
	}

	@Override
	public boolean checkRoleIsMeetActivity(long roleId) {
		// Eligibility is only this open-level check.
		if(!ActivityOpenLimitUtil.checkOpenLevel(roleId,226)){
            return false;
        }
		return true;
	}

	@Override
	protected boolean stopActivity() {
		return false;
	}

	@Override
	protected boolean endActivity() {
		List<Long> allFactionKeys = FactionUtil.getAllFactionKeys();
		for (final Long facKey : allFactionKeys) {
			CommonUtil.executeProcedure(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					// Both ranks are loaded read-only; sendAward only reads its ranking and sends
					// mail.
					FactionMoneyStolenRank.get(facKey, true).onActOver();
					FactionBossRank rank = FactionBossRank.get(facKey, true);
					rank.sendAward();
					endBossBattles(facKey);
					return true;
				}

				// Skips a faction with no boss or whose boss has no HP left. Otherwise it ends
				// every battle listed in the boss's battles info with PBattleEnd and result -1,
				// then broadcasts the faction name.
				public void endBossBattles(Long facKey) {
					Long bossid = Factionconstructions.selectBossid(facKey);
					if (bossid == null || bossid <= 0)
						return;
					SharehpBoss boss = SharehpBoss.getShareBoss(bossid, true);
					if (boss.getHp() <= 0) {
						return;
					}
					Set<Long> battles = boss.getBattlesinfo().keySet();
					for (Long battleid : battles) {
						CommonUtil.executeProcedure(new PBattleEnd(battleid,-1));
					}
					new PBroadMsg2AttackFaction(facKey, 162655, Arrays.asList(Factions.selectFactionname(facKey))).call();

				}
			});
		}
		// Cleared after the per-faction procedures are queued, not after they finish.
		act = null;
		return true;
	}

}
