/*
 * Handles a client message that invites another role, named by invitedroleid, with pet key
 * invitpetkey. process ignores it when the sender's role id or either field is not positive.
 * Otherwise it hands the sender, the invited role and the pet key to a submitted PInviting.
 * marshal writes the long and then the int, and unmarshal reads them in the same order. equals,
 * hashCode and compareTo all use both fields.
 */
package ares.logic.activity.pettravel;

import ares.logic.activity.pettravel.play.PInviting;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CInviting extends __CInviting__ {

	@Override
	protected void process() {
		// Zero or below is taken as no online role for this connection.
		long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid <= 0){
			return;
		}
		// Rejects the zero defaults of the no-argument constructor as well as negative values.
		if(invitedroleid <= 0 || invitpetkey <= 0){
			return;
		}
		new PInviting(roleid, invitedroleid, invitpetkey).submit();
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
    public CInviting()
    {
        invitedroleid = 0L;
        invitpetkey = 0;
    }

    public CInviting(long _invitedroleid_, int _invitpetkey_)
    {
        this.invitedroleid = _invitedroleid_;
        this.invitpetkey = _invitpetkey_;
    }

    public final boolean _validator_()
    {
        boolean _ret_ = true;
        return _ret_;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(invitedroleid);
        _os_.marshal(invitpetkey);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
    {
        invitedroleid = _os_.unmarshal_long();
        invitpetkey = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CInviting)
        {
            CInviting _o_ = (CInviting)_o1_;
            if (invitedroleid != _o_.invitedroleid) return false;
            if (invitpetkey != _o_.invitpetkey) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // Adds only the low 32 bits of the role id to the pet key; equal messages still hash
        // equally.
        _h_ += (int)invitedroleid;
        _h_ += invitpetkey;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(invitedroleid).append(",");
        _sb_.append(invitpetkey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CInviting _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // signum keeps the long difference within the int range; on a tie the pet key decides.
        _c_ = Long.signum(invitedroleid - _o_.invitedroleid);
        if (0 != _c_) return _c_;
        _c_ = invitpetkey - _o_.invitpetkey;
        if (0 != _c_) return _c_;
        return _c_;
    }

    public static final int PROTOCOL_TYPE = 4402362;

    public long invitedroleid;
    public int invitpetkey;

}
