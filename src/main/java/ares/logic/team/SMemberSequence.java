/*
 * Carries an ordered list of role ids as longs. marshal writes the count and then each id;
 * unmarshal reads the count and appends that many ids. Order matters, since equals and hashCode
 * compare the lists position by position. _validator_ always returns true, so VerifyError is never
 * thrown here.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import java.util.LinkedList;

/**
 * The order of the team: the leader, then the members.
 */
public class SMemberSequence extends __SMemberSequence__ {
	public static final int PROTOCOL_TYPE = 4394228;

	/**
	 * A null element would fail with NullPointerException when marshal unboxes it through
	 * longValue.
	 */
	public LinkedList<Long> teammemeberlist;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SMemberSequence() {
		teammemeberlist = new LinkedList<Long>();
	}

	public SMemberSequence(LinkedList<Long> _teammemeberlist_) {
		this.teammemeberlist = _teammemeberlist_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(teammemeberlist.size());
		for (Long _v_ : teammemeberlist) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			// Each decoded long is boxed and appended after any ids already present, so reading
			// into a used instance keeps the old ids in front.
			teammemeberlist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SMemberSequence) {
			SMemberSequence _o_ = (SMemberSequence)_o1_;
			if (!teammemeberlist.equals(_o_.teammemeberlist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += teammemeberlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teammemeberlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
