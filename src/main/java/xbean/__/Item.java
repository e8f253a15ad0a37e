/*
 * Holds one record of ten fields (four ints, a map from int to int and five longs) in three
 * interchangeable forms behind xbean.Item. Item is the transactional bean, whose setters log old
 * values for rollback. Const is a read-only view over a live Item. Data and its pooled subclass
 * PoolData are plain detached copies. Every conversion copies each field and fills numbermap entry
 * by entry, so no two instances ever share one map. All forms marshal to one tagged layout: a
 * field count, then a short tag before each value, so unmarshal can fill fields in any order and
 * skip tags it does not know.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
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
import xdb.util.BeanPool;

/**
 * Item is the managed form: it has a parent bean and a variable name through XBean, and every
 * accessor runs _xdb_verify_unsafe_ before touching a field.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Item extends XBean implements xbean.Item {
	protected int id;
	protected int flags;
	protected int position;
	protected int number;
	// The only non-scalar field; each instance owns its own HashMap, and every copy path fills a
	// fresh or cleared map rather than sharing this one.
	protected HashMap<Integer, Integer> numbermap;
	protected long timeout;
	protected long extid;
	protected long uniqueid;
	protected long loseeffecttime;
	protected long stalltime;

	public void _reset_unsafe_add_() {
	}

	// Clears only the map; the scalar fields keep their values.
	public void _reset_unsafe_() {
		numbermap.clear();
	}

	// Every new Item starts with position -1 and an empty map, while id, flags, number and the
	// other longs take Java's zero default; the public no-argument constructor routes here with no
	// parent and no variable name.
	Item(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		position = -1;
		numbermap = new HashMap<Integer, Integer>();
		timeout = 0;
	}

	public Item() {
		this(0, null, null);
	}

	// Ends in assign(Item), so the new bean holds its own copy of numbermap and has no parent or
	// name.
	public Item(Item _o_) {
		this(_o_, null, null);
	}

	// Picks the assign overload by the runtime class of the source; a Const is unwrapped to the
	// Item it views, and any other implementation of xbean.Item is rejected with
	// UnsupportedOperationException.
	Item(xbean.Item _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Item) assign((Item)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Runs the check on the source rather than on this new object, since the source is the one
	// being read.
	private void assign(Item _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		flags = _o_.flags;
		position = _o_.position;
		number = _o_.number;
		// A new map filled with putAll keeps later edits to either bean out of the other; Integer
		// keys and values are immutable, so copying their references is enough.
		numbermap = new HashMap<Integer, Integer>();
		numbermap.putAll(_o_.numbermap);
		timeout = _o_.timeout;
		extid = _o_.extid;
		uniqueid = _o_.uniqueid;
		loseeffecttime = _o_.loseeffecttime;
		stalltime = _o_.stalltime;
	}

	private void assign(Data _o_) {
		id = _o_.id;
		flags = _o_.flags;
		position = _o_.position;
		number = _o_.number;
		numbermap = new HashMap<Integer, Integer>();
		numbermap.putAll(_o_.numbermap);
		timeout = _o_.timeout;
		extid = _o_.extid;
		uniqueid = _o_.uniqueid;
		loseeffecttime = _o_.loseeffecttime;
		stalltime = _o_.stalltime;
	}

	// Writes the count 10, then ten tag and value pairs in a fixed order; unmarshal reads the
	// count and dispatches each pair on its tag, so the tags here and the case labels there must
	// stay identical.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)10);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)8194);
		_os_.marshal(flags);
		_os_.marshal((short)8195);
		_os_.marshal(position);
		_os_.marshal((short)8196);
		_os_.marshal(number);
		_os_.marshal((short)22533);
		{
			// Entries go into a scratch stream that is then marshalled into the outer one as a
			// single octets block, which unmarshal reads back whole with unmarshal_Octets; an
			// empty map yields a block holding only the compact count 0.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(numbermap.size());
			for (Map.Entry<Integer, Integer> _e_ : numbermap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		_os_.marshal((short)10246);
		_os_.marshal(timeout);
		_os_.marshal((short)10247);
		_os_.marshal(extid);
		_os_.marshal((short)10248);
		_os_.marshal(uniqueid);
		_os_.marshal((short)10249);
		_os_.marshal(loseeffecttime);
		_os_.marshal((short)10250);
		_os_.marshal(stalltime);
		return _os_;
	}

	// Reads a field count, then that many tag and value pairs; fields whose tags do not appear
	// keep their current values, so a stream with count 2 carrying only tags 8193 and 10246
	// changes id and timeout and leaves the rest as they were.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				flags = _os_.unmarshal_int();
				break;
			}
			case 8195: {
				position = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				number = _os_.unmarshal_int();
				break;
			}
			case 22533: {
				// Points _os_ at a stream over the nested block so the entries are read from it;
				// the switch back at the end of the case lets the outer loop continue after the
				// block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries, a new map with initial capacity twice the count
				// replaces the current one before the puts.
				if (size >= 12) numbermap = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// A key repeated in the stream keeps the last value read for it.
					numbermap.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 10246: {
				timeout = _os_.unmarshal_long();
				break;
			}
			case 10247: {
				extid = _os_.unmarshal_long();
				break;
			}
			case 10248: {
				uniqueid = _os_.unmarshal_long();
				break;
			}
			case 10249: {
				loseeffecttime = _os_.unmarshal_long();
				break;
			}
			case 10250: {
				stalltime = _os_.unmarshal_long();
				break;
			}
			// Unknown tags go to XBean.skipUnknownField along with the stream so the remaining
			// fields can still be read.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// copy and toBean both return a new Item with its own map and no parent; toData and toDataIf
	// both return a new Data.
	@Override
	public xbean.Item copy() {
		_xdb_verify_unsafe_();
		return new Item(this);
	}

	// Takes an instance from PoolData.dataPool and fills it from this bean; see newData for the
	// extra step inside a transaction.
	@Override
	public xbean.Item toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.Item toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Item toBean() {
		_xdb_verify_unsafe_();
		return new Item(this);
	}

	@Override
	public xbean.Item toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Already a bean, so the same object is returned without copying.
	@Override
	public xbean.Item toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Returns a fresh read-only view over this Item; the view reads live fields, so later changes
	// to this bean show through it.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public int getFlags() {
		_xdb_verify_unsafe_();
		return flags;
	}

	@Override
	public int getPosition() {
		_xdb_verify_unsafe_();
		return position;
	}

	@Override
	public int getNumber() {
		_xdb_verify_unsafe_();
		return number;
	}

	// Returns a wrapper from Logs.logMap keyed by this bean and the name numbermap, not the raw
	// field, so edits made through it go through the Logs machinery under that key.
	@Override
	public Map<Integer, Integer> getNumbermap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "numbermap"), numbermap);
	}

	// Returns a plain HashMap copy; changes to it never reach this bean.
	@Override
	public Map<Integer, Integer> getNumbermapAsData() {
		_xdb_verify_unsafe_();
		Item _o_ = this;
		Map<Integer, Integer> numbermap = new HashMap<Integer, Integer>();
		numbermap.putAll(_o_.numbermap);
		return numbermap;
	}

	@Override
	public long getTimeout() {
		_xdb_verify_unsafe_();
		return timeout;
	}

	@Override
	public long getExtid() {
		_xdb_verify_unsafe_();
		return extid;
	}

	@Override
	public long getUniqueid() {
		_xdb_verify_unsafe_();
		return uniqueid;
	}

	@Override
	public long getLoseeffecttime() {
		_xdb_verify_unsafe_();
		return loseeffecttime;
	}

	@Override
	public long getStalltime() {
		_xdb_verify_unsafe_();
		return stalltime;
	}

	// Registers a log entry that holds the current id before the assignment below, so its rollback
	// can write that saved value back; every setter after this one repeats the pattern with its
	// own field name and LogInt or LogLong.
	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, id) {
					public void rollback() { id = _xdb_saved; }
				};
			}
		});
		id = _v_;
	}

	@Override
	public void setFlags(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "flags") {
			protected Log create() {
				return new LogInt(this, flags) {
					public void rollback() { flags = _xdb_saved; }
				};
			}
		});
		flags = _v_;
	}

	@Override
	public void setPosition(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "position") {
			protected Log create() {
				return new LogInt(this, position) {
					public void rollback() { position = _xdb_saved; }
				};
			}
		});
		position = _v_;
	}

	@Override
	public void setNumber(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "number") {
			protected Log create() {
				return new LogInt(this, number) {
					public void rollback() { number = _xdb_saved; }
				};
			}
		});
		number = _v_;
	}

	@Override
	public void setTimeout(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "timeout") {
			protected Log create() {
				return new LogLong(this, timeout) {
					public void rollback() { timeout = _xdb_saved; }
				};
			}
		});
		timeout = _v_;
	}

	@Override
	public void setExtid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "extid") {
			protected Log create() {
				return new LogLong(this, extid) {
					public void rollback() { extid = _xdb_saved; }
				};
			}
		});
		extid = _v_;
	}

	@Override
	public void setUniqueid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "uniqueid") {
			protected Log create() {
				return new LogLong(this, uniqueid) {
					public void rollback() { uniqueid = _xdb_saved; }
				};
			}
		});
		uniqueid = _v_;
	}

	@Override
	public void setLoseeffecttime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "loseeffecttime") {
			protected Log create() {
				return new LogLong(this, loseeffecttime) {
					public void rollback() { loseeffecttime = _xdb_saved; }
				};
			}
		});
		loseeffecttime = _v_;
	}

	@Override
	public void setStalltime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "stalltime") {
			protected Log create() {
				return new LogLong(this, stalltime) {
					public void rollback() { stalltime = _xdb_saved; }
				};
			}
		});
		stalltime = _v_;
	}

	// Accepts another Item, or a Const, which is compared through the Item behind it; a Data with
	// the same values takes the return false branch.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		Item _o_ = null;
		if (_o1_ instanceof Item) _o_ = (Item)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (flags != _o_.flags) return false;
		if (position != _o_.position) return false;
		if (number != _o_.number) return false;
		// Uses HashMap.equals, so the order of entries does not matter.
		if (!numbermap.equals(_o_.numbermap)) return false;
		if (timeout != _o_.timeout) return false;
		if (extid != _o_.extid) return false;
		if (uniqueid != _o_.uniqueid) return false;
		if (loseeffecttime != _o_.loseeffecttime) return false;
		if (stalltime != _o_.stalltime) return false;
		return true;
	}

	// Sums the fields; each long is added through compound assignment, which narrows the sum to
	// int, so with _h_ at 0 and timeout 4294967297 the result is 1, as only the low 32 bits
	// survive.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += flags;
		_h_ += position;
		_h_ += number;
		_h_ += numbermap.hashCode();
		_h_ += timeout;
		_h_ += extid;
		_h_ += uniqueid;
		_h_ += loseeffecttime;
		_h_ += stalltime;
		return _h_;
	}

	// Prints the fields in marshal order, comma-separated inside parentheses, with the map in
	// HashMap's own format such as {1=5}.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(flags).append(",");
		_sb_.append(position).append(",");
		_sb_.append(number).append(",");
		_sb_.append(numbermap).append(",");
		_sb_.append(timeout).append(",");
		_sb_.append(extid).append(",");
		_sb_.append(uniqueid).append(",");
		_sb_.append(loseeffecttime).append(",");
		_sb_.append(stalltime);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Builds one listener per field, named with the same strings the setters and getNumbermap use
	// for their LogKeys; numbermap alone gets a ListenableMap.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("flags"));
		lb.add(new ListenableChanged().setVarName("position"));
		lb.add(new ListenableChanged().setVarName("number"));
		lb.add(new ListenableMap().setVarName("numbermap"));
		lb.add(new ListenableChanged().setVarName("timeout"));
		lb.add(new ListenableChanged().setVarName("extid"));
		lb.add(new ListenableChanged().setVarName("uniqueid"));
		lb.add(new ListenableChanged().setVarName("loseeffecttime"));
		lb.add(new ListenableChanged().setVarName("stalltime"));
		return lb;
	}

	// Read-only view bound to its outer Item: reads return the outer bean's live fields,
	// conversions and marshal delegate to it, and every mutator, including unmarshal and both
	// reset methods, throws UnsupportedOperationException.
	private class Const implements xbean.Item {
		/**
		 * Used by the copy constructors, equals and PoolData.newData to reach the Item behind the
		 * view.
		 */
		Item nThis() {
			return Item.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.Item copy() {
			return Item.this.copy();
		}

		@Override
		public xbean.Item toPoolData() {
			return Item.this.toPoolData();
		}

		@Override
		public xbean.Item toData() {
			return Item.this.toData();
		}

		@Override
		public xbean.Item toBean() {
			return Item.this.toBean();
		}

		@Override
		public xbean.Item toDataIf() {
			return Item.this.toDataIf();
		}

		@Override
		public xbean.Item toBeanIf() {
			return Item.this.toBeanIf();
		}

		@Override
		public int getId() {
			Item.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public int getFlags() {
			Item.this._xdb_verify_unsafe_();
			return flags;
		}

		@Override
		public int getPosition() {
			Item.this._xdb_verify_unsafe_();
			return position;
		}

		@Override
		public int getNumber() {
			Item.this._xdb_verify_unsafe_();
			return number;
		}

		/**
		 * Returns Consts.constMap over the live map instead of the field itself or the logged
		 * wrapper the bean's own getter gives.
		 */
		@Override
		public Map<Integer, Integer> getNumbermap() {
			Item.this._xdb_verify_unsafe_();
			return Consts.constMap(numbermap);
		}

		@Override
		public Map<Integer, Integer> getNumbermapAsData() {
			Item.this._xdb_verify_unsafe_();
			Item _o_ = Item.this;
			Map<Integer, Integer> numbermap = new HashMap<Integer, Integer>();
			numbermap.putAll(_o_.numbermap);
			return numbermap;
		}

		@Override
		public long getTimeout() {
			Item.this._xdb_verify_unsafe_();
			return timeout;
		}

		@Override
		public long getExtid() {
			Item.this._xdb_verify_unsafe_();
			return extid;
		}

		@Override
		public long getUniqueid() {
			Item.this._xdb_verify_unsafe_();
			return uniqueid;
		}

		@Override
		public long getLoseeffecttime() {
			Item.this._xdb_verify_unsafe_();
			return loseeffecttime;
		}

		@Override
		public long getStalltime() {
			Item.this._xdb_verify_unsafe_();
			return stalltime;
		}

		/**
		 * Runs the outer bean's check before throwing, so whatever that check raises comes ahead
		 * of the UnsupportedOperationException.
		 */
		@Override
		public void setId(int _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFlags(int _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPosition(int _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNumber(int _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTimeout(long _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setExtid(long _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUniqueid(long _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLoseeffecttime(long _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStalltime(long _v_) {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			Item.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			Item.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Item.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Item.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			Item.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Identity queries answer for the outer Item, so the view reports the same parent,
		 * variable name and object id.
		 */
		public Bean xdbParent() { return Item.this.xdbParent(); }
		public boolean xdbManaged() { return Item.this.xdbManaged(); }
		public String xdbVarname() { return Item.this.xdbVarname(); }
		public Long xdbObjId() { return Item.this.xdbObjId(); }

		/**
		 * Delegating equals, hashCode and toString makes a view equal to its own Item and give the
		 * same hash.
		 */
		@Override
		public boolean equals(Object obj) {
			return Item.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Item.this.hashCode();
		}

		@Override
		public String toString() {
			return Item.this.toString();
		}
	}

	// Detached copy whose getters and setters touch fields directly, with no checks and no
	// logging; the xdb identity methods and toConst throw UnsupportedOperationException.
	public static class Data implements xbean.Item {
		protected int id;
		protected int flags;
		protected int position;
		protected int number;
		protected HashMap<Integer, Integer> numbermap;
		protected long timeout;
		protected long extid;
		protected long uniqueid;
		protected long loseeffecttime;
		protected long stalltime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Same defaults as Item: position -1, timeout 0 and an empty map.
		 */
		public Data() {
			position = -1;
			numbermap = new HashMap<Integer, Integer>();
			timeout = 0;
		}

		/**
		 * Same dispatch as the Item copy constructor, but Data's assign(Item) reads the source
		 * fields without calling that Item's check.
		 */
		Data(xbean.Item _o1_) {
			if (_o1_ instanceof Item) assign((Item)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(Item _o_) {
			id = _o_.id;
			flags = _o_.flags;
			position = _o_.position;
			number = _o_.number;
			numbermap = new HashMap<Integer, Integer>();
			numbermap.putAll(_o_.numbermap);
			timeout = _o_.timeout;
			extid = _o_.extid;
			uniqueid = _o_.uniqueid;
			loseeffecttime = _o_.loseeffecttime;
			stalltime = _o_.stalltime;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			flags = _o_.flags;
			position = _o_.position;
			number = _o_.number;
			numbermap = new HashMap<Integer, Integer>();
			numbermap.putAll(_o_.numbermap);
			timeout = _o_.timeout;
			extid = _o_.extid;
			uniqueid = _o_.uniqueid;
			loseeffecttime = _o_.loseeffecttime;
			stalltime = _o_.stalltime;
		}

		/**
		 * Same layout as Item.marshal without the check, so a Data and an Item with equal fields
		 * produce identical bytes and each can read the other's output.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)10);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)8194);
			_os_.marshal(flags);
			_os_.marshal((short)8195);
			_os_.marshal(position);
			_os_.marshal((short)8196);
			_os_.marshal(number);
			_os_.marshal((short)22533);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(numbermap.size());
				for (Map.Entry<Integer, Integer> _e_ : numbermap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			_os_.marshal((short)10246);
			_os_.marshal(timeout);
			_os_.marshal((short)10247);
			_os_.marshal(extid);
			_os_.marshal((short)10248);
			_os_.marshal(uniqueid);
			_os_.marshal((short)10249);
			_os_.marshal(loseeffecttime);
			_os_.marshal((short)10250);
			_os_.marshal(stalltime);
			return _os_;
		}

		/**
		 * Mirrors Item.unmarshal, including keeping values for absent tags, presizing for 12 or
		 * more map entries and skipping unknown tags.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					id = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					flags = _os_.unmarshal_int();
					break;
				}
				case 8195: {
					position = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					number = _os_.unmarshal_int();
					break;
				}
				case 22533: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) numbermap = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						numbermap.put(_k_, _v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 10246: {
					timeout = _os_.unmarshal_long();
					break;
				}
				case 10247: {
					extid = _os_.unmarshal_long();
					break;
				}
				case 10248: {
					uniqueid = _os_.unmarshal_long();
					break;
				}
				case 10249: {
					loseeffecttime = _os_.unmarshal_long();
					break;
				}
				case 10250: {
					stalltime = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Item copy() {
			return new Data(this);
		}

		@Override
		public xbean.Item toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Item toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new Item with no parent and no name, holding its own
		 * copy of the map.
		 */
		@Override
		public xbean.Item toBean() {
			return new Item(this, null, null);
		}

		/**
		 * Already data, so it returns itself; copy and toData make new instances.
		 */
		@Override
		public xbean.Item toDataIf() {
			return this;
		}

		@Override
		public xbean.Item toBeanIf() {
			return new Item(this, null, null);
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
		public int getId() {
			return id;
		}

		@Override
		public int getFlags() {
			return flags;
		}

		@Override
		public int getPosition() {
			return position;
		}

		@Override
		public int getNumber() {
			return number;
		}

		/**
		 * Returns the field itself, so callers can change this Data's map directly;
		 * getNumbermapAsData returns a copy instead.
		 */
		@Override
		public Map<Integer, Integer> getNumbermap() {
			return numbermap;
		}

		@Override
		public Map<Integer, Integer> getNumbermapAsData() {
			Data _o_ = this;
			Map<Integer, Integer> numbermap = new HashMap<Integer, Integer>();
			numbermap.putAll(_o_.numbermap);
			return numbermap;
		}

		@Override
		public long getTimeout() {
			return timeout;
		}

		@Override
		public long getExtid() {
			return extid;
		}

		@Override
		public long getUniqueid() {
			return uniqueid;
		}

		@Override
		public long getLoseeffecttime() {
			return loseeffecttime;
		}

		@Override
		public long getStalltime() {
			return stalltime;
		}

		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		@Override
		public void setFlags(int _v_) {
			flags = _v_;
		}

		@Override
		public void setPosition(int _v_) {
			position = _v_;
		}

		@Override
		public void setNumber(int _v_) {
			number = _v_;
		}

		@Override
		public void setTimeout(long _v_) {
			timeout = _v_;
		}

		@Override
		public void setExtid(long _v_) {
			extid = _v_;
		}

		@Override
		public void setUniqueid(long _v_) {
			uniqueid = _v_;
		}

		@Override
		public void setLoseeffecttime(long _v_) {
			loseeffecttime = _v_;
		}

		@Override
		public void setStalltime(long _v_) {
			stalltime = _v_;
		}

		/**
		 * Only another Data, PoolData included, can be equal; an Item or Const with the same
		 * values is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (flags != _o_.flags) return false;
				if (position != _o_.position) return false;
				if (number != _o_.number) return false;
				if (!numbermap.equals(_o_.numbermap)) return false;
				if (timeout != _o_.timeout) return false;
				if (extid != _o_.extid) return false;
				if (uniqueid != _o_.uniqueid) return false;
				if (loseeffecttime != _o_.loseeffecttime) return false;
				if (stalltime != _o_.stalltime) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Same sum as Item.hashCode, so a Data and an Item with equal fields give the same hash.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += flags;
			_h_ += position;
			_h_ += number;
			_h_ += numbermap.hashCode();
			_h_ += timeout;
			_h_ += extid;
			_h_ += uniqueid;
			_h_ += loseeffecttime;
			_h_ += stalltime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(flags).append(",");
			_sb_.append(position).append(",");
			_sb_.append(number).append(",");
			_sb_.append(numbermap).append(",");
			_sb_.append(timeout).append(",");
			_sb_.append(extid).append(",");
			_sb_.append(uniqueid).append(",");
			_sb_.append(loseeffecttime).append(",");
			_sb_.append(stalltime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Data subclass whose instances come from a shared BeanPool; its assign methods clear and
	// refill the existing map, so a reused instance keeps the same map object.
	public static final class PoolData extends Data {
		/**
		 * newBean supplies PoolData instances, and newData casts every object taken from get to
		 * PoolData.
		 */
		public static BeanPool<xbean.Item> dataPool = new BeanPool<xbean.Item>() {
			protected xbean.Item newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites every field from the source, dispatching
		 * on its runtime type as the constructors do; a null source throws NullPointerException.
		 */
		public static PoolData newData(xbean.Item bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof Item) data.assign((Item)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// The instance is passed to Procedure.paddData only when Transaction.current() is
			// non-null; outside a transaction it is returned without that step.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool's method of the same name.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only the map, like Item; assign overwrites the scalars on the next use.
			numbermap.clear();
		}

		private void assign(Item _o_) {
			id = _o_.id;
			flags = _o_.flags;
			position = _o_.position;
			number = _o_.number;
			// Clearing before putAll drops entries left from this instance's earlier use, so the
			// result holds exactly the source's entries.
			numbermap.clear();
			numbermap.putAll(_o_.numbermap);
			timeout = _o_.timeout;
			extid = _o_.extid;
			uniqueid = _o_.uniqueid;
			loseeffecttime = _o_.loseeffecttime;
			stalltime = _o_.stalltime;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			flags = _o_.flags;
			position = _o_.position;
			number = _o_.number;
			numbermap.clear();
			numbermap.putAll(_o_.numbermap);
			timeout = _o_.timeout;
			extid = _o_.extid;
			uniqueid = _o_.uniqueid;
			loseeffecttime = _o_.loseeffecttime;
			stalltime = _o_.stalltime;
		}

		/**
		 * Returns another pooled instance rather than a plain Data, so the copy goes through
		 * newData, including its transaction step.
		 */
		@Override
		public xbean.Item copy() {
			return newData(this);
		}
	}
}
