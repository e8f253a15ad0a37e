/*
 * Keeps a map from int keys to NewSingleCharge records in four forms: the transactional bean, a
 * read-only Const view over that bean, a detached Data copy, and a pooled PoolData copy.
 * Conversions between the forms deep-copy each map value into the matching child form, so no two
 * forms share a child. On the bean, getNewcharges hands out the map through Logs.logMap under the
 * name "newcharges", which is the same name newListenable registers. All forms share one wire
 * layout: a short field count, the tag 0x5801, then a nested octets block holding a compact size
 * followed by key and value pairs.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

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

public final class NewSingleCharges extends XBean implements xbean.NewSingleCharges {

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the raw field directly rather than through the map returned by getNewcharges.
	 */
	public void _reset_unsafe_() {
		newcharges.clear();
	}

	/**
	 * Values are NewSingleCharge beans whose parent is this object and whose varname is
	 * "newcharges".
	 */
	protected HashMap<Integer,xbean.NewSingleCharge> newcharges;



	/**
	 * The branch index is not used; only the parent and varname reach XBean.
	 */
	NewSingleCharges(int _xdb_branch_index_, XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);

		newcharges = new HashMap<Integer,xbean.NewSingleCharge>();
	}

	public NewSingleCharges() {
		this(0, null, null);
	}

	public NewSingleCharges(NewSingleCharges _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Picks the copy path from the runtime type. A Const is unwrapped to its enclosing bean, and
	 * any other implementation throws.
	 */
	NewSingleCharges(xbean.NewSingleCharges _o1_, XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);

		if (_o1_ instanceof NewSingleCharges)
			assign((NewSingleCharges)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source first, then copies each value into a new NewSingleCharge parented on
	 * this object. The field gets a fresh map instead of being cleared.
	 */
	private void assign(NewSingleCharges _o_) {
		_o_._xdb_verify_unsafe_();

		this.newcharges = new HashMap<Integer,xbean.NewSingleCharge>();
		for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
			this.newcharges.put(_e_.getKey(), new NewSingleCharge(_e_.getValue(), this, "newcharges"));
	}

	/**
	 * A Data source has no owner, so no verify call is made before copying.
	 */
	private void assign(Data _o_) {
		this.newcharges = new HashMap<Integer,xbean.NewSingleCharge>();
		for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
			this.newcharges.put(_e_.getKey(), new NewSingleCharge(_e_.getValue(), this, "newcharges"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes a field count of 1, followed by the tag of the only field.
		_os_.marshal((short)1);
		_os_.marshal((short)0x5801);
		// The map is written into a scratch stream and then appended as one length-prefixed block.
		// For example, {7 -> c} becomes short 1, short 0x5801, then a block holding compact 1, int
		// 7 and the bytes of c.
		OctetsStream _temp_ = _os_;
		_os_ = new OctetsStream();
		{
			_os_.compact_uint32(newcharges.size());
			for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : newcharges.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
		}
		_temp_.marshal(_os_);
		_os_ = _temp_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then reads one tag per field.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 0x5801:
				{
					OctetsStream _temp_ = _os_;
					// Parses inside a wrapped copy of the block, then restores the outer stream
					// afterwards.
					_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					// A new map, presized to twice the count, is created only for 12 or more
					// entries; a count of 20 gives new HashMap(40). With fewer entries, they are
					// put into the map already held.
					if (_size_ >= 12)
						newcharges = new HashMap<Integer,xbean.NewSingleCharge>(_size_*2);
					for (; _size_ > 0; --_size_)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is built as a child bean parented on this object before its
						// fields are read.
						xbean.NewSingleCharge _v_ = new NewSingleCharge(0, this, "newcharges");
						_v_.unmarshal(_os_);
						// If a key repeats, the later value replaces the earlier one.
						newcharges.put(_k_, _v_);
					}
					_os_ = _temp_;
				}
				break;
			default:
				// Unknown tags go to XBean.skipUnknownField, so their data is passed over.
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.NewSingleCharges copy() {
		_xdb_verify_unsafe_();
		return new NewSingleCharges(this);
	}

	/**
	 * Returns a PoolData instance taken from its pool and filled with pooled child copies.
	 */
	@Override
	public xbean.NewSingleCharges toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.NewSingleCharges toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.NewSingleCharges toBean() {
		_xdb_verify_unsafe_();
		return new NewSingleCharges(this); // same as copy()
	}

	@Override
	public xbean.NewSingleCharges toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this object itself, not a copy.
	 */
	@Override
	public xbean.NewSingleCharges toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const, and all of them read through to this bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.Map<Integer, xbean.NewSingleCharge> getNewcharges() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "newcharges"), newcharges);
	}

	@Override
	public java.util.Map<Integer, xbean.NewSingleCharge> getNewchargesAsData() {
		_xdb_verify_unsafe_();
		NewSingleCharges _o_ = this;
		java.util.Map<Integer, xbean.NewSingleCharge> newcharges = new HashMap<Integer, xbean.NewSingleCharge>();
		for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
			newcharges.put(_e_.getKey(), new NewSingleCharge.Data(_e_.getValue()));
		return newcharges;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		NewSingleCharges _o_ = null;
		if (_o1_ instanceof NewSingleCharges) _o_ = (NewSingleCharges)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!newcharges.equals(_o_.newcharges)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += newcharges.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(newcharges);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The ListenableMap name must match the "newcharges" LogKey name used in getNewcharges.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("newcharges"));
		return lb;
	}

	/**
	 * Read-only view. The reset methods and unmarshal throw, getNewcharges returns Consts.constMap
	 * over the live field, and the rest forward to the enclosing bean.
	 */
	private class Const implements xbean.NewSingleCharges {
		NewSingleCharges nThis() {
			return NewSingleCharges.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}



		public xbean.NewSingleCharges copy() {
			return NewSingleCharges.this.copy();
		}
		public xbean.NewSingleCharges toPoolData() {
			return NewSingleCharges.this.toPoolData();
		}

		public xbean.NewSingleCharges toData() {
			return NewSingleCharges.this.toData();
		}

		public xbean.NewSingleCharges toBean() {
			return NewSingleCharges.this.toBean();
		}

		public xbean.NewSingleCharges toDataIf() {
			return NewSingleCharges.this.toDataIf();
		}

		public xbean.NewSingleCharges toBeanIf() {
			return NewSingleCharges.this.toBeanIf();
		}

		public java.util.Map<Integer, xbean.NewSingleCharge> getNewcharges() {
			NewSingleCharges.this._xdb_verify_unsafe_();
			// Wraps the live field, not a copy, so later changes to the bean show through.
			return Consts.constMap(NewSingleCharges.this.newcharges);
		}

		public java.util.Map<Integer, xbean.NewSingleCharge> getNewchargesAsData() {
			NewSingleCharges.this._xdb_verify_unsafe_();
			NewSingleCharges _o_ = NewSingleCharges.this;
			java.util.Map<Integer, xbean.NewSingleCharge> newcharges = new HashMap<Integer, xbean.NewSingleCharge>();
			for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
				newcharges.put(_e_.getKey(), new NewSingleCharge.Data(_e_.getValue()));
			return newcharges;
		}





		public Bean toConst() {
			NewSingleCharges.this._xdb_verify_unsafe_();
			// Already a Const, so it returns itself.
			return this;
		}

		public boolean isConst() {
			NewSingleCharges.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return NewSingleCharges.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return NewSingleCharges.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			NewSingleCharges.this._xdb_verify_unsafe_();
			// The owner is verified first, and then the call always throws.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return NewSingleCharges.this.xdbParent();
		}

		public boolean xdbManaged() {
			return NewSingleCharges.this.xdbManaged();
		}

		public String xdbVarname() {
			return NewSingleCharges.this.xdbVarname();
		}

		public Long xdbObjId() {
			return NewSingleCharges.this.xdbObjId();
		}


		@Override
		public boolean equals(Object _o1_) {
			return NewSingleCharges.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return NewSingleCharges.this.hashCode();
		}

		@Override
		public String toString() {
			return NewSingleCharges.this.toString();
		}
	}


	/**
	 * Detached form with no parent. The xdb accessor methods and toConst throw, and no call makes
	 * a verify check.
	 */
	public static class Data implements xbean.NewSingleCharges {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

    /**
     * Values here are NewSingleCharge.Data copies rather than child beans.
     */
    protected HashMap<Integer,xbean.NewSingleCharge> newcharges;

		public Data() {
			this.newcharges = new HashMap<Integer,xbean.NewSingleCharge>();
		}

		/**
		 * Uses the same type dispatch as the bean constructor, but produces detached children.
		 */
		Data(xbean.NewSingleCharges _o1_) {
			if (_o1_ instanceof NewSingleCharges)
				assign((NewSingleCharges)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(NewSingleCharges _o_) {
			this.newcharges = new HashMap<Integer,xbean.NewSingleCharge>();
			for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
				this.newcharges.put(_e_.getKey(), new NewSingleCharge.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			this.newcharges = new HashMap<Integer,xbean.NewSingleCharge>();
			for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
				this.newcharges.put(_e_.getKey(), new NewSingleCharge.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)0x5801);
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			{
				_os_.compact_uint32(newcharges.size());
				for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : newcharges.entrySet())
				{
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
			}
			_temp_.marshal(_os_);
			_os_ = _temp_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 0x5801:
					{
						OctetsStream _temp_ = _os_;
						_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						// Uses the same threshold of 12 entries before allocating a presized map.
						if (_size_ >= 12)
							newcharges = new HashMap<Integer,xbean.NewSingleCharge>(_size_*2);
						for (; _size_ > 0; --_size_)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values come from Pod.newNewSingleChargeData rather than being child
							// beans.
							xbean.NewSingleCharge _v_ = Pod.newNewSingleChargeData();
							_v_.unmarshal(_os_);
							newcharges.put(_k_, _v_);
						}
						_os_ = _temp_;
					}
					break;
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.NewSingleCharges copy() {
			return new Data(this);
		}

		@Override
		public xbean.NewSingleCharges toPoolData() {
			return PoolData.newData(this);
		}



		@Override
		public xbean.NewSingleCharges toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean that has no parent and no varname.
		 */
		@Override
		public xbean.NewSingleCharges toBean() {
			return new NewSingleCharges(this, null, null);
		}

		@Override
		public xbean.NewSingleCharges toDataIf() {
			// Returns this object itself, not a copy.
			return this;
		}

		@Override
		public xbean.NewSingleCharges toBeanIf() {
			return new NewSingleCharges(this, null, null);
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
		public java.util.Map<Integer, xbean.NewSingleCharge> getNewcharges() {
			// Returns the field itself, so edits through it change this Data directly, without
			// Logs.
			return newcharges;
		}

		@Override
		public java.util.Map<Integer, xbean.NewSingleCharge> getNewchargesAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.NewSingleCharge> newcharges = new HashMap<Integer, xbean.NewSingleCharge>();
			for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
				newcharges.put(_e_.getKey(), new NewSingleCharge.Data(_e_.getValue()));
			return newcharges;
		}


		@Override
		public final boolean equals(Object _o1_) {
			// Only a Data, including a PoolData subclass instance, can be equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!newcharges.equals(_o_.newcharges)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += newcharges.hashCode();
			return _h_;
		}

        @Override
        public String toString() {
            StringBuilder _sb_ = new StringBuilder();
            _sb_.append("(");
            _sb_.append(newcharges);
            _sb_.append(")");
            return _sb_.toString();
        }

	}

	/**
	 * Instances are borrowed from dataPool and reused after being reset.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean supplies the pool with plain PoolData instances.
		 */
		public static BeanPool<xbean.NewSingleCharges> dataPool =
			new BeanPool<xbean.NewSingleCharges>() {
				@Override
				protected xbean.NewSingleCharges newBean() { return new PoolData(); }
			};

		public static PoolData newData(xbean.NewSingleCharges _o1_) {
			// An instance is taken from the pool first, then filled using the same type dispatch
			// as the constructors.
			PoolData data = (PoolData)dataPool.get();

			if (_o1_ == null)
				throw new NullPointerException();
			else if (_o1_ instanceof NewSingleCharges)
				data.assign((NewSingleCharges)_o1_);
			else if (_o1_ instanceof Data)
				data.assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				data.assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();

			// Inside a transaction the instance is passed to Procedure.paddData; outside one, only
			// the caller holds it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the map so that a reused instance starts out with no entries.
			newcharges.clear();
		}



		/**
		 * Clears the reused map instead of allocating a new one, and fills it with pooled child
		 * copies from NewSingleCharge.PoolData.newData.
		 */
		private void assign(NewSingleCharges _o_) {
			this.newcharges.clear();
			for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
				this.newcharges.put(_e_.getKey(), NewSingleCharge.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			this.newcharges.clear();
			for (java.util.Map.Entry<Integer, xbean.NewSingleCharge> _e_ : _o_.newcharges.entrySet())
				this.newcharges.put(_e_.getKey(), NewSingleCharge.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.NewSingleCharges copy() {
			// Copying a pooled instance returns another pooled instance.
			return newData(this);
		}
	}
}
