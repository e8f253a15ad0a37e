/*
 * Holds the int codes NULL through TEMPFLY (-1 to 2) and implements Marshal and Comparable with no
 * instance state. marshal and unmarshal return the stream untouched, hashCode is always 0,
 * toString gives "()" and compareTo always returns 0.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ZuoqiType implements Marshal, Comparable<ZuoqiType> {

	public static final int NULL = -1;
	public static final int WALK = 0;
	public static final int Fly = 1;
	public static final int TEMPFLY = 2;
	
    public final boolean _validator_() {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream _os_) {
    	return _os_;
    }

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        // Any ZuoqiType equals any other, which matches the constant hash code.
        if (_o1_ instanceof ZuoqiType) return true;
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        return _h_;
    }

	public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(")");
        return _sb_.toString();
    }
	
	@Override
	public int compareTo(ZuoqiType _o_) {
		if (_o_ == this)
			return 0;
        int _c_ = 0;
        return _c_;
	}
}
