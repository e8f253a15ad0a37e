/*
 * Carries a season award for one role: the constructor or unmarshal fills pktype, roleid and
 * specialgrade, and process hands the whole object to ShuShanPKManager. marshal and unmarshal
 * write and read the three fields in one fixed order, an int, a long, then an int. Each of them
 * also runs _validator_, which here always returns true.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Gives roleid its season award; specialgrade 1 for the special grade.
 */
public class CSShuShanPKSeasonAward extends __CSShuShanPKSeasonAward__
{
	public static final int PROTOCOL_TYPE = 4457810;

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
	public int specialgrade;

	public CSShuShanPKSeasonAward()
	{
	}

	public CSShuShanPKSeasonAward(int _pktype_, long _roleid_, int _specialgrade_)
	{
		pktype = _pktype_;
		roleid = _roleid_;
		specialgrade = _specialgrade_;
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
		_os_.marshal(specialgrade);
		return _os_;
	}

	/**
	 * Fields are read back in the order marshal wrote them, so reordering either side shifts every
	 * later field.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pktype = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		specialgrade = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSShuShanPKSeasonAward) {
			CSShuShanPKSeasonAward _o_ = (CSShuShanPKSeasonAward)_o1_;
			if (pktype != _o_.pktype) return false;
			if (roleid != _o_.roleid) return false;
			if (specialgrade != _o_.specialgrade) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += pktype;
		// Only the low 32 bits of roleid count, and the sum may wrap: pktype 1, roleid 4294967298
		// and specialgrade 0 give 1 + 2 + 0 = 3.
		_h_ += (int)roleid;
		_h_ += specialgrade;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(specialgrade).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
