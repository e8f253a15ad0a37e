/*
 * Carries a role id and two configuration ids as one xio protocol message, whose type number
 * getType returns. marshal writes roleid, cardmailconfid and cardconfid to an OctetsStream in that
 * order, and unmarshal reads them back in the same order, so the two orders must change together.
 * equals, hashCode, compareTo and toString all work over these three fields.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReqDistributeFreshcard extends __SReqDistributeFreshcard__ {
	public static final int PROTOCOL_TYPE = 4456653;

	public long roleid;
	public int cardmailconfid;
	public int cardconfid;

	public SReqDistributeFreshcard() {
	}

	public SReqDistributeFreshcard(
		long _roleid_,
		int _cardmailconfid_,
		int _cardconfid_
	) {
		this.roleid = _roleid_;
		this.cardmailconfid = _cardmailconfid_;
		this.cardconfid = _cardconfid_;
	}

	public final boolean _validator_() {
		boolean _successful_ = true;
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.roleid);
		_os_.marshal(this.cardmailconfid);
		_os_.marshal(this.cardconfid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads one long and then two ints, matching the order in which marshal wrote them.
		this.roleid = _os_.unmarshal_long();
		this.cardmailconfid = _os_.unmarshal_int();
		this.cardconfid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReqDistributeFreshcard) {
			SReqDistributeFreshcard _o_ = (SReqDistributeFreshcard)_o1_;
			if (this.roleid != _o_.roleid) return false;
			if (this.cardmailconfid != _o_.cardmailconfid) return false;
			if (this.cardconfid != _o_.cardconfid) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_=0;
		// The long is cut to its low 32 bits before the plain sum. With roleid 5, cardmailconfid 2
		// and cardconfid 3, the hash is 10.
		_h_+=(int)this.roleid;
		_h_+=this.cardmailconfid;
		_h_+=this.cardconfid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		// For those same values this gives (5,2,3,), with a comma after every field.
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append(this.cardmailconfid).append(",");
		_sb_.append(this.cardconfid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SReqDistributeFreshcard _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by roleid first, then cardmailconfid, then cardconfid, and returns at the first
		// field that differs.
		_c_ = Long.signum(this.roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = this.cardmailconfid - _o_.cardmailconfid;
		if (0 != _c_) return _c_;
		_c_ = this.cardconfid - _o_.cardconfid;
		if (0 != _c_) return _c_;
		return _c_;
	}

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

}
