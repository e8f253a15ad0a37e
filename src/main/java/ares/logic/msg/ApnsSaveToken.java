/*
 * Client protocol that carries a push token and platform to the server, which records them for the
 * sender's role through ApnsManager inside a Procedure. Fields travel as an int followed by a
 * UTF-16LE string, in the same order in marshal and unmarshal.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 客户端保存推送token
 */
public class ApnsSaveToken extends __ApnsSaveToken__ {
	public static final int PROTOCOL_TYPE = 4393161;
	public static final int IOS = 1;
	public static final int Android = 2;
	public int platform;
	public String token;

	@Override
	protected void process() {
		// Only 1 (IOS) and 2 (Android) are accepted; any other value is dropped silently.
		if (IOS != this.platform && Android != this.platform)
			return;
		// A non-positive id means no online role is bound to this connection.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// The write runs in a submitted Procedure instead of the protocol handler; roleid is
		// captured as a final local so the inner class can use it.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				ApnsManager.saveTokenAccount(roleid, ApnsSaveToken.this.platform, ApnsSaveToken.this.token);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public ApnsSaveToken() {
		token = "";
	}

	public ApnsSaveToken(int _platform_, String _token_) {
		this.platform = _platform_;
		this.token = _token_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Order must match unmarshal: platform first, then token.
		_os_.marshal(platform);
		_os_.marshal(token, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		platform = _os_.unmarshal_int();
		token = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ApnsSaveToken) {
			ApnsSaveToken _o_ = (ApnsSaveToken) _o1_;
			if (platform != _o_.platform) return false;
			if (!token.equals(_o_.token)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += platform;
		_h_ += token.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(platform).append(",");
		// Prints only the token's length, not its text.
		_sb_.append("T").append(token.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
