/*
 * Holds a map from int keys to ChargeRebateAwardInfo values and an int gmaddcash counter, in four
 * forms. ChargeRebateBean is the managed bean, and its setter and map getter go through xdb
 * logging so that changes can be rolled back. Const is a read-only view over a live bean. Data is
 * a detached plain copy, and PoolData is a Data subclass whose instances are reused from a pool.
 * The copy and to* conversions move state between these forms by wrapping each map value in a new
 * ChargeRebateAwardInfo of the matching form. marshal and unmarshal share one tagged format in
 * which each field is a short tag followed by its payload, so field order is free and unknown tags
 * are skipped.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final
class ChargeRebateBean extends XBean implements xbean.ChargeRebateBean {
	/**
	 * Does nothing for the managed bean; PoolData overrides this to hand the instance back to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the map; gmaddcash keeps its current value.
	 */
	public void _reset_unsafe_() {
		chargerebateawards.clear();
	}

	/**
	 * The int argument only selects this overload. The parent and variable name go to XBean, and
	 * the bean starts with an empty map and gmaddcash 0.
	 */
	ChargeRebateBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		{
			chargerebateawards = new HashMap<Integer, xbean.ChargeRebateAwardInfo>();
		}
	}

	public ChargeRebateBean() {
		this(0, null, null);
	}

	public ChargeRebateBean(ChargeRebateBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts all three shown forms, unwrapping a Const to its backing bean; any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	ChargeRebateBean(xbean.ChargeRebateBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ChargeRebateBean) assign((ChargeRebateBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis()) ;
		else throw new UnsupportedOperationException();
	}

	/**
	 * Each value becomes a new ChargeRebateAwardInfo owned by this bean under the name
	 * "chargerebateawards", so later changes to the copy are tied to this bean and not to the
	 * source.
	 */
	private void assign(ChargeRebateBean _o_) {
		_o_._xdb_verify_unsafe_();
		chargerebateawards = new HashMap<Integer, xbean.ChargeRebateAwardInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
			chargerebateawards.put(_e_.getKey(), new ChargeRebateAwardInfo(_e_.getValue(), this, "chargerebateawards"));
		gmaddcash = _o_.gmaddcash;
	}

	/**
	 * Same copy as the bean overload, without the verify call on the source.
	 */
	private void assign(Data _o_) {
		chargerebateawards = new HashMap<Integer, xbean.ChargeRebateAwardInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
			chargerebateawards.put(_e_.getKey(), new ChargeRebateAwardInfo(_e_.getValue(), this, "chargerebateawards"));
		gmaddcash = _o_.gmaddcash;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count, which unmarshal uses as its loop bound; it must match the number of tagged
		// blocks written below.
		_os_.marshal((short)2);
		{
			_os_.marshal((short)22529);
			// The map is written into a separate stream and appended as one octets block, so a
			// reader can take or skip the whole field by its length.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			// Entry count first, then key and value per entry in HashMap iteration order, so two
			// equal maps may produce different byte orders.
			_os_.compact_uint32(chargerebateawards.size());
			for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : chargerebateawards.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			// Restores the outer stream so the next field is appended after the map block.
			_os_ = _temp_map_;
		}
		{
			_os_.marshal((short)8194);
			_os_.marshal(gmaddcash);
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the count says. A field absent from the stream keeps its
		// current value.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 22529: {
				OctetsStream _temp_map_ = _os_;
				// The map block is read whole, and its entries are then parsed from the wrapped
				// copy.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _size_ = _os_.uncompact_uint32();
				// With 12 or more entries, a new map presized to twice the count replaces the old
				// one; for example, 12 gives capacity 24. With fewer entries, they are put into
				// the existing map, so old keys not in the stream stay and duplicate keys are
				// overwritten.
				if (_size_ >= 12) {
					chargerebateawards = new HashMap<Integer, xbean.ChargeRebateAwardInfo>(_size_ * 2);
				}
				for (; _size_ > 0; --_size_) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created attached to this bean under the map's field name
					// before its own unmarshal fills it.
					xbean.ChargeRebateAwardInfo _v_ = new ChargeRebateAwardInfo(0, this, "chargerebateawards");
					_v_.unmarshal(_os_);
					chargerebateawards.put(_k_, _v_);
				}
				_os_ = _temp_map_;
			}
			break;
			case 8194: {
				gmaddcash = _os_.unmarshal_int();
			}
			break;
			default:
				// Unknown tags are skipped, so a stream carrying extra fields still reads.
				XBean.skipUnknownField(_t_, _os_);
				break;
			}
		}
		return _os_;
	}

	public xbean.ChargeRebateBean copy() {
		_xdb_verify_unsafe_();
		return new ChargeRebateBean(this);
	}

	/**
	 * Returns a PoolData filled from this bean; see PoolData.newData for how it is registered with
	 * a running transaction.
	 */
	@Override
	public xbean.ChargeRebateBean toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ChargeRebateBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ChargeRebateBean toBean() {
		_xdb_verify_unsafe_();
		return new ChargeRebateBean(this); // same as copy
	}

	/**
	 * Always a fresh Data here, whereas Data.toDataIf returns itself.
	 */
	@Override
	public xbean.ChargeRebateBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, with no copy.
	 */
	@Override
	public xbean.ChargeRebateBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view; its reads see this bean's live fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * The live map is wrapped by xdb.Logs.logMap under a LogKey for this bean and field name, the
	 * same key form that setGmaddcash uses for its rollback log.
	 */
	public Map<Integer, xbean.ChargeRebateAwardInfo> getChargerebateawards() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "chargerebateawards"), chargerebateawards);
	}

	/**
	 * Detached snapshot. Each value is converted to ChargeRebateAwardInfo.Data, so edits to the
	 * result never reach this bean.
	 */
	@Override
	public Map<Integer, xbean.ChargeRebateAwardInfo> getChargerebateawardsAsData() {
		_xdb_verify_unsafe_();
		ChargeRebateBean _o_ = this;
		java.util.Map<Integer, xbean.ChargeRebateAwardInfo> chargerebateawards = new java.util.HashMap<Integer, xbean.ChargeRebateAwardInfo>();
		for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
			chargerebateawards.put(_e_.getKey(), new ChargeRebateAwardInfo.Data(_e_.getValue()));
		return chargerebateawards;
	}

	public int getGmaddcash() {
		_xdb_verify_unsafe_();
		return gmaddcash;
	}

	public void setGmaddcash(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment so that LogInt captures the old value. For
		// example, if gmaddcash is 5 and set to 9, rollback writes 5 back.
		xdb.Logs.logIf(new xdb.LogKey(this, "gmaddcash") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, ChargeRebateBean.this.gmaddcash) {
					@Override
					public void rollback() {
						ChargeRebateBean.this.gmaddcash = _xdb_saved;
					}
				};
			}
		});
		gmaddcash = _v_;
	}

	/**
	 * Equal only to another bean or a Const view; a Data with the same content compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChargeRebateBean _o_ = null;
		if (_o1_ instanceof ChargeRebateBean) _o_ = (ChargeRebateBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const) _o1_).nThis();
		else return false;
		// Map equality relies on the value classes' own equals.
		if (!chargerebateawards.equals(_o_.chargerebateawards)) return false;
		if (gmaddcash != _o_.gmaddcash) return false;
		return true;
	}

	/**
	 * Sum of the map hash and gmaddcash. A Const delegates here, so a bean and its view hash
	 * alike.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += chargerebateawards.hashCode();
		_h_ += gmaddcash;
		return _h_;
	}

	/**
	 * Produces "(map,int)", for example "({},0)" for a fresh bean.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargerebateawards);
		_sb_.append(",");
		_sb_.append(gmaddcash);
		_sb_.append(")");
		return _sb_.toString();
	}

	protected HashMap<Integer, xbean.ChargeRebateAwardInfo> chargerebateawards;
	protected int gmaddcash;

	/**
	 * The listener names must match the field names used in the LogKeys above; the map is watched
	 * entry by entry and the int as a single changed value.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("chargerebateawards"));
		lb.add(new ListenableChanged().setVarName("gmaddcash"));
		return lb;
	}

	/**
	 * Read-only view: mutators, resets and unmarshal throw UnsupportedOperationException, and
	 * getters read the enclosing bean's fields at call time.
	 */
	private class Const implements xbean.ChargeRebateBean {
		ChargeRebateBean nThis() {
			return ChargeRebateBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.ChargeRebateBean copy() {
			return ChargeRebateBean.this.copy();
		}

		@Override
		public xbean.ChargeRebateBean toPoolData() {
			return ChargeRebateBean.this.toPoolData();
		}

		@Override
		public xbean.ChargeRebateBean toData() {
			return ChargeRebateBean.this.toData();
		}

		public xbean.ChargeRebateBean toBean() {
			return ChargeRebateBean.this.toBean();
		}

		@Override
		public xbean.ChargeRebateBean toDataIf() {
			return ChargeRebateBean.this.toDataIf();
		}

		@Override
		public xbean.ChargeRebateBean toBeanIf() {
			return ChargeRebateBean.this.toBeanIf();
		}

		public Bean toConst() {
			ChargeRebateBean.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ChargeRebateBean.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ChargeRebateBean.this.isData();
		}

		@Override
		public java.util.Map<Integer, xbean.ChargeRebateAwardInfo> getChargerebateawards() {
			ChargeRebateBean.this._xdb_verify_unsafe_();
			// Wraps the live map with xdb.Consts.constMap, with no copy.
			return xdb.Consts.constMap(ChargeRebateBean.this.chargerebateawards);
		}

		@Override
		public java.util.Map<Integer, xbean.ChargeRebateAwardInfo> getChargerebateawardsAsData() {
			ChargeRebateBean.this._xdb_verify_unsafe_();
			ChargeRebateBean _o_ = ChargeRebateBean.this;
			java.util.Map<Integer, xbean.ChargeRebateAwardInfo> chargerebateawards = new java.util.HashMap<Integer, xbean.ChargeRebateAwardInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
				chargerebateawards.put(_e_.getKey(), new ChargeRebateAwardInfo.Data(_e_.getValue()));
			return chargerebateawards;
		}

		@Override
		public int getGmaddcash() {
			ChargeRebateBean.this._xdb_verify_unsafe_();
			// Reads the enclosing bean's field directly.
			return gmaddcash;
		}

		@Override
		public void setGmaddcash(int gmaddcash0) {
			ChargeRebateBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeRebateBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ChargeRebateBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return ChargeRebateBean.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ChargeRebateBean.this.xdbManaged();
		}

		public String xdbVarname() {
			return ChargeRebateBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ChargeRebateBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ChargeRebateBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ChargeRebateBean.this.hashCode();
		}

		@Override
		public String toString() {
			return ChargeRebateBean.this.toString();
		}
	}

	/**
	 * Plain copy with no parent and no logging; the xdb owner queries and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.ChargeRebateBean {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			{
				chargerebateawards = new HashMap<Integer, xbean.ChargeRebateAwardInfo>();
			}
		}

		Data(xbean.ChargeRebateBean _o1_) {
			if (_o1_ instanceof ChargeRebateBean) assign((ChargeRebateBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const) _o1_).nThis()) ;
			else throw new UnsupportedOperationException();
		}

		/**
		 * Values are converted to ChargeRebateAwardInfo.Data, so the copy has no ties to the
		 * source bean.
		 */
		private void assign(ChargeRebateBean _o_) {
			chargerebateawards = new HashMap<Integer, xbean.ChargeRebateAwardInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
				chargerebateawards.put(_e_.getKey(), new ChargeRebateAwardInfo.Data(_e_.getValue()));
			gmaddcash = _o_.gmaddcash;
		}

		private void assign(Data _o_) {
			chargerebateawards = new HashMap<Integer, xbean.ChargeRebateAwardInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
				chargerebateawards.put(_e_.getKey(), new ChargeRebateAwardInfo.Data(_e_.getValue()));
			gmaddcash = _o_.gmaddcash;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			{
				_os_.marshal((short)22529);
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(chargerebateawards.size());
				for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : chargerebateawards.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			{
				_os_.marshal((short)8194);
				_os_.marshal(gmaddcash);
			}
			return _os_;
		}

		/**
		 * Same format and presize rule as the bean's unmarshal; values come from
		 * Pod.newChargeRebateAwardInfoData instead of being attached to a parent.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; _n_--) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 22529: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) {
						chargerebateawards = new HashMap<Integer, xbean.ChargeRebateAwardInfo>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.ChargeRebateAwardInfo _v_ = Pod.newChargeRebateAwardInfoData();
						_v_.unmarshal(_os_);
						chargerebateawards.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
				case 8194: {
					gmaddcash = _os_.unmarshal_int();
				}
				break;
				default:
					XBean.skipUnknownField(_t_, _os_);
					break;
				}
			}
			return _os_;
		}

		public xbean.ChargeRebateBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.ChargeRebateBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ChargeRebateBean toData() {
			return new Data(this);
		}

		/**
		 * Each call builds a new detached bean from this data.
		 */
		public xbean.ChargeRebateBean toBean() {
			return new ChargeRebateBean(this, null, null);
		}

		/**
		 * Returns this instance itself, with no copy.
		 */
		@Override
		public xbean.ChargeRebateBean toDataIf() {
			return this;
		}

		@Override
		public xbean.ChargeRebateBean toBeanIf() {
			return new ChargeRebateBean(this, null, null);
		}

		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public boolean xdbManaged() {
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
		 * Returns the live map; callers change this Data directly.
		 */
		@Override
		public Map<Integer, xbean.ChargeRebateAwardInfo> getChargerebateawards() {
			return chargerebateawards;
		}

		@Override
		public Map<Integer, xbean.ChargeRebateAwardInfo> getChargerebateawardsAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.ChargeRebateAwardInfo> chargerebateawards = new java.util.HashMap<Integer, xbean.ChargeRebateAwardInfo>();
			for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
				chargerebateawards.put(_e_.getKey(), new ChargeRebateAwardInfo.Data(_e_.getValue()));
			return chargerebateawards;
		}

		@Override
		public int getGmaddcash() {
			return gmaddcash;
		}

		@Override
		public void setGmaddcash(int _v_) {
			gmaddcash = _v_;
		}

		/**
		 * Only Data instances, including PoolData as a subclass, can be equal; a bean with the
		 * same content is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!chargerebateawards.equals(_o_.chargerebateawards)) return false;
				if (gmaddcash != _o_.gmaddcash) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += chargerebateawards.hashCode();
			_h_ += gmaddcash;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(chargerebateawards);
			_sb_.append(",");
			_sb_.append(gmaddcash);
			_sb_.append(")");
			return _sb_.toString();
		}

		protected HashMap<Integer, xbean.ChargeRebateAwardInfo> chargerebateawards;
		protected int gmaddcash;

	}

	/**
	 * Data instances reused through dataPool instead of being created for each copy.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ChargeRebateBean> dataPool = new BeanPool<xbean.ChargeRebateBean>() {
			@Override
			protected xbean.ChargeRebateBean newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool first and then fills it. A null bean throws
		 * NullPointerException and other types throw UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.ChargeRebateBean bean) {
			PoolData data = (PoolData) dataPool.get();

			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof ChargeRebateBean) {
				data.assign((ChargeRebateBean) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}

			// Inside a running transaction the instance is registered through Procedure.paddData;
			// outside one, nothing registers it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}

			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the map only; gmaddcash is overwritten by the next assign.
		 */
		@Override
		public void _reset_unsafe_() {
			chargerebateawards.clear();
		}

		/**
		 * Clears and refills the existing map rather than allocating one, so a reused instance
		 * keeps its HashMap. Values come from ChargeRebateAwardInfo's own pool.
		 */
		private void assign(ChargeRebateBean _o_) {
			chargerebateawards.clear();
			for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
				chargerebateawards.put(_e_.getKey(), ChargeRebateAwardInfo.PoolData.newData(_e_.getValue()));
			gmaddcash = _o_.gmaddcash;
		}

		private void assign(Data _o_) {
			chargerebateawards.clear();
			for (java.util.Map.Entry<Integer, xbean.ChargeRebateAwardInfo> _e_ : _o_.chargerebateawards.entrySet())
				chargerebateawards.put(_e_.getKey(), ChargeRebateAwardInfo.PoolData.newData(_e_.getValue()));
			gmaddcash = _o_.gmaddcash;
		}

		/**
		 * Copies go to another pooled instance, not a plain Data.
		 */
		public xbean.ChargeRebateBean copy() {
			return newData(this);
		}
	}

}
