/*
 * Holds the stored state of one map instance in three forms that share one interface: five scalar
 * ids and levels, a role-id list, keyed maps of saves, NPCs, NPC services, timers and per-role
 * answers, and a loot list. The outer class is the xdb-managed form. Its setters log the old value
 * so it can be rolled back, and its collection getters hand out logging wrappers keyed by the
 * field name. Const is a read-only view over one such bean. Data is a detached, unlogged copy, and
 * PoolData is a Data recycled through a static pool. Every form writes and reads the same tagged
 * binary layout, so bytes marshaled by one can be unmarshaled by another.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

/**
 * The managed form. Each public read first calls _xdb_verify_unsafe_. Scalar writes go through
 * logged setters. Nested beans are built with this object as parent and the field's name as
 * variable name, so their changes are keyed under this bean.
 */
public final class InstanceZone extends XBean implements xbean.InstanceZone {
	protected int instzoneid; // 每个地图实例都有个ID
	protected long ownerid; // 拥有者的id 
	protected int zonestatus; // 地图实例状态 
	protected int hardlevel; // 关联地图的人数级别
	/**
	 * Both constructors that start from nothing set this to -1, so a fresh bean, or one read from
	 * a stream that lacks this field's tag, reports -1 rather than 0.
	 */
	protected long extid; // 扩展的id 
	/**
	 * Order is kept and duplicates are allowed; marshal writes the ids in list order and unmarshal
	 * appends them in that order.
	 */
	protected LinkedList<Long> roleids; // 关联人物名单 
	/**
	 * Values are child beans whose parent is this object and whose variable name is "saves"; npcs,
	 * services, loots and timers follow the same rule with their own names.
	 */
	protected HashMap<Integer, xbean.InstanceSave> saves; // 地图数据 
	protected HashMap<Integer, xbean.InstanceNpc> npcs; // NPC列表 
	protected HashMap<Integer, xbean.InstanceNpcServ> services; // 地图服务 
	protected LinkedList<xbean.InstanceLoot> loots; // 拾取列表 
	protected HashMap<Integer, xbean.InstanceTimer> timers; // 地图的定时器 
	/**
	 * Keys and values are boxed immutable numbers, so every copy takes the entries as they are
	 * instead of building child beans.
	 */
	protected HashMap<Long, Integer> rolequestions; // 交互答题数据 

	/**
	 * Does nothing in the managed form; PoolData's version is the one that returns an object to
	 * its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the seven collections directly, bypassing the logging wrappers the getters hand out,
	 * and leaves the five scalar fields untouched.
	 */
	public void _reset_unsafe_() {
		roleids.clear();
		saves.clear();
		npcs.clear();
		services.clear();
		loots.clear();
		timers.clear();
		rolequestions.clear();
	}

	/**
	 * The leading int only selects this overload over the copying constructor with the same
	 * trailing parent and name parameters; its value is not read.
	 */
	InstanceZone(int _xdb_call_, XBean _xdb_parent_, String _xdb_parent_varname_) {
		super(_xdb_parent_, _xdb_parent_varname_);
		// Every other scalar keeps its Java default of zero; extid alone starts at -1.
		extid = -1L;
		roleids = new LinkedList<Long>();
		saves = new HashMap<Integer, xbean.InstanceSave>();
		npcs = new HashMap<Integer, xbean.InstanceNpc>();
		services = new HashMap<Integer, xbean.InstanceNpcServ>();
		loots = new LinkedList<xbean.InstanceLoot>();
		timers = new HashMap<Integer, xbean.InstanceTimer>();
		rolequestions = new HashMap<Long, Integer>();
	}

	/**
	 * Creates a root bean with no parent and no variable name.
	 */
	public InstanceZone() {
		this(0, null, null);
	}

