/*
 * Carries a list of BuffInfo as a protocol message, serialized as a compact uint32 count followed
 * by each entry's own marshalled form. Both marshal and unmarshal run _validator_, which fails if
 * any entry's own check fails, and then throw VerifyError. process does nothing.
 */
package ares.logic.faction.shop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SShowBuff
    extends __SShowBuff__
{
    public final static int PROTOCOL_TYPE = 4400188;

    public LinkedList<BuffInfo> bufflist;
    @Override
    protected void process()
    {        
    }
    @Override
    public int getType()
    {  
        return PROTOCOL_TYPE;
    }

    public SShowBuff()
    {
        bufflist = new LinkedList<BuffInfo>();
    }

    public SShowBuff(LinkedList<BuffInfo> _bufflist_)
    {
        this.bufflist = _bufflist_;
    }

    /**
     * An empty list passes; one failing entry makes the whole message invalid.
     */
    public final boolean _validator_()
    {
        for( final BuffInfo _v_ : bufflist )
        {
            if( !_v_._validator_() )
                return false;
        }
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
        _os_.compact_uint32( bufflist.size() );
        for( final BuffInfo _v_ : bufflist )
        {
            _os_.marshal( _v_ );
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        {
            // Each BuffInfo is built fresh and filled from the stream, then appended to the
            // existing list. Validation runs only after all entries are read, so a bad entry still
            // leaves every decoded entry in bufflist before the VerifyError.
            for( int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_ )
            {
                BuffInfo _v_;
                (_v_ = new BuffInfo()).unmarshal( _os_ );
                bufflist.add( _v_ );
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
        } else if( _o1_ instanceof SShowBuff )
        {
            SShowBuff _o_ = (SShowBuff)_o1_;
            if( !bufflist.equals( _o_.bufflist ) ) return false;
            return true;
        }
           else return false;
    }

    /**
     * Equal lists give equal hashes, which matches equals, since equals compares only bufflist.
     */
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += bufflist.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append( "(" );
        _sb_.append( bufflist ).append( "," );
        _sb_.append( ")" );
        return _sb_.toString();
    }

}
