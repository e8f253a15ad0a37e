/*
 * Network message that carries a GodWingBuffer with an int operatetype naming the wing action, one
 * of the constants below. Encoding writes operatetype and then the buffer, and decoding reads them
 * back in that order. Both directions run the buffer's validator and throw VerifyError if it
 * fails.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 
 * 描述    :物品buffer更新
 */
public class SGodWingBuffer extends ares.logic.item.godwing.__SGodWingBuffer__ {
	/**
	 * Same value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4392098;
	public static final int ONLINE = 0;
	public static final int ADD_WINGRUNE = 1;
	public static final int REMOVE_WINGRUNE = 2;
	public static final int LEVELUP_WINGRUNE = 3;
	public static final int GODWING_TURN = 4;
	public static final int LEVEL_UP = 5;
	public int operatetype;
	public GodWingBuffer godwingbuffer;

	protected void process() {
		// not implemented
	}

	@Override
	public int getType() {
		return 4392098;
	}

	/**
	 * Creates the empty buffer that unmarshal fills in place.
	 */
	public SGodWingBuffer() {
		godwingbuffer = new GodWingBuffer();
	}

	/**
	 * Stores the given buffer reference unchecked; it must be non-null, because marshal, equals
	 * and hashCode dereference it.
	 */
	public SGodWingBuffer(int _operatetype_, GodWingBuffer _godwingbuffer_) {
		operatetype = _operatetype_;
		godwingbuffer = _godwingbuffer_;
	}

	public final boolean _validator_() {
		if (!godwingbuffer._validator_()) {
			return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(operatetype);
		_os_.marshal(godwingbuffer);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decodes into the existing godwingbuffer, so the instance must already hold one.
		operatetype = _os_.unmarshal_int();
		godwingbuffer.unmarshal(_os_);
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
		if (_o1_ instanceof SGodWingBuffer) {
			SGodWingBuffer _o_ = (SGodWingBuffer) _o1_;
			if (operatetype != _o_.operatetype) {
				return false;
			}
			if (!godwingbuffer.equals(_o_.godwingbuffer)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of operatetype and the buffer hash, the same two fields equals compares, so equal
		// messages hash alike.
		int _h_ = 0;
		_h_ += operatetype;
		_h_ += godwingbuffer.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(operatetype).append(",");
		_sb_.append(godwingbuffer).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
