/*
 * Carries a map id, an NPC position and a one-byte flag as a protocol message of type 4395928.
 * marshal validates and then writes the three fields in order; unmarshal reads them back in that
 * same order and validates afterwards, so the two methods must keep the field order in step for a
 * message to round-trip.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRepNpcMapInfo extends __SRepNpcMapInfo__
{
	public static final int PROTOCOL_TYPE = 4395928;
	public int mapid;
	public Position npcpos;
	public byte israndom;
	
	protected void process() 
	{
	}

	@Override
	public int getType() 
	{
	        return PROTOCOL_TYPE; 
	} 

	public  SRepNpcMapInfo()
	{
	        // The position is created up front because unmarshal fills it in place rather than
	        // replacing it.
	        npcpos = new Position();
	        
	        
	}

	public  SRepNpcMapInfo(int _mapid_, Position _npcpos_, byte _israndom_)
	{
	        this.mapid = _mapid_;
	        this.npcpos = _npcpos_;
	        this.israndom = _israndom_;
	        
	}

	public final boolean _validator_()
	{
	        // Validity rests only on the position's own check; mapid and israndom may take any
	        // value.
	        if (!npcpos._validator_()) return false;
	        return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(mapid);
		_os_.marshal(npcpos);
		_os_.marshal(israndom);
	        return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
	        mapid = _os_.unmarshal_int();
	        npcpos.unmarshal(_os_);
                israndom = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
	        return _os_;
	}

	public boolean equals(Object _o1_)
	{
	        if (_o1_ == this) return true;
	        if (_o1_ instanceof SRepNpcMapInfo)
	        {
	                SRepNpcMapInfo _o_ = (SRepNpcMapInfo)_o1_;
	                if (mapid != _o_.mapid) return false;
	                if (!npcpos.equals(_o_.npcpos)) return false;
	                if (israndom != _o_.israndom) return false;
	                return true;
	        }
	        return false;
	}

	public int hashCode()
	{
	        int _h_ = 0;
	        _h_ += mapid;
	        // Sums the three field hashes; since equals compares these same three fields, equal
	        // messages give equal sums.
	        _h_ += npcpos.hashCode();
	        _h_ += israndom;
	        return _h_;
	}

	public String toString()
	{
	        StringBuilder _sb_ = new StringBuilder();
	        _sb_.append("(");
	        _sb_.append(mapid).append(",");
	        _sb_.append(npcpos).append(",");
	        _sb_.append(israndom).append(",");
	        // Output keeps a trailing comma before the bracket, e.g. mapid 5 and flag 1 give
	        // (5,<position>,1,).
	        _sb_.append(")");
	        return _sb_.toString();
	}
}
