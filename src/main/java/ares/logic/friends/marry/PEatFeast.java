/*
 * Validates a request to eat one dish of the current wedding feast. It finds the feast of the role
 * currently marrying in MarryContext and checks that the dish id belongs to it. It then checks a
 * per-dish limit and a per-role limit from EnumerManager against the feast records of that
 * wedding's order. Each failure sends SEatFeast(0) to the requester and returns false.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.friends.SEatFeast;
import ares.logic.msg.Message;

import gnet.link.Onlines;

import xbean.FeastInfo;
import xbean.MarryOrderInfo;
import xbean.Pod;

import xdb.Procedure;

//吃婚礼宴席
public class PEatFeast extends Procedure{
	private final long roleId;
	private final int id;
	
	public PEatFeast(long roleId, int id){
		this.roleId = roleId;
		this.id = id;
	}
	
	@Override
	protected boolean process() throws Exception {
		MarryContext context = MarryContext.getInstance();
		MarryFeast marryFeast = context.getFeastByRoleId(context.getMarringRoleId());
		if(null == marryFeast){
			sendEatFail();// 无此宴席或已消失
			return false;
		}
		if(!marryFeast.checkId(id)){
			sendEatFail();// 该宴席已消失
			return false;
		}
		
		MarrySys marrySys = MarrySys.getMarrySys(false);
		MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(marryFeast.getOrder());
		FeastInfo feastInfo = orderInfo.getFeastinfos().get(id);
		// A missing dish record is created and stored, so later lookups of this id find it with
		// its starting count.
		if(null == feastInfo){
			feastInfo = Pod.newFeastInfo();
			orderInfo.getFeastinfos().put(id, feastInfo);
		}
		
		// A dish counts as finished once its eat count reaches MARRY_FEAST_DISHES; with a limit of
		// 3, a dish already eaten 3 times is refused.
		if(feastInfo.getEatnum() >= EnumerManager.getIntegerValue("MARRY_FEAST_DISHES")){
			Message.psendMsgNotify(roleId, 162089, null);
			sendEatFail();// 本次宴席已被吃完
			return false;
		}
		Integer eatNum = orderInfo.getEatfeastroles().get(roleId);
		// A role with no entry for this order has eaten zero times.
		eatNum = null == eatNum ? 0 : eatNum;
		int max = EnumerManager.getIntegerValue("MARRY_FEAST_TIMES");
		if(eatNum >= max){
			Message.psendMsgNotify(roleId, 162010, Message.getStringList(max));
			sendEatFail();// 已达到可吃次数上限
			return false;
		}
		
		return true;
	}

	private void sendEatFail(){
		Onlines.getInstance().send(roleId, new SEatFeast(0));
	}
}
