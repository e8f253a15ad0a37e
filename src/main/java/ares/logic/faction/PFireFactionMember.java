/*
 * Removes one member from the master's faction at the master's request. It first checks
 * self-firing, the faction, the steal event, the territory battle, membership and position rank.
 * Then it removes the member, notifies the master and remaining members, logs a faction event and
 * mails the fired role. It also clears trainee and contribution state, posts a member-count event
 * and finally calls roleLeaveFaction. The later notices use the WhileCommit senders, so they go
 * out only if the procedure commits, and roleLeaveFaction can still fail it.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.event.FactionNumChangeEvent;
import ares.logic.event.Poster;
import ares.logic.faction.contribute.FactionContributeColumn;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.trainee.FactionTraineeMembers;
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
import xtable.Properties2;

public class PFireFactionMember extends Procedure {

	private final long masterid;
	private final long memberid;

	public PFireFactionMember(long masterid, long memberid) {
		this.masterid = masterid;
		this.memberid = memberid;
	}

	@Override
	protected boolean process() throws Exception {

		// A role cannot fire itself; this check runs before any data is read.
		if(masterid == memberid){
			Message.sendMsgNotify(masterid,145018,null);
			return false;
		}

		String masterName = PropRole.getPropRole(masterid, true).getName();

		FactionInfo factionInfo = FactionUtil.getFactionInfoById(masterid, false);
		if(factionInfo == null){
			Message.psendMsgNotify(memberid,160685,null);
			return false;
		}

		long factionKey = factionInfo.getKey();

		// Firing is refused while the faction steal event is open or a territory battle runs, and
		// both cases send the same notice 162602.
		if (FactionMoneyStealManager.isOpenFactionSteal()) {
			Message.sendMsgNotify(masterid, 162602, null);
			return false;
		}

		//领地争夺战期间不能剔除帮派成员
		if (TerritoryManager.isRunTime())
		{
			Message.sendMsgNotify(masterid, 162602, null);
			return false;
		}

		if(!factionInfo.getMembers().containsKey(masterid)){
			return false;
		}

		int masterPos = factionInfo.getMembers().get(masterid).getFactionposition();

		if(!factionInfo.getMembers().containsKey(memberid)){
			return false;
		}
		int memberPos = factionInfo.getMembers().get(memberid).getFactionposition();

		// getOutPositionConf gives the lowest member position value the master's position may
		// fire. For example, with a result of 3, members at position 3 or higher can be fired and
		// position 2 is refused with 160708.
		if(FactionOfficeManager.getInstance().getOutPositionConf(masterPos) >  memberPos){
			// 权限不足
			Message.psendMsgNotifyWhileCommit(masterid,160708,null);
			return false;
		}

		FactionMemberInfo fmi = factionInfo.getMembers().get(memberid);

		// Removed before the broadcasts so the member-set notices below reach only the remaining
		// members.
		factionInfo.getMembers().remove(memberid);

		//提示成功
		SFireMember sFireMember = new SFireMember();
		sFireMember.memberroleid = memberid;
		Procedure.psendWhileCommit(masterid, sFireMember);
		//广播帮派成员
		String roleName = Properties.selectRolename(sFireMember.memberroleid);
		// 被唤出帮派式的提示
		Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(), 160736,
				0, Arrays.asList(new String[] { AnonyRole.getAnonyRole(memberid, true).getRoleName(160736), masterName }));

		//添加帮派动态
		FactionEventManager.addFactionEvent(memberid, 4, Arrays.asList(roleName));

		//离开帮派发送邮件
		final int postUid = 7;//查表
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Arrays.asList( new String[] { masterName,factionInfo.getFactionname()}));
		MailManager.getInstance().pSendWhileCommit(memberid, postUid, allParams);

		// fmi was captured before removal, so its position can still be read here.
		if(fmi.getFactionposition() == FactionPositionType.FactionTrainee){
			FactionTraineeMembers traineeMembers = FactionTraineeMembers.getFactionTraineeMembers(factionKey, false);
			traineeMembers.getFactionTrainees().remove(memberid);
		}

		//广播成员人数变化
		Poster.getPoster().dispatchEvent(new FactionNumChangeEvent(memberid, factionKey));

		//刷新人数
		CommonUtil.executeProcedure(new PFreshOnlineRoleNum(memberid, false, factionKey));

		FactionContributeColumn column = FactionContributeColumn.getFactionContributeColumn(factionKey, false);
		column.dealWithLeaveFaction(memberid);

		Message.psendMsgNotifyWhileCommit(masterid,160793, 0, Arrays.asList(new String[]{AnonyRole.getAnonyRole(memberid, true).getRoleName(160793)}));

		List<String> paras = MessageUtil.getMsgParaList(roleName);
		Message.psendMsgNotifyWhileCommit(factionInfo.getMembers().keySet(), 160735, 0, paras);

		//踢人的时候增加帮派的被开除人数
		//只有在LastTimeBattle进行期间才会记录
		if (LastTimeBattleManager.isRunTime())
		{
			// During LastTimeBattle, firing a member whose Weiwang reaches
			// FACTIONPRESTIGE_HIGHERMUMBER adds one to the faction's fire count.
			int num = factionInfo.getFactionfiremembernum();
			if (Properties2.selectWeiwang(memberid) >= EnumerManager.getIntegerValue("FACTIONPRESTIGE_HIGHERMUMBER"))
				factionInfo.setFactionfiremembernum(num+1);
		}

		if(!FactionUtil.roleLeaveFaction(memberid,factionKey)){
			return false;
		}

		return true;
	}
}
