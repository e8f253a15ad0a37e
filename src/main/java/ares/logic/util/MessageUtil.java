/*
 * Static helpers that build string parameter lists for Message notices and send gain or loss
 * notices for money, stone, yuanbao and items; item names come from the item module's attribute
 * table.
 */
package ares.logic.util;

import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemAttr;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds message parameters and sends the common gain and loss notices. The p-forms send when the
 * current transaction commits.
 */
public final class MessageUtil {
	private MessageUtil() {
	}

	/** The parameters as a new list the caller may still change. */
	public static List<String> getMsgParaList(String... paras) {
		// Copied into an ArrayList because the list from Arrays.asList alone has a fixed size.
		return new ArrayList<String>(Arrays.asList(paras));
	}

	/** An item's name and the amount, as message parameters; only the amount if the item is unknown. */
	public static List<String> getItemMsgParas(int itemId, int num) {
		List<String> paras = new ArrayList<String>();
		ItemAttr attr = itemAttr(itemId);
		if (attr != null)
			paras.add(attr.getName());
		// Example: 5 of an unknown item gives just ["5"], so the notice receives one parameter
		// fewer.
		paras.add(String.valueOf(num));
		return paras;
	}

	private static ItemAttr itemAttr(int itemId) {
		return ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId);
	}

	/** The notice of system money gained (num above zero) or lost (below zero). */
	public static void psendAddorRemoveMoney(long roleId, long num) {
		// Zero sends nothing; -30 sends LOSE_SMONEY with the parameter "30".
		if (num != 0)
			Message.psendMsgNotifyWhileCommit(roleId, num > 0 ? Message.ADD_SMONEY : Message.LOSE_SMONEY,
					getMsgParaList(String.valueOf(Math.abs(num))));
	}

	/** The notice of stone gained: the stone's name colour and the amount. */
	public static void psendAddStone(long roleId, long num) {
		ItemAttr attr = itemAttr(AwardManager.STONE_NOTIFYID);
		// No notice is sent at all when the stone's item attributes are missing.
		if (attr != null)
			Message.psendMsgNotifyWhileCommit(roleId, Message.ADD_STONE, getMsgParaList(String.valueOf(attr.getNamecolor()), String.valueOf(num)));
	}

	/** The notice of general yuanbao gained or lost. */
	public static void psendAddOrRemoveGeneralYuanbao(long roleId, long num) {
		// Gains use ADD_GENERAL_YUANBAO and losses use LOSE_MONEY with the amount made positive;
		// zero sends nothing.
		if (num > 0)
			Message.psendMsgNotifyWhileCommit(roleId, Message.ADD_GENERAL_YUANBAO, getMsgParaList(String.valueOf(num)));
		else if (num < 0)
			Message.psendMsgNotifyWhileCommit(roleId, Message.LOSE_MONEY, getMsgParaList(String.valueOf(-num)));
	}

	/** The notice of a general yuanbao award, when showMsg is set. */
	public static void sendMsgOfGeneralYuanbaoAward(long roleId, int num, boolean showMsg) {
		// The int amount widens to long; a negative award sends a loss notice.
		if (showMsg)
			psendAddOrRemoveGeneralYuanbao(roleId, num);
	}

	/** The notice of num of an item gained, sent on commit. */
	public static void psendAddItemWhileCommit(long roleId, int itemId, int num) {
		AwardManager.sendAddItemMsg(roleId, itemId, num);
	}
}
