/*
 * Client request to enter an instance zone at a given difficulty. process maps the connection to a
 * role id, rejects non-positive ids and difficulties outside -1..2, then submits
 * PRequestEnterInstZone with the role, zone and level. Both fields are ints, written and read in
 * zone-then-level order.
 */
package ares.logic.instancezone;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CReqEnterInstZone extends __CReqEnterInstZone__ 
{
    public static final int PROTOCOL_TYPE = 4398713;
	// 难度：无，简单，普通，困难
    public static final int NONE = -1;
    public static final int SIMPLE = 0;
    public static final int MIDDLE = 1;
    public static final int HARD   = 2;
	public int instzoneid;
	public int hardlevel;
	protected void process()
	{
		long roleId = Onlines.getInstance().findRoleid(this);
		// Unlike CChoiceToEnter, a role id of zero is also rejected here.
		if(roleId<=0)
			return;
		// 难度：无，简单，普通，困难
		if (-1 != hardlevel && 0 != hardlevel && 1 != hardlevel && 2 != hardlevel) {
			return;
		}
		new PRequestEnterInstZone(roleId,instzoneid,hardlevel).submit();
	}
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqEnterInstZone() {
	}
	public CReqEnterInstZone(
		int _instzoneid_,
		int _hardlevel_
	) {
		this.instzoneid = _instzoneid_;
		this.hardlevel = _hardlevel_;
	}
	public final boolean _validator_() {
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(instzoneid);
		_os_.marshal(hardlevel);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.instzoneid = _os_.unmarshal_int();
		this.hardlevel = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqEnterInstZone) {
			CReqEnterInstZone _o_ = (CReqEnterInstZone)_o1_;
			if (instzoneid != _o_.instzoneid) return false;
			if (hardlevel != _o_.hardlevel) return false;
			return true;
		}
		return false;
	}
	/**
	 * Sum of both fields, so zone 7 at level 1 hashes to 8, as does zone 8 at level 0.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += instzoneid;
		_h_ += hardlevel;
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(instzoneid).append(",");
		_sb_.append(hardlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Compares zone ids first and falls back to difficulty only when the zone ids match.
	 */
	public int compareTo(CReqEnterInstZone _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = instzoneid - _o_.instzoneid;
		if (0 != _c_) return _c_;
		_c_ = hardlevel - _o_.hardlevel;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
