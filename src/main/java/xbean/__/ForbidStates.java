/*
 * Holds a persisted record with an int counter and a map from int keys to ForbidState children, in
 * three forms that convert into one another. ForbidStates is the managed bean: it verifies access
 * on each call, logs changes to shutupnum so a rollback restores the old value, and hands out its
 * map through a logging wrapper. Const is a read-only view sharing the outer bean's fields, and
 * Data is a detached copy whose children are ForbidState.Data. PoolData is a Data that is recycled
 * through a static BeanPool. Every form marshals the same tagged layout: a field count, then each
 * tag and value, with the map embedded as its own octet block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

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

public final class ForbidStates extends XBean implements xbean.ForbidStates {
	/**
	 * Serialized under tag 8193. On the managed bean, change it only through setShutupnum so the
	 * change is logged.
	 */
	protected int shutupnum;
	/**
	 * Each value is built with this bean as parent and var name "forbidtype", both in assign and
	 * in unmarshal.
	 */
	protected HashMap<Integer, xbean.ForbidState> forbidtype;

	/**
	 * Nothing to do here, unlike PoolData, which hands itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the map but leaves shutupnum as it is.
	 */
	public void _reset_unsafe_() {
		forbidtype.clear();
	}

	/**
	 * The int parameter is ignored; it only gives this constructor a signature different from the
	 * copy constructor. The map starts empty.
	 */
	ForbidStates(int __ , XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		forbidtype = new HashMap<Integer, xbean.ForbidState>();
	}

	public ForbidStates() {
		this(0, null, null);
	}

	public ForbidStates(ForbidStates _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts only the three implementations in this file; a Const is unwrapped to its outer bean,
	 * and anything else throws UnsupportedOperationException.
	 */
	ForbidStates(xbean.ForbidStates _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ForbidStates) assign((ForbidStates)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each child becomes a new ForbidState parented to this bean, so the copy shares no
	 * child objects with the source. The source is verified before it is read.
	 */
	private void assign(ForbidStates _o_) {
		_o_._xdb_verify_unsafe_();
		shutupnum = _o_.shutupnum;
		forbidtype = new HashMap<Integer, xbean.ForbidState>();
		for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
			forbidtype.put(_e_.getKey(), new ForbidState(_e_.getValue(), this, "forbidtype"));
	}

	/**
	 * No verify call here, since a Data has no xdb access check.
	 */
	private void assign(Data _o_) {
		shutupnum = _o_.shutupnum;
		forbidtype = new HashMap<Integer, xbean.ForbidState>();
		for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
			forbidtype.put(_e_.getKey(), new ForbidState(_e_.getValue(), this, "forbidtype"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Unmarshal loops this count, so adding a field means changing this count and adding a
		// matching tag on both sides.
		_os_.marshal((short)2);
		{
			_os_.marshal((short)8193);
			_os_.marshal(shutupnum);
		}
		{
			_os_.marshal((short)22530);
			// the map is written into its own stream and then embedded as octets
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(forbidtype.size());
			for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : forbidtype.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// The finished inner stream is written into the outer one, then the outer stream is
			// restored so the method returns the caller's stream. With two entries, the inner
			// block holds the compact count 2 followed by key, value, key, value.
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Each pass reads one tag and dispatches on it; tags not listed are stepped over by
		// XBean.skipUnknownField instead of failing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				shutupnum = _os_.unmarshal_int();
				break;
			}
			case 22530: {
				OctetsStream _temp_map_ = _os_;
				// The map is parsed from its own octet block; the outer stream is restored
				// afterwards so reading continues after the block.
				_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// For 12 or more entries a fresh map is allocated with capacity size*2 (20 entries
				// give 40); below that, entries are put into the existing map.
				if (size >= 12) forbidtype = new HashMap<Integer, xbean.ForbidState>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Children are parented to this bean, as in assign.
					xbean.ForbidState _v_ = new ForbidState(0, this, "forbidtype");
					_v_.unmarshal(_os_);
					forbidtype.put(_k_, _v_);
				}
				_os_ = _temp_map_;
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ForbidStates copy() {
		_xdb_verify_unsafe_();
		return new ForbidStates(this);
	}

	@Override
	public xbean.ForbidStates toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ForbidStates toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ForbidStates toBean() {
		_xdb_verify_unsafe_();
		return new ForbidStates(this);
	}

	@Override
	public xbean.ForbidStates toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this very instance, whereas toBean builds a new copy.
	 */
	@Override
	public xbean.ForbidStates toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call builds a new Const view, and that view reads this bean's live fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getShutupnum() {
		_xdb_verify_unsafe_();
		return shutupnum;
	}

	@Override
	public java.util.Map<Integer, xbean.ForbidState> getForbidtype() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "forbidtype"), forbidtype);
	}

	@Override
	public java.util.Map<Integer, xbean.ForbidState> getForbidtypeAsData() {
		_xdb_verify_unsafe_();
		ForbidStates _o_ = this;
		java.util.Map<Integer, xbean.ForbidState> forbidtype = new HashMap<Integer, xbean.ForbidState>();
		for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
			forbidtype.put(_e_.getKey(), new ForbidState.Data(_e_.getValue()));
		return forbidtype;
	}

	@Override
	public void setShutupnum(int _v_) {
		_xdb_verify_unsafe_();
		// The log has to be registered before the assignment below, because LogInt is given the
		// current shutupnum as its saved value and rollback writes that value back.
		Logs.logIf(new LogKey(this, "shutupnum") {
				@Override
				protected Log create() { return new LogInt(this, shutupnum) { @Override public void rollback() { shutupnum = _xdb_saved; }}; }});
		shutupnum = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ForbidStates _o_ = null;
		if (_o1_ instanceof ForbidStates) _o_ = (ForbidStates)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (shutupnum != _o_.shutupnum) return false;
		if (!forbidtype.equals(_o_.forbidtype)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += shutupnum;
		_h_ += forbidtype.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Each field is appended with a trailing comma, and the last comma becomes ')': shutupnum
		// 3 with an empty map gives "(3,{})".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(shutupnum).append(",");
		_sb_.append(forbidtype).append(",");
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * One descriptor per field: a plain change listener for shutupnum and a map listener for
	 * forbidtype, each named after its field.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("shutupnum"));
		lb.add(new ListenableMap().setVarName("forbidtype"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean: getters read the outer fields, setShutupnum and
	 * unmarshal throw, and conversions, marshal and the xdb identity calls delegate outward.
	 */
	private class Const implements xbean.ForbidStates {

		ForbidStates nThis() {
			return ForbidStates.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ForbidStates copy() {
			return ForbidStates.this.copy();
		}

		@Override
		public xbean.ForbidStates toPoolData() {
			return ForbidStates.this.toPoolData();
		}

		@Override
		public xbean.ForbidStates toData() {
			return ForbidStates.this.toData();
		}

		@Override
		public xbean.ForbidStates toBean() {
			return ForbidStates.this.toBean();
		}

		@Override
		public xbean.ForbidStates toDataIf() {
			return ForbidStates.this.toDataIf();
		}

		@Override
		public xbean.ForbidStates toBeanIf() {
			return ForbidStates.this.toBeanIf();
		}

		@Override
		public int getShutupnum() {
			_xdb_verify_unsafe_();
			return shutupnum;
		}

		@Override
		public java.util.Map<Integer, xbean.ForbidState> getForbidtype() {
			_xdb_verify_unsafe_();
			// Passes the live outer map through Consts.constMap instead of the logging wrapper
			// used by the managed bean.
			return Consts.constMap(forbidtype);
		}

		@Override
		public java.util.Map<Integer, xbean.ForbidState> getForbidtypeAsData() {
			_xdb_verify_unsafe_();
			ForbidStates _o_ = ForbidStates.this;
			java.util.Map<Integer, xbean.ForbidState> forbidtype = new HashMap<Integer, xbean.ForbidState>();
			for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
				forbidtype.put(_e_.getKey(), new ForbidState.Data(_e_.getValue()));
			return forbidtype;
		}

		@Override
		public void setShutupnum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ForbidStates.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ForbidStates.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ForbidStates.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ForbidStates.this.xdbManaged();
		}

		public String xdbVarname() {
			return ForbidStates.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ForbidStates.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ForbidStates.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ForbidStates.this.hashCode();
		}

		@Override
		public String toString() {
			return ForbidStates.this.toString();
		}
	}

	/**
	 * Detached copy with no xdb parent; its map values are ForbidState.Data, and the xdb identity
	 * methods throw.
	 */
	public static class Data implements xbean.ForbidStates {
		protected int shutupnum;
		protected HashMap<Integer, xbean.ForbidState> forbidtype;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			forbidtype = new HashMap<Integer, xbean.ForbidState>();
		}

		/**
		 * Same dispatch as the bean's copy constructor, with children converted to
		 * ForbidState.Data.
		 */
		Data(xbean.ForbidStates _o1_) {
			if (_o1_ instanceof ForbidStates) assign((ForbidStates)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ForbidStates _o_) {
			shutupnum = _o_.shutupnum;
			forbidtype = new HashMap<Integer, xbean.ForbidState>();
			for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
				forbidtype.put(_e_.getKey(), new ForbidState.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			shutupnum = _o_.shutupnum;
			forbidtype = new HashMap<Integer, xbean.ForbidState>();
			for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
				forbidtype.put(_e_.getKey(), new ForbidState.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			{
				_os_.marshal((short)8193);
				_os_.marshal(shutupnum);
			}
			{
				_os_.marshal((short)22530);
				// the map is written into its own stream and then embedded as octets
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(forbidtype.size());
				for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : forbidtype.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					shutupnum = _os_.unmarshal_int();
					break;
				}
				case 22530: {
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// As in the bean, only a count of 12 or more replaces the map; children here
					// come from Pod.newForbidStateData.
					if (size >= 12) forbidtype = new HashMap<Integer, xbean.ForbidState>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.ForbidState _v_ = Pod.newForbidStateData();
						_v_.unmarshal(_os_);
						forbidtype.put(_k_, _v_);
					}
					_os_ = _temp_map_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ForbidStates copy() {
			return new Data(this);
		}

		@Override
		public xbean.ForbidStates toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ForbidStates toData() {
			return new Data(this);
		}

		/**
		 * Produces a managed bean with no parent by way of the bean's dispatching copy
		 * constructor.
		 */
		@Override
		public xbean.ForbidStates toBean() {
			return new ForbidStates(this, null, null);
		}

		@Override
		public xbean.ForbidStates toDataIf() {
			// Already data, so no copy is made.
			return this;
		}

		@Override
		public xbean.ForbidStates toBeanIf() {
			return new ForbidStates(this, null, null);
		}

		/**
		 * A Data sits outside the xdb tree, so these identity queries and toConst throw.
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
		public int getShutupnum() {
			return shutupnum;
		}

		@Override
		public java.util.Map<Integer, xbean.ForbidState> getForbidtype() {
			// Returns the raw field, so changes go straight into this Data with no logging.
			return forbidtype;
		}

		@Override
		public java.util.Map<Integer, xbean.ForbidState> getForbidtypeAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.ForbidState> forbidtype = new HashMap<Integer, xbean.ForbidState>();
			for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
				forbidtype.put(_e_.getKey(), new ForbidState.Data(_e_.getValue()));
			return forbidtype;
		}

		@Override
		public void setShutupnum(int _v_) {
			shutupnum = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, including PoolData, can compare equal, so a Data never equals a
			// managed bean with the same contents.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (shutupnum != _o_.shutupnum) return false;
			if (!forbidtype.equals(_o_.forbidtype)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += shutupnum;
			_h_ += forbidtype.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(shutupnum).append(",");
			_sb_.append(forbidtype).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}

	}

	// pooled data beans
	public static final class PoolData extends Data {
		/**
		 * One static pool shared by every PoolData; newBean builds the instances the pool hands
		 * out.
		 */
		public static BeanPool<xbean.ForbidStates> dataPool = new BeanPool<xbean.ForbidStates>() {
			@Override
			protected xbean.ForbidStates newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it from the source, turning each child into a
		 * pooled ForbidState. It throws NullPointerException on a null source, and when a
		 * transaction is current it registers the instance with Procedure.paddData.
		 */
		public static PoolData newData(xbean.ForbidStates bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ForbidStates) data.assign((ForbidStates)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (null != Transaction.current()) Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			// Only the map needs clearing, because the next assign overwrites shutupnum.
			forbidtype.clear();
		}

		/**
		 * A recycled instance keeps its map object, so the map is cleared and refilled rather than
		 * reallocated.
		 */
		private void assign(ForbidStates _o_) {
			shutupnum = _o_.shutupnum;
			forbidtype.clear();
			for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
				forbidtype.put(_e_.getKey(), ForbidState.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			shutupnum = _o_.shutupnum;
			forbidtype.clear();
			for (java.util.Map.Entry<Integer, xbean.ForbidState> _e_ : _o_.forbidtype.entrySet())
				forbidtype.put(_e_.getKey(), ForbidState.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.ForbidStates copy() {
			return newData(this);
		}
	}

}
