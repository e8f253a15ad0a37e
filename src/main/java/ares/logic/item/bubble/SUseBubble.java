/*
 * Server message telling the client which bubble id the role now wears, with 0 meaning none.
 * BubbleRole.useBubble and PBubbleEnterWorld send it, and its own process does nothing. It encodes
 * the single int id, and equality, hashing and ordering use only that id.
 */
package ares.logic.item.bubble;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUseBubble extends __SUseBubble__ {
	public static final int PROTOCOL_TYPE = 4392122;
	public int bubbleid;
	@Override
	protected void process() {
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}	public SUseBubble() {
	}

	public SUseBubble(int _bubbleid_) {
		this.bubbleid = _bubbleid_;
	}

	final public boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(bubbleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The validator always returns true, so unmarshal only reads the int id and never throws
		// VerifyError.
		bubbleid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SUseBubble) {
			SUseBubble _o_ = (SUseBubble) _o1_;
			if (bubbleid != _o_.bubbleid)
				return false;

			return true;
		}

		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += bubbleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bubbleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SUseBubble _o_) {
		if (_o_ == this)
			return 0;

		int _c_ = 0;

		_c_ = bubbleid - _o_.bubbleid;
		if (0 != _c_)
			return _c_;

		return _c_;
	}
}
