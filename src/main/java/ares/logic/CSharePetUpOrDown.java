/*
 * Handles a client request to set the sender's shared pet in a display slot. process finds the
 * sender's role id and submits a Procedure that returns the boolean from sharePet(petkey, index).
 * This is the only class in this set whose validator rejects values. It limits index to 1..3, and
 * the check runs before marshal writes and after unmarshal reads, so a message with a slot outside
 * that range throws VerifyError in either direction.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSharePetUpOrDown extends __CSharePetUpOrDown__ {
	
	public static final int PROTOCOL_TYPE = 4391095;

	public int petkey; // gs 中宠物key
	public int index; // gs 界面宠物坐标 下标 1 开始

	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) {
			return;
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PersonalSpaceRole role = PersonalSpaceRole.getPersonalSpaceRole(roleid, false);
				return role.sharePet(petkey, index);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSharePetUpOrDown() {
	}

	public CSharePetUpOrDown(int _petkey_, int _index_) {
		this.petkey = _petkey_;
		this.index = _index_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		// Only slots 1, 2 and 3 pass. For example, index 0 or 4 makes marshal or unmarshal throw
		// VerifyError.
		_v_ = index >= 1 && index <= 3;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.petkey);
		_os_.marshal(this.index);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		this.petkey = _os_.unmarshal_int();
		this.index = _os_.unmarshal_int();
		// The check runs after both ints are read, so a rejected message has already consumed its
		// bytes from the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof CSharePetUpOrDown) {
			CSharePetUpOrDown _o_ = (CSharePetUpOrDown)_o1_;
			if (this.petkey != _o_.petkey)
				return false;
			if (this.index != _o_.index)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.petkey;
		_h_ += this.index;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.petkey).append(",");
		_sb_.append(this.index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSharePetUpOrDown _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		_c_ = this.index - _o_.index;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
