/*
 * Holds a long timestamp-like value and a map from int keys to RetrieveActivity objects, in three
 * forms: a managed xdb bean whose setter logs changes for rollback, a read-only Const view over
 * that same bean, and a detached Data copy with a pooled PoolData subclass. Conversions between
 * forms deep-copy the map, turning each value into the matching RetrieveActivity form. marshal
 * writes a field count and then each field as a short tag followed by its value; the map goes into
 * a nested stream embedded as one octets block. unmarshal reads the count, dispatches on each tag
 * and passes tags it does not know to XBean.skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form; every public accessor except toPoolData calls _xdb_verify_unsafe_ before touching
 * fields.
 */
public final  class RetrieveExp extends XBean implements xbean.RetrieveExp {
	/**
	 * Changed through setRetrievetime, which records the old value so a rollback can restore it.
	 */
	protected long retrievetime;
	/**
	 * Values stored here are RetrieveActivity beans created with this bean as parent and
	 * "retrieveactivity" as their variable name, matching the LogKey used by the getter.
	 */
	protected HashMap<Integer, xbean.RetrieveActivity> retrieveactivity;

	@Override
	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the map is emptied; retrievetime keeps its current value.
	 */
	@Override
	public void _reset_unsafe_() {
		retrieveactivity.clear();
	}


	/**
	 * Starts with a zero time and an empty map; parent and variable name go to XBean unchanged.
	 */
	RetrieveExp(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		retrieveactivity=new HashMap<Integer,xbean.RetrieveActivity>();
	}

	public  RetrieveExp() {
		this(0, null, null);
	}

