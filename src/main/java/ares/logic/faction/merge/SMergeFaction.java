/*
 * A faction-merge protocol message of type 4400264 carrying a merge state, a target faction name
 * and a rest time. marshal writes mergestate, then targetname as UTF-16LE, then resttime, and
 * unmarshal reads them back in that same order. process does nothing.
 */
package ares.logic.faction.merge;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SMergeFaction extends __SMergeFaction__ {
	public static final int PROTOCOL_TYPE = 4400264;
	@Override
	protected void process() {
	}
	
	public int getType() {
		return PROTOCOL_TYPE;
	}
	/**
	 * targetname starts as an empty string because equals, hashCode and toString all call methods
	 * on it and would throw NullPointerException if it were null.
	 */
	public SMergeFaction() {
		targetname = "";
	}
	
	public SMergeFaction(int _mergestate_, String _targetname_, int _resttime_) {
		this.mergestate = _mergestate_;
		this.targetname = _targetname_;
		this.resttime = _resttime_;
	}
	
	/**
	 * Always returns true, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		
		// This write order must match the read order in unmarshal, or every field after the first
		// mismatch is misread.
		_os_.marshal(this.mergestate);
		_os_.marshal(this.targetname, "UTF-16LE");
		_os_.marshal(this.resttime);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.mergestate = _os_.unmarshal_int();
		this.targetname = _os_.unmarshal_String("UTF-16LE");
		this.resttime = _os_.unmarshal_int();
		
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SMergeFaction) {
			SMergeFaction _o_ = (SMergeFaction) _o1_;
			if (this.mergestate != _o_.mergestate)
				return false;
			if (!this.targetname.equals(_o_.targetname))
				return false;
			if (this.resttime != _o_.resttime)
				return false;
			return true;
		}
		return false;
	}
	
	/**
	 * A plain sum of the fields: mergestate 1, resttime 2 and an empty name (hash 0) give 3.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.mergestate;
		_h_ += this.targetname.hashCode();
		_h_ += this.resttime;
		return _h_;
	}
	
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.mergestate).append(",");
		// Only the name's length is printed, after a T, so state 1, name "abcd" and time 30 print
		// "(1,T4,30,)".
		_sb_.append("T").append(this.targetname.length()).append(",");
		_sb_.append(this.resttime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int mergestate;
	public String targetname;
	public int resttime;
}
