/*
 * Message carrying a single int, leftrounds, with an empty process handler. It writes and reads
 * that int through OctetsStream and derives equality, hash, text and ordering from it alone.
 */
package ares.logic.task.wuxingpractice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 继续五行修炼
 *
 */
public class SContinueWuxingPractice extends __SContinueWuxingPractice__ {
	public static final int PROTOCOL_TYPE = 4399041;
	public int leftrounds;
	
	protected void process(){
		
	}
	
	@Override
	public int getType() {
		return 4399041;
	}
	
	public SContinueWuxingPractice() {
	}
	
	public SContinueWuxingPractice(int _leftrounds_) {
		leftrounds = _leftrounds_;
	}
	
	public final boolean _validator_() {
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// This is the only field on the wire; unmarshal must read it back with unmarshal_int to
		// stay in step.
		_os_.marshal(leftrounds);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		leftrounds = _os_.unmarshal_int();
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
		if (_o1_ instanceof SContinueWuxingPractice) {
			SContinueWuxingPractice _o_ = (SContinueWuxingPractice) _o1_;
			if (leftrounds != _o_.leftrounds) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is just the leftrounds value, consistent with equals comparing only that field.
		_h_ += leftrounds;
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints with a trailing comma; for example, leftrounds 5 gives (5,).
		_sb_.append(leftrounds).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SContinueWuxingPractice _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Ordering follows leftrounds: 3 against 7 gives -4, a negative result that places this
		// one first.
		_c_ = leftrounds - _o_.leftrounds;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
	
}
