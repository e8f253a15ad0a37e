/*
 * Protocol value type that carries no fields, so marshalling and unmarshalling leave the stream
 * untouched. Every instance equals every other, hashes to 0, prints as "()" and compares as 0.
 * Only the three static codes distinguish outcomes, and they are plain ints used apart from any
 * instance.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GMOperErrorCode implements Marshal, Comparable<GMOperErrorCode> {

	public static final int FACTION_NOT_FOUND = 1;
	public static final int NAME_ILLEGALITY = 2;
	public static final int SUCCESSFULL = 3;

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GMOperErrorCode)
			return true;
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
	public int compareTo(GMOperErrorCode _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
