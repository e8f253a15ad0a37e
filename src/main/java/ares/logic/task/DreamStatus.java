/*
 * Carries only three status constants and has no fields of its own. So marshal and unmarshal write
 * and read nothing, all instances are equal, hash to 0, print as () and compare as 0.
 */
package ares.logic.task;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class DreamStatus implements Marshal, Comparable<DreamStatus> {
	/**
	 * An instance never stores one of these values; they exist only as static ints.
	 */
	public static final int OUTDREAM = 1;
	public static final int INDREAM = 2;
	public static final int ABSENTDREAM = 3;
	public DreamStatus () {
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

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof DreamStatus) {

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

	public int compareTo(DreamStatus _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;

		return _c_;
	}

}
