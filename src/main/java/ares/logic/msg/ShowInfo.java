/*
 * Describes one entry in SSendChatMsg's showinfos list: a showtype code, two long ids, an int id,
 * a string id and a base id. It implements Marshal, and SSendChatMsg writes and reads each entry
 * through these methods. The constants are showtype codes. Nothing in this class checks showtype
 * against them, so any int is encoded as it stands.
 */
package ares.logic.msg;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShowInfo implements Marshal {

	/**
	 * Codes for showtype. The values are not contiguous; for example, 17 is followed by 21, and 50
	 * by 56.
	 */
	public static final int SHOW_ITEM = 1;
	public static final int SHOW_PET = 2;
	public static final int SHOW_SKILL = 3;
	public static final int SHOW_ANTIQUE = 4;
	public static final int SHOW_FORMATION = 5;
	public static final int SHOW_CHENGJIU = 6;
	public static final int SHOW_ACTIVITY = 7;
	public static final int SHOW_TASK = 8;
	public static final int SHOW_TITLE = 9;
	public static final int SHOW_XIAKE = 10;
	public static final int SHOW_ROLECARD = 11;
	public static final int SHOW_GIVE_FLOWER = 12;
	public static final int SHOW_FASHION = 13;
	public static final int SHOW_FORMDEFENDSTAR = 14;
	public static final int SHOW_ZUOQI = 15;
	public static final int SHOW_LINGFU = 16;
	public static final int FACTION_RECRUIT = 17;
	public static final int STALL_WARES_AD = 21;
	public static final int SHOW_SEND_HONGBAO = 41;
	public static final int FACTION_HELP = 42;
	public static final int FACTION_TEAM = 43;
	public static final int FACTION_CONTRIBUTE = 44;
	public static final int FACTION_YABIAO = 45;
	public static final int TEAM_RECRUIT = 46;
	public static final int COLOR_SHARE = 47;
	public static final int PET_LIST_SHARE = 48;
	public static final int FACTION_ANIMAL = 49;
	public static final int FORMATION_TIANJIREEL = 50;
	public static final int SHOW_WINGRUNE = 56;
	public static final int XIAKESTAMP = 57;
	public static final int SHOW_LINGMAI = 58;
	public static final int WISH = 59;
	public static final int ZHENYUSHOU = 60;

	public int showtype;
	public long roleid;
	public long shopid;
	public int counterid;
	public String thisid;
	public int baseid;

	/**
	 * thisid starts empty rather than null, so equals, hashCode, toString and marshal can use it
	 * on a fresh instance.
	 */
	public ShowInfo() {
		thisid = "";
	}

	public ShowInfo(int _showtype_, long _roleid_, long _shopid_, int _counterid_, String _thisid_, int _baseid_) {
		showtype = _showtype_;
		roleid = _roleid_;
		shopid = _shopid_;
		counterid = _counterid_;
		thisid = _thisid_;
		baseid = _baseid_;
	}

	/**
	 * Always returns true; SSendChatMsg's validator still calls it for each entry.
	 */
	public final boolean _validator_() {
		return true;
	}

	/**
	 * Unlike the message classes, marshal and unmarshal here do not call _validator_; the
	 * enclosing SSendChatMsg runs it. The layout is int, long, long, int, UTF-16LE string, int,
	 * and unmarshal must read it in the same order.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(showtype);
		_os_.marshal(roleid);
		_os_.marshal(shopid);
		_os_.marshal(counterid);
		_os_.marshal(thisid, "UTF-16LE");
		_os_.marshal(baseid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		showtype = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		shopid = _os_.unmarshal_long();
		counterid = _os_.unmarshal_int();
		thisid = _os_.unmarshal_String("UTF-16LE");
		baseid = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShowInfo) {
			ShowInfo _o_ = (ShowInfo)_o1_;
			if (showtype != _o_.showtype) return false;
			if (roleid != _o_.roleid) return false;
			if (shopid != _o_.shopid) return false;
			if (counterid != _o_.counterid) return false;
			if (!thisid.equals(_o_.thisid)) return false;
			if (baseid != _o_.baseid) return false;
			return true;
		}
		else return false;
	}

	/**
	 * Both longs are cast to int, so only their low 32 bits affect the sum, and overflow wraps.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += showtype;
		_h_ += (int)roleid;
		_h_ += (int)shopid;
		_h_ += counterid;
		_h_ += thisid.hashCode();
		_h_ += baseid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(showtype).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(shopid).append(",");
		_sb_.append(counterid).append(",");
		// thisid appears only as T and its length, for example T0 for the default empty string.
		_sb_.append("T").append(thisid.length()).append(",");
		_sb_.append(baseid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
