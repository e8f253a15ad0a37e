/*
 * Carries an item id and a list of int effect values as a protocol message. Both are written and
 * read in one fixed order: the id as an int, then a compact uint32 count, then each value as an
 * int. process does nothing, so handling the message has no side effect here. Example: itemid 7
 * with effect [3, 5] marshals as 7, count 2, 3, 5.
 */
package ares.logic.faction.shop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SGetStockEffect
    extends __SGetStockEffect__
{
    public final static int PROTOCOL_TYPE = 4400187;
    public int             itemid;
    /**
     * Never null after the no-argument constructor. The two-argument constructor keeps the
     * caller's list reference as given, so later changes to that list show up here.
     */
    public LinkedList<Integer> effect;
    @Override
    protected void process()
    {}
    @Override
    public int getType()
    {
        return 4400187;
    }

    public SGetStockEffect()
    {
        effect = new LinkedList<Integer>();
    }

    public SGetStockEffect(int _itemid_, LinkedList<Integer> _effect_)
    {
        this.itemid = _itemid_;
        this.effect = _effect_;
    }

    /**
     * Always true, so the VerifyError branches in marshal and unmarshal are never taken.
     */
    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if( _validator_() )
        {
        } else
        {
            throw new VerifyError( "validator failed" );
        }
        _os_.marshal( itemid );
        _os_.compact_uint32( effect.size() );
        for( Integer _v_ : effect )
        {
            _os_.marshal( _v_.intValue() );
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        itemid = _os_.unmarshal_int();
        {
            // Values are appended to whatever effect already holds, so unmarshalling into a reused
            // instance adds to the old entries.
            for( int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_ )
            {
                int _v_;
                _v_ = _os_.unmarshal_int();
                effect.add( Integer.valueOf( _v_ ) );
            }
        }
        if( _validator_() )
        {
        } else
        {
            throw new VerifyError( "validator failed" );
        }
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if( _o1_ == this )
        {
            return true;
        } else if( _o1_ instanceof SGetStockEffect )
        {
            SGetStockEffect _o_ = (SGetStockEffect)_o1_;
            if( itemid != _o_.itemid ) return false;
            if( !effect.equals( _o_.effect ) ) return false;
            return true;
        }
           else return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += itemid;
        _h_ += effect.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append( "(" );
        _sb_.append( itemid ).append( "," );
        _sb_.append( effect ).append( "," );
        _sb_.append( ")" );
        return _sb_.toString();
    }

}
