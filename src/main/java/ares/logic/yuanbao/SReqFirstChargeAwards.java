/*
 * Carries the list of award ids claimed for the first charge. marshal writes the element count and
 * then each int in list order, and unmarshal reads them back in that same order. equals, hashCode
 * and toString all delegate to the list.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public
class SReqFirstChargeAwards extends __SReqFirstChargeAwards__
{
	public final static int PROTOCOL_TYPE = 4400544;

	protected
	void process()
	{
	}

	public
	int getType()
	{
		return PROTOCOL_TYPE;
	}

	public LinkedList<Integer> awards;		// 领取的奖励列表

	public
	SReqFirstChargeAwards()
	{
		awards = new LinkedList<>();
	}

	/**
	 * Keeps the caller's list itself rather than a copy. The list must be non-null, and its
	 * elements must be non-null, because marshal unboxes each one to an int.
	 */
	public
	SReqFirstChargeAwards(LinkedList<Integer> _awards_)
	{
		awards = _awards_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public
	OctetsStream
	marshal(OctetsStream _os_)
	{
		if( !_validator_() ) throw new VerifyError("validator failed");

		// The count comes first so that the reader knows how many ints follow. An empty list
		// writes only a count of zero.
		_os_.compact_uint32(awards.size());
		for( int _v_ : awards )
			_os_.marshal(_v_);

		return _os_;
	}

	public
	OctetsStream
	unmarshal(OctetsStream _os_)
		throws MarshalException
	{

		// Appends to the current list without clearing it, so decoding into a reused instance adds
		// to the earlier awards, and duplicates are kept.
		for( int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_ ) {
			int _v_;
			_v_ = _os_.unmarshal_int();
			awards.add(_v_);
		}

		if( !_validator_() ) throw new VerifyError("validator failed");

		return _os_;
	}

	public
	boolean equals(Object _o1_)
	{
		if( _o1_ == this ) return true;
		if( _o1_ instanceof SReqFirstChargeAwards ) {
			SReqFirstChargeAwards _o_ = (SReqFirstChargeAwards)_o1_;
			if( !awards.equals(_o_.awards) ) return false;
			return true;
		} else {
			return false;
		}
	}

	public
	int hashCode()
	{
		int _h_ = 0;
		_h_ += awards.hashCode();
		return _h_;
	}

	public
	String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// For awards 1 and 2, the result is "([1, 2],)".
		_sb_.append(awards).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
