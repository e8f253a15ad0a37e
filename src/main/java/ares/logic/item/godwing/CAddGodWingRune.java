/*
 * Client request to place a wing rune. It carries two ints, an item key and a position id. On
 * arrival it looks up the sender's role and hands both values to a PAddGodWingRune procedure.
 * marshal and unmarshal move the two ints in the same fixed order, and equals, hashCode and
 * compareTo use exactly those two fields.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//<wingruneitemkey, int> <positionid, int>
public class CAddGodWingRune extends __CAddGodWingRune__
{
    public static final int PROTOCOL_TYPE = 4392099;

    //////////////////////////////////////////////////////////////////////////
    //
    //    arguments
    //
    //////////////////////////////////////////////////////////////////////////
    
    public int wingruneitemkey;
    public int positionid;

    //////////////////////////////////////////////////////////////////////////
    //
    //    overrides
    //
    //////////////////////////////////////////////////////////////////////////

    @Override
    protected void process()
    {
        // Requests whose sender does not resolve to a positive role id are dropped silently, so
        // the procedure never sees a zero or negative id.
        long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        if (roleId > 0)
            new PAddGodWingRune(roleId, wingruneitemkey, positionid).submit();
    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    /**
     * Overridden to answer true. Of the request classes in this package, only this one and
     * CRemoveGodWingRune do so.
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
    
    public CAddGodWingRune() {}

    public CAddGodWingRune(int _wingruneitemkey_, int _positionid_) {
        this.wingruneitemkey = _wingruneitemkey_;
        this.positionid = _positionid_;
    }

    /**
     * Always true as written, so the VerifyError branches in marshal and unmarshal cannot fire. A
     * field check added here would guard both sending and receiving.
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
        // Key first, then position. unmarshal reads them back in this same order, so swapping
        // either side would mix up the two values on the wire.
        _os_.marshal(wingruneitemkey);
		_os_.marshal(positionid);
        
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        wingruneitemkey = _os_.unmarshal_int();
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
        if (_o1_ instanceof CAddGodWingRune)
        {
        	CAddGodWingRune _o_ = (CAddGodWingRune)_o1_;
            if (wingruneitemkey != _o_.wingruneitemkey) 
            {
                return false;
            }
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
        // A plain sum, consistent with equals; for example (3,5) and (5,3) both hash to 8.
        _h_ += wingruneitemkey;
        _h_ += positionid;
        
        return _h_;
    }

    public String toString()
    {
        // Fields print in wire order with a comma after each, so key 7 at position 2 gives (7,2,).
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(wingruneitemkey).append(",");
        _sb_.append(positionid).append(",");
        
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CAddGodWingRune _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Orders by item key first and by position only on a tie. The result is the raw
        // difference, so 7 against 4 gives 3, not 1.
        _c_ = wingruneitemkey - _o_.wingruneitemkey;
        
        if (0 != _c_)
        {
            return _c_;
        }
        _c_ = positionid - _o_.positionid;
        
        if (0 != _c_)
        {
            return _c_;
        }
        
        return _c_;
    }
}
