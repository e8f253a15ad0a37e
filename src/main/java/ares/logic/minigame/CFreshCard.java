/*
 * Carries a client's activation-code request: the role is found from the sending link, a non-empty
 * code is handed to a PFreshCardAward procedure, and an empty one only gets a notice. The fields
 * travel as an int then a UTF-16LE string, and marshal and unmarshal must keep that order.
 */
package ares.logic.minigame;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Dispatch;
import gnet.link.Onlines;

public class CFreshCard extends __CFreshCard__ {
	
	public static final int PROTOCOL_TYPE = 4392716;

	protected void process() {
		// The user id comes from the link context; a roleid of zero or below means no online role,
		// so the request is dropped without a reply.
		int userid = ((Dispatch)this.getContext()).userid;
		long roleid =Onlines.getInstance().findRoleid(this);
		if(roleid <= 0){
			return;
		}
		if(this.cardnumber != null && !this.cardnumber.isEmpty())
			new PFreshCardAward(userid,roleid,cardnumber).submit();
		else 
			Message.psendMsgNotify(roleid, 160885, null);
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Sent on the wire and used by equals and hashCode, but process does not read it.
	 */
	public int qtype;
	public String cardnumber;

	public CFreshCard ()
	{
		cardnumber = "";
	}

	public CFreshCard ( int _qtype_, String _cardnumber_ )
	{
		this.qtype = _qtype_;
		this.cardnumber = _cardnumber_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(qtype);
		_os_.marshal(cardnumber, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		qtype=_os_.unmarshal_int();
		cardnumber=_os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CFreshCard)
		{
			CFreshCard _o_ = (CFreshCard)_o1_;
			if (qtype != _o_.qtype) return false;
			if (!cardnumber.equals(_o_.cardnumber)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_=0;
		_h_ += qtype;
		_h_ += cardnumber.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(qtype).append(",");
		// Prints only the code's length, e.g. qtype 5 with a 12-character code gives (5,T12,), so
		// the code itself never appears in logs.
		_sb_.append("T").append(cardnumber.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
