/*
 * Client request to draw xiake, carrying one int that chooses a single or a ten-draw. On receipt,
 * process resolves the sender's role from the online session and submits a PDrawXiake with
 * drawtype as the draw count, which does all the work. The wire form is that single int, and
 * equality, hashing and ordering compare only drawtype.
 */
package ares.logic.xiake.drawxiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CDrawXiaKe extends __CDrawXiaKe__
{

    public static final int PROTOCOL_TYPE = 4401139;

    public static final int ONE = 1; // 单抽
    public static final int TEN = 10; // 十连抽

    /**
     * Used directly as the draw count in PDrawXiake, which handles only 1 and 10 and logs and
     * fails any other value.
     */
    public int drawtype;

    protected void process()
    {
        // A roleid of zero or less means no online role is bound to this link, so the request is
        // dropped without a reply.
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0)
            return;

        // The draw runs in its own submitted procedure, so process returns before any items are
        // spent or awards granted.
        new PDrawXiake(roleId, drawtype).submit();
    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public CDrawXiaKe()
    {
    }

    public CDrawXiaKe(int _drawtype_)
    {
        this.drawtype = _drawtype_;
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
        _os_.marshal(drawtype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        drawtype = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof CDrawXiaKe)
        {
            CDrawXiaKe _o_ = (CDrawXiaKe) _o1_;
            if (drawtype != _o_.drawtype)
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += drawtype;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(drawtype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CDrawXiaKe _o_)
    {
        if (_o_ == this)
            return 0;
        int _c_ = 0;
        _c_ = drawtype - _o_.drawtype;
        if (0 != _c_)
            return _c_;
        return _c_;
    }

}
