/*
 * Carries a chest id and a pet key as two ints: marshal writes chestid then petkey, unmarshal
 * reads them back in that order, and the value methods compare, hash and print the same two
 * fields. process is empty, so handling it here runs no logic.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A travel chest was given away.
 */
public class SGiveAwayChest extends __SGiveAwayChest__ {
	public static final int PROTOCOL_TYPE = 4402390;

	public int chestid;
	public int petkey;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SGiveAwayChest() {
	}

	public SGiveAwayChest(int _chestid_, int _petkey_) {
		this.chestid = _chestid_;
		this.petkey = _petkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		// Wire order is chestid then petkey, and unmarshal must read in exactly this order.
		_os_.marshal(chestid);
		_os_.marshal(petkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		chestid = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGiveAwayChest) {
			SGiveAwayChest _o_ = (SGiveAwayChest)_o1_;
			if (chestid != _o_.chestid) return false;
			if (petkey != _o_.petkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A plain sum of both fields, so (3,5) and (5,3) both hash to 8, while equals still tells
		// them apart.
		int _h_ = 0;
		_h_ += chestid;
		_h_ += petkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chestid).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by chestid first and uses petkey only on a tie, returning the raw difference rather
	 * than -1, 0 or 1.
	 */
	public int compareTo(SGiveAwayChest _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = chestid - _o_.chestid;
		if (0 != _c_) return _c_;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
