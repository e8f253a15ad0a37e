/*
 * Handles a client request to show hongbao history. After resolving the sender's role, process
 * submits a Procedure that loads that role's HongbaoRole and has it send one of two history lists,
 * chosen by showtype. The message carries a single int, written and read by marshal and unmarshal.
 * Equality, hashing and ordering all use showtype alone.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CHongbaoHistory 
	extends __CHongbaoHistory__
{
	public static final int PROTOCOL_TYPE = 4393173;
	public static final int SEND_HONGBAO = 1;
	public static final int RECEIVE_HONGBAO = 2;
	
	protected void process() 
	{
		// If no role is found, meaning the result is zero or negative, the request is ignored and
		// nothing is sent.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) 
			return;
			
		new Procedure()
		{		
			@Override
			protected boolean process() throws Exception 
			{
				HongbaoRole hongbaoRole = HongbaoRole.getHongbaoRole(roleId, true);
				// Only SEND_HONGBAO selects the sent list. Every other value, including
				// RECEIVE_HONGBAO, 0 and unknown codes, falls through to the received list.
				if (showtype == SEND_HONGBAO) 
					hongbaoRole.sendSentHongbaoHistory();
				else
					hongbaoRole.sendReceivedHongbaoHistory();
				
				// The Procedure reports success whichever list was sent, because the HongbaoRole
				// methods return nothing here.
				return true;
			}
			
		}.submit();
	}

	public int showtype;
	
	public CHongbaoHistory() 
	{
		super();
	}

	public CHongbaoHistory(int _showtype_) {
		super();
		showtype = _showtype_;
	}
	
    @Override
	public int getType() {
		return 4393173;
	}

	public final boolean _validator_() 
    {
        boolean _success_ = true;
        return _success_;
    }
    @Override
	public OctetsStream marshal(OctetsStream _os_) 
    {
        if (false == _validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.showtype);
        return _os_;
    }
    @Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
    {
        this.showtype = _os_.unmarshal_int();
        if (false == _validator_()) throw new VerifyError("validator failed");
        return _os_;
    }
    @Override
	public boolean equals(Object _o1_) 
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CHongbaoHistory) 
        {
            CHongbaoHistory _o_ = (CHongbaoHistory)_o1_;
            if (this.showtype != _o_.showtype) return false;
            return true;
        } else return false;
    }
    @Override
	public int hashCode() 
    {
        int _h_ = 0;
        _h_ += this.showtype;
        return _h_;
    }
    @Override
	public String toString() 
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.showtype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(CHongbaoHistory _o_) 
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The order is the int difference of showtype, so 1 against 2 gives -1.
        _c_ = this.showtype - _o_.showtype;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
