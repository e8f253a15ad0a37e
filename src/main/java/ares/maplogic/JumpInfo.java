/*
 * Holds four int values as a value record that can be written to and read from an OctetsStream,
 * compared field by field, hashed and printed. The marshal and unmarshal methods share one fixed
 * field order, and equals, hashCode and compareTo all use the same four fields.
 */
package ares.maplogic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class JumpInfo implements Marshal , Comparable<JumpInfo>  {
	public int	jumplevel ;
	public int	qili ;
	public int	qilimax ;
	public int	qilirestore ;

	public JumpInfo() {
	}

	public JumpInfo(int _jumplevel_, int _qili_, int _qilimax_, int _qilirestore_) {
		jumplevel = _jumplevel_;
		qili = _qili_;
		qilimax = _qilimax_;
		qilirestore = _qilirestore_;
	}
	public final boolean _validator_() {
		return true;
	}

	/**
	 * Writes the four ints in declaration order. unmarshal reads them back in that same order, so
	 * reordering either method alone breaks the wire format.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(jumplevel);
		_os_.marshal(qili);
		_os_.marshal(qilimax);
		_os_.marshal(qilirestore);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		jumplevel = _os_.unmarshal_int();
		qili = _os_.unmarshal_int();
		qilimax = _os_.unmarshal_int();
		qilirestore = _os_.unmarshal_int();
		return _os_;
	}

	/**
	 * Equal only when all four fields match. hashCode below uses the same fields, so equal objects
	 * hash alike.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof JumpInfo) {
			JumpInfo _o_ = (JumpInfo)_o1_;
			if (jumplevel != _o_.jumplevel) return false;
			if (qili != _o_.qili) return false;
			if (qilimax != _o_.qilimax) return false;
			if (qilirestore != _o_.qilirestore) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is the plain sum of the fields. For example, (1,2,3,4) and (4,3,2,1) both hash to
	 * 10.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += jumplevel;
		_h_ += qili;
		_h_ += qilimax;
		_h_ += qilirestore;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(jumplevel).append(",");
		_sb_.append(qili).append(",");
		_sb_.append(qilimax).append(",");
		_sb_.append(qilirestore).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by jumplevel, then qili, qilimax and qilirestore. The first nonzero difference is
	 * returned, e.g. jumplevel 2 against 5 gives -3.
	 */
	public int compareTo(JumpInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = jumplevel - _o_.jumplevel;
		if (0 != _c_) return _c_;
		_c_ = qili - _o_.qili;
		if (0 != _c_) return _c_;
		_c_ = qilimax - _o_.qilimax;
		if (0 != _c_) return _c_;
		_c_ = qilirestore - _o_.qilirestore;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
