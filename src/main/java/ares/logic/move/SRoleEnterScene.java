/*
 * Tells one client what it sees on arriving in a scene: an owner name, the target position, scene
 * and weather ids, tile maps, an opaque block of its own basic data, teammates and NPCs. marshal
 * writes the fields in one fixed order and unmarshal reads them in exactly that order, so adding
 * or moving a field means changing both. The nested Pos, TileMapInfo, RoleBasic and NpcBasic
 * values each check themselves in _validator_. The message is refused on write and on read if any
 * of them fails. Each list goes on the wire as a compact count followed by its items.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Tells the client it is now in a scene (or at a new place of its scene): the scene, the
 * weather, the place, the teammates and NPCs it sees at once, and on entering the world its own
 * RoleBasicOctets.
 */
public class SRoleEnterScene extends __SRoleEnterScene__ {
	public static final int PROTOCOL_TYPE = 4394972;

	/**
	 * Written and read as UTF-16LE text, like tipsparm.
	 */
	public String ownername;
	public Pos destpos;
	public int changetype;
	public long sceneid;
	public byte weatherid;
	public String tipsparm;
	public ArrayList<TileMapInfo> tilemaps;
	/**
	 * Opaque bytes passed through as they are. Only their size appears in toString.
	 */
	public Octets rolebasicoctets;
	public LinkedList<RoleBasic> teamers;
	public LinkedList<NpcBasic> npclist;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Every reference field starts non-null so that _validator_, marshal, equals and hashCode can
	 * run on a fresh instance. This also gives unmarshal a Pos and lists to fill.
	 */
	public SRoleEnterScene() {
		ownername = "";
		destpos = new Pos();
		tipsparm = "";
		tilemaps = new ArrayList<TileMapInfo>();
		rolebasicoctets = new Octets();
		teamers = new LinkedList<RoleBasic>();
		npclist = new LinkedList<NpcBasic>();
	}

	/**
	 * Stores the given objects themselves. None of them may be null, because the validator walks
	 * destpos and all three lists.
	 */
	public SRoleEnterScene(String _ownername_, Pos _destpos_, int _changetype_, long _sceneid_, byte _weatherid_, String _tipsparm_, ArrayList<TileMapInfo> _tilemaps_, Octets _rolebasicoctets_, LinkedList<RoleBasic> _teamers_, LinkedList<NpcBasic> _npclist_) {
		this.ownername = _ownername_;
		this.destpos = _destpos_;
		this.changetype = _changetype_;
		this.sceneid = _sceneid_;
		this.weatherid = _weatherid_;
		this.tipsparm = _tipsparm_;
		this.tilemaps = _tilemaps_;
		this.rolebasicoctets = _rolebasicoctets_;
		this.teamers = _teamers_;
		this.npclist = _npclist_;
	}

	/**
	 * A single failing element makes the whole message invalid. Empty lists pass.
	 */
	public final boolean _validator_() {
		if (!destpos._validator_())
			return false;
		for (TileMapInfo _v_ : tilemaps)
			if (!_v_._validator_())
				return false;
		for (RoleBasic _v_ : teamers)
			if (!_v_._validator_())
				return false;
		for (NpcBasic _v_ : npclist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Strings use UTF-16LE on both sides. Changing the charset on only one side would garble
		// names.
		_os_.marshal(ownername, "UTF-16LE");
		_os_.marshal(destpos);
		_os_.marshal(changetype);
		_os_.marshal(sceneid);
		_os_.marshal(weatherid);
		_os_.marshal(tipsparm, "UTF-16LE");
		_os_.compact_uint32(tilemaps.size());
		for (TileMapInfo _v_ : tilemaps) {
			_os_.marshal(_v_);
		}
		_os_.marshal(rolebasicoctets);
		_os_.compact_uint32(teamers.size());
		for (RoleBasic _v_ : teamers) {
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(npclist.size());
		for (NpcBasic _v_ : npclist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		ownername = _os_.unmarshal_String("UTF-16LE");
		// destpos is filled in place rather than replaced, which is why the constructors must
		// supply one.
		destpos.unmarshal(_os_);
		changetype = _os_.unmarshal_int();
		sceneid = _os_.unmarshal_long();
		weatherid = _os_.unmarshal_byte();
		tipsparm = _os_.unmarshal_String("UTF-16LE");
		// Each pass builds a new element, reads it and appends it to the list already held. A
		// count of zero adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TileMapInfo _v_ = new TileMapInfo();
			_v_.unmarshal(_os_);
			tilemaps.add(_v_);
		}
		rolebasicoctets = _os_.unmarshal_Octets();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			RoleBasic _v_ = new RoleBasic();
			_v_.unmarshal(_os_);
			teamers.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			NpcBasic _v_ = new NpcBasic();
			_v_.unmarshal(_os_);
			npclist.add(_v_);
		}
		// Validation runs only after everything has been read, so a bad nested value is caught
		// after the stream has already moved past it.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRoleEnterScene) {
			SRoleEnterScene _o_ = (SRoleEnterScene) _o1_;
			if (!ownername.equals(_o_.ownername))
				return false;
			if (!destpos.equals(_o_.destpos))
				return false;
			if (changetype != _o_.changetype)
				return false;
			if (sceneid != _o_.sceneid)
				return false;
			if (weatherid != _o_.weatherid)
				return false;
			if (!tipsparm.equals(_o_.tipsparm))
				return false;
			if (!tilemaps.equals(_o_.tilemaps))
				return false;
			if (!rolebasicoctets.equals(_o_.rolebasicoctets))
				return false;
			if (!teamers.equals(_o_.teamers))
				return false;
			if (!npclist.equals(_o_.npclist))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += ownername.hashCode();
		_h_ += destpos.hashCode();
		_h_ += changetype;
		// Only the low 32 bits of sceneid count toward the hash.
		_h_ += (int) sceneid;
		_h_ += weatherid;
		_h_ += tipsparm.hashCode();
		_h_ += tilemaps.hashCode();
		_h_ += rolebasicoctets.hashCode();
		_h_ += teamers.hashCode();
		_h_ += npclist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Text fields print only their length, so an owner name of "Ann" shows as T3. The byte
		// block prints only its size, as B followed by the count, so the log line never holds the
		// content.
		_sb_.append("T").append(ownername.length()).append(",");
		_sb_.append(destpos).append(",");
		_sb_.append(changetype).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(weatherid).append(",");
		_sb_.append("T").append(tipsparm.length()).append(",");
		_sb_.append(tilemaps).append(",");
		_sb_.append("B").append(rolebasicoctets.size()).append(",");
		_sb_.append(teamers).append(",");
		_sb_.append(npclist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
