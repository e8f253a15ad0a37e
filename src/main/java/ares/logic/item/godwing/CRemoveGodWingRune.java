/*
 * Client request to take the rune off one wing position. The only payload is a position id, which
 * process passes with the sender's role id to a PRemoveWingRune procedure. Like the add request it
 * answers true to canCross, and its value methods all work on the single int.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//<positionid, int>
public class CRemoveGodWingRune extends __CRemoveGodWingRune__
{
    public static final int PROTOCOL_TYPE = 4392100;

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
        // Skipped entirely when the sender has no positive role id. The position is not
        // range-checked here.
        long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        if (roleId > 0)
            new PRemoveWingRune(roleId, positionid).submit();
    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    /**
     * Gives the same true answer as CAddGodWingRune, so add and remove behave alike here.
     */
    @Override
    public boolean canCross() {
    	return true;
    }

    //////////////////////////////////////////////////////////////////////////
    //
    //    interfaces
    //
    //////////////////////////////////////////////////////////////////////////
    
    public CRemoveGodWingRune() {}

    public CRemoveGodWingRune(int _positionid_) {
        this.positionid = _positionid_;
    }

    /**
     * Always true, so the VerifyError checks around serialization never trigger as written.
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
        // A single int on the wire, read back by unmarshal_int.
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
        if (_o1_ instanceof CRemoveGodWingRune)
        {
        	CRemoveGodWingRune _o_ = (CRemoveGodWingRune)_o1_;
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
        // The hash is just the position, so position 4 hashes to 4, matching equals.
        _h_ += positionid;
        
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(positionid).append(",");
        
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CRemoveGodWingRune _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Raw difference of positions, so 2 against 7 gives -5.
        _c_ = positionid - _o_.positionid;
        
        if (0 != _c_)
        {
            return _c_;
        }
        
        return _c_;
    }
}
