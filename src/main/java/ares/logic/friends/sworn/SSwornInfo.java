/*
 * Protocol message 4399858 that wraps a list of SwornData records. marshal checks every record's
 * validator, then writes a compact count and each record. unmarshal reads the count, fills a new
 * SwornData for each entry, and then validates the whole list, throwing VerifyError if any record
 * fails.
 */
package ares.logic.friends.sworn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSwornInfo extends __SSwornInfo__
{
	public final static int PROTOCOL_TYPE = 4399858;
	
	protected void process()
	{
	}
	
	public int getType()
	{
		return 4399858;
	}
	
	public LinkedList<SwornData> swornrelation;  //结义关系
	
	public SSwornInfo()
	{
		swornrelation = new LinkedList<SwornData>();
	}
	
	public SSwornInfo(LinkedList<SwornData> _swornrelation_)
	{
		swornrelation = _swornrelation_;
	}
	
	public final boolean _validator_()
	{
		// The list is valid only if every record is valid; an empty list passes.
		for (SwornData _v_ : swornrelation)
			if (!_v_._validator_()) return false;
		return true;
	}
	
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		_os_.compact_uint32(swornrelation.size());
		for (SwornData _v_ : swornrelation)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}
	
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Each record is read by SwornData.unmarshal, so its field order must match
		// SwornData.marshal. Records are appended to whatever the list already holds.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			SwornData _v_;
			_v_ = new SwornData();
			_v_.unmarshal(_os_);
			swornrelation.add(_v_);
		}
		if (!_validator_()) 
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSwornInfo)
		{
			SSwornInfo _o_ = (SSwornInfo)_o1_;
			if (!swornrelation.equals(_o_.swornrelation))
				return false;
			return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += swornrelation.hashCode();
		return _h_;
	}
	
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(swornrelation).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
