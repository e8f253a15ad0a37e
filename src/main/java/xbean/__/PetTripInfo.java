/*
 * Keeps one map of int keys to int values in three forms: the managed bean, a read-only Const view
 * over a live bean, and detached Data copies, with PoolData reusing Data instances. Bean methods
 * call _xdb_verify_unsafe_ before they touch the map. getPettrip wraps the map so edits are logged
 * under the name "pettrip". marshal writes a field count, then one tagged field holding a nested
 * block of size-prefixed int pairs. unmarshal reads tagged fields back and passes unknown tags to
 * XBean.skipUnknownField. Conversions between the forms copy the entries one by one.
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

public final class PetTripInfo extends XBean implements xbean.PetTripInfo {
	/**
	 * Replaced by a fresh HashMap in assign, and in unmarshal when the read size is 12 or more.
	 */
	protected HashMap<Integer, Integer> pettrip;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		// Clears the map in place instead of swapping in a new one.
		pettrip.clear();
	}

	/**
	 * Starts with an empty map; the public no-arg constructor passes a null parent and a null
	 * variable name.
	 */
	PetTripInfo(int _xdb_site_, XBean _xdb_parent_, String _xdb_varname_) { 
		super(_xdb_parent_, _xdb_varname_);
		this.pettrip = new HashMap<Integer, Integer>();
	}

	public PetTripInfo() {
		this(0, null, null);
	}

	public PetTripInfo(final PetTripInfo _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * Accepts any of the three forms and unwraps a Const to its enclosing bean; any other
	 * implementation throws UnsupportedOperationException.
	 */
	PetTripInfo(final xbean.PetTripInfo _o_, final XBean _xdb_parent_, final String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);
		if (_o_ instanceof PetTripInfo) assign((PetTripInfo)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(final PetTripInfo _o_) {
		// Checks the source bean before reading its map; the Data overload has no such check.
		_o_._xdb_verify_unsafe_();
		// A fresh map keeps the copy from sharing storage with the source; Integer values are
		// immutable, so copying the references is enough.
		this.pettrip = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
			this.pettrip.put(_e_.getKey(), _e_.getValue());
		}
	}

	private void assign(final Data _o_) {
		this.pettrip = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
			this.pettrip.put(_e_.getKey(), _e_.getValue());
		}
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count 1, then tag 22529 for the pettrip field; unmarshal switches on the same tag.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The entries go into a separate stream, so the whole block is written as one nested
			// octets value, which unmarshal reads back with unmarshal_Octets.
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			// Example: the map {1=5, 2=7} writes compact size 2, then the ints 1, 5, 2, 7.
			_os_.compact_uint32(pettrip.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : pettrip.entrySet()) { 
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_.marshal(_os_);
			// Restores the caller's stream so the return value is the stream that was passed in.
			_os_ = _temp_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short is the field count; the loop reads that many tag and body pairs.
		for (int _j_ = _os_.unmarshal_short(); _j_ > 0; --_j_) {
			int _xdb_unmarshal_collection_size_;
			short _id_ = _os_.unmarshal_short();
			switch (_id_) {
			case 22529:
				{
					OctetsStream _temp_ = _os_;
					// The inner stream covers only the nested block, so reading entries cannot run
					// into the next field.
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					_xdb_unmarshal_collection_size_ = _os_.uncompact_uint32();
					// With 12 or more entries, a new map sized at twice the count replaces the old
					// one (20 entries give capacity 40) and old keys are dropped. Below 12,
					// entries are put into the existing map, so keys the stream does not overwrite
					// stay.
					if (_xdb_unmarshal_collection_size_ >= 12) {
						this.pettrip = new HashMap<Integer, Integer>(_xdb_unmarshal_collection_size_ * 2);
					}
					for (; _xdb_unmarshal_collection_size_ > 0; --_xdb_unmarshal_collection_size_) { 
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						this.pettrip.put(_k_, _v_);
					}
					// Switching back to the outer stream places the next read just after the
					// nested block.
					_os_ = _temp_;
				}
				break;
			default:
				XBean.skipUnknownField(_id_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.PetTripInfo copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name.
		return new PetTripInfo(this);
	}

	@Override
	public xbean.PetTripInfo toPoolData() {
		// Takes a recycled PoolData instead of allocating.
		return PoolData.newData(this);
	}

	@Override
	public xbean.PetTripInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PetTripInfo toBean() {
		_xdb_verify_unsafe_();
		return new PetTripInfo(this);
	}

	@Override
	public xbean.PetTripInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, while toDataIf always makes a copy.
	 */
	@Override
	public xbean.PetTripInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const shares this bean's live map rather than a copy.
		return new Const();
	}

	@Override
	public Map<Integer, Integer> getPettrip() {
		_xdb_verify_unsafe_();
		// Edits through the returned map are recorded against this bean under the name "pettrip";
		// writing to the field directly skips that logging.
		return Logs.logMap(new LogKey(this, "pettrip"), this.pettrip);
	}

	@Override
	public Map<Integer, Integer> getPettripAsData() {
		// Returns an independent HashMap, so changes to it never reach the bean.
		_xdb_verify_unsafe_();
		PetTripInfo _o_ = this;
		Map<Integer, Integer> pettrip = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
			pettrip.put(_e_.getKey(), _e_.getValue());
		}
		return pettrip;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PetTripInfo _o_ = null;
		// A Const is compared through its enclosing bean; a Data object never equals a bean, even
		// with the same entries.
		if (_o1_ instanceof PetTripInfo) _o_ = (PetTripInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!this.pettrip.equals(_o_.pettrip)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash depends only on the map, so equal beans and their Const views hash the same.
		_h_ += this.pettrip.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pettrip);
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The listener tree has one map node named "pettrip", the same name getPettrip logs under.
		lb.add(new ListenableMap().setVarName("pettrip"));
		return lb;
	}

	/**
	 * Read-only view: the reset methods and unmarshal throw, getPettrip returns Consts.constMap
	 * over the live map, and conversions and identity calls delegate to the enclosing bean.
	 */
	private class Const implements xbean.PetTripInfo {

		PetTripInfo nThis() {
			return PetTripInfo.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PetTripInfo copy() {
			return PetTripInfo.this.copy();
		}

		@Override
		public xbean.PetTripInfo toPoolData() {
			return PetTripInfo.this.toPoolData();
		}

		@Override
		public xbean.PetTripInfo toData() {
			return PetTripInfo.this.toData();
		}

		@Override
		public xbean.PetTripInfo toBean() {
			return PetTripInfo.this.toBean();
		}

		@Override
		public xbean.PetTripInfo toDataIf() {
			return PetTripInfo.this.toDataIf();
		}

		@Override
		public xbean.PetTripInfo toBeanIf() {
			return PetTripInfo.this.toBeanIf();
		}

		@Override
		public Map<Integer, Integer> getPettrip() {
			// This unqualified call runs the enclosing bean's check.
			_xdb_verify_unsafe_();
			return Consts.constMap(PetTripInfo.this.pettrip);
		}

		@Override
		public Map<Integer, Integer> getPettripAsData() {
			_xdb_verify_unsafe_();
			PetTripInfo _o_ = PetTripInfo.this;
			Map<Integer, Integer> pettrip = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
				pettrip.put(_e_.getKey(), _e_.getValue());
			}
			return pettrip;
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Already a Const, so it returns itself instead of wrapping again.
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PetTripInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PetTripInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			// Runs the check first, then refuses, because a read-only view cannot be filled from a
			// stream.
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent() {
			return PetTripInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return PetTripInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return PetTripInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return PetTripInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return PetTripInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return PetTripInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return PetTripInfo.this.toString();
		}

	}

	/**
	 * Detached copy tied to no parent: it skips verification, its xdb identity methods throw, and
	 * getPettrip hands out the raw map without logging.
	 */
	public static class Data implements xbean.PetTripInfo {
		protected HashMap<Integer, Integer> pettrip;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.pettrip = new HashMap<Integer, Integer>();
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor; a Const source copies from its
		 * enclosing bean.
		 */
		Data(final xbean.PetTripInfo _o_) {
			if (_o_ instanceof PetTripInfo) assign((PetTripInfo)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(final PetTripInfo _o_) {
			this.pettrip = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
				this.pettrip.put(_e_.getKey(), _e_.getValue());
			}
		}

		private void assign(final Data _o_) {
			this.pettrip = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
				this.pettrip.put(_e_.getKey(), _e_.getValue());
			}
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same wire layout as the bean's marshal, so the bytes decode into either form.
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(pettrip.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : pettrip.entrySet()) { 
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same decoding as the bean's unmarshal, including the size-12 rule for replacing the
			// map, but without the verification call.
			for (int _j_ = _os_.unmarshal_short(); _j_ > 0; --_j_) {
				int _xdb_unmarshal_collection_size_;
				short _id_ = _os_.unmarshal_short();
				switch (_id_) {
				case 22529:
					{
						OctetsStream _temp_ = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						_xdb_unmarshal_collection_size_ = _os_.uncompact_uint32();
						if (_xdb_unmarshal_collection_size_ >= 12) {
							this.pettrip = new HashMap<Integer, Integer>(_xdb_unmarshal_collection_size_ * 2);
						}
						for (; _xdb_unmarshal_collection_size_ > 0; --_xdb_unmarshal_collection_size_) { 
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							this.pettrip.put(_k_, _v_);
						}
						_os_ = _temp_;
					}
					break;
				default:
					XBean.skipUnknownField(_id_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PetTripInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.PetTripInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PetTripInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.PetTripInfo toBean() {
			// Builds a new bean with no parent and no variable name from these entries.
			return new PetTripInfo(this, null, null);
		}

		@Override
		public xbean.PetTripInfo toDataIf() {
			// Returns this object rather than a copy.
			return this;
		}

		@Override
		public xbean.PetTripInfo toBeanIf() {
			return new PetTripInfo(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public Map<Integer, Integer> getPettrip() {
			// The caller gets the backing map itself, so edits change this Data directly.
			return this.pettrip;
		}

		@Override
		public Map<Integer, Integer> getPettripAsData() {
			Data _o_ = this;
			Map<Integer, Integer> pettrip = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
				pettrip.put(_e_.getKey(), _e_.getValue());
			}
			return pettrip;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data objects, PoolData included, can compare equal; a bean with the same
			// entries does not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!this.pettrip.equals(_o_.pettrip)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.pettrip.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(pettrip);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data whose instances are recycled through dataPool instead of being dropped.
	 */
	public final static class PoolData extends Data {
		/**
		 * Creates PoolData objects when the pool has none, which lets newData cast the result of
		 * get() to PoolData.
		 */
		public static BeanPool<xbean.PetTripInfo> dataPool = new BeanPool<xbean.PetTripInfo>() {
			@Override
			protected xbean.PetTripInfo newBean() {
				return new PoolData();
			}
		};

		public final static PoolData newData(xbean.PetTripInfo _o_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof PetTripInfo) _d_.assign((PetTripInfo)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// The new instance is passed to Procedure.paddData only while a transaction is
			// running.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the map in place so the pooled instance keeps its own HashMap.
			pettrip.clear();
		}

		private void assign(final PetTripInfo _o_) {
			// Clears and refills instead of replacing the map, so the pooled object's map is
			// reused.
			this.pettrip.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
				this.pettrip.put(_e_.getKey(), _e_.getValue());
			}
		}

		private void assign(final Data _o_) {
			this.pettrip.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.pettrip.entrySet()) { 
				this.pettrip.put(_e_.getKey(), _e_.getValue());
			}
		}

		@Override
		public xbean.PetTripInfo copy() {
			// Takes the copy from the pool as well, instead of creating a plain Data.
			return newData(this);
		}
	}
}
