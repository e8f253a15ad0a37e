/*
 * Client request to view the wing tips of the role named by checkroleid. process resolves the
 * sender's own role and, if one is found, passes both ids to a PGodWingTips procedure. The single
 * long field is the whole payload, so marshal, unmarshal, equals, hashCode and compareTo each
 * touch only it.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//<checkroleid, long>
public class CGodWingTips extends __CGodWingTips__
{
    public static final int PROTOCOL_TYPE = 4392103;

    //////////////////////////////////////////////////////////////////////////
    //
    //    arguments
    //
    //////////////////////////////////////////////////////////////////////////
    
    public long checkroleid;

    //////////////////////////////////////////////////////////////////////////
    //
    //    overrides
    //
    //////////////////////////////////////////////////////////////////////////

    @Override
    protected void process()
    {
        // A sender with no positive role id is ignored. checkroleid itself is not checked here and
        // is passed on as received.
        long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        if (roleId > 0)
            new PGodWingTips(roleId, checkroleid).submit();
    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }
    
    //////////////////////////////////////////////////////////////////////////
    //
    //    interfaces
    //
    //////////////////////////////////////////////////////////////////////////
    
    public CGodWingTips() {}

    public CGodWingTips(long _checkroleid_) {
        this.checkroleid = _checkroleid_;
    }

    /**
     * Always true, so the VerifyError branches below cannot be reached as written.
     */
    public final boolean _validator_() {
        return true;
    }

    
    //////////////////////////////////////////////////////////////////////////
    //
    //    serialization
    //
    //////////////////////////////////////////////////////////////////////////
    
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) 
        {
            throw new VerifyError("validator failed");
        }    			
        // One long on the wire; unmarshal reads it back with unmarshal_long.
        _os_.marshal(checkroleid);
        
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        checkroleid = _os_.unmarshal_long();
        
        if (!_validator_()) 
        {
            throw new VerifyError("validator failed");
        }    			
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
        {
            return true;
        }
        if (_o1_ instanceof CGodWingTips)
        {
        	CGodWingTips _o_ = (CGodWingTips)_o1_;
            if (checkroleid != _o_.checkroleid) 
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
        // Casting to int keeps the low 32 bits. For example, ids 1 and 4294967297 both hash to 1,
        // while equals still separates them.
        _h_ += (int)checkroleid;
        
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(checkroleid).append(",");
        
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CGodWingTips _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // The sign of the difference, so the result is -1, 0 or 1 rather than the raw gap.
        _c_ = Long.signum(checkroleid - _o_.checkroleid);
        
        if (0 != _c_)
        {
            return _c_;
        }
        
        return _c_;
    }
}
