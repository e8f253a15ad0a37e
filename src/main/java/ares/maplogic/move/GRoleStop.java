/*
 * Handles a role stopping at a position. process checks that the role exists and is in the scene
 * named by sceneid, then clears its current destination. If checkMoveUnit passes, it moves the
 * role to pos and sends an SRoleStop to the viewers and to the role itself. The position is a
 * nested Pos. Its own validator is checked on both marshal and unmarshal, and it is encoded
 * between the role id and the scene id.
 */
package ares.maplogic.move;

import ares.logic.move.Pos;
import ares.logic.move.SRoleStop;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GRoleStop extends __GRoleStop__
{
    public static final int PROTOCOL_TYPE = 4329417;    

    public long roleid;
    public Pos pos;
    public long sceneid;

    @Override
    protected void process()
    {
        Role role = RoleManager.getInstance().getRoleById( this.roleid );
        if ( null == role )
            return;
        // A stop naming any scene other than the role's current one is dropped, so the role is
        // left untouched.
        if ( null == role.getScene() || this.sceneid != role.getScene().getSceneId() )
            return;

        // The destination is cleared before checkMoveUnit. If the move is refused, the role is
        // left with no destination and nothing is sent.
        role.clearCurDestPos();

        if ( !role.checkMoveUnit() )
        {
            return;
        }
        // Copies the wire Pos coordinates into a new Position for the scene code.
        role.move( new Position( this.pos.x , this.pos.y , this.pos.z ) );

        // The reply reuses the received pos object unchanged.
        SRoleStop snd = new SRoleStop( this.roleid , this.pos );
        role.sendWhoSeeMeAndMe( snd );
    }

    @Override
    public int getType()
    {
        return 4329417;
    }

    public GRoleStop()
    {
        // unmarshal decodes into this Pos in place, so it must exist before decoding.
        pos = new Pos();
    }

    public GRoleStop( long _roleid_, Pos _pos_, long _sceneid_ )
    {
        this.roleid = _roleid_;
        this.pos = _pos_;
        this.sceneid = _sceneid_;
    }

    public final boolean _validator_()
    {
        // The message is valid only when its nested position passes its own check. A failure makes
        // marshal or unmarshal throw VerifyError.
        if ( !pos._validator_() )
            return false;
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
        // Pos is written as a nested value between the two longs, and unmarshal reads it back at
        // the same point.
        _os_.marshal( pos );
        _os_.marshal( sceneid );
        return _os_;
    }

    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
    {
        roleid = _os_.unmarshal_long();
        pos.unmarshal( _os_ );
        sceneid = _os_.unmarshal_long();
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
        if ( _o1_ instanceof GRoleStop )
        {
            GRoleStop _o_ = (GRoleStop) _o1_;
            if ( roleid != _o_.roleid )
                return false;
            if ( !pos.equals( _o_.pos ) )
                return false;
            if ( sceneid != _o_.sceneid )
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
        _h_ += pos.hashCode();
        // Both long fields are cast to int, so only their low 32 bits affect the hash.
        _h_ += (int) sceneid;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append( "(" );
        _sb_.append( roleid ).append( "," );
        _sb_.append( pos ).append( "," );
        _sb_.append( sceneid ).append( "," );
        _sb_.append( ")" );
        return _sb_.toString();
    }
}
