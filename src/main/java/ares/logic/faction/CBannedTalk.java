/*
 * Client protocol message naming one role id to ban from talking, serialized as a single long.
 * process resolves the sending role via Onlines and, unless that id is negative, hands both ids to
 * a PBannedTalkProc procedure, where any further checks happen. Equality, hashing, ordering and
 * the text form all use bannedtalkid alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CBannedTalk extends __CBannedTalk__ {
    public static final int PROTOCOL_TYPE = 4400024;

	
	public long bannedtalkid;
	
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
        // Only a negative id ends the request; an id of zero is still passed to the procedure.
        if (roleId < 0)
        	return ;
        
        new PBannedTalkProc(roleId,bannedtalkid).submit();
	}


    @Override
    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public CBannedTalk() {
    }

    public CBannedTalk(
        long _bannedtalkid_) {
        // The target id is stored as given, with no range check at construction or in _validator_.
        this.bannedtalkid = _bannedtalkid_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (true != _validator_()) throw new VerifyError("validator failed");
        _os_.marshal(this.bannedtalkid);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.bannedtalkid = _os_.unmarshal_long();
        if (true != _validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CBannedTalk) {
            CBannedTalk _o_ = (CBannedTalk)_o1_;
            if (this.bannedtalkid != _o_.bannedtalkid) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.bannedtalkid;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.bannedtalkid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CBannedTalk _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // The sign of the difference gives -1, 0 or 1, so ids 10 and 3 compare as 1.
        _c_ = Long.signum(this.bannedtalkid - _o_.bannedtalkid);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
