/*
 * Gift tip record of a creation time, a text field and two counters, encoded to and from an
 * OctetsStream. marshal writes a long, a UTF-16LE string, then two ints, and unmarshal reads them
 * back in the same order, so both methods must change together. equals, hashCode and toString
 * cover the same four fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GiftTipsOctets implements Marshal {
	public long createtime;
	public String timenum;
	public int daynumb;
	public int usecount;

	/**
	 * The text starts empty so equals, hashCode and toString can run on a new instance without a
	 * null check.
	 */
	public GiftTipsOctets() {
		timenum = "";
	}

	public GiftTipsOctets(long _createtime_, String _timenum_, int _daynumb_, int _usecount_) {
		createtime = _createtime_;
		timenum = _timenum_;
		daynumb = _daynumb_;
		usecount = _usecount_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(createtime);
		_os_.marshal(timenum, "UTF-16LE");
		_os_.marshal(daynumb);
		_os_.marshal(usecount);
		return _os_;
	}

	/**
	 * If a read throws MarshalException, fields read before it keep their new values.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		createtime = _os_.unmarshal_long();
		timenum = _os_.unmarshal_String("UTF-16LE");
		daynumb = _os_.unmarshal_int();
		usecount = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GiftTipsOctets) {
			GiftTipsOctets _o_ = (GiftTipsOctets)_o1_;
			if (createtime != _o_.createtime) return false;
			if (!timenum.equals(_o_.timenum)) return false;
			if (daynumb != _o_.daynumb) return false;
			if (usecount != _o_.usecount) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of createtime count toward the hash.
		_h_ += (int)createtime;
		_h_ += timenum.hashCode();
		_h_ += daynumb;
		_h_ += usecount;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(createtime).append(",");
		// The text is shown as T and its length, so a two-character value prints T2.
		_sb_.append("T").append(timenum.length()).append(",");
		_sb_.append(daynumb).append(",");
		_sb_.append(usecount).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
