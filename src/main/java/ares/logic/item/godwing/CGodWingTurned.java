/*
 * Client request that hands a position id and an equipment item key to a PGodWingTurned procedure,
 * together with the sender's resolved role id. The two ints travel position first and item key
 * second. equals, hashCode and compareTo use the same two fields in that same order.
 */
package ares.logic.item.godwing;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//<positionid, int> <equipitemkey, int>
public class CGodWingTurned extends __CGodWingTurned__
{
    public static final int PROTOCOL_TYPE = 4392102;

    //////////////////////////////////////////////////////////////////////////
    //
    //    arguments
    //
    //////////////////////////////////////////////////////////////////////////
    
    public int positionid;
    public int equipitemkey;

    //////////////////////////////////////////////////////////////////////////
    //
    //    overrides
    //
    //////////////////////////////////////////////////////////////////////////

    @Override
    protected void process()
    {
        // Senders with no positive role id are dropped with no reply.
        long roleId = gnet.link.Onlines.getInstance().findRoleid(this);
        if (roleId > 0)
            new PGodWingTurned(roleId, positionid, equipitemkey).submit();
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
    
    public CGodWingTurned() {
           
    }

    public CGodWingTurned(int _positionid_, int _equipitemkey_) {
        this.positionid = _positionid_;
        this.equipitemkey = _equipitemkey_;
    }

    /**
     * Always true, so marshal and unmarshal never throw VerifyError as written.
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
        // Order must match unmarshal: position id first, then equipment item key.
        _os_.marshal(positionid);
		_os_.marshal(equipitemkey);
        
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        positionid = _os_.unmarshal_int();
        equipitemkey = _os_.unmarshal_int();
        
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
        if (_o1_ instanceof CGodWingTurned)
        {
        	CGodWingTurned _o_ = (CGodWingTurned)_o1_;
            if (positionid != _o_.positionid) 
            {
                return false;
            }
            if (equipitemkey != _o_.equipitemkey) 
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
        // Sum of both ints, consistent with equals. Position 1 with key 9 and position 9 with key
        // 1 both give 10.
        _h_ += positionid;
        _h_ += equipitemkey;
        
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(positionid).append(",");
        _sb_.append(equipitemkey).append(",");
        
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CGodWingTurned _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }
        int _c_ = 0;
        // Position decides first and the equipment key breaks ties. The raw difference is
        // returned, so positions 3 and 5 give -2.
        _c_ = positionid - _o_.positionid;
        
        if (0 != _c_)
        {
            return _c_;
        }
        _c_ = equipitemkey - _o_.equipitemkey;
        
        if (0 != _c_)
        {
            return _c_;
        }
        
        return _c_;
    }
}
