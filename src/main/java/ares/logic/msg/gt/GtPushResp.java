/*
 * Carries the reply to a push request: a result code, the request's seq, uid, team id, ftype,
 * token type, voice time and a filename byte buffer. marshal writes the eight fields in
 * declaration order, using int, int, long, long, int, int, long and then Octets. unmarshal reads
 * them back in exactly that order and width, so any field change must be made to both methods
 * together. equals, hashCode and toString cover all eight fields. _validator_ accepts every value.
 */
package ares.logic.msg.gt;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class GtPushResp implements Marshal
{
    /**
     * These are named int codes only; nothing in this class checks that retcode holds one of them.
     */
    public static final int PushFail = 0;
	public static final int PushOK = 1;
	public static final int TOKEN_TIMEOUT = 2;
	public static final int TOKEN_INVALID = 3;
	public static final int TOKEN_NOT_FIND = 4;
	
    public int retcode;
    public int seq;
    public long uid;
    public long teamid;
    public int ftype;
    public int token_type;
    public long voice_time;
    public Octets filename;


    public GtPushResp()
    {
		// The empty buffer keeps filename non-null, because equals, hashCode, toString and marshal
		// all dereference it.
		this.filename = new Octets();
    }
    public GtPushResp(int _retcode_, int _seq_, long _uid_, long _teamid_, int _ftype_, int token_type_, long _voice_time_, Octets _filename_)
    {
		this.retcode = _retcode_;
		this.seq = _seq_;
		this.uid = _uid_;
		this.teamid = _teamid_;
		this.ftype = _ftype_;
		this.token_type = token_type_;
		this.voice_time = _voice_time_;
		// This stores the caller's Octets reference as given, so later changes to that buffer show
		// through this object.
		this.filename = _filename_;
    }

    public final boolean _validator_()
    {
        return true;
    }
    public OctetsStream marshal(OctetsStream _os_)
    {
        _os_.marshal(retcode);
        _os_.marshal(seq);
        _os_.marshal(uid);
        _os_.marshal(teamid);
        _os_.marshal(ftype);
		_os_.marshal(token_type);
        _os_.marshal(voice_time);
        _os_.marshal(filename);
        return _os_;
    }
    public OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        retcode = _os_.unmarshal_int();
        seq = _os_.unmarshal_int();
        uid = _os_.unmarshal_long();
        teamid = _os_.unmarshal_long();
        ftype = _os_.unmarshal_int();
		token_type = _os_.unmarshal_int();
        voice_time = _os_.unmarshal_long();
        filename = _os_.unmarshal_Octets();
        return _os_;
    }
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof GtPushResp)
        {
            GtPushResp _o_ = (GtPushResp)_o1_;
            if (retcode != _o_.retcode) return false;
            if (seq != _o_.seq) return false;
            if (uid != _o_.uid) return false;
            if (teamid != _o_.teamid) return false;
            if (ftype != _o_.ftype) return false;
			if (token_type != _o_.token_type) return false;
            if (voice_time != _o_.voice_time) return false;
            if (!filename.equals(_o_.filename)) return false;
            return true;
        }
        return false;
    }
 
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += retcode;
        _h_ += seq;
        // Each long is cast to int, which keeps only its low 32 bits. For example, a uid of
        // 0x1_0000_0005 adds just 5. The int sum may wrap around, and that is harmless for a hash.
        _h_ += (int)uid;
        _h_ += (int)teamid;
        _h_ += ftype;
		_h_ += token_type;
        _h_ += (int)voice_time;
        _h_ += filename.hashCode();
        return _h_;
    }
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(retcode).append(",");
        _sb_.append(seq).append(",");
        _sb_.append(uid).append(",");
        _sb_.append(teamid).append(",");
        _sb_.append(ftype).append(",");
        _sb_.append(token_type).append(",");
        _sb_.append(voice_time).append(",");
        // Only the buffer length is printed, as B followed by the size. A 12-byte filename appears
        // as "B12", not as its content.
        _sb_.append("B").append(filename.size()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
