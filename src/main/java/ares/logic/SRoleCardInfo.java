/*
 * Carries an int, iscross, and a nested RoleCardInfo as protocol message type 4391028. Encoding
 * writes iscross and then passes the nested object to the stream. Decoding reads iscross and lets
 * the nested object fill itself from the same stream, in that same order. Validation, equality,
 * hashing and toString all include the nested object.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRoleCardInfo extends __SRoleCardInfo__
{
	public static final int PROTOCOL_TYPE = 4391028;

	protected void process()
	{
		//add your transaction
	}

	public int getType()
	{
		return 4391028;
	}

	public int iscross;
	public RoleCardInfo rolecardinfo;

	public SRoleCardInfo()
	{
		// The no-argument constructor allocates the nested object so that unmarshal can decode
		// into it in place. Without it, the unmarshal call would dereference null.
		rolecardinfo = new RoleCardInfo();
	}

	public SRoleCardInfo(int _iscross_, RoleCardInfo _rolecardinfo_)
	{
		this.iscross = _iscross_;
		this.rolecardinfo = _rolecardinfo_;
	}

	public final boolean _validator_()
	{
		// Validation is delegated to the nested object, so if it fails, both marshal and unmarshal
		// throw VerifyError.
		if (!rolecardinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.iscross);
		_os_.marshal(this.rolecardinfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.iscross = _os_.unmarshal_int();
		// This decodes into the existing RoleCardInfo instance rather than creating a new one. An
		// instance passed to the two-argument constructor is therefore overwritten.
		this.rolecardinfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SRoleCardInfo)
		{
			SRoleCardInfo _o_ = (SRoleCardInfo)_o1_;
			if (this.iscross != _o_.iscross)
				return false;
			if (!this.rolecardinfo.equals(_o_.rolecardinfo))
				return false;
		}
		else
			return false; 
		return true;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.iscross;
		_h_ += this.rolecardinfo.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.iscross).append(",");
		_sb_.append(this.rolecardinfo).append(",");
		_sb_.append(")"); 
		return _sb_.toString();
	}
}
