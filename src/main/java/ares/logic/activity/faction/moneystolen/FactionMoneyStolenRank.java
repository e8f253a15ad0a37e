/*
 * Keeps one faction's per-role attack and defend counts for the money-steal activity, with two
 * ranked role lists stored in the same table record. get loads the record, or creates it when it
 * is missing, and update bumps one count before rebuilding that side's ranking. getProtocol builds
 * the client view from a read-only instance. onActOver mails rank rewards, tells faction members
 * who won them, and reports the faction's money stolen versus money lost.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SInvadereward;
import ares.logic.faction.SStolenFactionRank;
import ares.logic.faction.StolenFactionRankInfo;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.FactionMoneyStolenInfo;
import xbean.FactionMoneyStolenInfos;
import xbean.Pod;

import xtable.Factionmoneystolenrank;
import xtable.Factions;
import xtable.Properties;

public class FactionMoneyStolenRank {
	public static final int RANK_TYPE_ATTACK = 1;
	public static final int RANK_TYPE_DEFEND = 2;
	private long facKey;
	private FactionMoneyStolenInfos xrank;
	private boolean readonly;
	
	private FactionMoneyStolenRank(long fackey, FactionMoneyStolenInfos xrank, boolean readonly){
		this.facKey = fackey;
		this.xrank = xrank;
		this.readonly = readonly;
	}
	
	/**
	 * Read-only access selects the record and, when it is missing, uses a fresh data object that
	 * is never stored. Writable access inserts a new record into the table on first use, so that
	 * later changes persist.
	 */
	public static FactionMoneyStolenRank get(long fackey, boolean readonly){
		FactionMoneyStolenInfos xrank = null;
		if(readonly) xrank = Factionmoneystolenrank.select(fackey);
		else xrank = Factionmoneystolenrank.get(fackey);
		if(xrank==null){
			if(readonly) xrank = Pod.newFactionMoneyStolenInfosData();
			else{
				xrank = Pod.newFactionMoneyStolenInfos();
				Factionmoneystolenrank.insert(fackey, xrank);
			}
		}
		return new FactionMoneyStolenRank(fackey, xrank, readonly);
	}
	
	/**
	 * Adds one to the role's attack count when isInvade is true, or to its defend count otherwise,
	 * and re-sorts only the side that changed.
	 */
	public void update(long roleid, boolean isInvade){
		FactionMoneyStolenInfo info = this.getInfo(roleid);
		if (isInvade) {
			info.setAttack(info.getAttack()+1);
		} else {
			info.setDefend(info.getDefend()+1);
		}
		updateRank(isInvade);
	}
	
	/**
	 * Sorts all entries by the chosen count, highest first, and rebuilds the rank list. It stops
	 * at the first count of zero or less, so roles with no activity on that side are left out of
	 * the list.
	 */
	private void updateRank(boolean isInvade){
		ArrayList<FactionMoneyStolenInfo> list = new ArrayList<FactionMoneyStolenInfo>(xrank.getInfos().values());
		if (isInvade) {
			Comparator<FactionMoneyStolenInfo> c = new Comparator<FactionMoneyStolenInfo>(){

				@Override
				public int compare(FactionMoneyStolenInfo o1, FactionMoneyStolenInfo o2) {
					return o2.getAttack() - o1.getAttack();
				}
			};
			Collections.sort(list, c);
			xrank.getAttackrank().clear();
			for(FactionMoneyStolenInfo info : list){
				if(info.getAttack()<=0) break;
				xrank.getAttackrank().add(info.getRoleid());
			}
		} else {
			Comparator<FactionMoneyStolenInfo> c = new Comparator<FactionMoneyStolenInfo>(){

				@Override
				public int compare(FactionMoneyStolenInfo o1, FactionMoneyStolenInfo o2) {
					return o2.getDefend() - o1.getDefend();
				}
			};
			Collections.sort(list, c);
			xrank.getDefendrank().clear();
			for(FactionMoneyStolenInfo info : list){
				if(info.getDefend()<=0) break;
				xrank.getDefendrank().add(info.getRoleid());
			}
		}
	}
	
	/**
	 * A role that is missing gets a zero entry added to the map; on a read-only instance that
	 * entry goes only into the unsaved data copy.
	 */
	private FactionMoneyStolenInfo getInfo(long roleid){
		FactionMoneyStolenInfo info = xrank.getInfos().get(roleid);
		if(info==null){
			if(readonly) info = Pod.newFactionMoneyStolenInfoData();
			else info = Pod.newFactionMoneyStolenInfo();
			info.setRoleid(roleid);
			xrank.getInfos().put(roleid, info);
		}
		return info;
	}
	
	
	public SStolenFactionRank getProtocol(){
		// Only read-only instances may build the protocol; a writable one throws.
		if(!readonly) throw new RuntimeException();
		SStolenFactionRank send = new SStolenFactionRank();
		FactionConstruction fc = FactionConstruction.getFactionConstruction(facKey, readonly);
		send.lostmoney = fc.getFactionstealedmoney();
		send.stolenmoney = fc.getFactionSteal();
		send.factionlv = Factions.selectFactionlevel(facKey);
		for(long roleid : xrank.getAttackrank()){
			String name = Properties.selectRolename(roleid);
			int score = this.getInfo(roleid).getAttack();
			send.attacks.add(new StolenFactionRankInfo(roleid, name, score));
		}
		for(long roleid : xrank.getDefendrank()){
			String name = Properties.selectRolename(roleid);
			int score = this.getInfo(roleid).getDefend();
			send.defends.add(new StolenFactionRankInfo(roleid, name, score));
		}
		return send;
	}
	
	/**
	 * Reward configs are split by type into rank-to-reward maps, and a later config for the same
	 * rank replaces an earlier one. Ranks start at 1 and are walked in rank-list order. Mailing
	 * stops at the first rank that has no reward or a reward of zero or less. For example, with
	 * rewards set only for ranks 1 and 2, the third attacker gets nothing.
	 */
	public void onActOver(){
		TreeMap<Integer, SInvadereward> confs = ConfigManager.getInstance().getConf(SInvadereward.class);
		Map<Integer, Integer> attconf = new HashMap<Integer, Integer>();
		Map<Integer, Integer> defconf = new HashMap<Integer, Integer>();
		for(SInvadereward conf : confs.values()){
			switch (conf.type) {
			case RANK_TYPE_ATTACK:
				attconf.put(conf.paiming, conf.Reward);
				break;
			case RANK_TYPE_DEFEND:
				defconf.put(conf.paiming, conf.Reward);
				break;
			}
		}
		int index = 0;
		StringBuilder names = new StringBuilder();
		for(long roleid : this.xrank.getAttackrank()){
			index ++;
			Integer award = attconf.get(index);
			if(award == null || award<=0) break;
			names.append(Properties.selectRolename(roleid)).append(",");
			Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
			allParams.put(3, Arrays.asList(new String[]{this.getInfo(roleid).getAttack()+"",index+""}));
			MailManager.getInstance().pSendWhileCommit(roleid, 392, award.intValue(), allParams);
		}
		// Drops the trailing comma so that the names read, for example, "A,B" rather than "A,B,".
		if(names.length()>0){
			names.delete(names.length()-1, names.length());
			Message.sendMsgNotify(FactionUtil.getFactionAllMembers(facKey).keySet(), 162595, 0,Arrays.asList(new String[]{names.toString()}));		
		}
		names = new StringBuilder();
		index = 0;
		for(long roleid : this.xrank.getDefendrank()){
			index ++;
			Integer award = defconf.get(index);
			if(award == null || award <=0)break;
			names.append(Properties.selectRolename(roleid)).append(",");
			Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
			allParams.put(3, Arrays.asList(new String[]{this.getInfo(roleid).getDefend()+"",index+""}));
			MailManager.getInstance().pSendWhileCommit(roleid, 393, award.intValue(), allParams);
		}
		if(names.length()>0){
			names.delete(names.length()-1, names.length());
			Message.sendMsgNotify(FactionUtil.getFactionAllMembers(facKey).keySet(), 162596, 0,Arrays.asList(new String[]{names.toString()}));		
		}
		
		FactionConstruction fc = FactionConstruction.getFactionConstruction(facKey, readonly);
		int lostmoney = fc.getFactionstealedmoney();
		int stolenmoney = fc.getFactionSteal();
		// Nothing is announced when no money moved either way. Otherwise notice 162592 is used
		// when stolen is at least lost (for example 500 against 300), and 162593 when it is less.
		if(lostmoney==stolenmoney && lostmoney == 0) return;
		List<String> param = Message.getStringList(stolenmoney, lostmoney);
		if(stolenmoney >= lostmoney){
			Message.sendMsgNotify(FactionUtil.getFactionAllMembers(facKey).keySet(), 162592, 0,param);
		} else {
			Message.sendMsgNotify(FactionUtil.getFactionAllMembers(facKey).keySet(), 162593, 0,param);
		}
	}
}
