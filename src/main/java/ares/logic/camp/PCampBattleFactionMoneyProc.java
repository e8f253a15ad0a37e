/*
 * After a camp battle, this procedure takes faction money from factions hostile to the winning
 * leader's faction whose members are on the losing side, and pays the total to the winning
 * faction. process() resolves the winner's faction and its members among the winners, then maps
 * each losing role to its hostile faction key. It locks those faction and role keys, then prices
 * each role by faction position under a per-role grab count limit and sums the amounts per
 * faction. Each faction sum is then checked against that faction's own cap, deducted, and added to
 * the total. Members of both sides are told about caps reached, money lost and money gained.
 */
package ares.logic.camp;

import ares.logic.WorldTime;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionOfficeConfig;
import ares.logic.faction.diplomacy.FactionDiplomacy;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionRelation;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Factions;
import xtable.Locks;
import xtable.Properties2;

/**  
 * 阵营战后敌对帮派资金抢夺处理  
 */
public class PCampBattleFactionMoneyProc extends Procedure {
	
	/**
	 * Role id of the winning leader; it finds the winning faction and is the actor when the winner
	 * is credited.
	 */
	protected long winLeaderId;
	protected List<Long> winFighters; // 胜利阵营所有帮派玩家列表
	protected List<Long> lostFighters; // 战败阵营帮派玩家列表
	
	public PCampBattleFactionMoneyProc(long winLeaderId, List<Long> winFighters, List<Long> lostFighters) {
		this.winLeaderId = winLeaderId;
		this.winFighters = winFighters;
		this.lostFighters = lostFighters;
	}

