/*
 * Handles a change to one of a role's ornament slots. process maps ornamenttype to a component key
 * and then stores or removes the encoded ornament in the role's component map. It calls
 * role.marshal(), and if the role is visible it sends an SRoleComponentsChange to its viewers,
 * then to the role or its team. Unlike the equipment handler, a mapping of 0 does not stop
 * processing, so an unknown type still edits key 0. Removal deletes the map entry, while the
 * broadcast still carries an entry for id 0.
 */
package ares.maplogic.move;

import ares.logic.move.OrnamentsOctets;
import ares.logic.move.SRoleComponentsChange;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.manager.SceneTeamManager;
import ares.logic.scene.movable.Role;
import ares.logic.scene.movable.SceneTeam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.Set;

public class GRoleOrnamentChange extends __GRoleOrnamentChange__
{
    public static final int PROTOCOL_TYPE = 4329422;    

    public long roleid;
    public int ornamentid;
    public int ornamenttype;

    @Override
    protected void process()
    {
        // Example: ornamenttype 1 gives key 9 and 7 gives key 15. Any other type gives 0, and that
        // 0 is used as a key below.
        byte changetype = getType( ornamenttype );
        
        Role role = RoleManager.getInstance().getRoleById( this.roleid );
        if ( role == null )
        {
            return;
        }

        if ( null == role.getScene() )
            return;
        
        // An id of 0 means the ornament is gone, so the key is removed from the map instead of
        // being stored with 0.
        if(ornamentid != 0)
        {
            role.components.put( changetype , (new OrnamentsOctets( ornamentid )).marshal( new OctetsStream() ) );        	
        }
        else
        {
            role.components.remove( Byte.valueOf( changetype ) );        	
        }
        
        // Runs after the map edit, as in the equipment handler.
        role.marshal();

        
        if ( role.checkVisible() )
        {
            SRoleComponentsChange send = new SRoleComponentsChange();
            send.roleid = roleid;
            // Sent even when ornamentid is 0, so viewers get an explicit zero entry for the key
            // rather than a missing one.
            send.components.put( changetype , (new OrnamentsOctets( ornamentid) ).marshal( new OctetsStream() ) );	
            send.spritetype = 0; 
            role.sendWhoSeeMe( send );
            
            // The team is looked up by the role id. With no team only the role is told; otherwise
            // every member id is gathered into a set and receives the message.
            SceneTeam team = SceneTeamManager.getInstance().getTeamById( this.roleid );
            if ( team == null )
            {
                Onlines.getInstance().send( this.roleid , send );
            }
            else
            {
            	Set<Long> roleids = new HashSet<Long>();
                for ( Role mem : team.getMembers() )
                    roleids.add( mem.getRoleId() );
                if ( !roleids.isEmpty() )
                    Onlines.getInstance().send( roleids , send );
            }
        }
    }

    // maps an ornament type to its component type, 0 if unknown
    private final byte getType( int ornamenttype )
    {
        // Keys 9 to 15 follow on from the equipment keys 1 to 8, so both handlers can share the
        // role's component map without overlap.
        switch ( ornamenttype )
        {
        case 1:
            return 9;
        case 2:
            return 10;
        case 3:
            return 11;
        case 4:
            return 12;
        case 5:
            return 13;
        case 6:
            return 14;
        case 7:
            return 15;
        default:
            return 0;
        }
    }

    @Override
    public int getType()
    {
        return 4329422;
    }

    public GRoleOrnamentChange()
    {
    }

    public GRoleOrnamentChange( long _roleid_, int _ornamentid_, int _ornamenttype_ )
    {
        this.roleid = _roleid_;
        this.ornamentid = _ornamentid_;
        this.ornamenttype = _ornamenttype_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    /**
     * roleid is written first, then ornamentid and ornamenttype as ints, in the order unmarshal
     * reads them.
     */
    @Override
    public OctetsStream marshal( OctetsStream _os_ )
    {
        if ( !_validator_() )
        {
            throw new VerifyError( "validator failed" );
        }
        _os_.marshal( roleid );
        _os_.marshal( ornamentid );
        _os_.marshal( ornamenttype );
        return _os_;
    }

    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
    {
        roleid = _os_.unmarshal_long();
        ornamentid = _os_.unmarshal_int();
        ornamenttype = _os_.unmarshal_int();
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
        if ( _o1_ instanceof GRoleOrnamentChange )
        {
            GRoleOrnamentChange _o_ = (GRoleOrnamentChange) _o1_;
            if ( roleid != _o_.roleid )
                return false;
            if ( ornamentid != _o_.ornamentid )
                return false;
            if ( ornamenttype != _o_.ornamenttype )
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Adds the fields, with roleid cut to its low 32 bits; the int sum wraps on overflow.
        int _h_ = 0;
        _h_ += (int) roleid;
        _h_ += ornamentid;
        _h_ += ornamenttype;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append( "(" );
        _sb_.append( roleid ).append( "," );
        _sb_.append( ornamentid ).append( "," );
        _sb_.append( ornamenttype ).append( "," );
        _sb_.append( ")" );
        return _sb_.toString();
    }

    public int compareTo( GRoleOrnamentChange _o_ )
    {
        if ( _o_ == this )
            return 0;
        int _c_ = 0;
        // Orders by the sign of the roleid difference, then by the raw int differences of
        // ornamentid and ornamenttype.
        _c_ = Long.signum( roleid - _o_.roleid );
        if ( 0 != _c_ )
            return _c_;
        _c_ = ornamentid - _o_.ornamentid;
        if ( 0 != _c_ )
            return _c_;
        _c_ = ornamenttype - _o_.ornamenttype;
        if ( 0 != _c_ )
            return _c_;
        return _c_;
    }
}
