/*
 * Starts a marriage for two roles and announces it. process resolves leaderid and otherid and
 * returns if either is missing. Otherwise it calls MarryManager.marryStart and then, through
 * Onlines.broadcast, sends an SMarring message built from all seven fields, followed by two
 * SPlayEffect messages. On the wire the names come first as UTF-16LE strings, then the three ints,
 * then the two longs. unmarshal reads them back in that same order, so the field order in marshal
 * and unmarshal must stay matched.
 */
package ares.maplogic.move;

import ares.logic.friends.SMarring;
import ares.logic.msg.SPlayEffect;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.MarryManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class GMarryStart extends __GMarryStart__
{
	public static final int PROTOCOL_TYPE = 4329419;
	public String manname;
	public String womanname;
	public int manshape;
	public int womanshape;
	public int marrytype;
	public long leaderid;
	public long otherid;
	
	protected void process() 
	{
		Role leader = RoleManager.getInstance().getRoleById(this.leaderid);
		Role other = RoleManager.getInstance().getRoleById(this.otherid);
		
		if(null == leader || null == other){
			return;
		}
		
		// The broadcasts run only after marryStart returns, so an exception thrown from it means
		// no announcement is sent.
		MarryManager.marryStart(leader, other);
		Onlines.getInstance().broadcast(
				new SMarring(this.manname, this.womanname, this.manshape, 
						this.womanshape, this.marrytype, this.leaderid, this.otherid));
        // Sent after SMarring, so the two effect messages, ids 1020 and 1021, follow the
        // announcement in broadcast order.
        Onlines.getInstance().broadcast(new SPlayEffect(0L, 1020, 2));
        Onlines.getInstance().broadcast(new SPlayEffect(0L, 1021, 2));
	}

	@Override
	public int getType()
	{
		return 4329419;
	}

	public GMarryStart()
	{
		// Names start empty rather than null, so equals, hashCode and toString, which call methods
		// on them, work on a message built by this constructor.
		manname = "";
		womanname = "";
	}

	public GMarryStart(String _manname_, String _womanname_, int _manshape_, int _womanshape_, int _marrytype_,
			long _leaderid_, long _otherid_)
	{
		manname = _manname_;
		womanname = _womanname_;
		manshape = _manshape_;
		womanshape = _womanshape_;
		marrytype = _marrytype_;
		leaderid = _leaderid_;
		otherid = _otherid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_()){
			throw new VerifyError("validator failed");
		}
		_os_.marshal(manname, "UTF-16LE");
		_os_.marshal(womanname, "UTF-16LE");
		_os_.marshal(manshape);
		_os_.marshal(womanshape);
		_os_.marshal(marrytype);
		_os_.marshal(leaderid);
		_os_.marshal(otherid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// The strings must be decoded with the same UTF-16LE charset marshal used, or the byte
		// counts and text would not line up.
		manname = _os_.unmarshal_String("UTF-16LE");
		womanname = _os_.unmarshal_String("UTF-16LE");
		manshape = _os_.unmarshal_int();
		womanshape = _os_.unmarshal_int();
		marrytype = _os_.unmarshal_int();
		leaderid = _os_.unmarshal_long();
		otherid = _os_.unmarshal_long();
		if(!_validator_()){
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if(_o1_ == this){
			return true;
		}
		if(_o1_ instanceof GMarryStart){
			GMarryStart _o_ = (GMarryStart) _o1_;
			if(!manname.equals(_o_.manname)){
				return false;
			}
			if(!womanname.equals(_o_.womanname)){
				return false;
			}
			if(manshape != _o_.manshape){
				return false;
			}
			if(womanshape != _o_.womanshape){
				return false;
			}
			if(marrytype != _o_.marrytype){
				return false;
			}
			if(leaderid != _o_.leaderid){
				return false;
			}
			if(otherid != _o_.otherid){
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += manname.hashCode();
		_h_ += womanname.hashCode();
		_h_ += manshape;
		_h_ += womanshape;
		_h_ += marrytype;
		_h_ += (int) leaderid;
		_h_ += (int) otherid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints only each name's length with a T prefix, so the names "Ann" and "Bob" appear as
		// T3,T3 rather than as their text.
		_sb_.append("T").append(manname.length()).append(",");
		_sb_.append("T").append(womanname.length()).append(",");
		_sb_.append(manshape).append(",");
		_sb_.append(womanshape).append(",");
		_sb_.append(marrytype).append(",");
		_sb_.append(leaderid).append(",");
		_sb_.append(otherid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
