/*
 * Carries a client hyperlink click, made of a link type number plus UTF-16LE text, and acts on it
 * for the sender. process maps the connection to a role id, then runs HyperlinkDispense for that
 * role inside a submitted xdb Procedure, so the dispatch does not run in the receiving call
 * itself. marshal and unmarshal use the same field order, and equals, hashCode and toString cover
 * both fields.
 */
package ares.logic.msg;

import ares.logic.msg.hyperlink.HyperlinkDispense;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CHyperlink extends __CHyperlink__ {
	public final static int PROTOCOL_TYPE = 4393159;
	
	/*公会改变阵营投票*/
	public final static int FACTION_CHANGECAMP_VOTE = 1;

	public int linktype;
	public String content;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// Only a negative id counts as no online role, so the message is dropped; an id of zero
		// still goes through.
		if (roleId < 0) {
			return;
		}
		
		new Procedure() {
			protected boolean process() {
				new HyperlinkDispense(roleId).dispense(linktype, content);
				return true;
			}
		}.submit();
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CHyperlink() {
		content = "";
	}

	public CHyperlink(int newLinktype, String newContent) {
		linktype = newLinktype;
		content = newContent;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(linktype);
		_os_.marshal(content, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		linktype = _os_.unmarshal_int();
		content = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CHyperlink) {
			CHyperlink _o_ = (CHyperlink) _o1_;
			if (linktype != _o_.linktype)
				return false;
			if (!content.equals(_o_.content))
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += linktype;
		_h_ += content.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(linktype).append(",");
		// Text is logged as its length, not its content: linktype 1 with content "abc" prints
		// (1,T3,).
		_s_.append("T").append(content.length()).append(",");
		_s_.append(")");
		return _s_.toString();
	}

}
