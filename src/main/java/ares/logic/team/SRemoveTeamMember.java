/*
 * Sends a list of member ids as longs. The count goes first, then each id in list order, and
 * unmarshal reads the same layout, appending every id to memberids. equals and hashCode compare
 * the lists element by element, so the same ids in a different order make a different message.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * Members who left the team.
 */
public class SRemoveTeamMember extends __SRemoveTeamMember__ {
	public static final int PROTOCOL_TYPE = 4394224;

	public LinkedList<Long> memberids;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRemoveTeamMember() {
		memberids = new LinkedList<Long>();
	}

	/**
	 * Stores the given list as is; passing null makes marshal, equals and hashCode throw
	 * NullPointerException.
	 */
	public SRemoveTeamMember(LinkedList<Long> _memberids_) {
		this.memberids = _memberids_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(memberids.size());
		for (Long _v_ : memberids) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends rather than clears, so a reused instance gathers ids from every read.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			memberids.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRemoveTeamMember) {
			SRemoveTeamMember _o_ = (SRemoveTeamMember)_o1_;
			if (!memberids.equals(_o_.memberids)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += memberids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(memberids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
