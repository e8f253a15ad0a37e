/*
 * Holds a record of a loot id, a list of chests and a map from long keys to int values, in three
 * forms: a managed bean whose setter and collection views go through the Logs helpers, a read-only
 * Const view over a bean, and a plain Data snapshot with a pooled PoolData subclass. Copies move
 * between the forms through assign overloads that dispatch on the runtime type of the source. All
 * forms share one binary layout: a field count, then for each field a short tag and its value,
 * with each collection written as a nested octets block. Unmarshal accepts tags in any order and
 * passes any tag it does not know to XBean.skipUnknownField.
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
import xdb.util.BeanPool;

public final class InstanceLoot extends XBean implements xbean.InstanceLoot
{
	protected int lootid;
	protected LinkedList<xbean.InstanceChest> chests;
	/**
	 * Each entry is written by marshal as a long key followed by an int value.
	 */
	protected HashMap<Long,Integer> roleids;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears both collections but leaves lootid as it is.
	 */
	public void _reset_unsafe_() {
		chests.clear();
		roleids.clear();
	}

	/**
	 * The int parameter only selects this constructor and is never read. The parent and variable
	 * name go to XBean, and both collections start empty, so unmarshal can add to them straight
	 * away.
	 */
	InstanceLoot(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		chests = new LinkedList<xbean.InstanceChest>();
		roleids = new HashMap<Long,Integer>();
	}

	public InstanceLoot() {
		this(0, null, null);
	}

	public InstanceLoot(InstanceLoot _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, and a Const is unwrapped to the bean it views. Any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	InstanceLoot(xbean.InstanceLoot _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof InstanceLoot) assign((InstanceLoot)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each chest is rebuilt as a new InstanceChest whose parent is this bean, under the
	 * name "chests", so no chest object is shared with the source. The map entries are boxed Long
	 * and Integer values, so copying the references is enough.
	 */
	private void assign(InstanceLoot _o_) {
		_o_._xdb_verify_unsafe_();
		lootid = _o_.lootid;
		chests = new LinkedList<xbean.InstanceChest>();
		for (xbean.InstanceChest _v_ : _o_.chests)
			chests.add(new InstanceChest(_v_, this, "chests"));
		roleids = new HashMap<Long,Integer>();
		for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
			roleids.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Same copy as the bean overload, but a Data source gets no verify call because it has no
	 * _xdb_verify_unsafe_.
	 */
	private void assign(Data _o_) {
		lootid = _o_.lootid;
		chests = new LinkedList<xbean.InstanceChest>();
		for (xbean.InstanceChest _v_ : _o_.chests)
			chests.add(new InstanceChest(_v_, this, "chests"));
		roleids = new HashMap<Long,Integer>();
		for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
			roleids.put(_e_.getKey(), _e_.getValue());
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// This count must equal the number of tagged fields written below, because unmarshal reads
		// exactly that many tag and value pairs.
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(lootid);
		// The tag values must match the case labels in both unmarshal methods.
		_os_.marshal((short)20482);
		{
			// Chests are written into a separate stream, which is then appended to the outer
			// stream as a single octets value, so a reader can pull the whole block out at once.
			// Restoring _os_ afterwards is required, or the next tag would go into the inner
			// stream that is thrown away.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(chests.size());
			for (xbean.InstanceChest _v_ : chests)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		_os_.marshal((short)22531);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			// For example, a map of {5=7} gives an inner block holding the compact count 1, then
			// the long 5, then the int 7.
			_os_.compact_uint32(roleids.size());
			for (Map.Entry<Long,Integer> _e_ : roleids.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Collections are not cleared first: decoded chests are appended to the list already held,
		// and decoded entries are put into the existing map.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
			{
				lootid = _os_.unmarshal_int();
				break;
			}
			case 20482:
			{
				OctetsStream _temp_col_ = _os_;
				// Reading the nested block first keeps the chest loop from running past the chest
				// data. The outer stream is restored afterwards so the remaining tags are read
				// from it.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// As in assign, each decoded chest gets this bean as its parent under
					// "chests".
					xbean.InstanceChest _v_ = new InstanceChest(0, this, "chests");
					_v_.unmarshal(_os_);
					chests.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			case 22531:
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// presize larger maps to avoid rehashing while filling
				if (size >= 12) {
					// For example, a size of 20 gives an initial capacity of 40. With the default
					// load factor of 0.75 that holds 30 entries before HashMap resizes.
					roleids = new HashMap<Long,Integer>(size * 2);
				}
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					roleids.put(_k_, _v_);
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
	public xbean.InstanceLoot copy() {
		_xdb_verify_unsafe_();
		return new InstanceLoot(this);
	}

	@Override
	public xbean.InstanceLoot toPoolData() {
		// Takes a recycled instance from PoolData.dataPool and fills it with a copy, instead of
		// allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.InstanceLoot toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceLoot toBean() {
		_xdb_verify_unsafe_();
		return new InstanceLoot(this); // same as copy
	}

	@Override
	public xbean.InstanceLoot toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.InstanceLoot toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const. It reads this bean's live fields, so it sees later changes.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getLootid() {
		_xdb_verify_unsafe_();
		return lootid;
	}

	@Override
	public List<xbean.InstanceChest> getChests() {
        _xdb_verify_unsafe_();
        // Returns the live list wrapped by Logs.logList under a key that names this bean and the
        // field, not the raw list. getChestsAsData instead returns a detached list of
        // InstanceChest.Data copies.
        return Logs.logList(new LogKey(this, "chests"), chests);
	}

	@Override
	public List<xbean.InstanceChest> getChestsAsData() {
		_xdb_verify_unsafe_();
		InstanceLoot _o_ = this;
		List<xbean.InstanceChest> chests = new LinkedList<xbean.InstanceChest>();
		for (xbean.InstanceChest _v_ : _o_.chests)
			chests.add(new InstanceChest.Data(_v_));
		return chests;
	}

	@Override
	public Map<Long,Integer> getRoleids() {
        _xdb_verify_unsafe_();
        return Logs.logMap(new LogKey(this, "roleids"), roleids);
	}

	@Override
	public Map<Long,Integer> getRoleidsAsData() {
		_xdb_verify_unsafe_();
		InstanceLoot _o_ = this;
		Map<Long,Integer> roleids = new HashMap<Long,Integer>();
		for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
			roleids.put(_e_.getKey(), _e_.getValue());
		return roleids;
	}

	@Override
	public void setLootid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before lootid is overwritten. create() builds a LogInt from the
		// current lootid, and its rollback writes that saved value back, so the order of these two
		// statements matters.
		Logs.logIf(new LogKey(this, "lootid") {
			@Override
			protected Log create() {
				return new LogInt(this, lootid) {
					@Override public void rollback() { lootid = _xdb_saved; }
				};
			}
		});
		lootid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		InstanceLoot _o_ = null;
		// A Const is unwrapped to the bean it views. A Data with the same values compares unequal,
		// because only a bean or a Const is accepted here.
		if (_o1_ instanceof InstanceLoot) _o_ = (InstanceLoot)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (lootid != _o_.lootid) return false;
		if (!chests.equals(_o_.chests)) return false;
		if (!roleids.equals(_o_.roleids)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sum of the three parts. For example, lootid 5 with an empty list (hash 1) and an empty
		// map (hash 0) gives 6.
		int _h_ = 0;
		_h_ += lootid;
		_h_ += chests.hashCode();
		_h_ += roleids.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Produces "(lootid,chests,roleids)", for example "(5,[],{})" for the empty case above.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(lootid);
		_sb_.append(",");
		_sb_.append(chests);
		_sb_.append(",");
		_sb_.append(roleids);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("lootid"));
		lb.add(new ListenableChanged().setVarName("chests"));
		// lootid and chests are both reported through ListenableChanged, while roleids uses the
		// map-specific ListenableMap.
		lb.add(new ListenableMap().setVarName("roleids"));
		return lb;
	}

	/**
	 * A read-only view of the enclosing bean. The getters read its live fields, the copy methods
	 * delegate to it, and each mutator throws UnsupportedOperationException: both reset methods,
	 * setLootid and unmarshal.
	 */
	private class Const implements xbean.InstanceLoot
	{
		InstanceLoot nThis() {
			return InstanceLoot.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.InstanceLoot copy() {
			return InstanceLoot.this.copy();
		}

		@Override
		public xbean.InstanceLoot toPoolData() {
			return InstanceLoot.this.toPoolData();
		}

		@Override
		public xbean.InstanceLoot toData() {
			return InstanceLoot.this.toData();
		}

		@Override
		public xbean.InstanceLoot toBean() {
			return InstanceLoot.this.toBean();
		}

		@Override
		public xbean.InstanceLoot toDataIf() {
			return InstanceLoot.this.toDataIf();
		}

		@Override
		public xbean.InstanceLoot toBeanIf() {
			return InstanceLoot.this.toBeanIf();
		}

		@Override
		public int getLootid() {
			// Const does not extend XBean, so this call resolves to the enclosing bean's
			// _xdb_verify_unsafe_.
			_xdb_verify_unsafe_();
			return lootid;
		}

		@Override
		public List<xbean.InstanceChest> getChests() {
			_xdb_verify_unsafe_();
			// Consts.constList wraps the live list rather than copying it.
			return Consts.constList(chests);
		}

		@Override
		public List<xbean.InstanceChest> getChestsAsData() {
			_xdb_verify_unsafe_();
			InstanceLoot _o_ = InstanceLoot.this;
			List<xbean.InstanceChest> chests = new LinkedList<xbean.InstanceChest>();
			for (xbean.InstanceChest _v_ : _o_.chests)
				chests.add(new InstanceChest.Data(_v_));
			return chests;
		}

		@Override
		public Map<Long,Integer> getRoleids() {
			_xdb_verify_unsafe_();
			return Consts.constMap(roleids);
		}

		@Override
		public Map<Long,Integer> getRoleidsAsData() {
			_xdb_verify_unsafe_();
			InstanceLoot _o_ = InstanceLoot.this;
			Map<Long,Integer> roleids = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
				roleids.put(_e_.getKey(), _e_.getValue());
			return roleids;
		}

		@Override
		public void setLootid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// The view is itself the const form, so it returns this and not a new Const.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return InstanceLoot.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling is allowed because it only reads, and it produces exactly the bytes the
			// bean would.
			return InstanceLoot.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return InstanceLoot.this.xdbParent();
		}

		public boolean xdbManaged() {
			return InstanceLoot.this.xdbManaged();
		}

		public String xdbVarname() {
			return InstanceLoot.this.xdbVarname();
		}

		public Long xdbObjId() {
			return InstanceLoot.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return InstanceLoot.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return InstanceLoot.this.hashCode();
		}

		@Override
		public String toString() {
			return InstanceLoot.this.toString();
		}
	}

	/**
	 * A plain copy of the same fields with no verify calls and no logging. The getters hand back
	 * the internal collections, setLootid writes the field directly, and the managed-bean methods
	 * (xdbParent, xdbManaged, xdbVarname, xdbObjId, toConst) throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.InstanceLoot
	{
		protected int lootid;
		protected LinkedList<xbean.InstanceChest> chests;
		protected HashMap<Long,Integer> roleids;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			chests = new LinkedList<xbean.InstanceChest>();
			roleids = new HashMap<Long,Integer>();
		}

		/**
		 * Uses the same dispatch as the bean constructor. A Const is unwrapped, and any other
		 * implementation throws.
		 */
		Data(xbean.InstanceLoot _o1_) {
			if (_o1_ instanceof InstanceLoot) assign((InstanceLoot)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Each chest is converted to InstanceChest.Data, so the snapshot holds no bean objects
		 * tied to a parent.
		 */
		private void assign(InstanceLoot _o_) {
			lootid = _o_.lootid;
			chests = new LinkedList<xbean.InstanceChest>();
			for (xbean.InstanceChest _v_ : _o_.chests)
				chests.add(new InstanceChest.Data(_v_));
			roleids = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
				roleids.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			lootid = _o_.lootid;
			chests = new LinkedList<xbean.InstanceChest>();
			for (xbean.InstanceChest _v_ : _o_.chests)
				chests.add(new InstanceChest.Data(_v_));
			roleids = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
				roleids.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so bytes from either form can be read
			// by both.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(lootid);
			_os_.marshal((short)20482);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(chests.size());
				for (xbean.InstanceChest _v_ : chests)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			_os_.marshal((short)22531);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(roleids.size());
				for (Map.Entry<Long,Integer> _e_ : roleids.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
				{
					lootid = _os_.unmarshal_int();
					break;
				}
				case 20482:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Chests are created through Pod.newInstanceChestData rather than by this
						// class's own constructors.
						xbean.InstanceChest _v_ = Pod.newInstanceChestData();
						_v_.unmarshal(_os_);
						chests.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 22531:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// presize larger maps to avoid rehashing while filling
					if (size >= 12) {
						roleids = new HashMap<Long,Integer>(size * 2);
					}
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						roleids.put(_k_, _v_);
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
		public xbean.InstanceLoot copy() {
			// copy and toData both build a new Data, while toDataIf returns this same object.
			return new Data(this);
		}

		@Override
		public xbean.InstanceLoot toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.InstanceLoot toData() {
			return new Data(this);
		}

		@Override
		public xbean.InstanceLoot toBean() {
			// Builds a new bean with no parent and no variable name, copying chests into new
			// InstanceChest beans.
			return new InstanceLoot(this, null, null);
		}

		@Override
		public xbean.InstanceLoot toDataIf() {
			return this;
		}

		@Override
		public xbean.InstanceLoot toBeanIf() {
			return new InstanceLoot(this, null, null);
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
		public int getLootid() {
			return lootid;
		}

		@Override
		public List<xbean.InstanceChest> getChests() {
			// Returns the internal list itself, so changes made through it alter this Data.
			return chests;
		}

		@Override
		public List<xbean.InstanceChest> getChestsAsData() {
			Data _o_ = this;
			List<xbean.InstanceChest> chests = new LinkedList<xbean.InstanceChest>();
			for (xbean.InstanceChest _v_ : _o_.chests)
				chests.add(new InstanceChest.Data(_v_));
			return chests;
		}

		@Override
		public Map<Long,Integer> getRoleids() {
			return roleids;
		}

		@Override
		public Map<Long,Integer> getRoleidsAsData() {
			Data _o_ = this;
			Map<Long,Integer> roleids = new HashMap<Long,Integer>();
			for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
				roleids.put(_e_.getKey(), _e_.getValue());
			return roleids;
		}

		@Override
		public void setLootid(int _v_) {
			lootid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including a PoolData, can be equal. A bean or a Const with the same
			// values compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (lootid != _o_.lootid) return false;
				if (!chests.equals(_o_.chests)) return false;
				if (!roleids.equals(_o_.roleids)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += lootid;
			_h_ += chests.hashCode();
			_h_ += roleids.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lootid);
			_sb_.append(",");
			_sb_.append(chests);
			_sb_.append(",");
			_sb_.append(roleids);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data subclass whose instances are handed out by dataPool and refilled by newData. The
	 * inherited no-argument Data constructor allocates the collections that its assign methods
	 * then reuse.
	 */
	public final static class PoolData extends Data
	{
		public static BeanPool<xbean.InstanceLoot> dataPool = new BeanPool<xbean.InstanceLoot>() {
			@Override
			protected xbean.InstanceLoot newBean() {
				return new PoolData();
			}
		};

		/**
		 * The bean argument must be non-null, or NullPointerException is thrown. Inside a
		 * transaction the filled instance is passed to Procedure.paddData; when
		 * Transaction.current() is null it is returned without that call.
		 */
		public static PoolData newData(xbean.InstanceLoot bean) {
			PoolData data = (PoolData)(dataPool.get());
			if (bean == null) throw new NullPointerException();
			if (bean instanceof InstanceLoot) data.assign((InstanceLoot)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance to dataPool through the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// lootid is left as it is, since the next assign overwrites it.
			chests.clear();
			roleids.clear();
		}

		/**
		 * Unlike Data.assign, this clears and refills the existing collections of a recycled
		 * instance instead of allocating new ones, and each chest is taken from InstanceChest's
		 * own pool. newData calls these through a PoolData-typed variable, so these private
		 * overloads are chosen over Data's.
		 */
		private void assign(InstanceLoot _o_) {
			lootid = _o_.lootid;
			chests.clear();
			for (xbean.InstanceChest _v_ : _o_.chests)
				chests.add(InstanceChest.PoolData.newData(_v_));
			roleids.clear();
			for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
				roleids.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			lootid = _o_.lootid;
			chests.clear();
			for (xbean.InstanceChest _v_ : _o_.chests)
				chests.add(InstanceChest.PoolData.newData(_v_));
			roleids.clear();
			for (Map.Entry<Long,Integer> _e_ : _o_.roleids.entrySet())
				roleids.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public xbean.InstanceLoot copy() {
			return newData(this);
		}
	}

}
