/*
 * Holds one map from long keys to strings and converts it between three shapes: the managed
 * SelectInfo bean, a detached Data copy, and a recycled PoolData copy. Const is an inner read-only
 * view over the bean. Each shape writes the same wire format: a field count of 1, tag 22529, then
 * a nested block holding the entry count and each key with its UTF-16LE string. Copying between
 * the shapes goes through the overloaded assign methods, which build a fresh map or clear and
 * refill one. Pooled copies come from the shared dataPool and are reset through the same
 * _reset_unsafe_ hook as the bean.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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

/**
 * Managed form that extends XBean; most public methods call _xdb_verify_unsafe_ before reading
 * rolemaps.
 */
public final
class SelectInfo extends XBean implements xbean.SelectInfo {
	/**
	 * Raw map; callers reach it through getRolemaps, which passes it to Logs.logMap under a LogKey
	 * built from this bean and "rolemaps".
	 */
	protected java.util.HashMap<Long, String> rolemaps;

	/**
	 * Does nothing for the bean itself; PoolData overrides this to return its instance to
	 * dataPool.
	 */
	public
	void _reset_unsafe_add_() {
		
	}

	/**
	 * Clears the map in place, so the map object stays the same and only its entries go.
	 */
	public
	void _reset_unsafe_() {
		rolemaps.clear();
	}

