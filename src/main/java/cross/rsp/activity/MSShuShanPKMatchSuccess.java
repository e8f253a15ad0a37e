/*
 * Carries a match-success message made of an int pktype, a leader id, a list of member ids and an
 * opaque opponent byte blob. marshal writes those fields in a fixed order and unmarshal reads them
 * back in the same order. process passes the decoded object to ShuShanPKManager.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class MSShuShanPKMatchSuccess extends __MSShuShanPKMatchSuccess__ {


	protected void process() {
		ShuShanPKManager.process(this); 
	}

	public final static int PROTOCOL_TYPE = 4457803; 

	public int getType() 
	{
		return PROTOCOL_TYPE; 
	}

	public int pktype; 
	public long leader; 
	public java.util.LinkedList<Long> members; 
	public Octets opponentinfos; 

	public MSShuShanPKMatchSuccess() 
	{
		members = new java.util.LinkedList<Long>(); 
		opponentinfos = new Octets(); 
	}

	public MSShuShanPKMatchSuccess(
			int _pktype_, 
			long _leader_, 
			java.util.LinkedList<Long> _members_, 
			Octets _opponentinfos_ 
	) 
	{
		pktype = _pktype_; 
		leader = _leader_; 
		// Keeps the caller's list and Octets by reference instead of copying them.
		members = _members_; 
		opponentinfos = _opponentinfos_; 
	}

	public final boolean _validator_() 
	{
		return true; 
	}

	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 

		_os_.marshal(pktype); 
		_os_.marshal(leader); 
		// The member count goes out before the entries so unmarshal knows how many longs to read;
		// for members [7, 9] that is 2, then 7 and 9.
		_os_.compact_uint32(members.size()); 
		for (Long _v_ : members) 
		{
			_os_.marshal(_v_); 
		}
		_os_.marshal(opponentinfos); 
		return _os_; 
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		pktype = _os_.unmarshal_int(); 
		leader = _os_.unmarshal_long(); 
		// Adds to whatever members already holds, so decoding into a no-arg instance, which starts
		// with an empty list, yields exactly the sent list.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			long _v_; _v_ = _os_.unmarshal_long(); 
			members.add(_v_); 
		}
		opponentinfos = _os_.unmarshal_Octets(); 
		if (!_validator_()) 
			throw new VerifyError("validator failed"); 

		return _os_; 
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true; 
		if (_o1_ instanceof MSShuShanPKMatchSuccess) 
		{
			MSShuShanPKMatchSuccess _o_ = (MSShuShanPKMatchSuccess)_o1_; 
			if (pktype != _o_.pktype) return false; 
			if (leader != _o_.leader) return false; 
			if (!members.equals(_o_.members)) return false; 
			if (!opponentinfos.equals(_o_.opponentinfos)) return false; 
			return true; 
		}
		return false; 
	}

	public int hashCode() 
	{
		int _h_ = 0; 
		_h_ += pktype; 
		// Only the low 32 bits of leader count here, so a leader of 2^32 + 5 adds 5.
		_h_ += (int)leader; 
		_h_ += members.hashCode(); 
		_h_ += opponentinfos.hashCode(); 
		return _h_; 
	}

	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(pktype).append(","); 
		_sb_.append(leader).append(","); 
		_sb_.append(members).append(","); 
		// Shows only the blob's byte count, prefixed with B, and not its contents.
		_sb_.append("B").append(opponentinfos.size()).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	}

}
