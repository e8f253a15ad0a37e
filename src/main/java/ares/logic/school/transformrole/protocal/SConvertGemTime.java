/*
 * Server message carrying a conversion kind and a remaining time in milliseconds. process does
 * nothing on receipt, so the message is only built and sent. The int is written before the long,
 * and unmarshal reads them back in that same order.
 */
package ares.logic.school.transformrole.protocal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SConvertGemTime extends __SConvertGemTime__ {
	public static final int PROTOCOL_TYPE = 4400418;

	protected void process() {
	}

    public int getType() { return 4400418; }

	public int cinverttype;// 1升级，2转换
	public long time;// 剩余时间（毫秒）

	public SConvertGemTime()
	{
	}

	public SConvertGemTime(int _cinverttype_, long _time_)
	{
		this.cinverttype=_cinverttype_;
		this.time=_time_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.cinverttype);
		_os_.marshal(this.time);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.cinverttype=_os_.unmarshal_int();
		this.time=_os_.unmarshal_long();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if(_o1_ instanceof SConvertGemTime)
		{
			SConvertGemTime _o_ = (SConvertGemTime)_o1_;
			if(this.cinverttype!=_o_.cinverttype) return false;
			if(this.time!=_o_.time) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		_h_+=this.cinverttype;
		// Only the low 32 bits of time feed the hash, so times that differ only in their upper
		// bits hash alike.
		_h_+=(int)this.time;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_=new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.cinverttype).append(",");
		_sb_.append(this.time).append(",");

		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SConvertGemTime _o_)
	{
		if(_o_==this) return 0;
		int _c_=0;
		_c_= this.cinverttype - _o_.cinverttype;
		if (0 != _c_) return _c_;
		// Long.signum keeps the result at -1, 0 or 1 instead of narrowing the long difference to
		// int.
		_c_= Long.signum(this.time - _o_.time);
		if (0 != _c_) return _c_;

		return _c_;
	}

}
