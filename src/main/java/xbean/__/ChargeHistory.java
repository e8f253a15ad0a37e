/*
 * Holds a map from long keys to ChargeOrder values for the xdb storage layer, in three forms that
 * share the xbean.ChargeHistory interface. The managed XBean checks every access with
 * _xdb_verify_unsafe_ and hands out its map through Logs.logMap. A private Const view reads the
 * same bean and refuses every write. A detached Data copy, and its PoolData subclass taken from a
 * BeanPool, hold their own map. Converting between forms deep-copies each ChargeOrder into the
 * matching form of that class. marshal and unmarshal write and read one tagged field that carries
 * the whole map as a nested octet block.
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
public final class ChargeHistory extends XBean implements xbean.ChargeHistory {
	// Every value put here by assign or unmarshal is a managed ChargeOrder whose parent is this
	// bean and whose var name is "charges". That name must match the LogKey in getCharges and the
	// ListenableMap in newListenable.
	protected HashMap<Long, xbean.ChargeOrder> charges;

	// Empty on the managed bean; only PoolData gives this a body, which returns the instance to
	// its pool.
	public void _reset_unsafe_add_() {
	}

	// Empties the map in place and keeps the same HashMap object.
	public void _reset_unsafe_() {
		charges.clear();
	}

	// The int argument only tells this overload apart from the copy constructor. The parent and
	// var name go straight to XBean, and the bean starts with an empty map.
	ChargeHistory(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		charges = new HashMap<Long, xbean.ChargeOrder>();
	}

	public ChargeHistory() {
		this(0, null, null);
	}

	// Builds a root-level copy with no parent and no var name, by way of the dispatching
	// constructor below.
	public ChargeHistory(ChargeHistory _o_) {
		this(_o_, null, null);
	}

	// Picks the assign overload by the runtime form of the source; a Const is unwrapped to its
	// outer bean first. Any other implementation of the interface is rejected with
	// UnsupportedOperationException.
	ChargeHistory(xbean.ChargeHistory _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ChargeHistory) assign((ChargeHistory)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Deep copy: the source is verified first, then each value is rebuilt as a new ChargeOrder
	// parented to this bean, so no value object is shared between the two trees.
	private void assign(ChargeHistory _o_) {
		_o_._xdb_verify_unsafe_();
		charges = new HashMap<Long, xbean.ChargeOrder>();
		for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
			charges.put(_e_.getKey(), new ChargeOrder(_e_.getValue(), this, "charges"));
	}

	// Same deep copy as above, but from a detached Data, so there is no source bean to verify.
	private void assign(Data _o_) {
		charges = new HashMap<Long, xbean.ChargeOrder>();
		for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
			charges.put(_e_.getKey(), new ChargeOrder(_e_.getValue(), this, "charges"));
	}

	// Layout: a short field count of 1, the short tag, then the map as nested octets. The count
	// must equal the number of tag blocks that follow, or unmarshal on the other side will misread
	// the stream.
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The map is written into a fresh stream first, so it can be appended as one
			// length-prefixed block. A reader that does not know the tag can then skip it whole.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			// The entry count goes first in compact form, then each long key is followed by its
			// ChargeOrder, which marshals its own tagged fields.
			_os_.compact_uint32(charges.size());
			for (Map.Entry<Long, xbean.ChargeOrder> _e_ : charges.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_e_.getValue().marshal(_os_);
			}
			// Appends the nested block to the outer stream and restores _os_, so the caller gets
			// back the stream it passed in.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	// Reads tagged fields in any order, up to the count in the leading short. Tags not handled
	// here are skipped, so data written with extra fields still loads.
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Reads the length-prefixed block and parses the map from a wrapped view of it.
				// The outer stream therefore moves past the whole block, even if the inner parse
				// reads less.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries the map is replaced by one sized at twice the count. For
				// example, 20 entries ask for an initial capacity of 40, which keeps a table of
				// that size under the default load factor.
				if (size >= 12) charges = new HashMap<Long, xbean.ChargeOrder>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					// Each value is created as a managed ChargeOrder parented to this bean under
					// "charges", and then fills itself from the nested stream.
					xbean.ChargeOrder _v_ = new ChargeOrder(0, this, "charges");
					_v_.unmarshal(_os_);
					charges.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// XBean.skipUnknownField uses the tag to step over a field this class does not
				// read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// Returns a new managed bean with no parent, deep-copied through ChargeHistory(ChargeHistory).
	@Override
	public xbean.ChargeHistory copy() {
		_xdb_verify_unsafe_();
		return new ChargeHistory(this);
	}

	// Takes a PoolData from the pool and fills it with pooled ChargeOrder copies. See
	// PoolData.newData for how it is tied to a running transaction.
	@Override
	public xbean.ChargeHistory toPoolData() {
		return PoolData.newData(this);
	}

	// Detached deep copy whose values are ChargeOrder.Data.
	@Override
	public xbean.ChargeHistory toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ChargeHistory toBean() {
		_xdb_verify_unsafe_();
		return new ChargeHistory(this);
	}

	// On a managed bean this always copies; only Data.toDataIf can return itself.
	@Override
	public xbean.ChargeHistory toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	// Already a bean, so the instance itself is returned without a copy.
	@Override
	public xbean.ChargeHistory toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// Each call makes a new Const view over this same bean, so the view sees later changes to it.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	// Wraps the live map with Logs.logMap under a LogKey of this bean and "charges". Writes go
	// through that wrapper into this bean's own map.
	@Override
	public Map<Long, xbean.ChargeOrder> getCharges() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "charges"), charges);
	}

	// Snapshot: a new HashMap whose values are ChargeOrder.Data copies, so changes to the result
	// never reach the bean.
	@Override
	public Map<Long, xbean.ChargeOrder> getChargesAsData() {
		_xdb_verify_unsafe_();
		ChargeHistory _o_ = this;
		Map<Long, xbean.ChargeOrder> charges = new HashMap<Long, xbean.ChargeOrder>();
		for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
			charges.put(_e_.getKey(), new ChargeOrder.Data(_e_.getValue()));
		return charges;
	}

	// A Const is unwrapped to its outer bean, so a bean and a view of an equal bean compare equal.
	// Data instances never equal a bean here. Values are compared with ChargeOrder.equals.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChargeHistory _o_ = null;
		if (_o1_ instanceof ChargeHistory) _o_ = (ChargeHistory)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!charges.equals(_o_.charges)) return false;
		return true;
	}

	// Equal to the map's hashCode, so it matches equals. It changes whenever the map or any
	// ChargeOrder field in it changes.
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += charges.hashCode();
		return _h_;
	}

	// Output is the map's own string form in parentheses, for example "({})" when empty.
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(charges);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one ListenableMap for "charges", the same name the LogKey in getCharges uses.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("charges"));
		return lb;
	}

	// Read-only view over the outer bean. Reads verify the outer bean and then use its fields
	// directly; conversions and marshal delegate to the outer bean; reset and unmarshal throw.
	private class Const implements xbean.ChargeHistory {
		ChargeHistory nThis() {
			return ChargeHistory.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ChargeHistory copy() {
			return ChargeHistory.this.copy();
		}

		@Override
		public xbean.ChargeHistory toPoolData() {
			return ChargeHistory.this.toPoolData();
		}

		@Override
		public xbean.ChargeHistory toData() {
			return ChargeHistory.this.toData();
		}

		@Override
		public xbean.ChargeHistory toBean() {
			return ChargeHistory.this.toBean();
		}

		@Override
		public xbean.ChargeHistory toDataIf() {
			return ChargeHistory.this.toDataIf();
		}

		@Override
		public xbean.ChargeHistory toBeanIf() {
			return ChargeHistory.this.toBeanIf();
		}

		/**
		 * Returns the live map wrapped by Consts.constMap rather than Logs.logMap.
		 */
		@Override
		public Map<Long, xbean.ChargeOrder> getCharges() {
			ChargeHistory.this._xdb_verify_unsafe_();
			return Consts.constMap(charges);
		}

		@Override
		public Map<Long, xbean.ChargeOrder> getChargesAsData() {
			ChargeHistory.this._xdb_verify_unsafe_();
			ChargeHistory _o_ = ChargeHistory.this;
			Map<Long, xbean.ChargeOrder> charges = new HashMap<Long, xbean.ChargeOrder>();
			for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), new ChargeOrder.Data(_e_.getValue()));
			return charges;
		}

		/**
		 * A view is already const, so it returns itself instead of making another wrapper.
		 */
		public Bean toConst() {
			ChargeHistory.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ChargeHistory.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ChargeHistory.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeHistory.this.marshal(_os_);
		}

		/**
		 * The check on the outer bean runs first, so an access that fails verification reports
		 * that failure rather than UnsupportedOperationException.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ChargeHistory.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The tree position is the outer bean's, because a view has no place of its own.
		 */
		public Bean xdbParent() { return ChargeHistory.this.xdbParent(); }
		public boolean xdbManaged() { return ChargeHistory.this.xdbManaged(); }
		public String xdbVarname() { return ChargeHistory.this.xdbVarname(); }
		public Long xdbObjId() { return ChargeHistory.this.xdbObjId(); }

		/**
		 * Delegates to the outer bean, so a view equals another view of an equal bean as well as
		 * the bean itself.
		 */
		@Override
		public boolean equals(Object obj) {
			return ChargeHistory.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ChargeHistory.this.hashCode();
		}

		@Override
		public String toString() {
			return ChargeHistory.this.toString();
		}
	}

	// Detached copy with no parent, no logging and no verification. Its map values are
	// ChargeOrder.Data, or ChargeOrder.PoolData inside PoolData.
	public static class Data implements xbean.ChargeHistory {
		protected HashMap<Long, xbean.ChargeOrder> charges;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			charges = new HashMap<Long, xbean.ChargeOrder>();
		}

		/**
		 * Package-private and chosen by the runtime form of the source. Each assign below builds a
		 * new HashMap of ChargeOrder.Data copies.
		 */
		Data(xbean.ChargeHistory _o1_) {
			if (_o1_ instanceof ChargeHistory) assign((ChargeHistory)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ChargeHistory _o_) {
			charges = new HashMap<Long, xbean.ChargeOrder>();
			for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), new ChargeOrder.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			charges = new HashMap<Long, xbean.ChargeOrder>();
			for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), new ChargeOrder.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(charges.size());
				for (Map.Entry<Long, xbean.ChargeOrder> _e_ : charges.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_e_.getValue().marshal(_os_);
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
					if (size >= 12) charges = new HashMap<Long, xbean.ChargeOrder>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						// Values come from xbean.Pod.newChargeOrderData rather than a managed
						// ChargeOrder, because a Data has no bean to act as parent.
						xbean.ChargeOrder _v_ = xbean.Pod.newChargeOrderData();
						_v_.unmarshal(_os_);
						charges.put(_k_, _v_);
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
		public xbean.ChargeHistory copy() {
			// Returns a new Data even when this is a PoolData; only PoolData.copy overrides this
			// to draw from the pool.
			return new Data(this);
		}

		@Override
		public xbean.ChargeHistory toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ChargeHistory toData() {
			return new Data(this);
		}

		/**
		 * Builds a new managed root bean; each value is deep-copied into a ChargeOrder parented to
		 * it.
		 */
		@Override
		public xbean.ChargeHistory toBean() {
			return new ChargeHistory(this, null, null);
		}

		/**
		 * Already detached, so it returns itself; toData always copies.
		 */
		@Override
		public xbean.ChargeHistory toDataIf() {
			return this;
		}

		@Override
		public xbean.ChargeHistory toBeanIf() {
			return new ChargeHistory(this, null, null);
		}

		/**
		 * A Data is not part of any bean tree, so these tree queries and toConst all throw.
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

		/**
		 * Returns the live map with no wrapping; changes made through it alter this Data at once.
		 */
		@Override
		public Map<Long, xbean.ChargeOrder> getCharges() {
			return charges;
		}

		@Override
		public Map<Long, xbean.ChargeOrder> getChargesAsData() {
			Data _o_ = this;
			Map<Long, xbean.ChargeOrder> charges = new HashMap<Long, xbean.ChargeOrder>();
			for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), new ChargeOrder.Data(_e_.getValue()));
			return charges;
		}

		/**
		 * Only another Data, including PoolData, can be equal. The maps are compared entry by
		 * entry.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!charges.equals(_o_.charges)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += charges.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(charges);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data. Its map object is kept across reuse and emptied by assign before each fill.
	public static final class PoolData extends Data {
		/**
		 * Shared static pool for every PoolData of this class; newBean supplies a fresh PoolData
		 * when the pool is asked to create one.
		 */
		public static BeanPool<xbean.ChargeHistory> dataPool = new BeanPool<xbean.ChargeHistory>() {
			protected xbean.ChargeHistory newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from a bean, Data or Const view, unwrapping the view as the
		 * constructors do. A null source throws NullPointerException, and any other implementation
		 * throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ChargeHistory bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ChargeHistory) data.assign((ChargeHistory)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the instance is returned without being handed to
			// Procedure.paddData.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool, where _reset_unsafe_ clears the map before the
		 * next reuse.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			charges.clear();
		}

		/**
		 * Clears first so entries from earlier use never remain. Each value becomes its own
		 * ChargeOrder.PoolData taken from that class's pool.
		 */
		private void assign(ChargeHistory _o_) {
			charges.clear();
			for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), ChargeOrder.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			charges.clear();
			for (Map.Entry<Long, xbean.ChargeOrder> _e_ : _o_.charges.entrySet())
				charges.put(_e_.getKey(), ChargeOrder.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies into another pooled instance, so a copy made inside a transaction is also passed
		 * to Procedure.paddData.
		 */
		@Override
		public xbean.ChargeHistory copy() {
			return newData(this);
		}
	}
}
