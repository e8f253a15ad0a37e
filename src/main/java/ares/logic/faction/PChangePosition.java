/*
 * Changes one faction member's position at another member's request, handing over leadership when
 * the target position is master. process checks the two role ids, the position, both memberships
 * and the operator's appoint level from FactionOfficeManager before locking both roles. A master
 * handover with a camp change pending needs two requests: the first (istwoReq 0) only sends
 * SChangeMasterPosition for confirmation, and the second cancels the camp change through
 * cancalChangeCamp. Other positions are capped by a count that depends on faction level. Both
 * paths then update the target's member record, Properties2Role, title and trainee entry, and
 * queue notices, messages and mail for commit.
 */
package ares.logic.faction;

import ares.log.Logger;
import ares.logic.Properties2Role;
import ares.logic.RefreshReadPosManager;
import ares.logic.StateCommon;
import ares.logic.camp.FactionCamp;
import ares.logic.faction.trainee.FactionTraineeMembers;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.ChangeCampInfo;
import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Changecamp;
import xtable.Changecampfuture;
import xtable.Locks;
import xtable.Properties;

/**
 * 会长任职
 *
 */
public class PChangePosition extends Procedure {
	private Logger logger=Logger.getLogger(PChangePosition.class);
	
	private final long roleid;
	private final long memberid;
	private final int position;
	private final byte istwoReq; // 0:第一次请求,1:第二次请求;
	
	public PChangePosition(long roleid, long memberid, byte position,byte istwoReq) {
		this.roleid = roleid;
		this.memberid = memberid;
		this.position = position;
		this.istwoReq=istwoReq;
	}
	
	protected boolean process() throws Exception {
		
		// A role may not appoint itself, so notice 145018 is sent and the transaction rolls back.
		if(roleid==memberid)
		{
			Message.psendMsgNotifyWhileRollback(roleid, 145018,null);
			return false;
		}
		
		if (!FactionUtil.validatePosition(position)) {
			return false;
		}

		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, false);
		
		if (factionInfo == null) {
			Message.psendMsgNotifyWhileRollback(roleid, 160685,null);
			return false;
		}
		
