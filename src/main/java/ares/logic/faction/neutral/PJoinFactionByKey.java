/*
 * Moves a role into any existing faction, provided the role's level is at least the configured
 * minimum. The role is first removed from its current faction and then inserted into the new one.
 * The code then updates the role's properties, its FactionRole and a new member record at the
 * common position, resets weiwang and grants a title. Finally it notifies the client and the
 * faction, clears the role's join applications, logs a faction event, mails the role, counts the
 * open-service activity, updates the login count and dispatches join and member-count events.
 */
package ares.logic.faction.neutral;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.event.FactionNumChangeEvent;
import ares.logic.event.JoinFactionEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionEventManager;
import ares.logic.faction.FactionPositionType;
import ares.logic.faction.FactionRole;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SRefreshFactionKey;
import ares.logic.faction.SRefreshFactionType;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.title.STitleConfig;
import ares.logic.title.Title;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;
import xbean.Properties;

import xdb.Procedure;

import xtable.Factions;

/**
 * 此过程可加入任何帮派
 * 
 */
public class PJoinFactionByKey extends Procedure {
	
	private final long roleid;
	private final long factionkey;
	
	public PJoinFactionByKey(long guestroleid, long factionkey) {
		this.roleid = guestroleid;
		this.factionkey = factionkey;
	}
	
	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo = Factions.get(factionkey);
		if (factionInfo == null) {
			// 帮派不存在
			return false;
		}
		// 检测等级是否足够
		int minLevelLimit = EnumerManager.getIntegerValue("NEUTRALFACTION_JOIN_LEVEL");
		Properties properties = xtable.Properties.get(roleid);
		// A role below the level limit is told the limit and the procedure stops before changing
		// any data.
		if (properties.getLevel() < minLevelLimit) {
			Message.sendMsgNotify(roleid, 160741, Message.getStringList(minLevelLimit));
			return false;
		}
		
		// Removal from the previous faction comes first. Every later step writes data for the new
		// faction only.
		FactionUtil.removeFromFaction(roleid, false);
		
		FactionUtil.insert2Faction(roleid, factionInfo.getKey());
		
		properties.setFactionkey(factionInfo.getKey());
		
		FactionRole factionRole = FactionRole.getFactionRole(roleid, false);
		factionRole.joinFaction(factionkey);
		// 增加成员信息
		FactionMemberInfo fmi = Pod.newFactionMemberInfo();
		// An online role gets a last-online time of 0. An offline role gets the online time from
		// its properties.
		if(StateCommon.isOnline(roleid)){
			fmi.setLastonlinetime(0L);
		}else{
			fmi.setLastonlinetime(properties.getOnlinetime());
		}
		fmi.setJointime(WorldTime.getInstance().getTimeInMillis());
		// The common position is written both to the member record and to Properties2Role.
		fmi.setFactionposition(FactionPositionType.FactionCommon);
		Properties2Role properties2 = Properties2Role.getPropRole(roleid, false);
		properties2.setJoinFactionTime(WorldTime.getInstance().getTimeInMillis());
		properties2.setFactionPostion(FactionPositionType.FactionCommon);
		// The member is added here, before the notice below, so the joining role is included in
		// the members that notice is sent to.
		factionInfo.getMembers().put(roleid, fmi);
		// 重置威望
		properties2.getProperties().setWeiwang(0);
		
		// 添加称号
		if(LastTimeBattleManager.isZhongLiFaction(factionkey)){
			addFactionTitle();	
		}else{
			FactionUtil.addFactionTitleByPosition(roleid, fmi.getFactionposition());
		}
		
		// 通知客户端的变化
		SRefreshFactionKey snd = new SRefreshFactionKey();
		snd.factionkey = factionkey;
		// The new faction key is sent with psendWhileCommit, and the faction type is sent
		// separately right after.
		Procedure.psendWhileCommit(roleid, snd);
		CommonUtil.sendProtocol(roleid, new SRefreshFactionType(factionInfo.getType()));
		// 清空入帮申请
		FactionUtil.delRoleFromApplist(roleid);
		// 通知所有人
		Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(), 160734, 0, Arrays.asList(AnonyRole.getAnonyRole(roleid, false).getRoleName(160734)));
		FactionEventManager.addFactionEvent(roleid, 3, Arrays.asList(xtable.Properties.selectRolename(roleid)));
		// 邮件
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Arrays.asList(factionInfo.getFactionname()));
		// Mail 6 carries the faction name in parameter slot 3.
		MailManager.getInstance().pSendWhileCommit(roleid, 6, allParams);

		// 新服活动计数
		OpenServiceRole.getInstance(roleid, false).countActivity(TaskEnum.OPEN_SERVICE_JOINFACTION, 1);
		
		FactionUtil.updateLoginNum(roleid, WorldTime.getInstance().getTimeInMillis());
		Poster.getPoster().dispatchEvent(new JoinFactionEvent(roleid));
		// Both events are dispatched after all data changes, with the new faction key attached to
		// the count-change event.
		Poster.getPoster().dispatchEvent(new FactionNumChangeEvent(roleid, factionkey));
		return true;
	}
	
	/**
	 * The title is granted only when title 237 exists in config and the role does not already have
	 * it. When roleHasTitleType returns -2, the role gets message 160629 instead. Otherwise title
	 * 237 is added with -1 and then switched on.
	 */
	private void addFactionTitle() {
		Title title = new Title(roleid, false);
		Map<Integer, STitleConfig> titleConfigs = ConfigManager.getInstance().getConf(STitleConfig.class);
		STitleConfig titleConfig = titleConfigs.get(237);
		if (titleConfig != null && !title.roleHasTitle(237)) {
			if (-2 == title.roleHasTitleType(237)) {
				Message.psendMsgNotify(roleid, 160629, null);
			} else {
				title.addTitle(237, titleConfig.getTitlename(), -1, true);
				// 激活称号
				title.onTitle(237);
			}
		}
	}
	
}
