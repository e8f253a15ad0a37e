/*
 * Server message that carries a fast-team level-limit change: group id, level parameter, and
 * minimum and maximum level. The four ints are written and read in that fixed order, and both
 * sides must agree on it. Its own process method does nothing.
 */
package ares.logic.team.fastteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SChangeFastTeamLevelLimit extends __SChangeFastTeamLevelLimit__
{

	public static final int PROTOCOL_TYPE = 4394420;

	public int groupid;
	public int levelparam;
	public int minlevel;
	public int maxlevel;

	protected void process()
	{
	}

	public int getType()
	{
		// Returns the same number as PROTOCOL_TYPE, which identifies this message type.
		return 4394420;
	}

	public SChangeFastTeamLevelLimit()
	{
	}

	public SChangeFastTeamLevelLimit(
		int _groupid_,
		int _levelparam_,
		int _minlevel_,
		int _maxlevel_
	)
	{
		this.groupid = _groupid_;
		this.levelparam = _levelparam_;
		this.minlevel = _minlevel_;
		this.maxlevel = _maxlevel_;
	}

	public final boolean _validator_()
	{
		// No field rules are set, so this always returns true and the VerifyError checks in
		// marshal and unmarshal are never triggered.
		boolean _ret_ = true;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.groupid);
		_os_.marshal(this.levelparam);
		_os_.marshal(this.minlevel);
		_os_.marshal(this.maxlevel);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		// Must read the fields in the order marshal writes them; swapping any two would give the
		// wrong field its value.
		this.groupid = _os_.unmarshal_int();
		this.levelparam = _os_.unmarshal_int();
		this.minlevel = _os_.unmarshal_int();
		this.maxlevel = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SChangeFastTeamLevelLimit)
		{
			SChangeFastTeamLevelLimit _o_ = (SChangeFastTeamLevelLimit)_o1_;
			if (this.groupid != _o_.groupid)
				return false;
			if (this.levelparam != _o_.levelparam)
				return false;
			if (this.minlevel != _o_.minlevel)
				return false;
			if (this.maxlevel != _o_.maxlevel)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Plain sum of the four fields, so (1, 2, 3, 4) and (4, 3, 2, 1) both hash to 10; equals
		// still tells them apart.
		_h_ += this.groupid;
		_h_ += this.levelparam;
		_h_ += this.minlevel;
		_h_ += this.maxlevel;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.groupid).append(",");
		_sb_.append(this.levelparam).append(",");
		_sb_.append(this.minlevel).append(",");
		// The last field is followed by a comma too, so values 1, 2, 3, 4 print as "(1,2,3,4,)".
		_sb_.append(this.maxlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SChangeFastTeamLevelLimit _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Compares fields in marshal order, and the first field that differs decides the result.
		_c_ = this.groupid - _o_.groupid;
		if (0 != _c_)
			return _c_;
		_c_ = this.levelparam - _o_.levelparam;
		if (0 != _c_)
			return _c_;
		_c_ = this.minlevel - _o_.minlevel;
		if (0 != _c_)
			return _c_;
		_c_ = this.maxlevel - _o_.maxlevel;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

}
