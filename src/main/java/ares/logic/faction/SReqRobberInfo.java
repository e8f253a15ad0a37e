/*
 * Reports the state of an instance run: a start time, the remaining and total monster counts, and
 * the current wave. The wire order is one long followed by three ints, and unmarshal reads them
 * back in exactly that order. Any field added or moved must therefore change both methods
 * together. compareTo orders field by field in the same sequence.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqRobberInfo extends __SReqRobberInfo__
{
	public static final int PROTOCOL_TYPE = 4400062;

	public long time; // 副本开始时间
	public int remainnum; // 剩余小怪数量
	public int totalnum; // 总怪物数量
	public int currentwave; // 当前波次

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SReqRobberInfo()
	{
	}

	public SReqRobberInfo(long _time_, int _remainnum_, int _totalnum_, int _currentwave_)
	{
		this.time = _time_;
		this.remainnum = _remainnum_;
		this.totalnum = _totalnum_;
		this.currentwave = _currentwave_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(time);
		_os_.marshal(remainnum);
		_os_.marshal(totalnum);
		_os_.marshal(currentwave);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		time = _os_.unmarshal_long();
		remainnum = _os_.unmarshal_int();
		totalnum = _os_.unmarshal_int();
		currentwave = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqRobberInfo)
		{
			SReqRobberInfo _o_ = (SReqRobberInfo)_o1_;
			if (time != _o_.time) return false;
			if (remainnum != _o_.remainnum) return false;
			if (totalnum != _o_.totalnum) return false;
			if (currentwave != _o_.currentwave) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// All four parts are summed, using only the low 32 bits of time, so different field mixes
		// can share a hash, e.g. remainnum 1 with totalnum 2 matches remainnum 2 with totalnum 1.
		_h_ += (int)time;
		_h_ += remainnum;
		_h_ += totalnum;
		_h_ += currentwave;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(time).append(",");
		_sb_.append(remainnum).append(",");
		_sb_.append(totalnum).append(",");
		_sb_.append(currentwave).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SReqRobberInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Time decides first, through the sign of the difference. The int fields after it return
		// raw differences, so callers should test only the sign.
		_c_ = Long.signum(time - _o_.time);
		if (0 != _c_) return _c_;
		_c_ = remainnum - _o_.remainnum;
		if (0 != _c_) return _c_;
		_c_ = totalnum - _o_.totalnum;
		if (0 != _c_) return _c_;
		_c_ = currentwave - _o_.currentwave;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
