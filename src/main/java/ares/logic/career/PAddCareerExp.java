/*
 * Procedure that adds career experience to one role and, if showMsg is set, notifies the role of
 * the gain. When the gain first crosses the next-level threshold below the configured max level,
 * it starts the career task and sends a level notice on completion.
 */
package ares.logic.career;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;
import ares.logic.util.MessageUtil;

import java.util.List;

import xdb.Procedure;

public class PAddCareerExp extends Procedure{
	private final long roleId;
	
	private final int addExp;
	
	private final boolean showMsg;
	
	public PAddCareerExp(long roleId, int addExp, boolean showMsg) {
		super();
		this.roleId = roleId;
		this.addExp = addExp;
		this.showMsg = showMsg;
	}

	@Override
	protected boolean process() throws Exception {
		if(addExp <= 0){
			return false;
		}
		
		CareerRole careerRole = CareerRole.getCareerRole(roleId, false);
		
		// A zero return from addExp ends the procedure with false, and no message is queued.
		if(0 == careerRole.addExp(addExp)){
			return false;
		}
		
		
		sendexp2role(addExp);
		
		if (careerRole.getExp() >= careerRole.getNextLvExp()) {
			int maxLV = EnumerManager.getIntegerValue("CAREER_MAXLV");
			if (careerRole.getLv() >= maxLV) {
				return false;
			} else {
				// only when this addition crosses the level threshold
				if ((careerRole.getExp() - addExp) < careerRole.getNextLvExp()) {
					boolean complete = careerRole.addCareerTask();
					if(complete){
						List<String> paras = MessageUtil.getMsgParaList(String.valueOf(careerRole.getLv()+1));
						Message.psendMsgNotifyWhileCommit(roleId, 145898, paras);
					}
				}
			}
		}
		return true;
	}
	
	private void sendexp2role(long exp) {
		if (showMsg) {
			List<String> paras = MessageUtil.getMsgParaList(String.valueOf(exp));
			Message.psendMsgNotifyWhileCommit(roleId, 160499, paras);
		}
	}

}
