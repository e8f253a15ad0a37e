/*
 * Message holding three int totals and a list of ReceiveHongbaoRecord entries, encoded to and from
 * an OctetsStream. marshal checks _validator_ first and unmarshal checks it last; both throw
 * VerifyError if any record fails its own check. The wire order is totallucknum, totalmoney,
 * totalnum, a compact record count, then the records, and both methods must follow it.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SReceiveHongbaoHistory extends __SReceiveHongbaoHistory__
{
	/**
	 * Value that getType returns; unique among this package's message classes.
	 */
	public static final int PROTOCOL_TYPE = 4393175;

	protected void process() {}

	// type
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
  
  	// variables
	public int totallucknum;//		总共领取了几个手气王
	public int totalmoney;//		总共领取了多少元
	public int totalnum;//			总共领取了多少个
	public LinkedList<ReceiveHongbaoRecord> hongbaorecords;//		领取记录
  
 	// constructures
  	public SReceiveHongbaoHistory()
  	{
  	  	hongbaorecords = new LinkedList<ReceiveHongbaoRecord>();
  	}
  
  	/**
  	 * The list is kept by reference, so later changes made by the caller show up here.
  	 */
  	public SReceiveHongbaoHistory(int _totallucknum_, int _totalmoney_, int _totalnum_, LinkedList<ReceiveHongbaoRecord> _hongbaorecords_)
  	{
  	  	totallucknum = _totallucknum_;
  	  	totalmoney = _totalmoney_;
  	  	totalnum = _totalnum_;
  	  	hongbaorecords = _hongbaorecords_;
  	}
  
  	// without zeroary routine
  
  	public final boolean _validator_()
  	{
  	  	for (ReceiveHongbaoRecord _v_ : hongbaorecords)
  	  		if (!_v_._validator_())
  	  			return false;
  	  	return true;
  	}
  
 	// methods of Marshal
  
  	public OctetsStream marshal(OctetsStream _os_)
  	{
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	_os_.marshal(totallucknum);
  	  	_os_.marshal(totalmoney);
  	  	_os_.marshal(totalnum);
  	  	// The count comes before the records, letting unmarshal loop exactly that many times.
  	  	_os_.compact_uint32(hongbaorecords.size());
  	  	for (ReceiveHongbaoRecord _v_ : hongbaorecords)
  	  		_os_.marshal(_v_);
  
  	  	return _os_;
  	}
  
  	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  	{
  	  	totallucknum = _os_.unmarshal_int();
  	  	totalmoney = _os_.unmarshal_int();
  	  	totalnum = _os_.unmarshal_int();
  	  	// Decoded records are added after any already in the list, so decode into a freshly built
  	  	// instance to avoid mixing.
  	  	for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
  	  	{
  	  	  	ReceiveHongbaoRecord _v_ = new ReceiveHongbaoRecord();
  	  	  	_v_.unmarshal(_os_);
  	  	  	hongbaorecords.add(_v_);
  	  	}
  
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	return _os_;
  	}
  
  	// methods of Operable
  
  	public boolean equals(Object _o1_)
  	{
  	  	if (_o1_ == this) return true;
  	  
  	  	if (_o1_ instanceof SReceiveHongbaoHistory)
  	  	{
  	  	  	SReceiveHongbaoHistory _o_ = (SReceiveHongbaoHistory)_o1_;
  	  	  	if (totallucknum != _o_.totallucknum) return false;
  	  	  	if (totalmoney != _o_.totalmoney) return false;
  	  	  	if (totalnum != _o_.totalnum) return false;
  	  	  	if (!hongbaorecords.equals(_o_.hongbaorecords)) return false;
  	  	  	return true;
  	  	}
  	  	else return false;
  	}
  
  	public int hashCode()
  	{
  	  	int _h_ = 0;
  	  	_h_ += (int)totallucknum;
  	  	_h_ += (int)totalmoney;
  	  	_h_ += (int)totalnum;
  	  	// The sum of the fields wraps on int overflow; equal messages still give equal sums,
  	  	// because equals compares every field that is summed here.
  	  	_h_ += hongbaorecords.hashCode();
  	  	return _h_;
  	}
  
  	public String toString()
  	{
  	  	StringBuilder _sb_ = new StringBuilder();
  	  	_sb_.append("(");
  	  	_sb_.append(totallucknum).append(",");
  	  	_sb_.append(totalmoney).append(",");
  	  	_sb_.append(totalnum).append(",");
  	  	// Leaves a trailing comma before the closing parenthesis, e.g. (1,500,3,[...],).
  	  	_sb_.append(hongbaorecords).append(",");
  	  	_sb_.append(")");
  	  	return _sb_.toString();
  	}

}
