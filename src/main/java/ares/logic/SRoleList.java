/*
 * Carries the account's roles as an ordered list of RoleInfo, plus the id of the role last used to
 * enter the world. marshal writes a compact count, each role in list order, then the long id.
 * unmarshal reads them back in that order, so the receiver sees the roles as sent. The validator
 * passes only when every RoleInfo's validator does.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The roles of the account (answer to CRoleList) and the one it last entered the world with (0 none).
 */
public class SRoleList extends __SRoleList__
{
	public static final int PROTOCOL_TYPE = 4390914;
	// tag_property_def_begin
	public LinkedList<RoleInfo> roles;
	public long                prevloginroleid;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
	
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390914;
	}
	public SRoleList()
	{
		roles = new LinkedList<RoleInfo>();
	}
	public SRoleList(LinkedList<RoleInfo> _roles_ , long _prevloginroleid_)
	{
		// The list is kept by reference and must not be null, since the validator walks it.
		this.roles = _roles_;
		this.prevloginroleid = _prevloginroleid_;
	}
	public final boolean _validator_()
	{
		for (RoleInfo _v_ : roles)
			if (!_v_._validator_()) return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		_os_.compact_uint32(roles.size());
		for (RoleInfo _v_ : roles)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(prevloginroleid);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		{
			// Roles are appended to whatever the list already holds; a count of 0 adds none.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_>0;--_size_)
			{
				RoleInfo _v_ = new RoleInfo();
				_v_.unmarshal(_os_);
				roles.add(_v_);
			}
		}
		prevloginroleid = _os_.unmarshal_long();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRoleList)
		{
			SRoleList _o_ = (SRoleList)_o1_;
			if ( !roles.equals(_o_.roles) ) return false;
			if ( prevloginroleid != _o_.prevloginroleid ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += roles.hashCode();
		// The cast keeps the low 32 bits, e.g. id 4294967297 adds 1.
		_h_ += (int)prevloginroleid;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roles).append(",");
		_sb_.append(prevloginroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
