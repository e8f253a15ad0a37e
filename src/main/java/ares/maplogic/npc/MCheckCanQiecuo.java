/*
 * Carries the two role ids of a sparring request and, when processed, submits a PQiecuoBattle for
 * them. marshal and unmarshal carry hostroleid then gueststroleid as two longs, and equals,
 * hashCode and compareTo all use the same pair.
 */
package ares.maplogic.npc;

import ares.logic.pk.PQiecuoBattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class MCheckCanQiecuo extends __MCheckCanQiecuo__
{
    
    /**
     * Argument order matters: hostroleid is passed first and gueststroleid second.
     */
    protected void process()
    {
        //检测完成之后，进行PK的处理
        new PQiecuoBattle(hostroleid, gueststroleid).submit();
    }
    
    public MCheckCanQiecuo()
    {
    }
    
    public MCheckCanQiecuo(long _hostroleid_, long _gueststroleid_)
    {
        this.hostroleid = _hostroleid_;
        this.gueststroleid = _gueststroleid_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    /**
     * The layout is two longs with the host first, and unmarshal reads them back in that order.
     */
    public OctetsStream marshal(OctetsStream os)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        os.marshal(hostroleid);
        os.marshal(gueststroleid);
        return os;
    }
    
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException
    {
        hostroleid = os.unmarshal_long();
        gueststroleid = os.unmarshal_long();
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        return os;
    }
    
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof MCheckCanQiecuo)
        {
            MCheckCanQiecuo _o_ = (MCheckCanQiecuo)obj;
            if (hostroleid != _o_.hostroleid)
            {
                return false;
            }
            if (gueststroleid != _o_.gueststroleid)
            {
                return false;
            }
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        // Each id contributes only its low 32 bits to the sum.
        _h_ += (int)hostroleid;
        _h_ += (int)gueststroleid;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        _s_.append(hostroleid).append(",");
        _s_.append(gueststroleid).append(",");
        _s_.append(")");
        return _s_.toString();
    }
    
    /**
     * Orders by hostroleid, then by gueststroleid; the result is always -1, 0 or 1 because each
     * step takes the sign of the difference.
     */
    public int compareTo(MCheckCanQiecuo _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        _c_ = Long.signum(hostroleid - _o_.hostroleid);
        if (0 != _c_)
        {
            return _c_;
        }
        _c_ = Long.signum(gueststroleid - _o_.gueststroleid);
        if (0 != _c_)
        {
            return _c_;
        }
        return _c_;
    }
    
    public long hostroleid;
    public long gueststroleid;
    public static final int PROTOCOL_TYPE = 4334894;
    
    public int getType()
    {
        return 4334894;
    }
    
}
