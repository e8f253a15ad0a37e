/*
 * Record of three ints, zuoqiid, status and fashionid, written to and read from a stream in that
 * order, with equality, hashing and ordering over all three.
 */
package ares.maplogic;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class showzuoqiinfo implements Marshal,Comparable<showzuoqiinfo>{
	

	public int zuoqiid;

	public int status;

	public int fashionid;

	public showzuoqiinfo()
	{
		zuoqiid=0;
		status=0;
		fashionid=0;
	}
	
	public showzuoqiinfo(int _zuoqiid_,int _status_,int _fashionid_)
	{
		zuoqiid=_zuoqiid_;
		status=_status_;
		fashionid=_fashionid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		// Write order must stay in step with unmarshal, which reads the same three ints back in
		// this order.
		_os_.marshal(zuoqiid);
		_os_.marshal(status);
		_os_.marshal(fashionid);

		return _os_;

	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		zuoqiid = _os_.unmarshal_int();
		status = _os_.unmarshal_int();
		fashionid = _os_.unmarshal_int();

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof showzuoqiinfo) 
		{
			showzuoqiinfo _o_ = (showzuoqiinfo)_o1_;
			if (zuoqiid != _o_.zuoqiid) return false;
			if (status != _o_.status) return false;
			if (fashionid != _o_.fashionid) return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		// Plain sum of the fields, so (1,2,3) and (3,2,1) share hash 6; equal records still share
		// a hash.
		_h_+=zuoqiid;
		_h_+=status;
		_h_+=fashionid;

		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(zuoqiid).append(",");
		_sb_.append(status).append(",");
		_sb_.append(fashionid).append(",");
		_sb_.append(")");

		return _sb_.toString();
	}

	@Override
	public int compareTo(showzuoqiinfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Compares field by field via differences: zuoqiid 5 against 3 returns 2, so only the sign
		// matters; ties move on to status, then fashionid.
		_c_ = zuoqiid - _o_.zuoqiid;
		if (0 != _c_) return _c_;
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		_c_ = fashionid - _o_.fashionid;
		if (0 != _c_) return _c_;

		return _c_;
	}
	
}
