/*
 * Keeps a map from long keys to long values, usedpos2gridkey, in three interchangeable forms: the
 * managed bean, which hands its map out through Logs.logMap; a read-only Const view that exposes
 * the bean's map through Consts.constMap; and a plain Data copy with a pooled PoolData subtype.
 * All forms marshal one tagged field, tag 22529, as a nested octets block holding a compact entry
 * count and then key and value longs in HashMap iteration order. Constructors, assign and
 * PoolData.newData dispatch on the runtime type and copy entries into a new or cleared map, so a
 * copy never shares a HashMap with its source.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapWalkableGrids extends XBean implements xbean.MapWalkableGrids {
	// Never null once constructed: constructors and assign create it, and unmarshal only swaps it
	// for another new map.
	protected HashMap<Long, Long> usedpos2gridkey;

	public void _reset_unsafe_add_() {
	}

	// Clears the map in place, keeping the same instance.
	public void _reset_unsafe_() {
		usedpos2gridkey.clear();
	}

	// The int is ignored; passing 0 picks this overload, which starts with an empty map.
	MapWalkableGrids(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		usedpos2gridkey = new HashMap<Long, Long>();
	}

	public MapWalkableGrids() {
		this(0, null, null);
	}

	public MapWalkableGrids(MapWalkableGrids _o_) {
		this(_o_, null, null);
	}

	// The public copy constructor and Data.toBean both reach this with a null parent and name;
	// Const sources are unwrapped with nThis, and other implementations throw
	// UnsupportedOperationException.
	MapWalkableGrids(xbean.MapWalkableGrids _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MapWalkableGrids) assign((MapWalkableGrids)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// A new HashMap plus putAll gives this bean its own entries; Long keys and values are
	// immutable, so later edits to the source never show here.
	private void assign(MapWalkableGrids _o_) {
		_o_._xdb_verify_unsafe_();
		usedpos2gridkey = new HashMap<Long, Long>();
		usedpos2gridkey.putAll(_o_.usedpos2gridkey);
	}

	private void assign(Data _o_) {
		usedpos2gridkey = new HashMap<Long, Long>();
		usedpos2gridkey.putAll(_o_.usedpos2gridkey);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count 1, then the tag of the only field.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// Example: with entries 7→70 and 8→80 the nested stream holds compact count 2 and then
			// 7, 70, 8, 80 as longs in HashMap iteration order, and the whole block is then
			// marshalled into the outer stream.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(usedpos2gridkey.size());
			for (Map.Entry<Long, Long> _e_ : usedpos2gridkey.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().longValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops as many times as the leading short says, reading one tag per pass; if tag 22529
		// never appears the map stays as it was.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// The nested block is read as one Octets value and wrapped, so entries are decoded
				// from that block alone while the outer stream has already moved past it.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Example: 3 entries are put into the existing map, while 12 entries replace it
				// with a new map of initial capacity 24.
				if (size >= 12) usedpos2gridkey = new HashMap<Long, Long>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					long _v_ = 0;
					_v_ = _os_.unmarshal_long();
					// A key repeated in the stream keeps its later value, since HashMap.put
					// overwrites.
					usedpos2gridkey.put(_k_, _v_);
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
	public xbean.MapWalkableGrids copy() {
		_xdb_verify_unsafe_();
		return new MapWalkableGrids(this);
	}

	// Delegates to PoolData.newData, which fills a pooled instance from this bean's map.
	@Override
	public xbean.MapWalkableGrids toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.MapWalkableGrids toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MapWalkableGrids toBean() {
		_xdb_verify_unsafe_();
		return new MapWalkableGrids(this);
	}

	// On the bean this always copies; only Data.toDataIf returns itself.
	@Override
	public xbean.MapWalkableGrids toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Returns this bean without copying.
	@Override
	public xbean.MapWalkableGrids toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Hands out the Logs.logMap wrapper keyed "usedpos2gridkey" over the live map, not the field
	// itself.
	@Override
	public Map<Long, Long> getUsedpos2gridkey() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "usedpos2gridkey"), usedpos2gridkey);
	}

	// Detached copy for callers that want the entries without the wrapper; edits to it do not
	// reach the bean.
	@Override
	public Map<Long, Long> getUsedpos2gridkeyAsData() {
		_xdb_verify_unsafe_();
		MapWalkableGrids _o_ = this;
		Map<Long, Long> usedpos2gridkey = new HashMap<Long, Long>();
		usedpos2gridkey.putAll(_o_.usedpos2gridkey);
		return usedpos2gridkey;
	}

	// Beans and Const views compare by map contents; Data is not accepted, so a Data with
	// identical entries compares unequal.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MapWalkableGrids _o_ = null;
		if (_o1_ instanceof MapWalkableGrids) _o_ = (MapWalkableGrids)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!usedpos2gridkey.equals(_o_.usedpos2gridkey)) return false;
		return true;
	}

	// Equal to the map's own hashCode, shared with the Const view.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += usedpos2gridkey.hashCode();
		return _h_;
	}

	// Example: one entry 7→70 prints as "({7=70})".
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(usedpos2gridkey);
		_sb_.append(")");
		return _sb_.toString();
	}

	// The ListenableMap name matches the LogKey name used in getUsedpos2gridkey.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("usedpos2gridkey"));
		return lb;
	}

	// Read-only view over the outer bean: the reset methods and unmarshal throw
	// UnsupportedOperationException, and the other members read from or delegate to the bean.
	private class Const implements xbean.MapWalkableGrids {
		MapWalkableGrids nThis() {
			return MapWalkableGrids.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.MapWalkableGrids copy() {
			return MapWalkableGrids.this.copy();
		}

		@Override
		public xbean.MapWalkableGrids toPoolData() {
			return MapWalkableGrids.this.toPoolData();
		}

		@Override
		public xbean.MapWalkableGrids toData() {
			return MapWalkableGrids.this.toData();
		}

		@Override
		public xbean.MapWalkableGrids toBean() {
			return MapWalkableGrids.this.toBean();
		}

		@Override
		public xbean.MapWalkableGrids toDataIf() {
			return MapWalkableGrids.this.toDataIf();
		}

		@Override
		public xbean.MapWalkableGrids toBeanIf() {
			return MapWalkableGrids.this.toBeanIf();
		}

		/**
		 * Consts.constMap over the bean's live map, in place of the logged wrapper the bean
		 * returns.
		 */
		@Override
		public Map<Long, Long> getUsedpos2gridkey() {
			MapWalkableGrids.this._xdb_verify_unsafe_();
			return Consts.constMap(usedpos2gridkey);
		}

		@Override
		public Map<Long, Long> getUsedpos2gridkeyAsData() {
			MapWalkableGrids.this._xdb_verify_unsafe_();
			MapWalkableGrids _o_ = MapWalkableGrids.this;
			Map<Long, Long> usedpos2gridkey = new HashMap<Long, Long>();
			usedpos2gridkey.putAll(_o_.usedpos2gridkey);
			return usedpos2gridkey;
		}

		/**
		 * Returns itself rather than building another wrapper, as the bean's toConst does.
		 */
		public Bean toConst() {
			MapWalkableGrids.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			MapWalkableGrids.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return MapWalkableGrids.this.isData();
		}

		/**
		 * Marshals the underlying bean's map, while unmarshal below always throws after the check.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return MapWalkableGrids.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			MapWalkableGrids.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return MapWalkableGrids.this.xdbParent(); }
		public boolean xdbManaged() { return MapWalkableGrids.this.xdbManaged(); }
		public String xdbVarname() { return MapWalkableGrids.this.xdbVarname(); }
		public Long xdbObjId() { return MapWalkableGrids.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return MapWalkableGrids.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return MapWalkableGrids.this.hashCode();
		}

		@Override
		public String toString() {
			return MapWalkableGrids.this.toString();
		}
	}

	// Standalone copy without parent or logging; the xdb* queries and toConst throw
	// UnsupportedOperationException.
	public static class Data implements xbean.MapWalkableGrids {
		protected HashMap<Long, Long> usedpos2gridkey;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			usedpos2gridkey = new HashMap<Long, Long>();
		}

		/**
		 * Same dispatch as the bean's copy constructor, but without _xdb_verify_unsafe_ on the
		 * source.
		 */
		Data(xbean.MapWalkableGrids _o1_) {
			if (_o1_ instanceof MapWalkableGrids) assign((MapWalkableGrids)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(MapWalkableGrids _o_) {
			usedpos2gridkey = new HashMap<Long, Long>();
			usedpos2gridkey.putAll(_o_.usedpos2gridkey);
		}

		private void assign(Data _o_) {
			usedpos2gridkey = new HashMap<Long, Long>();
			usedpos2gridkey.putAll(_o_.usedpos2gridkey);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(usedpos2gridkey.size());
				for (Map.Entry<Long, Long> _e_ : usedpos2gridkey.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().longValue());
				}
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) usedpos2gridkey = new HashMap<Long, Long>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						usedpos2gridkey.put(_k_, _v_);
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
		public xbean.MapWalkableGrids copy() {
			return new Data(this);
		}

		@Override
		public xbean.MapWalkableGrids toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.MapWalkableGrids toData() {
			return new Data(this);
		}

		@Override
		public xbean.MapWalkableGrids toBean() {
			return new MapWalkableGrids(this, null, null);
		}

		/**
		 * Returns this object itself; copy and toData return new copies.
		 */
		@Override
		public xbean.MapWalkableGrids toDataIf() {
			return this;
		}

		@Override
		public xbean.MapWalkableGrids toBeanIf() {
			return new MapWalkableGrids(this, null, null);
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

		/**
		 * Returns the field itself, so edits through it change this Data directly.
		 */
		@Override
		public Map<Long, Long> getUsedpos2gridkey() {
			return usedpos2gridkey;
		}

		@Override
		public Map<Long, Long> getUsedpos2gridkeyAsData() {
			Data _o_ = this;
			Map<Long, Long> usedpos2gridkey = new HashMap<Long, Long>();
			usedpos2gridkey.putAll(_o_.usedpos2gridkey);
			return usedpos2gridkey;
		}

		/**
		 * Only another Data or PoolData can be equal, compared with HashMap.equals.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!usedpos2gridkey.equals(_o_.usedpos2gridkey)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += usedpos2gridkey.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(usedpos2gridkey);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data whose assign methods clear and refill the existing map, and whose _reset_unsafe_
	// empties it.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.MapWalkableGrids> dataPool = new BeanPool<xbean.MapWalkableGrids>() {
			protected xbean.MapWalkableGrids newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, copies the source's entries into it and, if a
		 * transaction is current, passes it to Procedure.paddData; a null source throws
		 * NullPointerException and an unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.MapWalkableGrids bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof MapWalkableGrids) data.assign((MapWalkableGrids)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance to dataPool._reset_unsafe_add_, whereas plain Data throws here.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			usedpos2gridkey.clear();
		}

		/**
		 * Clearing first leaves exactly the source's entries, whatever the reused instance held
		 * before.
		 */
		private void assign(MapWalkableGrids _o_) {
			usedpos2gridkey.clear();
			usedpos2gridkey.putAll(_o_.usedpos2gridkey);
		}

		private void assign(Data _o_) {
			usedpos2gridkey.clear();
			usedpos2gridkey.putAll(_o_.usedpos2gridkey);
		}

		/**
		 * Returns another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.MapWalkableGrids copy() {
			return newData(this);
		}
	}
}
