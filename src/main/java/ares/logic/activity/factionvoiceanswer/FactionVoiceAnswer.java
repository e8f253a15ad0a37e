/*
 * Holds one faction's answer state for the voice quiz in a row of the Factionvoiceanswer table
 * keyed by faction key. receiveMsg appends chat answers while the answer window is open.
 * onOneQuestionEnd scores and clears them, hands out join and lucky-draw awards, and counts each
 * role's lucky draws. onActivityEnd gives the top award to the roles with the highest count.
 * Loading resets the stored data when TimeUtils.canClearAtN allows it for the last answer time.
 */
package ares.logic.activity.factionvoiceanswer;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.FactionUtil;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionMemberInfo;
import xbean.FactionVoiceAnswerInfo;
import xbean.FactionVoiceAnswerInfos;
import xbean.FactionVoiceExtAwardInfo;
import xbean.Pod;

import xtable.Properties;

/**
 * 公会抢答
 */
public class FactionVoiceAnswer {

	private long factionKey;
	private xbean.FactionVoiceAnswerInfos xAnswerInfos;
	
	private FactionVoiceAnswer(long factionKey, FactionVoiceAnswerInfos factionVoiceAnswerInfos){
		this.factionKey = factionKey;
		this.xAnswerInfos = factionVoiceAnswerInfos;
		// When canClearAtN reports the CLEAR_TIME_HOUR boundary for the last answer time, answers
		// and lucky-draw counts are emptied and the current time is stamped as the last answer
		// time.
		if(TimeUtils.canClearAtN(xAnswerInfos.getLastanswertime(), EnumerManager.<Integer>getIntegerValue("CLEAR_TIME_HOUR"), false)){
			xAnswerInfos.getAnswerinfos().clear();
			xAnswerInfos.getExtawardinfos().clear();
			xAnswerInfos.setLastanswertime(WorldTime.getInstance().getTimeInMillis());
		}
	}
	
	/**
	 * readOnly reads with select and, for a missing row, builds a detached data object without
	 * inserting. Otherwise it reads with get and inserts a new record when the row is absent;
	 * callers use this form from inside a Procedure.
	 */
	public static FactionVoiceAnswer getFactionVoiceAnswer(long factionKey, boolean readOnly){
		xbean.FactionVoiceAnswerInfos factionVoiceAnswerInfos;
		if(readOnly){
			factionVoiceAnswerInfos = xtable.Factionvoiceanswer.select(factionKey);
		} else {
			factionVoiceAnswerInfos = xtable.Factionvoiceanswer.get(factionKey);
		}
		if(null == factionVoiceAnswerInfos){
			if(readOnly){
				factionVoiceAnswerInfos = Pod.newFactionVoiceAnswerInfosData();
			} else {
				factionVoiceAnswerInfos = Pod.newFactionVoiceAnswerInfos();
				xtable.Factionvoiceanswer.insert(factionKey, factionVoiceAnswerInfos);
			}
		}
		return new FactionVoiceAnswer(factionKey, factionVoiceAnswerInfos);
	}
	
	
	/**
	 * Appends one record per chat message, so a role that speaks several times has several
	 * records. A null message is stored as an empty string, so isRight never receives null.
	 */
	public void receiveMsg(long roleId, String voice){
		this.xAnswerInfos.setLastanswertime(WorldTime.getInstance().getTimeInMillis());
		xbean.FactionVoiceAnswerInfo factionVoiceAnswerInfo = Pod.newFactionVoiceAnswerInfo();
		factionVoiceAnswerInfo.setRoleid(roleId);
		factionVoiceAnswerInfo.setAnswer(voice == null ? "" : voice);
		this.xAnswerInfos.getAnswerinfos().add(factionVoiceAnswerInfo);
	}
	
