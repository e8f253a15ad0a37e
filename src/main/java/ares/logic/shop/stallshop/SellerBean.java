/*
 * Holds a seller's long id, name and int shape id, and encodes them in that order. The name is
 * written and read as UTF-16LE text. Unlike the message classes, its marshal and unmarshal never
 * call the validator.
 */
package ares.logic.shop.stallshop;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SellerBean implements Marshal {

	public long sellerid;
	public String sellername;
	public int sellershapeid;

	public SellerBean() {
		// The no-argument instance starts with an empty name so that equals, hashCode and toString
		// can call methods on it.
		sellername = "";
	}

	public SellerBean(long _sellerid_, String _sellername_, int _sellershapeid_) {
		this.sellerid = _sellerid_;
		this.sellername = _sellername_;
		this.sellershapeid = _sellershapeid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(sellerid);
		_os_.marshal(sellername, "UTF-16LE");
		_os_.marshal(sellershapeid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		sellerid = _os_.unmarshal_long();
		sellername = _os_.unmarshal_String("UTF-16LE");
		sellershapeid = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SellerBean) {
			SellerBean _o_ = (SellerBean) _o1_;
			if (sellerid != _o_.sellerid)
				return false;
			if (!sellername.equals(_o_.sellername))
				return false;
			if (sellershapeid != _o_.sellershapeid)
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the id. Ids that differ only in their high bits
		// add the same amount here, but equals still tells them apart.
		_h_ += (int) sellerid;
		_h_ += sellername.hashCode();
		_h_ += sellershapeid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(sellerid).append(",");
		// Prints the name's length after a T instead of the name itself. For example, a
		// five-character name prints as T5.
		_sb_.append("T").append(sellername.length()).append(",");
		_sb_.append(sellershapeid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
