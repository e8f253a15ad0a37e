/*
 * Carries the two role ids of a finished marriage. process resolves both through RoleManager and
 * passes them to MarryManager.marryEnd only when both are found; otherwise the message is dropped.
 * On the wire the order is leaderid then otherid, each a long, and the validator always passes.
 */
package ares.maplogic.move;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.MarryManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GMarryEnd extends __GMarryEnd__
{
	public static final int PROTOCOL_TYPE = 4329420;
	public long leaderid;
	public long otherid;
	
	protected void process() 
	{
		Role leader = RoleManager.getInstance().getRoleById(this.leaderid);
		Role other = RoleManager.getInstance().getRoleById(this.otherid);
		
		// Both roles are required, so one missing id is enough to skip the call.
		if(null == leader || null == other){
			return;
		}
		
		MarryManager.marryEnd(leader, other);
	}

	@Override
	public int getType()
	{
		return 4329420;
	}

	public GMarryEnd()
	{
	}

	public GMarryEnd(long _leaderid_, long _otherid_)
	{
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
		_os_.marshal(leaderid);
		_os_.marshal(otherid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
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
		if(_o1_ instanceof GMarryEnd){
			GMarryEnd _o_ = (GMarryEnd) _o1_;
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
		// Both ids are truncated to int before summing, so swapping leaderid and otherid gives the
		// same hash even though equals treats the two messages as different.
		_h_ += (int) leaderid;
		_h_ += (int) otherid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leaderid).append(",");
		_sb_.append(otherid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GMarryEnd _o_)
	{
		if(_o_ == this){
			return 0;
		}
		int _c_ = 0;
		// Orders by leaderid first and falls back to otherid only on a tie, so (1,9) sorts before
		// (2,0).
		_c_ = Long.signum(leaderid - _o_.leaderid);
		if(0 != _c_){
			return _c_;
		}
		_c_ = Long.signum(otherid - _o_.otherid);
		if(0 != _c_){
			return _c_;
		}
		return _c_;
	}

}
