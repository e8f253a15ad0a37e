/*
 * Carries one bet: the betting role's id, a stage byte, a round byte, the team id bet on and an
 * opaque Octets of bet data. marshal writes these five fields in that order, and unmarshal reads
 * them back in the same order. A change to one side must therefore be mirrored on the other.
 * Received messages are passed to CrossManager.process.
 */
package cross.rsp.pvp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SSBetCrossPvpTeam extends __SSBetCrossPvpTeam__ {

	protected void process() {
            CrossManager.process(this);
        }

    public static final int PROTOCOL_TYPE = 4457708;

    public long betroleid;
    public byte stageid;
    public byte round;
    public long teamid;
    public Octets teambetdata;

    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public SSBetCrossPvpTeam()
    {
        // Empty Octets keeps teambetdata non-null for hashCode and toString before anything is
        // read.
        teambetdata = new Octets();
    }

    public SSBetCrossPvpTeam( long _betroleid_, byte _stageid_, byte _round_, long _teamid_, Octets _teambetdata_ )
    {
        this.betroleid = _betroleid_;
        this.stageid = _stageid_;
        this.round = _round_;
        this.teamid = _teamid_;
        this.teambetdata = _teambetdata_;
    }

    final public boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if ( ! _validator_() )
            throw new VerifyError("validator failed");

        // Write order here must match the read order in unmarshal field for field.
        _os_.marshal((long)betroleid);
        _os_.marshal((byte)stageid);
        _os_.marshal((byte)round);
        _os_.marshal((long)teamid);
        _os_.marshal(teambetdata);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        this.betroleid = _os_.unmarshal_long();
        this.stageid = _os_.unmarshal_byte();
        this.round = _os_.unmarshal_byte();
        this.teamid = _os_.unmarshal_long();
        // Replaces teambetdata with the Octets read from the stream instead of filling the
        // existing one.
        this.teambetdata = _os_.unmarshal_Octets();
        
        if ( ! _validator_() )
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SSBetCrossPvpTeam)
        {
            SSBetCrossPvpTeam _o_ = (SSBetCrossPvpTeam) _o1_;

            if ( this.betroleid != _o_.betroleid ) return false;
            if ( this.stageid != _o_.stageid ) return false;
            if ( this.round != _o_.round ) return false;
            if ( this.teamid != _o_.teamid ) return false;
            if ( ! teambetdata.equals( _o_.teambetdata ) ) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // The compound += casts the long sum back to int, so only the low 32 bits of betroleid
        // count: an id of 4294967296 adds 0.
        _h_ += this.betroleid;
        _h_ += this.stageid;
        _h_ += this.round;
        _h_ += this.teamid;
        _h_ += teambetdata.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.betroleid).append(",");
        _sb_.append(this.stageid).append(",");
        _sb_.append(this.round).append(",");
        _sb_.append(this.teamid).append(",");
        // Prints only the byte count of the bet data, so a 12-byte payload shows as B12.
        _sb_.append("B").append(this.teambetdata.size()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
