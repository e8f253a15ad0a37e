/*
 * Mails one role the items of one award ID, each as a type-1 award entry, and fills the rank
 * passed in param into mail parameter slot 3. RankListTimerTask queues one of these for each
 * rewarded position.
 */
package ares.logic.ranklist.contest;

import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

//通过邮件发放排行榜奖励
public class PRankListAward extends Procedure {
	private final long roleId;
	private final int awardId;
	
	//比如说获得第一名 param就是1
	//比如说获得第五名 param就是5
	private final int param;
	private final int mailId;
	
	
	public PRankListAward(long roleId, int awardId, int param, int mailId) {
		this.roleId = roleId;
		this.awardId = awardId;
		this.param = param;
		this.mailId = mailId;
	}

	@Override
	protected boolean process() throws Exception {
		List<AwardInfoBean> awards = new LinkedList<AwardInfoBean>();
		// Each entry maps an item ID to its count; an empty map still sends the mail, with no
		// items attached.
		for (Map.Entry<Integer, Integer> entry : ContestManager.getAwardList(awardId).entrySet()) {
			AwardInfoBean awardInfoBean = new AwardInfoBean();
			awardInfoBean.setType(1);
			awardInfoBean.setItemId(entry.getKey());
			awardInfoBean.setNum(entry.getValue());
			awards.add(awardInfoBean);
		}
		
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Arrays.asList(new String[]{String.valueOf(param)}));
		MailManager.getInstance().send(roleId, mailId, allParams, awards);
		
		return true;
	}
	
}
