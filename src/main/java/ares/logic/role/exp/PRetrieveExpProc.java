/*
 * Handles a request to retrieve experience from an activity missed yesterday: it checks the
 * retrieve type, yesterday's config for the activity and whether the activity was open to the
 * role, then computes the amount, notifies the client and lets the role's record apply it.
 */
package ares.logic.role.exp;

import ares.log.Module;
import ares.logic.SRetrieveExp;
import ares.logic.task.SActiveCalenderConfig;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PRetrieveExpProc extends Procedure {

	private final long roleId;
	private final int activityId;
	private final byte retrieveType;
	
	public PRetrieveExpProc(long roleId, int activityId, byte retrieveType) {
		this.roleId = roleId ;
		this.activityId = activityId;
		this.retrieveType = retrieveType;
	}

	@Override
	protected boolean process() throws Exception {
		if(this.retrieveType != RetrieveExpManager.RETRIEVEEXP_TYPE_1
				&& this.retrieveType != RetrieveExpManager.RETRIEVEEXP_TYPE_0){
			Module.logger.error("RetrieveExpRole.dealRetrieveType is error! roleId:"
					+roleId+",retrueveType:"+retrieveType);
			return false;
		}
		
		RetrieveExpRole retrieveExpRole = RetrieveExpRole.getRetrieveExpRole(roleId,false);
		
		// Worked out once and passed to both getRetrieveExp and dealRetrieveType, so both use the
		// same day.
		int yesterDayWeek = RetrieveExpManager.getInstance().getYesterDayWeek();

		SActiveCalenderConfig config = RetrieveExpManager.getInstance().getYesterDayConfigById(activityId);
		
		if(null == config ){
			return false;
		}
		
		if(!RetrieveExpManager.yesterdayActivityOpen(roleId, config.id)){
			return false;
		}
		
		long retrieveExp = RetrieveExpManager.getInstance().getRetrieveExp(roleId, activityId, config, yesterDayWeek, retrieveType);
		// Nothing is sent or applied when the computed amount is zero or negative.
		if(retrieveExp<= 0){
			return false;
		}
		
		CommonUtil.sendProtocol(roleId, new SRetrieveExp(activityId, retrieveType));
		
		return retrieveExpRole.dealRetrieveType(activityId, retrieveType, retrieveExp, yesterDayWeek);
	}

	
	
}
