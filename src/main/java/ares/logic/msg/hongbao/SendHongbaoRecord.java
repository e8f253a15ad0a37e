/*
 * One sent-hongbao entry of eight fields that writes itself to and reads itself from an
 * OctetsStream through the Marshal interface. marshal and unmarshal walk the fields in the same
 * fixed order, with the message text as UTF-16LE and the key and time as longs, so any field
 * change must be made in both. _validator_ accepts everything, and the no-argument constructor
 * sets message to an empty string so that equals, hashCode and toString can call it before any
 * decoding.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SendHongbaoRecord implements Marshal 
{
	
	//已经领取的红包个数
	public int robednum;
	
	//总个数
	public int totalnum;
	
	//祝福语
	public String message ;
	
	//红包的key
	public long hongbaokey;
	
	//发红包的时间
	public long sendtime;

	//发红包的频道
	public int channel;
	
	//发红包总金额
	public int sendmoney;
	
	//红包类型
	public int hongbaotype;
	
	public SendHongbaoRecord()
	{
		message = "";
	}
	
	/**
	 * Arguments go straight into the fields with no checks; message must not be null, since equals
	 * and hashCode call methods on it.
	 */
	public SendHongbaoRecord(int _robednum_ ,int _totalnum_,
			String _message_,long _hongbaokey_,long _sendtime_,
			int _channel_,
			int _sendmoney_,int _hongbaotype_)
	{
		robednum = _robednum_;
		totalnum = _totalnum_;
		message = _message_;		
		hongbaokey = _hongbaokey_;
		sendtime = _sendtime_;
		channel = _channel_;
		sendmoney = _sendmoney_;
		hongbaotype = _hongbaotype_;
	}
	
	public final boolean _validator_() 
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.marshal(robednum);
		_os_.marshal(totalnum);
		// The text is encoded as UTF-16LE, and unmarshal must name the same charset.
		_os_.marshal(message, "UTF-16LE");
		_os_.marshal(hongbaokey);
		_os_.marshal(sendtime);
		_os_.marshal(channel);
		_os_.marshal(sendmoney);
		_os_.marshal(hongbaotype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		
		robednum = _os_.unmarshal_int();
		totalnum = _os_.unmarshal_int();
		message = _os_.unmarshal_String("UTF-16LE");
		hongbaokey = _os_.unmarshal_long();
		sendtime = _os_.unmarshal_long();
		channel = _os_.unmarshal_int();
		sendmoney = _os_.unmarshal_int();
		hongbaotype = _os_.unmarshal_int();
		
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
  	  
  	  	if (_o1_ instanceof SendHongbaoRecord)
  	  	{
  	  		SendHongbaoRecord _o_ = (SendHongbaoRecord)_o1_;
			if (robednum != _o_.robednum) return false;
			if (totalnum != _o_.totalnum) return false;
  	  	  	if (!message.equals(_o_.message)) return false;
  	  	  	if (hongbaokey != _o_.hongbaokey) return false;
  	  	  	if (sendtime != _o_.sendtime) return false;
			if (channel != _o_.channel) return false;
			if (sendmoney != _o_.sendmoney) return false;
			if (hongbaotype != _o_.hongbaotype) return false;

  	  	  	return true;
  	  	}
  
  	  	else return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += (int)robednum;
		_h_ += (int)totalnum;
  	  	_h_ += message.hashCode();
		// The casts keep only the low 32 bits of each long, e.g. 4294967297L adds 1.
		_h_ += (int)hongbaokey;
  	  	_h_ += (int)sendtime;
		_h_ += (int)channel;
		_h_ += (int)sendmoney;
		_h_ += (int)hongbaotype;
  	  	return _h_;
	}

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
  	  	_sb_.append("(");
		_sb_.append(robednum).append(",");
		_sb_.append(totalnum).append(",");
  	  	// Logs only the message length, not its text, e.g. "hi" prints as T2.
  	  	_sb_.append("T").append(message.length()).append(",");
  	  	_sb_.append(hongbaokey).append(",");
  	  	_sb_.append(sendtime).append(",");
		_sb_.append(channel).append(",");
		_sb_.append(sendmoney).append(",");
		_sb_.append(hongbaotype).append(",");

  	  	_sb_.append(")");
  	  	return _sb_.toString();
	}
	
}
