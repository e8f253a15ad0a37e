/*
 * Carries pktype and roleid for a special-grade event and hands the object to ShuShanPKManager
 * when processed. The body is two fields, an int then a long, which marshal writes and unmarshal
 * reads in that same order. _validator_ always returns true, so neither VerifyError branch fires.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * roleid reached the special grade of the season.
 */
public class CSShuShanPKSeasonSpecialGrade extends __CSShuShanPKSeasonSpecialGrade__
{
	public static final int PROTOCOL_TYPE = 4457811;

	protected void process()
	{
		ShuShanPKManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int pktype;
	public long roleid;

	public CSShuShanPKSeasonSpecialGrade()
	{
	}

	public CSShuShanPKSeasonSpecialGrade(int _pktype_, long _roleid_)
	{
		pktype = _pktype_;
		roleid = _roleid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(pktype);
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pktype = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSShuShanPKSeasonSpecialGrade) {
			CSShuShanPKSeasonSpecialGrade _o_ = (CSShuShanPKSeasonSpecialGrade)_o1_;
			if (pktype != _o_.pktype) return false;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += pktype;
		// Only the low 32 bits of roleid enter the hash: pktype 2 and roleid 4294967301 give 2 + 5
		// = 7.
		_h_ += (int)roleid;
		return _h_;
	}

	/**
	 * Output ends with a comma before the closing bracket: pktype 2 and roleid 10 print as
	 * (2,10,).
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
