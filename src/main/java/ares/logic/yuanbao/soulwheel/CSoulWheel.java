/*
 * Handles a client request to spin a soul wheel of the type given in its one byte field. process
 * applies three gates in order: the sender must map to an online role, SoulWheelManager.isOpen
 * must report the activity open, and the type must be SMALL or BIG from CSoulWheelView. Only a
 * request that passes all three reaches SoulWheelRole.wheel, which runs inside a submitted xdb
 * Procedure whose result is that call's boolean. Requests that fail a gate are dropped without any
 * reply from this class.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSoulWheel extends __CSoulWheel__
{
    public static final int PROTOCOL_TYPE = 4400591;

    /**
     * Wheel type code read from the wire: 1 for the low tier and 2 for the high tier. Other values
     * are rejected in process.
     */
    public byte whelltype;

    @Override
    protected void process()
    {
        final long roleId = Onlines.getInstance().findRoleid(this);

        if (roleId <= 0)
        {
            return;
        }

        // The activity check runs before any transaction is submitted, so a closed activity costs
        // no procedure.
        if (!SoulWheelManager.isOpen())
        { //活动没有开启不操作
            return;
        }

        // Any other byte, such as 0 or 3, ends the request here with no reply.
        if (whelltype != CSoulWheelView.SMALL && whelltype != CSoulWheelView.BIG)
        {
            return;
        }

        new Procedure() {
            @Override
            protected boolean process() throws Exception
            {
                // Like the exp-box request, this fetches the role with false for the flag. A false
                // from wheel is returned as the procedure's result.
                return SoulWheelRole.getSoulWheelRole(roleId, false).wheel(whelltype);
            }
        }.submit();

    }

    @Override
    public int getType()
    {
        return 4400591;
    }

    public CSoulWheel()
    {
    }

    public CSoulWheel(byte _whelltype_)
    {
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

        _os_.marshal(whelltype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // Reads a single byte, matching marshal, which writes whelltype as a byte.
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
        } else if (_o1_ instanceof CSoulWheel)
        {
            CSoulWheel _o_ = (CSoulWheel) _o1_;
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
        int _h_ = 0;
        // The byte is widened to int, so the hash equals the type code, for example 2 for BIG.
        _h_ += whelltype;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(whelltype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CSoulWheel _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // Both bytes are promoted to int before subtracting, so the result cannot overflow. For
        // example, SMALL against BIG gives -1.
        _c_ = whelltype - _o_.whelltype;
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
