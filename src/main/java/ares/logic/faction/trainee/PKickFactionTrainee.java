/*
 * Removes a trainee from its faction. Contribution is settled first, then the role is taken out of
 * the faction's members and the trainee map, and the master gets a fire message. The remaining
 * members get notices, the role gets a mail with the faction name, a member-count event is
 * dispatched and the online count is refreshed. Finally FactionUtil.roleLeaveFaction runs, and its
 * result decides the procedure's result.
 */
package ares.logic.faction.trainee;

import ares.logic.PropRole;
import ares.logic.event.FactionNumChangeEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.PFreshOnlineRoleNum;
import ares.logic.faction.SFireMember;
import ares.logic.faction.contribute.FactionContributeColumn;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.MessageUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Properties;

public class PKickFactionTrainee extends Procedure {

	private final long roleId;

	public PKickFactionTrainee(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		PropRole role = PropRole.getPropRole(roleId, true);
		long factionKey = role.getFactionKey();
		if (-1 == factionKey)
			return false;
		// 处理帮会贡献
		FactionContributeColumn column = FactionContributeColumn.getFactionContributeColumn(factionKey, false);
		// This runs before the membership check below, so it happens even for a role not found in
		// the member map.
		column.dealWithLeaveFaction(roleId);
		
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, false);
		FactionMemberInfo fmi = factionInfo.getMembers().get(roleId);
		if(null ==fmi)
			return false;
		// Removal comes before the broadcasts, so the member key set used for them no longer holds
		// the kicked role.
		factionInfo.getMembers().remove(roleId);
		
		FactionTraineeMembers traineeMembers = FactionTraineeMembers
				.getFactionTraineeMembers(factionKey, false);
		traineeMembers.getFactionTrainees().remove(roleId);

		SFireMember sFireMember = new SFireMember();
		sFireMember.memberroleid = roleId;
		long masterId = factionInfo.getFactionmaster();
		psendWhileCommit(masterId, sFireMember);
		// One notice uses the stored role name; the others use the name from AnonyRole.
		String roleName = Properties.selectRolename(roleId);
		Message.psendMsgNotifyWhileCommit(masterId, 160793, 0, 
				Arrays.asList(new String[] { AnonyRole.getAnonyRole(roleId, true).getRoleName(160793) }));
		List<String> paras = MessageUtil.getMsgParaList(roleName);
		Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(), 160735, 0, paras);
		Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(), 161660, 0, 
				Arrays.asList(new String[] { AnonyRole.getAnonyRole(roleId, true).getRoleName(161660) }));			
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Message.getStringList(factionInfo.getFactionname()));
		MailManager.getInstance().pSendWhileCommit(roleId, 110, allParams);
		Poster.getPoster().dispatchEvent(
				new FactionNumChangeEvent(roleId, factionInfo.getKey()));
		// The refresh is run through CommonUtil.executeProcedure rather than queued with the
		// commit-time sends.
		CommonUtil.executeProcedure(new PFreshOnlineRoleNum(roleId, false, factionKey));
		if (!FactionUtil.roleLeaveFaction(roleId, factionKey))
			return false;
		return true;
	}

}
