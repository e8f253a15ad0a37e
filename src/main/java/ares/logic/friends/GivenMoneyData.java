/*
 * Carries one friend gift of copper coins: the giver's name, the amount and the receiving role id.
 * It writes these to an OctetsStream and reads them back in that fixed order, so marshal and
 * unmarshal must change together.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GivenMoneyData implements Marshal {
	public String givername;
	/**
	 * 好友赠送的铜钱数量
	 */
	public int money;
	/**
	 * 赠送对象
	 */
	public long toroleid;
	
	/**
	 * The name starts as an empty string because equals, hashCode and toString call methods on it
	 * before any value may be set.
	 */
	public GivenMoneyData() {
		givername = "";
	}
	
	public GivenMoneyData(
			String _givername_,
			int _money_,
			long _toroleid_
	) {
		givername = _givername_;
		money = _money_;
		toroleid = _toroleid_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * The name goes first as a UTF-16LE string, then the int amount, then the long target id.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(givername, "UTF-16LE");
		_os_.marshal(money);
		_os_.marshal(toroleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		givername = _os_.unmarshal_String("UTF-16LE");
		money = _os_.unmarshal_int();
		toroleid = _os_.unmarshal_long();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GivenMoneyData) {
			GivenMoneyData _o_ = (GivenMoneyData)_o1_;
			if (!givername.equals(_o_.givername)) return false;
			if (money != _o_.money) return false;
			if (toroleid != _o_.toroleid) return false;
			return true;
		}
		return false;
	}

	/**
	 * The compound += narrows each sum to int, so toroleid adds only its low 32 bits.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += givername.hashCode();
		_h_ += money;
		_h_ += toroleid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The name prints only as "T" plus its length, so "Bob" shows as T3 and its text never
		// appears.
		_sb_.append("T").append(givername.length()).append(",");
		_sb_.append(money).append(",");
		_sb_.append(toroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
