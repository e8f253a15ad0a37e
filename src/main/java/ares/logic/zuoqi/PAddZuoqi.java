/*
 * Procedure that loads the role's mount column and adds mount zuoqiId; the boolean from addZuoqi
 * becomes the procedure's result.
 */
package ares.logic.zuoqi;

import xdb.Procedure;

/**
 * 添加坐骑
 * 
 * 
 */
public class PAddZuoqi extends Procedure{

	private long roleId;
	private int zuoqiId;
	
    public PAddZuoqi(long roleId,int zuoqiId) {
        this.roleId = roleId;
        this.zuoqiId = zuoqiId;
    }

    protected boolean process() throws Exception {
    	ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
    	return zuoqiColumn.addZuoqi(zuoqiId);
    }
}
