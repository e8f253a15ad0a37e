/*
 * Adds a guest role as a common member to the faction the host role belongs to; PVoteResult
 * schedules it for each agreeing teammate after the host's faction exists. process finds the
 * faction through the host, locks both roles, and checks that the guest may join, the host is a
 * member and the faction has room. It then relinks the guest's faction records, stores a member
 * entry, and sends notices, mail and a faction event. Any failed check returns false.
 */
package ares.logic.faction.createfaction;

import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionEventManager;
import ares.logic.faction.FactionPositionType;
import ares.logic.faction.FactionRole;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.LeaveFactionsManager;
import ares.logic.faction.Module;
import ares.logic.faction.SRefreshFactionKey;
import ares.logic.faction.SRefreshFactionType;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;
import xbean.Properties;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

/**
 * 加入帮派
 *
 */
public class PJoinFaction extends Procedure {
	private final long guestroleid;
	private final long hostroleid;
	public PJoinFaction(long guestroleid, long hostroleid) {
		this.guestroleid = guestroleid;
		this.hostroleid = hostroleid;
	}

	@Override
	protected boolean process() throws Exception {
		// The faction is found from the host's role id, so the guest joins whatever faction the
		// host belongs to when this runs. If the host has no faction, the guest is notified and
		// the join stops.
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(hostroleid,false);
		if(factionInfo == null){
			Message.psendMsgNotify(guestroleid, 160692, null);
			return false;
		}
		
		@SuppressWarnings("unchecked")
		Set<Long> allRoleIDs = new HashSet();
		allRoleIDs.add(hostroleid);
		allRoleIDs.add(guestroleid);
		// Locks both roles in one call, after the faction lookup and before any role data is read
		// or changed.
		lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs));

		long factionKey = factionInfo.getKey();
		// 判断是否可以加入帮派
		if (!LeaveFactionsManager.getLeaveFactions(guestroleid, true).checkJoinFaction(factionKey, false)) {
			return false;
		}
		final Map<Long, FactionMemberInfo> factionMenbers = factionInfo.getMembers();
		// The host must still be listed in the faction's member map; otherwise the join is
		// refused.
		if (!factionMenbers.containsKey(hostroleid)) {
			return false;
		}
		// 如果该玩家在发布申请名单中，则删除这个玩家在发布申请名单中的所有记录
		if (factionInfo.getApplicants().containsKey(guestroleid)) {
			factionInfo.getApplicants().remove(guestroleid);
		}
		Properties properties = xtable.Properties.get(guestroleid);
		// 关联帮派
		FactionUtil.removeFromFaction(guestroleid, false);
		FactionUtil.insert2Faction(guestroleid, factionInfo.getKey());
		properties.setFactionkey(factionInfo.getKey());

		FactionRole factionRole = FactionRole.getFactionRole(guestroleid, false);
		factionRole.joinFaction(factionKey);

		FactionMemberInfo fmi = Pod.newFactionMemberInfo();
		// An online guest gets a last online time of 0; an offline guest gets the online time
		// stored in its properties.
		if (StateCommon.isOnline(guestroleid)) {
			fmi.setLastonlinetime(0);
		} else {
			fmi.setLastonlinetime(properties.getOnlinetime());
		}
		fmi.setJointime(WorldTime.getInstance().getTimeInMillis());
		fmi.setFactionposition(FactionPositionType.FactionCommon);
		
		Properties2Role properties2 = Properties2Role.getPropRole(guestroleid, false);
		properties2.setJoinFactionTime(WorldTime.getInstance().getTimeInMillis());
		properties2.setFactionPostion(FactionPositionType.FactionCommon);
		// The capacity limit depends on the faction level. When the counted members already reach
		// it, for example 30 of 30, the host is notified and the join refused.
		int factionMemberMaxNumber = FactionUtil.getFactionMaxMemberSize(factionInfo.getFactionlevel());
		if (factionMemberMaxNumber <= FactionUtil.getFactionOfficeMembers(factionKey).size()) {
			// 该帮派成员人数已经达到此帮派上限
			Message.sendMsgNotify(hostroleid, 160776, null);
			return false;
		}
		// 将帮派成员加入到帮派里面
		factionInfo.getMembers().put(guestroleid, fmi.copy());

		Module.logger.info("PAcceptOrRefuseInvitationProc " + "帮派成员 :"
				+ guestroleid + "faction:" + factionInfo.getFactionname()
				+ "factionKey:" + factionInfo.getKey());

		FactionUtil.addFactionTitleByPosition(guestroleid,
				fmi.getFactionposition());

		SRefreshFactionKey snd = new SRefreshFactionKey();
		snd.factionkey = factionInfo.getKey();
		// 判断该玩家是否在帮派名单里面
		if (!factionInfo.getMembers().containsKey(guestroleid)) {
			return false;
		}
		Procedure.psendWhileCommit(guestroleid, snd);
		CommonUtil.sendProtocol(guestroleid, new SRefreshFactionType(factionInfo.getType()));
		// 将申请记录删除
		FactionUtil.delRoleFromApplist(guestroleid);

		// The join notice goes to every key of the member map, so the newly added guest receives
		// it too. The displayed name comes from the guest's AnonyRole lookup for this message.
		Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(),
				160734, 0, Arrays.asList(AnonyRole.getAnonyRole(guestroleid, true).getRoleName(160734)));

		FactionEventManager.addFactionEvent(guestroleid, 3, Arrays.asList(xtable.Properties.selectRolename(guestroleid)));
		// 通过邮件通知
		Map<Integer, List<String>> allParams = new HashMap<>();
		allParams.put(3, Arrays.asList(factionInfo.getFactionname()));
		MailManager.getInstance().pSendWhileCommit(guestroleid, 6, allParams);
		// Finally refreshes the faction buffs for the guest from the faction's construction
		// record.
		FactionConstruction faConstruction = FactionConstruction.getFactionConstruction(factionKey, true);
		faConstruction.refreshFactionBuff(guestroleid);
		return true;
	}
}
