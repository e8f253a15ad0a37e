/*
 * Procedure that adds a mount to a role and then puts the role on it. Status 2 rides it through
 * upTheZuoqi, and any other status flies it through flyTheZuoqi.
 */
package ares.logic.zuoqi;

import xdb.Procedure;

/**
 * 添加坐骑 
 * 
 * 
 */
public class PAddZuoqiAI extends Procedure{

	private long roleId;
	private int zuoqiId;
	private int zuoqiStatus;
	
    public PAddZuoqiAI(long roleId,int zuoqiId, int zuoqiStatus) {
        this.roleId = roleId;
        this.zuoqiId = zuoqiId;
        this.zuoqiStatus = zuoqiStatus;
    }

    protected boolean process() throws Exception {
    	//添加坐骑
    	ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
		// The add's result is not checked, so only the ride or fly call decides the outcome.
		zuoqiColumn.addZuoqi(zuoqiId);
		// 上坐骑
		if (zuoqiStatus == 2) {
			return ZuoqiColumn.getZuoqiColumn(roleId, false).upTheZuoqi();
		}
		return ZuoqiColumn.getZuoqiColumn(roleId, false).flyTheZuoqi();
    }
}
