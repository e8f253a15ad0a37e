/*
 * Ties a platform name and account string to an integer user id and request id, and marshals them
 * in that order. Both strings are encoded as UTF-16LE on the write side and decoded with the same
 * charset on the read side. equals and hashCode use all four fields.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PlatAccountInfo implements Marshal
{
	public String plat;
	public String account;
	public int userid;
	public int reqid;

	/**
	 * Strings start non-null so equals, hashCode and toString can call methods on them without a
	 * prior unmarshal.
	 */
	public PlatAccountInfo()
	{
		this.plat = "";
		this.account = "";
	}

	public PlatAccountInfo(String _plat_, String _account_, int _userid_, int _reqid_)
	{
		this.plat = _plat_;
		this.account = _account_;
		this.userid = _userid_;
		this.reqid = _reqid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Both strings must be read back with the same charset, as unmarshal does, or the decoded text
	 * will not match.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.plat, "UTF-16LE");
		_os_.marshal(this.account, "UTF-16LE");
		_os_.marshal(this.userid);
		_os_.marshal(this.reqid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.plat = _os_.unmarshal_String("UTF-16LE");
		this.account = _os_.unmarshal_String("UTF-16LE");
		this.userid = _os_.unmarshal_int();
		this.reqid = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof PlatAccountInfo)
		{
			PlatAccountInfo _o_ = (PlatAccountInfo) _o1_;
			if (!this.plat.equals(_o_.plat)) return false;
			if (!this.account.equals(_o_.account)) return false;
			if (this.userid != _o_.userid) return false;
			if (this.reqid != _o_.reqid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.plat.hashCode();
		_h_ += this.account.hashCode();
		_h_ += this.userid;
		_h_ += this.reqid;
		return _h_;
	}

	/**
	 * Only the string lengths are printed, each after a T prefix, so a plat of length 3 appears as
	 * T3 and the text itself is never shown.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(this.plat.length()).append(",");
		_sb_.append("T").append(this.account.length()).append(",");
		_sb_.append(this.userid).append(",");
		_sb_.append(this.reqid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
