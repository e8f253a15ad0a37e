/*
 * Describes the start of a battle for one receiving role. It holds a run of int, byte and long
 * settings, one list of pet ids, five int-to-int maps and a trailing config id. All of these are
 * written to and read from an OctetsStream in one fixed order. Each collection is sent as a
 * compact count followed by its items: plain ints for the list, key-then-value pairs for the maps.
 * unmarshal reads in exactly the marshal order and appends to the collections built by the no-arg
 * constructor. Any new field must therefore go at the same position in both methods, and into
 * equals, hashCode and toString as well.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Battle start as one fighting role sees it; "friends" is always the role's own side.
 */
public class SSendBattleStart extends __SSendBattleStart__ {
	/**
	 * getType returns this constant as the message's type id.
	 */
	public static final int PROTOCOL_TYPE = 4393515;

	public int enemyside;
	public int battletype;
	public int roundnum;
	public int friendsformation;
	public int enemyformation;
	public int friendsformationlevel;
	public int enemyformationlevel;
	public byte background;
	public byte backmusic;
	public byte speed;
	public long npcid;
	public long starttime;
	public LinkedList<Integer> fightedpets;
	public HashMap<Integer, Integer> godequipskills;
	public HashMap<Integer, Integer> schoolskills;
	public HashMap<Integer, Integer> friendsteamdefendstarattrs;
	public HashMap<Integer, Integer> enemyteamdefendstarattrs;
	public HashMap<Integer, Integer> singledefendstarattrs;
	public int battleconfigid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendBattleStart() {
		// All six collections start empty so that a decoded message can be filled by unmarshal.
		// The field constructor instead keeps whatever collections it is handed.
		fightedpets = new LinkedList<Integer>();
		godequipskills = new HashMap<Integer, Integer>();
		schoolskills = new HashMap<Integer, Integer>();
		friendsteamdefendstarattrs = new HashMap<Integer, Integer>();
		enemyteamdefendstarattrs = new HashMap<Integer, Integer>();
		singledefendstarattrs = new HashMap<Integer, Integer>();
	}

