/*
 * Message with three ints, labelid, iconid and itemkey, written and read in that order. On
 * receipt, process finds the sender's role id and, if it is positive, submits a PIconUpLevel for
 * that role with labelid and iconid; itemkey is carried on the wire but not passed on. The
 * validator accepts every value.
 */
package ares.logic.activity.drawing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CDrawingInfo extends __CDrawingInfo__ {

	public static final int PROTOCOL_TYPE = 4402414;

	public int labelid;
	public int iconid;
	public int itemkey;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Non-positive ids stop processing before any work is submitted.
		if (roleid <= 0) {
			return;
		}
		new PIconUpLevel(roleid, labelid, iconid).submit();
	}

	public int getType() {
		return 4402414;
	}

	public CDrawingInfo() {
	}

	public CDrawingInfo(int _labelid_, int _iconid_, int _itemkey_) {
		labelid = _labelid_;
		iconid = _iconid_;
		itemkey = _itemkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(labelid);
		_os_.marshal(iconid);
		_os_.marshal(itemkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		labelid = _os_.unmarshal_int();
		iconid = _os_.unmarshal_int();
		itemkey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CDrawingInfo) {
			CDrawingInfo _o_ = (CDrawingInfo) _o1_;
			if (labelid != _o_.labelid)
				return false;
			if (iconid != _o_.iconid)
				return false;
			if (itemkey != _o_.itemkey)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Sum of the three fields, e.g. (1,2,3) and (3,2,1) both hash to 6; equal messages still
		// get equal hashes.
		_h_ += labelid;
		_h_ += iconid;
		_h_ += itemkey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(labelid).append(",");
		_sb_.append(iconid).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CDrawingInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by labelid, then iconid, then itemkey, using field differences.
		_c_ = labelid - _o_.labelid;
		if (0 != _c_)
			return _c_;
		_c_ = iconid - _o_.iconid;
		if (0 != _c_)
			return _c_;
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_)
			return _c_;
		// Reached only when all three fields match, so this is zero.
		return _c_;
	}

}
