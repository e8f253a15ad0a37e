/*
 * Wraps a single ZuoqiInfo as a message with type id PROTOCOL_TYPE, handing validation, encoding,
 * equality, hashing and text form to that nested object.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SZuoqiInfo
	extends __SZuoqiInfo__
{
	public final static int PROTOCOL_TYPE = 4397129;

	protected void process()
	{
	}
  	public ZuoqiInfo zuoqiinfo;

	
	@Override
	public int getType()
	{
		return 4397129;
	}	
	public SZuoqiInfo ()
	{
		// The no-arg constructor creates the nested object so that unmarshal, which decodes into
		// it in place, has a target.
		zuoqiinfo = new ZuoqiInfo ();
	}
	public SZuoqiInfo (ZuoqiInfo _zuoqiinfo_)
	{
		// Stores the given reference; a null here makes _validator_, equals and hashCode throw
		// NullPointerException.
		this.zuoqiinfo=_zuoqiinfo_;
	}

	public final boolean _validator_()
	{
		if (!zuoqiinfo._validator_()) return false;		return true;
	}
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(zuoqiinfo);
		return _os_;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Decodes into the existing nested object rather than replacing it, so any other holder of
		// that reference sees the new values.
		this.zuoqiinfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SZuoqiInfo)
		{
			SZuoqiInfo _o_ = (SZuoqiInfo)_o1_;
			if (!zuoqiinfo.equals(_o_.zuoqiinfo)) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode()
	{
		int _h_=0;
		_h_+=zuoqiinfo.hashCode();
		return _h_;
	}
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(zuoqiinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
