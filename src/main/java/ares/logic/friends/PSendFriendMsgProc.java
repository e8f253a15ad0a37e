/*
 * Delivers one private chat message from a sender role to a receiver role inside a transaction.
 * process locks both roles, runs the ordered gates in checkCanPrivateChat, filters the text,
 * builds one SFriendMessageToRole with sendFriendMsg, and hands it to receiveRoleMsg (live send,
 * or offline queue plus push) and senderRoleMsg (echo to the sender). It then raises friendliness
 * and writes a log entry. The content and myContent fields are rewritten by the filter in process
 * and read later by receiveRoleMsg, pushMessage and the log, so filtering must come before those
 * calls.
 */
package ares.logic.friends;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.SystemSettingConfig;
import ares.logic.WorldTime;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.avatarframe.AvatarFrameRole;
import ares.logic.item.bubble.BubbleRole;
import ares.logic.msg.ApnsManager;
import ares.logic.msg.Message;
import ares.logic.msg.ShowInfo;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.EncodeBase64;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.StringValidateUtil;
import ares.script.JsEngineFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.script.ScriptException;

import xbean.OfflineMsg;
import xbean.Pod;
import xbean.ShowInfoBean;
import xbean.properties2Info;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class PSendFriendMsgProc extends Procedure {
	
	private final long senderRoleId;
	private long receiverRoleId;
	public String myContent;
	public String content;
	public String checkshiedmsg;
	public LinkedList<ShowInfo> showinfos;
	/**
	 * Only its online check is used, to pick live delivery or offline storage.
	 */
	private OffLineMessageManager manager=OffLineMessageManager.getOffLineMsgManager();
	private int friendMsg;
	public String url;
	public byte voiceTime;
	private int urlType;
	private boolean isSystemMsg;		//是否是GM私聊，如果是，不限制给陌生人发消息的次数
	
	public PSendFriendMsgProc(long senderRoleId, long receiverRoleId,
			String content, String checkshiedmsg,
			LinkedList<ShowInfo> showinfos, int friendMsg ,String url,byte voiceTime,int urlType,boolean isSystemMsg) {
		this.senderRoleId = senderRoleId;
		this.receiverRoleId = receiverRoleId;
		this.content = content;
		this.checkshiedmsg = checkshiedmsg;
		this.showinfos = showinfos;
		this.friendMsg = friendMsg;
		this.url=url;
		this.voiceTime=voiceTime;
		this.urlType=urlType;
		this.isSystemMsg=isSystemMsg;
	}

	/**
	 * 发送方自己看到的内容(myContent)与接收方内容不同
	 * */
	public PSendFriendMsgProc(long senderRoleId, String myContent,long receiverRoleId,
			String content, String checkshiedmsg,
			LinkedList<ShowInfo> showinfos, int friendMsg ) {
		this.senderRoleId = senderRoleId;
		this.myContent = myContent;
		this.receiverRoleId = receiverRoleId;
		this.content = content;
		this.checkshiedmsg = checkshiedmsg;
		this.showinfos = showinfos;
		this.friendMsg = friendMsg;
		this.url="";
		this.voiceTime=Conv.toByte(0);
		this.urlType=0;
		// isSystemMsg is forced true on this path, so checkCanPrivateChat skips the stranger-send
		// quota for it.
		this.isSystemMsg=true;
	}

	/**
	 * 发送信息给好友
	 * */
	@Override
	protected boolean process() throws Exception {
		// Both role locks are taken in one call before any data is read, because the procedure
		// touches the sender's energy and stranger list and the receiver's offline message list.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(new Long[]{senderRoleId,receiverRoleId} )));
		
		if(!checkCanPrivateChat()) {
			return false;
		}
		
		if(CommonUtil.isNotEmpty(myContent)) {
			// Only the category 15 result replaces the text; the category 7 call's return value is
			// discarded, so it leaves myContent unchanged here.
			myContent = StringValidateUtil.checkAndReplaceIllegalWord(this.senderRoleId, 15, myContent);
			StringValidateUtil.checkAndReplaceIllegalWord(this.senderRoleId, 7, myContent);
		}
		
		content=StringValidateUtil.checkAndReplaceIllegalWord(this.senderRoleId, 15, content);
		StringValidateUtil.checkAndReplaceIllegalWord(this.senderRoleId, 7, content);
		
		FriendRole receiverFriendRole = FriendRole.getFriendRole(this.receiverRoleId, false);
		boolean frend=receiverFriendRole.isMyFriend(senderRoleId);
		long curTime = WorldTime.getInstance().getTimeInMillis();
		PropRole role=PropRole.getPropRole(senderRoleId, false);
		PropRole receiverRole = PropRole.getPropRole(receiverRoleId, false);
		// Built once from the filtered content and shared by receiver delivery and the default
		// sender echo.
		SFriendMessageToRole msg = sendFriendMsg(frend,role,curTime,false);
		
		// If the receiver has blacklisted the sender, nothing is delivered or charged, but control
		// still reaches the sender echo and the log below.
		if(!receiverFriendRole.isBlack(senderRoleId)){
			FriendRole senderFriendRole = FriendRole.getFriendRole(senderRoleId, false);
			if(!senderFriendRole.isFans(receiverRoleId)){
				
				ParseStringExpression engine = JsEngineFactory.createParseEngine();
				Map<String ,Object> para = new HashMap<>();
				para.put("Lv", Properties.selectLevel(senderRoleId));
				int consumeEnergy = 0;
				try {
					// The formula is evaluated with Lv set to the sender's level and floored, so a
					// result of 12.7 costs 12. If the script throws, the cost stays 0 and the
					// check below passes with nothing deducted.
					consumeEnergy = Conv.toInt(Math.floor(engine.ParseStr(
							EnumerManager.getStringValue("PRIVATECHAT_CONSUME_NUM"), para).doubleValue()));
				} catch (ScriptException e1) {
					e1.printStackTrace();
				}
			
				// Any return from delEnergy other than the full cost aborts with notice 161503
				// before anything is delivered.
				if (consumeEnergy != role.delEnergy(consumeEnergy, ItemFromEnum.STRANGER_CHAT_CONSUME, false)) {
					Message.psendMsgNotify(senderRoleId, 161503, Message.getStringList(consumeEnergy));
					return false;
				}
				
				receiveRoleMsg( receiverFriendRole, curTime, msg);
			}else{
				receiveRoleMsg( receiverFriendRole, curTime, msg);
			}
		}

		senderRoleMsg(frend, role,curTime,msg);

		if(frend) {
			FriendsManager.addFriendLevelByFriendMsg(this.senderRoleId, this.receiverRoleId);  //添加友好度
		}
		
	    //记录私聊日志
		Map<String, Object> param = new HashMap<>();
		LogUtil.putSRoleBasicParams(role, param);
		LogUtil.putDRoleBasicParams(receiverRole, param);
		// The log stores the filtered content Base64-encoded from its default-charset bytes.
		param.put("msg", new String(EncodeBase64.transform(this.content.getBytes())));
		LogManager.getInstance().doLogWhileCommit(141, param);
		return true;
	}

	/**
	 * Gates run in a fixed order and the first failure returns false. The missing-receiver,
	 * shield-list and voice-time failures send no notice.
	 */
	private boolean checkCanPrivateChat() {
		if (senderRoleId == receiverRoleId) {//无法给自己发消息
			MessageSender.sendMessageToRole(senderRoleId, 140643, null);
			return false;
		}
		
		//私聊规则
		int level = Properties.selectLevel(senderRoleId);
		// Integer division truncates, so a stored total of 1999 becomes 19.
		int chargeTotalRmb = StatisticUtil.getChargeTotalRmb(senderRoleId)/100;			//RMB
		int limitLv = EnumerManager.getIntegerValue("PRIVATE_CHAT_LEVEL_LINIT");
		int limitRmb = EnumerManager.getIntegerValue("PRIVATE_CHAT_RECHARGE_LINIT");
		
		// Chat is refused only when both limits are missed. For example, a level below the limit
		// still passes if the recharge total reaches limitRmb.
		if( level < limitLv && chargeTotalRmb < limitRmb ) {
			Message.sendMsgNotify(senderRoleId, 163677, Message.getStringList(limitRmb,limitLv));
			return false;
		}
		
		//1、对方是否存在
		PropRole receiverRole=PropRole.getPropRole(receiverRoleId, false);
		if(receiverRole==null){
			return false;
		}
		//2、检查是否在屏蔽列表里面
		properties2Info pro2Role = Properties2Role.getPropRole(senderRoleId, false).getProperties();
		// The shield map belongs to the sender, so this blocks chats to roles the sender has
		// shielded.
		if(pro2Role.getShieldchattomemap().containsKey(receiverRoleId)){
			return false;
		}
		
		FriendRole receiverFriendRole = FriendRole.getFriendRole(this.receiverRoleId, false);
		// Friendship here means the receiver's friend list contains the sender.
		boolean frend=receiverFriendRole.getMyFriends().containsKey(senderRoleId);		//好友关系
		
		//3、 检查防打扰功能是否开启
		if(!frend && ( SystemSettingConfig.checkRoleSetting(receiverRoleId, 3)>0)){
			Message.sendMsgNotify(senderRoleId, 140203, 
					Message.getStringList(AnonyRole.getAnonyRole(receiverRoleId, true).getRoleName(140203)));
            return false;
        }
		
		//4、是否是黑名单
		FriendRole senderFriendRole = FriendRole.getFriendRole(this.senderRoleId, false);
		if (senderFriendRole.getBlcakList().containsKey(receiverRoleId)) {
			Message.sendMsgNotify(senderRoleId, 162287, null);
			return false;
		}
		
		//5、GM私聊不限制次数
		if(!frend && !this.isSystemMsg) {
			Properties2Role properties2Role = Properties2Role.getPropRole(senderRoleId, false);
			// The allowed number of distinct strangers comes from getStrangerNumOfSendMsg, which
			// is at least 1.
			if (!properties2Role.canSendMsgToStranger(receiverRoleId, getStrangerNumOfSendMsg())) {
				Message.psendMsgNotify(senderRoleId, 161482, null);
				return false;
			}
			properties2Role.addToStrangersOfSendMsg(receiverRoleId);
		}

		//6、语音时长校验
		if( !Message.checkVoiceTime(this.voiceTime) ) {
			return false;
		}
		
		return true;
	}

	/**
	 * When a separate myContent is set, a second message is built so the sender sees their own
	 * text. Otherwise the shared message is echoed.
	 */
	private void senderRoleMsg(boolean frend, final PropRole role, long curTime, SFriendMessageToRole msg) {
		if(CommonUtil.isNotEmpty(this.myContent)) {
			SFriendMessageToRole myMsg = sendFriendMsg(frend,role,curTime,true);
			CommonUtil.sendProtocol(senderRoleId, myMsg);
		} else {
			CommonUtil.sendProtocol(senderRoleId, msg);
		}
	}

	/**
	 * An online receiver gets the message when the transaction commits. An offline one gets a push
	 * attempt and a stored OfflineMsg copied from the fields.
	 */
	private void receiveRoleMsg(FriendRole receiverFriendRole, long curTime, SFriendMessageToRole msg) {
	    if(manager.isOnline(this.receiverRoleId)){
	    	Procedure.psendWhileCommit(receiverRoleId, msg);
	    }
	    else {
	    	pushMessage();  //离线消息推送
			OfflineMsg ofm = Pod.newOfflineMsg();
			ofm.setContent(content);
			ofm.setRoleid(senderRoleId);
			ofm.setCheckshiedmsg(checkshiedmsg);
			ofm.setSendtime(curTime);
			ofm.setUrl(url);
			ofm.setVoicetime(Conv.toInt(voiceTime));
			ofm.setUrltype(urlType);
			for (ShowInfo info : showinfos) {
				long thisKey = 0;
				try{
					// A thisid that is not numeric leaves the stored key at 0.
					thisKey = Long.parseLong(info.thisid);
				}catch(Exception ex){
					// 无法解析时保持为0
				}
				ShowInfoBean sif = Pod.newShowInfoBean();
				sif.setCounterid(info.counterid);
				sif.setRoleid(info.roleid);
				sif.setShopid(info.shopid);
				sif.setShowtype(info.showtype);
				sif.setThiskey(thisKey);
				sif.setBaseid(info.baseid);
				ofm.getShowinfos().add(sif);
			}
			
			receiverFriendRole.getOfflinemsglist().add(ofm);
			
			// After each add, a list of 21 drops its oldest entry at index 0, keeping the newest
			// 20.
			if(receiverFriendRole.getOfflinemsglist() .size()> 20){
			    receiverFriendRole.getOfflinemsglist().remove(0);
			}
	    }
	}
	
	/**
	 * isMycontent picks myContent or content. Any nonzero friendMsg is sent as 1, and msgtype is
	 * fixed at 15.
	 */
	private SFriendMessageToRole sendFriendMsg(boolean frend,PropRole role,long curTime,boolean isMycontent){
		SFriendMessageToRole msg = new SFriendMessageToRole();
		msg.isfriend = frend?Conv.toByte(1):Conv.toByte(0);
		msg.roleid =senderRoleId;
		msg.receiverroleid = receiverRoleId;
		msg.time=curTime;
		msg.camp= role.getCamp();
		msg.content=isMycontent?myContent:content;
		msg.rolelevel=Conv.toShort(role.getLevel());
		msg.rolename=role.getName();
		msg.school=role.getSchool();
		msg.shape=role.getShape();
		msg.msgtype=15;
		msg.friendmsg = (friendMsg==0)?Conv.toByte(0):Conv.toByte(1);
		msg.showinfos = showinfos;
		msg.checkshiedmsg=checkshiedmsg;
		
		msg.url=url;
		msg.voicetime=voiceTime;
		msg.urltype=urlType;
		msg.titleid=role.getTitleID();
		msg.frameid=AvatarFrameRole.getAvatarFrameRole(senderRoleId, false).getUsingFrame();
		msg.bubble=BubbleRole.getBubbleRole(senderRoleId, false).getUsingBubble();
		return msg;
	}
	
	//离线消息推送
	private void pushMessage() {
		//是否静音
		if( SystemSettingConfig.checkRoleSetting(receiverRoleId, 10)==0 ) {
			// A value of 0 for the receiver's setting 10 skips the push entirely.
			return;
		}
		
		//是否是屏蔽渠道
		String channel = Properties.selectChannel(receiverRoleId);
		// The config value is a semicolon-separated list of channels, matched exactly.
		List<String> prohibitChannels = Arrays.asList(EnumerManager.getStringValue("PROHIBIT_TUISONG_CHANNEL").split(";"));
		if( prohibitChannels.contains(channel) ) {
			return;
		}
		
		// Branches are tried in order: show infos first, then voice (url, voiceTime > 0, urlType 1
		// and non-empty content), then image (url, voiceTime 0, urlType 2), else text. For
		// example, urlType 1 with empty content falls to the text branch, and nothing is pushed
		// because urlType is not 0.
		String pushContent = Properties.selectRolename(senderRoleId) + "：";
		if (!CommonUtil.isEmpty(showinfos)) {
			pushContent += EnumerManager.getStringValue("TUISONG_SILIAO_XINXI");
			ApnsManager.pushTo(receiverRoleId, EnumerManager.getStringValue("TUISONG_BIAOTI_NAME"), pushContent);
		} else if (!CommonUtil.isEmpty(url) && voiceTime > 0 && urlType == 1 && !CommonUtil.isEmpty(content)) {
			pushContent += EnumerManager.getStringValue("TUISONG_SILIAO_YUYIN");
			ApnsManager.pushTo(receiverRoleId, EnumerManager.getStringValue("TUISONG_BIAOTI_NAME"), pushContent);
		} else if(!CommonUtil.isEmpty(url) && voiceTime == 0 && urlType == 2){
			pushContent += EnumerManager.getStringValue("TUISONG_SILIAO_TUPIAN");
			ApnsManager.pushTo(receiverRoleId, EnumerManager.getStringValue("TUISONG_BIAOTI_NAME"), pushContent);
		} else {
			pushContent += content;
			if(urlType == 0)	{ // 文字消息推送
				ApnsManager.pushTo(receiverRoleId, EnumerManager.getStringValue("TUISONG_BIAOTI_NAME"), pushContent);
			}
		}

	}
	
	/**
	 * Evaluates the MESSAGE_AD_LIMIT formula with the sender's level. A script failure or a result
	 * of 0 or less yields 1, so at least one stranger is always allowed.
	 */
	private int getStrangerNumOfSendMsg() {
		String formula = EnumerManager.getStringValue("MESSAGE_AD_LIMIT");
		int num=0;
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		Map<String ,Object> paras=new HashMap<>();
		paras.put("Lv", Properties.selectLevel(senderRoleId));
		try {
			num=engine.ParseStr(formula, paras).intValue();
		} catch (ScriptException e) {
			e.printStackTrace();
		}
		if(num<=0){num=1;}
		return num;
	}
	
}
