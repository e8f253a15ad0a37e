/*
 * Describes one NPC to be created and serialises it through the Marshal interface. It bundles the
 * NPC's key, base id, name, shape, direction, scene and scene owner, relative time, owner type and
 * params, plus an int-keyed map of extra strings. marshal writes the fields in a fixed order, and
 * unmarshal reads them back in the same order. Unmarshal fills the nested Dir, NpcOwnerParams and
 * map in place rather than replacing them. Validation only delegates to the two nested objects,
 * while equals and hashCode cover every field.
 */
package ares.maplogic.npc;

import ares.logic.move.Dir;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建一个NPC的信息
 */
public class CreateNpcInfo implements Marshal {
	public long npckey;// 用于战斗体的criticalparam
	public int npcbaseid;// 创建的NPC对应的NPC配置表的basedata里对应的id
	public String name;// npc在设计时候摆放的名字
	public int shape;// 造型id
	public Dir dir;// 朝向和高度,还有是否可走不可走
	public long sceneid;// 场景id
	public long sceneowner;// 拥有这个场景id场景的ownerid
	public long time;// 在场景owned的当前时间的意思，而不是unixtime的意思，相对值
	public byte ownertype;// owner的类型
	public NpcOwnerParams ownerparams;// owner的关键参数
	public HashMap<Integer, String> otherparas;// 可能有的其它参数

	/**
	 * These objects must exist before unmarshal, which fills dir, ownerparams and otherparas in
	 * place.
	 */
	public CreateNpcInfo() {
		name = "";
		dir = new Dir();
		ownerparams = new NpcOwnerParams();
		otherparas = new HashMap<Integer, String>();
	}

	/**
	 * Stores the given references as they are, so later changes to the caller's Dir, params or map
	 * show through here.
	 */
	public CreateNpcInfo(long npckey, int npcbaseid, String name, int shape, Dir dir, long sceneid, long sceneowner,
			long time, byte ownertype, NpcOwnerParams ownerparams, HashMap<Integer, String> otherparas) {
		this.npckey = npckey;
		this.npcbaseid = npcbaseid;
		this.name = name;
		this.shape = shape;
		this.dir = dir;
		this.sceneid = sceneid;
		this.sceneowner = sceneowner;
		this.time = time;
		this.ownertype = ownertype;
		this.ownerparams = ownerparams;
		this.otherparas = otherparas;
	}

	/**
	 * Only the nested objects are checked, and neither marshal nor unmarshal here calls this
	 * method.
	 */
	public final boolean _validator_() {
		if (!dir._validator_()) {
			return false;
		}
		if (!ownerparams._validator_()) {
			return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(npckey);
		_os_.marshal(npcbaseid);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(shape);
		_os_.marshal(dir);
		_os_.marshal(sceneid);
		_os_.marshal(sceneowner);
		_os_.marshal(time);
		_os_.marshal(ownertype);
		_os_.marshal(ownerparams);
		// The map goes out as a compact count followed by key and UTF-16LE value pairs, in HashMap
		// iteration order; an empty map writes just a count of 0.
		_os_.compact_uint32(otherparas.size());
		for (Map.Entry<Integer, String> _e_ : otherparas.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue(), "UTF-16LE");
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		npckey = _os_.unmarshal_long();
		npcbaseid = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		shape = _os_.unmarshal_int();
		dir.unmarshal(_os_);
		sceneid = _os_.unmarshal_long();
		sceneowner = _os_.unmarshal_long();
		time = _os_.unmarshal_long();
		ownertype = _os_.unmarshal_byte();
		ownerparams.unmarshal(_os_);
		// Entries are put into the existing map, so earlier entries stay, and a key repeated in
		// the stream keeps its last value.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			String _v_ = _os_.unmarshal_String("UTF-16LE");
			otherparas.put(_k_, _v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CreateNpcInfo) {
			CreateNpcInfo _o_ = (CreateNpcInfo) _o1_;
			if (npckey != _o_.npckey)
				return false;
			if (npcbaseid != _o_.npcbaseid)
				return false;
			if (!name.equals(_o_.name))
				return false;
			if (shape != _o_.shape)
				return false;
			if (!dir.equals(_o_.dir))
				return false;
			if (sceneid != _o_.sceneid)
				return false;
			if (sceneowner != _o_.sceneowner)
				return false;
			if (time != _o_.time)
				return false;
			if (ownertype != _o_.ownertype)
				return false;
			if (!ownerparams.equals(_o_.ownerparams))
				return false;
			if (!otherparas.equals(_o_.otherparas))
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// Each long is cut to its low 32 bits and the int sum may wrap, but equal objects still
		// hash equal.
		_h_ += (int) npckey;
		_h_ += npcbaseid;
		_h_ += name.hashCode();
		_h_ += shape;
		_h_ += dir.hashCode();
		_h_ += (int) sceneid;
		_h_ += (int) sceneowner;
		_h_ += (int) time;
		_h_ += ownertype;
		_h_ += ownerparams.hashCode();
		_h_ += otherparas.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckey).append(",");
		_sb_.append(npcbaseid).append(",");
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(dir).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(sceneowner).append(",");
		_sb_.append(time).append(",");
		_sb_.append(ownertype).append(",");
		_sb_.append(ownerparams).append(",");
		_sb_.append(otherparas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
