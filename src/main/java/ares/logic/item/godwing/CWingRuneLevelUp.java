/*
 * Client request to level up the rune at one wing position. process resolves the sender's role
 * and, for a positive id, submits PWingRuneLevelUp with that id and the position. The position is
 * the only field, so it alone is serialized, compared and hashed.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//<positionid, int>
public class CWingRuneLevelUp extends __CWingRuneLevelUp__
{
    public static final int PROTOCOL_TYPE = 4392101;

    //////////////////////////////////////////////////////////////////////////
    //
    //    arguments
    //
    //////////////////////////////////////////////////////////////////////////
    
    public int positionid;

    //////////////////////////////////////////////////////////////////////////
    //
    //    overrides
    //
    //////////////////////////////////////////////////////////////////////////

    @Override
    protected void process()
    {
        // No procedure is submitted and no reply is sent when the sender has no positive role id.
        long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        if (roleId > 0)
            new PWingRuneLevelUp(roleId, positionid).submit();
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
    
    public CWingRuneLevelUp() {
         
    }

    public CWingRuneLevelUp(int _positionid_) {
        this.positionid = _positionid_;
    }

    /**
     * Always true, so the VerifyError branches in marshal and unmarshal stay unreachable unless a
     * check is added here.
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
        // One int on the wire; unmarshal reads it back with unmarshal_int.
        _os_.marshal(positionid);
        
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        positionid = _os_.unmarshal_int();
        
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
        if (_o1_ instanceof CWingRuneLevelUp)
        {
        	CWingRuneLevelUp _o_ = (CWingRuneLevelUp)_o1_;
            if (positionid != _o_.positionid) 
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
        _h_ += positionid;
        
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // The trailing comma is part of the format, so position 3 prints as (3,).
        _sb_.append(positionid).append(",");
        
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CWingRuneLevelUp _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Returns the raw difference, whose sign alone matters; 5 against 2 gives 3.
        _c_ = positionid - _o_.positionid;
        
        if (0 != _c_)
        {
            return _c_;
        }
        
        return _c_;
    }
}
