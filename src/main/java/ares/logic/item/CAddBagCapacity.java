/*
 * Handles a client request to enlarge a bag. process finds the sender's role id and submits a
 * PAddLimitCapacity procedure with the bag id and the requested capacity. The wire format is two
 * ints, bagid and then tocapacity, read in the same order they are written. The validator always
 * returns true, so the VerifyError checks around marshal and unmarshal never fire here.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAddBagCapacity extends __CAddBagCapacity__ {
	public static final int PROTOCOL_TYPE = 4391927;

	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Only negative ids are dropped here; an id of 0 still reaches the procedure.
		if(roleid < 0){
			return;
		}
		new PAddLimitCapacity(roleid, bagid, tocapacity).submit();
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	public int bagid;
	public int tocapacity;

	public CAddBagCapacity() {
	}

	public CAddBagCapacity(int _bagid_, int _tocapacity_) {
		bagid = _bagid_;
		tocapacity = _tocapacity_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(bagid);
		_os_.marshal(tocapacity);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		bagid = _os_.unmarshal_int();
		tocapacity = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAddBagCapacity) {
			CAddBagCapacity _o_ = (CAddBagCapacity)_o1_;
			if (bagid != _o_.bagid) return false;
			if (tocapacity != _o_.tocapacity) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Adds the two fields together, so swapping their values gives the same hash.
		_h_ += bagid;
		_h_ += tocapacity;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bagid).append(",");
		_sb_.append(tocapacity).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares bagid first and uses tocapacity only when the bag ids are equal, in each case
	 * returning the difference of the values.
	 */
	public int compareTo(CAddBagCapacity _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = bagid - _o_.bagid;
		if (0 != _c_) return _c_;
		_c_ = tocapacity - _o_.tocapacity;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
