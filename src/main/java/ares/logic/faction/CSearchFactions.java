/*
 * A client request carrying one search string, its only field on the wire, encoded as UTF-16LE.
 * process resolves the sender's role and then submits a Procedure. That procedure passes the role
 * id and the string to searchFaction on the SearchIdOrNameFactions instance obtained with the
 * argument true. The procedure's result is searchFaction's boolean.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;
import xdb.Procedure;

/**
 * Searches factions by index or name; answered with SSearchFactions.
 */
public class CSearchFactions extends __CSearchFactions__ {
	public static final int PROTOCOL_TYPE = 4400087;

	public String content; // faction index or (part of a) name

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// A negative role id drops the search before any procedure is built.
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// content is an instance field, so it is read when the procedure runs, not when it
				// is submitted. It holds whatever unmarshal decoded.
				return SearchIdOrNameFactions.getSearchIdOrNameFactions(true).searchFaction(roleid, content);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSearchFactions() {
		// content starts empty rather than null, so equals, hashCode and toString can call methods
		// on it without a null check.
		content = "";
	}

	public CSearchFactions(String _content_) {
		this.content = _content_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(content, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The string is decoded before the validator runs, so any validation would see the
		// received value.
		content = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSearchFactions) {
			CSearchFactions _o_ = (CSearchFactions) _o1_;
			if (!content.equals(_o_.content))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += content.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Only the length is logged, after a T, and never the search text.
		_sb_.append("T").append(content.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
