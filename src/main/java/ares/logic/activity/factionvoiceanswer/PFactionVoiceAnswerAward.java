/*
 * Transaction that grants one quiz award to one role, chosen by awardType. The join award goes
 * through AwardManager using FACTIONQA_NORMALAWARD, the lucky-draw award is a mail, and the top
 * award is a mail plus the FACTIONQA_TITLE title.
 */
package ares.logic.activity.factionvoiceanswer;

import ares.logic.EnumerManager;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.mail.MailManager;
import ares.logic.title.Title;

import xdb.Procedure;

import xtable.Properties;

/**
 *	发放奖励
 */
public class PFactionVoiceAnswerAward extends Procedure {

	private long roleId;
	private int awardType;//1参与奖励，2额外奖励，3达人奖励
	
	public PFactionVoiceAnswerAward(int awardType, long roleId){
		this.roleId = roleId;
		this.awardType = awardType;
	}
	@Override
	protected boolean process() throws Exception {
		Long factionKey = Properties.selectFactionkey(roleId);
		// A role with no faction, or with a negative key, gets nothing, and the procedure returns
		// false.
		if(factionKey == null || factionKey < 0){
			return false;
		}
		switch (awardType) {
		case FactionVoiceAnswerManager.JOINAWARD:
			int joinAwardId = EnumerManager.<Integer>getIntegerValue("FACTIONQA_NORMALAWARD");
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, joinAwardId, ItemFromEnum.ACTIVITY_FACTIONVOICE_ANSWER).builder());
			break;
		case FactionVoiceAnswerManager.EXTAWARD:
			MailManager.getInstance().pSendWhileCommit(roleId, FactionVoiceAnswerManager.EXTAWARDID, null);
			break;
		case FactionVoiceAnswerManager.DARENAWARD:
			MailManager.getInstance().pSendWhileCommit(roleId, FactionVoiceAnswerManager.DARENAWARDID, null);
			int factionQaTitleId = EnumerManager.<Integer> getIntegerValue("FACTIONQA_TITLE");
			Title.changeTitle(roleId, factionQaTitleId, null, -1L, true);
			break;
		// Any other type grants nothing but still returns true.
		default:
			break;
		}
		return true;
	}
}
