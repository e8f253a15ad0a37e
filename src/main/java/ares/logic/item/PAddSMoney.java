/*
 * Takes a role id, amount, hint, counter type and related id at construction; process returns true
 * without reading any of them.
 */
package ares.logic.item;

import xdb.Procedure;

public class PAddSMoney extends Procedure {
	final long roleid;
	final long sMoney;
	final String hint;
	final int countertype;
	final int xiangguanid;

	public PAddSMoney(long roleid, long sMoney, String hint, int countertype,
			int xiangguanid) {
		super();
		this.roleid = roleid;
		this.sMoney = sMoney;
		this.hint = hint;
		this.countertype = countertype;
		this.xiangguanid = xiangguanid;
	}

	@Override
	protected boolean process() throws Exception {
		return true;
	}

}
