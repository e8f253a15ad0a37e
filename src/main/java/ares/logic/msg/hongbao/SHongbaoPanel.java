/*
 * Message carrying a list of HongbaoUpdateInfo records plus a chat channel number, encoded to and
 * from an OctetsStream. Both marshal and unmarshal run _validator_, which asks each record to
 * check itself, and throw VerifyError as soon as one fails. On the wire it is a compact count,
 * then each record, then channel as an int, and the two methods must keep that same order. equals,
 * hashCode and toString cover both fields.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SHongbaoPanel extends __SHongbaoPanel__
{
	/**
	 * Returned by getType; each message class in this package uses a different value.
	 */
	public static final int PROTOCOL_TYPE = 4393177;

	protected void process() {}

	// type
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
  	// variables
	public LinkedList<HongbaoUpdateInfo> hongbaorecords;
	public int channel; //聊天频道
  
 	// constructures
  	public SHongbaoPanel()
  	{
  	  	hongbaorecords = new LinkedList<HongbaoUpdateInfo>();
  	}
  
  	/**
  	 * Keeps the caller's list itself, not a copy, so later changes to that list show in this
  	 * message.
  	 */
  	public SHongbaoPanel(LinkedList<HongbaoUpdateInfo> _hongbaorecords_,int _channel_)
  	{
  	  	hongbaorecords = _hongbaorecords_;
		channel = _channel_;
  	}
  
  	// without zeroary routine
  
  	public final boolean _validator_()
  	{
  	  	for (HongbaoUpdateInfo _v_ : hongbaorecords)
  	  		if (!_v_._validator_())
  	  			return false;
  	  	return true;
  	}
  
 	// methods of Marshal
  
  	public OctetsStream marshal(OctetsStream _os_)
  	{
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	// The count goes first so unmarshal knows how many records to read before it reaches the
  	  	// channel.
  	  	_os_.compact_uint32(hongbaorecords.size());
  	  	for (HongbaoUpdateInfo _v_ : hongbaorecords)
  	  		_os_.marshal(_v_);

		_os_.marshal(channel);
  
  	  	return _os_;
  	}
  
  	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
  	{
  	  	// Records are appended to the list already held, so decode into a freshly constructed
  	  	// instance; a count of zero leaves the list as it was and reads the channel next.
  	  	for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
  	  	{
  	  	  	HongbaoUpdateInfo _v_ = new HongbaoUpdateInfo();
  	  	  	_v_.unmarshal(_os_);
  	  	  	hongbaorecords.add(_v_);
  	  	}

		channel = _os_.unmarshal_int();
  
  	  	if (!_validator_())
  	  		throw new VerifyError("validator failed");
  	  
  	  	return _os_;
  	}
  
  	// methods of Operable
  
  	public boolean equals(Object _o1_)
  	{
  	  	if (_o1_ == this) return true;
  	  
  	  	if (_o1_ instanceof SHongbaoPanel)
  	  	{
  	  	  	SHongbaoPanel _o_ = (SHongbaoPanel)_o1_;

  	  	  	if (!hongbaorecords.equals(_o_.hongbaorecords)) return false;

			if (channel != _o_.channel) return false;
  	  	  	return true;
  	  	}
  	  	else return false;
  	}
  
  	public int hashCode()
  	{
  	  	int _h_ = 0;
  	  	_h_ += hongbaorecords.hashCode();
		_h_ += (int)channel;
  	  	return _h_;
  	}
  
  	public String toString()
  	{
  	  	StringBuilder _sb_ = new StringBuilder();
  	  	_sb_.append("(");
  	  	_sb_.append(hongbaorecords).append(",");
		_sb_.append(channel).append(",");
  	  	_sb_.append(")");
  	  	return _sb_.toString();
  	}
}
