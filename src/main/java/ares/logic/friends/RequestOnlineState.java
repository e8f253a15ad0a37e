/*
 * A message type with no fields. marshal writes nothing and unmarshal reads nothing, so it has an
 * empty body on the wire. Any two instances compare equal, hash to 0 and compare as 0, and
 * toString always gives "()".
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RequestOnlineState implements Marshal,Comparable<RequestOnlineState>{
	
	public static final int isOnline = 1;
	public static final int isOffline = 0;

	public RequestOnlineState() {
	}
	
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		
		if (_o1_ instanceof RequestOnlineState) {
			return true;
		}
		
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(RequestOnlineState _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		return _c_;
	}


	public final boolean _validator_() {
		return true;
	}
}
