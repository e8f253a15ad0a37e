/*
 * Takes a group id and a page number from the client and, for a role the link knows, submits
 * PFastTeamWaitInfos to answer. Both ints are written and read in group-then-page order. The
 * validator passes everything, so any group or page, negative included, reaches the procedure. The
 * value methods use both fields.
 */
package ares.logic.team.fastteam;

import ares.logic.team.PFastTeamWaitInfos;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Asks for one page of the teams waiting in the group groupid (PFastTeamWaitInfos).
 */
public class CFastTeamWaitInfos extends __CFastTeamWaitInfos__ {

	@Override
	protected void process() {
		// A link with no role gives 0 or less, and the request is dropped.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// Submitted rather than run here, so the reply comes from that procedure later.
		new PFastTeamWaitInfos(roleid, groupid, page).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394416;

	public int groupid;
	public int page;

	public CFastTeamWaitInfos() {
	}

	public CFastTeamWaitInfos(int _groupid_, int _page_) {
		this.groupid = _groupid_;
		this.page = _page_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(groupid);
		_os_.marshal(page);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		groupid = _os_.unmarshal_int();
		page = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CFastTeamWaitInfos) {
			CFastTeamWaitInfos _o_ = (CFastTeamWaitInfos)_o1_;
			if (groupid != _o_.groupid) return false;
			if (page != _o_.page) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += groupid;
		// Sums both ints; e.g. group 1 page 3 and group 3 page 1 both hash to 4, which equals
		// still separates.
		_h_ += page;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupid).append(",");
		_sb_.append(page).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CFastTeamWaitInfos _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Sorts by group first, then by page within a group.
		_c_ = groupid - _o_.groupid;
		if (0 != _c_) return _c_;
		_c_ = page - _o_.page;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
