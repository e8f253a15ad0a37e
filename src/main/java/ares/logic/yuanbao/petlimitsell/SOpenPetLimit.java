/*
 * Server packet that lists the currently open pet goods, each with this role's can-buy flag, plus
 * the activity's start and end times. On the wire it is a compact count, that many GoodItem
 * records, then two longs for start and end. process is empty here.
 */
package ares.logic.yuanbao.petlimitsell;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 元宝相关 打开宠物直售
 */

public class SOpenPetLimit extends __SOpenPetLimit__
{
	public static final int PROTOCOL_TYPE = 4400606;

	public LinkedList<GoodItem> goodlist;
	// 活动的开始时间
	public long starttime;
	// 活动的结束时间
	public long endtime;

	protected void process()
	{
	}

	public int getType()
	{
		return 4400606;
	}

	public SOpenPetLimit()
	{
		// The list is created up front so unmarshal can append to it directly.
		this.goodlist = new LinkedList<>();
	}

	public SOpenPetLimit(LinkedList<GoodItem> _goodlist_, long _starttime_, long _endtime_)
	{
		// The list is stored as given; a null list would throw when _validator_ iterates it during
		// marshal.
		this.goodlist = _goodlist_;
		this.starttime = _starttime_;
		this.endtime = _endtime_;
	}

	public final boolean _validator_()
	{
		for (GoodItem _v_ : goodlist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The count prefix tells unmarshal how many GoodItem records follow.
		_os_.compact_uint32(goodlist.size());
		for (GoodItem _v_ : goodlist)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(starttime);
		_os_.marshal(endtime);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Items are appended to the existing list, so unmarshalling twice into one instance
		// accumulates entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			GoodItem _v_ = new GoodItem();
			_v_.unmarshal(_os_);
			goodlist.add(_v_);
		}
		starttime = _os_.unmarshal_long();
		endtime = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenPetLimit)
		{
			SOpenPetLimit _o_ = (SOpenPetLimit) _o1_;
			if (!goodlist.equals(_o_.goodlist)) return false;
			if (starttime != _o_.starttime) return false;
			if (endtime != _o_.endtime) return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += goodlist.hashCode();
		// The casts keep only the low 32 bits of each time value for the hash.
		_h_ += (int) starttime;
		_h_ += (int) endtime;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(goodlist).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(endtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
