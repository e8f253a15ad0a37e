/*
 * Holds a token request made of five fields: seq, uid, teamid, zoneid and tokentype. marshal
 * writes them as int, long, long, long, int, and unmarshal reads them back in that same order.
 * compareTo orders requests by seq first, then by uid, teamid, zoneid and tokentype in turn. The
 * first field that differs decides the result.
 */
package ares.logic.msg.gt;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//gt请求token
public class GtTokenReq
	implements Marshal, Comparable<GtTokenReq>
{
    public int seq; //必填, 用于标识gnet发报文请求. 返回时带回该值
    public long uid; //必填,
    public long teamid; // 必填
    public long zoneid; //必填
    public int tokentype; //必填. 取值为 PRIVATE_TOKEN 或 GLOABL_TOKEN
    /**
     * Nothing here enforces that tokentype is one of these two values, because _validator_ always
     * returns true.
     */
    public static final int PRIVATE_TOKEN = 3;
    public static final int GLOABL_TOKEN = 4;

    public GtTokenReq()
    {
    }
    public GtTokenReq(int _seq_, long _uid_, long _teamid_, long _zoneid_, int _tokentype_)
    {
		this.seq = _seq_;
		this.uid = _uid_;
		this.teamid = _teamid_;
		this.zoneid = _zoneid_;
		this.tokentype = _tokentype_;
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
        _os_.marshal(zoneid);
        _os_.marshal(tokentype);
        return _os_;
    }
    public OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        seq = _os_.unmarshal_int();
        uid = _os_.unmarshal_long();
        teamid = _os_.unmarshal_long();
        // zoneid travels as an 8-byte long here, while GtAnnounce sends its zone id as an int. The
        // two messages therefore encode the zone differently.
        zoneid = _os_.unmarshal_long();
        tokentype = _os_.unmarshal_int();
        return _os_;
    }
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof GtTokenReq)
        {
            GtTokenReq _o_ = (GtTokenReq)_o1_;
            if (seq != _o_.seq) return false;
            if (uid != _o_.uid) return false;
            if (teamid != _o_.teamid) return false;
            if (zoneid != _o_.zoneid) return false;
            if (tokentype != _o_.tokentype) return false;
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
        _h_ += (int)zoneid;
        _h_ += tokentype;
        return _h_;
    }
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(seq).append(",");
        _sb_.append(uid).append(",");
        _sb_.append(teamid).append(",");
        _sb_.append(zoneid).append(",");
        _sb_.append(tokentype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
    public int compareTo(GtTokenReq _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // seq and tokentype are compared by plain int difference. For example, seq 9 against seq 4
        // returns 5.
        _c_ = seq - _o_.seq;
        if (0 != _c_) return _c_;
        // The long fields are compared by the sign of their difference, so the result is only -1,
        // 0 or 1. For example, uid 10 against uid 3 gives 1.
        _c_ = Long.signum(uid - _o_.uid);
        if (0 != _c_) return _c_;
        _c_ = Long.signum(teamid - _o_.teamid);
        if (0 != _c_) return _c_;
        _c_ = Long.signum(zoneid - _o_.zoneid);
        if (0 != _c_) return _c_;
        _c_ = tokentype - _o_.tokentype;
        if (0 != _c_) return _c_;
        return _c_;
    }

}
