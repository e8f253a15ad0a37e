/*
 * Wraps a single int crossid as protocol type 4456457 and writes or reads it as one int. Equality,
 * hash and ordering all rest on that one field.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CRegisterCrossOK extends __CRegisterCrossOK__
{
	public static final int PROTOCOL_TYPE = 4456457;

	protected void process()
	{

	}

	public int getType()
	{
		return 4456457;
	}

	/**
	 * Holds 0 after the no-argument constructor until unmarshal fills it.
	 */
	public int crossid;

	public CRegisterCrossOK(int _crossid_)
	{
		crossid = _crossid_;
	}

	public CRegisterCrossOK()
	{
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(crossid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		crossid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRegisterCrossOK) {
			CRegisterCrossOK _o_ = (CRegisterCrossOK)_o1_;
			if (crossid != _o_.crossid) return false;
			return true;
		} else
			return false;
	}

	/**
	 * The hash equals crossid itself, so crossid 7 hashes to 7.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += crossid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(crossid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by the difference of the two crossid values: 5 against 3 gives 2, and 3 against 5
	 * gives -2. The trailing check returns the same value on either branch.
	 */
	public int compareTo(CRegisterCrossOK _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.crossid - _o_.crossid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
