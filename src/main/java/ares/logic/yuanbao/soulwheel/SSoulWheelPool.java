/*
 * Carries one int, soulpool, for the soul wheel. marshal and unmarshal write and read that single
 * int, and the always-true validator never raises the VerifyError. process is empty, so receiving
 * it does nothing in this class. equals, hashCode and compareTo all rely on soulpool alone.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSoulWheelPool extends __SSoulWheelPool__
{
    public static final int PROTOCOL_TYPE = 4400593;

    /**
     * A plain int with no range check. Zero and negative values marshal as written.
     */
    public int soulpool;

    @Override
    protected void process()
    {
    }

    @Override
    public int getType()
    {
        return 4400593;
    }

    public SSoulWheelPool()
    {
    }

    public SSoulWheelPool(int _soulpool_)
    {
        soulpool = _soulpool_;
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

        // The whole payload is a single int. Its reader is unmarshal_int.
        _os_.marshal(soulpool);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        soulpool = _os_.unmarshal_int();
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
        } else if (_o1_ instanceof SSoulWheelPool)
        {
            SSoulWheelPool _o_ = (SSoulWheelPool) _o1_;
            if (soulpool != _o_.soulpool)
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
        // The hash is soulpool itself, so it agrees with equals, which compares only this field.
        _h_ += soulpool;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(soulpool).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SSoulWheelPool _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // Orders by soulpool. For example, 40 against 25 gives 15, so the larger pool sorts later.
        _c_ = soulpool - _o_.soulpool;
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
