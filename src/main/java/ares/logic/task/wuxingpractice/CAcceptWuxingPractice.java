/*
 * Client request to accept the practice task, carrying a one-byte flag. On arrival, process
 * resolves the sender's role and drops the request unless the flag is 0 or 1. It then runs a
 * Procedure that calls receiveTask with true for flag 1 and false for flag 0. The remaining
 * methods serialize the single byte and give value-based equality, hashing, printing and ordering.
 */
package ares.logic.task.wuxingpractice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 接受五行修炼
 *
 */
public class CAcceptWuxingPractice extends __CAcceptWuxingPractice__
{
    public static final int PROTOCOL_TYPE = 4399040;
    public byte isone;

    protected void process()
    {
        final long roleId = Onlines.getInstance().findRoleid(this);
        // A negative result is treated as no role, and the request is ignored.
        if (roleId < 0)
        {
            return;
        }
        // Any other byte value is rejected before a transaction is started, so receiveTask only
        // ever sees a strict true or false.
        if (isone != 1 && isone != 0)
        {
            return;
        }
        new Procedure()
        {

            @Override
            protected boolean process() throws Exception
            {
                WuxingPracticeTaskRole role = WuxingPracticeTaskRole.getInstance(roleId, false);
                // The Procedure's outcome is whatever receiveTask reports.
                boolean result = role.receiveTask(isone == 1);
                return result;
            }
        }.submit();

    }

    @Override
    public int getType()
    {
        return 4399040;
    }

    public CAcceptWuxingPractice()
    {
    }

    public CAcceptWuxingPractice(byte _isone_)
    {
        isone = _isone_;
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
            // _validator_ always returns true, so this branch cannot be reached as written.
            throw new VerifyError("validator failed");
        }
        _os_.marshal(isone);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        isone = _os_.unmarshal_byte();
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
        }
        if (_o1_ instanceof CAcceptWuxingPractice)
        {
            CAcceptWuxingPractice _o_ = (CAcceptWuxingPractice) _o1_;
            if (isone != _o_.isone)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += isone;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(isone).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CAcceptWuxingPractice _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Both bytes widen to int, so the difference cannot overflow; for example, flags 0 and 1
        // give -1.
        _c_ = isone - _o_.isone;
        if (0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
}
