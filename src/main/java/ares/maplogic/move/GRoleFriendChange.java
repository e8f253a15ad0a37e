/*
 * Applies a batch change to a role's friend list. process finds the role and, depending on
 * actiontype, removes or adds every id in targetroleids. Unknown role ids are ignored and no reply
 * is sent. On the wire the id set is a compact count followed by one long per id. unmarshal
 * appends into the existing set, so the object must have been built with a set in place.
 */
package ares.maplogic.move;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashSet;

public class GRoleFriendChange extends __GRoleFriendChange__
{
    public static final int PROTOCOL_TYPE = 4329421;    

    public long roleid;
    public byte actiontype;
    public HashSet<Long> targetroleids;

    @Override
    protected void process()
    {
        Role role = RoleManager.getInstance().getRoleById( this.roleid );
        if ( role == null )
        {
            return;
        }
        
        // actiontype 1 removes the targets from the friend list, anything else adds them
        if(this.actiontype == 1)
        {
        	// The whole set is applied in one call, so an empty targetroleids changes nothing.
        	role.getFriend().removeAll(this.targetroleids);
        }
        else
        {
        	role.getFriend().addAll(this.targetroleids);
        }
    }

    @Override
    public int getType()
    {
        return 4329421;
    }

    public GRoleFriendChange()
    {
        // unmarshal adds into this set instead of creating one, so it must exist before decoding.
        targetroleids = new HashSet<Long>();
    }

    public GRoleFriendChange( long _roleid_, byte _actiontype_, HashSet<Long> _targetroleids_ )
    {
        this.roleid = _roleid_;
        this.actiontype = _actiontype_;
        // The given set is stored by reference, not copied.
        this.targetroleids = _targetroleids_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal( OctetsStream _os_ )
    {
        if ( !_validator_() )
        {
            throw new VerifyError( "validator failed" );
        }
        _os_.marshal( roleid );
        _os_.marshal( actiontype );
        // The count comes before the elements. HashSet iteration order is unspecified, so two
        // equal messages may encode their ids in different orders.
        _os_.compact_uint32( targetroleids.size() );
        for ( Long _v_ : targetroleids )
        {
            _os_.marshal( _v_.longValue() );
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
    {
        roleid = _os_.unmarshal_long();
        actiontype = _os_.unmarshal_byte();
        // Counts down from the decoded size, reading one long per step; a size of 0 reads nothing.
        // The set is not cleared first, so ids already in it stay.
        for ( int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_ )
        {
            long _v_ = _os_.unmarshal_long();
            targetroleids.add( _v_ );
        }
        if ( !_validator_() )
        {
            throw new VerifyError( "validator failed" );
        }
        return _os_;
    }

    @Override
    public boolean equals( Object _o1_ )
    {
        if ( _o1_ == this )
            return true;
        if ( _o1_ instanceof GRoleFriendChange )
        {
            GRoleFriendChange _o_ = (GRoleFriendChange) _o1_;
            if ( roleid != _o_.roleid )
                return false;
            if ( actiontype != _o_.actiontype )
                return false;
            if ( !targetroleids.equals( _o_.targetroleids ) )
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += (int) roleid;
        _h_ += actiontype;
        // Uses the set's own hash, which depends only on its elements and not on their order.
        _h_ += targetroleids.hashCode();
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append( "(" );
        _sb_.append( roleid ).append( "," );
        _sb_.append( actiontype ).append( "," );
        _sb_.append( targetroleids ).append( "," );
        _sb_.append( ")" );
        return _sb_.toString();
    }
}
