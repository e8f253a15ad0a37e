/*
 * Carries a bet return for one team in a given stage and round: a map from long keys to int values
 * plus a return-type byte. marshal writes stage, round and team id, then a compact uint32 count
 * and each key/value pair, and finally returntype. unmarshal reads everything back in the same
 * order. Received messages go to CrossManager.process.
 */
package cross.rsp.pvp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SSReturnCrossPvpBet extends __SSReturnCrossPvpBet__ {

	protected void process() {
            CrossManager.process(this);
        }

    public static final int PROTOCOL_TYPE = 4457709;

    public byte stageid;
    public byte round;
    public long teamid;
    public HashMap<Long, Integer> returninfos;
    public byte returntype;

    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public SSReturnCrossPvpBet()
    {
        // Gives unmarshal an empty map to fill.
        returninfos = new HashMap<Long, Integer>();
    }

    public SSReturnCrossPvpBet( byte _stageid_, byte _round_, long _teamid_, HashMap<Long, Integer> _returninfos_, byte _returntype_ )
    {
        this.stageid = _stageid_;
        this.round = _round_;
        this.teamid = _teamid_;
        this.returninfos = _returninfos_;
        this.returntype = _returntype_;
    }

    final public boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if ( ! _validator_() )
            throw new VerifyError("validator failed");

        _os_.marshal((byte)stageid);
        _os_.marshal((byte)round);
        _os_.marshal((long)teamid);
        // returntype sits after the map, so the reader must consume exactly the counted pairs
        // before reaching it; a wrong count shifts every later read.
        _os_.compact_uint32(returninfos.size());
        for (Map.Entry<Long, Integer> _e_ : returninfos.entrySet())
        {
            _os_.marshal((long)_e_.getKey());
            // Unboxing a null key or value here throws NullPointerException.
            _os_.marshal((int)_e_.getValue());
        }
        
        _os_.marshal((byte)returntype);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.stageid = _os_.unmarshal_byte();
        this.round = _os_.unmarshal_byte();
        this.teamid = _os_.unmarshal_long();
        // Pairs are put into the existing map, so a repeated key keeps only its last value.
        for (int size = _os_.uncompact_uint32(); size > 0; --size)
        {
            long _k_;
            int _v_;
            
            _k_ = _os_.unmarshal_long();
            _v_ = _os_.unmarshal_int();
            returninfos.put(_k_, _v_);
        }
        
        // Read last, mirroring marshal, once all map pairs are consumed.
        this.returntype = _os_.unmarshal_byte();
        
        if ( ! _validator_() )
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SSReturnCrossPvpBet)
        {
            SSReturnCrossPvpBet _o_ = (SSReturnCrossPvpBet) _o1_;

            if ( this.stageid != _o_.stageid ) return false;
            if ( this.round != _o_.round ) return false;
            if ( this.teamid != _o_.teamid ) return false;
            if ( ! returninfos.equals( _o_.returninfos ) ) return false;
            if ( this.returntype != _o_.returntype ) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += this.stageid;
        _h_ += this.round;
        // teamid is added as a long and the sum is cast back to int, so only its low 32 bits
        // affect the hash.
        _h_ += this.teamid;
        _h_ += returninfos.hashCode();
        _h_ += this.returntype;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.stageid).append(",");
        _sb_.append(this.round).append(",");
        _sb_.append(this.teamid).append(",");
        _sb_.append(this.returninfos).append(",");
        _sb_.append(this.returntype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
