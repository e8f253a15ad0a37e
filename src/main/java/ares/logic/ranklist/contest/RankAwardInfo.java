/*
 * Wire record for one award band: its start rank, its end rank and the items it grants. marshal
 * writes the two ints, a compact count, then each AwardDetail. unmarshal reads them back in the
 * same order and appends to awards, so it needs the list created by the no-argument constructor.
 * equals and hashCode use all three fields.
 */
package ares.logic.ranklist.contest;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class RankAwardInfo implements Marshal {
	public int startrank; // 起始名次 ,
	public int endrank; // 结束名次 ,	
	public LinkedList<AwardDetail> awards; // 奖励列表 , 


	public RankAwardInfo()
	{
		awards = new LinkedList<AwardDetail>();

	}

	/**
	 * The given list is stored by reference; a null list makes _validator_, marshal and hashCode
	 * throw.
	 */
	public RankAwardInfo(int _startrank_, int _endrank_, LinkedList<AwardDetail> _awards_)
	{
		this.startrank = _startrank_;
		this.endrank = _endrank_;
		this.awards = _awards_;

	}

	public final boolean _validator_()
	{
		for (AwardDetail _v_ : awards) if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(startrank);
		_os_.marshal(endrank);
		_os_.compact_uint32(awards.size());
		for (AwardDetail _v_ : awards)
		{
			_os_.marshal(_v_);
		}

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		startrank = _os_.unmarshal_int();
		endrank = _os_.unmarshal_int();
		// Appends rather than replaces, so unmarshalling into an already filled object keeps its
		// earlier entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			AwardDetail _v_;
			_v_ = new AwardDetail();
			_v_.unmarshal(_os_);
			awards.add(_v_);
		}

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof RankAwardInfo)
		{
			RankAwardInfo _o_ = (RankAwardInfo)_o1_;
			if (startrank != _o_.startrank) return false;
			if (endrank != _o_.endrank) return false;
			if (!awards.equals(_o_.awards)) return false;

			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Plain sum, so bands (1,3) and (3,1) with the same awards share a hash while still being
		// unequal.
		_h_ += startrank;
		_h_ += endrank;
		_h_ += awards.hashCode();

		return _h_;
	}

	public String toString()
	{
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		_sb_.append("(");
		_sb_.append(startrank).append(",");
		_sb_.append(endrank).append(",");
		_sb_.append(awards).append(",");
		_sb_.append(")");

		return _sb_.toString();
	}

}
