/*
 * Client request carrying one int, petkey, to move that pet into the role's pet store. process
 * resolves the sending role. If one is online, it submits a procedure that builds a PetColumn for
 * the role and returns putPetInStore(petkey) as its result. The wire form is petkey alone,
 * marshalled and unmarshalled as one int in the same position.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Moves the pet of petkey into the pet store (PetColumn.putPetInStore).
 */
public class CPutPetInStore extends __CPutPetInStore__ {

	public static final int PROTOCOL_TYPE = 4392460;

	public int petkey;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Role ids of 0 or less mean the connection has no online role; nothing is submitted.
		if (roleid <= 0)
			return;
		// Building PetColumn inside the procedure ties it to the procedure's run rather than to
		// the network thread that decoded the message.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return new PetColumn(roleid, 1, false).putPetInStore(petkey);
			}
		}.submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CPutPetInStore() {
	}

	public CPutPetInStore(int _petkey_) {
		this.petkey = _petkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The key is not checked here, since the validator always passes; whether it names a pet
		// the role owns is left to putPetInStore.
		petkey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CPutPetInStore) {
			CPutPetInStore _o_ = (CPutPetInStore) _o1_;
			if (petkey != _o_.petkey)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petkey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by petkey difference; for example key 3 against key 8 gives -5.
	 */
	public int compareTo(CPutPetInStore _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
