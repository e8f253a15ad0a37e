/*
 * Keeps one Integer-to-Integer map in the same three forms as the other xbean types. These are the
 * WheelItemLimit bean guarded by _xdb_verify_unsafe_, whose getter hands the map out through
 * Logs.logMap; the read-only Const view; and the detached Data copy with its pooled subclass
 * PoolData. Every form marshals the map as one tagged field whose entries are packed into a nested
 * stream, and unmarshal unpacks that stream. Copies between forms always build or refill a
 * separate HashMap, so no two objects share a map instance.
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
public final class WheelItemLimit extends XBean implements xbean.WheelItemLimit {
	// Never null once a constructor finishes, since every constructor path either creates it or
	// assigns a fresh copy.
	protected HashMap<Integer, Integer> limitmap;

	public void _reset_unsafe_add_() {
	}

	// Empties the map in place, since unlike the all-int beans there is state to drop.
	public void _reset_unsafe_() {
		limitmap.clear();
	}

	WheelItemLimit(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		limitmap = new HashMap<Integer, Integer>();
	}

	public WheelItemLimit() {
		this(0, null, null);
	}

	public WheelItemLimit(WheelItemLimit _o_) {
		this(_o_, null, null);
	}

	// Same type dispatch as the other xbean constructors; assign creates the map here, so this
	// path does not go through the constructor that allocates an empty one.
	WheelItemLimit(xbean.WheelItemLimit _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof WheelItemLimit) assign((WheelItemLimit)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Builds a new map and copies the entries, so later changes to either bean's map do not reach
	// the other; Integer keys and values are immutable, so a shallow copy is enough.
	private void assign(WheelItemLimit _o_) {
		_o_._xdb_verify_unsafe_();
		limitmap = new HashMap<Integer, Integer>();
		limitmap.putAll(_o_.limitmap);
	}

	private void assign(Data _o_) {
		limitmap = new HashMap<Integer, Integer>();
		limitmap.putAll(_o_.limitmap);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(limitmap.size());
			for (Map.Entry<Integer, Integer> _e_ : limitmap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Unwraps the nested block and reads the entries from it, then restores the outer
				// stream so the field loop continues after the block.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// With 12 or more entries, a new map sized at twice the count replaces the current
				// one. Below 12, entries are put into the existing map, so keys already there and
				// absent from the stream remain. A key repeated in the stream keeps its last
				// value.
				if (size >= 12) limitmap = new HashMap<Integer, Integer>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					limitmap.put(_k_, _v_);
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
	public xbean.WheelItemLimit copy() {
		_xdb_verify_unsafe_();
		return new WheelItemLimit(this);
	}

	@Override
	public xbean.WheelItemLimit toPoolData() {
		// No verify call here; PoolData.newData reads the map directly.
		return PoolData.newData(this);
	}

	@Override
	public xbean.WheelItemLimit toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WheelItemLimit toBean() {
		_xdb_verify_unsafe_();
		return new WheelItemLimit(this);
	}

	@Override
	public xbean.WheelItemLimit toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.WheelItemLimit toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, Integer> getLimitmap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "limitmap"), limitmap);
	}

	@Override
	public Map<Integer, Integer> getLimitmapAsData() {
		_xdb_verify_unsafe_();
		WheelItemLimit _o_ = this;
		Map<Integer, Integer> limitmap = new HashMap<Integer, Integer>();
		limitmap.putAll(_o_.limitmap);
		return limitmap;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		WheelItemLimit _o_ = null;
		if (_o1_ instanceof WheelItemLimit) _o_ = (WheelItemLimit)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!limitmap.equals(_o_.limitmap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += limitmap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the map inside parentheses, for example ({3=1}).
		_sb_.append(limitmap);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// One map listener, named like the LogKey in getLimitmap.
		lb.add(new ListenableMap().setVarName("limitmap"));
		return lb;
	}

	// Read-only view: getLimitmap returns Consts.constMap over the live map instead of the logged
	// wrapper. unmarshal and both reset hooks throw, and everything else delegates to the outer
	// bean.
	private class Const implements xbean.WheelItemLimit {
		WheelItemLimit nThis() {
			return WheelItemLimit.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.WheelItemLimit copy() {
			return WheelItemLimit.this.copy();
		}

		@Override
		public xbean.WheelItemLimit toPoolData() {
			return WheelItemLimit.this.toPoolData();
		}

		@Override
		public xbean.WheelItemLimit toData() {
			return WheelItemLimit.this.toData();
		}

		@Override
		public xbean.WheelItemLimit toBean() {
			return WheelItemLimit.this.toBean();
		}

		@Override
		public xbean.WheelItemLimit toDataIf() {
			return WheelItemLimit.this.toDataIf();
		}

		@Override
		public xbean.WheelItemLimit toBeanIf() {
			return WheelItemLimit.this.toBeanIf();
		}

		@Override
		public Map<Integer, Integer> getLimitmap() {
			WheelItemLimit.this._xdb_verify_unsafe_();
			return Consts.constMap(limitmap);
		}

		@Override
		public Map<Integer, Integer> getLimitmapAsData() {
			WheelItemLimit.this._xdb_verify_unsafe_();
			WheelItemLimit _o_ = WheelItemLimit.this;
			Map<Integer, Integer> limitmap = new HashMap<Integer, Integer>();
			limitmap.putAll(_o_.limitmap);
			return limitmap;
		}

		public Bean toConst() {
			WheelItemLimit.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			WheelItemLimit.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return WheelItemLimit.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return WheelItemLimit.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			WheelItemLimit.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return WheelItemLimit.this.xdbParent(); }
		public boolean xdbManaged() { return WheelItemLimit.this.xdbManaged(); }
		public String xdbVarname() { return WheelItemLimit.this.xdbVarname(); }
		public Long xdbObjId() { return WheelItemLimit.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return WheelItemLimit.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return WheelItemLimit.this.hashCode();
		}

		@Override
		public String toString() {
			return WheelItemLimit.this.toString();
		}
	}

	// Detached copy holding its own map. getLimitmap returns that raw map, so changes through it
	// are neither logged nor verified.
	public static class Data implements xbean.WheelItemLimit {
		protected HashMap<Integer, Integer> limitmap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an empty map; the copying constructor gets its map from assign instead.
		 */
		public Data() {
			limitmap = new HashMap<Integer, Integer>();
		}

		Data(xbean.WheelItemLimit _o1_) {
			if (_o1_ instanceof WheelItemLimit) assign((WheelItemLimit)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(WheelItemLimit _o_) {
			limitmap = new HashMap<Integer, Integer>();
			limitmap.putAll(_o_.limitmap);
		}

		private void assign(Data _o_) {
			limitmap = new HashMap<Integer, Integer>();
			limitmap.putAll(_o_.limitmap);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(limitmap.size());
				for (Map.Entry<Integer, Integer> _e_ : limitmap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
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
					// Same rule as the bean: 12 or more entries get a new map, while fewer are
					// merged into the current one.
					if (size >= 12) limitmap = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						limitmap.put(_k_, _v_);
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
		public xbean.WheelItemLimit copy() {
			return new Data(this);
		}

		@Override
		public xbean.WheelItemLimit toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.WheelItemLimit toData() {
			return new Data(this);
		}

		@Override
		public xbean.WheelItemLimit toBean() {
			return new WheelItemLimit(this, null, null);
		}

		@Override
		public xbean.WheelItemLimit toDataIf() {
			return this;
		}

		@Override
		public xbean.WheelItemLimit toBeanIf() {
			return new WheelItemLimit(this, null, null);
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
		public Map<Integer, Integer> getLimitmap() {
			return limitmap;
		}

		@Override
		public Map<Integer, Integer> getLimitmapAsData() {
			Data _o_ = this;
			Map<Integer, Integer> limitmap = new HashMap<Integer, Integer>();
			limitmap.putAll(_o_.limitmap);
			return limitmap;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!limitmap.equals(_o_.limitmap)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += limitmap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(limitmap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data whose instances come from dataPool and keep their own map across reuse.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.WheelItemLimit> dataPool = new BeanPool<xbean.WheelItemLimit>() {
			protected xbean.WheelItemLimit newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled object and refills its map from the source by the same type dispatch as
		 * the constructors. When a transaction is current, it registers the object with
		 * Procedure.paddData. A null source throws NullPointerException.
		 */
		public static PoolData newData(xbean.WheelItemLimit bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof WheelItemLimit) data.assign((WheelItemLimit)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			limitmap.clear();
		}

		private void assign(WheelItemLimit _o_) {
			// Reuses this object's map through clear and putAll, where Data's assign allocates a
			// new one.
			limitmap.clear();
			limitmap.putAll(_o_.limitmap);
		}

		private void assign(Data _o_) {
			limitmap.clear();
			limitmap.putAll(_o_.limitmap);
		}

		@Override
		public xbean.WheelItemLimit copy() {
			return newData(this);
		}
	}
}
