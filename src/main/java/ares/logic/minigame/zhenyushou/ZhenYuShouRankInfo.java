/*
 * Holds one ranking entry: zhenyushou data as raw Octets keyed by position, a score and a suit id,
 * with binary marshalling, value equality and a debug string. marshal and unmarshal must keep the
 * same field order: entry count, then each key and value, then score, then suitid.
 */
package ares.logic.minigame.zhenyushou;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

public class ZhenYuShouRankInfo implements Marshal {
	
	/**
	 * 镇御兽信息
	 * <位置,镇御兽信息>
	 */
	public HashMap<Integer, Octets> zhenyushous;
	
	/**
	 * 分数
	 */
	public int score;
	
	/**
	 * 套装id
	 */
	public int suitid;
	
	public ZhenYuShouRankInfo ()
	{
		// The map starts empty, which unmarshal relies on because it adds entries without
		// clearing.
		this.zhenyushous = new HashMap<Integer, Octets>();

	}
	
	public ZhenYuShouRankInfo (
		HashMap<Integer, Octets> _zhenyushous_,
		int _score_,
		int _suitid_
	)
	{
		this.zhenyushous = _zhenyushous_;
		this.score = _score_;
		this.suitid = _suitid_;
	}
	
	/**
	 * Always passes; no field is checked.
	 */
	public final boolean _validator_ ()
	{
		return true;
	}
	
	@Override
	public OctetsStream marshal (OctetsStream _os_)
	{
		// The count is written as a compact uint32 before the pairs, and HashMap iteration order
		// sets the order of the pairs.
		_os_.compact_uint32(this.zhenyushous.size());
		for (Map.Entry<Integer, Octets> _e_ : this.zhenyushous.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(this.score);
		_os_.marshal(this.suitid);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal (OctetsStream _os_) throws MarshalException
	{
		// Reads the count, then that many key/value pairs into the existing map, so unmarshalling
		// twice into one object merges both maps.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k_ = _os_.unmarshal_int();
			Octets _v_ = _os_.unmarshal_Octets();
			this.zhenyushous.put(_k_, _v_);
		}
		this.score = _os_.unmarshal_int();
		this.suitid = _os_.unmarshal_int();
		return _os_;
	}
	
	@Override
	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ZhenYuShouRankInfo)
		{
			ZhenYuShouRankInfo _o_ = (ZhenYuShouRankInfo)_o1_;
			if (!this.zhenyushous.equals(_o_.zhenyushous)) return false;
			if (this.score != _o_.score) return false;
			if (this.suitid != _o_.suitid) return false;
			return true;
		}
		else
			return false;
	}
	
	@Override
	public int hashCode ()
	{
		// Sums the three parts, so objects that equals treats as equal always give the same hash.
		int _h_ = 0;
		_h_ += this.zhenyushous.hashCode();
		_h_ += this.score;
		_h_ += this.suitid;
		return _h_;
	}
	
	@Override
	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.zhenyushous).append(",");
		_sb_.append(this.score).append(",");
		_sb_.append(this.suitid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