	public  RetrieveExp(RetrieveExp _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to the bean it views, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	RetrieveExp(xbean.RetrieveExp _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RetrieveExp) assign((RetrieveExp)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: a fresh map is built and each value is rebuilt as a RetrieveActivity bean owned
	 * by this one, so the two beans share no mutable state.
	 */
	private void assign(RetrieveExp _o_) {
		_o_._xdb_verify_unsafe_();
		retrievetime=_o_.retrievetime;
		retrieveactivity= new HashMap<Integer,xbean.RetrieveActivity>();
		for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
			this.retrieveactivity.put(_e_.getKey(), new RetrieveActivity(_e_.getValue(), this, "retrieveactivity"));
	}

	/**
	 * Same deep copy from a Data source, which has no verification step to call.
	 */
	private void assign(Data _o_) {
		retrievetime=_o_.retrievetime;
		retrieveactivity= new HashMap<Integer,xbean.RetrieveActivity>();
		for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
			this.retrieveactivity.put(_e_.getKey(), new RetrieveActivity(_e_.getValue(), this, "retrieveactivity"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 2 must equal the number of tagged fields written below, because unmarshal
		// reads exactly that many tag/value pairs.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(retrievetime);
		_os_.marshal((short)22530);
		{
		// the map is written into its own stream and then embedded as octets
		OctetsStream _temp_retrieveactivity_map_ = _os_;
		// The map is written to a fresh stream so it can be embedded as one length-prefixed block;
		// the outer stream is restored afterwards so the caller gets it back.
		_os_ = new OctetsStream();
		// Element count first, then for each entry the int key followed by the value's own marshal
		// output.
		_os_.compact_uint32(retrieveactivity.size());
		for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : retrieveactivity.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_retrieveactivity_map_.marshal(_os_);
		_os_ = _temp_retrieveactivity_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each iteration reads one tag and then its value, so fields may arrive in any order and
		// extra fields from another writer are skipped rather than misread.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
		switch(_tid_) {
			case 10241:
		{
			retrievetime = _os_.unmarshal_long();
		}
		break;
			case 22530:
		{
		{
		OctetsStream _temp_retrieveactivity_map_ = _os_;
		// Map parsing is limited to the embedded block, so a value that reads too little or too
		// much cannot shift the outer stream.
		_os_ = OctetsStream.wrap(_temp_retrieveactivity_map_.unmarshal_Octets());
		int _map_size_ = _os_.uncompact_uint32();
		// Only for 12 or more entries is the map replaced, presized to twice the count (20 entries
		// give capacity 40); with fewer entries the existing map is kept and the decoded entries
		// are put into it.
		if (_map_size_ >= 12) {
			retrieveactivity = new HashMap<Integer,xbean.RetrieveActivity>(_map_size_ * 2);
		}
		for (; _map_size_ > 0; --_map_size_)
			{
			int _k_ = 0;
			_k_ = _os_.unmarshal_int();
			// Each decoded value is a managed RetrieveActivity parented to this bean, as in
			// assign.
			xbean.RetrieveActivity _v_ = new RetrieveActivity(0, this, "retrieveactivity");
			_v_.unmarshal(_os_);
			retrieveactivity.put(_k_, _v_);
			}
		// Restoring the outer stream lets the next tag be read from just past the map block.
		_os_ = _temp_retrieveactivity_map_;
		}
		}
		break;
		default:
			XBean.skipUnknownField(_tid_, _os_);
		}
		}
		return _os_;
	}

	@Override
	public xbean.RetrieveExp copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent and no variable name.
		return new RetrieveExp(this);
	}

	@Override
	public xbean.RetrieveExp toPoolData() {
		// Fills a pooled Data snapshot; no verification call happens here.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RetrieveExp toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RetrieveExp toBean() {
		_xdb_verify_unsafe_();
		return new RetrieveExp(this);
	}

	@Override
	public xbean.RetrieveExp toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RetrieveExp toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so the same instance is returned, while toDataIf always builds a new
		// Data copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const shares this bean's fields, so later changes to the bean are visible through
		// it.
		return new Const();
	}

	@Override
	public long getRetrievetime() {
		_xdb_verify_unsafe_();
		return retrievetime;
	}

	@Override
	public Map<Integer, xbean.RetrieveActivity> getRetrieveactivity() {
		_xdb_verify_unsafe_();
		// Returns the live map wrapped by Logs.logMap with a key for this field, not the raw
		// HashMap.
		return Logs.logMap(new LogKey(this, "retrieveactivity"), retrieveactivity);
	}

	@Override
	public Map<Integer, xbean.RetrieveActivity> getRetrieveactivityAsData() {
		_xdb_verify_unsafe_();
		RetrieveExp _o_ = this;
		// A new map of RetrieveActivity.Data copies, so editing the result does not touch the
		// bean.
		Map<Integer, xbean.RetrieveActivity> retrieveactivity = new HashMap<Integer, xbean.RetrieveActivity>();
		for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
			retrieveactivity.put(_e_.getKey(), new RetrieveActivity.Data(_e_.getValue()));
		return retrieveactivity;
	}

	@Override
	public void setRetrievetime(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry captures the current value before the assignment below; rollback copies
		// the saved value back, so the assignment must come after this call.
		Logs.logIf(new LogKey(this, "retrievetime") {
			protected Log create() {
				return new LogLong(this, retrievetime) {
					public void rollback() {
						retrievetime = _xdb_saved;
					}
				};
			}
		});
		retrievetime = _v_;
	}


	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RetrieveExp _o_ = null;
		if ( _o1_ instanceof RetrieveExp ) _o_ = (RetrieveExp)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (retrievetime != _o_.retrievetime) return false;
		if (!retrieveactivity.equals(_o_.retrieveactivity)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Only the low 32 bits of the time count: 5000000000 casts to 705032704.
		_h_ += (int)retrievetime;
		_h_ += retrieveactivity.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Output has the form (time,map), using the map's own toString.
		_sb_.append(retrievetime).append(",");
		_sb_.append(retrieveactivity);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One listener per field, named exactly as the fields and their LogKeys are.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("retrievetime"));
		lb.add(new ListenableMap().setVarName("retrieveactivity"));
		return lb;
	}

	/**
	 * Read-only view: every mutator and unmarshal throws UnsupportedOperationException, while
	 * reads and conversions go to the outer bean.
	 */
	private class Const implements xbean.RetrieveExp {
		RetrieveExp nThis() {
			return RetrieveExp.this;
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
		public xbean.RetrieveExp copy() {
			return RetrieveExp.this.copy();
		}

		@Override
		public xbean.RetrieveExp toPoolData() {
			return RetrieveExp.this.toPoolData();
		}

		@Override
		public xbean.RetrieveExp toData() {
			return RetrieveExp.this.toData();
		}

		@Override
		public xbean.RetrieveExp toBean() {
			return RetrieveExp.this.toBean();
		}

		@Override
		public xbean.RetrieveExp toDataIf() {
			return RetrieveExp.this.toDataIf();
		}

		@Override
		public xbean.RetrieveExp toBeanIf() {
			return RetrieveExp.this.toBeanIf();
		}

		@Override
		public long getRetrievetime() {
			RetrieveExp.this._xdb_verify_unsafe_();
			return retrievetime;
		}

		@Override
		public Map<Integer, xbean.RetrieveActivity> getRetrieveactivity() {
			RetrieveExp.this._xdb_verify_unsafe_();
			// The map is returned through Consts.constMap rather than through the logging wrapper.
			return Consts.constMap(retrieveactivity);
		}

		@Override
		public Map<Integer, xbean.RetrieveActivity> getRetrieveactivityAsData() {
			RetrieveExp.this._xdb_verify_unsafe_();
			RetrieveExp _o_ = RetrieveExp.this;
			Map<Integer, xbean.RetrieveActivity> retrieveactivity = new HashMap<Integer, xbean.RetrieveActivity>();
			for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
				retrieveactivity.put(_e_.getKey(), new RetrieveActivity.Data(_e_.getValue()));
			return retrieveactivity;
		}

		@Override
		public void setRetrievetime(long _v_) { RetrieveExp.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public Bean toConst() {
			RetrieveExp.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			RetrieveExp.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RetrieveExp.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RetrieveExp.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RetrieveExp.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return RetrieveExp.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return RetrieveExp.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return RetrieveExp.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return RetrieveExp.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return RetrieveExp.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RetrieveExp.this.hashCode();
		}

		@Override
		public String toString() {
			return RetrieveExp.this.toString();
		}
	}

	/**
	 * Detached plain copy with no verification or logging; the xdb metadata methods and toConst
	 * throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.RetrieveExp {
		protected long retrievetime;
		protected HashMap<Integer, xbean.RetrieveActivity> retrieveactivity;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}


		public  Data() {
			retrieveactivity=new HashMap<Integer,xbean.RetrieveActivity>();
		}

		/**
		 * Deep copy whose map values are RetrieveActivity.Data objects rather than beans.
		 */
		Data(xbean.RetrieveExp _o1_) {
			if (_o1_ instanceof RetrieveExp) assign((RetrieveExp)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RetrieveExp _o_) {
			retrievetime=_o_.retrievetime;
			retrieveactivity= new HashMap<Integer,xbean.RetrieveActivity>();
			for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
				this.retrieveactivity.put(_e_.getKey(), new RetrieveActivity.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			retrievetime=_o_.retrievetime;
			retrieveactivity= new HashMap<Integer,xbean.RetrieveActivity>();
			for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
				this.retrieveactivity.put(_e_.getKey(), new RetrieveActivity.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(retrievetime);
			_os_.marshal((short)22530);
			{
			OctetsStream _temp_retrieveactivity_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(retrieveactivity.size());
			for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : retrieveactivity.entrySet())
			{
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_retrieveactivity_map_.marshal(_os_);
			_os_ = _temp_retrieveactivity_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads the same layout the bean writes; map values are created by
			// Pod.newRetrieveActivityData instead of as owned beans.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
				case 10241:
			{
				retrievetime = _os_.unmarshal_long();
			}
			break;
				case 22530:
			{
			{
			OctetsStream _temp_retrieveactivity_map_ = _os_;
			_os_ = OctetsStream.wrap(_temp_retrieveactivity_map_.unmarshal_Octets());
			int _map_size_ = _os_.uncompact_uint32();
			// As in the bean, fewer than 12 entries are added into the current map rather than a
			// new one.
			if (_map_size_ >= 12) {
				retrieveactivity = new HashMap<Integer,xbean.RetrieveActivity>(_map_size_ * 2);
			}
			for (; _map_size_ > 0; --_map_size_)
				{
				int _k_ = 0;
				_k_ = _os_.unmarshal_int();
				xbean.RetrieveActivity _v_ = Pod.newRetrieveActivityData();
				_v_.unmarshal(_os_);
				retrieveactivity.put(_k_, _v_);
				}
			_os_ = _temp_retrieveactivity_map_;
			}
			}
			break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
			return _os_;
		}

		@Override
		public xbean.RetrieveExp copy() {
			return new Data(this);
		}

		@Override
		public xbean.RetrieveExp toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RetrieveExp toData() {
			return new Data(this);
		}

		@Override
		public xbean.RetrieveExp toBean() {
			// Builds a managed bean with no parent from this copy.
			return new RetrieveExp(this, null, null);
		}

		@Override
		public xbean.RetrieveExp toDataIf() {
			return this;
		}

		@Override
		public xbean.RetrieveExp toBeanIf() {
			return new RetrieveExp(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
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
		public long getRetrievetime() {
			return retrievetime;
		}

		@Override
		public Map<Integer, xbean.RetrieveActivity> getRetrieveactivity() {
			// Returns the internal map itself, so edits through it change this Data.
			return retrieveactivity;
		}

		@Override
		public Map<Integer, xbean.RetrieveActivity> getRetrieveactivityAsData() {
			RetrieveExp.Data _o_ = this;
			Map<Integer, xbean.RetrieveActivity> retrieveactivity = new HashMap<Integer, xbean.RetrieveActivity>();
			for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
				retrieveactivity.put(_e_.getKey(), new RetrieveActivity.Data(_e_.getValue()));
			return retrieveactivity;
		}

		@Override
		public void setRetrievetime(long _v_) {
			retrievetime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts any Data, including PoolData, but not a managed bean or Const.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (retrievetime != _o_.retrievetime) return false;
			if (!retrieveactivity.equals(_o_.retrieveactivity)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)retrievetime;
			_h_ += retrieveactivity.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(retrievetime).append(",");
			_sb_.append(retrieveactivity);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reuses instances from dataPool; assign clears and refills the existing map instead of
	 * allocating one.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.RetrieveExp> dataPool = new BeanPool<xbean.RetrieveExp>() {
			protected xbean.RetrieveExp newBean() { return new PoolData(); }
		};

		/**
		 * The instance is taken from the pool before the null check, and is registered with
		 * Procedure.paddData only while a transaction is current.
		 */
		public static PoolData newData(xbean.RetrieveExp bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof RetrieveExp) data.assign((RetrieveExp)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the pool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the map only; retrievetime stays until the next assign overwrites it.
			retrieveactivity.clear();
		}

		/**
		 * Map values become pooled RetrieveActivity data taken through that class's own newData.
		 */
		private void assign(RetrieveExp _o_) {
			retrievetime=_o_.retrievetime;
			retrieveactivity.clear();
			for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
				this.retrieveactivity.put(_e_.getKey(), RetrieveActivity.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			retrievetime=_o_.retrievetime;
			retrieveactivity.clear();
			for (Map.Entry<Integer, xbean.RetrieveActivity> _e_ : _o_.retrieveactivity.entrySet())
				this.retrieveactivity.put(_e_.getKey(), RetrieveActivity.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.RetrieveExp copy() {
			// A copy comes from the pool as well, following the same registration rule as newData.
			return newData(this);
		}
	}
}
