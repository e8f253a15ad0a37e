/*
 * Holds a roleid together with zuoqiid and fashionid as a message with type id PROTOCOL_TYPE, and
 * moves it through an OctetsStream as one long followed by two ints. _validator_ guards both
 * directions. marshal checks before writing anything, while unmarshal checks only after all three
 * fields have been read from the stream.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SUpZuoqiStageScene
	extends __SUpZuoqiStageScene__
{
	public final static int PROTOCOL_TYPE = 4397132;

	protected void process()
	{
	}
  	public long roleid;
	public int zuoqiid;
	public int fashionid;
	  	@Override
	public int getType()
	{
		return 4397132;
	}	
	public SUpZuoqiStageScene ()
	{

	}
	public SUpZuoqiStageScene (long _roleid_,int _zuoqiid_,int _fashionid_)
	{
		this.roleid=_roleid_;
		this.zuoqiid=_zuoqiid_;
		this.fashionid=_fashionid_;
	}

	/**
	 * roleid and zuoqiid must be zero or more, while fashionid may take any int value.
	 */
	public final boolean _validator_()
	{
		if (roleid < 0) return false;
		if (zuoqiid < 0) return false;
		return true;
	}
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// VerifyError is an Error, not an Exception, so a handler that catches Exception does not
		// stop it.
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(roleid);
		_os_.marshal(zuoqiid);
		_os_.marshal(fashionid);
		return _os_;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.roleid=_os_.unmarshal_long();
		this.zuoqiid=_os_.unmarshal_int();
		this.fashionid=_os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SUpZuoqiStageScene)
		{
			SUpZuoqiStageScene _o_ = (SUpZuoqiStageScene)_o1_;
			if (roleid != _o_.roleid) return false;
			if (zuoqiid != _o_.zuoqiid) return false;
			if (fashionid != _o_.fashionid) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode()
	{
		int _h_=0;
		// The compound assignment casts the long sum back to int, so only the low 32 bits of
		// roleid take part in the hash.
		_h_+=roleid;
		_h_+=zuoqiid;
		_h_+=fashionid;
		return _h_;
	}
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(zuoqiid).append(",");
		_sb_.append(fashionid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

    public int compareTo(SUpZuoqiStageScene _o_)
    {
        if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the long difference to -1, 0 or 1 so it fits the int result; for
		// example, roleid 5 against 3 gives 1.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = zuoqiid - _o_.zuoqiid;
		if (0 != _c_) return _c_;
		_c_ = fashionid - _o_.fashionid;
		if (0 != _c_) return _c_;
        return _c_;
    }
}