		// Both ids go into one set so their role locks are requested in a single call; the
		// self-appointment check above keeps the set at two entries.
		Set<Long> allRoleIDs = new HashSet<>();
		allRoleIDs.add(roleid);
		allRoleIDs.add(memberid);
		// 上锁
		lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs));
		
		// 当前玩家具有任职的权限
		FactionMemberInfo factionMemberOperate=factionInfo.getMembers().get(roleid);
		
		if(null==factionMemberOperate)
		{
			logger.error("当前玩家不在帮众列表里！");
			return false;
		}
		
		// 当前玩家需要任职的人员
		FactionMemberInfo factionMember=factionInfo.getMembers().get(memberid);
		
		if(null==factionMember)
		{
			logger.error("当前玩家不在帮众列表里！");
			return false;
		}
		
		// 当前操作者的任职属性
		int canApp=FactionOfficeManager.getInstance().getAppointPositionConf(factionMemberOperate.getFactionposition());
		
		if(canApp==-1)
		{
			logger.error("SFactionOfficeConfig 不存在Key："+factionMemberOperate.getFactionposition());
			return false;
		}
		
		// 不能任命
		if(canApp==0||canApp>position||canApp>factionMember.getFactionposition())
		{
			Message.psendMsgNotifyWhileRollback(roleid, 160708,null);
			return false;
		}

		// 当前职位相同
		if(factionMember.getFactionposition()==position)
		{
			// The config title of the requested position fills the "already in this position"
			// notice.
			Message.psendMsgNotifyWhileRollback(roleid, 160709,Arrays.asList(ConfigManager.getInstance().getConf(SFactionOfficeConfig.class).get(position).getTitle()));
			return false;
		}
		
		if(position==FactionPositionType.FactionTrainee)
		{
			logger.error("帮派学徒职位是不合法的职位");
			return false;
		}

		long factionKey=factionInfo.getKey();
		
		
		// 空缺的职位数量为0,且提升的玩家为帮派学徒
		if(0==FactionUtil.getLeftMemberPositions(factionKey)&&factionMember.getFactionposition()==FactionPositionType.FactionTrainee){
			Message.psendMsgNotifyWhileRollback(roleid, 161655,null);
			return false;
		}
		
		// 任命为会长
		if(position==FactionPositionType.FactionMaster)
		{
			// The new master must be online, and only the current master may hand over.
			if(!StateCommon.isOnline(memberid))
			{
				Message.psendMsgNotifyWhileRollback(roleid, 160761,null);
				return false;
			}
			
			if(factionInfo.getFactionmaster()!=roleid)
			{
				logger.error("当前操作玩家不是公会会长！");
				return false;
			}
			
			ChangeCampInfo changeCampInfo=Changecamp.get(factionKey);
			
			if(null!=changeCampInfo)
			{
				// 有改投进行中：第一次请求先让会长确认，第二次请求取消改投
				if(istwoReq==0)
				{
					SChangeMasterPosition send=new SChangeMasterPosition();
					send.memberroleid=memberid;
					CommonUtil.sendProtocol(roleid, send);
					return true;
				}
				else if(istwoReq==1)
				{
					cancalChangeCamp(factionKey, factionInfo.getMembers().keySet());
				}
			}
			
			// 原会长降职
			factionMemberOperate.setFactionposition(FactionPositionType.FactionCommon);
			
			Properties2Role properties2=Properties2Role.getPropRole(roleid, false);
			properties2.setFactionPostion(FactionPositionType.FactionCommon);
			

			// 清除定时器
			FactionCamp.removeChangeCampFuture(factionKey);
			FactionCamp.removeChangeCampSuccessFuture(factionKey);
			Changecamp.remove(factionKey);
			Changecampfuture.remove(factionKey);

			// 设定新的帮主
			factionInfo.setFactionmaster(memberid);				

			// 通知改变一下
			SPositionResponse sPositionResponse=new SPositionResponse(roleid, 4);
			Procedure.psendWhileCommit(roleid, sPositionResponse);
			
			// 改变title
			FactionUtil.changeFactionTitleByPosition(roleid, FactionPositionType.FactionMaster, FactionPositionType.FactionCommon);
			
			SPositionResponse sPositionResponse1= new SPositionResponse(roleid, 4);
			Procedure.psendWhileCommit(memberid, sPositionResponse1);
			Procedure.psendWhileCommit(roleid, sPositionResponse1);
			
			
		}
		// 其他职位需检查人数上限
		else{
			// The cap comes from config for this position at the faction's level. With a cap of 2
			// and two holders already, the request is refused.
			int positionNumber =FactionOfficeManager.getInstance().getNumberByPositionConf(position, factionInfo.getFactionlevel());
			if(FactionOfficeManager.getNumberByFactionPosition(factionInfo, position)>=positionNumber)
			{
				// 此职位人数已满
				Message.sendMsgNotify(roleid, 160799,Arrays.asList(FactionOfficeManager.getFactionPositionName(position)));
				return false;
			}
		}
		
		// 如果之前的职位为帮派学徒，则将其从帮派学徒身份中删除
		if(factionMember.getFactionposition()==FactionPositionType.FactionTrainee){
			FactionTraineeMembers traineeMembers=FactionTraineeMembers.getFactionTraineeMembers(factionKey, false);
			traineeMembers.getFactionTrainees().remove(Long.valueOf(memberid));
		}
		
		// 判断改变title
		FactionUtil.changeFactionTitleByPosition(memberid, factionMember.getFactionposition(), position);
		
		// 改变职位
		int oldPosition = factionMember.getFactionposition();
		factionMember.setFactionposition(position);
		
		Properties2Role properties2=Properties2Role.getPropRole(memberid, false);
		properties2.setFactionPostion(position);
		 
		// 通知客户端
		SPositionResponse sPositionResponse=new SPositionResponse(memberid, position);
		Procedure.psendWhileCommit(memberid, sPositionResponse);
		Procedure.psendWhileCommit(roleid, sPositionResponse);
		
		// 提示消息
		Message.psendMsgNotify(roleid, 160762,Arrays.asList(AnonyRole.getAnonyRole(memberid, true).getRoleName(160762),FactionOfficeManager.getFactionPositionName(position)));
		
		// Broadcasts the appointment to every member of the faction, the appointee included.
		Message.psendMsgNotify(factionInfo.getMembers().keySet(), 160795,0,Arrays.asList(AnonyRole.getAnonyRole(memberid, true).getRoleName(160795),FactionOfficeManager.getFactionPositionName(position)));
		
		// 通知被任命者
		Map<Integer, List<String>> allParams=new HashMap<>();
		// Mail template 9 takes parameter group 3: the operator's role name and the new position's
		// name.
		allParams.put(3, Arrays.asList(Properties.selectRolename(roleid),FactionOfficeManager.getFactionPositionName(position)));
		MailManager.getInstance().pSendWhileCommit(memberid,9, allParams);
		
		//如果被任命者之前职位有审批权限，现在职位没有，则通知一次
		if(FactionOfficeManager.acceptAddMemberPositions.contains(oldPosition) && !FactionOfficeManager.acceptAddMemberPositions.contains(position)){
			RefreshReadPosManager.sendReadPosProtocol(memberid, 1, 0);
		}
		
		return true;
	}

	/**
	 * Cancels a pending camp change. It deletes the Changecamp and Changecampfuture rows, stops
	 * the remind-mail, change and success timers, then sends mail template 169 with the operator's
	 * name to every faction member.
	 */
	private void cancalChangeCamp(long factionKey, Set<Long> factionMembers) {
		// 取消掉改派事件
		Changecamp.remove(factionKey);
		Changecampfuture.remove(factionKey);
		FactionCamp.removeChangeCampRemindSendMailFuture(factionKey);
		FactionCamp.removeChangeCampFuture(factionKey);
		FactionCamp.removeChangeCampSuccessFuture(factionKey);
		
		Map<Integer, List<String>> allParams=new HashMap<>();
		allParams.put(3, Message.getStringList(Properties.selectRolename(roleid)));
		FactionUtil.sendFactionMail(factionMembers, 169, allParams);
	}
}
