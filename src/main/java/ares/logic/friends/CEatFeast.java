/*
 * Client request carrying one int id for the feast to eat at. The handler resolves the sender's
 * role id and, if it is positive, submits PEatFeast with the role and the id unchanged. Any check
 * of the id is left to that procedure.
 */
package ares.logic.friends;

import ares.logic.friends.marry.PEatFeast;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CEatFeast extends __CEatFeast__ {
	public static final int PROTOCOL_TYPE = 4399476;

	/**
	 * Four bytes on the wire. marshal writes it, and unmarshal reads it back before running the
	 * validator, which accepts any value.
	 */
	public int id;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new PEatFeast(roleid, id).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CEatFeast() {
	}

	public CEatFeast(int _id_) {
		this.id = _id_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(id);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		id = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CEatFeast) {
			CEatFeast _o_ = (CEatFeast) _o1_;
			if (id != _o_.id)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += id;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CEatFeast _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// For ids 7 and 3 this gives 4, so ordering is by id ascending.
		_c_ = id - _o_.id;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
