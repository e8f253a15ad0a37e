/*
 * Holds a full snapshot of one faction and converts it to and from an OctetsStream. The snapshot
 * covers names, levels, build progress and rank, plus maps of members, skills, practices and
 * dynamic scenes and a list of course entries. marshal writes the scalar fields in declaration
 * order, with strings as UTF-16LE. It then writes each collection as a compact-uint32 count
 * followed by its entries, and ends with the icon id. unmarshal reads in exactly that order, so
 * the two methods must change together. equals, hashCode and toString cover every field, and
 * _validator_ defers to each nested value's own validator.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FactionInfoView implements Marshal{
	/**
	 * 阵营
	 */
	public int camp;
	/**
	 * 帮派名字
	 */
	public String factionname;
	/**
	 * id
	 */
	public long factionid;
	/**
	 * 帮派key
	 */
	public long factionkey;
	/**
	 * 等级
	 */
	public int factionlevel;
	/**
	 * 人数
	 */
	public int membersnum;
	/**
	 * 帮主
	 */
	public String factionmaster;
	/**
	 * 副帮主
	 */
	public String factionvicemaster;
	/**
	 * 创始人
	 */
	public String factioncreator;
	/**
	 * 建设度
	 */
	public long buildlevel;
	/**
	 * 建设级别
	 */
	public long buildlevelmax;
	/**
	 * 排名
	 */
	public String factionrank;
	/**
	 * 宗旨
	 */
	public String factionaim;
	/**
	 * 昨日建设度
	 */
	public int yesterdaybuildlevel;
	/**
	 * On the wire each of these collections is a count followed by its entries. unmarshal puts
	 * into the existing instances, so they must be non-null, and any entries already present are
	 * kept next to the decoded ones.
	 */
	public java.util.HashMap<Long, FactionMember> memberlist;
	public java.util.HashMap<Integer, FactionSkill> factionskilllist;
	public java.util.HashMap<Integer, FactionPractice> factionpracticelist;
	public java.util.HashMap<Long, DynamicMapInfo> factiondynamicsceneids;
	public java.util.ArrayList<CourseInfo> factioncourse;
	/**
	 * Written last, after the course list, and read last by unmarshal.
	 */
	public int factioniconid; /*帮派图标*/

	/**
	 * Gives every string an empty value and every collection a new empty instance, so marshal,
	 * equals, hashCode and toString can dereference them. Numeric fields stay 0. This is the state
	 * unmarshal fills in.
	 */
	public FactionInfoView () {
		factionname = "";
		factionmaster = "";
		factionvicemaster = "";
		factioncreator = "";
		factionrank = "";
		factionaim = "";
		yesterdaybuildlevel = 0;
		memberlist = new java.util.HashMap<Long, FactionMember>();
		factionskilllist = new java.util.HashMap<Integer, FactionSkill>();
		factionpracticelist = new java.util.HashMap<Integer, FactionPractice>();
		factiondynamicsceneids = new java.util.HashMap<Long, DynamicMapInfo>();
		factioncourse = new java.util.ArrayList<CourseInfo>();
	}

	/**
	 * Stores each argument as given, so the maps and the list are the caller's own instances and
	 * are not copied. A null string or collection makes marshal, equals and hashCode throw
	 * NullPointerException.
	 */
	public FactionInfoView (int _camp_, String _factionname_, long _factionid_, long _factionkey_, int _factionlevel_, int _membersnum_, String _factionmaster_, String _factionvicemaster_, String _factioncreator_, long _buildlevel_, long _buildlevelmax_, String _factionrank_, String _factionaim_, int _yesterdaybuildlevel_, java.util.HashMap<Long, FactionMember> _memberlist_, java.util.HashMap<Integer, FactionSkill> _factionskilllist_, java.util.HashMap<Integer, FactionPractice> _factionpracticelist_, java.util.HashMap<Long, DynamicMapInfo> _factiondynamicsceneids_, java.util.ArrayList<CourseInfo> _factioncourse_, int _factioniconid_) {
		this.camp = _camp_;
		this.factionname = _factionname_;
		this.factionid = _factionid_;
		this.factionkey = _factionkey_;
		this.factionlevel = _factionlevel_;
		this.membersnum = _membersnum_;
		this.factionmaster = _factionmaster_;
		this.factionvicemaster = _factionvicemaster_;
		this.factioncreator = _factioncreator_;
		this.buildlevel = _buildlevel_;
		this.buildlevelmax = _buildlevelmax_;
		this.factionrank = _factionrank_;
		this.factionaim = _factionaim_;
		this.yesterdaybuildlevel = _yesterdaybuildlevel_;
		this.memberlist = _memberlist_;
		this.factionskilllist = _factionskilllist_;
		this.factionpracticelist = _factionpracticelist_;
		this.factiondynamicsceneids = _factiondynamicsceneids_;
		this.factioncourse = _factioncourse_;
		this.factioniconid = _factioniconid_;
	}

	/**
	 * Returns true only if every value in the four maps and every course entry passes its own
	 * _validator_. Scalar and string fields are not checked, and empty collections pass because
	 * allMatch on an empty stream is true.
	 */
	public final boolean _validator_() {
		if (!memberlist.entrySet().stream().allMatch(_e_ -> _e_.getValue()._validator_())) return false;
		if (!factionskilllist.entrySet().stream().allMatch(_e_ -> _e_.getValue()._validator_())) return false;
		if (!factionpracticelist.entrySet().stream().allMatch(_e_ -> _e_.getValue()._validator_())) return false;
		if (!factiondynamicsceneids.entrySet().stream().allMatch(_e_ -> _e_.getValue()._validator_())) return false;
		if (!factioncourse.stream().allMatch(_v_ -> _v_._validator_())) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(camp);
		// Every string field uses UTF-16LE, the same charset unmarshal reads with.
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(factionid);
		_os_.marshal(factionkey);
		_os_.marshal(factionlevel);
		_os_.marshal(membersnum);
		_os_.marshal(factionmaster, "UTF-16LE");
		_os_.marshal(factionvicemaster, "UTF-16LE");
		_os_.marshal(factioncreator, "UTF-16LE");
		_os_.marshal(buildlevel);
		_os_.marshal(buildlevelmax);
		_os_.marshal(factionrank, "UTF-16LE");
		_os_.marshal(factionaim, "UTF-16LE");
		_os_.marshal(yesterdaybuildlevel);
		// Each entry is written as its long key, then the value's own marshal. HashMap iteration
		// order is unspecified, so equal maps may produce entries in a different order. The reader
		// puts them back into a map, so content still round-trips.
		_os_.compact_uint32(memberlist.size());
		for (java.util.Map.Entry<Long, FactionMember> _e_ : memberlist.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(factionskilllist.size());
		for (java.util.Map.Entry<Integer, FactionSkill> _e_ : factionskilllist.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(factionpracticelist.size());
		for (java.util.Map.Entry<Integer, FactionPractice> _e_ : factionpracticelist.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.compact_uint32(factiondynamicsceneids.size());
		for (java.util.Map.Entry<Long, DynamicMapInfo> _e_ : factiondynamicsceneids.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue());
		}
		// Course entries carry no key and are written in list order; unmarshal appends them in the
		// same order, so the order is preserved.
		_os_.compact_uint32(factioncourse.size());
		for (CourseInfo _v_ : factioncourse) {
			_os_.marshal(_v_);
		}
		_os_.marshal(factioniconid);
		return _os_;
	}

	/**
	 * Reads fields in the exact sequence marshal writes them; reading one field with the wrong
	 * type or out of place shifts every later field. Read failures surface as MarshalException.
	 */
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		camp = _os_.unmarshal_int();
		factionname = _os_.unmarshal_String("UTF-16LE");
		factionid = _os_.unmarshal_long();
		factionkey = _os_.unmarshal_long();
		factionlevel = _os_.unmarshal_int();
		membersnum = _os_.unmarshal_int();
		factionmaster = _os_.unmarshal_String("UTF-16LE");
		factionvicemaster = _os_.unmarshal_String("UTF-16LE");
		factioncreator = _os_.unmarshal_String("UTF-16LE");
		buildlevel = _os_.unmarshal_long();
		buildlevelmax = _os_.unmarshal_long();
		factionrank = _os_.unmarshal_String("UTF-16LE");
		factionaim = _os_.unmarshal_String("UTF-16LE");
		yesterdaybuildlevel = _os_.unmarshal_int();
		// Counts down from the decoded size, so a size of 0 reads no entries. A repeated key
		// overwrites the earlier value through put.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			long _k_ = 0;
			_k_ = _os_.unmarshal_long();
			FactionMember _v_ = new FactionMember();
			_v_.unmarshal(_os_);
			memberlist.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			FactionSkill _v_ = new FactionSkill();
			_v_.unmarshal(_os_);
			factionskilllist.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			FactionPractice _v_ = new FactionPractice();
			_v_.unmarshal(_os_);
			factionpracticelist.put(_k_, _v_);
		}
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			long _k_ = 0;
			_k_ = _os_.unmarshal_long();
			DynamicMapInfo _v_ = new DynamicMapInfo();
			_v_.unmarshal(_os_);
			factiondynamicsceneids.put(_k_, _v_);
		}
		// Appends rather than puts, so duplicates are kept and list order matches the writer.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			CourseInfo _v_;
			_v_ = new CourseInfo();
			_v_.unmarshal(_os_);
			factioncourse.add(_v_);
		}
		factioniconid = _os_.unmarshal_int();
		return _os_;
	}

	/**
	 * Compares all twenty fields. Strings and collections are compared by content through equals,
	 * which relies on the nested types' own equals.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof FactionInfoView) {
			FactionInfoView _o_ = (FactionInfoView)_o1_;
			if (camp != _o_.camp) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (factionid != _o_.factionid) return false;
			if (factionkey != _o_.factionkey) return false;
			if (factionlevel != _o_.factionlevel) return false;
			if (membersnum != _o_.membersnum) return false;
			if (!factionmaster.equals(_o_.factionmaster)) return false;
			if (!factionvicemaster.equals(_o_.factionvicemaster)) return false;
			if (!factioncreator.equals(_o_.factioncreator)) return false;
			if (buildlevel != _o_.buildlevel) return false;
			if (buildlevelmax != _o_.buildlevelmax) return false;
			if (!factionrank.equals(_o_.factionrank)) return false;
			if (!factionaim.equals(_o_.factionaim)) return false;
			if (yesterdaybuildlevel != _o_.yesterdaybuildlevel) return false;
			if (!memberlist.equals(_o_.memberlist)) return false;
			if (!factionskilllist.equals(_o_.factionskilllist)) return false;
			if (!factionpracticelist.equals(_o_.factionpracticelist)) return false;
			if (!factiondynamicsceneids.equals(_o_.factiondynamicsceneids)) return false;
			if (!factioncourse.equals(_o_.factioncourse)) return false;
			if (factioniconid != _o_.factioniconid) return false;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Adds every field's value or hash into an int. The long fields go through compound
	 * assignment, which narrows to the low 32 bits, so a factionid of 2^32 + 5 adds the same as 5.
	 * Because a sum ignores order, swapping values between two int fields gives the same hash.
	 * Equal objects add equal terms, so the hash stays consistent with equals.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += camp;
		_h_ += factionname.hashCode();
		_h_ += factionid;
		_h_ += factionkey;
		_h_ += factionlevel;
		_h_ += membersnum;
		_h_ += factionmaster.hashCode();
		_h_ += factionvicemaster.hashCode();
		_h_ += factioncreator.hashCode();
		_h_ += buildlevel;
		_h_ += buildlevelmax;
		_h_ += factionrank.hashCode();
		_h_ += factionaim.hashCode();
		_h_ += yesterdaybuildlevel;
		_h_ += memberlist.hashCode();
		_h_ += factionskilllist.hashCode();
		_h_ += factionpracticelist.hashCode();
		_h_ += factiondynamicsceneids.hashCode();
		_h_ += factioncourse.hashCode();
		_h_ += factioniconid;
		return _h_;
	}

	/**
	 * Strings appear only as T followed by their length, so a factionname of "abc" prints as T3.
	 * Collections use their own toString, and a comma is left before the closing parenthesis.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(camp).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append(factionid).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append(factionlevel).append(",");
		_sb_.append(membersnum).append(",");
		_sb_.append("T").append(factionmaster.length()).append(",");
		_sb_.append("T").append(factionvicemaster.length()).append(",");
		_sb_.append("T").append(factioncreator.length()).append(",");
		_sb_.append(buildlevel).append(",");
		_sb_.append(buildlevelmax).append(",");
		_sb_.append("T").append(factionrank.length()).append(",");
		_sb_.append("T").append(factionaim.length()).append(",");
		_sb_.append(yesterdaybuildlevel).append(",");
		_sb_.append(memberlist).append(",");
		_sb_.append(factionskilllist).append(",");
		_sb_.append(factionpracticelist).append(",");
		_sb_.append(factiondynamicsceneids).append(",");
		_sb_.append(factioncourse).append(",");
		_sb_.append(factioniconid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
