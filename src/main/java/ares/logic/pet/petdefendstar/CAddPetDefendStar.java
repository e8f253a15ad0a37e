/*
 * Receives a client request to put an item on a pet at a position. It reads itemkey, position and
 * petkey from an OctetsStream in that order and hands them to PAddPetDefendStarProc. process first
 * looks up the sender's role id and drops the request when none is found, so only messages with a
 * known role reach the procedure.
 */
package ares.logic.pet.petdefendstar;

import ares.logic.pet.PAddPetDefendStarProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Puts the defend star item of itemkey on the pet of petkey at position; a star already there goes back
 * to the bag (PAddPetDefendStarProc).
 */
public class CAddPetDefendStar extends __CAddPetDefendStar__ {

	public static final int PROTOCOL_TYPE = 4392523;

	public int itemkey;

	public int position;

	public int petkey;

	protected void process() {
		// Onlines finds the role id from the message itself; a result of 0 or less means no known
		// role, and the request is dropped.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// The procedure takes petkey before position, unlike the wire order and this class's
		// constructor.
		new PAddPetDefendStarProc(roleid, itemkey, petkey, position).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CAddPetDefendStar() {
	}

	public CAddPetDefendStar(int _itemkey_, int _position_, int _petkey_) {
		this.itemkey = _itemkey_;
		this.position = _position_;
		this.petkey = _petkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Wire order is itemkey, position, petkey; unmarshal reads the same order, and the
		// constructor takes its arguments in that order too.
		_os_.marshal(itemkey);
		_os_.marshal(position);
		_os_.marshal(petkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemkey = _os_.unmarshal_int();
		position = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CAddPetDefendStar) {
			CAddPetDefendStar _o_ = (CAddPetDefendStar) _o1_;
			if (itemkey != _o_.itemkey)
				return false;
			if (position != _o_.position)
				return false;
			if (petkey != _o_.petkey)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The hash sums all three ints, so item 5, position 1 and pet 9 give 15.
		_h_ += itemkey;
		_h_ += position;
		_h_ += petkey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemkey).append(",");
		_sb_.append(position).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAddPetDefendStar _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by item key, then position, then pet key.
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_)
			return _c_;
		_c_ = position - _o_.position;
		if (0 != _c_)
			return _c_;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
