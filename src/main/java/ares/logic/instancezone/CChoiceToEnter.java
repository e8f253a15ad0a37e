/*
 * Client protocol carrying a zone id, a difficulty byte and an agree/refuse byte. On receipt it
 * resolves the sender's role, drops requests whose values are out of range, and submits a
 * PChoiceToEnter procedure for the rest. The fields travel as int, byte, byte, and unmarshal must
 * read them back in that same order because the stream carries no field tags.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CChoiceToEnter extends __CChoiceToEnter__ 
{
    public static final int PROTOCOL_TYPE = 4398720;
	public static final int REFUSE = 0;
	public static final int AGREE  = 1;
	public int instzoneid;
	public byte hardlevel;
	public byte isagree;
	protected void process()
	{
		// A negative result is treated as no role, and the request is dropped.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {
			return;
		}
		
		//客户端误传
 		if (0 != isagree && 1 != isagree) {
			return;
		}
 		// Accepted difficulties are -1, 0, 1 and 2, the same values as NONE to HARD in
 		// CReqEnterInstZone; any other byte ends processing.
 		if (0 != hardlevel && 1 != hardlevel && 2 != hardlevel && -1 != hardlevel) {
 			return;
 		}
		
		new PChoiceToEnter(roleId, instzoneid, hardlevel, isagree).submit();
	}
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CChoiceToEnter() {
	}
	public CChoiceToEnter(
		int _instzoneid_,
		byte _hardlevel_,
		byte _isagree_
	) {
		this.instzoneid = _instzoneid_;
		this.hardlevel = _hardlevel_;
		this.isagree = _isagree_;
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(instzoneid);
		_os_.marshal(hardlevel);
		_os_.marshal(isagree);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.instzoneid = _os_.unmarshal_int();
		this.hardlevel = _os_.unmarshal_byte();
		this.isagree = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChoiceToEnter) {
			CChoiceToEnter _o_ = (CChoiceToEnter)_o1_;
			if (instzoneid != _o_.instzoneid) return false;
			if (hardlevel != _o_.hardlevel) return false;
			if (isagree != _o_.isagree) return false;
			return true;
		}
		return false;
	}
	/**
	 * Plain sum of the fields; for example, zone 10, level 2 and agree 1 give 13.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += instzoneid;
		_h_ += hardlevel;
		_h_ += isagree;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(instzoneid).append(",");
		_sb_.append(hardlevel).append(",");
		_sb_.append(isagree).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Orders by zone, then difficulty, then the agree flag; for example, zones 5 and 3 give 2.
	 */
	public int compareTo(CChoiceToEnter _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = instzoneid - _o_.instzoneid;
		if (0 != _c_) return _c_;
		_c_ = hardlevel - _o_.hardlevel;
		if (0 != _c_) return _c_;
		_c_ = isagree - _o_.isagree;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
