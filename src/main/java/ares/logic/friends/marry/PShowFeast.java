/*
 * Answers a request to view the wedding feast. The feast is found through the role currently being
 * married, not through the requester. The requester gets the feast view, or a notice carrying the
 * limit once they have eaten MARRY_FEAST_TIMES times at that order.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.friends.SShowFeast;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xbean.MarryOrderInfo;

import xdb.Procedure;

/**
 * 查看喜宴
 *
 */
public class PShowFeast extends Procedure {
	
	private final long roleId;
	
	private final int id;
	
	public PShowFeast(final long roleId, final int id) {
		this.roleId = roleId;
		this.id =id;
	}

	@Override
	protected boolean process() throws Exception {
		MarryContext context = MarryContext.getInstance();
		MarryFeast marryFeast = context.getFeastByRoleId(context.getMarringRoleId());
		// With no wedding under way there is no feast, and the procedure fails.
		if(null == marryFeast)
			return false;
		
		MarrySys marrySys = MarrySys.getMarrySys(true);
		MarryOrderInfo orderInfo = marrySys.getMarryOrderInfo(marryFeast.getOrder());
		// Null means the requester has not eaten at this feast yet, so they pass the limit check.
		Integer eatNum = orderInfo.getEatfeastroles().get(roleId);
		final int max = EnumerManager.getIntegerValue("MARRY_FEAST_TIMES");
		if(null != eatNum && eatNum >= max){
			Message.psendMsgNotify(roleId, 162010, Message.getStringList(max));
		}else{
			CommonUtil.sendProtocol(roleId, new SShowFeast(id));
		}
		
		return true;
	}

}
