/*
 * Carries one mount's ranking entry as five ints and serializes them to and from an OctetsStream
 * in declaration order: zuoqiid, zuoqikey, fashionid, stage, score. compareTo walks the same field
 * sequence, so entries sort by zuoqiid first and by score last.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 坐骑排行信息
 *
 */
public class ZuoqiRankInfo implements Marshal, Comparable<ZuoqiRankInfo>
{
	/**
	 * 座骑id
	 */
	public int zuoqiid;
	/**
	 * 座骑key
	 */
	public int zuoqikey;
	/**
	 * 坐骑皮肤模型
	 */
	public int fashionid;
	/**
	 * 阶段
	 */
	public int stage;
	/**
	 * 分数
	 */
	public int score;

	public ZuoqiRankInfo()
	{
	}

	public ZuoqiRankInfo(
			int _zuoqiid_,
			int _zuoqikey_,
			int _fashionid_,
			int _stage_,
			int _score_
	)
	{
		this.zuoqiid = _zuoqiid_;
		this.zuoqikey = _zuoqikey_;
		this.fashionid = _fashionid_;
		this.stage = _stage_;
		this.score = _score_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(zuoqiid);
		_os_.marshal(zuoqikey);
		_os_.marshal(fashionid);
		_os_.marshal(stage);
		_os_.marshal(score);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		zuoqiid = _os_.unmarshal_int();
		zuoqikey = _os_.unmarshal_int();
		fashionid = _os_.unmarshal_int();
		stage = _os_.unmarshal_int();
		score = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ZuoqiRankInfo)
		{
			ZuoqiRankInfo _o_ = (ZuoqiRankInfo)_o1_;
			if (zuoqiid != _o_.zuoqiid) return false;
			if (zuoqikey != _o_.zuoqikey) return false;
			if (fashionid != _o_.fashionid) return false;
			if (stage != _o_.stage) return false;
			if (score != _o_.score) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Plain sum of the five fields, so entries whose fields add to the same total share a
		// hash.
		int _h_ = 0;
		_h_ += zuoqiid;
		_h_ += zuoqikey;
		_h_ += fashionid;
		_h_ += stage;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(zuoqiid).append(",");
		_sb_.append(zuoqikey).append(",");
		_sb_.append(fashionid).append(",");
		_sb_.append(stage).append(",");
		_sb_.append(score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Subtracts field by field in declaration order, and the first non-zero difference decides;
	 * e.g. equal ids and keys with fashionid 3 against 5 gives -2. The result is zero only when
	 * all five fields match, as in equals.
	 */
	public int compareTo(ZuoqiRankInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = zuoqiid - _o_.zuoqiid;
		if (0 != _c_) return _c_;
		_c_ = zuoqikey - _o_.zuoqikey;
		if (0 != _c_) return _c_;
		_c_ = fashionid - _o_.fashionid;
		if (0 != _c_) return _c_;
		_c_ = stage - _o_.stage;
		if (0 != _c_) return _c_;
		_c_ = score - _o_.score;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
