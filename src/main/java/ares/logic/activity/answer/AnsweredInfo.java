/*
 * Carries the answer summary sent to the client: question, answered and correct counts as bytes,
 * money and exp totals, and remaining help and fire-eye uses. marshal and unmarshal walk the
 * fields in one fixed order, so the wire layout is byte, byte, byte, int, int, byte, int, and both
 * must change together.
 */
package ares.logic.activity.answer;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class AnsweredInfo implements Marshal, Comparable<AnsweredInfo>	{
	public byte totalnum; //总共题目
	public byte correctnum; //回答正确的题目
	public byte answerednum; //已经回答的
	public int totalexp; //总共的经验奖励
	public int totalmoney; //总共的金钱奖励 
	public byte fireeyetimes;//剩余火眼次数
	public int helptimes; //剩余仙盟求助次数

	public AnsweredInfo()
	{
	}

	public AnsweredInfo(byte _totalnum_, byte _correctnum_, byte _answerednum_, int _totalexp_, int _totalmoney_, byte _fireeyetimes_, int _helptimes_)
	{
		this.totalnum=_totalnum_;
		this.correctnum=_correctnum_;
		this.answerednum=_answerednum_;
		this.totalexp=_totalexp_;
		this.totalmoney=_totalmoney_;
		this.fireeyetimes=_fireeyetimes_;
		this.helptimes=_helptimes_;
	}

	/**
	 * Has no checks and accepts every value.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Field order here is the wire format and must match unmarshal exactly.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.totalnum);
		_os_.marshal(this.correctnum);
		_os_.marshal(this.answerednum);
		_os_.marshal(this.totalexp);
		_os_.marshal(this.totalmoney);
		_os_.marshal(this.fireeyetimes);
		_os_.marshal(this.helptimes);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.totalnum=_os_.unmarshal_byte();
		this.correctnum=_os_.unmarshal_byte();
		this.answerednum=_os_.unmarshal_byte();
		this.totalexp=_os_.unmarshal_int();
		this.totalmoney=_os_.unmarshal_int();
		this.fireeyetimes=_os_.unmarshal_byte();
		this.helptimes=_os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof AnsweredInfo)
		{
			AnsweredInfo _o_ = (AnsweredInfo)_o1_;
			if (totalnum != _o_.totalnum) return false;
			if (correctnum != _o_.correctnum) return false;
			if (answerednum != _o_.answerednum) return false;
			if (totalexp != _o_.totalexp) return false;
			if (totalmoney != _o_.totalmoney) return false;
			if (fireeyetimes != _o_.fireeyetimes) return false;
			if (helptimes != _o_.helptimes) return false;
			return true;
		}
		return false;
	}

	/**
	 * The hash is the plain sum of all fields, matching equals, which compares the same seven
	 * fields.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += totalnum;
		_h_ += correctnum;
		_h_ += answerednum;
		_h_ += totalexp;
		_h_ += totalmoney;
		_h_ += fireeyetimes;
		_h_ += helptimes;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(totalnum).append(",");
		_sb_.append(correctnum).append(",");
		_sb_.append(answerednum).append(",");
		_sb_.append(totalexp).append(",");
		_sb_.append(totalmoney).append(",");
		_sb_.append(fireeyetimes).append(",");
		_sb_.append(helptimes).append(",");
		// Each value, including the last, is followed by a comma inside the parentheses.
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field in wire order and returns the first nonzero difference.
	 */
	public int compareTo(AnsweredInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = totalnum - _o_.totalnum;
		if (0 != _c_) return _c_;
		_c_ = correctnum - _o_.correctnum;
		if (0 != _c_) return _c_;
		_c_ = answerednum - _o_.answerednum;
		if (0 != _c_) return _c_;
		_c_ = totalexp - _o_.totalexp;
		if (0 != _c_) return _c_;
		_c_ = totalmoney - _o_.totalmoney;
		if (0 != _c_) return _c_;
		_c_ = fireeyetimes - _o_.fireeyetimes;
		if (0 != _c_) return _c_;
		_c_ = helptimes - _o_.helptimes;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
