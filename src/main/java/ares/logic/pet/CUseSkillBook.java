/*
 * Handles a client request to use a skill book on a pet. process finds the sender's role and
 * submits PPetUseSkillBookProc with bookid and petkey. On the wire bookid precedes petkey, and
 * equals, hashCode, toString and compareTo all use these same two fields.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CUseSkillBook extends __CUseSkillBook__ {
	public static final int PROTOCOL_TYPE = 4392480;

	public int bookid;
	public int petkey;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A role id of zero or below ends the request with no procedure submitted.
		if (roleid <= 0)
			return;
		// 执行 Procedure
		new PPetUseSkillBookProc(roleid, bookid, petkey).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CUseSkillBook() {
	}

	public CUseSkillBook(int _bookid_, int _petkey_) {
		this.bookid = _bookid_;
		this.petkey = _petkey_;
	}

	/**
	 * Always true, so the VerifyError branches in marshal and unmarshal are never taken.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(bookid);
		_os_.marshal(petkey);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		bookid = _os_.unmarshal_int();
		petkey = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CUseSkillBook) {
			CUseSkillBook _o_ = (CUseSkillBook) _o1_;
			if (bookid != _o_.bookid)
				return false;
			if (petkey != _o_.petkey)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is the plain sum, so book 3 on pet 4 and book 4 on pet 3 both hash to 7.
		int _h_ = 0;
		_h_ += bookid;
		_h_ += petkey;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bookid).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares bookid first and petkey only on a tie, returning the first nonzero difference.
	 */
	public int compareTo(CUseSkillBook _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = bookid - _o_.bookid;
		if (0 != _c_)
			return _c_;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
