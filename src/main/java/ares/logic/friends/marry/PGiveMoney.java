/*
 * Sends a cash gift from a guest to a member of an active wedding. The amount must be positive and
 * within the configured MIN..MAX range, and the giver must not be part of the target's wedding
 * field. After locking both roles, it checks the giver's gift history for the wedding's order. It
 * then deducts yuanbao from the giver, credits a hundred times that as stone to the receiver, and
 * sends notices and an award. The gift is recorded last.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.friends.SGiveMoney;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Arrays;

import xbean.GiveMoneyInfo;
import xbean.GiveMoneyInfos;
import xbean.MarryOrderInfo;
import xbean.Pod;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

//封红包
public class PGiveMoney extends Procedure{
	private final long roleId;
	private final long toRoleId;
	private final int yuanbao;
	
	public PGiveMoney(long roleId, long toRoleId, int yuanbao){
		this.roleId = roleId;
		this.toRoleId = toRoleId;
		this.yuanbao = yuanbao;
	}
	
	@Override
	protected boolean process() throws Exception {
		// Zero and negative amounts are rejected before either configured bound is read.
		if(yuanbao <= 0){
			return false;
		}
		
		if(yuanbao > EnumerManager.getIntegerValue("MARRY_GIFT_MONEY_MAX")){
			return false;
		}
		
		if(yuanbao < EnumerManager.getIntegerValue(("MARRY_GIFT_MONEY_MIN"))){
			return false;
		}

		MarryContext context = MarryContext.getInstance();
		MarryField field = context.getFieldByRole(toRoleId);
		if(null == field){//找不到对应的婚礼
			return false;
		}
		//婚礼当事人不能封红包
		if(field.inThis(roleId)){
			return false;
		}
		
		Long[] roleIds = new Long[]{roleId, toRoleId};
		// Both roles are locked together before either balance is read or changed; the checks
		// above only read the wedding context.
		lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleIds)));
		
		MarryRole marryRole = MarryRole.getMarryRole(toRoleId, false);
		MarrySys marrySys = MarrySys.getMarrySys(false);
		int order = marryRole.getxMarrayInfo().getOrder();
		MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(order);
		// giveInfos is null when this giver has no record for the order yet; it is passed to
		// canGiveMoney as is.
		GiveMoneyInfos giveInfos = orderInfo.getGivemoneyroleinfos().get(roleId);
		if(!MarryManager.canGiveMoney(giveInfos)){
			Message.psendMsgNotify(roleId, 162193, null);// 不能再赠与了
			return false;
		}
		
		PropRole propRole = PropRole.getPropRole(roleId, false);
		//扣礼金
		if(yuanbao != propRole.delYuanbao(yuanbao, 0, 0, ItemFromEnum.MARRY_GIVEMONEY)){
			return false;
		}
		
		// The rate is fixed at 100 stone per yuanbao, so a gift of 5 yuanbao credits 500 stone.
		int stone = yuanbao * 100;
		PropRole marryPropRole = PropRole.getPropRole(toRoleId, false);
		//加石头
		if(stone != marryPropRole.addStone(stone, ItemFromEnum.Marry_GetMoney, true)){
			return false;
		}
		
		//发个消息提示收到多少石头
		Message.psendMsgNotifyWhileCommit(toRoleId, 162003, 
				Message.getStringList(propRole.getName(), stone));
		//获得喜气值
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, EnumerManager.getIntegerValue("MARRY_GIFT_BONUS"), ItemFromEnum.Marry_GiveMoney_Award).builder());
		
		//世界广播
		if(yuanbao > EnumerManager.getIntegerValue("MARRY_GIFT_MONEY_NOTICE")){
			Message.pbroadcastMsgNotifyWhileCommit(162004, 0,
					Message.getStringList(propRole.getName(), marryRole.getMyName(), marryRole.getOtherName()));
		}
		
		Message.psendMsgNotifyWhileCommit(roleId, 161995);//红包送出
		
		setGiveMoneyInfo(giveInfos, orderInfo);
		
		return true;
	}
	
	/**
	 * Creates the giver's record list on the first gift and appends this gift with its amount,
	 * receiver and world time. If canGiveMoney then refuses further gifts, SGiveMoney is sent to
	 * the giver.
	 */
	private void setGiveMoneyInfo(GiveMoneyInfos giveMoneyInfos, MarryOrderInfo orderInfo){
		if(null == giveMoneyInfos){
			giveMoneyInfos = Pod.newGiveMoneyInfos();
			orderInfo.getGivemoneyroleinfos().put(roleId, giveMoneyInfos);
		}
		GiveMoneyInfo info = Pod.newGiveMoneyInfo();
		info.setMoney(yuanbao);
		info.setToroleid(toRoleId);
		info.setGivetime(WorldTime.getInstance().getTimeInMillis());
		giveMoneyInfos.getInfos().add(info);
		
		if(!MarryManager.canGiveMoney(giveMoneyInfos)){
			//告知前端封礼贺界面不能使用了
			CommonUtil.sendProtocol(roleId, new SGiveMoney());
		}
	}
}
