/*
 * A wire record of one claim in a packet's detail list: the claimer's level, the luckiest and
 * unluckiest flags, role id, name, shape, claim time and amount. marshal and unmarshal use one
 * shared field order, with both flags as single bytes and the name as UTF-16LE, so any change must
 * be made in both. equals, hashCode and toString cover every field.
 */
package ares.logic.msg.hongbao;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ReceivedHongbaoDetail implements Marshal {
	public int rolelevel	 // 角色等级
;
	public byte isluckrole	 // 幸运角色
;
	public byte isunluckrole	 // 非凡角色: 手气最差
;
	public long roleid	 // 角色id
;
	public String name	 // 领取红包者的名字
;
	public int shapeid	 // 领取红包者的角色,1--青龙，2--白虎，3--朱雀，4--玄武，5--麒麟，6--白骨夫人
;
	public long time	 // 领取时间戳
;
	public int money	 // 领取金额
;

	/**
	 * The name starts non-null because equals, hashCode and toString call methods on it without a
	 * check.
	 */
	public ReceivedHongbaoDetail() {
		name = "";
	}

	public ReceivedHongbaoDetail(int _rolelevel_, byte _isluckrole_, byte _isunluckrole_, long _roleid_, String _name_, int _shapeid_, long _time_, int _money_) {
		rolelevel = _rolelevel_;
		isluckrole = _isluckrole_;
		isunluckrole = _isunluckrole_;
		roleid = _roleid_;
		name = _name_;
		shapeid = _shapeid_;
		time = _time_;
		money = _money_;
	}

	/**
	 * No field is checked, so every value passes.
	 */
	final public boolean _validator_() {
		boolean _ret_ = true;
		return _ret_;
	}

	/**
	 * Wire layout: an int, two bytes, a long, the UTF-16LE name, an int, a long, then an int.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(rolelevel);
		_os_.marshal(isluckrole);
		_os_.marshal(isunluckrole);
		_os_.marshal(roleid);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(shapeid);
		_os_.marshal(time);
		_os_.marshal(money);
		return _os_;
	}

	/**
	 * Reads in the marshal order; the two flags must be read as bytes or every later field shifts.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		rolelevel = _os_.unmarshal_int();
		isluckrole = _os_.unmarshal_byte();
		isunluckrole = _os_.unmarshal_byte();
		roleid = _os_.unmarshal_long();
		name = _os_.unmarshal_String("UTF-16LE");
		shapeid = _os_.unmarshal_int();
		time = _os_.unmarshal_long();
		money = _os_.unmarshal_int();
		return _os_;
	}

 	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ReceivedHongbaoDetail) {
			ReceivedHongbaoDetail _o_ = (ReceivedHongbaoDetail)_o1_;
			if (rolelevel != _o_.rolelevel) return false;
			if (isluckrole != _o_.isluckrole) return false;
			if (isunluckrole != _o_.isunluckrole) return false;
			if (roleid != _o_.roleid) return false;
			if (!name.equals(_o_.name)) return false;
			if (shapeid != _o_.shapeid) return false;
			if (time != _o_.time) return false;
			if (money != _o_.money) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += rolelevel;
		// Bytes are added as signed values, so a flag of -1 lowers the sum by one.
		_h_ += isluckrole;
		_h_ += isunluckrole;
		// Longs add only their low 32 bits, and the sum wraps on overflow.
		_h_ += (int)roleid;
		_h_ += name.hashCode();
		_h_ += shapeid;
		_h_ += (int)time;
		_h_ += money;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rolelevel).append(",");
		_sb_.append(isluckrole).append(",");
		_sb_.append(isunluckrole).append(",");
		_sb_.append(roleid).append(",");
		// The name shows only as "T" plus its length, for example T3 for a three-character name.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append(time).append(",");
		_sb_.append(money).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
