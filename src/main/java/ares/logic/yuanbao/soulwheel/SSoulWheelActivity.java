/*
 * Carries an activity window as two longs, starttime and endtime, written and read in that order.
 * process is empty, so an incoming instance has no effect here. The validator always passes and
 * places no ordering rule between the two times. equals compares both fields, and compareTo orders
 * by start and then by end.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSoulWheelActivity extends __SSoulWheelActivity__
{
    public static final int PROTOCOL_TYPE = 4400588;

    /**
     * Both times are raw longs. Their unit is not fixed by anything in this class, and starttime
     * may exceed endtime without error.
     */
    public long starttime;
    public long endtime;

    @Override
    protected void process()
    {
    }

    @Override
    public int getType()
    {
        return 4400588;
    }

    public SSoulWheelActivity()
    {
    }

    public SSoulWheelActivity(long _starttime_, long _endtime_)
    {
        starttime = _starttime_;
        endtime = _endtime_;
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

        // Each long is written in full, start first. unmarshal_long reads them back in the same
        // order.
        _os_.marshal(starttime);
        _os_.marshal(endtime);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        starttime = _os_.unmarshal_long();
        endtime = _os_.unmarshal_long();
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
        } else if (_o1_ instanceof SSoulWheelActivity)
        {
            SSoulWheelActivity _o_ = (SSoulWheelActivity) _o1_;
            if (starttime != _o_.starttime)
            {
                return false;
            }

            if (endtime != _o_.endtime)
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
        // Casting to int keeps only the low 32 bits of each time, so 4294967296 and 0 add the same
        // amount to the hash. Equal objects still hash equally.
        _h_ += (int) starttime;
        _h_ += (int) endtime;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(starttime).append(",");
        _sb_.append(endtime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SSoulWheelActivity _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // Long.signum reduces the difference to -1, 0 or 1. Times 5000 and 3000 give
        // signum(2000)=1, so the later start sorts after.
        _c_ = Long.signum(starttime - _o_.starttime);
        if (0 != _c_)
        {
            return _c_;
        }

        // The end time is consulted only when the start times are equal.
        _c_ = Long.signum(endtime - _o_.endtime);
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
