/*
 * Applies one exp value from outside to every role of an account. It stores the value in
 * Userrebate only when the account has no entry yet. It locks all of the account's role ids
 * together, then overwrites each role's exp.
 */
package ares.logic.yuanbao.aristocrat;

import ares.logic.util.LockUtil;

import xbean.User;

import xdb.Procedure;

public class PUpdateExp2GS extends Procedure {
	private int userid;
	private int exp;
	
	public PUpdateExp2GS(int userid,int exp) {
		this.userid = userid;
		this.exp = exp;
	}
	
	@Override
	protected boolean process() throws Exception {
		if(exp<0) {
			return false;
		}
		User user = xtable.User.get(userid);
		if(user==null) {
			return false;
		}
		Integer charge = xtable.Userrebate.get(userid);
		if(charge == null) {
			xtable.Userrebate.insert(userid, exp);
		}
		LockUtil.getInstance().multipleRolesLock(user.getIdlist());
		for(Long roleid : user.getIdlist()) {
			AristocratRole role = AristocratRole.getAristocratRole(roleid, false);
			role.setExp(exp);
		}
		return true;
	}

}
