/*
 * Defines a field-less value type that marshals as a zero field count and skips every tagged field
 * it reads when unmarshalling. Comparison, equality and hashing treat any two instances alike, and
 * the class also carries two int constants.
 */
package xbean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.XBean;

public class MagicianActivityStatus implements Marshal, Comparable<MagicianActivityStatus> {

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// The short 0 is the field count that unmarshal reads back first.
		_os_.marshal((short) 0);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		// Reads a short field count, and a zero or negative count skips the loop entirely. For a
		// count of 2, two short tags are read and each field is passed to XBean.skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			int _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public int compareTo(MagicianActivityStatus _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// With no fields to compare, every pair of instances ranks equal.
		return _c_;
	}

	@Override
	public boolean equals(Object _o_) {
		if (_o_ instanceof MagicianActivityStatus) {
			MagicianActivityStatus _o1_ = (MagicianActivityStatus) _o_;
			if (0 != _o1_.compareTo(this))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A constant hash of 0 agrees with equals, which treats all instances as equal.
		int _h_ = 0;
		return _h_;
	}

	public static final int PVE_CAN_ENTER = 1;
	public static final int PVE_CAN_NOT_ENTER = 2;

}
