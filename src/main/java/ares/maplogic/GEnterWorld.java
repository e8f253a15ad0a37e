/*
 * Carries everything the game logic holds about an entering role and, on receipt, turns it into a
 * live scene role. process picks a scene, falling back to the last static place, and creates the
 * role through God.createRole. It then feeds the role its model, components, title, zuoqi, data,
 * scene state, show count and pet, places it in the scene and reports the scene and position back
 * with MEnterScene. marshal and unmarshal must keep the same field order. The no-argument
 * constructor supplies the empty containers that unmarshal fills.
 */
package ares.maplogic;

import ares.logic.scene.Scene;
import ares.logic.scene.SceneClient;
import ares.logic.scene.SceneManager;
import ares.logic.scene.movable.God;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * A role enters the world: the map logic builds its scene role from what the game logic
 * knows of it, puts it into its scene and answers with MEnterScene.
 */
public class GEnterWorld extends __GEnterWorld__ {
	/**
	 * Wire identifier returned by getType; sender and receiver must agree on it.
	 */
	public static final int PROTOCOL_TYPE = 4325385;

	public long roleid;
	public String rolename;
	public int level;
	public int schoolid;
	public int sex;
	public int camp;
	public long factionkey;
	public modeinfo mode;
	/**
	 * Byte-keyed blobs handed to Role.init as one whole map.
	 */
	public HashMap<Byte, Octets> components;
	public int protect;
	/**
	 * Where the role should appear; its sceneid is tried first in process.
	 */
	public RoleMapInfo mapinfo;
	/**
	 * Fallback place used when mapinfo's scene is not found; it is also stored on the role in
	 * every case.
	 */
	public RoleMapInfo laststaticmapinfo;
	public int scenestate;
	/**
	 * Byte-keyed blobs passed to Role.updateData one entry at a time.
	 */
	public HashMap<Byte, Octets> datas;
	public int showrolenum;
	public showpetinfo showpet;
	public showtitleinfo title;
	public showzuoqiinfo zuoqiinfo;
	/**
	 * Friend role ids given to God.createRole.
	 */
	public HashSet<Long> friends;

