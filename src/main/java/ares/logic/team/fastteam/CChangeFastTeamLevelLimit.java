/*
 * Decodes a client request carrying three ints, levelparam, minlevel and maxlevel, and passes them
 * on. process looks up the sending role through Onlines and, when the id is positive, submits a
 * PChangeFastTeamLevelLimit built from the role id and the three values. marshal and unmarshal
 * share one field order. The validator accepts any values, so its VerifyError branches never fire.
 */
package ares.logic.team.fastteam;

import ares.logic.team.PChangeFastTeamLevelLimit;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 
 * 修改队伍等级限制
 *
 */
public class CChangeFastTeamLevelLimit extends __CChangeFastTeamLevelLimit__
{
	public static final int PROTOCOL_TYPE = 4394415;

	public int levelparam;
	public int minlevel;
	public int maxlevel;

	@Override
	protected void process() 
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		
		// A role id of zero or below means no online role matched this connection, so the request
		// is dropped with no reply.
		if(roleid <= 0) return;
		
		new PChangeFastTeamLevelLimit(roleid, this.levelparam, this.minlevel, this.maxlevel).submit();
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}

	public CChangeFastTeamLevelLimit() 
	{
	}

	public CChangeFastTeamLevelLimit(int _levelparam_, int _minlevel_, int _maxlevel_) 
	{
		this.levelparam = _levelparam_;
		this.minlevel = _minlevel_;
		this.maxlevel = _maxlevel_;
	}

	public final boolean _validator_() 
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		// Write order must mirror unmarshal: levelparam, minlevel, maxlevel.
		_os_.marshal(levelparam);
		_os_.marshal(minlevel);
		_os_.marshal(maxlevel);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		levelparam = _os_.unmarshal_int();
		minlevel = _os_.unmarshal_int();
		maxlevel = _os_.unmarshal_int();
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChangeFastTeamLevelLimit) 
		{
			CChangeFastTeamLevelLimit _o_ = (CChangeFastTeamLevelLimit)_o1_;
			if (levelparam != _o_.levelparam) return false;
			if (minlevel != _o_.minlevel) return false;
			if (maxlevel != _o_.maxlevel) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;
		// A plain sum, so (1,2,3) and (3,2,1) both hash to 6; equal objects still share a hash.
		_h_ += levelparam;
		_h_ += minlevel;
		_h_ += maxlevel;
		return _h_;
	}

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(levelparam).append(",");
		_sb_.append(minlevel).append(",");
		_sb_.append(maxlevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CChangeFastTeamLevelLimit _o_) 
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by levelparam, then minlevel, then maxlevel; e.g. (5,1,9) against (5,2,0) returns
		// 1-2 = -1.
		_c_ = levelparam - _o_.levelparam;
		if (0 != _c_) return _c_;
		_c_ = minlevel - _o_.minlevel;
		if (0 != _c_) return _c_;
		_c_ = maxlevel - _o_.maxlevel;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
