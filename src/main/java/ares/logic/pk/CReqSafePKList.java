/*
 * Client request with no payload for the fights under way on the sender's map. process resolves
 * the role and submits a Procedure with two steps. First, PGetSafePKList must succeed for the
 * role. Then the PKSafeColumn of the role's current map sends the list through getPKList. Any two
 * instances are equal and compare as 0.
 */
package ares.logic.pk;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Asks for the fights under way on the sender's map once PGetSafePKList lets it (PKSafeColumn.getPKList).
 */
public class CReqSafePKList extends __CReqSafePKList__ {

	@Override
	protected void process() {
		// Final so the anonymous Procedure can use it; zero or less means no online role.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// PGetSafePKList is called directly inside this Procedure. If it returns false,
				// the map lookup and getPKList never run, and this Procedure returns false.
				if (!new PGetSafePKList(roleid).call())
					return false;
				Role role = RoleManager.getInstance().getRoleById(roleid);
				// A missing role object also returns false, before any column is fetched.
				return role != null && PKSafeColumn.getInstance(role.getMapId(), true).getPKList(roleid);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4398416;

	public CReqSafePKList() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqSafePKList) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqSafePKList _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
