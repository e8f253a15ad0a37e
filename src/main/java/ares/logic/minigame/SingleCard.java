/*
 * Consumes a code on first redemption: it registers the code in the "cdkey" unique-name space and
 * removes it from cardids, so no role can use it again.
 */
package ares.logic.minigame;

import ares.logic.msg.Message;

import xbean.Freshcards;

import xdb.util.UniqName;

/**
 *每个编号唯一代表一种类型激活码(在回收时间内只允许使用一次)
 */
public class SingleCard extends FreshCardTemp {
	
	public SingleCard(long roleid, String cardNumber, int userid, Freshcards freshcards) {
		super(roleid, cardNumber, userid, freshcards);
	}

	@Override
	boolean checkByStatus() {
		// Refuses when this role's recorded use time lies strictly between the card's start and
		// end times.
		if(freshcards.getStarttime() < cardInfo.getUsecardtime() && cardInfo.getUsecardtime() < freshcards.getEndtime()){
			Message.psendMsgNotify(roleid,160891,null);
			return false;
		}
		if(freshcardUsed.getForbidtypes().contains(cardNumber.substring(0, 3))){
			Message.psendMsgNotify(roleid, 160890, null);
			return false;
		}
		// Any result other than 2 means the name is already taken.
		if(UniqName.exist("cdkey", cardNumber) != 2){
			Message.psendMsgNotify(roleid,160891,null);
			return false;
		}
		if(!UniqName.allocate("cdkey", cardNumber)){
			Message.psendMsgNotify(roleid,160885,null);
			return false;
		}
		if(!(freshcards.getCardids().remove(cardNumber))){
			Message.psendMsgNotify(roleid,160885,null);
			return false;
		}
		return true;
	}

}
