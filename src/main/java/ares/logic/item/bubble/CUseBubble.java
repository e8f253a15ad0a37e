/*
 * Client request to wear a chat bubble, carrying only the bubble id. process maps the sending
 * connection to a role and submits a Procedure. That Procedure loads the role's writable bubble
 * record and calls useBubble, and useBubble's result becomes the procedure's result. marshal and
 * unmarshal move the single int id.
 */
package ares.logic.item.bubble;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CUseBubble extends __CUseBubble__ {
	public static final int PROTOCOL_TYPE = 4392121;
	public int bubbleid;
	@Override
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no online role is bound to this connection, so the request is
		// dropped.
		if (roleId <= 0) return;
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				// false loads the record for writing and creates it if it is absent, because
				// useBubble changes the worn id.
				BubbleRole bubbleRole = BubbleRole.getBubbleRole(roleId, false);
				return bubbleRole.useBubble(bubbleid);
			}
		}.submit();
		
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}	public CUseBubble() {
	}

	public CUseBubble(int _bubbleid_) {
		this.bubbleid = _bubbleid_;
	}

	final public boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(bubbleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		bubbleid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof CUseBubble) {
			CUseBubble _o_ = (CUseBubble) _o1_;
			if (bubbleid != _o_.bubbleid)
				return false;

			return true;
		}

		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += bubbleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(bubbleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUseBubble _o_) {
		if (_o_ == this)
			return 0;

		int _c_ = 0;

		_c_ = bubbleid - _o_.bubbleid;
		if (0 != _c_)
			return _c_;

		return _c_;
	}
}