	@Override
	protected boolean process() throws Exception {
		// A winning leader with no faction ends the procedure at once with false.
		FactionInfo winFaction = FactionUtil.getFactionInfoById(winLeaderId, true);
		if (winFaction == null) {
			return false;
		}
		long winFactionKey = winFaction.getKey();
		// 获取本方帮派的所有roleids
		List<Long> winSameFactionRoleids = getWinSameFactionRoleIds(winFactionKey, winFighters);
		// 取得winfaction的所有敌对帮派
		Map<Long, FactionRelation> antagonizes = FactionDiplomacy
				.getFactionDiplomacy(winFactionKey, true).getAntagonizes();
		// With no hostile factions there is nobody to take money from.
		if (antagonizes.size() <= 0) {
			return false;
		}
		// 从该敌对帮派列表中，取出在战败方列表中有roleid的factionkey
		Map<Long, Long> lostRoleIdFactionKey = getLostRoleFactionKey(antagonizes, lostFighters);
		// Empty when none of the losers belongs to a faction hostile to the winner.
		if (lostRoleIdFactionKey.size() <= 0) {
			return false;
		}
		// 锁胜利方和被pk的敌对帮派
		// 锁factionkey
		Set<Long> lockFactionkeys = new HashSet<Long>();
		lockFactionkeys.add(winFactionKey);
		lockFactionkeys.addAll(lostRoleIdFactionKey.values());
		// Faction locks cover the winner and every hostile faction that will be charged; the set
		// drops duplicate keys when several losers share a faction.
		lock(Lockeys.get(Locks.FACTIONLOCK, lockFactionkeys));
		// 锁roleid
		Set<Long> lockRoleids = new HashSet<Long>();
		lockRoleids.addAll(lostRoleIdFactionKey.keySet());
		// Only losing roles are locked because only their CampRole counters change; winners are
		// only notified.
		lock(Lockeys.get(Locks.ROLELOCK, lockRoleids));
		
		long now = WorldTime.getInstance().getTimeInMillis();
		// 被抢夺次数达上限的roleids
		List<Long> subFMCountMax = new LinkedList<Long>();
		// <敌对帮派factionKey,抢夺宣战pk失败的roleid持有的对应职位的抢夺资金>
		Map<Long, Integer> factionSubFactionMoney = new HashMap<Long, Integer>();
		for (Map.Entry<Long, Long> entry : lostRoleIdFactionKey.entrySet()) {
			long roleid = entry.getKey();
			int roleFactonPos = Properties2.selectFactionpostion(roleid);
			// 按失败方角色的帮派职位取可抢夺资金
			int rolesubfactionmoney = getFactionPositionMoney(roleFactonPos);
			// A zero grab amount for the position skips the role before its grab count is touched.
			if (rolesubfactionmoney == 0) {
				continue;
			}
			CampRole campRole = CampRole.getCampRole(roleid, false);
			// 该角色被抢夺次数达上限
			if (!campRole.addSubFactionMoneyCount()) {
				subFMCountMax.add(roleid);
				continue;
			}
			// 被抢夺成功
			campRole.setLastSubFactionMoneyTime(now);
			long lostFactionKey = entry.getValue();
			Integer subFactionMoney = factionSubFactionMoney.get(lostFactionKey);
			if (null == subFactionMoney) {
				subFactionMoney = 0;
			}
			// 累计该帮派被抢夺的资金量
			subFactionMoney += rolesubfactionmoney;
			// Example: two losers of faction F with grab amounts 100 and 50 leave F mapped to 150.
			factionSubFactionMoney.put(lostFactionKey, subFactionMoney);
		}
		// 存在被抢夺次数达上限的角色时通知双方
		if(subFMCountMax.size()>0){
			String nameStr = getRoleNames(subFMCountMax, 161942);
			Message.psendMsgNotifyWhileCommit(winSameFactionRoleids, 161942, 0, Message.getStringList(nameStr));
			Message.psendMsgNotifyWhileCommit(subFMCountMax, 161943, 0);
		}
		// 遍历累计被pk抢夺的各帮派
		int total = 0;
		//所属帮派被抢夺达上限的失败方roleids
		Set<Long> fmMaxRoleids = new HashSet<Long>();
		//该帮派被抢夺资金次数达上限
		List<Long> subFMMaxFactionIds = new LinkedList<Long>();
		for (Map.Entry<Long, Integer> entry : factionSubFactionMoney.entrySet()) {
			long factionKey = entry.getKey();
			CampFactionColumn campFactionColumn = CampFactionColumn.getCampFactionColumn(factionKey, false);
			// The result drives three cases: -1 skips the faction silently, 0 means its grab cap
			// is already reached, any other value is the amount to deduct.
			int relDel = campFactionColumn.addSubFactionMoney(entry.getValue());
			if (-1 == relDel) {
				continue;
			}
			if (0 == relDel) { // 该帮派被抢夺已达上限
				//通知帮派人全帮抢夺达上限
				subFMMaxFactionIds.add(factionKey);
				fmMaxRoleids.addAll(getRoleids(lostRoleIdFactionKey, factionKey));
				continue;
			}
			//可被抢夺额度内可扣
			campFactionColumn.setLastSubFactionMoneyTime(now);
			//扣除帮派资金，未全额扣除则不计入胜利方所得
			if (relDel != FactionConstruction.getFactionConstruction(factionKey, false)
					.delFactionMoney(relDel, "帮派敌对pk失败扣除", true, false)) {
				// If delFactionMoney returns less than relDel, this faction's losers get no notice
				// and nothing is added to total.
				continue;
			}
			//通知失败方成员帮派资金被扣
			sendMsgSubFactionMoney(factionKey, lostRoleIdFactionKey, relDel);
			total += relDel;
		}
		if(subFMMaxFactionIds.size()>0){
			//通知胜利帮派成员该帮各抢夺资金达上限
			Message.psendMsgNotifyWhileCommit(winSameFactionRoleids, 161940, 0, Message.getStringList(getFactionNames(subFMMaxFactionIds)));
			//通知pk失败帮派抢夺资金次数达上限
			Message.psendMsgNotifyWhileCommit(fmMaxRoleids, 161941, 0, Message.getStringList(getFactionNames(subFMMaxFactionIds)));
		}
		// The winner is credited only with money that was actually deducted from the losing
		// factions.
		if (total > 0) {
			//为胜利帮派增加抢夺到的资金
			int relAdd = FactionConstruction.getFactionConstruction(winFactionKey, false)
					.changeFactionMoney(winLeaderId, total, "帮派敌对pk获得", true, false);
			if (relAdd  > 0) {
				Message.psendMsgNotifyWhileCommit(winSameFactionRoleids, 161939, 0, Message.getStringList(relAdd));
			}
		}
		return true;
	}
	
