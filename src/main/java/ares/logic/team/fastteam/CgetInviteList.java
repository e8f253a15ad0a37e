/*
 * Decodes a client request for an invite list of one of two kinds. process resolves the sender's
 * role id. When the id is positive and listtype is TYPE_FRIENDS or TYPE_FACTION, it submits a
 * PSendInviteList for that role and type. The message carries a single int.
 */
package ares.logic.team.fastteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CgetInviteList extends __CgetInviteList__
{
	public static final int PROTOCOL_TYPE = 4394421;

	/**
	 * These are the only accepted values of listtype; process rejects every other value.
	 */
	public static final int TYPE_FRIENDS = 1;
	public static final int TYPE_FACTION = 2;

	public int listtype;

	@Override
	public boolean canCross() 
	{
		return true;
	}

	@Override
	protected void process() 
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		
		if(roleid <= 0) return;
		
		// Any other listtype, e.g. 0 or 3, is dropped without reply, so PSendInviteList only sees
		// 1 or 2.
		if(this.listtype != TYPE_FACTION && this.listtype != TYPE_FRIENDS) return;
				
		new PSendInviteList(roleid,this.listtype).submit();
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}

	public CgetInviteList() 
	{
	}

	public CgetInviteList(int _listtype_) 
	{
		this.listtype = _listtype_;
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
		_os_.marshal(listtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		listtype = _os_.unmarshal_int();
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
		if (_o1_ instanceof CgetInviteList) 
		{
			CgetInviteList _o_ = (CgetInviteList)_o1_;
			if (listtype != _o_.listtype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += listtype;
		return _h_;
	}

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(listtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CgetInviteList _o_) 
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by listtype alone; e.g. 2 against 1 returns 1.
		_c_ = listtype - _o_.listtype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
