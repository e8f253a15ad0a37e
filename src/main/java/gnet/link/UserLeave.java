/*
 * Carries a link's notice that a client session has ended. process passes linksid, userid and the
 * arriving connection to Onlines.leave. That method removes the user's role only if the role still
 * belongs to this session on this link, and it frees the user's place in OnlineUsers. Reason 1
 * becomes offline trigger 1 and anything else trigger 2.
 */
package gnet.link;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A link's client session linksid of the user userid is gone: reason 1 the client left the game,
 * 2 the connection was lost.
 */
public class UserLeave extends __UserLeave__
{
	public static final int PROTOCOL_TYPE = 65551;

	protected void process()
	{
		// The connection identifies the link, so the same linksid on another link is a different
		// session.
		Onlines.getInstance().leave(getConnection(), linksid, userid, reason);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int linksid;
	public int userid;
	public int reason;

	public UserLeave()
	{
	}

	public UserLeave(int _linksid_, int _userid_, int _reason_)
	{
		linksid = _linksid_;
		userid = _userid_;
		reason = _reason_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Three ints go out in the order linksid, userid, reason; unmarshal mirrors it.
		_os_.marshal(linksid);
		_os_.marshal(userid);
		_os_.marshal(reason);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		linksid = _os_.unmarshal_int();
		userid = _os_.unmarshal_int();
		reason = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof UserLeave) {
			UserLeave _o_ = (UserLeave)_o1_;
			if (linksid != _o_.linksid) return false;
			if (userid != _o_.userid) return false;
			if (reason != _o_.reason) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += linksid;
		_h_ += userid;
		_h_ += reason;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(linksid).append(",");
		_sb_.append(userid).append(",");
		_sb_.append(reason).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
