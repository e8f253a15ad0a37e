/*
 * Holds one integer box status and writes it to or reads it from an OctetsStream through the
 * Marshal interface; equality, hashing, ordering and the text form all depend only on that field.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShuShanPKBoxStatus implements Marshal, Comparable<ShuShanPKBoxStatus>{

	public static final int UNABLE = 1; // 还不能领取
	public static final int UNRECEIVED = 2; // 未领取
	public static final int RECEIVED = 3; // 已领取
	
	public int status;

	public ShuShanPKBoxStatus()
	{		
	}
	
	public ShuShanPKBoxStatus(int _status_)
	{		
		status=_status_;
	}
	

	public final boolean _validator_()
	{
		return true;
	}
	

	/**
	 * Only status is written, so unmarshal must read exactly one int to stay aligned with the
	 * stream.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(status);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		status=_os_.unmarshal_int();

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShuShanPKBoxStatus)
		{
			ShuShanPKBoxStatus _o_ = (ShuShanPKBoxStatus)_o1_;
			if (status != _o_.status) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += status;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(ShuShanPKBoxStatus _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering follows the numeric code, e.g. RECEIVED against UNABLE gives 3 - 1 = 2, so
		// claimed sorts after not yet claimable.
		_c_ = status - _o_.status;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
