/*
 * Carries the opening state of a battle to a client that watches or replays it. It holds the
 * sides, remaining time, battle type and round number, both formations with their levels, the
 * scene background, music and play speed, each team's defend-star attributes and the battle config
 * id. marshal writes the fields in a fixed order and unmarshal reads them back in that same order.
 * Any field added, removed or moved must change both methods, and the peer's decoder, together.
 * equals, hashCode and toString cover every field, so two messages with equal fields act the same
 * as map keys.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * Battle start as a watcher (or a replay) sees it.
 */
public class SSendWatchBattleStart extends __SSendWatchBattleStart__ {
	/**
	 * getType returns this number so the message layer can tell this protocol from others; the
	 * peer must use the same number for it.
	 */
	public static final int PROTOCOL_TYPE = 4393520;

	public int enemyside;
	public int remaintime;
	public int battletype;
	public int roundnum;
	public int friendsformation;
	public int enemyformation;
	public int friendsformationlevel;
	public int enemyformationlevel;
	public byte background;
	public byte backmusic;
	public byte speed;
	/**
	 * Attribute maps keyed and valued by int. marshal calls size on both maps, so neither may be
	 * null when a message is sent.
	 */
	public HashMap<Integer, Integer> friendsteamdefendstarattrs;
	public HashMap<Integer, Integer> enemyteamdefendstarattrs;
	public int battleconfigid;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Starts with empty maps, which unmarshal then fills, so this is the form to decode into.
	 */
	public SSendWatchBattleStart() {
		friendsteamdefendstarattrs = new HashMap<Integer, Integer>();
		enemyteamdefendstarattrs = new HashMap<Integer, Integer>();
	}

	/**
	 * Keeps the two maps it is given, not copies, so later changes the caller makes to them show
	 * up in the message.
	 */
	public SSendWatchBattleStart(int _enemyside_, int _remaintime_, int _battletype_, int _roundnum_, int _friendsformation_, int _enemyformation_, int _friendsformationlevel_, int _enemyformationlevel_, byte _background_, byte _backmusic_, byte _speed_, HashMap<Integer, Integer> _friendsteamdefendstarattrs_, HashMap<Integer, Integer> _enemyteamdefendstarattrs_, int _battleconfigid_) {
		this.enemyside = _enemyside_;
		this.remaintime = _remaintime_;
		this.battletype = _battletype_;
		this.roundnum = _roundnum_;
		this.friendsformation = _friendsformation_;
		this.enemyformation = _enemyformation_;
		this.friendsformationlevel = _friendsformationlevel_;
		this.enemyformationlevel = _enemyformationlevel_;
		this.background = _background_;
		this.backmusic = _backmusic_;
		this.speed = _speed_;
		this.friendsteamdefendstarattrs = _friendsteamdefendstarattrs_;
		this.enemyteamdefendstarattrs = _enemyteamdefendstarattrs_;
		this.battleconfigid = _battleconfigid_;
	}

	/**
	 * There is no rule to check, so this always returns true and the VerifyError branches of
	 * marshal and unmarshal never fire.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(enemyside);
		_os_.marshal(remaintime);
		_os_.marshal(battletype);
		_os_.marshal(roundnum);
		_os_.marshal(friendsformation);
		_os_.marshal(enemyformation);
		_os_.marshal(friendsformationlevel);
		_os_.marshal(enemyformationlevel);
		_os_.marshal(background);
		_os_.marshal(backmusic);
		_os_.marshal(speed);
		// Each map is written as a compact unsigned count, then one key int and one value int per
		// entry. An empty map is just a count of zero. Entries follow HashMap iteration order,
		// which does not matter because the reader rebuilds a map.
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
		_os_.marshal(battleconfigid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		enemyside = _os_.unmarshal_int();
		remaintime = _os_.unmarshal_int();
		battletype = _os_.unmarshal_int();
		roundnum = _os_.unmarshal_int();
		friendsformation = _os_.unmarshal_int();
		enemyformation = _os_.unmarshal_int();
		friendsformationlevel = _os_.unmarshal_int();
		enemyformationlevel = _os_.unmarshal_int();
		background = _os_.unmarshal_byte();
		backmusic = _os_.unmarshal_byte();
		speed = _os_.unmarshal_byte();
		// Reads count pairs into the map already held, so decoding twice into the same instance
		// merges the two maps; a repeated key keeps the later value.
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
		battleconfigid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendWatchBattleStart) {
			SSendWatchBattleStart _o_ = (SSendWatchBattleStart) _o1_;
			if (enemyside != _o_.enemyside)
				return false;
			if (remaintime != _o_.remaintime)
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
			if (!friendsteamdefendstarattrs.equals(_o_.friendsteamdefendstarattrs))
				return false;
			if (!enemyteamdefendstarattrs.equals(_o_.enemyteamdefendstarattrs))
				return false;
			if (battleconfigid != _o_.battleconfigid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A plain sum of the fields that wraps on int overflow. Equal messages give equal sums,
		// but different ones can collide: remaintime 1 with roundnum 2 sums the same as remaintime
		// 2 with roundnum 1.
		int _h_ = 0;
		_h_ += enemyside;
		_h_ += remaintime;
		_h_ += battletype;
		_h_ += roundnum;
		_h_ += friendsformation;
		_h_ += enemyformation;
		_h_ += friendsformationlevel;
		_h_ += enemyformationlevel;
		_h_ += background;
		_h_ += backmusic;
		_h_ += speed;
		_h_ += friendsteamdefendstarattrs.hashCode();
		_h_ += enemyteamdefendstarattrs.hashCode();
		_h_ += battleconfigid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(enemyside).append(",");
		_sb_.append(remaintime).append(",");
		_sb_.append(battletype).append(",");
		_sb_.append(roundnum).append(",");
		_sb_.append(friendsformation).append(",");
		_sb_.append(enemyformation).append(",");
		_sb_.append(friendsformationlevel).append(",");
		_sb_.append(enemyformationlevel).append(",");
		_sb_.append(background).append(",");
		_sb_.append(backmusic).append(",");
		_sb_.append(speed).append(",");
		_sb_.append(friendsteamdefendstarattrs).append(",");
		_sb_.append(enemyteamdefendstarattrs).append(",");
		_sb_.append(battleconfigid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
