/*
 * Handles a client message that applies to another role, named by applyedroleid, with pet key
 * applypetkey. process looks up the sender's role id and stops when it, or either field, is not
 * positive. Otherwise it submits a PRecruitmentApply with the sender, the target role and the pet
 * key. Encoding writes the long and then the int, and decoding reads them back in the same order.
 * equals, hashCode and compareTo work over both fields.
 */
package ares.logic.activity.pettravel;

import ares.logic.activity.pettravel.play.PRecruitmentApply;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRecruitmentApply extends __CRecruitmentApply__ {

	@Override
	protected void process() {
		// Zero or below is taken as no online role for this connection, so nothing is submitted.
		long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid <= 0){
			return;
		}
		// Both values must be positive; the zero defaults from the no-argument constructor are
		// turned away here.
		if(applyedroleid <= 0 || applypetkey <= 0){
			return;
		}
		new PRecruitmentApply(roleid, applyedroleid, applypetkey).submit();
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
    public CRecruitmentApply()
    {
        applyedroleid = 0L;
        applypetkey = 0;
    }

    public CRecruitmentApply(long _applyedroleid_, int _applypetkey_)
    {
        this.applyedroleid = _applyedroleid_;
        this.applypetkey = _applypetkey_;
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
        _os_.marshal(applyedroleid);
        _os_.marshal(applypetkey);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
    {
        applyedroleid = _os_.unmarshal_long();
        applypetkey = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CRecruitmentApply)
        {
            CRecruitmentApply _o_ = (CRecruitmentApply)_o1_;
            if (applyedroleid != _o_.applyedroleid) return false;
            if (applypetkey != _o_.applypetkey) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // Adds only the low 32 bits of the role id, so equal messages still hash equally.
        _h_ += (int)applyedroleid;
        _h_ += applypetkey;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(applyedroleid).append(",");
        _sb_.append(applypetkey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CRecruitmentApply _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // signum keeps the long difference within the int range; for example, role ids 10 and 3
        // give 1, and only on a tie does the pet key decide.
        _c_ = Long.signum(applyedroleid - _o_.applyedroleid);
        if (0 != _c_) return _c_;
        _c_ = applypetkey - _o_.applypetkey;
        if (0 != _c_) return _c_;
        return _c_;
    }

    public static final int PROTOCOL_TYPE = 4402374;

    public long applyedroleid;
    public int applypetkey;

}
