/*
 * Client request carrying one int, petid, to exchange items for that pet. process looks up the
 * sender's role id and, when it is positive, submits PExchangePetByItem with the role and petid.
 * Item checks and the exchange itself live in that procedure. The wire form is petid alone as one
 * int.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Exchanges items for the pet petid (PExchangePetByItem).
 */
public class CExcahngePetByItem extends __CExcahngePetByItem__ {

	public static final int PROTOCOL_TYPE = 4392511;

	public int petid;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Role ids of 0 or less mean no online role is bound to this connection, so nothing is
		// submitted.
		if (roleid <= 0)
			return;
		new PExchangePetByItem(roleid, petid).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CExcahngePetByItem() {
	}

	public CExcahngePetByItem(int _petid_) {
		this.petid = _petid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The field order here must match unmarshal; with a single field that is just petid.
		_os_.marshal(petid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/**
	 * equals, hashCode and compareTo all rest only on petid, so two requests for the same pet are
	 * equal and hash alike.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CExcahngePetByItem) {
			CExcahngePetByItem _o_ = (CExcahngePetByItem) _o1_;
			if (petid != _o_.petid)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CExcahngePetByItem _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = petid - _o_.petid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
