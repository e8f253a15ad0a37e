/*
 * Carries a message of two ints and two strings, written to and read from an OctetsStream in one
 * fixed field order, with equality and hashing built from the same four fields. Both marshal and
 * unmarshal run _validator_, which here always returns true, and getType reports the PROTOCOL_TYPE
 * constant.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SChanziDig extends __SChanziDig__ {
	final static public int PROTOCOL_TYPE = 4392033;

	public int config;
	public String para1;
	public String para2;
	public int itemid;

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Empty strings rather than null let equals, hashCode, toString and marshal, which all call
	 * into para1 and para2, work on a default-built instance.
	 */
	public SChanziDig() {
		para1 = "";
		para2 = "";
	}

	public SChanziDig(int _config_, String _para1_, String _para2_, int _itemid_) {
		config = _config_;
		para1 = _para1_;
		para2 = _para2_;
		itemid = _itemid_;
	}

	final public boolean _validator_() {
		boolean _ret_ = true;
		return _ret_;
	}

	/**
	 * Fields go out as config, para1, para2, itemid, with both strings in UTF-16LE; unmarshal
	 * reads them back in that same order and encoding, so changing one side alone shifts every
	 * later field.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(config);
		_os_.marshal(para1, "UTF-16LE");
		_os_.marshal(para2, "UTF-16LE");
		_os_.marshal(itemid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		config = _os_.unmarshal_int();
		para1 = _os_.unmarshal_String("UTF-16LE");
		para2 = _os_.unmarshal_String("UTF-16LE");
		itemid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SChanziDig) {
			SChanziDig _o_ = (SChanziDig) _o1_;
			if (config != _o_.config)
				return false;
			if (!para1.equals(_o_.para1))
				return false;
			if (!para2.equals(_o_.para2))
				return false;
			if (itemid != _o_.itemid)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is the plain int sum of the four parts, wrapping on overflow: config 1, itemid 2
	 * and both strings empty give 1+0+0+2 = 3.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += config;
		_h_ += para1.hashCode();
		_h_ += para2.hashCode();
		_h_ += itemid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(config).append(",");
		// Only each string's length is printed, after a T, so "abc" shows as T3.
		_sb_.append("T").append(para1.length()).append(",");
		_sb_.append("T").append(para2.length()).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
