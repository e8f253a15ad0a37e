/*
 * Carries a map from team id to an opaque Octets payload for each team. marshal writes the entry
 * count as a compact uint32, then each key as a long followed by its Octets. unmarshal reads that
 * count and puts each pair into teaminfos. Received messages go to CrossPvpManager.process.
 */
package cross.rsp.pvp;

import ares.logic.cross.pvp.CrossPvpManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

public class SCrossPvpRefreshTeamInfos extends __SCrossPvpRefreshTeamInfos__ {

	protected void process() {
            CrossPvpManager.process(this);
        }

    public static final int PROTOCOL_TYPE = 4457700;

    public HashMap<Long, Octets> teaminfos;

    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public SCrossPvpRefreshTeamInfos()
    {
        // Empty map so unmarshal can put entries into it.
        teaminfos = new HashMap<Long, Octets>();
    }

    public SCrossPvpRefreshTeamInfos( HashMap<Long, Octets> _teaminfos_ )
    {
        // Keeps the caller's map itself rather than a copy, so later changes to it show up here.
        this.teaminfos = _teaminfos_;
    }

    final public boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if ( ! _validator_() )
            throw new VerifyError("validator failed");

        // Entries go out in HashMap iteration order, which is unspecified, so two equal maps may
        // marshal to different byte orders.
        _os_.compact_uint32(teaminfos.size());
        for (Map.Entry<Long, Octets> _e_ : teaminfos.entrySet())
        {
            _os_.marshal((long)_e_.getKey());
            _os_.marshal(_e_.getValue());
        }
        
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // A repeated key in the stream overwrites the earlier value, leaving fewer entries than
        // the count read.
        for (int size = _os_.uncompact_uint32(); size > 0; --size)
        {
            long _k_;
            Octets _v_;
            
            _k_ = _os_.unmarshal_long();
            _v_ = _os_.unmarshal_Octets();
            teaminfos.put(_k_, _v_);
        }
        
        if ( ! _validator_() )
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SCrossPvpRefreshTeamInfos)
        {
            SCrossPvpRefreshTeamInfos _o_ = (SCrossPvpRefreshTeamInfos) _o1_;

            // Map equality compares each Octets value through its own equals.
            if ( ! teaminfos.equals( _o_.teaminfos ) ) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += teaminfos.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.teaminfos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
