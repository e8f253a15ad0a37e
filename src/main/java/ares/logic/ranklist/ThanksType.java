/*
 * Holds two int codes, THANKS = 1 and KISS = 2, as static constants, and its instances carry no
 * state. marshal and unmarshal write and read nothing, so every instance equals every other,
 * hashes to 0, compares as 0 and prints as ().
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ThanksType implements Marshal, Comparable<ThanksType> {
	
	/**
	 * 致谢	
	 * */
	public final static int		THANKS							= 1;
	/**
	 * 加鸡腿*/
	public final static int		KISS							= 2;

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
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ThanksType) {
			return true;
		}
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

	public int compareTo(ThanksType _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}

}
