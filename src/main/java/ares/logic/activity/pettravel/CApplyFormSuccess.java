/*
 * Handles a client message that, per its in-code note, agrees to an application from another role,
 * named by agreedroleid and agreedpetkey. process first finds the sender's role id from the
 * connection. It drops the message when that id or either field is not positive. Otherwise it
 * submits a PApplyFormSuccess with the sender, the other role and the pet key. The rest writes and
 * reads the long and the int in a fixed order and gives equality, hashing and ordering over both
 * fields.
 */
package ares.logic.activity.pettravel;

import ares.logic.activity.pettravel.play.PApplyFormSuccess;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CApplyFormSuccess extends __CApplyFormSuccess__ {

	@Override
	protected void process() {
		// A result of zero or below is taken as no online role for this connection, so nothing is
		// submitted.
		long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid <= 0){
			return;
		}
		// Both values must be positive; zero is also what the no-argument constructor sets, so an
		// unfilled message stops here.
		if(agreedroleid <= 0 || agreedpetkey <= 0){
			return;
		}
		//对玩家已经申请的玩家表示同意
		new PApplyFormSuccess(roleid, agreedroleid, agreedpetkey).submit();
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
    public CApplyFormSuccess()
    {
        agreedroleid = 0L;
        agreedpetkey = 0;
    }

    public CApplyFormSuccess(long _agreedroleid_, int _agreedpetkey_)
    {
        this.agreedroleid = _agreedroleid_;
        this.agreedpetkey = _agreedpetkey_;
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
        _os_.marshal(agreedroleid);
        _os_.marshal(agreedpetkey);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
    {
        agreedroleid = _os_.unmarshal_long();
        agreedpetkey = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CApplyFormSuccess)
        {
            CApplyFormSuccess _o_ = (CApplyFormSuccess)_o1_;
            if (agreedroleid != _o_.agreedroleid) return false;
            if (agreedpetkey != _o_.agreedpetkey) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += (int)agreedroleid;
        _h_ += agreedpetkey;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(agreedroleid).append(",");
        _sb_.append(agreedpetkey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Long.signum turns the long difference into -1, 0 or 1 so it fits the int result; on equal
     * role ids the pet key decides.
     */
    public int compareTo(CApplyFormSuccess _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(agreedroleid - _o_.agreedroleid);
        if (0 != _c_) return _c_;
        _c_ = agreedpetkey - _o_.agreedpetkey;
        if (0 != _c_) return _c_;
        return _c_;
    }

    public static final int PROTOCOL_TYPE = 4402379;

    public long agreedroleid;
    public int agreedpetkey;

}
