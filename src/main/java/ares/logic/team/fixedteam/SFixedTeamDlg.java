/*
 * Server message that fills the fixed team dialog with a list of member records. The list goes out
 * as a compact count followed by each FixedTeamMemberBasic in order. unmarshal reads the count,
 * builds that many records and appends each one. Both directions run every record's _validator_
 * and throw VerifyError if one fails.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * The fixed team dialog: the fixed team and the members to join it.
 */
public class SFixedTeamDlg extends __SFixedTeamDlg__ {
	public static final int PROTOCOL_TYPE = 4394467;

	public LinkedList<FixedTeamMemberBasic> teamlist;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SFixedTeamDlg() {
		teamlist = new LinkedList<FixedTeamMemberBasic>();
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show up in what marshal
	 * writes.
	 */
	public SFixedTeamDlg(LinkedList<FixedTeamMemberBasic> _teamlist_) {
		this.teamlist = _teamlist_;
	}

	public final boolean _validator_() {
		for (FixedTeamMemberBasic _v_ : teamlist)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(teamlist.size());
		for (FixedTeamMemberBasic _v_ : teamlist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to teamlist, so it must start empty, as the no-argument constructor leaves it; a
		// count of 0 adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FixedTeamMemberBasic _v_ = new FixedTeamMemberBasic();
			_v_.unmarshal(_os_);
			teamlist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFixedTeamDlg) {
			SFixedTeamDlg _o_ = (SFixedTeamDlg)_o1_;
			if (!teamlist.equals(_o_.teamlist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += teamlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
