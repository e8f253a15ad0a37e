/*
 * Carries a role id, two int config ids and a card id string as protocol type 4456654. marshal
 * encodes them in field order as long, int, int, then a UTF-16LE string. unmarshal reads them in
 * exactly that order, so a field added or moved in one method must be moved the same way in the
 * other. The no-argument constructor sets cardid to an empty string so that equals, hashCode and
 * toString can call methods on it before any decode.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSReqDistributeFreshcard extends __CSReqDistributeFreshcard__
{
	public static final int PROTOCOL_TYPE = 4456654;

	protected void process()
	{

	}

	public int getType()
	{
		return 4456654;
	}

	public long roleid;
	public int cardmailconfid;
	public int cardconfid;
	public String cardid;

	public CSReqDistributeFreshcard(long _roleid_, int _cardmailconfid_, int _cardconfid_, String _cardid_)
	{
		roleid = _roleid_;
		cardmailconfid = _cardmailconfid_;
		cardconfid = _cardconfid_;
		cardid = _cardid_;
	}

	public CSReqDistributeFreshcard()
	{
		cardid = "";
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(roleid);
		_os_.marshal(cardmailconfid);
		_os_.marshal(cardconfid);
		// The string is written under the UTF-16LE charset name, and the matching unmarshal_String
		// call must name the same charset.
		_os_.marshal(cardid, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid = _os_.unmarshal_long();
		cardmailconfid = _os_.unmarshal_int();
		cardconfid = _os_.unmarshal_int();
		cardid = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSReqDistributeFreshcard) {
			CSReqDistributeFreshcard _o_ = (CSReqDistributeFreshcard)_o1_;
			if (roleid != _o_.roleid) return false;
			if (cardmailconfid != _o_.cardmailconfid) return false;
			if (cardconfid != _o_.cardconfid) return false;
			if (!cardid.equals(_o_.cardid)) return false;
			return true;
		} else
			return false;
	}

	/**
	 * Sums the field values into an int. Because roleid is added through a narrowing +=, only the
	 * low 32 bits of the running sum survive.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += roleid;
		_h_ += cardmailconfid;
		_h_ += cardconfid;
		_h_ += cardid.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(cardmailconfid).append(",");
		_sb_.append(cardconfid).append(",");
		// Shows the card id only as T plus its length: roleid 1, config ids 2 and 3, and card id
		// "ABC" print as (1,2,3,T3,), so the text itself never appears.
		_sb_.append("T").append(cardid.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
