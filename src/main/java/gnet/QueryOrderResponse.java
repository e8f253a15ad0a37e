/*
 * Carries the delivery server's answer about one charge order: the user, the game and platform
 * order serials, the platform id, an error code, a result type and opaque platform values. process
 * wraps the whole message in a PQueryOrderResponse and calls submit on it, so all handling of the
 * order happens there. The fields are written and read in one fixed order, with strings as
 * UTF-16LE and the values as counted bytes.
 */
package gnet;

import ares.logic.yuanbao.PQueryOrderResponse;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * The state of a charge order: errorcode 0 when it was paid; vars holds the platform's values.
 */
public class QueryOrderResponse extends __QueryOrderResponse__
{
	public static final int PROTOCOL_TYPE = 505;

	protected void process()
	{
		// The procedure gets this message object itself, so every field is read from it as
		// decoded.
		new PQueryOrderResponse(this).submit();
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int userid;
	public String orderserialgame;
	public String orderserialplat;
	public String platid;
	public int errorcode;
	public int restype;
	public Octets vars;

	/**
	 * The three strings start empty and vars an empty Octets, so equals, hashCode and toString do
	 * not meet null.
	 */
	public QueryOrderResponse()
	{
		orderserialgame = "";
		orderserialplat = "";
		platid = "";
		vars = new Octets();
	}

	public QueryOrderResponse(int _userid_, String _orderserialgame_, String _orderserialplat_, String _platid_, int _errorcode_, int _restype_, Octets _vars_)
	{
		userid = _userid_;
		orderserialgame = _orderserialgame_;
		orderserialplat = _orderserialplat_;
		platid = _platid_;
		errorcode = _errorcode_;
		restype = _restype_;
		vars = _vars_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Wire order: userid, the three strings, errorcode, restype, vars. unmarshal must follow it
	 * exactly.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(userid);
		_os_.marshal(orderserialgame, "UTF-16LE");
		_os_.marshal(orderserialplat, "UTF-16LE");
		_os_.marshal(platid, "UTF-16LE");
		_os_.marshal(errorcode);
		_os_.marshal(restype);
		_os_.marshal(vars);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		userid = _os_.unmarshal_int();
		orderserialgame = _os_.unmarshal_String("UTF-16LE");
		orderserialplat = _os_.unmarshal_String("UTF-16LE");
		platid = _os_.unmarshal_String("UTF-16LE");
		errorcode = _os_.unmarshal_int();
		restype = _os_.unmarshal_int();
		// vars is replaced by a new Octets read from the stream; the one made by the constructor
		// is not reused.
		vars = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof QueryOrderResponse) {
			QueryOrderResponse _o_ = (QueryOrderResponse)_o1_;
			if (userid != _o_.userid) return false;
			if (!orderserialgame.equals(_o_.orderserialgame)) return false;
			if (!orderserialplat.equals(_o_.orderserialplat)) return false;
			if (!platid.equals(_o_.platid)) return false;
			if (errorcode != _o_.errorcode) return false;
			if (restype != _o_.restype) return false;
			if (!vars.equals(_o_.vars)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += userid;
		_h_ += orderserialgame.hashCode();
		_h_ += orderserialplat.hashCode();
		_h_ += platid.hashCode();
		_h_ += errorcode;
		_h_ += restype;
		_h_ += vars.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(userid).append(",");
		// The serials and platform id print as T and their lengths, and vars prints as B and its
		// byte count, so order numbers stay out of logs.
		_sb_.append("T").append(orderserialgame.length()).append(",");
		_sb_.append("T").append(orderserialplat.length()).append(",");
		_sb_.append("T").append(platid.length()).append(",");
		_sb_.append(errorcode).append(",");
		_sb_.append(restype).append(",");
		_sb_.append("B").append(vars.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
