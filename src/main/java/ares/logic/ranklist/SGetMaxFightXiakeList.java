/*
 * Carries one player's top-scoring xiake list and lingfu list as protocol 4400721, along with the
 * player's cross-server flag, server id, role id and name. marshal first checks every nested entry
 * through _validator_, then writes the scalars, the UTF-16LE name, and each list as a compact
 * count followed by its elements. unmarshal reads the same fields in the same order and validates
 * afterwards. Both directions throw VerifyError when any XiakeScoreInfo or LingFuInfo entry fails
 * its own check. process is empty, so a decoded message triggers no action here.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SGetMaxFightXiakeList extends __SGetMaxFightXiakeList__ {
	public final static int PROTOCOL_TYPE = 4400721;

	protected void process() {
		//4400721
	}

	@Override
	public int getType() {
		return 4400721;
	}

	public byte iscross;// 是否是跨服
	public int serverid;// 原roleid所在的serverid
	public long roleid;// 查询哪个玩家
	public String rolename;// 该玩家的名字
	public ArrayList<XiakeScoreInfo> xiakescoreinfolist;// 该玩家的侠客列表
	public ArrayList<LingFuInfo> lingfuinfolist;// 该玩家的灵符列表

	public SGetMaxFightXiakeList() {
		rolename = "";
		xiakescoreinfolist = new ArrayList<XiakeScoreInfo>();
		lingfuinfolist = new ArrayList<LingFuInfo>();
	}

	/**
	 * Stores the list references as given, so later changes by the caller show in this message; a
	 * null list makes _validator_ throw NullPointerException when it iterates.
	 */
	public SGetMaxFightXiakeList(byte _iscross_, int _serverid_, long _roleid_, String _rolename_, ArrayList<XiakeScoreInfo> _xiakescoreinfolist_, ArrayList<LingFuInfo> _lingfuinfolist_) {
		this.iscross = _iscross_;
		this.serverid = _serverid_;
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.xiakescoreinfolist = _xiakescoreinfolist_;
		this.lingfuinfolist = _lingfuinfolist_;
	}

	public final boolean _validator_() {
		for (XiakeScoreInfo _v_ : xiakescoreinfolist)
			if (!_v_._validator_())
				return false;
		for (LingFuInfo _v_ : lingfuinfolist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(iscross);
		_os_.marshal(serverid);
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		// Each list goes out as a compact unsigned count and then its entries, and unmarshal reads
		// them back in this exact order, so a new field must be added at the same position in both
		// methods.
		_os_.compact_uint32(xiakescoreinfolist.size());
		for (XiakeScoreInfo _v_ : xiakescoreinfolist) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(lingfuinfolist.size());
		for (LingFuInfo _v_ : lingfuinfolist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.iscross = _os_.unmarshal_byte();
		this.serverid = _os_.unmarshal_int();
		this.roleid = _os_.unmarshal_long();
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		// Entries are appended to the existing lists, so decoding into an instance built by the
		// no-arg constructor yields exactly the received entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			XiakeScoreInfo _v_ = new XiakeScoreInfo();
			_v_.unmarshal(_os_);
			this.xiakescoreinfolist.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			LingFuInfo _v_ = new LingFuInfo();
			_v_.unmarshal(_os_);
			this.lingfuinfolist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SGetMaxFightXiakeList) {
			SGetMaxFightXiakeList _o_ = (SGetMaxFightXiakeList)_o1_;
			if (iscross != _o_.iscross) return false;
			if (serverid != _o_.serverid) return false;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (!xiakescoreinfolist.equals(_o_.xiakescoreinfolist)) return false;
			if (!lingfuinfolist.equals(_o_.lingfuinfolist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += iscross;
		_h_ += serverid;
		// Only the low 32 bits of roleid count, and the sum may overflow and wrap, which still
		// gives a usable hash.
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += xiakescoreinfolist.hashCode();
		_h_ += lingfuinfolist.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iscross).append(",");
		_sb_.append(serverid).append(",");
		_sb_.append(roleid).append(",");
		// The name is printed as T plus its length, e.g. T5 for a five-character name, and never
		// as its text.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(xiakescoreinfolist).append(",");
		_sb_.append(lingfuinfolist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
