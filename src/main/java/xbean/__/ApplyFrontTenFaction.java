/*
 * Holds a map from int keys to ApplyFactionBean values and gives it four forms: a managed bean
 * whose map is exposed through xdb change logging, a read-only Const view of that bean, a detached
 * Data copy, and a pooled PoolData copy. Any form can be built from any other through the assign
 * overloads, which copy each value into the matching child form. marshal and unmarshal use one
 * tagged field, 22529, whose map body is written into a separate stream and stored as a single
 * octets block. newListenable registers the field under the same "applyfactions" name that
 * getApplyfactions uses as its log key.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class ApplyFrontTenFaction extends XBean implements xbean.ApplyFrontTenFaction {
	/**
	 * Each value built or read by the bean is constructed with this bean as parent and
	 * "applyfactions" as its variable name, which ties child beans to this field.
	 */
	protected HashMap<Integer, xbean.ApplyFactionBean> applyfactions;

	/**
	 * Does nothing for the managed bean; PoolData overrides it to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		applyfactions.clear();
	}

	/**
	 * The int parameter only selects this overload over the copy constructor with the same arity;
	 * its value is ignored.
	 */
	ApplyFrontTenFaction(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		applyfactions = new HashMap<Integer, xbean.ApplyFactionBean>();
	}

	public ApplyFrontTenFaction() {
		this(0, null, null);
	}

	public ApplyFrontTenFaction(ApplyFrontTenFaction _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a bean, a Data or a Const; a Const is unwrapped to the bean it views. Any other
	 * implementation throws UnsupportedOperationException.
	 */
	ApplyFrontTenFaction(xbean.ApplyFrontTenFaction _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ApplyFrontTenFaction) assign((ApplyFrontTenFaction)_o1_);
		else if (_o1_ instanceof ApplyFrontTenFaction.Data) assign((ApplyFrontTenFaction.Data)_o1_);
		else if (_o1_ instanceof ApplyFrontTenFaction.Const) assign(((ApplyFrontTenFaction.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Replaces the map and copies each value into a new child bean parented to this one, so the
	 * two beans share no values.
	 */
	private void assign(ApplyFrontTenFaction _o_) {
		_o_._xdb_verify_unsafe_();
		applyfactions = new HashMap<Integer, xbean.ApplyFactionBean>();
		for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
			applyfactions.put(_e_.getKey(), new ApplyFactionBean(_e_.getValue(), this, "applyfactions"));
	}

	private void assign(ApplyFrontTenFaction.Data _o_) {
		applyfactions = new HashMap<Integer, xbean.ApplyFactionBean>();
		for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
			applyfactions.put(_e_.getKey(), new ApplyFactionBean(_e_.getValue(), this, "applyfactions"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count 1, then the tag 22529 that unmarshal switches on.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		OctetsStream _temp_map_ = _os_;
		// The map is written into a fresh stream and then appended as one octets block, so a
		// reader can take or skip the whole field without parsing each entry.
		_os_ = new OctetsStream();
		// Entry count first, then each key as an int followed by its value's own encoding.
		_os_.compact_uint32(applyfactions.size());
		for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : applyfactions.entrySet()) {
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
		// Reads the field count and then one tag per field. Tags other than 22529 are passed to
		// skipUnknownField, so data carrying extra fields can still be read.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// The map body is read from its own wrapped block; the outer stream is restored
				// after the entries are read.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries the map is re-created with capacity twice the count, so
				// 20 entries gives capacity 40. Smaller counts are put into the current map as it
				// stands.
				if (size >= 12) {
					applyfactions = new HashMap<Integer, xbean.ApplyFactionBean>(size * 2);
				}
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.ApplyFactionBean _v_ = new ApplyFactionBean(0, this, "applyfactions");
					_v_.unmarshal(_os_);
					// A key repeated in the stream keeps the value read last, because put
					// overwrites.
					applyfactions.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break; }
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.ApplyFrontTenFaction copy() {
		_xdb_verify_unsafe_();
		return new ApplyFrontTenFaction(this);
	}

	@Override
	public xbean.ApplyFrontTenFaction toPoolData() {
		// Returns a pooled detached copy; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ApplyFrontTenFaction toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ApplyFrontTenFaction toBean() {
		_xdb_verify_unsafe_();
		return new ApplyFrontTenFaction(this);
	}

	@Override
	public xbean.ApplyFrontTenFaction toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, whereas toDataIf always builds a new Data.
	 */
	@Override
	public xbean.ApplyFrontTenFaction toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.Map<Integer, xbean.ApplyFactionBean> getApplyfactions() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "applyfactions"), applyfactions);
	}

	@Override
	public java.util.Map<Integer, xbean.ApplyFactionBean> getApplyfactionsAsData() {
		_xdb_verify_unsafe_();
		ApplyFrontTenFaction _o_ = this;
		java.util.Map<Integer, xbean.ApplyFactionBean> applyfactions = new java.util.HashMap<Integer, xbean.ApplyFactionBean>();
		for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
			applyfactions.put(_e_.getKey(), new ApplyFactionBean.Data(_e_.getValue()));
		return applyfactions;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ApplyFrontTenFaction _o_ = null;
		// A Const counts as its underlying bean, so a bean and its own Const view compare equal.
		if (_o1_ instanceof ApplyFrontTenFaction) _o_ = (ApplyFrontTenFaction)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!applyfactions.equals(_o_.applyfactions)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Equals the map's hash, so equal maps give equal hashes, as equals requires.
		_h_ += applyfactions.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(applyfactions);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view of the enclosing bean. Reads delegate to it, while reset and unmarshal throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.ApplyFrontTenFaction {
		ApplyFrontTenFaction nThis() {
			return ApplyFrontTenFaction.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.ApplyFrontTenFaction copy() {
			return ApplyFrontTenFaction.this.copy();
		}

		@Override
		public xbean.ApplyFrontTenFaction toPoolData() {
			return ApplyFrontTenFaction.this.toPoolData();
		}

		@Override
		public xbean.ApplyFrontTenFaction toData() {
			return ApplyFrontTenFaction.this.toData();
		}

		@Override
		public xbean.ApplyFrontTenFaction toBean() {
			return ApplyFrontTenFaction.this.toBean();
		}

		public xbean.ApplyFrontTenFaction toDataIf() {
			return ApplyFrontTenFaction.this.toDataIf();
		}

		public xbean.ApplyFrontTenFaction toBeanIf() {
			return ApplyFrontTenFaction.this.toBeanIf();
		}

		public java.util.Map<Integer, xbean.ApplyFactionBean> getApplyfactions() {
			_xdb_verify_unsafe_();
			// Returns the field wrapped by xdb.Consts.constMap instead of the logged map the bean
			// gives.
			return xdb.Consts.constMap(applyfactions);
		}

		@Override
		public java.util.Map<Integer, xbean.ApplyFactionBean> getApplyfactionsAsData() {
			_xdb_verify_unsafe_();
			ApplyFrontTenFaction _o_ = ApplyFrontTenFaction.this;
			java.util.Map<Integer, xbean.ApplyFactionBean> applyfactions = new java.util.HashMap<Integer, xbean.ApplyFactionBean>();
			for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
				applyfactions.put(_e_.getKey(), new ApplyFactionBean.Data(_e_.getValue()));
			return applyfactions;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ApplyFrontTenFaction.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ApplyFrontTenFaction.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ApplyFrontTenFaction.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ApplyFrontTenFaction.this.xdbManaged();
		}

		public String xdbVarname() {
			return ApplyFrontTenFaction.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ApplyFrontTenFaction.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return ApplyFrontTenFaction.this.equals(obj);
		}

		public int hashCode() {
			return ApplyFrontTenFaction.this.hashCode();
		}

		public String toString() {
			return ApplyFrontTenFaction.this.toString();
		}
	}

	/**
	 * Detached copy with no parent. The xdb identity methods and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.ApplyFrontTenFaction {
		protected HashMap<Integer, xbean.ApplyFactionBean> applyfactions;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			applyfactions = new HashMap<Integer, xbean.ApplyFactionBean>();
		}

		/**
		 * Same dispatch as the bean constructor, but each value becomes an ApplyFactionBean.Data
		 * instead of a parented child bean.
		 */
		Data(xbean.ApplyFrontTenFaction _o1_) {
			if (_o1_ instanceof ApplyFrontTenFaction) assign((ApplyFrontTenFaction)_o1_);
			else if (_o1_ instanceof ApplyFrontTenFaction.Data) assign((ApplyFrontTenFaction.Data)_o1_);
			else if (_o1_ instanceof ApplyFrontTenFaction.Const) assign(((ApplyFrontTenFaction.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ApplyFrontTenFaction _o_) {
			applyfactions = new HashMap<Integer, xbean.ApplyFactionBean>();
			for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
				applyfactions.put(_e_.getKey(), new ApplyFactionBean.Data(_e_.getValue()));
		}

		private void assign(ApplyFrontTenFaction.Data _o_) {
			applyfactions = new HashMap<Integer, xbean.ApplyFactionBean>();
			for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
				applyfactions.put(_e_.getKey(), new ApplyFactionBean.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(applyfactions.size());
			for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : applyfactions.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12) {
						applyfactions = new HashMap<Integer, xbean.ApplyFactionBean>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values are created with Pod.newApplyFactionBeanData, so a decoded Data
						// holds only Data values.
						xbean.ApplyFactionBean _v_ = Pod.newApplyFactionBeanData();
						_v_.unmarshal(_os_);
						applyfactions.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break; }
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.ApplyFrontTenFaction copy() {
			return new Data(this);
		}

		@Override
		public xbean.ApplyFrontTenFaction toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ApplyFrontTenFaction toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent from this copy; toBeanIf does the same.
		 */
		@Override
		public xbean.ApplyFrontTenFaction toBean() {
			return new ApplyFrontTenFaction(this, null, null);
		}

		public xbean.ApplyFrontTenFaction toDataIf() {
			return this;
		}

		public xbean.ApplyFrontTenFaction toBeanIf() {
			return new ApplyFrontTenFaction(this, null, null);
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

		public boolean isData() {
			return true;
		}

		/**
		 * Returns the raw map, so changes made through it change this Data directly.
		 */
		public java.util.Map<Integer, xbean.ApplyFactionBean> getApplyfactions() {
			return applyfactions;
		}

		public java.util.Map<Integer, xbean.ApplyFactionBean> getApplyfactionsAsData() {
			ApplyFrontTenFaction.Data _o_ = this;
			java.util.Map<Integer, xbean.ApplyFactionBean> applyfactions = new java.util.HashMap<Integer, xbean.ApplyFactionBean>();
			for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
				applyfactions.put(_e_.getKey(), new ApplyFactionBean.Data(_e_.getValue()));
			return applyfactions;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal. A bean holding the same entries is not equal to a
			// Data, although the bean's equals accepts a Const.
			if (!(_o1_ instanceof ApplyFrontTenFaction.Data)) return false;
			ApplyFrontTenFaction.Data _o_ = (ApplyFrontTenFaction.Data)_o1_;
			if (!applyfactions.equals(_o_.applyfactions)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += applyfactions.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(applyfactions);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reusable Data taken from dataPool. It clears and refills its inherited map on each reuse
	 * instead of building a new one.
	 */
	public static final class PoolData extends Data {

		public static BeanPool<xbean.ApplyFrontTenFaction> dataPool = new BeanPool<xbean.ApplyFrontTenFaction>() {
			protected xbean.ApplyFrontTenFaction newBean() {
				return new PoolData();
			}
		};

		/**
		 * The pooled instance is taken before the null check, so a null argument throws after the
		 * pool has been asked for an instance. When Transaction.current() is non-null, the copy is
		 * also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.ApplyFrontTenFaction bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof ApplyFrontTenFaction) data.assign((ApplyFrontTenFaction)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool._reset_unsafe_add_, the pool that newData takes
			// instances from.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			applyfactions.clear();
		}

		private void assign(ApplyFrontTenFaction _o_) {
			// Clears first because a reused instance may still hold entries from its previous use;
			// each value is then copied through ApplyFactionBean's own pool.
			applyfactions.clear();
			for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
				applyfactions.put(_e_.getKey(), ApplyFactionBean.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			applyfactions.clear();
			for (java.util.Map.Entry<Integer, xbean.ApplyFactionBean> _e_ : _o_.applyfactions.entrySet())
				applyfactions.put(_e_.getKey(), ApplyFactionBean.PoolData.newData(_e_.getValue()));
		}

		public xbean.ApplyFrontTenFaction copy() {
			// Copies via newData, so a copy of a PoolData is itself pooled.
			return newData(this);
		}
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The variable name must match the "applyfactions" used in LogKey and for child beans, so
		// that map changes are reported under this field.
		lb.add(new ListenableMap().setVarName("applyfactions"));
		return lb;
	}

}
