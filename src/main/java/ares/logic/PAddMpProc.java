/*
 * Adds mp to a role through RoleImpl.addMp and, when addMp returns non-zero, queues a client
 * refresh carrying the role's new mp to send on commit.
 */
package ares.logic;

import ares.logic.attr.SRefreshRoleData;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;

import xdb.Procedure;

public class PAddMpProc extends Procedure {

	private long roleid;

	private int mp;

	public PAddMpProc(long roleid, int mp) {
		this.roleid = roleid;
		this.mp = mp;
	}

	@Override
	public boolean process() {
		if (mp == 0 || roleid < 0) {
			return false;
		}
		Role role = new RoleImpl(roleid);
		int realMp = role.addMp(mp);
		// A zero result fails the procedure and sends no refresh.
		if (realMp == 0) {
			return false;
		}
		SRefreshRoleData data = new SRefreshRoleData();
		// Entry 70 receives the role's resulting mp as a float.
		data.datas.put(70, (float) role.getMp());		
		this.psendWhileCommit(roleid, data);
		return true;
	}
}
