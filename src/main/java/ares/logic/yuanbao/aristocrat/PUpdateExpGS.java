/*
 * Adds exp to a single role and logs an error when addExp reports a different amount. Example: exp
 * 0 makes addExp return 0, so 0 == 0 and it succeeds without changing anything.
 */
package ares.logic.yuanbao.aristocrat;

import ares.log.Module;

import xdb.Procedure;

public class PUpdateExpGS extends Procedure {
	private long roleId;
	private int exp;
	
	public PUpdateExpGS(long roleId,int exp) {
		this.roleId = roleId;
		this.exp = exp;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(exp < 0) {
			return false;
		}
		AristocratRole role = AristocratRole.getAristocratRole(roleId, false);
		boolean result = exp == role.addExp(exp);
		
		if(!result) {
			Module.logger.error("PUpdateExpGS AristocratRole addexp error! roleId = "+roleId+" , addExp = "+exp+" , oldExp = "+role.getExp());
			return false;
		}
		return result;
	}

}
