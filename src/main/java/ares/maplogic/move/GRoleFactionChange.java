/*
 * Carries a role id and a faction key. process looks up the role and stores the key on it,
 * ignoring ids that match no role. Unlike the equipment handler, it does not require the role to
 * be in a scene and sends no reply. The other methods move the two longs in a fixed order and
 * compare, hash and print them.
 */
package ares.maplogic.move;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GRoleFactionChange extends __GRoleFactionChange__
{
    public static final int PROTOCOL_TYPE = 4329415;    

    public long roleid;
    public long factionkey;

    @Override
    protected void process()
    {
        Role role = RoleManager.getInstance().getRoleById( this.roleid );
        if ( role == null )
        {
            return;
        }
        
        // The key is passed on unchanged, including 0; no range check happens here.
        role.setFactionkey( factionkey );
    }

    @Override
    public int getType()
    {
        return 4329415;
    }

    public GRoleFactionChange()
    {
    }

    public GRoleFactionChange( long _roleid_, long _factionkey_ )
    {
        this.roleid = _roleid_;
        this.factionkey = _factionkey_;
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
        // roleid is written before factionkey, and unmarshal reads them in the same order.
        _os_.marshal( roleid );
        _os_.marshal( factionkey );
        return _os_;
    }

    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
    {
        roleid = _os_.unmarshal_long();
        factionkey = _os_.unmarshal_long();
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
        if ( _o1_ instanceof GRoleFactionChange )
        {
            GRoleFactionChange _o_ = (GRoleFactionChange) _o1_;
            if ( roleid != _o_.roleid )
                return false;
            if ( factionkey != _o_.factionkey )
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Both longs are cast to int, so only their low 32 bits affect the hash.
        int _h_ = 0;
        _h_ += (int) roleid;
        _h_ += (int) factionkey;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append( "(" );
        _sb_.append( roleid ).append( "," );
        _sb_.append( factionkey ).append( "," );
        _sb_.append( ")" );
        return _sb_.toString();
    }

    public int compareTo( GRoleFactionChange _o_ )
    {
        if ( _o_ == this )
            return 0;
        int _c_ = 0;
        // Long.signum turns each long difference into -1, 0 or 1, so the result fits the int
        // return value.
        _c_ = Long.signum( roleid - _o_.roleid );
        if ( 0 != _c_ )
            return _c_;
        _c_ = Long.signum( factionkey - _o_.factionkey );
        if ( 0 != _c_ )
            return _c_;
        return _c_;
    }
}
