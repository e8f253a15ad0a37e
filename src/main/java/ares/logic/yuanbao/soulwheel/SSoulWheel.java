/*
 * Carries the result of one wheel spin: the awarded item id, its count, an award type code, and
 * the wheel type that was spun. Three ints and then one byte go on the wire, and unmarshal reads
 * them back in the same order. process is empty, so receiving it does nothing here. equals,
 * hashCode and compareTo all use the four fields in declaration order.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSoulWheel extends __SSoulWheel__
{
    public static final int PROTOCOL_TYPE = 4400592;

    /**
     * Award details as plain ints. No range checks are applied, since the validator always returns
     * true.
     */
    public int awarditemid;
    public int awarditemnum;
    public int awarditemtype;
    /**
     * Same byte field name and width as in the spin and view requests, so the wheel type codes fit
     * here unchanged.
     */
    public byte whelltype;

    @Override
    protected void process()
    {
    }

    @Override
    public int getType()
    {
        return 4400592;
    }

    public SSoulWheel()
    {
    }

    public SSoulWheel(int _awarditemid_, int _awarditemnum_, int _awarditemtype_, byte _whelltype_)
    {
        awarditemid = _awarditemid_;
        awarditemnum = _awarditemnum_;
        awarditemtype = _awarditemtype_;
        whelltype = _whelltype_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }

        // The order is id, count, type, then wheel type. Only the last is a single byte, so the
        // encoding is three ints followed by one byte.
        _os_.marshal(awarditemid);
        _os_.marshal(awarditemnum);
        _os_.marshal(awarditemtype);
        _os_.marshal(whelltype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        awarditemid = _os_.unmarshal_int();
        awarditemnum = _os_.unmarshal_int();
        awarditemtype = _os_.unmarshal_int();
        // The byte comes last. If the reader used unmarshal_int here, it would consume bytes
        // belonging to whatever follows.
        whelltype = _os_.unmarshal_byte();
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
        {
            return true;
        } else if (_o1_ instanceof SSoulWheel)
        {
            SSoulWheel _o_ = (SSoulWheel) _o1_;
            if (awarditemid != _o_.awarditemid)
            {
                return false;
            }

            if (awarditemnum != _o_.awarditemnum)
            {
                return false;
            }

            if (awarditemtype != _o_.awarditemtype)
            {
                return false;
            }

            if (whelltype != _o_.whelltype)
            {
                return false;
            }

            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // The hash is the sum of all four fields, the byte widened to int. For example,
        // (100,2,1,BIG) gives 100+2+1+2=105, and so would (101,1,1,BIG).
        int _h_ = 0;
        _h_ += awarditemid;
        _h_ += awarditemnum;
        _h_ += awarditemtype;
        _h_ += whelltype;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(awarditemid).append(",");
        _sb_.append(awarditemnum).append(",");
        _sb_.append(awarditemtype).append(",");
        _sb_.append(whelltype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SSoulWheel _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // The item id is compared first, then count, then award type, then wheel type. For
        // example, (100,2,1,1) against (100,5,1,1) ties on id and returns 2-5=-3 from the count.
        _c_ = awarditemid - _o_.awarditemid;
        if (0 != _c_)
        {
            return _c_;
        }

        _c_ = awarditemnum - _o_.awarditemnum;
        if (0 != _c_)
        {
            return _c_;
        }

        _c_ = awarditemtype - _o_.awarditemtype;
        if (0 != _c_)
        {
            return _c_;
        }

        _c_ = whelltype - _o_.whelltype;
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
