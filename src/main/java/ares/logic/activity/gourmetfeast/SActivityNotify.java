/*
 * Server-to-client protocol message carrying one byte that tells the client whether the activity
 * is open, with IS_OPEN as 1 and IS_CLOSE as 2. marshal writes that byte and unmarshal reads it
 * back. The validator always returns true, so the VerifyError branches never throw. Equality, hash
 * and ordering all depend on that single field, and process does nothing.
 */
package ares.logic.activity.gourmetfeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/** 给客户端发送活动的开关行为
  *
  */
public class SActivityNotify extends __SActivityNotify__{
    /****1 开启活动 2 关闭活动 *****/

    public static final int  PROTOCOL_TYPE = 4402325;

    public static final int IS_OPEN = 1;

    public static final int IS_CLOSE = 2;

    /**
     * Not range-checked; any byte value marshals and unmarshals unchanged.
     */
    public byte isactivitytime;

    protected void process() { }

    public int getType(){ return PROTOCOL_TYPE; }

	public SActivityNotify() { }

	public SActivityNotify(byte _isactivitytime_) {
		isactivitytime = _isactivitytime_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if ( !_validator_() ) throw new VerifyError("validator failed");
		_os_.marshal(isactivitytime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		isactivitytime = _os_.unmarshal_byte();
		if ( !_validator_() ) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SActivityNotify) {
			SActivityNotify _o_ = (SActivityNotify)_o1_;
			if (isactivitytime != _o_.isactivitytime)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash is the byte value itself, e.g. 2 for a close notice.
		_h_ += isactivitytime;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isactivitytime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SActivityNotify _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by byte difference, e.g. IS_OPEN against IS_CLOSE gives -1.
		_c_ = isactivitytime - _o_.isactivitytime;
		if (0 != _c_) return _c_;
		return _c_;
	}

}

 // eof class
