/*
 * Chooses the redemption strategy for a code from the config row keyed by the code's first four
 * characters.
 */
package ares.logic.minigame;

import xbean.Freshcards;

/**
 * 激活码的分配操作
 */
public class FreshardManage {

	private FreshardManage() {

	}
	/**
	 *根据激活码的类型创建不同的cardTemp
	 *@return 卡牌模板
	 */
	public static FreshCardTemp createCardTemp(int userid, long roleid, String cardNumber) {
		// Needs at least four characters, which PFreshCardAward checks first. Status 1, 2 and 3
		// give SingleCard, ServerCard and MultipleCard; a missing row or any other status gives
		// null.
		Freshcards freshcards = xtable.Freshcards.get(cardNumber.substring(0, 4));
		if(null == freshcards){
			return null;
		}
		if (freshcards.getStatus() == 1) {
			return new SingleCard(roleid, cardNumber, userid, freshcards);
		} else if (freshcards.getStatus() == 3) {
			return new MultipleCard(roleid, cardNumber, userid, freshcards);
		} else if (freshcards.getStatus() == 2) {
			return new ServerCard(roleid, cardNumber, userid, freshcards);
		}
		return null;

	}
}
