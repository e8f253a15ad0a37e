/*
 * Protocol message carrying two int flags that tell the client whether the received-flowers and
 * sent-flowers ranks are open. Its process does nothing on this side. marshal writes receivestate
 * then sendstate, and unmarshal reads them in the same order, both running the validator, which
 * always passes. equals, hashCode and compareTo all compare just these two flags.
 */
package ares.logic.ranklist.contest;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFlowerRankOpenState extends __SFlowerRankOpenState__ {
	/**
	 * Must stay equal to the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4400730;
	protected void process() {
	}

	public int getType() {
		return 4400730;
	}

	public int receivestate; // 收花榜是否开启 1开启 0不开启 ,
	public int sendstate; // 送花榜是否开启 1开启 0不开启 ,

	public SFlowerRankOpenState()
	{
	}

	public SFlowerRankOpenState(int _receivestate_, int _sendstate_)
	{
		this.receivestate = _receivestate_;
		this.sendstate = _sendstate_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(receivestate);
		_os_.marshal(sendstate);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		receivestate = _os_.unmarshal_int();
		sendstate = _os_.unmarshal_int();
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFlowerRankOpenState)
		{
			SFlowerRankOpenState _o_ = (SFlowerRankOpenState)_o1_;
			if (receivestate != _o_.receivestate) return false;
			if (sendstate != _o_.sendstate) return false;
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += receivestate;
		_h_ += sendstate;
		return _h_;
	}

	public String toString()
	{
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		_sb_.append("(");
		_sb_.append(receivestate).append(",");
		_sb_.append(sendstate).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SFlowerRankOpenState _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by receivestate first, then sendstate; the subtraction is exact for the 0 and 1
		// values the fields document.
		_c_ = receivestate - _o_.receivestate;
		if (0 != _c_) return _c_;
		_c_ = sendstate - _o_.sendstate;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
