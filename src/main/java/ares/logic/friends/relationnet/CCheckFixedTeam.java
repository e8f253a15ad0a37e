/*
 * Client request to view the fixed-team members of a given role. It carries only viewroleid on the
 * wire. When both the resolved sender id and viewroleid are positive, process calls
 * RelationNetManager.checkFixedTeamMembers directly instead of submitting a procedure. Other
 * requests are ignored.
 */
package ares.logic.friends.relationnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 浏览好友固定组队队员
 * 
 * @type CCheckFixedTeam
 */
public class CCheckFixedTeam extends __CCheckFixedTeam__ {
	public static final int PROTOCOL_TYPE = 4399717;
	public long viewroleid;

	protected void process() {
		// findRoleid maps this connection's message to its role. A non-positive result means no
		// online role, and the request is dropped.
		long selfId = Onlines.getInstance().findRoleid(this);
		if (selfId > 0L && viewroleid > 0L)
			RelationNetManager.checkFixedTeamMembers(selfId, viewroleid);
	}

	@Override
	public int getType() {
		return 4399717;
	}

	public CCheckFixedTeam() {}

	public CCheckFixedTeam(long _viewroleid_) {
		viewroleid = _viewroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// viewroleid is the only field, so marshal and unmarshal each move exactly one long.
		_os_.marshal(viewroleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		viewroleid = _os_.unmarshal_long();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CCheckFixedTeam) {
			CCheckFixedTeam _o_ = (CCheckFixedTeam) _o1_;
			if (viewroleid != _o_.viewroleid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits, so ids that differ only in their high bits share a
		// hash.
		_h_ += (int) viewroleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(viewroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCheckFixedTeam _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = Long.signum(viewroleid - _o_.viewroleid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
