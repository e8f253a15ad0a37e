/*
 * Holds a map from int keys to RandomItemInfos values in three forms that share one interface: the
 * managed bean, a read-only Const view over it, and detached Data copies, with PoolData reusing
 * Data instances from a pool. The bean and Data write the same stream layout: a field count of 1,
 * tag 22529, then the map as a nested octets block. So either form can read what the other wrote.
 * Conversions go through constructors and assign methods that deep-copy each value into the target
 * form: child beans parented to this bean, RandomItemInfos.Data, or pooled RandomItemInfos data.
 * Bean methods call _xdb_verify_unsafe_ before touching the map.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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

public final class RandomItemRole extends XBean implements xbean.RandomItemRole {
	/**
	 * Keyed by int; in the bean form each value is a RandomItemInfos bean whose parent is this
	 * bean and whose var name is "identifieditems".
	 */
	protected HashMap<Integer, xbean.RandomItemInfos > identifieditems;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Empties the map in place, so the field keeps the same map object.
		identifieditems.clear();
	}

	/**
	 * Starts with an empty map; _xp_ and _vn_ go to XBean as parent and var name.
	 */
	RandomItemRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
	}

	public RandomItemRole() {
		this(0, null, null);
	}

	public RandomItemRole(RandomItemRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to its enclosing bean, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	RandomItemRole(xbean.RandomItemRole _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RandomItemRole) assign((RandomItemRole)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean first, then builds a fresh map whose values are new RandomItemInfos
	 * beans copied from the source's and parented to this bean, so the two beans share no values.
	 */
	private void assign(RandomItemRole _o_) {
		_o_._xdb_verify_unsafe_();
		identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
		for (Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
			identifieditems.put(_e_.getKey(), new RandomItemInfos(_e_.getValue(), this, "identifieditems"));
	}

	/**
	 * A Data source needs no verification; its values are still copied into new child beans.
	 */
	private void assign(Data _o_) {
		identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
		for (java.util.Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
			identifieditems.put(_e_.getKey(), new RandomItemInfos(_e_.getValue(), this, "identifieditems"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first, then the tag that unmarshal switches on.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// The map is encoded into a fresh stream and then appended as one octets block, so a
		// reader can take or skip the whole field as a unit; the outer stream is restored before
		// returning.
		OctetsStream _temp_map_ = _os_;
		_os_ = new OctetsStream();
		// Entry count in compact form, then each key as an int followed by the value's own
		// encoding.
		_os_.compact_uint32(identifieditems.size());
		for (Map.Entry<Integer, xbean.RandomItemInfos > _e_ : identifieditems.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_map_.marshal(_os_);
		_os_ = _temp_map_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field; an unknown tag goes to
		// XBean.skipUnknownField so streams with extra fields still load.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// Reads the nested block written by marshal and parses the map from it, leaving
				// the outer stream positioned after the block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only at 12 or more entries is the map replaced, by one sized at twice the count
				// (20 entries give capacity 40); for smaller counts the entries are put into the
				// map already held.
				if (size >= 12) {
					identifieditems = new HashMap<Integer, xbean.RandomItemInfos >(size*2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child of this bean before being filled from the
					// stream.
					xbean.RandomItemInfos _v_ = new RandomItemInfos(0, this, "identifieditems");
					_v_.unmarshal(_os_);
					identifieditems.put(_k_, _v_);
				}
				// Restores the outer stream so the caller continues after the map block.
				_os_ = _temp_map_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RandomItemRole copy() {
		_xdb_verify_unsafe_();
		return new RandomItemRole(this);
	}

	@Override
	public xbean.RandomItemRole toPoolData() {
		// Takes an instance from PoolData's pool rather than allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RandomItemRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RandomItemRole toBean() {
		_xdb_verify_unsafe_();
		return new RandomItemRole(this); // same as copy
	}

	@Override
	public xbean.RandomItemRole toDataIf() {
		// Unlike toBeanIf, this always allocates a Data copy, since this object is not a Data.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RandomItemRole toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made and the caller gets this object.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Returns a read-only view bound to this bean, not a copy; later changes to the bean show
		// through it.
		return new Const();
	}

	@Override
	public Map<Integer, xbean.RandomItemInfos > getIdentifieditems() {
		_xdb_verify_unsafe_();
		// The map is passed to Logs.logMap with a LogKey for this bean and the field name
		// "identifieditems", the same name newListenable registers, rather than being returned
		// directly.
		return Logs.logMap(new LogKey(this, "identifieditems"), identifieditems);
	}

	@Override
	public Map<Integer, xbean.RandomItemInfos > getIdentifieditemsAsData() {
		_xdb_verify_unsafe_();
		RandomItemRole _o_ = this;
		// Builds a detached map whose values are RandomItemInfos.Data copies, so changes to it do
		// not reach this bean.
		Map<Integer, xbean.RandomItemInfos > identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
		for (java.util.Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
			identifieditems.put(_e_.getKey(), new RandomItemInfos.Data(_e_.getValue()));
		return identifieditems;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RandomItemRole _o_ = null;
		// A Const view compares by its enclosing bean, so a bean equals its own view; a Data with
		// the same entries does not compare equal here.
		if (_o1_ instanceof RandomItemRole) _o_ = (RandomItemRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
		else return false;
		if (!identifieditems.equals(_o_.identifieditems)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the map's hash alone, matching equals, which compares only the map.
		_h_ += this.identifieditems.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(identifieditems);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The var name matches the LogKey name used in getIdentifieditems.
		lb.add(new ListenableMap().setVarName("identifieditems"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean: the reset methods and unmarshal throw,
	 * getIdentifieditems returns Consts.constMap over the bean's map, and the rest delegate to the
	 * bean.
	 */
	private class Const implements xbean.RandomItemRole {
		RandomItemRole nThis() {
			return RandomItemRole.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RandomItemRole copy() {
			return RandomItemRole.this.copy();
		}

		@Override
		public xbean.RandomItemRole toPoolData() {
			return RandomItemRole.this.toPoolData();
		}

		@Override
		public xbean.RandomItemRole toData() {
			return RandomItemRole.this.toData();
		}

		@Override
		public xbean.RandomItemRole toBean() {
			return RandomItemRole.this.toBean();
		}

		@Override
		public xbean.RandomItemRole toDataIf() {
			return RandomItemRole.this.toDataIf();
		}

		@Override
		public xbean.RandomItemRole toBeanIf() {
			return RandomItemRole.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.RandomItemInfos > getIdentifieditems() {
			RandomItemRole.this._xdb_verify_unsafe_();
			// identifieditems here is the enclosing bean's field, since Const declares none.
			return Consts.constMap(identifieditems);
		}

		@Override
		public Map<Integer, xbean.RandomItemInfos > getIdentifieditemsAsData() {
			RandomItemRole.this._xdb_verify_unsafe_();
			RandomItemRole _o_ = RandomItemRole.this;
			Map<Integer, xbean.RandomItemInfos > identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
			for (java.util.Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
				identifieditems.put(_e_.getKey(), new RandomItemInfos.Data(_e_.getValue()));
			return identifieditems;
		}

		public Bean toConst() {
			RandomItemRole.this._xdb_verify_unsafe_();
			// Already a view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			RandomItemRole.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RandomItemRole.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RandomItemRole.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RandomItemRole.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RandomItemRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RandomItemRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return RandomItemRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RandomItemRole.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RandomItemRole.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RandomItemRole.this.hashCode();
		}

		@Override
		public String toString() {
			return RandomItemRole.this.toString();
		}
	}

	/**
	 * Detached copy with no parent: the xdb parent, var name, object id and toConst methods throw,
	 * and its map is returned directly without logging.
	 */
	public static class Data implements xbean.RandomItemRole {
		protected HashMap<Integer, xbean.RandomItemInfos > identifieditems;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
		}

		/**
		 * Like the bean constructor, accepts all three forms, but copies values as
		 * RandomItemInfos.Data.
		 */
		Data(xbean.RandomItemRole _o1_) {
			if (_o1_ instanceof RandomItemRole) assign((RandomItemRole)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RandomItemRole _o_) {
			identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
			for (Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
				identifieditems.put(_e_.getKey(), new RandomItemInfos.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
			for (java.util.Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
				identifieditems.put(_e_.getKey(), new RandomItemInfos.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so bean and Data streams are interchangeable.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(identifieditems.size());
			for (Map.Entry<Integer, xbean.RandomItemInfos > _e_ : identifieditems.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// Same sizing rule as the bean: a presized map only at 12 or more entries.
					if (size >= 12) {
						identifieditems = new HashMap<Integer, xbean.RandomItemInfos >(size*2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newRandomItemInfosData() instead of child beans,
						// since Data has no parent.
						xbean.RandomItemInfos _v_ = Pod.newRandomItemInfosData();
						_v_.unmarshal(_os_);
						identifieditems.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RandomItemRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.RandomItemRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RandomItemRole toData() {
			return new Data(this);
		}

		@Override
		public xbean.RandomItemRole toBean() {
			// Creates a new unparented bean with child beans copied from this data.
			return new RandomItemRole(this, null, null);
		}

		@Override
		public xbean.RandomItemRole toDataIf() {
			// Already data, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.RandomItemRole toBeanIf() {
			return new RandomItemRole(this, null, null);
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
		public Map<Integer, xbean.RandomItemInfos > getIdentifieditems() {
			// Returns the live map, so edits change this Data directly.
			return identifieditems;
		}

		@Override
		public Map<Integer, xbean.RandomItemInfos > getIdentifieditemsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.RandomItemInfos > identifieditems = new HashMap<Integer, xbean.RandomItemInfos >();
			for (java.util.Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
				identifieditems.put(_e_.getKey(), new RandomItemInfos.Data(_e_.getValue()));
			return identifieditems;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including PoolData, compares equal; a bean with the same entries
			// does not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!identifieditems.equals(_o_.identifieditems)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.identifieditems.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(identifieditems);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reusable Data: instances come from dataPool, are refilled by assign, and go back to the pool
	 * through _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RandomItemRole> dataPool = new BeanPool<xbean.RandomItemRole>() {
			@Override
			protected xbean.RandomItemRole newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.RandomItemRole bean) {
			// data is typed PoolData, so the assign calls below bind to PoolData's versions, which
			// clear and reuse the pooled map.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof RandomItemRole) data.assign((RandomItemRole)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const) bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the new data is handed to Procedure.paddData; outside one it is
			// only returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears in place so a reused instance keeps its map.
			identifieditems.clear();
		}

		private void assign(RandomItemRole _o_) {
			// Clears first because a pooled instance may still hold entries from earlier use; the
			// values are pooled RandomItemInfos data as well.
			identifieditems.clear();
			for (Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
				identifieditems.put(_e_.getKey(), RandomItemInfos.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			identifieditems.clear();
			for (java.util.Map.Entry<Integer, xbean.RandomItemInfos > _e_ : _o_.identifieditems.entrySet())
				identifieditems.put(_e_.getKey(), RandomItemInfos.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.RandomItemRole copy() {
			// Copies through newData, so the copy also comes from the pool.
			return newData(this);
		}
	}

}
