/*
 * Carries a faction's current level and money as two ints. marshal and unmarshal use the same
 * two-field order, equality and hashing use both fields, and process is empty, so receiving this
 * message runs no logic.
 */
package ares.logic.faction.construction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpgradeFaction extends __SUpgradeFaction__ 
{
	public static final int PROTOCOL_TYPE = 4400134;

	public int currentlevel;
	public int factionmoney;

	protected void process()
	{
	}

	public int getType()
	{
		return 4400134;
	}

	public SUpgradeFaction()
	{
	}

	public SUpgradeFaction(int _currentlevel_, int _factionmoney_) {
		super();
		this.currentlevel = _currentlevel_;
		this.factionmoney = _factionmoney_;
	}

	/**
	 * Has no rules to check, so marshal and unmarshal never throw VerifyError here.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Writes currentlevel first, then factionmoney; unmarshal reads them back in that order.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.currentlevel);
		_os_.marshal(this.factionmoney);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.currentlevel = _os_.unmarshal_int();
		this.factionmoney = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUpgradeFaction)
		{
			SUpgradeFaction _o_ = (SUpgradeFaction)_o1_;
			if (this.currentlevel != _o_.currentlevel) return false;
			if (this.factionmoney != _o_.factionmoney) return false;
			return true;
		}
		else return false;
	}

	/**
	 * Sum of both fields, so (3, 10) and (10, 3) give the same hash, 13.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.currentlevel;
		_h_ += this.factionmoney;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.currentlevel).append(",");
		_sb_.append(this.factionmoney).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares level first and uses money only when the levels are equal: level 3 against level 5
	 * gives -2. Equal values give 0.
	 */
	public int compareTo(SUpgradeFaction _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.currentlevel - _o_.currentlevel;
		if (0 != _c_) return _c_;
		_c_ = this.factionmoney - _o_.factionmoney;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
