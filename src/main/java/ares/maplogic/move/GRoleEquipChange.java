/*
 * Handles a report that a role changed the item in one equipment slot. process maps the slot to a
 * component key, rewrites the role's component map and calls role.marshal(). If the role is
 * visible, it sends an SRoleComponentsChange to the roles that see it, then to the role alone or
 * to every member of its team. Slots that map to 0 stop processing before anything is touched. The
 * weapon key 1 also carries rank, a turned flag and a colour entry under key 7. marshal and
 * unmarshal move the six fields in one fixed order.
 */
package ares.maplogic.move;

import ares.logic.move.ComponentBasicOctets;
import ares.logic.move.SRoleComponentsChange;
import ares.logic.move.WeaponOctets;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.manager.SceneTeamManager;
import ares.logic.scene.movable.Role;
import ares.logic.scene.movable.SceneTeam;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.Set;

public class GRoleEquipChange extends __GRoleEquipChange__
{
    public static final int PROTOCOL_TYPE = 4329409;    

    public long roleid;
    public int itemid;
    public int itemcolor;
    public int itemrank;
    public byte equipturned;
    public int pos;

    @Override
    protected void process()
    {
        // Example: pos 0 gives key 1 and pos 6 gives key 8. Any pos outside 0, 6, 7, 9, 10 and 11
        // gives 0, and the message is ignored.
        byte changetype = getType( pos );
        if (changetype == 0)
            return;

        // Unknown role ids and roles without a scene are dropped silently, so the component map
        // changes only for roles placed in a scene.
        Role role = RoleManager.getInstance().getRoleById( this.roleid );
        if ( role == null )
        {
            return;
        }

        if ( null == role.getScene() )
            return;
        
        // For keys 2 to 5 this is the final entry, and it is stored even when itemid is 0. Keys 1
        // and 8 are overwritten or removed just below.
        role.components.put( changetype , (new ComponentBasicOctets( itemid )).marshal( new OctetsStream() ) );
        if ( changetype == 1 )
        {
    		if(itemid != 0)
    		{
    			// The weapon entry replaces the basic entry written above. itemrank is converted
    			// to a byte with Conv.toByte, and the colour gets its own key 7.
    			role.components.put( (byte)1 , (new WeaponOctets( itemid, Conv.toByte(itemrank), equipturned) ).marshal( new OctetsStream() ) );
    			role.components.put( (byte)7 , (new ComponentBasicOctets( itemcolor )).marshal( new OctetsStream() ) );
    		}
    		else
    		{
    			role.components.remove( Byte.valueOf( (byte)1 ) );
    			role.components.remove( Byte.valueOf( (byte)7 ) );
    		}
        }
        
        if ( changetype == 8 )
        {
        	if(itemid != 0)
        	{
        		role.components.put( (byte)8 , (new ComponentBasicOctets( itemid )).marshal( new OctetsStream() ) );
        	}
        	else
        	{
        		role.components.remove( Byte.valueOf( (byte)8 ) );
        	}
        }
        
        // Runs only after every map edit above, so it sees the final set of entries.
        role.marshal();
        if ( role.checkVisible() )
        {
            // The outgoing message repeats the map edits, with one difference. On removal it sends
            // zero-valued entries instead of leaving the keys out, so receivers get an explicit
            // clear for keys 1, 7 and 8.
            SRoleComponentsChange send = new SRoleComponentsChange();
            send.roleid = roleid;
            send.components.put( changetype , (new ComponentBasicOctets( itemid )).marshal( new OctetsStream() ) );
            if ( changetype == 1 )
            {
            	if(itemid != 0)
            	{
            		send.components.put( (byte)1 , (new WeaponOctets( itemid, Conv.toByte(itemrank), equipturned) ).marshal( new OctetsStream() ) );
            		send.components.put( (byte)7 , (new ComponentBasicOctets( itemcolor )).marshal( new OctetsStream() ) );
            	}
            	else
            	{
        			send.components.put( (byte)1 , (new WeaponOctets( 0, Conv.toByte(0), Conv.toByte(0)) ).marshal( new OctetsStream() ) );
        			send.components.put( (byte)7 , (new ComponentBasicOctets( 0 )).marshal( new OctetsStream() ) );        		
            	}
            }
            if ( changetype == 8 )
            {
            	if(itemid != 0)
            	{
            		send.components.put( (byte)8 , (new ComponentBasicOctets( itemid )).marshal( new OctetsStream() ) );
            	}
            	else
            	{
            		send.components.put( (byte)8 , (new ComponentBasicOctets( 0 )).marshal( new OctetsStream() ) );
            	}
            }
            send.spritetype = 0;
            role.sendWhoSeeMe( send );
            
            // The team is looked up by the role id. With no team only the role is told; otherwise
            // every member id is gathered into a set and the message goes to all of them.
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
                // Guards against a team whose member list is empty, in which case nobody beyond
                // the viewers is told.
                if ( !roleids.isEmpty() )
                    Onlines.getInstance().send( roleids , send );
            }
        }
    }

    // maps an equipment slot to its component type, 0 if the slot is not shown
    private final byte getType( int pos )
    {
        switch ( pos )
        {
            case 11:
                return 2;
            case 6:
                return 8;
            case 0:
                return 1;
            case 7:
                return 3;
            case 10:
                return 4;
            case 9:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Returns the same value as PROTOCOL_TYPE. This overload takes no argument, so it does not
     * clash with the private slot mapper above.
     */
    @Override
    public int getType()
    {
        return 4329409;
    }

    public GRoleEquipChange()
    {
    }

    public GRoleEquipChange( long _roleid_, int _itemid_, int _itemcolor_, int _itemrank_, byte _equipturned_, int _pos_ )
    {
        this.roleid = _roleid_;
        this.itemid = _itemid_;
        this.itemcolor = _itemcolor_;
        this.itemrank = _itemrank_;
        this.equipturned = _equipturned_;
        this.pos = _pos_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    /**
     * Writes the fields in this order: roleid (long), itemid, itemcolor, itemrank (ints),
     * equipturned (byte), pos (int). unmarshal reads the same order, so the two must change
     * together.
     */
    @Override
    public OctetsStream marshal( OctetsStream _os_ )
    {
        if ( !_validator_() )
        {
            throw new VerifyError( "validator failed" );
        }
        _os_.marshal( roleid );
        _os_.marshal( itemid );
        _os_.marshal( itemcolor );
        _os_.marshal( itemrank );
        _os_.marshal( equipturned );
        _os_.marshal( pos );
        return _os_;
    }

    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException
    {
        roleid = _os_.unmarshal_long();
        itemid = _os_.unmarshal_int();
        itemcolor = _os_.unmarshal_int();
        itemrank = _os_.unmarshal_int();
        equipturned = _os_.unmarshal_byte();
        pos = _os_.unmarshal_int();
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
        if ( _o1_ instanceof GRoleEquipChange )
        {
            GRoleEquipChange _o_ = (GRoleEquipChange) _o1_;
            if ( roleid != _o_.roleid )
                return false;
            if ( itemid != _o_.itemid )
                return false;
            if ( itemcolor != _o_.itemcolor )
                return false;
            if ( itemrank != _o_.itemrank )
                return false;
            if ( equipturned != _o_.equipturned )
                return false;
            if ( pos != _o_.pos )
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Sums the fields, with roleid cut to its low 32 bits by the cast; the int sum wraps on
        // overflow.
        int _h_ = 0;
        _h_ += (int) roleid;
        _h_ += itemid;
        _h_ += itemcolor;
        _h_ += itemrank;
        _h_ += equipturned;
        _h_ += pos;
        return _h_;
    }

    @Override
    public String toString()
    {
        // Every value is followed by a comma, so output looks like "(5,100,2,3,0,0,)".
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append( "(" );
        _sb_.append( roleid ).append( "," );
        _sb_.append( itemid ).append( "," );
        _sb_.append( itemcolor ).append( "," );
        _sb_.append( itemrank ).append( "," );
        _sb_.append( equipturned ).append( "," );
        _sb_.append( pos ).append( "," );
        _sb_.append( ")" );
        return _sb_.toString();
    }

    /**
     * Orders by roleid using the sign of the long difference, then by the raw differences of the
     * int and byte fields in declaration order.
     */
    public int compareTo( GRoleEquipChange _o_ )
    {
        if ( _o_ == this )
            return 0;
        int _c_ = 0;
        _c_ = Long.signum( roleid - _o_.roleid );
        if ( 0 != _c_ )
            return _c_;
        _c_ = itemid - _o_.itemid;
        if ( 0 != _c_ )
            return _c_;
        _c_ = itemcolor - _o_.itemcolor;
        if ( 0 != _c_ )
            return _c_;
        _c_ = itemrank - _o_.itemrank;
        if ( 0 != _c_ )
            return _c_;
        _c_ = equipturned - _o_.equipturned;
        if ( 0 != _c_ )
            return _c_;
        _c_ = pos - _o_.pos;
        if ( 0 != _c_ )
            return _c_;
        return _c_;
    }
}
