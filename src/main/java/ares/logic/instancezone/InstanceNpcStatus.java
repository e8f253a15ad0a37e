/*
 * Marshal type with no fields that exposes the SHOW and HIDE codes; it writes and reads no bytes,
 * so it adds nothing to a stream.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class InstanceNpcStatus implements Marshal, Comparable<InstanceNpcStatus>
{
	// 显示
	public static final int SHOW = 1;
	
	// 隐藏
	public static final int HIDE = 2;
	
	public InstanceNpcStatus()
	{
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}
	/**
	 * With no state, any two instances are equal, which agrees with the constant hash of 0 and
	 * with compareTo always returning 0.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof InstanceNpcStatus) {
			return true;
		}
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}
	/**
	 * Always yields "()".
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}
	public int compareTo(InstanceNpcStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}
}
