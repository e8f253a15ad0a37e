/*
 * Carries an activity id and a list of role ids as a binary message. The list goes on the wire as
 * a compact count followed by each id as a long. process does nothing, and the validator always
 * passes.
 */
package ares.logic.minigame.roll;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRollEnd extends __SRollEnd__ {
	
	public final static int	PROTOCOL_TYPE =	4392735;

	public long activityid;
	public LinkedList<Long> roleids;
	
	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public SRollEnd () {
		// Starts with an empty list, so unmarshal has a list to append to.
		roleids = new LinkedList<Long> ();
	}
	
	public SRollEnd (
		long _activityid_,
		LinkedList<Long> _roleids_
	) {
		this.activityid = _activityid_;
		// Keeps the caller's list itself rather than a copy; a null list makes marshal fail when
		// it calls size().
		this.roleids = _roleids_;
	}

	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(activityid);
		// The count comes first, so roleids [10, 20] is written as 2, 10, 20.
		_os_.compact_uint32(roleids.size());
		for (Long _v_ : roleids) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		activityid = _os_.unmarshal_long();
		// Appends to roleids instead of replacing it, so decode into a freshly built instance or
		// earlier ids stay in front.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_;
			_v_ = _os_.unmarshal_long();
			roleids.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRollEnd) {
			SRollEnd _o_ = (SRollEnd)_o1_;
			if (activityid != _o_.activityid) return false;
			if (!roleids.equals(_o_.roleids)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)activityid;
		_h_ += roleids.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activityid).append(",");
		_sb_.append(roleids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
