/*
 * Handles a client request for the state of one soul wheel, and defines the two wheel type codes
 * that the spin request and BigSoulWheelType also use. process checks that the sender maps to an
 * online role and that the requested type is SMALL or BIG. It then submits a Procedure that
 * fetches the role with true for the flag and calls sendSoulWheelView. Unlike the spin request, it
 * does not check whether the activity is open. The procedure always returns true.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CSoulWheelView extends __CSoulWheelView__
{
    public static final int PROTOCOL_TYPE = 4400589;

    /**
     * The wire field is a byte, so these codes must stay within byte range. 1 and 2 compare
     * directly against the field after widening.
     */
    public static final int SMALL = 1;
    public static final int BIG = 2;

    public byte whelltype;

    @Override
    protected void process()
    {
        final long roleId = Onlines.getInstance().findRoleid(this);

        if (roleId <= 0)
        {
            return;
        }

        // Any type other than the two codes ends the request here, before a transaction is
        // created.
        if (whelltype != SMALL && whelltype != BIG)
        {
            return;
        }

        new Procedure() {
            @Override
            protected boolean process() throws Exception
            {
                // Passes true for the flag, unlike the spin and exp-box requests. The procedure
                // reports success whatever sendSoulWheelView does, unless it throws.
                SoulWheelRole.getSoulWheelRole(roleId, true).sendSoulWheelView(whelltype);

                return true;
            }
        }.submit();

    }

    @Override
    public int getType()
    {
        return 4400589;
    }

    public CSoulWheelView()
    {
    }

    public CSoulWheelView(byte _whelltype_)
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
        // One byte is read, mirroring marshal. The stream is left just past the byte.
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
        } else if (_o1_ instanceof CSoulWheelView)
        {
            CSoulWheelView _o_ = (CSoulWheelView) _o1_;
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
        // The hash is the widened type code, so SMALL hashes to 1 and BIG to 2.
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

    public int compareTo(CSoulWheelView _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // Byte subtraction is done in int, so the result is the signed difference of the codes.
        // For example, BIG against SMALL gives 1.
        _c_ = whelltype - _o_.whelltype;
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
