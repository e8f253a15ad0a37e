/*
 * Holds a bag record with five scalar fields (money, capacity, nextid, locked, needchecktimeout),
 * a map from int keys to Item values and a list of int removedkeys, in the same four forms as
 * AssistSkill: a logged XBean, a detached Data, a pooled PoolData and a read-only Const view.
 * Scalars change through setters that register rollback logs. The collections are reached through
 * getters that return a logged wrapper in the bean, a constant wrapper in Const and the raw field
 * in Data. Conversions copy items deeply, turning each value into an Item, Item.Data or
 * Item.PoolData to match the target form. marshal writes seven tagged fields and nests each
 * collection as one octets block, which unmarshal reads back in a stream of its own.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Bag extends XBean implements xbean.Bag {
	protected long money;
	protected int capacity;
	protected int nextid;
	// Item values kept in the bean are Item beans created with this bag as the owner and "items"
	// as the name; see assign and unmarshal.
	protected HashMap<Integer, xbean.Item> items;
	protected int locked;
	protected boolean needchecktimeout;
	// Ordered list of int keys; it is copied and compared as a list, so order and duplicates both
	// count.
	protected LinkedList<Integer> removedkeys;

	public void _reset_unsafe_add_() {
	}

	// Clears only the two collections; the scalar fields keep their values.
	public void _reset_unsafe_() {
		items.clear();
		removedkeys.clear();
	}

	// Only the collections need building; locked is set to 0 explicitly, and the other scalars
	// rely on Java's defaults of 0 and false.
	Bag(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		items = new HashMap<Integer, xbean.Item>();
		locked = 0;
		removedkeys = new LinkedList<Integer>();
	}

	public Bag() {
		this(0, null, null);
	}

	public Bag(Bag _o_) {
		this(_o_, null, null);
	}

	Bag(xbean.Bag _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Bag) assign((Bag)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Builds a new map rather than sharing the source's map, and wraps each value in a new Item
	// owned by this bag, so later edits to either bag do not reach the other.
	private void assign(Bag _o_) {
		_o_._xdb_verify_unsafe_();
		money = _o_.money;
		capacity = _o_.capacity;
		nextid = _o_.nextid;
		items = new HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), new Item(_e_.getValue(), this, "items"));
		locked = _o_.locked;
		needchecktimeout = _o_.needchecktimeout;
		removedkeys = new LinkedList<Integer>();
		removedkeys.addAll(_o_.removedkeys);
	}

	// Same deep copy as from a bean, reading from a detached Data; each Item.Data value becomes an
	// Item bean here.
	private void assign(Data _o_) {
		money = _o_.money;
		capacity = _o_.capacity;
		nextid = _o_.nextid;
		items = new HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), new Item(_e_.getValue(), this, "items"));
		locked = _o_.locked;
		needchecktimeout = _o_.needchecktimeout;
		removedkeys = new LinkedList<Integer>();
		removedkeys.addAll(_o_.removedkeys);
	}

	// Count 7 must equal the number of tag and value pairs below; the scalar fields are written
	// directly after their tags.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)7);
		_os_.marshal((short)10241);
		_os_.marshal(money);
		_os_.marshal((short)8194);
		_os_.marshal(capacity);
		_os_.marshal((short)8195);
		_os_.marshal(nextid);
		_os_.marshal((short)22532);
		{
			// The map is written into a fresh OctetsStream: its size as compact_uint32, then each
			// key as an int followed by that Item's own marshal. The inner stream is then written
			// into the outer one as a single value and _os_ is pointed back at the outer stream,
			// so the fields after it go to the right place.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(items.size());
			// Entries come out in HashMap iteration order, so byte order can differ between two
			// equal bags.
			for (Map.Entry<Integer, xbean.Item> _e_ : items.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)8197);
		_os_.marshal(locked);
		_os_.marshal((short)2054);
		_os_.marshal(needchecktimeout);
		_os_.marshal((short)20487);
		{
			// Same nesting as the map: a size, then each key as an int, framed as one octets
			// block.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(removedkeys.size());
			for (Integer _v_ : removedkeys)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Fields absent from the stream keep their current values. Unknown tags are skipped through
	// XBean.skipUnknownField.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				money = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				capacity = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				nextid = _os_.unmarshal_int();
				break;
			}
			case 22532: {
				// Reads the nested block and wraps it in its own stream, so item decoding stops at
				// the end of the block; _os_ is restored to the outer stream afterwards.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only 12 or more entries replace the map, with room for twice the size: 20
				// entries give new HashMap(40) and drop the old entries, while 5 entries are put
				// into the existing map alongside whatever it holds.
				if (size >= 12) items = new HashMap<Integer, xbean.Item>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is decoded into a new Item bean owned by this bag before it is
					// stored under its key; a repeated key keeps the later value.
					xbean.Item _v_ = new Item(0, this, "items");
					_v_.unmarshal(_os_);
					items.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 8197: {
				locked = _os_.unmarshal_int();
				break;
			}
			case 2054: {
				needchecktimeout = _os_.unmarshal_boolean();
				break;
			}
			case 20487: {
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Keys are appended to the existing list; the list is not cleared first.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					removedkeys.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Bag copy() {
		_xdb_verify_unsafe_();
		// A deep copy through the public constructor, detached from any parent.
		return new Bag(this);
	}

	@Override
	public xbean.Bag toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Bag toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Bag toBean() {
		_xdb_verify_unsafe_();
		return new Bag(this);
	}

	@Override
	public xbean.Bag toDataIf() {
		_xdb_verify_unsafe_();
		// Always a new deep copy, whose items become Item.Data values.
		return new Data(this);
	}

	@Override
	public xbean.Bag toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getMoney() {
		_xdb_verify_unsafe_();
		return money;
	}

	@Override
	public int getCapacity() {
		_xdb_verify_unsafe_();
		return capacity;
	}

	@Override
	public int getNextid() {
		_xdb_verify_unsafe_();
		return nextid;
	}

	@Override
	public Map<Integer, xbean.Item> getItems() {
		_xdb_verify_unsafe_();
		// The raw items field is never returned here; callers get the map wrapped by Logs.logMap
		// under a LogKey named "items".
		return Logs.logMap(new LogKey(this, "items"), items);
	}

	@Override
	public Map<Integer, xbean.Item> getItemsAsData() {
		_xdb_verify_unsafe_();
		Bag _o_ = this;
		// A detached snapshot: a new HashMap whose values are Item.Data copies, so changing it
		// leaves this bag untouched.
		Map<Integer, xbean.Item> items = new HashMap<Integer, xbean.Item>();
		for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
			items.put(_e_.getKey(), new Item.Data(_e_.getValue()));
		return items;
	}

	@Override
	public int getLocked() {
		_xdb_verify_unsafe_();
		return locked;
	}

	@Override
	public boolean getNeedchecktimeout() {
		_xdb_verify_unsafe_();
		return needchecktimeout;
	}

	@Override
	public List<Integer> getRemovedkeys() {
		_xdb_verify_unsafe_();
		// Wrapped by Logs.logList under the key "removedkeys", like getItems.
		return Logs.logList(new LogKey(this, "removedkeys"), removedkeys);
	}

	@Override
	public List<Integer> getRemovedkeysAsData() {
		_xdb_verify_unsafe_();
		Bag _o_ = this;
		// A new LinkedList holding the same keys in the same order; the Integer elements are
		// shared.
		List<Integer> removedkeys = new LinkedList<Integer>();
		removedkeys.addAll(_o_.removedkeys);
		return removedkeys;
	}

	@Override
	public void setMoney(long _v_) {
		_xdb_verify_unsafe_();
		// Logging comes before the assignment so the saved value is the old money; the other
		// scalar setters follow the same order.
		Logs.logIf(new LogKey(this, "money") {
			protected Log create() {
				return new LogLong(this, money) {
					public void rollback() { money = _xdb_saved; }
				};
			}
		});
		money = _v_;
	}

	@Override
	public void setCapacity(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "capacity") {
			protected Log create() {
				return new LogInt(this, capacity) {
					public void rollback() { capacity = _xdb_saved; }
				};
			}
		});
		capacity = _v_;
	}

	@Override
	public void setNextid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "nextid") {
			protected Log create() {
				return new LogInt(this, nextid) {
					public void rollback() { nextid = _xdb_saved; }
				};
			}
		});
		nextid = _v_;
	}

	@Override
	public void setLocked(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "locked") {
			protected Log create() {
				return new LogInt(this, locked) {
					public void rollback() { locked = _xdb_saved; }
				};
			}
		});
		locked = _v_;
	}

	@Override
	public void setNeedchecktimeout(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "needchecktimeout") {
			protected Log create() {
				// The boolean has its own log type here, a LogObject of Boolean; rollback casts
				// _xdb_saved back to Boolean and unboxes it.
				return new LogObject<Boolean>(this, needchecktimeout) {
					public void rollback() { needchecktimeout = (Boolean)_xdb_saved; }
				};
			}
		});
		needchecktimeout = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Bag _o_ = null;
		if (_o1_ instanceof Bag) _o_ = (Bag)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (money != _o_.money) return false;
		if (capacity != _o_.capacity) return false;
		if (nextid != _o_.nextid) return false;
		// Item maps are compared with HashMap.equals, so the result depends on each Item's equals.
		if (!items.equals(_o_.items)) return false;
		if (locked != _o_.locked) return false;
		if (needchecktimeout != _o_.needchecktimeout) return false;
		if (!removedkeys.equals(_o_.removedkeys)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// A plain sum with long money narrowed to int. With money 10, capacity 20, nextid 3, an
		// empty map (0), locked 0, false (1237) and an empty list (1), the sum is 1271.
		_h_ += money;
		_h_ += capacity;
		_h_ += nextid;
		_h_ += items.hashCode();
		_h_ += locked;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		_h_ += needchecktimeout ? 1231 : 1237;
		_h_ += removedkeys.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(money).append(",");
		_sb_.append(capacity).append(",");
		_sb_.append(nextid).append(",");
		_sb_.append(items).append(",");
		_sb_.append(locked).append(",");
		_sb_.append(needchecktimeout).append(",");
		_sb_.append(removedkeys);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("money"));
		lb.add(new ListenableChanged().setVarName("capacity"));
		lb.add(new ListenableChanged().setVarName("nextid"));
		// items is the only field registered as a ListenableMap; removedkeys is tracked as a
		// whole, like the scalars.
		lb.add(new ListenableMap().setVarName("items"));
		lb.add(new ListenableChanged().setVarName("locked"));
		lb.add(new ListenableChanged().setVarName("needchecktimeout"));
		lb.add(new ListenableChanged().setVarName("removedkeys"));
		return lb;
	}

	// Read-only view of the enclosing bag: getters read its fields live, collections come back
	// through Consts wrappers, and every setter and unmarshal throws
	// UnsupportedOperationException.
	private class Const implements xbean.Bag {
		Bag nThis() {
			return Bag.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Bag copy() {
			return Bag.this.copy();
		}

		@Override
		public xbean.Bag toPoolData() {
			return Bag.this.toPoolData();
		}

		@Override
		public xbean.Bag toData() {
			return Bag.this.toData();
		}

		@Override
		public xbean.Bag toBean() {
			return Bag.this.toBean();
		}

		@Override
		public xbean.Bag toDataIf() {
			return Bag.this.toDataIf();
		}

		@Override
		public xbean.Bag toBeanIf() {
			return Bag.this.toBeanIf();
		}

		@Override
		public long getMoney() {
			Bag.this._xdb_verify_unsafe_();
			return money;
		}

		@Override
		public int getCapacity() {
			Bag.this._xdb_verify_unsafe_();
			return capacity;
		}

		@Override
		public int getNextid() {
			Bag.this._xdb_verify_unsafe_();
			return nextid;
		}

		@Override
		public Map<Integer, xbean.Item> getItems() {
			Bag.this._xdb_verify_unsafe_();
			// Hands out the live map wrapped by Consts.constMap instead of the logged wrapper the
			// bean returns.
			return Consts.constMap(items);
		}

		@Override
		public Map<Integer, xbean.Item> getItemsAsData() {
			Bag.this._xdb_verify_unsafe_();
			Bag _o_ = Bag.this;
			// Same detached snapshot as the bean's getItemsAsData, built from the wrapped bag.
			Map<Integer, xbean.Item> items = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			return items;
		}

		@Override
		public int getLocked() {
			Bag.this._xdb_verify_unsafe_();
			return locked;
		}

		@Override
		public boolean getNeedchecktimeout() {
			Bag.this._xdb_verify_unsafe_();
			return needchecktimeout;
		}

		@Override
		public List<Integer> getRemovedkeys() {
			Bag.this._xdb_verify_unsafe_();
			// The list is wrapped by Consts.constList, mirroring getItems.
			return Consts.constList(removedkeys);
		}

		@Override
		public List<Integer> getRemovedkeysAsData() {
			Bag.this._xdb_verify_unsafe_();
			Bag _o_ = Bag.this;
			List<Integer> removedkeys = new LinkedList<Integer>();
			removedkeys.addAll(_o_.removedkeys);
			return removedkeys;
		}

		@Override
		public void setMoney(long _v_) {
			Bag.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCapacity(int _v_) {
			Bag.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNextid(int _v_) {
			Bag.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLocked(int _v_) {
			Bag.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNeedchecktimeout(boolean _v_) {
			Bag.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			Bag.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Bag.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Bag.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Bag.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Bag.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return Bag.this.xdbParent(); }
		public boolean xdbManaged() { return Bag.this.xdbManaged(); }
		public String xdbVarname() { return Bag.this.xdbVarname(); }
		public Long xdbObjId() { return Bag.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return Bag.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Bag.this.hashCode();
		}

		@Override
		public String toString() {
			return Bag.this.toString();
		}
	}

	// Detached copy with plain fields: no logging, no verification and no owner, so the xdb*
	// methods and toConst throw.
	public static class Data implements xbean.Bag {
		protected long money;
		protected int capacity;
		protected int nextid;
		protected HashMap<Integer, xbean.Item> items;
		protected int locked;
		protected boolean needchecktimeout;
		protected LinkedList<Integer> removedkeys;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Mirrors the bean constructor: both collections are created and locked starts at 0.
		 */
		public Data() {
			items = new HashMap<Integer, xbean.Item>();
			locked = 0;
			removedkeys = new LinkedList<Integer>();
		}

		Data(xbean.Bag _o1_) {
			if (_o1_ instanceof Bag) assign((Bag)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Deep copy in which every value becomes an Item.Data, so this Data never holds a
		 * reference to the source bag's Item beans.
		 */
		private void assign(Bag _o_) {
			money = _o_.money;
			capacity = _o_.capacity;
			nextid = _o_.nextid;
			items = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			locked = _o_.locked;
			needchecktimeout = _o_.needchecktimeout;
			removedkeys = new LinkedList<Integer>();
			removedkeys.addAll(_o_.removedkeys);
		}

		private void assign(Data _o_) {
			money = _o_.money;
			capacity = _o_.capacity;
			nextid = _o_.nextid;
			items = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			locked = _o_.locked;
			needchecktimeout = _o_.needchecktimeout;
			removedkeys = new LinkedList<Integer>();
			removedkeys.addAll(_o_.removedkeys);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// The layout is identical to the bean's marshal, so bean and Data bytes can be decoded
			// by either.
			_os_.marshal((short)7);
			_os_.marshal((short)10241);
			_os_.marshal(money);
			_os_.marshal((short)8194);
			_os_.marshal(capacity);
			_os_.marshal((short)8195);
			_os_.marshal(nextid);
			_os_.marshal((short)22532);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(items.size());
				for (Map.Entry<Integer, xbean.Item> _e_ : items.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)8197);
			_os_.marshal(locked);
			_os_.marshal((short)2054);
			_os_.marshal(needchecktimeout);
			_os_.marshal((short)20487);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(removedkeys.size());
				for (Integer _v_ : removedkeys)
					_os_.marshal(_v_.intValue());
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					money = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					capacity = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					nextid = _os_.unmarshal_int();
					break;
				}
				case 22532: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) items = new HashMap<Integer, xbean.Item>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values decode into Item data objects from xbean.Pod.newItemData instead
						// of Item beans, because a Data has no bean to own them.
						xbean.Item _v_ = xbean.Pod.newItemData();
						_v_.unmarshal(_os_);
						items.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 8197: {
					locked = _os_.unmarshal_int();
					break;
				}
				case 2054: {
					needchecktimeout = _os_.unmarshal_boolean();
					break;
				}
				case 20487: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						removedkeys.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Bag copy() {
			return new Data(this);
		}

		@Override
		public xbean.Bag toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Bag toData() {
			return new Data(this);
		}

		@Override
		public xbean.Bag toBean() {
			return new Bag(this, null, null);
		}

		@Override
		public xbean.Bag toDataIf() {
			return this;
		}

		@Override
		public xbean.Bag toBeanIf() {
			return new Bag(this, null, null);
		}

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

		@Override
		public long getMoney() {
			return money;
		}

		@Override
		public int getCapacity() {
			return capacity;
		}

		@Override
		public int getNextid() {
			return nextid;
		}

		@Override
		public Map<Integer, xbean.Item> getItems() {
			// Returns the field itself; edits through this map change this Data directly.
			return items;
		}

		@Override
		public Map<Integer, xbean.Item> getItemsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Item> items = new HashMap<Integer, xbean.Item>();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), new Item.Data(_e_.getValue()));
			return items;
		}

		@Override
		public int getLocked() {
			return locked;
		}

		@Override
		public boolean getNeedchecktimeout() {
			return needchecktimeout;
		}

		@Override
		public List<Integer> getRemovedkeys() {
			// The live list, with the same direct effect as getItems.
			return removedkeys;
		}

		@Override
		public List<Integer> getRemovedkeysAsData() {
			Data _o_ = this;
			List<Integer> removedkeys = new LinkedList<Integer>();
			removedkeys.addAll(_o_.removedkeys);
			return removedkeys;
		}

		@Override
		public void setMoney(long _v_) {
			money = _v_;
		}

		@Override
		public void setCapacity(int _v_) {
			capacity = _v_;
		}

		@Override
		public void setNextid(int _v_) {
			nextid = _v_;
		}

		@Override
		public void setLocked(int _v_) {
			locked = _v_;
		}

		@Override
		public void setNeedchecktimeout(boolean _v_) {
			needchecktimeout = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal, so a Data never matches a Bag bean even with
			// identical contents.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (money != _o_.money) return false;
				if (capacity != _o_.capacity) return false;
				if (nextid != _o_.nextid) return false;
				if (!items.equals(_o_.items)) return false;
				if (locked != _o_.locked) return false;
				if (needchecktimeout != _o_.needchecktimeout) return false;
				if (!removedkeys.equals(_o_.removedkeys)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += money;
			_h_ += capacity;
			_h_ += nextid;
			_h_ += items.hashCode();
			_h_ += locked;
			_h_ += needchecktimeout ? 1231 : 1237;
			_h_ += removedkeys.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(money).append(",");
			_sb_.append(capacity).append(",");
			_sb_.append(nextid).append(",");
			_sb_.append(items).append(",");
			_sb_.append(locked).append(",");
			_sb_.append(needchecktimeout).append(",");
			_sb_.append(removedkeys);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data whose collections are reused between uses: assign and _reset_unsafe_ clear them
	// instead of replacing them.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.Bag> dataPool = new BeanPool<xbean.Bag>() {
			protected xbean.Bag newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.Bag bean) {
			// The pooled instance may still hold entries from a previous use; the assign calls
			// below clear and refill both collections.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Bag) data.assign((Bag)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is passed to Procedure.paddData; outside one it is
			// just returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			items.clear();
			removedkeys.clear();
		}

		private void assign(Bag _o_) {
			money = _o_.money;
			capacity = _o_.capacity;
			nextid = _o_.nextid;
			// Clearing before refilling matters because the map belongs to a pooled instance; each
			// value becomes a pooled Item.PoolData instead of a new Item.Data.
			items.clear();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), Item.PoolData.newData(_e_.getValue()));
			locked = _o_.locked;
			needchecktimeout = _o_.needchecktimeout;
			removedkeys.clear();
			removedkeys.addAll(_o_.removedkeys);
		}

		private void assign(Data _o_) {
			money = _o_.money;
			capacity = _o_.capacity;
			nextid = _o_.nextid;
			items.clear();
			for (Map.Entry<Integer, xbean.Item> _e_ : _o_.items.entrySet())
				items.put(_e_.getKey(), Item.PoolData.newData(_e_.getValue()));
			locked = _o_.locked;
			needchecktimeout = _o_.needchecktimeout;
			removedkeys.clear();
			removedkeys.addAll(_o_.removedkeys);
		}

		@Override
		public xbean.Bag copy() {
			// Copies are drawn from the pool, and their items are pooled too.
			return newData(this);
		}
	}
}
