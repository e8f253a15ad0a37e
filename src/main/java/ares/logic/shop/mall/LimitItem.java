/*
 * Wire bean for one limited-sale entry sent to the client: the shared item description, the
 * purchase limit, the role's bought count and the sale end time. marshal and unmarshal must keep
 * the same field order, commoninfo, canbuy, hadbuy, endtime, or the peer misreads the stream.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class LimitItem implements Marshal, Comparable<LimitItem>
{
	public CommonItem commoninfo;
	public int canbuy;
	public int hadbuy;
	public long endtime;

	public LimitItem()
	{
		// unmarshal fills commoninfo in place, so it has to exist before reading.
		commoninfo = new CommonItem();
	}

	public LimitItem(CommonItem _commoninfo_, int _canbuy_, int _hadbuy_, long _endtime_)
	{
		commoninfo = _commoninfo_;
		canbuy = _canbuy_;
		hadbuy = _hadbuy_;
		endtime = _endtime_;
	}

	public final boolean _validator_()
	{
		if (!commoninfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(commoninfo);
		_os_.marshal(canbuy);
		_os_.marshal(hadbuy);
		_os_.marshal(endtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		commoninfo.unmarshal(_os_);
		canbuy = _os_.unmarshal_int();
		hadbuy = _os_.unmarshal_int();
		endtime = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof LimitItem) 
		{
			LimitItem _o_ = (LimitItem)_o1_;
			if (!commoninfo.equals(_o_.commoninfo)) return false;
			if (canbuy != _o_.canbuy) return false;
			if (hadbuy != _o_.hadbuy) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += commoninfo.hashCode();
		_h_ += canbuy;
		_h_ += hadbuy;
		// Only the low 32 bits of endtime enter the sum.
		_h_ += (int)endtime;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(commoninfo).append(",");
		_sb_.append(canbuy).append(",");
		_sb_.append(hadbuy).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(LimitItem _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Entries are ordered by item first, then by limit, bought count and end time. endtime
		// uses signum so that a large long difference cannot wrap into an int.
		_c_ = commoninfo.compareTo(_o_.commoninfo);
		if (0 != _c_) return _c_;
		_c_ = canbuy - _o_.canbuy;
		if (0 != _c_) return _c_;
		_c_ = hadbuy - _o_.hadbuy;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
