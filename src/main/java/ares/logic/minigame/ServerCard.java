/*
 * Accepts a shared code while it is listed in cardids and its first three characters are not
 * forbidden for the role; nothing is consumed, so the code stays usable.
 */
package ares.logic.minigame;

import ares.logic.msg.Message;

import xbean.Freshcards;

/**
 * 此类型每个人只能使用一次，否则使用每次发放同样的奖励
 */
public class ServerCard extends FreshCardTemp {

	public ServerCard(long roleid, String cardNumber, int userid, Freshcards freshcards) {
		super(roleid, cardNumber, userid, freshcards);
	}

	@Override
	boolean checkByStatus() {
		if(freshcardUsed.getForbidtypes().contains(cardNumber.substring(0, 3))){
			Message.psendMsgNotify(roleid, 160890, null);
			return false;
		}
		if(!freshcards.getCardids().contains(cardNumber)){
			Message.psendMsgNotify(roleid,160885,null);
			return false;
		}
		return true;
	}

}
