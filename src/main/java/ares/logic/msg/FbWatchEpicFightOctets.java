/*
 * Carries no fields, so marshal and unmarshal leave the stream untouched and every instance counts
 * as equal to every other.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Link data of an epic instance fight to watch.
 */
public class FbWatchEpicFightOctets implements Marshal {
	public FbWatchEpicFightOctets() {
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Writes nothing, so the encoded form is zero bytes long and unmarshal has nothing to read
	 * back.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof FbWatchEpicFightOctets) {
			return true;
		}
		return false;
	}

	/**
	 * The constant 0 agrees with equals, which treats all instances as equal.
	 */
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
}