	public SSendBattleStart(int _enemyside_, int _battletype_, int _roundnum_, int _friendsformation_, int _enemyformation_, int _friendsformationlevel_, int _enemyformationlevel_, byte _background_, byte _backmusic_, byte _speed_, long _npcid_, long _starttime_, LinkedList<Integer> _fightedpets_, HashMap<Integer, Integer> _godequipskills_, HashMap<Integer, Integer> _schoolskills_, HashMap<Integer, Integer> _friendsteamdefendstarattrs_, HashMap<Integer, Integer> _enemyteamdefendstarattrs_, HashMap<Integer, Integer> _singledefendstarattrs_, int _battleconfigid_) {
		this.enemyside = _enemyside_;
		this.battletype = _battletype_;
		this.roundnum = _roundnum_;
		this.friendsformation = _friendsformation_;
		this.enemyformation = _enemyformation_;
		this.friendsformationlevel = _friendsformationlevel_;
		this.enemyformationlevel = _enemyformationlevel_;
		this.background = _background_;
		this.backmusic = _backmusic_;
		this.speed = _speed_;
		this.npcid = _npcid_;
		this.starttime = _starttime_;
		// Collections are stored by reference, so later edits by the caller change this message.
		// None may be null, since marshal, equals and hashCode call methods on each of them.
		this.fightedpets = _fightedpets_;
		this.godequipskills = _godequipskills_;
		this.schoolskills = _schoolskills_;
		this.friendsteamdefendstarattrs = _friendsteamdefendstarattrs_;
		this.enemyteamdefendstarattrs = _enemyteamdefendstarattrs_;
		this.singledefendstarattrs = _singledefendstarattrs_;
		this.battleconfigid = _battleconfigid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Seven ints, then three bytes, then two longs are written in this order. unmarshal
		// mirrors it with unmarshal_int, unmarshal_byte and unmarshal_long, so swapping any two
		// lines on one side breaks the decoding of everything after them.
		_os_.marshal(enemyside);
		_os_.marshal(battletype);
		_os_.marshal(roundnum);
		_os_.marshal(friendsformation);
		_os_.marshal(enemyformation);
		_os_.marshal(friendsformationlevel);
		_os_.marshal(enemyformationlevel);
		_os_.marshal(background);
		_os_.marshal(backmusic);
		_os_.marshal(speed);
		_os_.marshal(npcid);
		_os_.marshal(starttime);
		// The pet list keeps its order on the wire: pets 5 and 9 go out as the count 2 followed by
		// 5, then 9.
		_os_.compact_uint32(fightedpets.size());
		for (Integer _v_ : fightedpets)
			_os_.marshal(_v_.intValue());
		_os_.compact_uint32(godequipskills.size());
		// HashMap iteration order is unspecified, so pairs may go out in any order. unmarshal puts
		// them back into a HashMap, where order plays no part in equality.
		for (Map.Entry<Integer, Integer> _e_ : godequipskills.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(schoolskills.size());
		for (Map.Entry<Integer, Integer> _e_ : schoolskills.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		// The three defend-star maps follow as friends team, enemy team, then single. Since all
		// three hold int pairs, their position in the stream is the only thing that tells them
		// apart on decode.
		_os_.compact_uint32(friendsteamdefendstarattrs.size());
		for (Map.Entry<Integer, Integer> _e_ : friendsteamdefendstarattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(enemyteamdefendstarattrs.size());
		for (Map.Entry<Integer, Integer> _e_ : enemyteamdefendstarattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(singledefendstarattrs.size());
		for (Map.Entry<Integer, Integer> _e_ : singledefendstarattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		// battleconfigid is written last, after every collection, so a reader must consume all six
		// collections before reaching it.
		_os_.marshal(battleconfigid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		enemyside = _os_.unmarshal_int();
		battletype = _os_.unmarshal_int();
		roundnum = _os_.unmarshal_int();
		friendsformation = _os_.unmarshal_int();
		enemyformation = _os_.unmarshal_int();
		friendsformationlevel = _os_.unmarshal_int();
		enemyformationlevel = _os_.unmarshal_int();
		background = _os_.unmarshal_byte();
		backmusic = _os_.unmarshal_byte();
		speed = _os_.unmarshal_byte();
		npcid = _os_.unmarshal_long();
		starttime = _os_.unmarshal_long();
		// Each loop reads its count and then that many items; a count of 0 skips the loop and
		// leaves the collection as it was.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			fightedpets.add(_v_);
		}
		// A key repeated in the stream overwrites its earlier value through put, so the map ends
		// up holding the last pair read for that key.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			godequipskills.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			schoolskills.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			friendsteamdefendstarattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			enemyteamdefendstarattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			singledefendstarattrs.put(_k_, _v_);
		}
		battleconfigid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendBattleStart) {
			SSendBattleStart _o_ = (SSendBattleStart) _o1_;
			if (enemyside != _o_.enemyside)
				return false;
			if (battletype != _o_.battletype)
				return false;
			if (roundnum != _o_.roundnum)
				return false;
			if (friendsformation != _o_.friendsformation)
				return false;
			if (enemyformation != _o_.enemyformation)
				return false;
			if (friendsformationlevel != _o_.friendsformationlevel)
				return false;
			if (enemyformationlevel != _o_.enemyformationlevel)
				return false;
			if (background != _o_.background)
				return false;
			if (backmusic != _o_.backmusic)
				return false;
			if (speed != _o_.speed)
				return false;
			if (npcid != _o_.npcid)
				return false;
			if (starttime != _o_.starttime)
				return false;
			// Collections compare by content: the list in order, the maps as unordered sets of
			// key-value pairs.
			if (!fightedpets.equals(_o_.fightedpets))
				return false;
			if (!godequipskills.equals(_o_.godequipskills))
				return false;
			if (!schoolskills.equals(_o_.schoolskills))
				return false;
			if (!friendsteamdefendstarattrs.equals(_o_.friendsteamdefendstarattrs))
				return false;
			if (!enemyteamdefendstarattrs.equals(_o_.enemyteamdefendstarattrs))
				return false;
			if (!singledefendstarattrs.equals(_o_.singledefendstarattrs))
				return false;
			if (battleconfigid != _o_.battleconfigid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += enemyside;
		_h_ += battletype;
		_h_ += roundnum;
		_h_ += friendsformation;
		_h_ += enemyformation;
		_h_ += friendsformationlevel;
		_h_ += enemyformationlevel;
		// Bytes add as signed values, so a background of -1 lowers the sum by one.
		_h_ += background;
		_h_ += backmusic;
		_h_ += speed;
		// The longs are cast to int, which keeps only their low 32 bits; npcid 4294967297 adds 1,
		// the same as npcid 1.
		_h_ += (int) npcid;
		_h_ += (int) starttime;
		_h_ += fightedpets.hashCode();
		_h_ += godequipskills.hashCode();
		_h_ += schoolskills.hashCode();
		_h_ += friendsteamdefendstarattrs.hashCode();
		_h_ += enemyteamdefendstarattrs.hashCode();
		_h_ += singledefendstarattrs.hashCode();
		_h_ += battleconfigid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Fields print in marshal order, with collections in their own toString form, such as [5,
		// 9] for the pet list and {1=2} for a map.
		_sb_.append(enemyside).append(",");
		_sb_.append(battletype).append(",");
		_sb_.append(roundnum).append(",");
		_sb_.append(friendsformation).append(",");
		_sb_.append(enemyformation).append(",");
		_sb_.append(friendsformationlevel).append(",");
		_sb_.append(enemyformationlevel).append(",");
		_sb_.append(background).append(",");
		_sb_.append(backmusic).append(",");
		_sb_.append(speed).append(",");
		_sb_.append(npcid).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(fightedpets).append(",");
		_sb_.append(godequipskills).append(",");
		_sb_.append(schoolskills).append(",");
		_sb_.append(friendsteamdefendstarattrs).append(",");
		_sb_.append(enemyteamdefendstarattrs).append(",");
		_sb_.append(singledefendstarattrs).append(",");
		_sb_.append(battleconfigid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
