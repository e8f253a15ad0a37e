/*
 * Carries a token reply: the request's seq, uid, teamid, a token byte buffer and an effect time.
 * marshal writes int, long, long, Octets, long in that order, and unmarshal reads the same
 * sequence back. The class defines equality and hashing over all five fields but has no ordering.
 * _validator_ accepts every value.
 */
package ares.logic.msg.gt;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

//gt返回token给gameserver
public class GtTokenResp 
	implements Marshal
{
    public int seq;  //必填
    public long uid;
    public long teamid;
    public Octets token;
    public long effecttime;

    public GtTokenResp()
    {
		// The default token is an empty buffer rather than null, because equals, hashCode,
		// toString and marshal call methods on it.
		this.token = new Octets();
    }
    public GtTokenResp(int _seq_, long _uid_, long _teamid_, Octets _token_, long _effecttime_)
    {
		this.seq = _seq_;
		this.uid = _uid_;
		this.teamid = _teamid_;
		// The caller's Octets object is kept as is, not copied.
		this.token = _token_;
		this.effecttime = _effecttime_;
    }

    public final boolean _validator_()
    {
        return true;
    }
    public OctetsStream marshal(OctetsStream _os_)
    {
        _os_.marshal(seq);
        _os_.marshal(uid);
        _os_.marshal(teamid);
        _os_.marshal(token);
        _os_.marshal(effecttime);
        return _os_;
    }
    public OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        seq = _os_.unmarshal_int();
        uid = _os_.unmarshal_long();
        teamid = _os_.unmarshal_long();
        token = _os_.unmarshal_Octets();
        effecttime = _os_.unmarshal_long();
        return _os_;
    }
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof GtTokenResp)
        {
            GtTokenResp _o_ = (GtTokenResp)_o1_;
            if (seq != _o_.seq) return false;
            if (uid != _o_.uid) return false;
            if (teamid != _o_.teamid) return false;
            if (!token.equals(_o_.token)) return false;
            if (effecttime != _o_.effecttime) return false;
            return true;
        }
        return false;
    }
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += seq;
        _h_ += (int)uid;
        _h_ += (int)teamid;
        // Two replies with equal token bytes contribute the same token hash, so the token content
        // affects hashing, not just its identity.
        _h_ += token.hashCode();
        _h_ += (int)effecttime;
        return _h_;
    }
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(seq).append(",");
        _sb_.append(uid).append(",");
        _sb_.append(teamid).append(",");
        // Only the token length is logged. A 16-byte token prints as "B16", so the token bytes
        // never appear in toString.
        _sb_.append("B").append(token.size()).append(",");
        _sb_.append(effecttime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
