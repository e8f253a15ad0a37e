/*
 * Adds hp to a role through RoleImpl.addHp, failing for a zero amount or when the role has no
 * Properties record.
 */
package ares.logic;

import ares.logic.effect.RoleImpl;

import xbean.Properties;

import xdb.Procedure;

public class PAddHpProc extends Procedure {
	private final long roleid;

	private final int hp;

	public PAddHpProc(long roleid, int hp) {
		this.roleid = roleid;
		this.hp = hp;
	}

	@Override
	public boolean process() {
		
		if(hp == 0)
			return false;
		
		Properties prop = xtable.Properties.get(roleid);

		if (null == prop)
			return false;

		RoleImpl role = new RoleImpl(roleid);

		role.addHp(hp);
		

		return true;
	}
}
