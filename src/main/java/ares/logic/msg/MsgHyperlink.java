/*
 * Pairs a link type code with data bytes that hold another Marshal object, such as NoticeOctets,
 * already encoded. The receiver uses octettype to choose the class that decodes datas. The int is
 * written before the bytes, and unmarshal reads them in that order.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * The link of a notice: its type (see MsgHyperLinkType) and its marshalled data.
 */
public class MsgHyperlink implements Marshal {
	public int octettype;
	public Octets datas;

	/**
	 * datas starts as an empty Octets, so equals, hashCode and toString never meet null on a fresh
	 * object.
	 */
	public MsgHyperlink() {
		datas = new Octets();
	}

	public MsgHyperlink(int _octettype_, Octets _datas_) {
		octettype = _octettype_;
		// Keeps the given Octets reference itself, so later changes to that object show up in this
		// link.
		datas = _datas_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(octettype);
		_os_.marshal(datas);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		octettype = _os_.unmarshal_int();
		datas = _os_.unmarshal_Octets();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof MsgHyperlink) {
			MsgHyperlink _o_ = (MsgHyperlink) _o1_;
			if (octettype != _o_.octettype) return false;
			if (!datas.equals(_o_.datas)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += octettype;
		_h_ += datas.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(octettype).append(",");
		// Prints only the byte count, for example B12 for twelve bytes of data, and not the bytes
		// themselves.
		_sb_.append("B").append(datas.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
