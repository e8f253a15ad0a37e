/*
 * Server message that tells a client whether idle mode is on (1) or off (0). It is sent through
 * HangUpManager.sendHangUpStatus. Its only field is one byte, written and read as a single byte,
 * and process is empty on this side. equals, hashCode and compareTo all look only at that byte.
 */
package ares.logic.activity.hangup;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 通知客户端角色的挂机状态
 */
public class SSendHangUpStatus extends __SSendHangUpStatus__ {
	
	protected void process() {
	}
	
	public final static int PROTOCOL_TYPE = 4402230;
	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
	/**
	 * 是否开启了挂机状态 1表示是开启了挂机  0表示取消了挂机
	 */
	public byte 	ishangup;
	
	
	public SSendHangUpStatus()
	{
	}
	
	public SSendHangUpStatus(byte _ishangup_)
	{
		this.ishangup = _ishangup_;
	}
	
	public final boolean _validator_()
	{
		// Always true, so marshal and unmarshal never throw VerifyError here.
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		_os_.marshal(ishangup);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads exactly one byte, matching the single byte written by marshal.
		this.ishangup = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSendHangUpStatus)
		{
			SSendHangUpStatus _o_ = (SSendHangUpStatus)_o1_;
			if (this.ishangup != _o_.ishangup) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.ishangup;
		return _h_;
	}
	
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.ishangup).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SSendHangUpStatus _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Both bytes widen to int before subtracting, so the result keeps the sign of the
		// ordering.
		_c_ = this.ishangup - _o_.ishangup;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
