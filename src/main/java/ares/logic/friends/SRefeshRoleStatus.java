/*
 * Sends a list of FriendStatusInfo entries as one message. marshal writes a compact count and then
 * each entry through OctetsStream. unmarshal builds a new FriendStatusInfo for each counted entry
 * and lets it read its own fields. The message is valid only if every entry passes its own
 * _validator_.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRefeshRoleStatus extends __SRefeshRoleStatus__
{
	public static final int PROTOCOL_TYPE = 4399435;
	public LinkedList<FriendStatusInfo> rolestatusinfos;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	public SRefeshRoleStatus()
	{
		rolestatusinfos=new LinkedList<FriendStatusInfo>();
	}
	public SRefeshRoleStatus(LinkedList<FriendStatusInfo> _rolestatusinfos_)
	{
		rolestatusinfos = _rolestatusinfos_;
	}
	/**
	 * An empty list passes. The first failing entry ends the loop, which makes marshal throw
	 * VerifyError before anything is written.
	 */
	public final boolean _validator_()
	{
		for (FriendStatusInfo _v_ : rolestatusinfos)
			if (!_v_._validator_())
				return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(rolestatusinfos.size());
		for (FriendStatusInfo _v_ : rolestatusinfos)
			_os_.marshal(_v_);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended to the existing list. The whole list, including any earlier
		// entries, is validated after reading.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FriendStatusInfo _v_ = new FriendStatusInfo();
			_v_.unmarshal(_os_);
			rolestatusinfos.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRefeshRoleStatus)
		{
			SRefeshRoleStatus _o_ = (SRefeshRoleStatus)_o1_;
			if (!rolestatusinfos.equals(_o_.rolestatusinfos)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += rolestatusinfos.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rolestatusinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
