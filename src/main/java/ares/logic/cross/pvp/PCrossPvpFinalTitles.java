/*
 * Grants a title to a role according to which award mail it received. Getting third place, winning
 * the semi-final or winning the final each map to their own title. Any other mail id gives 0, and
 * the procedure succeeds without changing anything.
 */
package ares.logic.cross.pvp;

import ares.logic.title.Title;

import xdb.Procedure;

/**
 * 根据奖励邮件id发放对应称号
 */
public class PCrossPvpFinalTitles extends Procedure{
	
	private long roleId = 0L;
	private int awardMailId = 0;
	
	public PCrossPvpFinalTitles(long roleId, int awardMailId) {
		super();
		this.roleId = roleId;
		this.awardMailId = awardMailId;
	}
	
	@Override
	protected boolean process() throws Exception {
		int titleId = getTitleId();
		if(titleId <= 0) {
			return true;
		}
		Title.changeTitle(roleId, titleId, null, -1L, true);
		return true;
	}

	int getTitleId() {
		switch(awardMailId) {
		case CrossPvpMsgManager.MAIL_THIRD_WINNER:
			return CrossPvpMsgManager.TITLE_THIRD_WINNER;
		case CrossPvpMsgManager.MAIL_SEMI_FINAL_WINNER:
			return CrossPvpMsgManager.TITLE_SEMI_FINAL_WINNER;
		case CrossPvpMsgManager.MAIL_FINAL_WINNER:
			return CrossPvpMsgManager.TITLE_FINAL_WINNER;
		default :
			return 0;
		}
	}
}
