/*
 * Records a role's login in its faction's daily login tally by passing the role id and login time
 * to FactionUtil.updateLoginNumWhenLogin, whose result becomes the procedure's result.
 */
package ares.logic.faction;

import xdb.Procedure;

/**
 * @category 工会登录人员记录
 */
public class PUpdateFactionLoginNum extends Procedure {
	private final long roleId;
	private final long loginTime;
	public PUpdateFactionLoginNum(long roleId, long loginTime){
		this.roleId = roleId;
		this.loginTime = loginTime;
	}

	@Override
	protected boolean process() throws Exception {
		return FactionUtil.updateLoginNumWhenLogin(roleId, loginTime);
	}

}
