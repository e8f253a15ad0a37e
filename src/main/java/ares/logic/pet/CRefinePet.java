/*
 * Carries two integer keys and, when processed, looks up the role for the connection and submits a
 * PPetRefineProc with both keys. marshal and unmarshal handle the keys in the same order, and
 * equals, hashCode, toString and compareTo all derive from those two fields.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRefinePet extends __CRefinePet__ {

	public static final int PROTOCOL_TYPE = 4392490;

	public int primarypetkey;// 幻兽ID

	public int secondarypetkey;// 幻兽ID

	protected void process(){
		// A role id of zero or below ends processing with no procedure submitted and nothing sent
		// back.
		long roleid = Onlines.getInstance().findRoleid(this);		
		if (roleid <= 0)
		{
			return;
		}
		
		new PPetRefineProc(roleid,primarypetkey,secondarypetkey).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRefinePet() {
	}

	public CRefinePet(int _primarypetkey_, int _secondarypetkey_) {
		this.primarypetkey = _primarypetkey_;
		this.secondarypetkey = _secondarypetkey_;
	}

	/**
	 * Returns true unconditionally, so the VerifyError branches in marshal and unmarshal are not
	 * taken.
	 */
	public final boolean _validator_() {
		boolean _success_ = true;
		return _success_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The write order must match the read order in unmarshal: primary key first, then
		// secondary.
		_os_.marshal(primarypetkey);
		_os_.marshal(secondarypetkey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		primarypetkey = _os_.unmarshal_int();
		secondarypetkey = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRefinePet) {
			CRefinePet _o_ = (CRefinePet) _o1_;
			if (primarypetkey != _o_.primarypetkey)
				return false;
			if (secondarypetkey != _o_.secondarypetkey)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The keys are summed, so (1,2) and (2,1) share a hash while equals still tells them
		// apart.
		_h_ += primarypetkey;
		_h_ += secondarypetkey;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Each value is followed by a comma, so keys 5 and 9 print as (5,9,).
		_sb_.append(primarypetkey).append(",");
		_sb_.append(secondarypetkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRefinePet _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Compares primarypetkey first and checks secondarypetkey only when the primary keys are
		// equal.
		_c_ = primarypetkey - _o_.primarypetkey;
		if (0 != _c_)
			return _c_;
		_c_ = secondarypetkey - _o_.secondarypetkey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
