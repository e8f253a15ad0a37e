/*
 * Reports that one member's position changed, as a long role id followed by an int position. Both
 * sides must use that order, and unmarshal reads the fields back in it. process is empty, and
 * equals, hashCode and compareTo use both fields, ordering by role id first and then by position.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A faction member's position has changed.
 */
public class SPositionResponse extends __SPositionResponse__ {
	public static final int PROTOCOL_TYPE = 4399914;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public long memberroleid;
	/**
	 * Carried as a raw int; _validator_ always passes, so no range is checked.
	 */
	public int position;

	public SPositionResponse() {
	}

	public SPositionResponse(long _memberroleid_, int _position_) {
		this.memberroleid = _memberroleid_;
		this.position = _position_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(memberroleid);
		_os_.marshal(position);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		memberroleid = _os_.unmarshal_long();
		position = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SPositionResponse) {
			SPositionResponse _o_ = (SPositionResponse) _o1_;
			if (memberroleid != _o_.memberroleid)
				return false;
			if (position != _o_.position)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) memberroleid;
		// Sums the low 32 bits of the id and the position, so id 5 with position 2 and id 2 with
		// position 5 both give 7.
		_h_ += position;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(memberroleid).append(",");
		_sb_.append(position).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SPositionResponse _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(memberroleid - _o_.memberroleid);
		if (0 != _c_)
			return _c_;
		// Reached only when the ids are equal, and then the position difference decides the sign.
		_c_ = position - _o_.position;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