	/**
	 * A role whose scene is gone enters at its last static place instead; a title with id 0 is
	 * none.
	 */
	protected void process() {
		Scene scene = SceneManager.getInstance().getSceneById(mapinfo.sceneid);
		// at tracks the place actually used, so the created position and the MEnterScene answer
		// agree with the scene found.
		RoleMapInfo at = mapinfo;
		if (null == scene) {
			// Example: mapinfo.sceneid names no existing scene, so the role is put at
			// laststaticmapinfo's scene and coordinates instead.
			scene = SceneManager.getInstance().getSceneById(laststaticmapinfo.sceneid);
			at = laststaticmapinfo;
		}
		// If neither scene exists, the role is never created, only an error is logged, and no
		// MEnterScene is sent.
		if (null == scene) {
			Scene.logger.error("GEnterWorld: no scene for role " + roleid + " " + mapinfo);
			return;
		}
		// The coordinates come from at, not mapinfo, so a fallback also takes the static place's
		// coordinates.
		Role role = God.createRole(roleid, rolename, scene, new Position(at.posx, at.posy, at.posz), level, schoolid, sex, camp, factionkey, friends);
		role.setLastStaticMapInfo(laststaticmapinfo);
		// All setup calls come before enterScene, so the role enters the scene already
		// initialised.
		role.init(mode);
		role.init(components);
		if (0 != title.titleid)
			role.init(title);
		// The default constructor always creates zuoqiinfo; it is null only when the all-field
		// constructor was given null.
		if (null != zuoqiinfo)
			role.init(zuoqiinfo);
		for (Map.Entry<Byte, Octets> e : datas.entrySet())
			role.updateData(e.getKey(), e.getValue());
		role.setSceneState(scenestate);
		role.setMaxShowNum(showrolenum);
		role.init(showpet);
		role.enterScene();
		// The answer uses scene.getSceneId() rather than at.sceneid, so it reports the scene
		// actually found.
		SceneClient.pSend(new MEnterScene(roleid, new RoleMapInfo(scene.getSceneId(), at.posx, at.posy, at.posz)));
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Creates the nested beans and empty containers so that unmarshal can fill them in place;
	 * rolename starts non-null.
	 */
	public GEnterWorld() {
		rolename = "";
		mode = new modeinfo();
		components = new HashMap<Byte, Octets>();
		mapinfo = new RoleMapInfo();
		laststaticmapinfo = new RoleMapInfo();
		datas = new HashMap<Byte, Octets>();
		showpet = new showpetinfo();
		title = new showtitleinfo();
		zuoqiinfo = new showzuoqiinfo();
		friends = new HashSet<Long>();
	}

	/**
	 * Stores the given objects themselves, so the caller's maps, sets and beans are shared with
	 * this message rather than copied.
	 */
	public GEnterWorld(long _roleid_, String _rolename_, int _level_, int _schoolid_, int _sex_, int _camp_, long _factionkey_, modeinfo _mode_, HashMap<Byte, Octets> _components_, int _protect_, RoleMapInfo _mapinfo_, RoleMapInfo _laststaticmapinfo_, int _scenestate_, HashMap<Byte, Octets> _datas_, int _showrolenum_, showpetinfo _showpet_, showtitleinfo _title_, showzuoqiinfo _zuoqiinfo_, HashSet<Long> _friends_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.schoolid = _schoolid_;
		this.sex = _sex_;
		this.camp = _camp_;
		this.factionkey = _factionkey_;
		this.mode = _mode_;
		this.components = _components_;
		this.protect = _protect_;
		this.mapinfo = _mapinfo_;
		this.laststaticmapinfo = _laststaticmapinfo_;
		this.scenestate = _scenestate_;
		this.datas = _datas_;
		this.showrolenum = _showrolenum_;
		this.showpet = _showpet_;
		this.title = _title_;
		this.zuoqiinfo = _zuoqiinfo_;
		this.friends = _friends_;
	}

	/**
	 * Checks the nested beans in this order and stops at the first failure; maps, sets and plain
	 * numbers are not checked.
	 */
	public final boolean _validator_() {
		if (!mode._validator_())
			return false;
		if (!mapinfo._validator_())
			return false;
		if (!laststaticmapinfo._validator_())
			return false;
		if (!showpet._validator_())
			return false;
		if (!title._validator_())
			return false;
		if (!zuoqiinfo._validator_())
			return false;
		return true;
	}

	/**
	 * Throws VerifyError instead of writing anything when validation fails.
	 */
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		// The name is written as a UTF-16LE string, and unmarshal must read it back with the same
		// charset.
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(schoolid);
		_os_.marshal(sex);
		_os_.marshal(camp);
		_os_.marshal(factionkey);
		_os_.marshal(mode);
		// Each map goes out as a compact count followed by key-byte and Octets pairs; for example,
		// two components give count 2, then two pairs.
		_os_.compact_uint32(components.size());
		for (Map.Entry<Byte, Octets> _e_ : components.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(protect);
		_os_.marshal(mapinfo);
		_os_.marshal(laststaticmapinfo);
		_os_.marshal(scenestate);
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Byte, Octets> _e_ : datas.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		_os_.marshal(showrolenum);
		_os_.marshal(showpet);
		_os_.marshal(title);
		_os_.marshal(zuoqiinfo);
		// Friends go out as a compact count followed by one long per id.
		_os_.compact_uint32(friends.size());
		for (Long _v_ : friends) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	/**
	 * Reads fields in exactly the order marshal writes them and fills the nested beans in place,
	 * so those beans must already exist.
	 */
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		schoolid = _os_.unmarshal_int();
		sex = _os_.unmarshal_int();
		camp = _os_.unmarshal_int();
		factionkey = _os_.unmarshal_long();
		mode.unmarshal(_os_);
		// Entries are added to the existing map, so reading into a message that already holds data
		// merges with it, and a repeated key keeps the later value.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			components.put(_k_, _v_);
		}
		protect = _os_.unmarshal_int();
		mapinfo.unmarshal(_os_);
		laststaticmapinfo.unmarshal(_os_);
		scenestate = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			datas.put(_k_, _v_);
		}
		showrolenum = _os_.unmarshal_int();
		showpet.unmarshal(_os_);
		title.unmarshal(_os_);
		zuoqiinfo.unmarshal(_os_);
		// A duplicate id collapses into one set entry.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			friends.add(_v_);
		}
		// Validation runs after everything is read, so a rejected message has already consumed its
		// bytes from the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/**
	 * Compares every field, protect included. The collections use their own equals, so map and set
	 * order does not matter.
	 */
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GEnterWorld) {
			GEnterWorld _o_ = (GEnterWorld) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (level != _o_.level)
				return false;
			if (schoolid != _o_.schoolid)
				return false;
			if (sex != _o_.sex)
				return false;
			if (camp != _o_.camp)
				return false;
			if (factionkey != _o_.factionkey)
				return false;
			if (!mode.equals(_o_.mode))
				return false;
			if (!components.equals(_o_.components))
				return false;
			if (protect != _o_.protect)
				return false;
			if (!mapinfo.equals(_o_.mapinfo))
				return false;
			if (!laststaticmapinfo.equals(_o_.laststaticmapinfo))
				return false;
			if (scenestate != _o_.scenestate)
				return false;
			if (!datas.equals(_o_.datas))
				return false;
			if (showrolenum != _o_.showrolenum)
				return false;
			if (!showpet.equals(_o_.showpet))
				return false;
			if (!title.equals(_o_.title))
				return false;
			if (!zuoqiinfo.equals(_o_.zuoqiinfo))
				return false;
			if (!friends.equals(_o_.friends))
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the hash of each field, with longs cut to their low 32 bits, so equal messages always
	 * get equal hashes.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += schoolid;
		_h_ += sex;
		_h_ += camp;
		_h_ += (int) factionkey;
		_h_ += mode.hashCode();
		_h_ += components.hashCode();
		_h_ += protect;
		_h_ += mapinfo.hashCode();
		_h_ += laststaticmapinfo.hashCode();
		_h_ += scenestate;
		_h_ += datas.hashCode();
		_h_ += showrolenum;
		_h_ += showpet.hashCode();
		_h_ += title.hashCode();
		_h_ += zuoqiinfo.hashCode();
		_h_ += friends.hashCode();
		return _h_;
	}

	/**
	 * rolename is printed only as T plus its length, so a four-character name shows as T4 and the
	 * name itself never appears. Every field is followed by a comma, including the last.
	 */
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(schoolid).append(",");
		_sb_.append(sex).append(",");
		_sb_.append(camp).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append(mode).append(",");
		_sb_.append(components).append(",");
		_sb_.append(protect).append(",");
		_sb_.append(mapinfo).append(",");
		_sb_.append(laststaticmapinfo).append(",");
		_sb_.append(scenestate).append(",");
		_sb_.append(datas).append(",");
		_sb_.append(showrolenum).append(",");
		_sb_.append(showpet).append(",");
		_sb_.append(title).append(",");
		_sb_.append(zuoqiinfo).append(",");
		_sb_.append(friends).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
