/*
 * Carries two ints, pvptaskid and pvptaskindex, as a protocol message of type 4400075. marshal
 * writes them in that order and unmarshal reads them back in the same order, so the field order
 * must stay the same on both sides. _validator_ accepts every value, so the validation calls in
 * marshal and unmarshal never throw.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SLeaderReceivePvpTask extends __SLeaderReceivePvpTask__
{
	public static final int PROTOCOL_TYPE = 4400075;

	public int pvptaskid;
	public int pvptaskindex;

	protected void process()
	{
		//protocol handle
	}

	public int getType()
	{
		return 4400075;
	}

	public SLeaderReceivePvpTask()
	{
	}

	public SLeaderReceivePvpTask(int _pvptaskid_, int _pvptaskindex_)
	{
		pvptaskid = _pvptaskid_;
		pvptaskindex = _pvptaskindex_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed"); //校验失败
		_os_.marshal(pvptaskid);
		_os_.marshal(pvptaskindex);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pvptaskid = _os_.unmarshal_int();
		pvptaskindex = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed"); //校验失败
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SLeaderReceivePvpTask)
		{
			SLeaderReceivePvpTask _o_ = (SLeaderReceivePvpTask)_o1_;
			if (pvptaskid != _o_.pvptaskid) return false;
			if (pvptaskindex != _o_.pvptaskindex) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Sums the two fields, so (3,5) and (5,3) both hash to 8, while equals still tells them
		// apart.
		_h_ += pvptaskid;
		_h_ += pvptaskindex;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pvptaskid).append(",");
		_sb_.append(pvptaskindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SLeaderReceivePvpTask _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by pvptaskid first and only then by pvptaskindex: (2,9) against (2,4) ties on the
		// id and returns 9 - 4 = 5.
		_c_ = pvptaskid - _o_.pvptaskid;
		if (0 != _c_) return _c_;
		_c_ = pvptaskindex - _o_.pvptaskindex;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
