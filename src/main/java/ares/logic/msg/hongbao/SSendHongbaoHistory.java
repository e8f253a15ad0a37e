/*
 * Message holding two int totals and a list of SendHongbaoRecord entries, encoded to and from an
 * OctetsStream. The wire order is totalmoney, totalnum, a compact record count, then each record
 * through SendHongbaoRecord.marshal, and unmarshal reads them back in that order. The validator
 * loop runs before writing and after reading, but SendHongbaoRecord._validator_ always returns
 * true, so VerifyError cannot come from the records.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSendHongbaoHistory extends __SSendHongbaoHistory__
{
	/**
	 * getType result; distinct from the other message classes here.
	 */
	public static final int PROTOCOL_TYPE = 4393174;

	protected void process() {}

	// type
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
  
  	// variables
	public int totalmoney;//		发了多少元
	public int totalnum;//			总共发了多少个
	public LinkedList<SendHongbaoRecord> hongbaorecords;//		发记录
  
 	// constructures
  	public SSendHongbaoHistory()
  	{
  	  	hongbaorecords = new LinkedList<SendHongbaoRecord>();
  	}
  
  	/**
  	 * Holds the caller's list by reference rather than copying it.
  	 */
  	public SSendHongbaoHistory(int _totalmoney_, int _totalnum_, LinkedList<SendHongbaoRecord> _hongbaorecords_)
  	{
  	  	totalmoney = _totalmoney_;
  	  	totalnum = _totalnum_;
  	  	hongbaorecords = _hongbaorecords_;
  	}
  
  	// without zeroary routine
  
  	public final boolean _validator_()
  	{
  	  	for (SendHongbaoRecord _v_ : hongbaorecords)
  	  		if (!_v_._validator_())
  	  			return false;
  	  	return true;
  	}
  
 	// methods of Marshal
  
  	public OctetsStream marshal(OctetsStream _os_)
  	{
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	_os_.marshal(totalmoney);
  	  	_os_.marshal(totalnum);
  	  	// The size is written first; unmarshal reads it back as the loop bound.
  	  	_os_.compact_uint32(hongbaorecords.size());
  	  	for (SendHongbaoRecord _v_ : hongbaorecords)
  	  		_os_.marshal(_v_);
  
  	  	return _os_;
  	}
  
  	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  	{
  	  	totalmoney = _os_.unmarshal_int();
  	  	totalnum = _os_.unmarshal_int();
  	  	// Appends to the list already present, so decoding into a reused instance keeps the old
  	  	// records next to the new ones.
  	  	for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
  	  	{
  	  	  	SendHongbaoRecord _v_ = new SendHongbaoRecord();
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
  	  
  	  	if (_o1_ instanceof SSendHongbaoHistory)
  	  	{
  	  	  	SSendHongbaoHistory _o_ = (SSendHongbaoHistory)_o1_;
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
  	  	_h_ += (int)totalmoney;
  	  	_h_ += (int)totalnum;
  	  	// With an empty list the hash is totalmoney plus totalnum plus 1, the hash of an empty
  	  	// list.
  	  	_h_ += hongbaorecords.hashCode();
  	  	return _h_;
  	}
  
  	public String toString()
  	{
  	  	StringBuilder _sb_ = new StringBuilder();
  	  	_sb_.append("(");
  	  	_sb_.append(totalmoney).append(",");
  	  	_sb_.append(totalnum).append(",");
  	  	_sb_.append(hongbaorecords).append(",");
  	  	_sb_.append(")");
  	  	return _sb_.toString();
  	}

}
