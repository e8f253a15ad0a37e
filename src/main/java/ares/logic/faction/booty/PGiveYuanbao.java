/*
 * Lets the faction master pay yuanbao out of the faction booty to chosen roles. process first
 * rejects a negative amount, then resolves the master's faction key and confirms the caller is
 * that faction's master. It loads the booty record and locks every listed role. For each listed
 * role in the same faction it deducts num from the booty, credits the role through giveYuanbao and
 * records the payment. It ends by sending the remaining booty total to the master in an
 * SRewardSuc.
 */
package ares.logic.faction.booty;

import ares.logic.PropRole;
import ares.logic.faction.Module;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.LockUtil;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class PGiveYuanbao extends Procedure {

	private long masterId;
	private List<Long> rolelist;
	private int num;
	
	public PGiveYuanbao(long masterId,List<Long> rolelist,int num){
		this.masterId = masterId;
		this.rolelist = rolelist;
		this.num = num;
	}
	
	@Override
	protected boolean process() throws Exception {
		// Only negative amounts are rejected; zero passes on to the loop.
		if(num < 0){
			return false;
		}
		Long factionkey = Properties.selectFactionkey(masterId);
		if(factionkey == null || factionkey <= 0){
			return false;
		}
		if(masterId != Factions.get(factionkey).getFactionmaster()){
			Module.logger.error("不是帮主，非法操作  roleId:"+masterId);
			return false;
		}
		FactionBooty factionbooty = FactionBooty.getFactionBooty(factionkey, false);
		if(factionbooty == null){
			return false;
		}
		// All listed roles are locked before any of them is read or credited.
		LockUtil.getInstance().multipleRolesLock(rolelist);
		for(long roleId : rolelist){
			// Roles in another faction are skipped and cost the booty nothing.
			if(!Properties.selectFactionkey(roleId).equals(factionkey)){
				continue;
			}
			// The booty is debited once per eligible role, so three same-faction roles at num 100
			// take 300 in total. A failed debit returns false straight away.
			if(!factionbooty.delFactionBooty(masterId,num)){
				return false;
			}
			if(!giveYuanbao(roleId,num)){
				return false;
			}
			factionbooty.addAccountRecord(roleId, num);
		}
		SRewardSuc suc = new SRewardSuc();
		suc.totalnum = factionbooty.getFactionBooty();
		CommonUtil.sendProtocol(masterId, suc);
		return true;
	}

	public boolean giveYuanbao(long roleId,int num) {
		if(num < 0){
			return false;
		}
		// addYuanbao returns the amount it added; any value other than num counts as failure, and
		// then no mail goes out.
		if(num != PropRole.getPropRole(roleId, false).addYuanbao(num, ItemFromEnum.FACTIONMASTER_GIVE)){
			return false;
		}
		TreeMap<Integer, List<String>> params = new TreeMap<Integer, List<String>>();
		// The mail carries the paid amount as a string under key 3.
		params.put(3, Arrays.asList(String.valueOf(num)));
		MailManager.getInstance().send(roleId, 449, params);
		return true;
	}
}
