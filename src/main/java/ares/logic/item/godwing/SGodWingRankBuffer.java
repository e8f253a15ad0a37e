/*
 * Message of protocol type 4392106 carrying a GodWingBuffer plus a one-byte cross flag. Like
 * SGodWingBuffer, it writes the flag and then the buffer, and reads them back in that order. It
 * throws VerifyError on either side when the buffer's validator fails.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 
 * 描述         :跨服协议</br>
 */
public class SGodWingRankBuffer extends ares.logic.item.godwing.__SGodWingRankBuffer__ {
	public static final int PROTOCOL_TYPE = 4392106;
	/**
	 * Sent as a single byte through marshal(byte) and unmarshal_byte; equals and hashCode use its
	 * numeric value.
	 */
	public byte cross;
	public GodWingBuffer godwingbuffer;

	protected void process() {
		// not implemented
	}

	@Override
	public int getType() {
		return 4392106;
	}

	public SGodWingRankBuffer() {
		godwingbuffer = new GodWingBuffer();
	}

	/**
	 * Keeps the buffer reference unchecked; a null buffer fails at marshal, equals or hashCode.
	 */
	public SGodWingRankBuffer(byte _cross_, GodWingBuffer _godwingbuffer_) {
		cross = _cross_;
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
		_os_.marshal(cross);
		_os_.marshal(godwingbuffer);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The flag byte must be read first, then the buffer decoded in place into the instance
		// built by the no-arg constructor.
		cross = _os_.unmarshal_byte();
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
		if (_o1_ instanceof SGodWingRankBuffer) {
			SGodWingRankBuffer _o_ = (SGodWingRankBuffer) _o1_;
			if (cross != _o_.cross) {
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
		int _h_ = 0;
		_h_ += cross;
		_h_ += godwingbuffer.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(cross).append(",");
		_sb_.append(godwingbuffer).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
