/*
 * Network message of type 4392056 that carries a warehouse id and a warehouse name. The name
 * travels as a UTF-16LE string after the id, and the validator accepts every value. toString shows
 * the name's length rather than its text.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SModWarehouseName extends __SModWarehouseName__ {
	public static final int PROTOCOL_TYPE = 4392056;

	protected void process() {
		// protocol handle
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public int warehouseid;
	public String warehousename;

	/**
	 * Starting with an empty name lets equals, hashCode and toString run on a fresh instance
	 * without a null name.
	 */
	public SModWarehouseName() {
		warehousename = "";
	}

	/**
	 * The name must not be null, because equals, hashCode and toString call methods on it.
	 */
	public SModWarehouseName(int _warehouseid_, String _warehousename_) {
		warehouseid = _warehouseid_;
		warehousename = _warehousename_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		_os_.marshal(warehouseid);
		// The charset here and in unmarshal must agree, or the name decodes wrongly.
		_os_.marshal(warehousename, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		warehouseid = _os_.unmarshal_int();
		warehousename = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SModWarehouseName) {
			SModWarehouseName _o_ = (SModWarehouseName)_o1_;
			if (warehouseid != _o_.warehouseid) return false;
			if (!warehousename.equals(_o_.warehousename)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += warehouseid;
		_h_ += warehousename.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(warehouseid).append(",");
		// Prints "T" plus the character count: id 7 with name "abc" gives "(7,T3,)".
		_sb_.append("T").append(warehousename.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