	/**
	 * Deep copy as a new root bean, through the copying constructor with a null parent and name.
	 */
	public InstanceZone(InstanceZone _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete form of the source. A managed bean is copied directly, a Data
	 * through its own fields, and a Const by unwrapping to the bean it views. A null source, or
	 * any other implementation of the interface, fails every instanceof test and throws
	 * UnsupportedOperationException.
	 */
	InstanceZone(xbean.InstanceZone _o_, XBean _xdb_parent_, String _xdb_parent_varname_) {
		super(_xdb_parent_, _xdb_parent_varname_);
		if (_o_ instanceof InstanceZone) assign((InstanceZone)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Copies every field from another managed bean after running that bean's own verify step. The
	 * role list and answers map take the boxed values as they are. Each save, NPC, service, loot
	 * and timer is rebuilt as a new child owned by this object, so later edits on one side never
	 * reach the other.
	 */
	private void assign(InstanceZone _o_) {
		_o_._xdb_verify_unsafe_();
		instzoneid = _o_.instzoneid;
		ownerid = _o_.ownerid;
		zonestatus = _o_.zonestatus;
		hardlevel = _o_.hardlevel;
		extid = _o_.extid;
		// Collections are allocated here because this path runs from a constructor that did not
		// create any; without these lines the fields would still be null.
		roleids = new LinkedList<Long>();
		roleids.addAll(_o_.roleids);
		saves = new HashMap<Integer, xbean.InstanceSave>();
		// The copy's key order follows HashMap iteration, which does not matter to equals because
		// map equality ignores order.
		for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
			saves.put(_e_.getKey(), new InstanceSave(_e_.getValue(), this, "saves"));
		npcs = new HashMap<Integer, xbean.InstanceNpc>();
		for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
			npcs.put(_e_.getKey(), new InstanceNpc(_e_.getValue(), this, "npcs"));
		services = new HashMap<Integer, xbean.InstanceNpcServ>();
		for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
			services.put(_e_.getKey(), new InstanceNpcServ(_e_.getValue(), this, "services"));
		// List order is preserved, so the copy's loots line up element by element with the
		// source's.
		loots = new LinkedList<xbean.InstanceLoot>();
		for (xbean.InstanceLoot _v_ : _o_.loots)
			loots.add(new InstanceLoot(_v_, this, "loots"));
		timers = new HashMap<Integer, xbean.InstanceTimer>();
		for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
			timers.put(_e_.getKey(), new InstanceTimer(_e_.getValue(), this, "timers"));
		rolequestions = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
			rolequestions.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Same deep copy from a detached Data, with no verify call on the source. Each nested value,
	 * whatever its form, becomes a new child bean under this object through that child type's
	 * copying constructor.
	 */
	private void assign(Data _o_) {
		instzoneid = _o_.instzoneid;
		ownerid = _o_.ownerid;
		zonestatus = _o_.zonestatus;
		hardlevel = _o_.hardlevel;
		extid = _o_.extid;
		roleids = new LinkedList<Long>();
		roleids.addAll(_o_.roleids);
		saves = new HashMap<Integer, xbean.InstanceSave>();
		for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
			saves.put(_e_.getKey(), new InstanceSave(_e_.getValue(), this, "saves"));
		npcs = new HashMap<Integer, xbean.InstanceNpc>();
		for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
			npcs.put(_e_.getKey(), new InstanceNpc(_e_.getValue(), this, "npcs"));
		services = new HashMap<Integer, xbean.InstanceNpcServ>();
		for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
			services.put(_e_.getKey(), new InstanceNpcServ(_e_.getValue(), this, "services"));
		loots = new LinkedList<xbean.InstanceLoot>();
		for (xbean.InstanceLoot _v_ : _o_.loots)
			loots.add(new InstanceLoot(_v_, this, "loots"));
		timers = new HashMap<Integer, xbean.InstanceTimer>();
		for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
			timers.put(_e_.getKey(), new InstanceTimer(_e_.getValue(), this, "timers"));
		rolequestions = new HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
			rolequestions.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Writes the number of fields, then each field as a short tag followed by its value. Each
	 * collection is first written into a scratch stream as a compact count plus its elements, and
	 * that scratch stream is then appended as one octets block. Tags and value types must match
	 * unmarshal and Data.marshal, and the leading count must equal the number of tags written, or
	 * readers will misparse everything after it.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Count of tag and value pairs that follow; unmarshal loops exactly this many times.
		_os_.marshal((short)12);
		_os_.marshal((short)8193);
		// Scalar fields go out as a tag and the raw value, with no length wrapper around them.
		_os_.marshal(instzoneid);
		_os_.marshal((short)10242);
		_os_.marshal(ownerid);
		_os_.marshal((short)8195);
		_os_.marshal(zonestatus);
		_os_.marshal((short)8196);
		_os_.marshal(hardlevel);
		_os_.marshal((short)10245);
		_os_.marshal(extid);
		// The roleids block starts here. The caller's stream is parked, the count and ids go into
		// a new stream, and the caller's stream is restored once the block has been appended to
		// it.
		_os_.marshal((short)20486);
		{
			// Keeps the caller's stream so it can be restored; inside the block, writes go only to
			// the scratch stream.
			OctetsStream _os_marshal_with_size_ = _os_;
			_os_ = new OctetsStream();
			// Compact count first. For example, three ids write 3 and then three long values.
			_os_.compact_uint32(roleids.size());
			for (Long _v_ : roleids) {
				_os_.marshal(_v_.longValue());
			}
			// Appends the scratch stream to the caller's stream as a single octets block, which
			// the reader takes back whole with unmarshal_Octets.
			_os_marshal_with_size_.marshal(_os_);
			// Restoring matters: the following tags and the method's return value must use the
			// caller's stream, not the scratch one.
			_os_ = _os_marshal_with_size_;
		}
		_os_.marshal((short)22535);
		{
			OctetsStream _os_marshal_with_size_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(saves.size());
			// Each entry is its int key followed by the child's own marshal output, in the map's
			// iteration order. The npcs, services and timers blocks below repeat this shape.
			for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : saves.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_os_marshal_with_size_.marshal(_os_);
			_os_ = _os_marshal_with_size_;
		}
		_os_.marshal((short)22536);
		{
			OctetsStream _os_marshal_with_size_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(npcs.size());
			for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : npcs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_os_marshal_with_size_.marshal(_os_);
			_os_ = _os_marshal_with_size_;
		}
		_os_.marshal((short)22537);
		{
			OctetsStream _os_marshal_with_size_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(services.size());
			for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : services.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_os_marshal_with_size_.marshal(_os_);
			_os_ = _os_marshal_with_size_;
		}
		_os_.marshal((short)20490);
		{
			OctetsStream _os_marshal_with_size_ = _os_;
			_os_ = new OctetsStream();
			// Loot entries carry no key; only each child's data is written, in list order.
			_os_.compact_uint32(loots.size());
			for (xbean.InstanceLoot _v_ : loots) {
				_v_.marshal(_os_);
			}
			_os_marshal_with_size_.marshal(_os_);
			_os_ = _os_marshal_with_size_;
		}
		_os_.marshal((short)22539);
		{
			OctetsStream _os_marshal_with_size_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(timers.size());
			for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : timers.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_os_marshal_with_size_.marshal(_os_);
			_os_ = _os_marshal_with_size_;
		}
		_os_.marshal((short)22540);
		{
			OctetsStream _os_marshal_with_size_ = _os_;
			_os_ = new OctetsStream();
			// Each answer entry is a long key and an int value, with no child bean.
			_os_.compact_uint32(rolequestions.size());
			for (java.util.Map.Entry<Long, Integer> _e_ : rolequestions.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_os_marshal_with_size_.marshal(_os_);
			_os_ = _os_marshal_with_size_;
		}
		// Returns the stream that was passed in, now extended by this bean's bytes.
		return _os_;
	}

	/**
	 * Reads the field count, then that many tag and value pairs, assigning each known tag to its
	 * field in whatever order the tags arrive. An absent tag leaves its field as it is. An
	 * unrecognised tag goes to XBean.skipUnknownField, so streams carrying extra fields still
	 * load. Values are assigned directly, without the logging the setters do.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count comes from the stream, e.g. 12 for what marshal writes. Zero or a negative
		// count reads no fields at all.
		for (int _j_ = _os_.unmarshal_short(); _j_ > 0; --_j_) {
			short _id_ = _os_.unmarshal_short();
			switch (_id_) {
			// The reader must use the same type marshal wrote for each tag, int here and long for
			// the ownerid and extid tags, or every later read is shifted.
			case 8193:
				instzoneid = _os_.unmarshal_int();
				break;
			case 10242:
				ownerid = _os_.unmarshal_long();
				break;
			case 8195:
				zonestatus = _os_.unmarshal_int();
				break;
			case 8196:
				hardlevel = _os_.unmarshal_int();
				break;
			case 10245:
				extid = _os_.unmarshal_long();
				break;
			case 20486:
				{
					// Wraps this field's octets block as its own stream, so elements are read only
					// from the bytes marshal put in the block while the outer stream moves past
					// the whole block at once.
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					// Ids are appended after whatever the list already holds; the list is not
					// cleared first.
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						roleids.add(_v_);
					}
					// Restoring the outer stream before the break makes the next tag come from the
					// right place, and it is also what the method returns.
					_os_ = _os_unmarshal_with_length_;
				}
				break;
			case 22535:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					// With 12 or more entries, a new map sized to twice the count replaces the
					// current one before filling; for example, 20 entries give an initial capacity
					// of 40. Below 12, entries go into the existing map.
					if (_size_ >= 12) {
						saves = new HashMap<Integer, xbean.InstanceSave>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each child is created under this bean with variable name "saves" before
						// its own fields are read into it.
						xbean.InstanceSave _v_ = new InstanceSave(0, this, "saves");
						_v_.unmarshal(_os_);
						// If a key repeats in the stream, the value read last is the one kept.
						saves.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
			case 22536:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						// NPC entries are read the same way as saves, each child created under
						// this bean as "npcs".
						npcs = new HashMap<Integer, xbean.InstanceNpc>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.InstanceNpc _v_ = new InstanceNpc(0, this, "npcs");
						_v_.unmarshal(_os_);
						npcs.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
			case 22537:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						// Service entries follow the same pattern, each child named "services".
						services = new HashMap<Integer, xbean.InstanceNpcServ>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.InstanceNpcServ _v_ = new InstanceNpcServ(0, this, "services");
						_v_.unmarshal(_os_);
						services.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
			case 20490:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					// Loots are appended in stream order after any loots already present.
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						xbean.InstanceLoot _v_ = new InstanceLoot(0, this, "loots");
						_v_.unmarshal(_os_);
						loots.add(_v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
			case 22539:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						// Timer entries follow the map pattern, each child named "timers".
						timers = new HashMap<Integer, xbean.InstanceTimer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.InstanceTimer _v_ = new InstanceTimer(0, this, "timers");
						_v_.unmarshal(_os_);
						timers.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
			case 22540:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						// The answers map uses the same 12-entry presizing rule; entries are a
						// long key and an int value, with no child beans.
						rolequestions = new HashMap<Long, Integer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						rolequestions.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
			default:
				// Passing the unknown tag along lets the skipper consume that field's value, so
				// the loop stays aligned with the next tag.
				XBean.skipUnknownField(_id_, _os_);
			}
		}
		// Returns the outer stream, positioned just after the last field read.
		return _os_;
	}

	/**
	 * Deep copy as a new root bean, built exactly as toBean builds it.
	 */
	public  xbean.InstanceZone copy() {
		_xdb_verify_unsafe_();
		return new InstanceZone(this);
	}

	@Override
	public xbean.InstanceZone toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Detached deep copy whose nested values are Data objects, with no parent or logging.
	 */
	public  xbean.InstanceZone toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public  xbean.InstanceZone toBean() {
		_xdb_verify_unsafe_();
		return new InstanceZone(this);
	}

	/**
	 * A managed bean is never itself a Data, so even this conditional form makes a copy;
	 * Data.toDataIf, by contrast, returns itself.
	 */
	public  xbean.InstanceZone toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a managed bean, so no copy is made and the caller gets this same object.
	 */
	public  xbean.InstanceZone toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only view over this same bean. Reads through it see the bean's
	 * current values, and writes through it throw.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Each scalar getter runs _xdb_verify_unsafe_ before returning the field.
	 */
	public  int getInstzoneid() {
		_xdb_verify_unsafe_();
		return instzoneid;
	}

	public  long getOwnerid() {
		_xdb_verify_unsafe_();
		return ownerid;
	}

	public  int getZonestatus() {
		_xdb_verify_unsafe_();
		return zonestatus;
	}

	public  int getHardlevel() {
		_xdb_verify_unsafe_();
		return hardlevel;
	}

	public  long getExtid() {
		_xdb_verify_unsafe_();
		return extid;
	}

	/**
	 * Returns the wrapper Logs.logList builds around the live list, keyed by this bean and the
	 * name "roleids". That name must match the one registered in newListenable.
	 */
	public  List<Long> getRoleids() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "roleids"), roleids);
	}

	/**
	 * Snapshot in a plain LinkedList. Later edits to the bean do not reach it, and edits to it are
	 * neither logged nor seen by the bean.
	 */
	public  List<Long> getRoleidsAsData() {
		_xdb_verify_unsafe_();
		InstanceZone _o_ = this;
		List<Long> roleids = new LinkedList<Long>();
		roleids.addAll(_o_.roleids);
		return roleids;
	}

	/**
	 * Logged wrapper over the live map. Its values are still the managed child beans, so edits
	 * made inside a child go through that child's own setters.
	 */
	public  Map<Integer, xbean.InstanceSave> getSaves() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "saves"), saves);
	}

	/**
	 * Each value is copied as InstanceSave.Data, so the result shares no object with this bean.
	 */
	public  Map<Integer, xbean.InstanceSave> getSavesAsData() {
		_xdb_verify_unsafe_();
		InstanceZone _o_ = this;
		java.util.Map<Integer, xbean.InstanceSave> saves = new java.util.HashMap<Integer, xbean.InstanceSave>();
		for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
			saves.put(_e_.getKey(), new InstanceSave.Data(_e_.getValue()));
		return saves;
	}

	/**
	 * Same logged-wrapper pattern, keyed "npcs".
	 */
	public  Map<Integer, xbean.InstanceNpc> getNpcs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "npcs"), npcs);
	}

	/**
	 * Snapshot whose NPC values are InstanceNpc.Data copies.
	 */
	public  Map<Integer, xbean.InstanceNpc> getNpcsAsData() {
		_xdb_verify_unsafe_();
		InstanceZone _o_ = this;
		java.util.Map<Integer, xbean.InstanceNpc> npcs = new java.util.HashMap<Integer, xbean.InstanceNpc>();
		for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
			npcs.put(_e_.getKey(), new InstanceNpc.Data(_e_.getValue()));
		return npcs;
	}

	public  Map<Integer, xbean.InstanceNpcServ> getServices() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "services"), services);
	}

	public  Map<Integer, xbean.InstanceNpcServ> getServicesAsData() {
		_xdb_verify_unsafe_();
		InstanceZone _o_ = this;
		java.util.Map<Integer, xbean.InstanceNpcServ> services = new java.util.HashMap<Integer, xbean.InstanceNpcServ>();
		for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
			services.put(_e_.getKey(), new InstanceNpcServ.Data(_e_.getValue()));
		return services;
	}

	/**
	 * Logged list wrapper over the live loots, keyed "loots".
	 */
	public  List<xbean.InstanceLoot> getLoots() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "loots"), loots);
	}

	/**
	 * Snapshot whose loots are InstanceLoot.Data copies, in the same order.
	 */
	public  List<xbean.InstanceLoot> getLootsAsData() {
		_xdb_verify_unsafe_();
		InstanceZone _o_ = this;
		java.util.List<xbean.InstanceLoot> loots = new java.util.LinkedList<xbean.InstanceLoot>();
		for (xbean.InstanceLoot _v_ : _o_.loots)
			loots.add(new InstanceLoot.Data(_v_));
		return loots;
	}

	/**
	 * Logged map wrapper over the live timers, keyed "timers".
	 */
	public  Map<Integer, xbean.InstanceTimer> getTimers() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "timers"), timers);
	}

	public  Map<Integer, xbean.InstanceTimer> getTimersAsData() {
		_xdb_verify_unsafe_();
		InstanceZone _o_ = this;
		java.util.Map<Integer, xbean.InstanceTimer> timers = new java.util.HashMap<Integer, xbean.InstanceTimer>();
		for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
			timers.put(_e_.getKey(), new InstanceTimer.Data(_e_.getValue()));
		return timers;
	}

	/**
	 * Logged map wrapper over the live answers map, keyed "rolequestions".
	 */
	public  Map<Long, Integer> getRolequestions() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "rolequestions"), rolequestions);
	}

	/**
	 * A shallow copy is enough here because Long keys and Integer values are immutable.
	 */
	public  Map<Long, Integer> getRolequestionsAsData() {
		_xdb_verify_unsafe_();
		InstanceZone _o_ = this;
		java.util.Map<Long, Integer> rolequestions = new java.util.HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
			rolequestions.put(_e_.getKey(), _e_.getValue());
		return rolequestions;
	}

	/**
	 * Hands Logs.logIf a key for instzoneid whose create method builds a LogInt from the field's
	 * value at creation time; that log's rollback writes the saved value back. For example, with
	 * instzoneid 5, a call to setInstzoneid(9) followed by a rollback restores 5.
	 */
	public  void setInstzoneid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "instzoneid") {
				@Override
				protected xdb.Log create() { 
					return new xdb.logs.LogInt(this, InstanceZone.this.instzoneid) {
							@Override
							public void rollback() { InstanceZone.this.instzoneid = _xdb_saved; }
						};
				}
			});
		// Assigned only after the log call, so a log created during that call captures the value
		// before the change.
		instzoneid = _v_;
	}

	/**
	 * Same logged pattern with a LogLong; for example, ownerid 100 set to 200 rolls back to 100.
	 */
	public  void setOwnerid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "ownerid") {
				@Override
				protected xdb.Log create() { 
					return new xdb.logs.LogLong(this, InstanceZone.this.ownerid) {
							@Override
							public void rollback() { InstanceZone.this.ownerid = _xdb_saved; }
						};
				}
			});
		ownerid = _v_;
	}

	/**
	 * Same pattern as setInstzoneid, keyed "zonestatus".
	 */
	public  void setZonestatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "zonestatus") {
				@Override
				protected xdb.Log create() { 
					return new xdb.logs.LogInt(this, InstanceZone.this.zonestatus) {
							@Override
							public void rollback() { InstanceZone.this.zonestatus = _xdb_saved; }
						};
				}
			});
		zonestatus = _v_;
	}

	/**
	 * Same pattern as setInstzoneid, keyed "hardlevel".
	 */
	public  void setHardlevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "hardlevel") {
				@Override
				protected xdb.Log create() { 
					return new xdb.logs.LogInt(this, InstanceZone.this.hardlevel) {
							@Override
							public void rollback() { InstanceZone.this.hardlevel = _xdb_saved; }
						};
				}
			});
		hardlevel = _v_;
	}

	/**
	 * Same LogLong pattern as setOwnerid, keyed "extid", so a rollback can also bring back the
	 * default -1.
	 */
	public  void setExtid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "extid") {
				@Override
				protected xdb.Log create() { 
					return new xdb.logs.LogLong(this, InstanceZone.this.extid) {
							@Override
							public void rollback() { InstanceZone.this.extid = _xdb_saved; }
						};
				}
			});
		extid = _v_;
	}

	/**
	 * Accepts another managed bean, or a Const view compared through the bean it wraps. A Data
	 * with the same values, and null, are both unequal. Scalars are compared first, then each
	 * collection by its own equals, so lists must match in order while maps match regardless of
	 * order.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		InstanceZone _o_ = null;
		if (_o1_ instanceof InstanceZone) _o_ = (InstanceZone)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (instzoneid != _o_.instzoneid) return false;
		if (ownerid != _o_.ownerid) return false;
		if (zonestatus != _o_.zonestatus) return false;
		if (hardlevel != _o_.hardlevel) return false;
		if (extid != _o_.extid) return false;
		if (!roleids.equals(_o_.roleids)) return false;
		if (!saves.equals(_o_.saves)) return false;
		if (!npcs.equals(_o_.npcs)) return false;
		if (!services.equals(_o_.services)) return false;
		if (!loots.equals(_o_.loots)) return false;
		if (!timers.equals(_o_.timers)) return false;
		if (!rolequestions.equals(_o_.rolequestions)) return false;
		return true;
	}

	/**
	 * Adds the fields together, with int overflow simply wrapping. The long fields contribute only
	 * their low 32 bits through the cast: ownerid 4294967301 adds 5, and extid -1 adds -1. Every
	 * part equals compares is included, so equal beans give equal sums.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += instzoneid;
		_h_ += (int)ownerid;
		_h_ += zonestatus;
		_h_ += hardlevel;
		_h_ += (int)extid;
		_h_ += roleids.hashCode();
		_h_ += saves.hashCode();
		_h_ += npcs.hashCode();
		_h_ += services.hashCode();
		_h_ += loots.hashCode();
		_h_ += timers.hashCode();
		_h_ += rolequestions.hashCode();
		return _h_;
	}

	/**
	 * Fields appear comma-separated in declaration order inside parentheses; a fresh bean prints
	 * (0,0,0,0,-1,[],{},{},{},[],{},{}).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(instzoneid).append(",");
		_sb_.append(ownerid).append(",");
		_sb_.append(zonestatus).append(",");
		_sb_.append(hardlevel).append(",");
		_sb_.append(extid).append(",");
		_sb_.append(roleids).append(",");
		_sb_.append(saves).append(",");
		_sb_.append(npcs).append(",");
		_sb_.append(services).append(",");
		_sb_.append(loots).append(",");
		_sb_.append(timers).append(",");
		_sb_.append(rolequestions).append(")");
		return _sb_.toString();
	}

	/**
	 * Builds a new ListenableBean on each call, with one entry per field under the same names the
	 * LogKeys use. The scalars and both lists get ListenableChanged, and the five maps get
	 * ListenableMap.
	 */
	public  Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("instzoneid"));
		lb.add(new ListenableChanged().setVarName("ownerid"));
		lb.add(new ListenableChanged().setVarName("zonestatus"));
		lb.add(new ListenableChanged().setVarName("hardlevel"));
		lb.add(new ListenableChanged().setVarName("extid"));
		lb.add(new ListenableChanged().setVarName("roleids"));
		lb.add(new ListenableMap().setVarName("saves"));
		lb.add(new ListenableMap().setVarName("npcs"));
		lb.add(new ListenableMap().setVarName("services"));
		lb.add(new ListenableChanged().setVarName("loots"));
		lb.add(new ListenableMap().setVarName("timers"));
		lb.add(new ListenableMap().setVarName("rolequestions"));
		return lb;
	}

	/**
	 * Read-only view tied to one outer bean. Getters read that bean's live fields after its verify
	 * step, and collection getters wrap the live collections with xdb.Consts. Every setter,
	 * unmarshal and both reset methods throw UnsupportedOperationException; the remaining methods
	 * delegate to the bean.
	 */
	private class Const implements xbean.InstanceZone {
		/**
		 * Lets the outer class, Data and PoolData reach the wrapped bean when they copy or
		 * compare.
		 */
		InstanceZone nThis() {
			return InstanceZone.this;
		}

		/**
		 * Both resets refuse at once, without the outer verify step.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Copies the underlying bean, so the result is a writable managed bean, not another view.
		 */
		public  xbean.InstanceZone copy() {
			return InstanceZone.this.copy();
		}

		@Override
		public  xbean.InstanceZone toPoolData() {
			return InstanceZone.this.toPoolData();
		}

		public  xbean.InstanceZone toData() {
			return InstanceZone.this.toData();
		}

		public  xbean.InstanceZone toBean() {
			return InstanceZone.this.toBean();
		}

		public  xbean.InstanceZone toDataIf() {
			return InstanceZone.this.toDataIf();
		}

		public  xbean.InstanceZone toBeanIf() {
			return InstanceZone.this.toBeanIf();
		}

		/**
		 * Each read checks the outer bean first, just as the bean's own getter does.
		 */
		public  int getInstzoneid() {
			InstanceZone.this._xdb_verify_unsafe_();
			return instzoneid;
		}

		public  long getOwnerid() {
			InstanceZone.this._xdb_verify_unsafe_();
			return ownerid;
		}

		public  int getZonestatus() {
			InstanceZone.this._xdb_verify_unsafe_();
			return zonestatus;
		}

		public  int getHardlevel() {
			InstanceZone.this._xdb_verify_unsafe_();
			return hardlevel;
		}

		public  long getExtid() {
			InstanceZone.this._xdb_verify_unsafe_();
			return extid;
		}

		/**
		 * Wraps the live list with xdb.Consts.constList instead of copying it, so later changes to
		 * the bean show through.
		 */
		public  List<Long> getRoleids() {
			InstanceZone.this._xdb_verify_unsafe_();
			return xdb.Consts.constList(roleids);
		}

		/**
		 * Writable snapshot of the ids, detached from both the view and the bean.
		 */
		public  List<Long> getRoleidsAsData() {
			InstanceZone.this._xdb_verify_unsafe_();
			InstanceZone _o_ = InstanceZone.this;
			List<Long> roleids = new LinkedList<Long>();
			roleids.addAll(_o_.roleids);
			return roleids;
		}

		/**
		 * Read-only wrapper over the live map; the values seen through it change as the bean
		 * changes.
		 */
		public  Map<Integer, xbean.InstanceSave> getSaves() {
			InstanceZone.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(saves);
		}

		/**
		 * Snapshot with InstanceSave.Data copies, the same as the bean's own getSavesAsData.
		 */
		public  Map<Integer, xbean.InstanceSave> getSavesAsData() {
			InstanceZone.this._xdb_verify_unsafe_();
			InstanceZone _o_ = InstanceZone.this;
			java.util.Map<Integer, xbean.InstanceSave> saves = new java.util.HashMap<Integer, xbean.InstanceSave>();
			for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
				saves.put(_e_.getKey(), new InstanceSave.Data(_e_.getValue()));
			return saves;
		}

		public  Map<Integer, xbean.InstanceNpc> getNpcs() {
			InstanceZone.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(npcs);
		}

		public  Map<Integer, xbean.InstanceNpc> getNpcsAsData() {
			InstanceZone.this._xdb_verify_unsafe_();
			InstanceZone _o_ = InstanceZone.this;
			java.util.Map<Integer, xbean.InstanceNpc> npcs = new java.util.HashMap<Integer, xbean.InstanceNpc>();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
				npcs.put(_e_.getKey(), new InstanceNpc.Data(_e_.getValue()));
			return npcs;
		}

		public  Map<Integer, xbean.InstanceNpcServ> getServices() {
			InstanceZone.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(services);
		}

		public  Map<Integer, xbean.InstanceNpcServ> getServicesAsData() {
			InstanceZone.this._xdb_verify_unsafe_();
			InstanceZone _o_ = InstanceZone.this;
			java.util.Map<Integer, xbean.InstanceNpcServ> services = new java.util.HashMap<Integer, xbean.InstanceNpcServ>();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
				services.put(_e_.getKey(), new InstanceNpcServ.Data(_e_.getValue()));
			return services;
		}

		public  List<xbean.InstanceLoot> getLoots() {
			InstanceZone.this._xdb_verify_unsafe_();
			return xdb.Consts.constList(loots);
		}

		/**
		 * Snapshot of the loots as InstanceLoot.Data copies, in list order.
		 */
		public  List<xbean.InstanceLoot> getLootsAsData() {
			InstanceZone.this._xdb_verify_unsafe_();
			InstanceZone _o_ = InstanceZone.this;
			java.util.List<xbean.InstanceLoot> loots = new java.util.LinkedList<xbean.InstanceLoot>();
			for (xbean.InstanceLoot _v_ : _o_.loots)
				loots.add(new InstanceLoot.Data(_v_));
			return loots;
		}

		public  Map<Integer, xbean.InstanceTimer> getTimers() {
			InstanceZone.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(timers);
		}

		public  Map<Integer, xbean.InstanceTimer> getTimersAsData() {
			InstanceZone.this._xdb_verify_unsafe_();
			InstanceZone _o_ = InstanceZone.this;
			java.util.Map<Integer, xbean.InstanceTimer> timers = new java.util.HashMap<Integer, xbean.InstanceTimer>();
			for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
				timers.put(_e_.getKey(), new InstanceTimer.Data(_e_.getValue()));
			return timers;
		}

		public  Map<Long, Integer> getRolequestions() {
			InstanceZone.this._xdb_verify_unsafe_();
			return xdb.Consts.constMap(rolequestions);
		}

		public  Map<Long, Integer> getRolequestionsAsData() {
			InstanceZone.this._xdb_verify_unsafe_();
			InstanceZone _o_ = InstanceZone.this;
			java.util.Map<Long, Integer> rolequestions = new java.util.HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
				rolequestions.put(_e_.getKey(), _e_.getValue());
			return rolequestions;
		}

		/**
		 * The outer bean is checked before the write is refused, and the same order holds for the
		 * other four setters.
		 */
		public  void setInstzoneid(int _v_) { 
			InstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setOwnerid(long _v_) { 
			InstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setZonestatus(int _v_) { 
			InstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setHardlevel(int _v_) { 
			InstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setExtid(long _v_) { 
			InstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself instead of creating another.
		 */
		public Bean toConst() {
			InstanceZone.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * The one answer this view gives directly; isData and the xdb metadata come from the bean.
		 */
		public boolean isConst() {
			InstanceZone.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return InstanceZone.this.isData();
		}

		/**
		 * Writes through the bean's own marshal, including its verify step, so the bytes are
		 * identical to the bean's.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return InstanceZone.this.marshal(_os_);
		}

		/**
		 * Reading into a view is refused after the outer check.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			InstanceZone.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, managed flag, variable name and object id all describe the wrapped bean.
		 */
		public Bean xdbParent() {
			return InstanceZone.this.xdbParent();
		}

		public boolean xdbManaged() {
			return InstanceZone.this.xdbManaged();
		}

		public String xdbVarname() {
			return InstanceZone.this.xdbVarname();
		}

		public Long xdbObjId() {
			return InstanceZone.this.xdbObjId();
		}

		/**
		 * Delegates, so a view equals its bean and anything the bean equals. hashCode and toString
		 * take the same path, which keeps a view and its bean consistent inside hash-based
		 * collections.
		 */
		@Override
		public boolean equals(Object obj) {
			return InstanceZone.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return InstanceZone.this.hashCode();
		}

		@Override
		public String toString() {
			return InstanceZone.this.toString();
		}

	}

	/**
	 * Detached value form with the same fields and wire layout. It has no parent, makes no verify
	 * calls and logs nothing. Its setters write fields directly and its collection getters return
	 * the live collections. Nested values it builds are Data copies or come from the Pod
	 * factories.
	 */
	public  static class Data implements xbean.InstanceZone {
		protected int instzoneid; // 每个地图实例都有个ID
		protected long ownerid; // 拥有者的id 
		protected int zonestatus; // 地图实例状态 
		protected int hardlevel; // 关联地图的人数级别
		protected long extid; // 扩展的id 
		protected LinkedList<Long> roleids; // 关联人物名单 
		protected HashMap<Integer, xbean.InstanceSave> saves; // 地图数据 
		protected HashMap<Integer, xbean.InstanceNpc> npcs; // NPC列表 
		protected HashMap<Integer, xbean.InstanceNpcServ> services; // 地图服务 
		protected LinkedList<xbean.InstanceLoot> loots; // 拾取列表 
		protected HashMap<Integer, xbean.InstanceTimer> timers; // 地图的定时器 
		protected HashMap<Long, Integer> rolequestions; // 交互答题数据 

		/**
		 * Both resets throw for plain Data; PoolData overrides them for its pooled instances.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Same starting values as the bean: extid -1, the other scalars zero, and every collection
		 * empty.
		 */
		public Data() {
			extid = -1L;
			roleids = new LinkedList<Long>();
			saves = new HashMap<Integer, xbean.InstanceSave>();
			npcs = new HashMap<Integer, xbean.InstanceNpc>();
			services = new HashMap<Integer, xbean.InstanceNpcServ>();
			loots = new LinkedList<xbean.InstanceLoot>();
			timers = new HashMap<Integer, xbean.InstanceTimer>();
			rolequestions = new HashMap<Long, Integer>();
		}

		/**
		 * Dispatches on the source's form just as the bean's copying constructor does. A null or
		 * unknown source throws UnsupportedOperationException, and the collections are created
		 * inside assign.
		 */
		Data(xbean.InstanceZone _o_) {
			if (_o_ instanceof InstanceZone) assign((InstanceZone)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly, without calling its verify step, and turns each nested
		 * value into a Data copy.
		 */
		private void assign(InstanceZone _o_) {
			instzoneid = _o_.instzoneid;
			ownerid = _o_.ownerid;
			zonestatus = _o_.zonestatus;
			hardlevel = _o_.hardlevel;
			extid = _o_.extid;
			roleids = new LinkedList<Long>();
			roleids.addAll(_o_.roleids);
			saves = new HashMap<Integer, xbean.InstanceSave>();
			for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
				saves.put(_e_.getKey(), new InstanceSave.Data(_e_.getValue()));
			npcs = new HashMap<Integer, xbean.InstanceNpc>();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
				npcs.put(_e_.getKey(), new InstanceNpc.Data(_e_.getValue()));
			services = new HashMap<Integer, xbean.InstanceNpcServ>();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
				services.put(_e_.getKey(), new InstanceNpcServ.Data(_e_.getValue()));
			loots = new LinkedList<xbean.InstanceLoot>();
			for (xbean.InstanceLoot _v_ : _o_.loots)
				loots.add(new InstanceLoot.Data(_v_));
			timers = new HashMap<Integer, xbean.InstanceTimer>();
			for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
				timers.put(_e_.getKey(), new InstanceTimer.Data(_e_.getValue()));
			rolequestions = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
				rolequestions.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Same deep copy from another Data. Nested values become fresh Data objects, so the two
		 * copies share no mutable child.
		 */
		private void assign(Data _o_) {
			instzoneid = _o_.instzoneid;
			ownerid = _o_.ownerid;
			zonestatus = _o_.zonestatus;
			hardlevel = _o_.hardlevel;
			extid = _o_.extid;
			roleids = new LinkedList<Long>();
			roleids.addAll(_o_.roleids);
			saves = new HashMap<Integer, xbean.InstanceSave>();
			for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
				saves.put(_e_.getKey(), new InstanceSave.Data(_e_.getValue()));
			npcs = new HashMap<Integer, xbean.InstanceNpc>();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
				npcs.put(_e_.getKey(), new InstanceNpc.Data(_e_.getValue()));
			services = new HashMap<Integer, xbean.InstanceNpcServ>();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
				services.put(_e_.getKey(), new InstanceNpcServ.Data(_e_.getValue()));
			loots = new LinkedList<xbean.InstanceLoot>();
			for (xbean.InstanceLoot _v_ : _o_.loots)
				loots.add(new InstanceLoot.Data(_v_));
			timers = new HashMap<Integer, xbean.InstanceTimer>();
			for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
				timers.put(_e_.getKey(), new InstanceTimer.Data(_e_.getValue()));
			rolequestions = new HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
				rolequestions.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Same layout as the bean's marshal, minus the verify step, so bytes from either form can
		 * be read by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)12);
			_os_.marshal((short)8193);
			_os_.marshal(instzoneid);
			_os_.marshal((short)10242);
			_os_.marshal(ownerid);
			_os_.marshal((short)8195);
			_os_.marshal(zonestatus);
			_os_.marshal((short)8196);
			_os_.marshal(hardlevel);
			_os_.marshal((short)10245);
			_os_.marshal(extid);
			_os_.marshal((short)20486);
			{
				OctetsStream _os_marshal_with_size_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(roleids.size());
				for (Long _v_ : roleids) {
					_os_.marshal(_v_.longValue());
				}
				_os_marshal_with_size_.marshal(_os_);
				_os_ = _os_marshal_with_size_;
			}
			_os_.marshal((short)22535);
			{
				OctetsStream _os_marshal_with_size_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(saves.size());
				for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : saves.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_os_marshal_with_size_.marshal(_os_);
				_os_ = _os_marshal_with_size_;
			}
			_os_.marshal((short)22536);
			{
				OctetsStream _os_marshal_with_size_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(npcs.size());
				for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : npcs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_os_marshal_with_size_.marshal(_os_);
				_os_ = _os_marshal_with_size_;
			}
			_os_.marshal((short)22537);
			{
				OctetsStream _os_marshal_with_size_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(services.size());
				for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : services.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_os_marshal_with_size_.marshal(_os_);
				_os_ = _os_marshal_with_size_;
			}
			_os_.marshal((short)20490);
			{
				OctetsStream _os_marshal_with_size_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(loots.size());
				for (xbean.InstanceLoot _v_ : loots) {
					_v_.marshal(_os_);
				}
				_os_marshal_with_size_.marshal(_os_);
				_os_ = _os_marshal_with_size_;
			}
			_os_.marshal((short)22539);
			{
				OctetsStream _os_marshal_with_size_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(timers.size());
				for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : timers.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_os_marshal_with_size_.marshal(_os_);
				_os_ = _os_marshal_with_size_;
			}
			_os_.marshal((short)22540);
			{
				OctetsStream _os_marshal_with_size_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(rolequestions.size());
				for (java.util.Map.Entry<Long, Integer> _e_ : rolequestions.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_os_marshal_with_size_.marshal(_os_);
				_os_ = _os_marshal_with_size_;
			}
			return _os_;
		}

		/**
		 * Same reader as the bean's, with no verify step. Nested values come from the Pod
		 * factories instead of child-bean constructors, and the 12-entry presizing and append
		 * rules are unchanged.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _j_ = _os_.unmarshal_short(); _j_ > 0; --_j_) {
				short _id_ = _os_.unmarshal_short();
				switch (_id_) {
				case 8193:
					instzoneid = _os_.unmarshal_int();
					break;
				case 10242:
					ownerid = _os_.unmarshal_long();
					break;
				case 8195:
					zonestatus = _os_.unmarshal_int();
					break;
				case 8196:
					hardlevel = _os_.unmarshal_int();
					break;
				case 10245:
					extid = _os_.unmarshal_long();
					break;
				// Role ids are appended after any ids already in the list.
				case 20486:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						long _v_;
						_v_ = _os_.unmarshal_long();
						roleids.add(_v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
				case 22535:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						saves = new HashMap<Integer, xbean.InstanceSave>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_;
						_k_ = _os_.unmarshal_int();
						xbean.InstanceSave _v_;
						// Each save is created through Pod.newInstanceSaveData and then filled
						// from the block's stream.
						_v_ = Pod.newInstanceSaveData();
						_v_.unmarshal(_os_);
						saves.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
				case 22536:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						npcs = new HashMap<Integer, xbean.InstanceNpc>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_;
						_k_ = _os_.unmarshal_int();
						xbean.InstanceNpc _v_;
						_v_ = Pod.newInstanceNpcData();
						_v_.unmarshal(_os_);
						npcs.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
				case 22537:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						services = new HashMap<Integer, xbean.InstanceNpcServ>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_;
						_k_ = _os_.unmarshal_int();
						xbean.InstanceNpcServ _v_;
						_v_ = Pod.newInstanceNpcServData();
						_v_.unmarshal(_os_);
						services.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
				// Loots are appended, so an existing list keeps its earlier entries.
				case 20490:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						xbean.InstanceLoot _v_;
						_v_ = Pod.newInstanceLootData();
						_v_.unmarshal(_os_);
						loots.add(_v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
				case 22539:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						timers = new HashMap<Integer, xbean.InstanceTimer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_;
						_k_ = _os_.unmarshal_int();
						xbean.InstanceTimer _v_;
						_v_ = Pod.newInstanceTimerData();
						_v_.unmarshal(_os_);
						timers.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
				// Answer entries are read as a long key and an int value; a repeated key keeps the
				// last value.
				case 22540:
				{
					OctetsStream _os_unmarshal_with_length_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						rolequestions = new HashMap<Long, Integer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						long _k_;
						_k_ = _os_.unmarshal_long();
						int _v_;
						_v_ = _os_.unmarshal_int();
						rolequestions.put(_k_, _v_);
					}
					_os_ = _os_unmarshal_with_length_;
				}
				break;
				default:
					XBean.skipUnknownField(_id_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Returns a fresh plain Data, not a pooled one; PoolData overrides this method.
		 */
		@Override
		public  xbean.InstanceZone copy() {
			return new Data(this);
		}

		@Override
		public  xbean.InstanceZone toPoolData() {
			// Even a plain Data converts into a pooled copy here, through PoolData.newData.
			return PoolData.newData(this);
		}

		@Override
		public  xbean.InstanceZone toData() {
			return new Data(this);
		}

		/**
		 * Builds a root managed bean from these values through the copying constructor's Data
		 * branch.
		 */
		@Override
		public  xbean.InstanceZone toBean() {
			return new InstanceZone(this, null, null);
		}

		/**
		 * Already detached data, so it returns itself without copying.
		 */
		@Override
		public  xbean.InstanceZone toDataIf() {
			return this;
		}

		@Override
		public  xbean.InstanceZone toBeanIf() {
			// A Data is never a bean, so the conditional form still builds a new root bean.
			return new InstanceZone(this, null, null);
		}

		/**
		 * Data keeps no parent, variable name or object id, so these queries and toConst throw
		 * UnsupportedOperationException.
		 */
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		public  int getInstzoneid() {
			return instzoneid;
		}

		public  long getOwnerid() {
			return ownerid;
		}

		public  int getZonestatus() {
			return zonestatus;
		}

		public  int getHardlevel() {
			return hardlevel;
		}

		public  long getExtid() {
			return extid;
		}

		/**
		 * Returns the live list; edits change this Data directly and are not logged.
		 */
		public  List<Long> getRoleids() {
			return roleids;
		}

		/**
		 * Independent copy of the ids, so edits to the result leave this Data unchanged.
		 */
		public  List<Long> getRoleidsAsData() {
			Data _o_ = this;
			List<Long> roleids = new LinkedList<Long>();
			roleids.addAll(_o_.roleids);
			return roleids;
		}

		/**
		 * Live map with no wrapper; the same holds for the other collection getters of this class.
		 */
		public  Map<Integer, xbean.InstanceSave> getSaves() {
			return saves;
		}

		public  Map<Integer, xbean.InstanceSave> getSavesAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.InstanceSave> saves = new java.util.HashMap<Integer, xbean.InstanceSave>();
			for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
				saves.put(_e_.getKey(), new InstanceSave.Data(_e_.getValue()));
			return saves;
		}

		public  Map<Integer, xbean.InstanceNpc> getNpcs() {
			return npcs;
		}

		public  Map<Integer, xbean.InstanceNpc> getNpcsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.InstanceNpc> npcs = new java.util.HashMap<Integer, xbean.InstanceNpc>();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
				npcs.put(_e_.getKey(), new InstanceNpc.Data(_e_.getValue()));
			return npcs;
		}

		public  Map<Integer, xbean.InstanceNpcServ> getServices() {
			return services;
		}

		public  Map<Integer, xbean.InstanceNpcServ> getServicesAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.InstanceNpcServ> services = new java.util.HashMap<Integer, xbean.InstanceNpcServ>();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
				services.put(_e_.getKey(), new InstanceNpcServ.Data(_e_.getValue()));
			return services;
		}

		public  List<xbean.InstanceLoot> getLoots() {
			return loots;
		}

		public  List<xbean.InstanceLoot> getLootsAsData() {
			Data _o_ = this;
			java.util.List<xbean.InstanceLoot> loots = new java.util.LinkedList<xbean.InstanceLoot>();
			for (xbean.InstanceLoot _v_ : _o_.loots)
				loots.add(new InstanceLoot.Data(_v_));
			return loots;
		}

		public  Map<Integer, xbean.InstanceTimer> getTimers() {
			return timers;
		}

		public  Map<Integer, xbean.InstanceTimer> getTimersAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.InstanceTimer> timers = new java.util.HashMap<Integer, xbean.InstanceTimer>();
			for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
				timers.put(_e_.getKey(), new InstanceTimer.Data(_e_.getValue()));
			return timers;
		}

		public  Map<Long, Integer> getRolequestions() {
			return rolequestions;
		}

		public  Map<Long, Integer> getRolequestionsAsData() {
			Data _o_ = this;
			java.util.Map<Long, Integer> rolequestions = new java.util.HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
				rolequestions.put(_e_.getKey(), _e_.getValue());
			return rolequestions;
		}

		/**
		 * Direct write with no log entry, so there is nothing for a rollback to restore.
		 */
		public  void setInstzoneid(int _v_) {
			instzoneid = _v_;
		}

		public  void setOwnerid(long _v_) {
			ownerid = _v_;
		}

		public  void setZonestatus(int _v_) {
			zonestatus = _v_;
		}

		public  void setHardlevel(int _v_) {
			hardlevel = _v_;
		}

		public  void setExtid(long _v_) {
			extid = _v_;
		}

		/**
		 * Only another Data, PoolData included, can be equal. A managed bean or a Const view
		 * holding the same values is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {  Data _o_ = (Data)_o1_;
				if (instzoneid != _o_.instzoneid) return false;
				if (ownerid != _o_.ownerid) return false;
				if (zonestatus != _o_.zonestatus) return false;
				if (hardlevel != _o_.hardlevel) return false;
				if (extid != _o_.extid) return false;
				if (!roleids.equals(_o_.roleids)) return false;
				if (!saves.equals(_o_.saves)) return false;
				if (!npcs.equals(_o_.npcs)) return false;
				if (!services.equals(_o_.services)) return false;
				if (!loots.equals(_o_.loots)) return false;
				if (!timers.equals(_o_.timers)) return false;
				if (!rolequestions.equals(_o_.rolequestions)) return false;
				return true;
			} else return false;
		}

		/**
		 * Built the same way as the bean's sum, with the same low-32-bit truncation of ownerid and
		 * extid.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += instzoneid;
			_h_ += (int)ownerid;
			_h_ += zonestatus;
			_h_ += hardlevel;
			_h_ += (int)extid;
			_h_ += roleids.hashCode();
			_h_ += saves.hashCode();
			_h_ += npcs.hashCode();
			_h_ += services.hashCode();
			_h_ += loots.hashCode();
			_h_ += timers.hashCode();
			_h_ += rolequestions.hashCode();
			return _h_;
		}

		/**
		 * Same parenthesised, comma-separated format and field order as the bean's toString.
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(instzoneid).append(",");
			_sb_.append(ownerid).append(",");
			_sb_.append(zonestatus).append(",");
			_sb_.append(hardlevel).append(",");
			_sb_.append(extid).append(",");
			_sb_.append(roleids).append(",");
			_sb_.append(saves).append(",");
			_sb_.append(npcs).append(",");
			_sb_.append(services).append(",");
			_sb_.append(loots).append(",");
			_sb_.append(timers).append(",");
			_sb_.append(rolequestions).append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances are reused through a static BeanPool. newData takes one from the pool
	 * and refills it, and _reset_unsafe_add_ hands it back. Because objects are reused, assign
	 * clears each collection before refilling it, and nested values come from their own types'
	 * PoolData.newData.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool builds a new PoolData through newBean when it needs one; the Data constructor
		 * gives it empty collections and extid -1.
		 */
		public static BeanPool<xbean.InstanceZone> dataPool = new BeanPool<xbean.InstanceZone>() {
			@Override
			protected xbean.InstanceZone newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from dataPool and fills it from a bean, Data or Const source. When
		 * Transaction.current() is not null, the object is also passed to Procedure.paddData. A
		 * null source throws NullPointerException, and any other implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.InstanceZone _bean_) {
			PoolData data = (PoolData) dataPool.get();
			if (_bean_ == null) { throw new NullPointerException(); }
			if (_bean_ instanceof InstanceZone) data.assign((InstanceZone)_bean_);
			else if (_bean_ instanceof Data) data.assign((Data)_bean_); 
			else if (_bean_ instanceof Const) data.assign(((Const)_bean_).nThis());
			else { throw new UnsupportedOperationException(); }
			// Outside a transaction, the filled object is returned without this registration.
			if (Transaction.current() != null) { Procedure.paddData(data); }
			return data;
		}

		/**
		 * Gives this object back to dataPool. Since newData may hand it out again and refill it, a
		 * caller should not keep using it after this call.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only the collections; the scalars keep old values until the next assign, which
		 * overwrites all five.
		 */
		@Override
		public void _reset_unsafe_() {
			roleids.clear();
			saves.clear();
			npcs.clear();
			services.clear();
			loots.clear();
			timers.clear();
			rolequestions.clear();
		}

		/**
		 * Unlike Data.assign, this reuses the collections the object already owns, filling nested
		 * values from the child types' pools, and reads the bean's fields without a verify step.
		 */
		private void assign(InstanceZone _o_) {
			instzoneid = _o_.instzoneid;
			ownerid = _o_.ownerid;
			zonestatus = _o_.zonestatus;
			hardlevel = _o_.hardlevel;
			extid = _o_.extid;
			// Clearing first matters because a pooled object may still hold entries from its
			// earlier use; without it, old ids would precede the new ones.
			roleids.clear();
			roleids.addAll(_o_.roleids);
			saves.clear();
			for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
				saves.put(_e_.getKey(), InstanceSave.PoolData.newData(_e_.getValue()));
			npcs.clear();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
				npcs.put(_e_.getKey(), InstanceNpc.PoolData.newData(_e_.getValue()));
			services.clear();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
				services.put(_e_.getKey(), InstanceNpcServ.PoolData.newData(_e_.getValue()));
			loots.clear();
			for (xbean.InstanceLoot _v_ : _o_.loots)
				loots.add(InstanceLoot.PoolData.newData(_v_));
			timers.clear();
			for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
				timers.put(_e_.getKey(), InstanceTimer.PoolData.newData(_e_.getValue()));
			rolequestions.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
				rolequestions.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Same refill from another Data, reusing this object's collections in the same way.
		 */
		private void assign(Data _o_) {
			instzoneid = _o_.instzoneid;
			ownerid = _o_.ownerid;
			zonestatus = _o_.zonestatus;
			hardlevel = _o_.hardlevel;
			extid = _o_.extid;
			roleids.clear();
			roleids.addAll(_o_.roleids);
			saves.clear();
			for (java.util.Map.Entry<Integer, xbean.InstanceSave> _e_ : _o_.saves.entrySet())
				saves.put(_e_.getKey(), InstanceSave.PoolData.newData(_e_.getValue()));
			npcs.clear();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpc> _e_ : _o_.npcs.entrySet())
				npcs.put(_e_.getKey(), InstanceNpc.PoolData.newData(_e_.getValue()));
			services.clear();
			for (java.util.Map.Entry<Integer, xbean.InstanceNpcServ> _e_ : _o_.services.entrySet())
				services.put(_e_.getKey(), InstanceNpcServ.PoolData.newData(_e_.getValue()));
			loots.clear();
			for (xbean.InstanceLoot _v_ : _o_.loots)
				loots.add(InstanceLoot.PoolData.newData(_v_));
			timers.clear();
			for (java.util.Map.Entry<Integer, xbean.InstanceTimer> _e_ : _o_.timers.entrySet())
				timers.put(_e_.getKey(), InstanceTimer.PoolData.newData(_e_.getValue()));
			rolequestions.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.rolequestions.entrySet())
				rolequestions.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Copies into another pooled object, which is also registered when a transaction is
		 * current, rather than a plain Data.
		 */
		@Override
		public  xbean.InstanceZone copy() {
			return newData(this);
		}

	}

}