	/**
	 * Example: A sends two messages, one containing a listed answer, and B sends one wrong
	 * message. Both get one join award, rightRoleIds is {A}, and only A enters the lucky draw.
	 */
	public void onOneQuestionEnd(){
		Set<Long> joinAwardRoleIds = new HashSet<Long>();
		Set<Long> rightRoleIds = new HashSet<Long>();
		for(FactionVoiceAnswerInfo factionVoiceAnswerInfo : xAnswerInfos.getAnswerinfos()){
			long roleId = factionVoiceAnswerInfo.getRoleid();
			joinAwardRoleIds.add(roleId);
			if(FactionVoiceAnswerManager.isRight(factionVoiceAnswerInfo.getAnswer())){
				rightRoleIds.add(roleId);
			}
		}
		xAnswerInfos.getAnswerinfos().clear();
		for(long roleId : joinAwardRoleIds){
			CommonUtil.executeProcedure(new PFactionVoiceAnswerAward(FactionVoiceAnswerManager.JOINAWARD, roleId));//发送参与奖励
		}
		// With no correct answer, every faction member gets the NPC line FACTIONQA_NPC_SAID3, and
		// no lucky draw or count update happens.
		if(rightRoleIds.isEmpty()){
			Map<Long, FactionMemberInfo> factionAllMembers = FactionUtil.getFactionAllMembers(factionKey);
			int npcid = EnumerManager.<Integer>getIntegerValue("FACTIONQA_NPC_ID");
			String allErrorStr = EnumerManager.<String> getStringValue("FACTIONQA_NPC_SAID3");
			Message.getInstance().sendNpcMsgByType(npcid, allErrorStr, 4, factionAllMembers.keySet(), new ArrayList<>());
			return;
		}
		int extraCount = EnumerManager.<Integer>getIntegerValue("FACTIONQA_EXTRA_AWARD");
		List<Long> extAwardRoleIds = Misc.getRandomList(rightRoleIds, extraCount);//正确回答的人中抽取幸运儿发放额外的奖励
		for(long roleId : extAwardRoleIds){
			CommonUtil.executeProcedure(new PFactionVoiceAnswerAward(FactionVoiceAnswerManager.EXTAWARD, roleId));//发送额外奖励
			// Each lucky draw adds one to the role's count, creating the entry at zero first;
			// these counts decide the top award in onActivityEnd.
			Map<Long, FactionVoiceExtAwardInfo> extawardinfos = xAnswerInfos.getExtawardinfos();
			FactionVoiceExtAwardInfo factionVoiceExtAwardInfo = extawardinfos.get(roleId);
			if(factionVoiceExtAwardInfo == null){
				factionVoiceExtAwardInfo = Pod.newFactionVoiceExtAwardInfo();
				extawardinfos.put(roleId, factionVoiceExtAwardInfo);
			}
			int awardnum = factionVoiceExtAwardInfo.getAwardnum();
			factionVoiceExtAwardInfo.setAwardnum(awardnum + 1);
		}
	}
	
	/**
	 * Collects every role tied at the highest count. For example, A=2, B=3 and C=3 give maxCount 3
	 * and the set {B, C}; if all counts are 0, the set stays empty and nothing is awarded.
	 */
	public void onActivityEnd(){
		Map<Long, FactionVoiceExtAwardInfo> extawardinfos = xAnswerInfos.getExtawardinfos();
		Set<Long> maxExtraRoleId = new HashSet<Long>();//额外奖励拿的最多
		int maxCount = 0;
		for(Map.Entry<Long, FactionVoiceExtAwardInfo> extEntry : extawardinfos.entrySet()){
			int awardnum = extEntry.getValue().getAwardnum();
			if(awardnum == maxCount && awardnum > 0){//加个限制避免同时最大值都是0
				maxExtraRoleId.add(extEntry.getKey());
			}else if(awardnum > maxCount){
				maxCount = awardnum;
				maxExtraRoleId.clear();
				maxExtraRoleId.add(extEntry.getKey());
			}
		}
		xAnswerInfos.getAnswerinfos().clear();
		xAnswerInfos.getExtawardinfos().clear();//清空额外奖励数据
		int masterNum = EnumerManager.<Integer>getIntegerValue("FACTIONQA_MASTER_NUM");
		List<Long> darenAwardRoleId = Misc.getRandomList(maxExtraRoleId, masterNum);//最大值可能有多位，随机选那个吃大奖
		if(darenAwardRoleId.isEmpty()){
			return;
		}
		StringBuffer darenName = new StringBuffer();
		String mutimaster = EnumerManager.<String> getStringValue("FACTIONQA_MUTIMASTER");
		for(long roleId : darenAwardRoleId){
			CommonUtil.executeProcedure(new PFactionVoiceAnswerAward(FactionVoiceAnswerManager.DARENAWARD, roleId));//发达人奖励
			String name = Properties.selectRolename(roleId);
			darenName = darenName.append(name).append(mutimaster);
		}
		// Each name is followed by FACTIONQA_MUTIMASTER; substring drops the final character to
		// remove the trailing separator before the notice goes to all faction members.
		if(CommonUtil.isNotEmpty(darenName.toString())){
			String darenNameStr = darenName.substring(0, darenName.length() - 1);//去掉末尾的分隔符
			Map<Long, FactionMemberInfo> factionAllMembers = FactionUtil.getFactionAllMembers(factionKey);
			Message.sendMsgNotify(factionAllMembers.keySet(), 162741, 0, Message.getStringList(darenNameStr));
		}
	}
}
