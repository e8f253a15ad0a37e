/*
 * A serializable ranking list for one season, holding a season id and an ordered list of
 * ShuShanPKRankUnit entries, written and read in the Marshal OctetsStream format.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class ShuShanPKSeasonRanklist  implements Marshal{

	public int seasonid;
	public LinkedList<ShuShanPKRankUnit> ranks;
	
	public ShuShanPKSeasonRanklist()
	{
		ranks = new LinkedList<ShuShanPKRankUnit>();
	}
	
	/**
	 * Stores the given list itself rather than a copy.
	 */
	public ShuShanPKSeasonRanklist(int _seasonid_, LinkedList<ShuShanPKRankUnit> _ranks_)
	{
		seasonid = _seasonid_;
		ranks = _ranks_;
	}
	
	public final boolean _validator_()
	{
		for (ShuShanPKRankUnit _v_ : ranks)
		  if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(seasonid);
		// Wire layout: the int season id, a compact unsigned count, then each unit in list order.
		_os_.compact_uint32(ranks.size());
		for (ShuShanPKRankUnit _v_ : ranks)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		seasonid = _os_.unmarshal_int();
		// Entries are appended to the current list, so call this on a freshly built instance or
		// old entries stay in front.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ShuShanPKRankUnit _v_ = new ShuShanPKRankUnit();
			_v_.unmarshal(_os_);
			ranks.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShuShanPKSeasonRanklist)
		{
			ShuShanPKSeasonRanklist _o_ = (ShuShanPKSeasonRanklist)_o1_;
			if (seasonid != _o_.seasonid) return false;
			// The list comparison is order-sensitive; the hash is the plain sum of the season id
			// and the list hash.
			if (!ranks.equals(_o_.ranks)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += seasonid;
		_h_ += ranks.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(seasonid).append(",");
		_sb_.append(ranks).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
