/*
 * Holds five int fields for a join message and converts them to and from an OctetsStream in
 * declaration order: groupid, levelparam, minlevel, maxlevel, scheduledtime. The validator always
 * passes, so neither marshal nor unmarshal ever throws its VerifyError. equals, hashCode, toString
 * and compareTo all cover the same five fields.
 */
package ares.logic.team.fastteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SJoinFastTeam
	extends __SJoinFastTeam__
{
	public static final int PROTOCOL_TYPE = 4394419;

	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int groupid;
	public int levelparam;
	public int minlevel;
	public int maxlevel;
	public int scheduledtime;

	public SJoinFastTeam()
	{
	}

	public SJoinFastTeam(int _groupid_, int _levelparam_, int _minlevel_, int _maxlevel_, int _scheduledtime_)
	{
		this.groupid = _groupid_;
		this.levelparam = _levelparam_;
		this.minlevel = _minlevel_;
		this.maxlevel = _maxlevel_;
		this.scheduledtime = _scheduledtime_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.groupid);
		_os_.marshal(this.levelparam);
		_os_.marshal(this.minlevel);
		_os_.marshal(this.maxlevel);
		_os_.marshal(this.scheduledtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads must follow marshal's exact order; swapping two lines would silently exchange
		// field values.
		this.groupid = _os_.unmarshal_int();
		this.levelparam = _os_.unmarshal_int();
		this.minlevel = _os_.unmarshal_int();
		this.maxlevel = _os_.unmarshal_int();
		this.scheduledtime = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SJoinFastTeam)
		{
			SJoinFastTeam _o_ = (SJoinFastTeam)_o1_;
			if (this.groupid != _o_.groupid) return false;
			if (this.levelparam != _o_.levelparam) return false;
			if (this.minlevel != _o_.minlevel) return false;
			if (this.maxlevel != _o_.maxlevel) return false;
			if (this.scheduledtime != _o_.scheduledtime) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// The hash is a plain sum of the fields, so values 1,2,3,4,5 hash to 15.
		int _h_ = 0;
		_h_ += this.groupid;
		_h_ += this.levelparam;
		_h_ += this.minlevel;
		_h_ += this.maxlevel;
		_h_ += this.scheduledtime;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		// Fields 1 to 5 print as (1,2,3,4,5,).
		_sb_.append("(");
		_sb_.append(this.groupid).append(",");
		_sb_.append(this.levelparam).append(",");
		_sb_.append(this.minlevel).append(",");
		_sb_.append(this.maxlevel).append(",");
		_sb_.append(this.scheduledtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field in declaration order and returns the first non-zero difference. For
	 * example, equal groupids with levelparam 10 against 7 return 3.
	 */
	public int compareTo(SJoinFastTeam _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.groupid - _o_.groupid;
		if (0 != _c_) return _c_;
		_c_ = this.levelparam - _o_.levelparam;
		if (0 != _c_) return _c_;
		_c_ = this.minlevel - _o_.minlevel;
		if (0 != _c_) return _c_;
		_c_ = this.maxlevel - _o_.maxlevel;
		if (0 != _c_) return _c_;
		_c_ = this.scheduledtime - _o_.scheduledtime;
		if (0 != _c_) return _c_;
		// Reached only when every difference is zero, so this returns 0.
		return _c_;
	}
}
