/*
 * Grants one world-answer reward to a role: it raises the role's award count by one and queues a
 * mail through pSendWhileCommit, whose parameter slot 3 holds the role name.
 */
package ares.logic.activity.worldanswer;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.msg.mail.MailManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

public class PWorldAnswerAward extends Procedure {
	private long roleid;

	public PWorldAnswerAward(long roleid) {
		this.roleid = roleid;
	}
	@Override
	protected boolean process() throws Exception {
		Properties2Role pro2Role = Properties2Role.getPropRole(roleid, false);
		int times = pro2Role.getWorldAnswerAwardTimes();
		// A role at or above WORLDQA_AWARD_LIMIT gets nothing; the procedure returns false and the
		// count stays unchanged.
		if(times >= EnumerManager.getIntegerValue("WORLDQA_AWARD_LIMIT")){
			return false;
		}else{
		pro2Role.setWorldAnswerAwardTimes(times+1);
			Map<Integer,List<String>> allParams = new HashMap<Integer,List<String>>();
			allParams.put(3, Arrays.asList(Properties.selectRolename(roleid)));
			MailManager.getInstance().pSendWhileCommit(roleid, EnumerManager.getIntegerValue("WORLDQA_MAIL"), allParams);
			return true;
		}
	}

}
