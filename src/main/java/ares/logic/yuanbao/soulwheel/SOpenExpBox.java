/*
 * Carries a single box index in one int. Its process method is empty, so receiving this message
 * triggers nothing in this class. Its id is one above that of the open-exp-box request. marshal
 * and unmarshal move only the index, and the always-true validator never raises the VerifyError.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenExpBox extends __SOpenExpBox__
{
    /**
     * getType returns the same literal, so both must change together if the id moves.
     */
    public static final int PROTOCOL_TYPE = 4400595;

    public int index;

    /**
     * Left empty: handling an incoming instance has no effect here.
     */
    @Override
    protected void process()
    {
    }

    @Override
    public int getType()
    {
        return 4400595;
    }

    public SOpenExpBox()
    {
    }

    public SOpenExpBox(int _index_)
    {
        index = _index_;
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

        // One int goes on the wire. unmarshal reads the same single int back.
        _os_.marshal(index);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        index = _os_.unmarshal_int();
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
        } else if (_o1_ instanceof SOpenExpBox)
        {
            SOpenExpBox _o_ = (SOpenExpBox) _o1_;
            if (index != _o_.index)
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
        // The hash equals the index, consistent with equals comparing only index.
        _h_ += index;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(index).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SOpenExpBox _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // Orders by index alone. For example, 7 against 2 gives 5, so index 7 sorts after index 2.
        _c_ = index - _o_.index;
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
