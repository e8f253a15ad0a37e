/*
 * Receives two names from the client and passes them, with the role id found for the sending
 * connection, to a PUpdateTitleName procedure, which does all further work. Both names travel as
 * UTF-16LE strings with myname first, and unmarshal reads them back in that same order.
 */
package ares.logic.friends;

import ares.logic.friends.marry.PUpdateTitleName;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CUpdataTitleName extends __CUpdataTitleName__
{
	@Override
	protected void process() 
	{
		// Unlike the flower handler, this id is not checked here, so whatever findRoleid returns
		// is passed on.
		long roleid = Onlines.getInstance().findRoleid(this);
		new PUpdateTitleName(roleid, myname, othername).submit();
		
	}

	public int getType()
	{
		return 4399473;
	}

	public CUpdataTitleName()
	{
		// Empty defaults keep equals, hashCode and toString from dereferencing null on an instance
		// built with no arguments.
		myname = "";
		othername = "";
	}

	public CUpdataTitleName(String _myname_, String _othername_)
	{
		this.myname = _myname_;
		this.othername = _othername_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.myname, "UTF-16LE");
		_os_.marshal(this.othername, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.myname = _os_.unmarshal_String("UTF-16LE");
		this.othername = _os_.unmarshal_String("UTF-16LE");

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CUpdataTitleName)
		{
			CUpdataTitleName _o_ = (CUpdataTitleName) _o1_;
			if (!this.myname.equals(_o_.myname))
				return false;
			if (!this.othername.equals(_o_.othername))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.myname.hashCode();
		_h_ += this.othername.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the lengths are printed, not the names, so "Ann" and "Bo" print as (T3,T2,).
		_sb_.append("T").append(this.myname.length()).append(",");
		_sb_.append("T").append(this.othername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public String myname; // 自己称呼
	public String othername; // 对方称呼

	public final static int PROTOCOL_TYPE = 4399473;
}
