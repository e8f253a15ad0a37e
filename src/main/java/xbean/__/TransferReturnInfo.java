/*
 * Stores a map from long keys to int values as an xdb bean, in three forms: the bean itself, a
 * read-only Const view that forwards to its enclosing bean, and detached Data and PoolData copies.
 * Entries move between forms only through the assign overloads, which pick a source by its runtime
 * type and unwrap a Const to its bean. marshal writes one field, tagged 22529, as a nested octets
 * block holding a compact count and then long/int pairs. unmarshal reads that block back and skips
 * any other tag, so writer and reader must agree on the tag. Bean methods first call
 * _xdb_verify_unsafe_.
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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class TransferReturnInfo extends XBean implements xbean.TransferReturnInfo {
	/**
	 * Replaced by a new map in assign, and in unmarshal when the incoming count is 12 or more;
	 * cleared in place by _reset_unsafe_.
	 */
	protected java.util.HashMap<Long, Integer> returnrole;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		returnrole.clear();
	}

	/**
	 * The first argument is not read; only the parent and variable name reach XBean.
	 */
	TransferReturnInfo(int _xdb_Initial_Num, XBean _xdb_parent, String _xdb_varname) {
		super(_xdb_parent, _xdb_varname);
		returnrole = new java.util.HashMap<Long, Integer>();
	}

	public TransferReturnInfo() {
		super(null, null);
		returnrole = new java.util.HashMap<Long, Integer>();
	}

	public TransferReturnInfo(TransferReturnInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const source is unwrapped with nThis so its enclosing bean's map is copied; any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	TransferReturnInfo(xbean.TransferReturnInfo _o_, XBean _xdb_parent, String _xdb_varname) {
		super(_xdb_parent, _xdb_varname);
		if (_o_ instanceof TransferReturnInfo) assign((TransferReturnInfo)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified before it is read, and a fresh map is built so the copy never shares
	 * a map object with the source.
	 */
	private void assign(TransferReturnInfo _o_) {
		_o_._xdb_verify_unsafe_();
		returnrole = new java.util.HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
			returnrole.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Data is detached, so no verify call is made on the source here.
	 */
	private void assign(Data _o_) {
		returnrole = new java.util.HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
			returnrole.put(_e_.getKey(), _e_.getValue());
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// A field count of 1, then the tag of the single field that follows.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// The pairs are written into a scratch stream and then appended to the outer stream as
			// a single octets value, so a reader can take or skip the whole map as one unit. An
			// empty map yields a block holding just a compact count of 0.
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(returnrole.size());
			for (java.util.Map.Entry<Long, Integer> _e_ : returnrole.entrySet()) {
				_os_.marshal(_e_.getKey().longValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short gives how many tagged fields follow; each pass reads one tag and
		// handles one field.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 22529:
			{
				OctetsStream _tos_ = _os_;
				// The inner block is wrapped on its own, so reading pairs cannot run past it;
				// restoring _os_ below resumes the outer stream just after the block.
				_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
				int _i_ = _os_.uncompact_uint32();
				// At 12 or more entries the map is replaced by one with capacity twice the count,
				// e.g. 20 entries give HashMap(40). Below 12, pairs go into the current map, so
				// its existing entries stay unless a key repeats.
				if (_i_ >= 12) {
					returnrole = new java.util.HashMap<Long, Integer>(_i_ * 2);
				}
				for (; _i_ > 0; _i_--) {
					long _k_ = 0;
					_k_ = _os_.unmarshal_long();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					returnrole.put(_k_, _v_);
				}
				_os_ = _tos_;
				break;
			}
			default:
				// Unknown tags are skipped, so a stream holding extra fields still decodes the
				// ones known here.
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TransferReturnInfo copy() {
		_xdb_verify_unsafe_();
		return new TransferReturnInfo(this);
	}

	@Override
	public xbean.TransferReturnInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.TransferReturnInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TransferReturnInfo toBean() {
		_xdb_verify_unsafe_();
		return new TransferReturnInfo(this);
	}

	@Override
	public xbean.TransferReturnInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toBean, no copy is made; the caller gets this same bean.
	 */
	@Override
	public xbean.TransferReturnInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * A read-only view: the reset methods and unmarshal throw, reads go to the enclosing bean, and
	 * most calls verify that bean first.
	 */
	private class Const implements xbean.TransferReturnInfo {
		TransferReturnInfo nThis() {
			return TransferReturnInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TransferReturnInfo copy() {
			return TransferReturnInfo.this.copy();
		}

		@Override
		public xbean.TransferReturnInfo toPoolData() {
			return TransferReturnInfo.this.toPoolData();
		}

		@Override
		public xbean.TransferReturnInfo toData() {
			return TransferReturnInfo.this.toData();
		}

		@Override
		public xbean.TransferReturnInfo toBean() {
			return TransferReturnInfo.this.toBean();
		}

		@Override
		public xbean.TransferReturnInfo toDataIf() {
			return TransferReturnInfo.this.toDataIf();
		}

		@Override
		public xbean.TransferReturnInfo toBeanIf() {
			return TransferReturnInfo.this.toBeanIf();
		}

		@Override
		public java.util.Map<Long, Integer> getReturnrole() {
			TransferReturnInfo.this._xdb_verify_unsafe_();
			// The live map is handed out only behind Consts.constMap.
			return Consts.constMap(returnrole);
		}

		@Override
		public java.util.Map<Long, Integer> getReturnroleAsData() {
			TransferReturnInfo.this._xdb_verify_unsafe_();
			TransferReturnInfo _o_ = TransferReturnInfo.this;
			java.util.Map<Long, Integer> returnrole = new java.util.HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
				returnrole.put(_e_.getKey(), _e_.getValue());
			return returnrole;
		}

		public Bean toConst() {
			TransferReturnInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TransferReturnInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TransferReturnInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TransferReturnInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TransferReturnInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TransferReturnInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TransferReturnInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return TransferReturnInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TransferReturnInfo.this.xdbObjId();
		}

		/**
		 * Forwarding equals to the bean means a Const equals its own bean, since the bean's equals
		 * accepts a Const.
		 */
		@Override
		public boolean equals(Object _o1_) {
			return TransferReturnInfo.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return TransferReturnInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return TransferReturnInfo.this.toString();
		}

	}

	/**
	 * Holds a plain map with no parent, so the xdb management queries and toConst throw; marshal
	 * and unmarshal use the same layout as the bean but skip verification.
	 */
	public static class Data implements xbean.TransferReturnInfo {
		protected java.util.HashMap<Long, Integer> returnrole;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			returnrole = new java.util.HashMap<Long, Integer>();
		}

		/**
		 * Same type dispatch as the bean constructor; a Const is copied through its enclosing
		 * bean.
		 */
		Data(xbean.TransferReturnInfo _o_) {
			if (_o_ instanceof TransferReturnInfo) assign((TransferReturnInfo)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TransferReturnInfo _o_) {
			returnrole = new java.util.HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
				returnrole.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			returnrole = new java.util.HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
				returnrole.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _tos_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(returnrole.size());
				for (java.util.Map.Entry<Long, Integer> _e_ : returnrole.entrySet()) {
					_os_.marshal(_e_.getKey().longValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_tos_.marshal(_os_);
				_os_ = _tos_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 22529:
				{
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_tos_.unmarshal_Octets());
					int _i_ = _os_.uncompact_uint32();
					// Same threshold as the bean: 12 or more entries give a new map sized to twice
					// the count.
					if (_i_ >= 12) {
						returnrole = new java.util.HashMap<Long, Integer>(_i_ * 2);
					}
					for (; _i_ > 0; _i_--) {
						long _k_ = 0;
						_k_ = _os_.unmarshal_long();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						returnrole.put(_k_, _v_);
					}
					_os_ = _tos_;
					break;
				}
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TransferReturnInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.TransferReturnInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TransferReturnInfo toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent and no variable name.
		 */
		@Override
		public xbean.TransferReturnInfo toBean() {
			return new TransferReturnInfo(this, null, null);
		}

		@Override
		public xbean.TransferReturnInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.TransferReturnInfo toBeanIf() {
			return new TransferReturnInfo(this, null, null);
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
		public java.util.Map<Long, Integer> getReturnrole() {
			// The live map is returned, so changes made through it go straight into this Data.
			return returnrole;
		}

		@Override
		public java.util.Map<Long, Integer> getReturnroleAsData() {
			Data _o_ = this;
			java.util.Map<Long, Integer> returnrole = new java.util.HashMap<Long, Integer>();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
				returnrole.put(_e_.getKey(), _e_.getValue());
			return returnrole;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data objects, PoolData included, can be equal here; a bean passed in returns
			// false, as the bean's equals also rejects a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!returnrole.equals(_o_.returnrole)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The hash is the map's hash alone, matching equals, which compares only the map.
			_h_ += returnrole.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(returnrole);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Instances come from dataPool and are reused, so assign clears and refills the existing map
	 * rather than allocating a new one.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TransferReturnInfo> dataPool = new BeanPool<xbean.TransferReturnInfo>() {
			@Override
			protected xbean.TransferReturnInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, fills it from the source by runtime type, and registers
		 * it with Procedure.paddData when a transaction is current.
		 */
		public static PoolData newData(xbean.TransferReturnInfo _o_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o_ == null)
				throw new NullPointerException();
			else if (_o_ instanceof TransferReturnInfo) _d_.assign((TransferReturnInfo)_o_);
			else if (_o_ instanceof Data) _d_.assign((Data)_o_);
			else if (_o_ instanceof Const) _d_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the instance is returned without registration.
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
			returnrole.clear();
		}

		/**
		 * These overloads hide Data's private ones, so PoolData keeps its map object and only
		 * replaces its entries.
		 */
		private void assign(TransferReturnInfo _o_) {
			returnrole.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
				returnrole.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_) {
			returnrole.clear();
			for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
				returnrole.put(_e_.getKey(), _e_.getValue());
		}

		@Override
		public xbean.TransferReturnInfo copy() {
			// A copy of pooled data is drawn from the pool as well, not built with new.
			return newData(this);
		}
	}

	/**
	 * The single ListenableMap is named "returnrole", the same name used in the LogKey that
	 * getReturnrole builds.
	 */
	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new ListenableMap().setVarName("returnrole"));
		return lb;
	}

	@Override
	public java.util.Map<Long, Integer> getReturnrole() {
		_xdb_verify_unsafe_();
		// The map is handed out through Logs.logMap keyed by this bean and "returnrole", not as
		// the raw field.
		return Logs.logMap(new LogKey(this, "returnrole"), returnrole);
	}

	@Override
	public java.util.Map<Long, Integer> getReturnroleAsData() {
		_xdb_verify_unsafe_();
		TransferReturnInfo _o_ = this;
		java.util.Map<Long, Integer> returnrole = new java.util.HashMap<Long, Integer>();
		for (java.util.Map.Entry<Long, Integer> _e_ : _o_.returnrole.entrySet())
			returnrole.put(_e_.getKey(), _e_.getValue());
		return returnrole;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TransferReturnInfo _o_ = null;
		// Accepts a bean or a Const view; only the maps are compared, so parent and variable name
		// play no part.
		if (_o1_ instanceof TransferReturnInfo) _o_ = (TransferReturnInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!returnrole.equals(_o_.returnrole)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += returnrole.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(returnrole);
		_sb_.append(")");
		return _sb_.toString();
	}

}
