/*
 * Holds one page of a grand-total table: a map from integer keys to row beans plus an int page
 * type, in four forms that copy into each other through runtime-type dispatch. The outer bean is
 * the managed form; it checks access on each call, returns its map through Logs.logMap and logs
 * page-type changes with a rollback. Const is a read-only view over that bean, Data is a detached
 * plain copy, and PoolData is a Data taken from and returned to a shared pool. All forms share one
 * tagged wire format: a field count, then each field's tag and value, with unknown tags skipped
 * when reading.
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
import xdb.logs.LogInt;
import xdb.util.BeanPool;

public final class GrandTotalPageBean extends XBean implements xbean.GrandTotalPageBean {
	/**
	 * Each value placed here by the bean's own code is a GrandTotalRowBean created with this bean
	 * as parent and "grandtotalpage" as its variable name.
	 */
	protected HashMap<Integer, xbean.GrandTotalRowBean> grandtotalpage;
	protected int pagetype;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the map; pagetype keeps its value.
	 */
	public void _reset_unsafe_() {
		grandtotalpage.clear();
	}


	 /**
	  * Every other bean constructor ends up here, so the map starts empty before any assign
	  * replaces it.
	  */
	 GrandTotalPageBean(int _xdb_id_, XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);
		grandtotalpage = new HashMap<>();
	}

	public GrandTotalPageBean() {
		this(0, null, null);
	}

	public GrandTotalPageBean(GrandTotalPageBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime form of the source: Const is unwrapped to its outer bean, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	GrandTotalPageBean(xbean.GrandTotalPageBean _o_, XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);
		if (_o_ instanceof GrandTotalPageBean) 
			assign((GrandTotalPageBean)_o_);
		else if (_o_ instanceof Data) 
			assign((Data)_o_);
		else if (_o_ instanceof Const) 
			assign(((Const)_o_).nThis());
		else 
			throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each row is rebuilt as a new managed row bean parented to this, so the copy
	 * shares no row objects with the source.
	 */
	private void assign(GrandTotalPageBean _o_) {
		_o_._xdb_verify_unsafe_();
		grandtotalpage = new HashMap<>();
		for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
			grandtotalpage.put(_e_.getKey(), new GrandTotalRowBean(_e_.getValue(), this, "grandtotalpage"));
		pagetype = _o_.pagetype;
	}

	/**
	 * Data has no access check of its own, so none is made here before copying.
	 */
	private void assign(Data _o_) {
		grandtotalpage = new HashMap<>();
		for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
			grandtotalpage.put(_e_.getKey(), new GrandTotalRowBean(_e_.getValue(), this, "grandtotalpage"));
		pagetype = _o_.pagetype;
	}

	/**
	 * Writes field count 2, then tag 22529 with the map as one length-prefixed octets block, then
	 * tag 8194 with pagetype; an empty map becomes a block holding only a compact count of 0.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)22529);
		OctetsStream os = _os_;
		// The map goes into its own buffer, while os keeps the caller's stream, so a reader can
		// take the whole block in one read.
		_os_ = new OctetsStream();
		_os_.compact_uint32(grandtotalpage.size());
		for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : grandtotalpage.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		// Embeds the finished buffer as one octets value, then switches back to the caller's
		// stream for the remaining field.
		os.marshal(_os_);
		_os_ = os;
		_os_.marshal((short)8194);
		_os_.marshal(pagetype);
		return _os_;
	}

	/**
	 * Reads the field count, then one tag per field; the order of tags in the stream does not
	 * matter.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
			short _id_ = _os_.unmarshal_short();
			switch (_id_) {
			case 22529: {
				OctetsStream os = _os_;
				// The map is parsed from its own wrapped buffer; the caller's stream is restored
				// at the end of the case, past the whole block.
				_os_ = OctetsStream.wrap(os.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries a fresh map sized size*2 replaces the current one; below
				// that, entries are put into the existing map.
				if (size >= 12)
					grandtotalpage = new HashMap<>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value becomes a managed row bean parented to this before its fields are
					// read.
					xbean.GrandTotalRowBean _v_ = new GrandTotalRowBean(0, this, "grandtotalpage");
					_v_.unmarshal(_os_);
					grandtotalpage.put(_k_, _v_);
				}
				_os_ = os;
				break;
			}
			case 8194: {
				pagetype = _os_.unmarshal_int();
				break;
			}
			default:
				// Unknown tags are passed to skipUnknownField so that the fields after them can
				// still be parsed.
				XBean.skipUnknownField(_id_, _os_);
			}
		}
		return _os_;
	}

	public xbean.GrandTotalPageBean copy() {
		_xdb_verify_unsafe_();
		return new GrandTotalPageBean(this);
	}

	public xbean.GrandTotalPageBean toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.GrandTotalPageBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GrandTotalPageBean toBean() {
		_xdb_verify_unsafe_();
		return new GrandTotalPageBean(this); // same as copy
	}

	/**
	 * Always copies, even though this is already a bean.
	 */
	public xbean.GrandTotalPageBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * No copy is needed, because this is already in bean form.
	 */
	public xbean.GrandTotalPageBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * A new read-only wrapper is made on each call; it reads through to this bean, so later
	 * changes show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public Map<Integer, xbean.GrandTotalRowBean> getGrandtotalpage() {
		_xdb_verify_unsafe_();
		// Returns the live map through Logs.logMap, keyed by this bean and the field name, not the
		// raw field.
		return Logs.logMap(new LogKey(this, "grandtotalpage"), grandtotalpage);
	}

	/**
	 * Builds a new detached map on each call with every row converted to GrandTotalRowBean.Data,
	 * so edits to the result do not reach this bean.
	 */
	public Map<Integer, xbean.GrandTotalRowBean> getGrandtotalpageAsData() {
		_xdb_verify_unsafe_();
		GrandTotalPageBean _o_ = this;
		Map<Integer, xbean.GrandTotalRowBean> grandtotalpage = new HashMap<>();
		for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
			grandtotalpage.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue()));
		return grandtotalpage;
	}

	public int getPagetype() {
		_xdb_verify_unsafe_();
		return pagetype;
	}

	/**
	 * The log entry is registered before the assignment, so the LogInt reads the old value as its
	 * saved value, which rollback restores.
	 */
	public void setPagetype(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "pagetype") {
			protected Log create() { 
				return new LogInt(this, pagetype) {
					public void rollback() { pagetype = _xdb_saved; }
				};	
			}
		});
		pagetype = _v_;
	}

	/**
	 * Accepts only the bean or its Const view; a Data with the same content compares unequal, and
	 * rows are compared through HashMap.equals.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GrandTotalPageBean _o_ = null;
		if (_o1_ instanceof GrandTotalPageBean)
			_o_ = (GrandTotalPageBean)_o1_;
		else if (_o1_ instanceof Const) 
			_o_ = ((Const)_o1_).nThis();
		else 
			return false;
		if (!grandtotalpage.equals(_o_.grandtotalpage)) return false;
		if (pagetype != _o_.pagetype) return false;
		return true;
	}

	/**
	 * Sum of the map hash and pagetype: an empty map (hash 0) with pagetype 3 gives 3.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += grandtotalpage.hashCode();
		_h_ += pagetype;
		return _h_;
	}

	/**
	 * Renders as "(map,pagetype)", for example "({},3)" for an empty page of type 3.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(grandtotalpage).append(",");
		_s_.append(pagetype);
		_s_.append(")");
		return _s_.toString();
	}


	/**
	 * The listener names match the names used in the LogKeys above: a map listener for the rows
	 * and a change listener for pagetype.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("grandtotalpage"));
		lb.add(new ListenableChanged().setVarName("pagetype"));
		return lb;
	}



	/**
	 * Read-only view: reads and conversions go to the outer bean, while mutators and unmarshal
	 * throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GrandTotalPageBean {
		GrandTotalPageBean nThis() {
			return GrandTotalPageBean.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public xbean.GrandTotalPageBean copy() {
			return GrandTotalPageBean.this.copy();
		}

		public xbean.GrandTotalPageBean toPoolData() {
			return GrandTotalPageBean.this.toPoolData();
		}

		public xbean.GrandTotalPageBean toData() {
			return GrandTotalPageBean.this.toData();
		}

		public xbean.GrandTotalPageBean toBean() {
			return GrandTotalPageBean.this.toBean();
		}

		public xbean.GrandTotalPageBean toDataIf() {
			return GrandTotalPageBean.this.toDataIf();
		}

		public xbean.GrandTotalPageBean toBeanIf() {
			return GrandTotalPageBean.this.toBeanIf();
		}

		public Map<Integer, xbean.GrandTotalRowBean> getGrandtotalpage() {
			_xdb_verify_unsafe_();
			// Exposes the rows through Consts.constMap rather than the logged map.
			return Consts.constMap(grandtotalpage);
		}

		public Map<Integer, xbean.GrandTotalRowBean> getGrandtotalpageAsData() {
			_xdb_verify_unsafe_();
			GrandTotalPageBean _o_ = GrandTotalPageBean.this;
			Map<Integer, xbean.GrandTotalRowBean> grandtotalpage = new HashMap<>();
			for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
				grandtotalpage.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue()));
			return grandtotalpage;
		}

		public int getPagetype() {
			_xdb_verify_unsafe_();
			return pagetype;
		}

		/**
		 * The access check runs first, so its error takes precedence over the
		 * UnsupportedOperationException.
		 */
		public void setPagetype(int _v_) { _xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }


		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return GrandTotalPageBean.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return GrandTotalPageBean.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GrandTotalPageBean.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GrandTotalPageBean.this.xdbManaged();
		}

		public String xdbVarname() {
			return GrandTotalPageBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GrandTotalPageBean.this.xdbObjId();
		}

		public boolean equals(Object _o_) {
			return GrandTotalPageBean.this.equals(_o_);
		}

		public int hashCode() {
			return GrandTotalPageBean.this.hashCode();
		}

		public String toString() {
			return GrandTotalPageBean.this.toString();
		}


	}

	/**
	 * Plain detached form with no access checks or logging; setters write fields directly, and the
	 * xdb identity methods throw.
	 */
	public static class Data implements xbean.GrandTotalPageBean {
		protected HashMap<Integer, xbean.GrandTotalRowBean> grandtotalpage;
		protected int pagetype;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			grandtotalpage = new HashMap<>();
		}

		/**
		 * Converts each row to GrandTotalRowBean.Data, whichever form the source is in.
		 */
		Data(xbean.GrandTotalPageBean _o_) {
			if (_o_ instanceof GrandTotalPageBean) 
				assign((GrandTotalPageBean)_o_);
			else if (_o_ instanceof Data) 
				assign((Data)_o_);
			else if (_o_ instanceof Const) 
				assign(((Const)_o_).nThis());
			else 
				throw new UnsupportedOperationException();
		}

		private void assign(GrandTotalPageBean _o_) {
			grandtotalpage = new HashMap<>();
			for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
				grandtotalpage.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue()));
			pagetype = _o_.pagetype;
		}

		private void assign(Data _o_) {
			grandtotalpage = new HashMap<>();
			for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
				grandtotalpage.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue()));
			pagetype = _o_.pagetype;
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)22529);
			OctetsStream os = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(grandtotalpage.size());
			for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : grandtotalpage.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			os.marshal(_os_);
			_os_ = os;
			_os_.marshal((short)8194);
			_os_.marshal(pagetype);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _size_ = _os_.unmarshal_short(); _size_ > 0; --_size_) {
				short _id_ = _os_.unmarshal_short();
				switch (_id_) {
				case 22529: {
					OctetsStream os = _os_;
					_os_ = OctetsStream.wrap(os.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						grandtotalpage = new HashMap<>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Rows read into a Data are plain row data from Pod, not managed beans.
						xbean.GrandTotalRowBean _v_ = Pod.newGrandTotalRowBeanData();
						_v_.unmarshal(_os_);
						grandtotalpage.put(_k_, _v_);
					}
					_os_ = os;
					break;
				}
				case 8194: {
					pagetype = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_id_, _os_);
				}
			}
			return _os_;
		}

		public xbean.GrandTotalPageBean copy() {
			return new Data(this);
		}

		public xbean.GrandTotalPageBean toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.GrandTotalPageBean toData() {
			return new Data(this);
		}

		public xbean.GrandTotalPageBean toBean() {
			// Wraps a new managed bean around a deep copy of this data, with no parent or variable
			// name.
			return new GrandTotalPageBean(this, null, null);
		}

		/**
		 * Already in data form, so this returns itself with no copy.
		 */
		public xbean.GrandTotalPageBean toDataIf() {
			return this;
		}

		public xbean.GrandTotalPageBean toBeanIf() {
			return new GrandTotalPageBean(this, null, null);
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
		 * Returns the raw map, so changes made by the caller alter this Data.
		 */
		public Map<Integer, xbean.GrandTotalRowBean> getGrandtotalpage() {
			return grandtotalpage;
		}

		public Map<Integer, xbean.GrandTotalRowBean> getGrandtotalpageAsData() {
			Data _o_ = this;
			Map<Integer, xbean.GrandTotalRowBean> grandtotalpage = new HashMap<>();
			for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
				grandtotalpage.put(_e_.getKey(), new GrandTotalRowBean.Data(_e_.getValue()));
			return grandtotalpage;
		}

		public int getPagetype() {
			return pagetype;
		}

		public void setPagetype(int _v_) { pagetype = _v_; }

		/**
		 * Only Data (including PoolData) can be equal; a managed bean with the same content is
		 * not.
		 */
		public final boolean equals(Object _o1_) {
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!grandtotalpage.equals(_o_.grandtotalpage)) return false;
			if (pagetype != _o_.pagetype) return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += grandtotalpage.hashCode();
			_h_ += pagetype;
			return _h_;
		}

		public String toString() {
			StringBuilder _s_ = new StringBuilder();
			_s_.append("(");
			_s_.append(grandtotalpage).append(",");
			_s_.append(pagetype);
			_s_.append(")");
			return _s_.toString();
		}


	}

	/**
	 * Reusable Data instances held in a shared BeanPool; pooled rows are drawn from
	 * GrandTotalRowBean's own pool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.GrandTotalPageBean> dataPool = new BeanPool<xbean.GrandTotalPageBean>() {
			protected xbean.GrandTotalPageBean newBean() { return new PoolData(); }
		};

		/**
		 * Takes an instance from the pool and fills it from the source; a null source throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.GrandTotalPageBean _o_) {
			PoolData data = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof GrandTotalPageBean) 
				data.assign((GrandTotalPageBean)_o_);
			else if (_o_ instanceof Data) 
				data.assign((Data)_o_);
			else if (_o_ instanceof Const) 
				data.assign(((Const)_o_).nThis());
			else 
				throw new UnsupportedOperationException();
			// Inside a transaction, the instance is registered with Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to the pool for reuse.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}


		/**
		 * A pooled instance may still hold entries from its last use, so the map is cleared before
		 * it is refilled with pooled row copies.
		 */
		private void assign(GrandTotalPageBean _o_) {
			grandtotalpage.clear();
			for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
				grandtotalpage.put(_e_.getKey(), GrandTotalRowBean.PoolData.newData(_e_.getValue()));
			pagetype = _o_.pagetype;
		}

		private void assign(Data _o_) {
			grandtotalpage.clear();
			for (Map.Entry<Integer, xbean.GrandTotalRowBean> _e_ : _o_.grandtotalpage.entrySet())
				grandtotalpage.put(_e_.getKey(), GrandTotalRowBean.PoolData.newData(_e_.getValue()));
			pagetype = _o_.pagetype;
		}

		/**
		 * The implicit Data() super call creates the map that assign and _reset_unsafe_ clear.
		 */
		public PoolData() {
		}

		/**
		 * Clears the map but not pagetype, which keeps its old value until the next assign
		 * overwrites it.
		 */
		public void _reset_unsafe_() {
			grandtotalpage.clear();
		}



		/**
		 * Draws another pooled instance rather than allocating a plain Data.
		 */
		public xbean.GrandTotalPageBean copy() {
			return newData(this);
		}

	}

}