	/**
	 * 	帮派资金被抢夺后提示给该帮的失败方成员
	 */
	protected void sendMsgSubFactionMoney(long factionkey, Map<Long, Long> lostRoleIdFactionKey, long delFactionMoney) {
		// Only losing roles mapped to the charged faction are notified, and only when a positive
		// amount was taken.
		for(Map.Entry<Long, Long> entry:lostRoleIdFactionKey.entrySet()){
			if(factionkey==entry.getValue() && delFactionMoney>0){
				Message.psendMsgNotifyWhileCommit(entry.getKey(), 161963, 0, Message.getStringList(delFactionMoney));
			}
		}
		
	}

	/**
	 * Keeps only winners whose own faction key matches the winning faction; winners with no
	 * faction are dropped.
	 */
	protected List<Long> getWinSameFactionRoleIds(long winFactionKey, List<Long> wins) {
		List<Long> winFactionKeyRoleids = new LinkedList<Long>();
		for (Long winRoleid : wins) {
			long roleid = winRoleid;
			FactionInfo winFaction = FactionUtil.getFactionInfoById(roleid, true);
			if (winFaction == null) {
				continue;
			}
			if (winFaction.getKey() != winFactionKey) {
				continue;
			}
			winFactionKeyRoleids.add(roleid);
		}
		return winFactionKeyRoleids;
	}
	
	/**
	 * 取出战败方列表中属于敌对帮派的roleid及其factionkey
	 * */
	protected Map<Long, Long> getLostRoleFactionKey(Map<Long, FactionRelation> antagonizes, List<Long> losts) {
		Map<Long, Long> lostRoleIdFactionKeys = new HashMap<Long, Long>();
		for (Long antagonizeKey : antagonizes.keySet()) {
			long key = antagonizeKey;
			for (Long lostRoleId : losts) {
				long rid = lostRoleId;
				FactionInfo ridFaction = FactionUtil.getFactionInfoById(rid, true);
				if (ridFaction == null) {
					continue;
				}
				if (key != ridFaction.getKey()) {
					continue;
				}
				lostRoleIdFactionKeys.put(rid, key);
			}
		} 
		return lostRoleIdFactionKeys;
	}
	
	protected int getFactionPositionMoney(int factionPos) {
		SFactionOfficeConfig conf =ConfigManager.getInstance()
				.getConf(SFactionOfficeConfig.class).get(factionPos);
		if (null == conf) {
			// An unknown position throws, which aborts the whole procedure, not just this role.
			throw new RuntimeException("SFactionOfficeConfig is not exist this factionpos! factionPos:" + factionPos);
		}
		return conf.factionmoneygrab;
	}
	
	/**
	 * Joins the names with "、" and drops the trailing separator. Example: roles A and B give
	 * "A、B", and an empty list gives an empty string.
	 */
	protected String getRoleNames(List<Long> roleids, int msgId) {
		String str = "";
		for(Long roleidObj:roleids){
			long rid = roleidObj;
			String name = AnonyRole.getAnonyRole(rid, true).getRoleName(msgId);
			str += name + "、";
		}
		if(str.length()>0){
			str = str.substring(0, str.length()-1);
		}
		return str;
	}
	
	/**
	 * Joins faction names the same way as getRoleNames, read straight from the Factions table.
	 */
	protected String getFactionNames(List<Long> factionkeys) {
		String str = "";
		for(Long factionKeyObj:factionkeys){
			long fk = factionKeyObj;
			String factionName = Factions.selectFactionname(fk);
			str += factionName + "、";
		}
		if(str.length()>0){
			str = str.substring(0, str.length()-1);
		}
		return str;
	}
	
	/**
	 * Reverse lookup of the role-to-faction map: returns every role whose faction key equals
	 * factionKey.
	 */
	protected List<Long> getRoleids(Map<Long, Long> roleid2Factionid, long factionKey) {
		List<Long> roleIds = new LinkedList<Long>();
		for(Map.Entry<Long, Long> entry:roleid2Factionid.entrySet()){
			if (entry.getValue() == factionKey) {
				roleIds.add(entry.getKey());
			}
		}
		return roleIds;
	}
	
}
