/*
 * Carries a proposed faction notice text from a client under protocol type 4400018. process
 * resolves the sender's role id and runs FactionUtil.checkNoticeLegal on the text. Only if that
 * check passes does it reply with an SPreChangeFactionNotice holding the role's change-notice
 * count and the same text. The text travels as a UTF-16LE string in both directions.
 */
package ares.logic.faction;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CPreChangeFactionNotice extends __CPreChangeFactionNotice__ {
  
	public static final int PROTOCOL_TYPE = 4400018; 

	public String newnotice;
	
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
                if(roleid < 0){
                   return;
                }
		
		// A failed legality check ends processing quietly, and no reply is sent.
		if(!FactionUtil.checkNoticeLegal(roleid, newnotice)){
		   return;
		}
		
		SPreChangeFactionNotice snd = new SPreChangeFactionNotice();
		// The count comes from the FactionRole returned by getFactionRole(roleid, true), and the
		// text is echoed back unchanged.
		snd.times = FactionRole.getFactionRole(roleid,true).getChangeNoticeTimes();
		snd.newnotice = newnotice;
		CommonUtil.sendProtocol(roleid, snd);
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
  
	public CPreChangeFactionNotice()
	{
		// Starting from an empty string means equals, hashCode, toString and marshal never meet a
		// null notice on a freshly built instance.
		newnotice = "";
	}
	
	public CPreChangeFactionNotice(String _newnotice_)
	{
		this.newnotice = _newnotice_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		_os_.marshal(newnotice, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		newnotice = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CPreChangeFactionNotice)
		{
			CPreChangeFactionNotice _o_ = (CPreChangeFactionNotice)_o1_;
			if (!newnotice.equals(_o_.newnotice)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += newnotice.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// only the length of the notice text is shown
		_sb_.append("T").append(newnotice.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
