/*
 * Keeps one map from int keys to LimitItemInfo values and offers it in three interchangeable
 * forms. These are a managed bean whose map accessor goes through the logging layer, a read-only
 * Const view of that bean, and a detached Data copy with a pooled PoolData subtype. Every form
 * writes the same stream: a field count of 1, the map's tag, and the map as one nested octets
 * block holding a compact entry count followed by key/value pairs. Every reader skips tags it does
 * not know. Converting between forms always rebuilds the LimitItemInfo values for the new owner.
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

/**
 * Managed form; its only state is the map, so there is no setter and all changes go through
 * getLimititemmap.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivityItemLimit extends XBean implements xbean.ActivityItemLimit {
	// Values are LimitItemInfo beans created with this bean as parent under the name
	// "limititemmap".
	protected HashMap<Integer, xbean.LimitItemInfo> limititemmap;

	// Nothing to do for the managed bean; PoolData overrides this to return itself to its pool.
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Empties the map but keeps the same HashMap object.
		limititemmap.clear();
	}

	// The int only picks this overload and is never read; the bean starts with an empty map.
	ActivityItemLimit(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
	}

	public ActivityItemLimit() {
		this(0, null, null);
	}

	public ActivityItemLimit(ActivityItemLimit _o_) {
		this(_o_, null, null);
	}

	// Copies from a bean, a Data or a Const (read through nThis); other implementations throw
	// UnsupportedOperationException.
	ActivityItemLimit(xbean.ActivityItemLimit _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ActivityItemLimit) assign((ActivityItemLimit)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Runs the source's verify check, then fills a new map with each value rebuilt as a
	// LimitItemInfo child of this bean.
	private void assign(ActivityItemLimit _o_) {
		_o_._xdb_verify_unsafe_();
		limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
		for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
			limititemmap.put(_e_.getKey(), new LimitItemInfo(_e_.getValue(), this, "limititemmap"));
	}

	// Same rebuild from a Data source, which has no verify check to run.
	private void assign(Data _o_) {
		limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
		for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
			limititemmap.put(_e_.getKey(), new LimitItemInfo(_e_.getValue(), this, "limititemmap"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// One field follows; this count must stay in step with the tags written, since unmarshal
		// reads exactly that many.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		{
			// Entries go to a temporary stream first and are then appended to the outer one as a
			// single octets value, which unmarshal unwraps with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(limititemmap.size());
			for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : limititemmap.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			// Puts the block into the outer stream and hands back the caller's stream.
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops over the stored field count; a stream whose count is 0 leaves the map untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 22529: {
				// Switches to a stream over just the map's block; the outer stream is already past
				// it, so restoring _os_ resumes right after the map.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				int size = _os_.uncompact_uint32();
				// A count of 12 or more replaces the map with one of capacity count*2; for
				// example, 15 entries gives 30. A smaller count adds entries into the existing
				// map.
				if (size >= 12) limititemmap = new HashMap<Integer, xbean.LimitItemInfo>(size * 2);
				for (; size > 0; --size) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is a new child LimitItemInfo that reads itself from the block.
					xbean.LimitItemInfo _v_ = new LimitItemInfo(0, this, "limititemmap");
					_v_.unmarshal(_os_);
					limititemmap.put(_k_, _v_);
				}
				_os_ = _temp_col_;
				break;
			}
			default:
				// Unrecognised tags are passed to XBean.skipUnknownField rather than failing the
				// read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ActivityItemLimit copy() {
		_xdb_verify_unsafe_();
		return new ActivityItemLimit(this);
	}

	@Override
	public xbean.ActivityItemLimit toPoolData() {
		// No verify call here; the pooled copy is made by PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ActivityItemLimit toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ActivityItemLimit toBean() {
		_xdb_verify_unsafe_();
		return new ActivityItemLimit(this);
	}

	@Override
	public xbean.ActivityItemLimit toDataIf() {
		_xdb_verify_unsafe_();
		// Always a new Data, because a bean is not a Data; toBeanIf, by contrast, returns this.
		return new Data(this);
	}

	@Override
	public xbean.ActivityItemLimit toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new read-only view each time, backed by this bean's fields.
		return new Const();
	}

	@Override
	public Map<Integer, xbean.LimitItemInfo> getLimititemmap() {
		_xdb_verify_unsafe_();
		// The live map is handed out inside Logs.logMap with key (this, "limititemmap"), so edits
		// through it pass through the logging layer.
		return Logs.logMap(new LogKey(this, "limititemmap"), limititemmap);
	}

	@Override
	public Map<Integer, xbean.LimitItemInfo> getLimititemmapAsData() {
		_xdb_verify_unsafe_();
		ActivityItemLimit _o_ = this;
		Map<Integer, xbean.LimitItemInfo> limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
		for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
			limititemmap.put(_e_.getKey(), new LimitItemInfo.Data(_e_.getValue()));
		return limititemmap;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// A bean equals another bean, or a Const over one, when the maps are equal; a Data never
		// equals it here.
		_xdb_verify_unsafe_();
		ActivityItemLimit _o_ = null;
		if (_o1_ instanceof ActivityItemLimit) _o_ = (ActivityItemLimit)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!limititemmap.equals(_o_.limititemmap)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the map's hash alone, so it changes whenever an entry changes.
		_h_ += limititemmap.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(limititemmap);
		_sb_.append(")");
		return _sb_.toString();
	}

	// One map listener, registered under the same name as the LogKey used in getLimititemmap.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("limititemmap"));
		return lb;
	}

	// Read-only face of the enclosing bean with no state of its own; mutating calls throw
	// UnsupportedOperationException, and the rest delegate outward.
	private class Const implements xbean.ActivityItemLimit {
		/**
		 * Unwraps the view so the outer class can copy from or compare against the real bean.
		 */
		ActivityItemLimit nThis() {
			return ActivityItemLimit.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ActivityItemLimit copy() {
			return ActivityItemLimit.this.copy();
		}

		@Override
		public xbean.ActivityItemLimit toPoolData() {
			return ActivityItemLimit.this.toPoolData();
		}

		@Override
		public xbean.ActivityItemLimit toData() {
			return ActivityItemLimit.this.toData();
		}

		@Override
		public xbean.ActivityItemLimit toBean() {
			return ActivityItemLimit.this.toBean();
		}

		@Override
		public xbean.ActivityItemLimit toDataIf() {
			return ActivityItemLimit.this.toDataIf();
		}

		@Override
		public xbean.ActivityItemLimit toBeanIf() {
			return ActivityItemLimit.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.LimitItemInfo> getLimititemmap() {
			ActivityItemLimit.this._xdb_verify_unsafe_();
			// Consts.constMap wraps the map for read-only use instead of the logging wrapper.
			return Consts.constMap(limititemmap);
		}

		@Override
		public Map<Integer, xbean.LimitItemInfo> getLimititemmapAsData() {
			ActivityItemLimit.this._xdb_verify_unsafe_();
			ActivityItemLimit _o_ = ActivityItemLimit.this;
			Map<Integer, xbean.LimitItemInfo> limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
			for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
				limititemmap.put(_e_.getKey(), new LimitItemInfo.Data(_e_.getValue()));
			return limititemmap;
		}

		public Bean toConst() {
			ActivityItemLimit.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ActivityItemLimit.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ActivityItemLimit.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshals the outer bean; unmarshal below is refused.
			return ActivityItemLimit.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ActivityItemLimit.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return ActivityItemLimit.this.xdbParent(); }
		public boolean xdbManaged() { return ActivityItemLimit.this.xdbManaged(); }
		public String xdbVarname() { return ActivityItemLimit.this.xdbVarname(); }
		public Long xdbObjId() { return ActivityItemLimit.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return ActivityItemLimit.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ActivityItemLimit.this.hashCode();
		}

		@Override
		public String toString() {
			return ActivityItemLimit.this.toString();
		}
	}

	// Plain copy outside any parent, with no verify calls and no logging. xdbParent, xdbManaged,
	// xdbVarname, xdbObjId and toConst all throw UnsupportedOperationException.
	public static class Data implements xbean.ActivityItemLimit {
		protected HashMap<Integer, xbean.LimitItemInfo> limititemmap;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
		}

		/**
		 * Dispatches on the source form the same way as the bean's converting constructor.
		 */
		Data(xbean.ActivityItemLimit _o1_) {
			if (_o1_ instanceof ActivityItemLimit) assign((ActivityItemLimit)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Converts each bean value to LimitItemInfo.Data; the source is read without a verify
		 * call.
		 */
		private void assign(ActivityItemLimit _o_) {
			limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
			for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
				limititemmap.put(_e_.getKey(), new LimitItemInfo.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
			for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
				limititemmap.put(_e_.getKey(), new LimitItemInfo.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(limititemmap.size());
				for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : limititemmap.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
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
					// Same threshold as the bean: at 12 entries or more, the map is replaced by
					// one of twice that capacity.
					if (size >= 12) limititemmap = new HashMap<Integer, xbean.LimitItemInfo>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values are Data forms made by xbean.Pod.newLimitItemInfoData, not child
						// beans.
						xbean.LimitItemInfo _v_ = xbean.Pod.newLimitItemInfoData();
						_v_.unmarshal(_os_);
						limititemmap.put(_k_, _v_);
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
		public xbean.ActivityItemLimit copy() {
			return new Data(this);
		}

		@Override
		public xbean.ActivityItemLimit toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ActivityItemLimit toData() {
			return new Data(this);
		}

		@Override
		public xbean.ActivityItemLimit toBean() {
			// A new managed bean with no parent, rebuilt from this map.
			return new ActivityItemLimit(this, null, null);
		}

		@Override
		public xbean.ActivityItemLimit toDataIf() {
			// Returns itself; only toBean and toBeanIf build a new object.
			return this;
		}

		@Override
		public xbean.ActivityItemLimit toBeanIf() {
			return new ActivityItemLimit(this, null, null);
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
		public Map<Integer, xbean.LimitItemInfo> getLimititemmap() {
			// The field itself, unwrapped; changes go straight into this Data.
			return limititemmap;
		}

		@Override
		public Map<Integer, xbean.LimitItemInfo> getLimititemmapAsData() {
			Data _o_ = this;
			Map<Integer, xbean.LimitItemInfo> limititemmap = new HashMap<Integer, xbean.LimitItemInfo>();
			for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
				limititemmap.put(_e_.getKey(), new LimitItemInfo.Data(_e_.getValue()));
			return limititemmap;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Equal only to another Data with an equal map.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!limititemmap.equals(_o_.limititemmap)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += limititemmap.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(limititemmap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Reusable Data kept in a BeanPool; refilling clears and reuses the existing map.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ActivityItemLimit> dataPool = new BeanPool<xbean.ActivityItemLimit>() {
			protected xbean.ActivityItemLimit newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled instance, throws NullPointerException for a null source, and copies the
		 * source in. It then registers the copy with Procedure.paddData if a transaction is
		 * current; outside a transaction nothing is registered.
		 */
		public static PoolData newData(xbean.ActivityItemLimit bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof ActivityItemLimit) data.assign((ActivityItemLimit)bean);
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
			// Returns this instance to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the map so the same HashMap can serve the next assign.
			limititemmap.clear();
		}

		/**
		 * Clears and refills the inherited map, drawing each value from
		 * LimitItemInfo.PoolData.newData. Data's private assign is not reachable from here and
		 * allocates a new map.
		 */
		private void assign(ActivityItemLimit _o_) {
			limititemmap.clear();
			for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
				limititemmap.put(_e_.getKey(), LimitItemInfo.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			limititemmap.clear();
			for (Map.Entry<Integer, xbean.LimitItemInfo> _e_ : _o_.limititemmap.entrySet())
				limititemmap.put(_e_.getKey(), LimitItemInfo.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.ActivityItemLimit copy() {
			// Copies into a fresh pooled instance.
			return newData(this);
		}
	}
}
