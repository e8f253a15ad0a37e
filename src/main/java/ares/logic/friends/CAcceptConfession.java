/*
 * Carries a client request holding a ring type and two vow strings. On arrival, process resolves
 * the sender's role and hands the request to PAcceptConfession. The wire form is an int followed
 * by two UTF-16LE strings, and unmarshal must read them in that order to stay aligned with
 * marshal.
 */
package ares.logic.friends;

import ares.logic.friends.marry.PAcceptConfession;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAcceptConfession extends __CAcceptConfession__
{
    public static final int PROTOCOL_TYPE = 4399454;

    public int ringtype;
    public String vow1;
    public String vow2;

    protected void process()
    {
        // A role that is not found yields 0 or below, and the request is then dropped without
        // reply.
        long roleid = Onlines.getInstance().findRoleid(this);
        if (roleid <= 0)
            return;
        new PAcceptConfession(roleid, this).submit();
    }

    @Override
    public int getType()
    {
        return 4399454;
    }
    
    /**
     * Starting the vows as empty strings lets equals, hashCode and toString call methods on them
     * before any unmarshal. The three-argument constructor stores whatever is passed, so null vows
     * would throw NullPointerException in those methods.
     */
    public CAcceptConfession()
    {
        vow1 = "";
        vow2 = "";
    }
    
    public CAcceptConfession(int _ringtype_, String _vow1_, String _vow2_)
    {
        this.ringtype = _ringtype_;
        this.vow1 = _vow1_;
        this.vow2 = _vow2_;
    }
    
    public final boolean _validator_()
    {
        boolean _valid_ = true;
        return _valid_;
    }
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) throw new VerifyError("validator failed");
        _os_.marshal(ringtype);
        _os_.marshal(vow1, "UTF-16LE");
        _os_.marshal(vow2, "UTF-16LE");
        return _os_;
    }
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        ringtype = _os_.unmarshal_int();
        vow1 = _os_.unmarshal_String("UTF-16LE");
        vow2 = _os_.unmarshal_String("UTF-16LE");
        if (!_validator_()) throw new VerifyError("validator failed");
        return _os_;
    }
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CAcceptConfession)
        {
            CAcceptConfession _o_ = (CAcceptConfession)_o1_;
            if (ringtype != _o_.ringtype) return false;
            if (!vow1.equals(_o_.vow1)) return false;
            if (!vow2.equals(_o_.vow2)) return false;
            return true;
        }
        return false;
    }
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += ringtype;
        _h_ += vow1.hashCode();
        _h_ += vow2.hashCode();
        return _h_;
    }
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ringtype).append(",");
        // Logs only each vow's length after a T marker, e.g. a vow of 5 characters prints T5, so
        // the text itself never reaches the output.
        _sb_.append("T").append(vow1.length()).append(",");
        _sb_.append("T").append(vow2.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
