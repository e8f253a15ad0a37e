/*
 * Stores a map from int keys to FiveGhostPointBean values as an xdb bean, in three forms: the bean
 * itself, a read-only Const view over it, and detached Data and PoolData copies. marshal and
 * unmarshal write the map as field id 22529 in a one-field record, with the entries nested in
 * their own octets block. The conversion methods (copy, toData, toBean, toPoolData) deep-copy
 * every entry into the target form. PoolData instances come from a static pool and are registered
 * with the current procedure when a transaction is active.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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

@SuppressWarnings({"serial", "unchecked", "rawtypes"})
public final class FiveGhostSealBean extends XBean implements xbean.FiveGhostSealBean {
	// Values built by this class's assign or unmarshal are child beans whose parent is this bean,
	// with var name "points".
	protected HashMap<Integer, xbean.FiveGhostPointBean> points;

	@Override()
	public void _reset_unsafe_add_() {
	}

	@Override()
	public void _reset_unsafe_() {
		// Empties the existing map in place and keeps the same map object, without the verify call
		// the other bean methods make.
		points.clear();
	}

	// The int argument is never read; it only selects this overload, which records parent and var
	// name and starts with an empty map.
	FiveGhostSealBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		points = new HashMap<Integer, xbean.FiveGhostPointBean>();
	}

	public FiveGhostSealBean() {
		this(0, null, null);
	}

	public FiveGhostSealBean(FiveGhostSealBean _o1_) {
		this(_o1_, null, null);
	}

	// Picks a copy path from the source's runtime type. A Const is unwrapped to its outer bean;
	// any other implementation throws UnsupportedOperationException.
	FiveGhostSealBean(xbean.FiveGhostSealBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FiveGhostSealBean) assign((FiveGhostSealBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Verifies the source, then re-parents each value by wrapping it in a new FiveGhostPointBean
	// owned by this bean. Keys are shared; values are new objects.
	private void assign(FiveGhostSealBean _o_) {
		_o_._xdb_verify_unsafe_();
		points = new HashMap<Integer, xbean.FiveGhostPointBean>();
		for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
			points.put(_e_.getKey(), new FiveGhostPointBean(_e_.getValue(), this, "points"));
	}

	// Data sources carry no xdb state, so this path copies them without a verify call.
	private void assign(Data _o_) {
		points = new HashMap<Integer, xbean.FiveGhostPointBean>();
		for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
			points.put(_e_.getKey(), new FiveGhostPointBean(_e_.getValue(), this, "points"));
	}

	@Override()
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Record header: field count 1, then the field id that unmarshal switches on.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
		// the map is written into a separate stream and appended as one octets block
		OctetsStream _tos_ = _os_;
		_os_ = new OctetsStream();
		// Entry count, then key and value pairs in HashMap iteration order, so byte order can
		// differ between equal maps.
		_os_.compact_uint32(points.size());
		for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : points.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		// Appends the inner stream as one length-prefixed octets block, so a reader that doesn't
		// know id 22529 can skip it whole.
		_tos_.marshal(_os_);
		_os_ = _tos_;
		return _os_;
	}

	@Override()
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count from the header and handles one field per loop. Unknown ids go to
		// skipUnknownField, so records with extra fields still load.
		int _size_ = _os_.unmarshal_short();
		while (_size_-- > 0) {
			short _id_ = _os_.unmarshal_short();
			switch (_id_) {
			case 22529: {
				OctetsStream _tos_ = _os_;
				// Reads from a stream wrapped around just this field's octets, so reading the
				// entries cannot run past the block.
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				int _j_size_ = _os_.uncompact_uint32();
				// At 12 or more entries the map is replaced by one pre-sized to twice the count;
				// for example, 20 entries gives capacity 40. With 11 or fewer, the current map is
				// reused.
				if (_j_size_ >= 12)
					points = new HashMap<Integer, xbean.FiveGhostPointBean>(_j_size_ * 2);
				for (; _j_size_ > 0; --_j_size_) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is made a child of this bean before its fields are read into it.
					xbean.FiveGhostPointBean _v_ = new FiveGhostPointBean(0, this, "points");
					_v_.unmarshal(_os_);
					points.put(_k_, _v_);
				}
				// Restores the outer stream so the caller carries on after the block, not inside
				// it.
				_os_ = _tos_;
				break; }
			default:
				XBean.skipUnknownField(_id_, _os_);
			}
		}
		return _os_;
	}

	@Override()
	public xbean.FiveGhostSealBean copy() {
		_xdb_verify_unsafe_();
		// Both copy and toBean return a new deep copy; toBeanIf returns this, since it is already
		// a bean.
		return new FiveGhostSealBean(this);
	}

	@Override()
	public xbean.FiveGhostSealBean toPoolData() {
		// Returns a pooled detached copy; see PoolData.newData for when it is registered with a
		// procedure.
		return PoolData.newData(this);
	}

	@Override()
	public xbean.FiveGhostSealBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override()
	public xbean.FiveGhostSealBean toBean() {
		_xdb_verify_unsafe_();
		return new FiveGhostSealBean(this);
	}

	@Override()
	public xbean.FiveGhostSealBean toDataIf() {
		// Always builds a new Data, because a bean is never itself data.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override()
	public xbean.FiveGhostSealBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override()
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override()
	public Map<Integer, xbean.FiveGhostPointBean> getPoints() {
		_xdb_verify_unsafe_();
		// Returns the map wrapped by Logs.logMap, keyed on this bean and "points". Changes made
		// through the result go through that wrapper, not straight to the field.
		return Logs.logMap(new LogKey(this, "points"), points);
	}

	@Override()
	public Map<Integer, xbean.FiveGhostPointBean> getPointsAsData() {
		// Builds a new HashMap of FiveGhostPointBean.Data copies of each value, so changes to the
		// result never reach this bean.
		_xdb_verify_unsafe_();
		FiveGhostSealBean _o_ = this;
		Map<Integer, xbean.FiveGhostPointBean> points = new HashMap<Integer, xbean.FiveGhostPointBean>();
		for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
			points.put(_e_.getKey(), new FiveGhostPointBean.Data(_e_.getValue()));
		return points;
	}

	@Override()
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FiveGhostSealBean _o_ = null;
		if (_o1_ instanceof FiveGhostSealBean) _o_ = (FiveGhostSealBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!points.equals(_o_.points)) return false;
		return true;
	}

	@Override()
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the map's hash alone, which keeps it consistent with equals.
		_h_ += points.hashCode();
		return _h_;
	}

	@Override()
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(points);
		_sb_.append(")");
		return _sb_.toString();
	}

	// A single ListenableMap named "points" mirrors the single field, so listeners are keyed on
	// that var name.
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("points"));
		return lb;
	}

	// Read-only view over the outer bean. Reset and unmarshal throw, and the other methods
	// delegate to the outer instance.
	private class Const implements xbean.FiveGhostSealBean {
		FiveGhostSealBean nThis() {
			return FiveGhostSealBean.this;
		}

		@Override()
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override()
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override()
		public xbean.FiveGhostSealBean copy() {
			return FiveGhostSealBean.this.copy();
		}

		@Override()
		public xbean.FiveGhostSealBean toPoolData() {
			return FiveGhostSealBean.this.toPoolData();
		}

		@Override()
		public xbean.FiveGhostSealBean toData() {
			return FiveGhostSealBean.this.toData();
		}

		@Override()
		public xbean.FiveGhostSealBean toBean() {
			return FiveGhostSealBean.this.toBean();
		}

		@Override()
		public xbean.FiveGhostSealBean toDataIf() {
			return FiveGhostSealBean.this.toDataIf();
		}

		@Override()
		public xbean.FiveGhostSealBean toBeanIf() {
			return FiveGhostSealBean.this.toBeanIf();
		}

		@Override()
		public Map<Integer, xbean.FiveGhostPointBean> getPoints() {
			FiveGhostSealBean.this._xdb_verify_unsafe_();
			// Wraps the raw map with Consts.constMap instead of the logging wrapper, so callers
			// can read it but not change it.
			return Consts.constMap(FiveGhostSealBean.this.points);
		}

		@Override()
		public Map<Integer, xbean.FiveGhostPointBean> getPointsAsData() {
			FiveGhostSealBean.this._xdb_verify_unsafe_();
			FiveGhostSealBean _o_ = FiveGhostSealBean.this;
			Map<Integer, xbean.FiveGhostPointBean> points = new HashMap<Integer, xbean.FiveGhostPointBean>();
			for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
				points.put(_e_.getKey(), new FiveGhostPointBean.Data(_e_.getValue()));
			return points;
		}

		/**
		 * Already const, so it returns itself, and isConst reports true.
		 */
		public Bean toConst() {
			FiveGhostSealBean.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FiveGhostSealBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override()
		public boolean isData() {
			return FiveGhostSealBean.this.isData();
		}

		@Override()
		public OctetsStream marshal(OctetsStream _os_) {
			return FiveGhostSealBean.this.marshal(_os_);
		}

		@Override()
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Runs the outer bean's verify before refusing, so the verify check applies first.
			FiveGhostSealBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override()
		public Bean xdbParent() {
			return FiveGhostSealBean.this.xdbParent();
		}

		@Override()
		public boolean xdbManaged() {
			return FiveGhostSealBean.this.xdbManaged();
		}

		@Override()
		public String xdbVarname() {
			return FiveGhostSealBean.this.xdbVarname();
		}

		@Override()
		public Long xdbObjId() {
			return FiveGhostSealBean.this.xdbObjId();
		}

		@Override()
		public boolean equals(Object _o1_) {
			return FiveGhostSealBean.this.equals(_o1_);
		}

		@Override()
		public int hashCode() {
			return FiveGhostSealBean.this.hashCode();
		}

		@Override()
		public String toString() {
			return FiveGhostSealBean.this.toString();
		}
	}

	// Detached snapshot with its own map and no parent. The xdb identity methods throw, and
	// getPoints hands out the raw map.
	public static class Data implements xbean.FiveGhostSealBean {
		protected HashMap<Integer, xbean.FiveGhostPointBean> points;

		@Override()
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override()
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			points = new HashMap<Integer, xbean.FiveGhostPointBean>();
		}

		/**
		 * Same type dispatch as the bean's copy constructor, but values become
		 * FiveGhostPointBean.Data copies instead of child beans.
		 */
		Data(xbean.FiveGhostSealBean _o1_) {
			if (_o1_ instanceof FiveGhostSealBean) assign((FiveGhostSealBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FiveGhostSealBean _o_) {
			points = new HashMap<Integer, xbean.FiveGhostPointBean>();
			for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
				points.put(_e_.getKey(), new FiveGhostPointBean.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			points = new HashMap<Integer, xbean.FiveGhostPointBean>();
			for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
				points.put(_e_.getKey(), new FiveGhostPointBean.Data(_e_.getValue()));
		}

		@Override()
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
			// the map is written into a separate stream and appended as one octets block
			OctetsStream _tos_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(points.size());
			for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : points.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_tos_.marshal(_os_);
			_os_ = _tos_;
			return _os_;
		}

		@Override()
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			int _size_ = _os_.unmarshal_short();
			while (_size_-- > 0) {
				short _id_ = _os_.unmarshal_short();
				switch (_id_) {
				case 22529: {
					OctetsStream _tos_ = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _j_size_ = _os_.uncompact_uint32();
					if (_j_size_ >= 12)
						points = new HashMap<Integer, xbean.FiveGhostPointBean>(_j_size_ * 2);
					for (; _j_size_ > 0; --_j_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values are created by Pod.newFiveGhostPointBeanData instead of as
						// children, since a Data has no parent to give them.
						xbean.FiveGhostPointBean _v_ = Pod.newFiveGhostPointBeanData();
						_v_.unmarshal(_os_);
						points.put(_k_, _v_);
					}
					_os_ = _tos_;
					break; }
				default:
					XBean.skipUnknownField(_id_, _os_);
				}
			}
			return _os_;
		}

		@Override()
		public xbean.FiveGhostSealBean copy() {
			return new Data(this);
		}

		@Override()
		public xbean.FiveGhostSealBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override()
		public xbean.FiveGhostSealBean toData() {
			return new Data(this);
		}

		@Override()
		public xbean.FiveGhostSealBean toBean() {
			// toBean and toBeanIf each build a new bean with no parent from this data's contents.
			return new FiveGhostSealBean(this, null, null);
		}

		@Override()
		public xbean.FiveGhostSealBean toDataIf() {
			// Already data, so it returns itself without copying.
			return this;
		}

		@Override()
		public xbean.FiveGhostSealBean toBeanIf() {
			return new FiveGhostSealBean(this, null, null);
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

		@Override()
		public boolean isData() {
			return true;
		}

		@Override()
		public Map<Integer, xbean.FiveGhostPointBean> getPoints() {
			// Returns the field itself, so changes through it change this Data directly, with no
			// logging.
			return points;
		}

		@Override()
		public Map<Integer, xbean.FiveGhostPointBean> getPointsAsData() {
			Data _o_ = this;
			Map<Integer, xbean.FiveGhostPointBean> points = new HashMap<Integer, xbean.FiveGhostPointBean>();
			for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
				points.put(_e_.getKey(), new FiveGhostPointBean.Data(_e_.getValue()));
			return points;
		}

		@Override()
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData subclass, can be equal; a bean or Const
			// never is.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!points.equals(_o_.points)) return false;
			return true;
		}

		@Override()
		public final int hashCode() {
			int _h_ = 0;
			_h_ += points.hashCode();
			return _h_;
		}

		@Override()
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(points);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// Pooled Data. newData takes an instance from dataPool, fills it from the source, and, inside
	// a transaction, hands it to Procedure.paddData.
	public final static class PoolData extends Data {
		public static BeanPool<xbean.FiveGhostSealBean> dataPool = new BeanPool<xbean.FiveGhostSealBean>() {
			protected xbean.FiveGhostSealBean newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.FiveGhostSealBean _o1_) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException.
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof FiveGhostSealBean) data.assign((FiveGhostSealBean)_o1_);
			else if (_o1_ instanceof Data) data.assign((Data)_o1_);
			else if (_o1_ instanceof Const) data.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// Registration happens only when a transaction is current; outside one, the instance
			// stays with the caller.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override()
		public void _reset_unsafe_add_() {
			// Gives this instance back to dataPool instead of throwing as plain Data does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override()
		public void _reset_unsafe_() {
			// Empties the map so a reused pool instance starts with no entries.
			points.clear();
		}

		private void assign(FiveGhostSealBean _o_) {
			// A pooled instance may be reused, so earlier entries are cleared before the source's
			// values are added as pooled FiveGhostPointBean copies.
			points.clear();
			for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
				points.put(_e_.getKey(), FiveGhostPointBean.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			points.clear();
			for (Map.Entry<Integer, xbean.FiveGhostPointBean> _e_ : _o_.points.entrySet())
				points.put(_e_.getKey(), FiveGhostPointBean.PoolData.newData(_e_.getValue()));
		}

		@Override()
		public xbean.FiveGhostSealBean copy() {
			// Returns another pooled copy through newData, not a plain Data.
			return newData(this);
		}
	}
}
