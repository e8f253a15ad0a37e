/*
 * Carries two names and two shape values as one invitation message. They are marshalled in
 * declaration order, with the strings as UTF-16LE, and read back in the same order; the validator
 * accepts every value.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SInvitations extends __SInvitations__ {
	public final static int PROTOCOL_TYPE = 4399465;
	public String friendname;
	public String othername;
	public int friendshape;
	public int othershape;

	protected void process() {
	}

	public int getType() { return PROTOCOL_TYPE; }



	/**
	 * Names start as empty strings so that equals, hashCode and toString never meet them unset
	 * after default construction.
	 */
	public SInvitations() {
		friendname = "";
		othername = "";
	}

	public SInvitations(String _friendname_, String _othername_, int _friendshape_, int _othershape_) {
		this.friendname = _friendname_;
		this.othername = _othername_;
		this.friendshape = _friendshape_;
		this.othershape = _othershape_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Field order here is the wire layout and must stay in step with unmarshal. Swapping the two
	 * name writes, for example, would silently exchange the names at the other end.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(friendname, "UTF-16LE");
		_os_.marshal(othername, "UTF-16LE");
		_os_.marshal(friendshape);
		_os_.marshal(othershape);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		friendname = _os_.unmarshal_String("UTF-16LE");
		othername = _os_.unmarshal_String("UTF-16LE");
		friendshape = _os_.unmarshal_int();
		othershape = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SInvitations) {
			SInvitations _o_ = (SInvitations) _o1_;
			if (!friendname.equals(_o_.friendname)) return false;
			if (!othername.equals(_o_.othername)) return false;
			if (friendshape != _o_.friendshape) return false;
			if (othershape != _o_.othershape) return false;
			return true;
		}
		return false;
	}

	/**
	 * Plain sum of the parts, so exchanging both the names and the shapes between friend and other
	 * gives the same hash even though equals reports a difference.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += friendname.hashCode();
		_h_ += othername.hashCode();
		_h_ += friendshape;
		_h_ += othershape;
		return _h_;
	}

	/**
	 * Names print only by length, so "abc" and "xyz" both show as T3.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("T").append(friendname.length()).append(",");
		_sb_.append("T").append(othername.length()).append(",");
		_sb_.append(friendshape).append(",");
		_sb_.append(othershape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}



}