	/**
	 * The int parameter only tells this constructor apart from the copy constructor; the parent
	 * and variable name go to XBean.
	 */
	SelectInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolemaps = new java.util.HashMap<Long, String>();

	}

	public SelectInfo() {
		this(0, null, null);
	}

	/**
	 * Public copy constructor with no parent and no variable name; it goes through the type
	 * dispatch below.
	 */
	public SelectInfo(SelectInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Any input other than SelectInfo, Data or Const throws UnsupportedOperationException, and a
	 * Const is unwrapped to the bean it views.
	 */
	SelectInfo(xbean.SelectInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SelectInfo) assign((SelectInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a new map instead of sharing the source's map, so later edits to either side do not
	 * reach the other.
	 */
	private void assign(SelectInfo _o_) {
		_o_._xdb_verify_unsafe_();
		rolemaps = new java.util.HashMap<Long, String>();
		for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet()) {
			rolemaps.put(_e_.getKey(), _e_.getValue());
		}

	}

	private void assign(Data _o_) {
		rolemaps = new java.util.HashMap<Long, String>();
		for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet()) {
			rolemaps.put(_e_.getKey(), _e_.getValue());
		}

	}

	/**
	 * Layout example for the map {5 -> "a"}: short 1, short 22529, then one block holding count 1,
	 * long 5 and "a" in UTF-16LE.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream() ;
		_os_.compact_uint32(rolemaps.size());
		for (java.util.Map.Entry<Long, String> _e_ : rolemaps.entrySet()) {
			_os_.marshal(_e_.getKey().longValue());
			_os_.marshal(_e_.getValue(), "UTF-16LE");
		}
		{ _temp_map_.marshal(_os_); _os_ = _temp_map_; } } 
		return _os_;
	}
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short gives how many tagged fields follow; each one is read by its tag.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529:
			{
				OctetsStream _temp_map_ = _os_;
				{ _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// When 12 or more entries come in, a new map sized at twice the count replaces the
				// field, so 20 entries give capacity 40; with fewer, the entries are put into the
				// current map.
				if (size >= 12)
					rolemaps = new java.util.HashMap<Long, String>(size * 2);
				for (; size > 0; --size) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					String _v_ = "";
					_v_ = _os_.unmarshal_String("UTF-16LE");
					rolemaps.put(_k_, _v_);
				}
				} _os_ = _temp_map_;
			}
			break;
			default:
				// Unknown tags are skipped, so a stream that carries extra fields still reads.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new managed bean with no parent that holds its own map.
	 */
	public xbean.SelectInfo copy() {
		_xdb_verify_unsafe_();
		return new SelectInfo(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it from this bean.
	 */
	@Override
	public xbean.SelectInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.SelectInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.SelectInfo toBean() {
		_xdb_verify_unsafe_();
		return new SelectInfo(this);
	}

	/**
	 * Unlike Data.toDataIf, always makes a new copy, because the bean itself is not a Data.
	 */
	@Override
	public xbean.SelectInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already the bean form, so it returns itself with no copy.
	 */
	@Override
	public xbean.SelectInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view over this same bean, so later changes to the bean show
	 * through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.Map<Long, String> getRolemaps() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "rolemaps"), rolemaps);
	}

	/**
	 * Returns a plain HashMap copy with no logging; changes to it never reach the bean.
	 */
	@Override
	public java.util.Map<Long, String> getRolemapsAsData() {
		_xdb_verify_unsafe_();
		SelectInfo _o_ = this;
		java.util.Map<Long, String> rolemaps = new java.util.HashMap<Long, String>();
		for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet())
			rolemaps.put(_e_.getKey(), _e_.getValue());
		return rolemaps;
	}

	/**
	 * Accepts a SelectInfo or a Const by comparing its map, so a bean and a Const view of it are
	 * equal; a Data is never equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SelectInfo _o_ = null;
		if (_o1_ instanceof SelectInfo) _o_ = (SelectInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!rolemaps.equals(_o_.rolemaps)) return false;
		return true;
	}
	/**
	 * The hash is only the map's hash, which keeps it in step with equals.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rolemaps.hashCode();
		return _h_;
	}
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rolemaps);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds a ListenableBean whose single listenable map is named "rolemaps", the same name
	 * getRolemaps logs under.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("rolemaps"));
		return lb;
	}

	/**
	 * Read-only view: it forwards reads to the outer bean, and the reset methods and unmarshal
	 * throw.
	 */
	private class Const implements xbean.SelectInfo {
		SelectInfo nThis() {
			return SelectInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.SelectInfo copy() {
			return SelectInfo.this.copy();
		}

		@Override
		public xbean.SelectInfo toPoolData() {
			return SelectInfo.this.toPoolData();
		}

		@Override
		public xbean.SelectInfo toData() {
			return SelectInfo.this.toData();
		}

		@Override
		public xbean.SelectInfo toBean() {
			return SelectInfo.this.toBean();
		}

		@Override
		public xbean.SelectInfo toDataIf() {
			return SelectInfo.this.toDataIf();
		}

		@Override
		public xbean.SelectInfo toBeanIf() {
			return SelectInfo.this.toBeanIf();
		}

		/**
		 * Passes the live map to Consts.constMap instead of copying it.
		 */
		@Override
		public java.util.Map<Long, String> getRolemaps() {
			SelectInfo.this._xdb_verify_unsafe_();
			return Consts.constMap(SelectInfo.this.rolemaps);
		}

		@Override
		public java.util.Map<Long, String> getRolemapsAsData() {
			SelectInfo.this._xdb_verify_unsafe_();
			SelectInfo _o_ = SelectInfo.this;
			java.util.Map<Long, String> rolemaps = new java.util.HashMap<Long, String>();
			for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet())
				rolemaps.put(_e_.getKey(), _e_.getValue());
			return rolemaps;
		}

		public Bean toConst() {
			SelectInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			SelectInfo.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return SelectInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return SelectInfo.this.marshal(_os_);
		}

		/**
		 * Calls _xdb_verify_unsafe_ on the outer bean first, then always throws, so the view
		 * cannot be loaded from a stream.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			SelectInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return SelectInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SelectInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return SelectInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SelectInfo.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return SelectInfo.this.equals(obj);
		}

		public int hashCode() {
			return SelectInfo.this.hashCode();
		}

		public String toString() {
			return SelectInfo.this.toString();
		}

	}

	/**
	 * Detached form with no XBean parent: it does no verify calls, getRolemaps returns the raw
	 * map, and the xdb accessors and toConst throw.
	 */
	public static class Data implements xbean.SelectInfo {
		protected java.util.HashMap<Long, String> rolemaps;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			rolemaps = new java.util.HashMap<Long, String>();

		}

		/**
		 * Uses the same dispatch as the bean constructor, and a Const is copied from the bean it
		 * views.
		 */
		Data(xbean.SelectInfo _o1_) {
			if (_o1_ instanceof SelectInfo) assign((SelectInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SelectInfo _o_) {
			rolemaps = new java.util.HashMap<Long, String>();
			for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet()) {
				rolemaps.put(_e_.getKey(), _e_.getValue());
			}

		}

		private void assign(Data _o_) {
			rolemaps = new java.util.HashMap<Long, String>();
			for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet()) {
				rolemaps.put(_e_.getKey(), _e_.getValue());
			}

		}

		/**
		 * Writes the same layout as the bean's marshal, so Data and SelectInfo can read each
		 * other's bytes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{ OctetsStream _temp_map_ = _os_; _os_ = new OctetsStream() ;
			_os_.compact_uint32(rolemaps.size());
			for (java.util.Map.Entry<Long, String> _e_ : rolemaps.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue(), "UTF-16LE");
			}
			{ _temp_map_.marshal(_os_); _os_ = _temp_map_; } } 
			return _os_;
		}
		/**
		 * Reads the same as the bean's unmarshal, including the 12-entry presize rule, but does no
		 * verify call.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 22529:
				{
					OctetsStream _temp_map_ = _os_;
					{ _os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						rolemaps = new java.util.HashMap<Long, String>(size * 2);
					for (; size > 0; --size) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						String _v_ = "";
						_v_ = _os_.unmarshal_String("UTF-16LE");
						rolemaps.put(_k_, _v_);
					}
					} _os_ = _temp_map_;
				}
				break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.SelectInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.SelectInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.SelectInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.SelectInfo toBean() {
			// Wraps the data in a new managed bean with no parent and no variable name; the map is
			// copied.
			return new SelectInfo(this, null, null);
		}

		@Override
		public xbean.SelectInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.SelectInfo toBeanIf() {
			return new SelectInfo(this, null, null);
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

		@Override
		public java.util.Map<Long, String> getRolemaps() {
			return rolemaps;
		}

		@Override
		public java.util.Map<Long, String> getRolemapsAsData() {
			SelectInfo.Data _o_ = this;
			java.util.Map<Long, String> rolemaps = new java.util.HashMap<Long, String>();
			for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet())
				rolemaps.put(_e_.getKey(), _e_.getValue());
			return rolemaps;
		}

		/**
		 * Only another Data compares equal here, so a Data and a bean with the same entries are
		 * equal only from the bean's side.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				SelectInfo.Data _o_ = (SelectInfo.Data)_o1_;
				if (!rolemaps.equals(_o_.rolemaps)) return false;
				return true;
			}
			return false;
		}
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rolemaps.hashCode();
			return _h_;
		}
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rolemaps);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled Data; its assign methods clear and refill the existing map instead of allocating a
	 * new one, which lets a recycled instance be reused.
	 */
	public static final class PoolData extends Data {
		/**
		 * Shared pool; newBean makes a new empty PoolData when the pool has none to hand out.
		 */
		public static BeanPool<xbean.SelectInfo> dataPool = new BeanPool<xbean.SelectInfo>() {
			@Override
			protected xbean.SelectInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool before checking the argument, so a null bean throws
		 * NullPointerException after that instance has been taken.
		 */
		public static PoolData newData(xbean.SelectInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			// These calls bind to PoolData's private assign, which clears and refills, not to
			// Data's, which builds a new map.
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof SelectInfo) data.assign((SelectInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is registered through Procedure.paddData; outside
			// one it is only returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance back to dataPool through the pool's _reset_unsafe_add_.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the entries but keeps the map, ready for the next assign.
		 */
		public void _reset_unsafe_() {
			rolemaps.clear();
		}

		private void assign(SelectInfo _o_) {
			rolemaps.clear();
			for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet()) {
				rolemaps.put(_e_.getKey(), _e_.getValue());
			}

		}

		private void assign(Data _o_) {
			rolemaps.clear();
			for (java.util.Map.Entry<Long, String> _e_ : _o_.rolemaps.entrySet()) {
				rolemaps.put(_e_.getKey(), _e_.getValue());
			}

		}

		/**
		 * Copies come from the pool as well, through newData, so a copy made inside a transaction
		 * is registered the same way.
		 */
		public xbean.SelectInfo copy() {
			return newData(this);
		}

	}
}
