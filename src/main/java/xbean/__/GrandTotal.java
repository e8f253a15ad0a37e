/*
 * A transactional record keeps two integer-keyed maps, one of row beans and one of page beans,
 * plus a long timestamp, and can be nested under a parent XBean. Changes made through its map
 * getters and its setter are logged through Logs, so the current transaction can roll them back.
 * Const is a read-only view of a live bean, Data is a detached copy with no logging, and PoolData
 * is a Data that is reused through a BeanPool. All three outer forms write the same tagged binary
 * layout, with each map stored as a nested octets block.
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

public final  class GrandTotal extends XBean implements xbean.GrandTotal { 
/**
 * Does nothing on the managed bean; only PoolData overrides this to return itself to its pool.
 */
public void _reset_unsafe_add_() {  
}
/**
 * Empties both maps in place, without logging; lastreqtime keeps its current value.
 */
public void _reset_unsafe_() { 
	historyrowbean.clear();
	grandtotal.clear();
}

	/**
	 * Row beans stored here are created with this bean as parent and the variable name
	 * "historyrowbean".
	 */
	protected   HashMap<Integer, xbean.GrandTotalRowBean> historyrowbean;  
	/**
	 * Page beans stored here are created with this bean as parent and the variable name
	 * "grandtotal".
	 */
	protected   HashMap<Integer, xbean.GrandTotalPageBean> grandtotal;  
	protected   long lastreqtime;  

	/**
	 * Starts with both maps empty and lastreqtime at zero; the parent and variable name go to
	 * XBean so this bean can be nested in another one.
	 */
	GrandTotal(int __, XBean _xp_, String _vn_) { 
		super(_xp_,_vn_);
		historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
		grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
	}
	/**
	 * Creates a bean with no parent and no variable name.
	 */
	public  GrandTotal() { 
		this(0,null,null); 
	}
	public  GrandTotal(GrandTotal _o_) {
		this(_o_,null,null);
	}

	/**
	 * Picks the copy path by the source's concrete kind; a Const is unwrapped with nThis so the
	 * bean behind it is copied, and any other implementation is rejected.
	 */
	GrandTotal(xbean.GrandTotal _o1_, XBean _xp, String _vn) { 
		super(_xp,_vn);
		if (_o1_ instanceof GrandTotal) assign((GrandTotal)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each child is rebuilt as a new bean whose parent is this one. A source with keys
	 * 1 and 2 in historyrowbean yields two new row beans, so changing the copy never reaches the
	 * source's children.
	 */
	private void assign(GrandTotal _o_) {
		_o_._xdb_verify_unsafe_(); 
		historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
		for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
			historyrowbean.put(_e_.getKey(), new GrandTotalRowBean(_e_.getValue(), this, "historyrowbean")); 
		grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
		for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
			grandtotal.put(_e_.getKey(), new GrandTotalPageBean(_e_.getValue(), this, "grandtotal")); 
		lastreqtime = _o_.lastreqtime; 
	}

	/**
	 * Same deep copy as the bean path, but without the verify call on the source, which is a plain
	 * Data object.
	 */
	private void assign(Data _o_) {
		historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
		for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
			historyrowbean.put(_e_.getKey(), new GrandTotalRowBean(_e_.getValue(), this, "historyrowbean")); 
		grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
		for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
			grandtotal.put(_e_.getKey(), new GrandTotalPageBean(_e_.getValue(), this, "grandtotal")); 
		lastreqtime = _o_.lastreqtime; 
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) { 
		_xdb_verify_unsafe_();
		_os_.marshal((short)3); 
		_os_.marshal((short)22529); 
		{ 
			// each map is written into its own stream and embedded as octets
			OctetsStream _temp_map_ = _os_;
			// Swapping in a fresh stream lets unmarshal read the whole map back as one octets
			// block and parse it in isolation.
			_os_ = new OctetsStream();
			_os_.compact_uint32(historyrowbean.size()); 
			for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : historyrowbean.entrySet()) {
				_os_.marshal(_e_.getKey().intValue()); 
				 _e_.getValue().marshal(_os_); 
			}
			// The finished map stream is embedded into the outer one, and the outer stream is then
			// restored; without the restore, the later fields would land in the temporary stream
			// and be lost.
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)22530); 
		{ 
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(grandtotal.size()); 
			for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : grandtotal.entrySet()) {
				_os_.marshal(_e_.getKey().intValue()); 
				 _e_.getValue().marshal(_os_); 
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		// The long is written directly after its tag, without a nested block.
		_os_.marshal((short)10243); _os_.marshal(lastreqtime);  
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		_xdb_verify_unsafe_();
		int _var_num_ = _os_.unmarshal_short(); 
		while (_var_num_ -- > 0) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: { 
				OctetsStream _temp_map_ = _os_;
				// Reading the embedded octets moves the outer stream past the whole map block, and
				// the entries are then parsed from a wrapped copy of that block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// Only a count of 12 or more replaces the map, with a new one sized size * 2 (20
				// entries give capacity 40); for smaller counts the entries are put into the
				// existing map, so other keys already in it stay.
				if (size >= 12)
					historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>(size * 2);
				while (size-- > 0) {
					int _k_ = 0; 
					_k_ = _os_.unmarshal_int(); 
					// The value is tied to this bean as its parent before unmarshal fills it.
					xbean.GrandTotalRowBean _v_ = new GrandTotalRowBean(0, this, "historyrowbean"); 
					_v_.unmarshal(_os_);
					historyrowbean.put(_k_, _v_); 
				}
				// Restores the outer stream so the next tag is read from the right place.
				_os_ = _temp_map_;
				break;
			}
			case 22530: { 
				OctetsStream _temp_map_ = _os_;
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				if (size >= 12)
					grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>(size * 2);
				while (size-- > 0) {
					int _k_ = 0; 
					_k_ = _os_.unmarshal_int(); 
					xbean.GrandTotalPageBean _v_ = new GrandTotalPageBean(0, this, "grandtotal"); 
					_v_.unmarshal(_os_);
					grandtotal.put(_k_, _v_); 
				}
				_os_ = _temp_map_;
				break;
			}
			case 10243: { 
				lastreqtime = _os_.unmarshal_long();
				break;
			}
			default: 
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.GrandTotal copy() { 
		_xdb_verify_unsafe_();
		return new GrandTotal(this);
	}

	@Override
	public xbean.GrandTotal toPoolData() { 
		// Takes a recycled instance from PoolData's pool and fills it from this bean.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GrandTotal toData() { 
		_xdb_verify_unsafe_();
		// Builds a new detached Data on every call, exactly as toDataIf does.
		return new Data(this);
	}

	@Override
	public xbean.GrandTotal toBean() { 
		_xdb_verify_unsafe_();
		return new GrandTotal(this); // same as copy()
	}

	@Override
	public xbean.GrandTotal toDataIf() { 
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GrandTotal toBeanIf() { 
		_xdb_verify_unsafe_();
		// Hands back this same instance rather than a copy.
		return this;
	}

	/**
	 * Each call builds a new read-only Const view over this bean.
	 */
	public Bean toConst() { 
		_xdb_verify_unsafe_();
		return new Const();
	}
	@Override
	public Map<Integer, xbean.GrandTotalRowBean> getHistoryrowbean() { 
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "historyrowbean"), historyrowbean);
	}

	@Override
	public Map<Integer, xbean.GrandTotalRowBean> getHistoryrowbeanAsData() { 
		_xdb_verify_unsafe_();
		GrandTotal _o_ = this;
		Map<Integer, xbean.GrandTotalRowBean> historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
		for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
			historyrowbean.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue())); 
		return historyrowbean;
	}

	@Override
	public Map<Integer, xbean.GrandTotalPageBean> getGrandtotal() { 
		_xdb_verify_unsafe_();
		// Wrapped with a log key for this bean and the "grandtotal" field, the same way as
		// getHistoryrowbean.
		return Logs.logMap(new LogKey(this, "grandtotal"), grandtotal);
	}

	@Override
	public Map<Integer, xbean.GrandTotalPageBean> getGrandtotalAsData() { 
		_xdb_verify_unsafe_();
		GrandTotal _o_ = this;
		Map<Integer, xbean.GrandTotalPageBean> grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
		for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
			grandtotal.put(_e_.getKey(), new GrandTotalPageBean.Data(_e_.getValue())); 
		return grandtotal;
	}

	@Override
	public long getLastreqtime() { 
		_xdb_verify_unsafe_();
		return lastreqtime;
	}

	@Override
	public void setLastreqtime(long _v_) { 
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastreqtime") {
			protected Log create() { return new LogLong(this, lastreqtime) {
				public void rollback() { lastreqtime = _xdb_saved; }}; }});
		lastreqtime = _v_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(historyrowbean).append(",");
		_sb_.append(grandtotal).append(",");
		_sb_.append(lastreqtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view: reads and serialization go to the enclosing bean, map getters return
	 * Consts.constMap wrappers, and every mutator throws.
	 */
	private class Const implements xbean.GrandTotal {
		/**
		 * Lets constructors, equals and newData reach the live bean behind this view.
		 */
		GrandTotal  nThis() {
			return GrandTotal.this;
		}
public void _reset_unsafe_add_() {  
	throw new UnsupportedOperationException();
}
public void _reset_unsafe_() { 
	throw new UnsupportedOperationException();
}

		@Override
		public xbean.GrandTotal copy() {
			return GrandTotal.this.copy();
		}

		@Override
		public xbean.GrandTotal toPoolData() {
			return GrandTotal.this.toPoolData();
		}

		@Override
		public xbean.GrandTotal toData() {
			return GrandTotal.this.toData();
		}

		@Override
		public xbean.GrandTotal toBean() { 
			return GrandTotal.this.toBean();
		}

		@Override
		public xbean.GrandTotal toDataIf() { 
			return GrandTotal.this.toDataIf();
		}

		@Override
		public xbean.GrandTotal toBeanIf() { 
			return GrandTotal.this.toBeanIf();
		}

		/**
		 * A view is already read-only, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			GrandTotal.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			GrandTotal.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() { 
			return GrandTotal.this.isData();
		}

		@Override
		public Map<Integer, xbean.GrandTotalRowBean> getHistoryrowbean() {
			GrandTotal.this._xdb_verify_unsafe_();
			// The constMap wrapper exposes the live map of the enclosing bean; it is not a copy.
			return Consts.constMap(GrandTotal.this.historyrowbean);
		}

		@Override
		public Map<Integer, xbean.GrandTotalRowBean> getHistoryrowbeanAsData() {
			GrandTotal.this._xdb_verify_unsafe_();
			GrandTotal _o_ = GrandTotal.this;
			Map<Integer, xbean.GrandTotalRowBean> historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
				historyrowbean.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue())); 
			return historyrowbean;
		}

		@Override
		public Map<Integer, xbean.GrandTotalPageBean> getGrandtotal() {
			GrandTotal.this._xdb_verify_unsafe_();
			return Consts.constMap(GrandTotal.this.grandtotal);
		}

		@Override
		public Map<Integer, xbean.GrandTotalPageBean> getGrandtotalAsData() {
			GrandTotal.this._xdb_verify_unsafe_();
			GrandTotal _o_ = GrandTotal.this;
			Map<Integer, xbean.GrandTotalPageBean> grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
				grandtotal.put(_e_.getKey(), new GrandTotalPageBean.Data(_e_.getValue())); 
			return grandtotal;
		}

		@Override
		public long getLastreqtime() {
			GrandTotal.this._xdb_verify_unsafe_();
			// Reads the enclosing bean's field directly, with no logging.
			return lastreqtime;
		}

		@Override
		public void setLastreqtime(long _v_) {
			GrandTotal.this._xdb_verify_unsafe_();
			// The verify check runs before the throw, so a failed check is reported first.
			throw new UnsupportedOperationException();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GrandTotal.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GrandTotal.this._xdb_verify_unsafe_();
			// Filling a read-only view is refused.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GrandTotal.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GrandTotal.this.xdbManaged();
		}

		public String xdbVarname() {
			return GrandTotal.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GrandTotal.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Equality goes to the enclosing bean, whose equals unwraps a Const, so a view equals
			// its own bean.
			return GrandTotal.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GrandTotal.this.hashCode();
		}

		@Override
		public String toString() {
			return GrandTotal.this.toString();
		}

	}

	/**
	 * Detached plain copy: no parent, no logging, and getters return the raw maps, so callers can
	 * change them directly.
	 */
	public static class Data implements xbean.GrandTotal {
public void _reset_unsafe_add_() {  
	throw new UnsupportedOperationException();
}
public void _reset_unsafe_() { 
	throw new UnsupportedOperationException();
}

		protected   HashMap<Integer, xbean.GrandTotalRowBean> historyrowbean;  
		protected   HashMap<Integer, xbean.GrandTotalPageBean> grandtotal;  
		protected   long lastreqtime;  

		public  Data() {
			historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
			grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
		}

		/**
		 * Same dispatch as the bean's copy constructor, with Const unwrapped to its bean.
		 */
		Data(xbean.GrandTotal _o1_) {
			if (_o1_ instanceof GrandTotal) assign((GrandTotal)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Each child is turned into its Data form, so the whole tree is detached from the live
		 * beans.
		 */
		private void assign(GrandTotal _o_) {
			historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
				historyrowbean.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue())); 
			grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
				grandtotal.put(_e_.getKey(), new GrandTotalPageBean.Data(_e_.getValue())); 
			lastreqtime = _o_.lastreqtime; 
		}

		private void assign(Data _o_) {
			historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
				historyrowbean.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue())); 
			grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
				grandtotal.put(_e_.getKey(), new GrandTotalPageBean.Data(_e_.getValue())); 
			lastreqtime = _o_.lastreqtime; 
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) { 
			// Writes the same layout and tags as the bean's marshal, so the bytes can be read back
			// by either form.
			_os_.marshal((short)3); 
			_os_.marshal((short)22529); 
			{ 
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(historyrowbean.size()); 
				for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : historyrowbean.entrySet()) {
					_os_.marshal(_e_.getKey().intValue()); 
					 _e_.getValue().marshal(_os_); 
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)22530); 
			{ 
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(grandtotal.size()); 
				for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : grandtotal.entrySet()) {
					_os_.marshal(_e_.getKey().intValue()); 
					 _e_.getValue().marshal(_os_); 
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)10243); _os_.marshal(lastreqtime);  
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
			int _var_num_ = _os_.unmarshal_short(); 
			while (_var_num_ -- > 0) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529: { 
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>(size * 2);
					while (size-- > 0) {
						int _k_ = 0; 
						_k_ = _os_.unmarshal_int(); 
						// Values come from the Pod factory as plain Data, with no parent bean.
						xbean.GrandTotalRowBean _v_ = Pod.newGrandTotalRowBeanData(); 
						_v_.unmarshal(_os_);
						historyrowbean.put(_k_, _v_); 
					}
					_os_ = _temp_map_;
					break;
				}
				case 22530: { 
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>(size * 2);
					while (size-- > 0) {
						int _k_ = 0; 
						_k_ = _os_.unmarshal_int(); 
						xbean.GrandTotalPageBean _v_ = Pod.newGrandTotalPageBeanData(); 
						_v_.unmarshal(_os_);
						grandtotal.put(_k_, _v_); 
					}
					_os_ = _temp_map_;
					break;
				}
				case 10243: { 
					lastreqtime = _os_.unmarshal_long();
					break;
				}
				default: 
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.GrandTotal copy() { 
			return new Data(this); 
		}

		@Override
		public xbean.GrandTotal toPoolData() { 
			return PoolData.newData(this);
		}

		@Override
		public xbean.GrandTotal toData() { 
			return new Data(this);
		}

		@Override
		public xbean.GrandTotal toBean() { 
			// Rebuilds a managed bean with no parent from this copy.
			return new GrandTotal(this, null, null);
		}

		@Override
		public xbean.GrandTotal toDataIf() { 
			// Already in Data form, so it returns itself.
			return this;
		}

		@Override
		public xbean.GrandTotal toBeanIf() { 
			return new GrandTotal(this, null, null);
		}

		/**
		 * A detached copy has no bean tree, so these bean-tree queries throw.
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

		@Override
		public Map<Integer, xbean.GrandTotalRowBean> getHistoryrowbean() {
			// Returns the live map itself; changes apply straight to this object.
			return historyrowbean;
		}

		@Override
		public Map<Integer, xbean.GrandTotalRowBean> getHistoryrowbeanAsData() {
			Data _o_ = this;
			Map<Integer, xbean.GrandTotalRowBean> historyrowbean = new  HashMap<Integer, xbean.GrandTotalRowBean>();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
				historyrowbean.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue())); 
			return historyrowbean;
		}

		@Override
		public Map<Integer, xbean.GrandTotalPageBean> getGrandtotal() {
			return grandtotal;
		}

		@Override
		public Map<Integer, xbean.GrandTotalPageBean> getGrandtotalAsData() {
			Data _o_ = this;
			Map<Integer, xbean.GrandTotalPageBean> grandtotal = new  HashMap<Integer, xbean.GrandTotalPageBean>();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
				grandtotal.put(_e_.getKey(), new GrandTotalPageBean.Data(_e_.getValue())); 
			return grandtotal;
		}

		@Override
		public long getLastreqtime() {
			return lastreqtime;
		}

		@Override
		public void setLastreqtime(long _v_) {
			lastreqtime = _v_;
		}

		/**
		 * Only another Data can be equal; a GrandTotal bean with the same content returns false
		 * here.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data) _o1_;
			if (!historyrowbean.equals(_o_.historyrowbean)) return false;
			if (!grandtotal.equals(_o_.grandtotal)) return false;
			if (lastreqtime != _o_.lastreqtime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += historyrowbean.hashCode();
			_h_ += grandtotal.hashCode();
			// The cast keeps only the low 32 bits, so 4294967297 adds 1.
			_h_ += (int)lastreqtime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(historyrowbean).append(",");
			_sb_.append(grandtotal).append(",");
			_sb_.append(lastreqtime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data that is reused through a pool instead of being built anew.
	 */
	public static final  class PoolData extends Data {
		/**
		 * When the pool has no spare instance, newBean makes a new PoolData.
		 */
		public static BeanPool<xbean.GrandTotal> dataPool = new BeanPool<xbean.GrandTotal>() {
			@Override
			protected xbean.GrandTotal newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled instance, then rejects a null source with a NullPointerException, fills
		 * the instance from the source's kind, and, inside a transaction, hands it to
		 * Procedure.paddData.
		 */
		public static PoolData newData(xbean.GrandTotal bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof GrandTotal) data.assign((GrandTotal)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {  
			// Hands this instance back to the pool for later reuse.
			dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_() { 
			// Empties the maps so a reused instance starts without old entries.
			historyrowbean.clear();
			grandtotal.clear();
		}


		/**
		 * Clears and refills the reused maps, taking each child from its own type's pool.
		 */
		private void assign(GrandTotal _o_) {
			historyrowbean.clear();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
				historyrowbean.put(_e_.getKey(), GrandTotalRowBean.PoolData.newData(_e_.getValue())); 
			grandtotal.clear();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
				grandtotal.put(_e_.getKey(), GrandTotalPageBean.PoolData.newData(_e_.getValue())); 
			lastreqtime = _o_.lastreqtime; 
		}

		private void assign(Data _o_) {
			historyrowbean.clear();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.historyrowbean.entrySet())
				historyrowbean.put(_e_.getKey(), GrandTotalRowBean.PoolData.newData(_e_.getValue())); 
			grandtotal.clear();
			for (java.util.Map.Entry<Integer, xbean.GrandTotalPageBean> _e_ : _o_.grandtotal.entrySet())
				grandtotal.put(_e_.getKey(), GrandTotalPageBean.PoolData.newData(_e_.getValue())); 
			lastreqtime = _o_.lastreqtime; 
		}

		@Override
		public xbean.GrandTotal copy() { 
			// Copies also come from the pool.
			return newData(this);
		}
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GrandTotal _o_ = null;
		if ( _o1_ instanceof GrandTotal ) _o_ = (GrandTotal)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!historyrowbean.equals(_o_.historyrowbean)) return false;
		if (!grandtotal.equals(_o_.grandtotal)) return false;
		if (lastreqtime != _o_.lastreqtime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += historyrowbean.hashCode();
		_h_ += grandtotal.hashCode();
		// Same sum as Data.hashCode, with the timestamp cut to its low 32 bits.
		_h_ += (int)lastreqtime;
		return _h_;
	}

	/**
	 * One listenable per field, maps as ListenableMap and the long as ListenableChanged, under the
	 * same names as the LogKeys used in the getters and setter.
	 */
	public  Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("historyrowbean"));
		lb.add(new ListenableMap().setVarName("grandtotal"));
		lb.add(new ListenableChanged().setVarName("lastreqtime"));
		return lb;
	}

} // GrandTotal
