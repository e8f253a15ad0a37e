/*
 * Asks the delivery server about one charge order, named by the game's order serial. The request
 * is only sent from here, so process does nothing. Its only field travels as one UTF-16LE string,
 * and the answer comes back as QueryOrderResponse.
 */
package gnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Asks the delivery server about the charge order orderserialgame.
 */
public class QueryOrderRequest extends __QueryOrderRequest__
{
	public static final int PROTOCOL_TYPE = 504;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public String orderserialgame;

	/**
	 * Starts empty rather than null, so marshal, equals and hashCode work before a serial is set.
	 */
	public QueryOrderRequest()
	{
		orderserialgame = "";
	}

	public QueryOrderRequest(String _orderserialgame_)
	{
		orderserialgame = _orderserialgame_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The single field is the whole body, so the reader must decode one UTF-16LE string and
		// nothing more.
		_os_.marshal(orderserialgame, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		orderserialgame = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof QueryOrderRequest) {
			QueryOrderRequest _o_ = (QueryOrderRequest)_o1_;
			if (!orderserialgame.equals(_o_.orderserialgame)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += orderserialgame.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the serial's length is logged, after a T.
		_sb_.append("T").append(orderserialgame.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
