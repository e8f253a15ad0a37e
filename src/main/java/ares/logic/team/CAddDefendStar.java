/*
 * Client request carrying formid and itemkey, both ints. process resolves the sender's role id and
 * submits PAddDefendStarProc with role, formation and item. marshal writes formid then itemkey,
 * and unmarshal reads them in that order. Swapping either side would exchange the two values
 * without any error, since both are plain ints.
 */
package ares.logic.team;

import ares.logic.battle.formation.PAddDefendStarProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Puts the star item itemkey on the formation formid (PAddDefendStarProc).
 */
public class CAddDefendStar extends __CAddDefendStar__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Ids of 0 or below end the request with nothing submitted.
		if (roleid <= 0)
			return;
		// Argument order is role, formid, itemkey; the last two are both ints, so a swapped pair
		// would still compile.
		new PAddDefendStarProc(roleid, formid, itemkey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4394505;

	public int formid;
	public int itemkey;

	public CAddDefendStar() {
	}

	public CAddDefendStar(int _formid_, int _itemkey_) {
		this.formid = _formid_;
		this.itemkey = _itemkey_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(formid);
		_os_.marshal(itemkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		formid = _os_.unmarshal_int();
		itemkey = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAddDefendStar) {
			CAddDefendStar _o_ = (CAddDefendStar)_o1_;
			if (formid != _o_.formid) return false;
			if (itemkey != _o_.itemkey) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sum of both fields, so formid 1 with itemkey 2 hashes the same as 2 with 1, while equals
		// still separates them.
		_h_ += formid;
		_h_ += itemkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formid).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CAddDefendStar _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = formid - _o_.formid;
		if (0 != _c_) return _c_;
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
