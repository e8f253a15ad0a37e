/*
 * Wraps a single RoleShowInfos so it can travel as a protocol message; marshal, unmarshal,
 * validation, equality and hashing all delegate to that nested object.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The colour project a role shares in its personal space.
 */
public class SGetShareColorProject extends __SGetShareColorProject__
{
	public static final int PROTOCOL_TYPE = 4390922;
	// tag_property_def_begin
	public RoleShowInfos       roleinfo;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390922;
	}
	public SGetShareColorProject()
	{
		// An empty RoleShowInfos is needed here because unmarshal fills the existing object in
		// place instead of assigning a new one.
		roleinfo = new RoleShowInfos();
	}
	public SGetShareColorProject(RoleShowInfos _roleinfo_)
	{
		// Stores the given object itself, so later changes by the caller show in this message; a
		// null here makes validation, marshal and hashCode throw NullPointerException.
		this.roleinfo = _roleinfo_;
	}
	public final boolean _validator_()
	{
		// A false result from the nested check makes marshal throw VerifyError before writing and
		// unmarshal throw after reading.
		if (!roleinfo._validator_()) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.marshal(roleinfo);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleinfo.unmarshal(_os_);
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetShareColorProject)
		{
			SGetShareColorProject _o_ = (SGetShareColorProject)_o1_;
			if ( !roleinfo.equals(_o_.roleinfo) ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += roleinfo.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
