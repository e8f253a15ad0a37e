/*
 * Holds a role's two integer-keyed maps of AwardClearInfo, one for day entries and one for week
 * entries, in three forms: the live transactional bean, a read-only Const view over it, and a
 * detached Data snapshot with a pooled PoolData subclass. Converting between forms deep-copies
 * every map value into the matching AwardClearInfo form: child beans parented to this bean, Data
 * copies, or pooled copies. The bean and Data share one tagged, length-prefixed wire format, so
 * bytes written by either can be read by either. The bean's map getters pass the raw maps through
 * Logs.logMap under the field name, while Const wraps them with Consts.constMap and refuses reset
 * and unmarshal.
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

/**
 * Live form whose map values are AwardClearInfo child beans that name this bean as parent and the
 * field as their var name.
 */
public final class AttackCityRole extends XBean implements xbean.AttackCityRole {
	/**
	 * Per-day entries keyed by int; assign and unmarshal set each value's var name to
	 * "dayclearinfo".
	 */
	protected HashMap<Integer, xbean.AwardClearInfo> dayclearinfo;
	protected HashMap<Integer, xbean.AwardClearInfo> weekclearinfo;

	/**
	 * Left empty: the live bean has nothing to give back to a pool, unlike PoolData, which returns
	 * itself to dataPool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears both maps in place, keeping the same map objects.
	 */
	public void _reset_unsafe_() {
		dayclearinfo.clear();
		weekclearinfo.clear();
	}

	/**
	 * The int parameter is never read; it only separates this overload from the copy constructor
	 * that takes the same other parameters. Both maps start empty, so the getters never see null.
	 */
	AttackCityRole(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		dayclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
		weekclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
	}

	public AttackCityRole() {
		this(0, null, null);
	}

	public AttackCityRole(AttackCityRole _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms, unwrapping a Const to the bean it views; any other
	 * implementation throws UnsupportedOperationException.
	 */
	AttackCityRole(xbean.AttackCityRole _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof AttackCityRole) assign((AttackCityRole)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each value is rebuilt as a new AwardClearInfo owned by this bean under the field
	 * name, so the copy shares no children with the source.
	 */
	private void assign(AttackCityRole _o_) {
		_o_._xdb_verify_unsafe_();
		dayclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
		for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet()) {
			dayclearinfo.put(_e_.getKey(), new AwardClearInfo(_e_.getValue(), this, "dayclearinfo"));
		}
		weekclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
		for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet()) {
			weekclearinfo.put(_e_.getKey(), new AwardClearInfo(_e_.getValue(), this, "weekclearinfo"));
		}
	}

	/**
	 * Values in a Data source may be Data children; each one is rebuilt as a child bean owned by
	 * this bean.
	 */
	private void assign(Data _o_) {
		dayclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
		for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet()) {
			dayclearinfo.put(_e_.getKey(), new AwardClearInfo(_e_.getValue(), this, "dayclearinfo"));
		}
		weekclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
		for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet()) {
			weekclearinfo.put(_e_.getKey(), new AwardClearInfo(_e_.getValue(), this, "weekclearinfo"));
		}
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout: a short field count of 2, then for each field a short tag and one
		// length-prefixed Octets block. For example, a day map {7 -> x} becomes tag 22529 followed
		// by a block holding compact count 1, int 7 and x's own bytes.
		_os_.marshal((short)2);
		_os_.marshal((short)22529);
		{
			// The field body goes into a scratch stream first and is then appended to the outer
			// stream as a single Octets, so its byte length comes before it and a reader can
			// isolate or skip the field.
			OctetsStream _new_os_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(dayclearinfo.size());
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : dayclearinfo.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_new_os_.marshal(_os_);
			_os_ = _new_os_;
		}
		_os_.marshal((short)22530);
		{
			OctetsStream _new_os_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(weekclearinfo.size());
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : weekclearinfo.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_new_os_.marshal(_os_);
			_os_ = _new_os_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The first short gives the number of tagged fields that follow; each pass of the loop
		// consumes one tag and its block.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 22529: {
				OctetsStream _o1_ = _os_;
				// Parses from a wrapper around the length-prefixed block, so reading a value
				// cannot move past the block into the next tag; the outer stream is restored after
				// the loop.
				_os_ = OctetsStream.wrap(_o1_.unmarshal_Octets());
				int _n_ = _os_.uncompact_uint32();
				// For 12 or more entries the map is replaced by a new one with capacity n*2, so
				// n=20 gives capacity 40. With fewer entries the decoded pairs are put into the
				// current map and merge with whatever it already holds.
				if (_n_ >= 12) {
					dayclearinfo = new HashMap<Integer, xbean.AwardClearInfo>(_n_ * 2);
				}
				for (; _n_ > 0; _n_--)
				{
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value is created as a child bean of this bean under the field name
					// before its bytes are decoded into it.
					xbean.AwardClearInfo _v_ = new AwardClearInfo(0, this, "dayclearinfo");
					_v_.unmarshal(_os_);
					// A repeated key overwrites the value decoded earlier for it.
					dayclearinfo.put(_k_, _v_);
				}
				_os_ = _o1_;
				break;
			}
			case 22530: {
				OctetsStream _o1_ = _os_;
				_os_ = OctetsStream.wrap(_o1_.unmarshal_Octets());
				int _n_ = _os_.uncompact_uint32();
				if (_n_ >= 12) {
					weekclearinfo = new HashMap<Integer, xbean.AwardClearInfo>(_n_ * 2);
				}
				for (; _n_ > 0; _n_--)
				{
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					xbean.AwardClearInfo _v_ = new AwardClearInfo(0, this, "weekclearinfo");
					_v_.unmarshal(_os_);
					weekclearinfo.put(_k_, _v_);
				}
				_os_ = _o1_;
				break;
			}
			default:
				// Any tag other than the two known ones goes to skipUnknownField with the stream,
				// which lets a stream that carries extra fields still be read.
				skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.AttackCityRole copy() {
		_xdb_verify_unsafe_();
		// Returns a new live bean built by the deep-copy constructor, with no parent and no var
		// name.
		return new AttackCityRole(this);
	}

	@Override
	public xbean.AttackCityRole toPoolData() {
		// Takes a recycled PoolData from the shared pool instead of allocating a new object; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AttackCityRole toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AttackCityRole toBean() {
		_xdb_verify_unsafe_();
		return new AttackCityRole(this); // same as copy()
	}

	@Override
	public xbean.AttackCityRole toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AttackCityRole toBeanIf() {
		_xdb_verify_unsafe_();
		// Already in bean form, so no copy is made.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const view reads the live maps of this same bean, not a snapshot of them.
		return new Const();
	}

	@Override
	public Map<Integer, xbean.AwardClearInfo> getDayclearinfo() {
		_xdb_verify_unsafe_();
		// The raw map goes to Logs.logMap together with a LogKey built from this bean and the
		// field name, so callers should write through the returned map rather than the field.
		return Logs.logMap(new LogKey(this, "dayclearinfo"), dayclearinfo);
	}

	@Override
	public Map<Integer, xbean.AwardClearInfo> getDayclearinfoAsData() {
		_xdb_verify_unsafe_();
		AttackCityRole _o_ = this;
		// Builds a new HashMap in which each value is converted to AwardClearInfo.Data; changes to
		// the result do not reach this bean.
		java.util.Map<Integer, xbean.AwardClearInfo> dayclearinfo = new java.util.HashMap<Integer, xbean.AwardClearInfo>();
		for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet())
			dayclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
		return dayclearinfo;
	}

	@Override
	public Map<Integer, xbean.AwardClearInfo> getWeekclearinfo() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "weekclearinfo"), weekclearinfo);
	}

	@Override
	public Map<Integer, xbean.AwardClearInfo> getWeekclearinfoAsData() {
		_xdb_verify_unsafe_();
		AttackCityRole _o_ = this;
		java.util.Map<Integer, xbean.AwardClearInfo> weekclearinfo = new java.util.HashMap<Integer, xbean.AwardClearInfo>();
		for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet())
			weekclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
		return weekclearinfo;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AttackCityRole _o_ = null;
		// A Const is compared through the bean it views, so a bean equals its own Const view.
		if (_o1_ instanceof AttackCityRole) _o_ = (AttackCityRole)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Map equality relies on AwardClearInfo.equals to compare the values.
		if (!dayclearinfo.equals(_o_.dayclearinfo)) return false;
		if (!weekclearinfo.equals(_o_.weekclearinfo)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sum of the two map hashes, so beans that the map comparison in equals finds equal also
		// get equal hashes.
		_h_ += dayclearinfo.hashCode();
		_h_ += weekclearinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces "(" + day map + "," + week map + ")", for example "({},{})" for a new bean.
		_sb_.append("(");
		_sb_.append(dayclearinfo);
		_sb_.append(",");
		_sb_.append(weekclearinfo);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Builds one ListenableMap per field, with var names that match the names used in the LogKey
	 * of each getter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("dayclearinfo"));
		lb.add(new ListenableMap().setVarName("weekclearinfo"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean. Conversions, marshal and the xdb accessors
	 * delegate to that bean, the reset methods and unmarshal throw, and the map getters return
	 * Consts.constMap wrappers.
	 */
	private class Const implements xbean.AttackCityRole {
		AttackCityRole nThis() {
			return AttackCityRole.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		@Override
		public xbean.AttackCityRole copy() {
			return AttackCityRole.this.copy();
		}

		@Override
		public xbean.AttackCityRole toPoolData() {
			return AttackCityRole.this.toPoolData();
		}

		@Override
		public xbean.AttackCityRole toData() {
			return AttackCityRole.this.toData();
		}

		@Override
		public xbean.AttackCityRole toBean() {
			return AttackCityRole.this.toBean();
		}

		@Override
		public xbean.AttackCityRole toDataIf() {
			return AttackCityRole.this.toDataIf();
		}

		@Override
		public xbean.AttackCityRole toBeanIf() {
			return AttackCityRole.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.AwardClearInfo> getDayclearinfo() {
			_xdb_verify_unsafe_();
			// Wraps the live map of the enclosing bean with Consts.constMap instead of logging it,
			// as the bean's own getter does.
			return Consts.constMap(dayclearinfo);
		}

		@Override
		public Map<Integer, xbean.AwardClearInfo> getDayclearinfoAsData() {
				// Gives the same independent Data copy as the bean's own getDayclearinfoAsData.
				AttackCityRole.this._xdb_verify_unsafe_();
		AttackCityRole _o_ = AttackCityRole.this;
		java.util.Map<Integer, xbean.AwardClearInfo> dayclearinfo = new java.util.HashMap<Integer, xbean.AwardClearInfo>();
		for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet())
			dayclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
		return dayclearinfo;
		}

		@Override
		public Map<Integer, xbean.AwardClearInfo> getWeekclearinfo() {
			_xdb_verify_unsafe_();
			return Consts.constMap(weekclearinfo);
		}

		@Override
		public Map<Integer, xbean.AwardClearInfo> getWeekclearinfoAsData() {
				AttackCityRole.this._xdb_verify_unsafe_();
		AttackCityRole _o_ = AttackCityRole.this;
		java.util.Map<Integer, xbean.AwardClearInfo> weekclearinfo = new java.util.HashMap<Integer, xbean.AwardClearInfo>();
		for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet())
			weekclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
		return weekclearinfo;
		}


		/**
		 * Returns itself, so calling toConst on a Const gives back the same view.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		public boolean isData() {
			return AttackCityRole.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return AttackCityRole.this.marshal(_os_);
		}

		/**
		 * Throws after the verify call, so data can never be loaded through a Const.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return AttackCityRole.this.xdbParent();
		}

		public boolean xdbManaged() {
			return AttackCityRole.this.xdbManaged();
		}

		public String xdbVarname() {
			return AttackCityRole.this.xdbVarname();
		}

		public Long xdbObjId() {
			return AttackCityRole.this.xdbObjId();
		}

		public boolean equals(Object _o1_) {
			return AttackCityRole.this.equals(_o1_);
		}

		public int hashCode() {
			return AttackCityRole.this.hashCode();
		}

		public String toString() {
			return AttackCityRole.this.toString();
		}
	}

	/**
	 * Detached snapshot held in plain HashMaps. Its getters return the fields themselves, so edits
	 * change this Data directly, and the xdb accessors and toConst throw.
	 */
	public static class Data implements xbean.AttackCityRole {
		protected HashMap<Integer, xbean.AwardClearInfo> dayclearinfo;
		protected HashMap<Integer, xbean.AwardClearInfo> weekclearinfo;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			dayclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
			weekclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
		}

		/**
		 * Dispatches on the source form in the same way as the bean's copy constructor.
		 */
		Data(xbean.AttackCityRole _o_) {
			if (_o_ instanceof AttackCityRole) assign((AttackCityRole)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Each value becomes an AwardClearInfo.Data copy, so the snapshot shares no children with
		 * the source.
		 */
		private void assign(AttackCityRole _o_) {
			dayclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet()) {
				dayclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
			}
			weekclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet()) {
				weekclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
			}
		}

		private void assign(Data _o_) {
			dayclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet()) {
				dayclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
			}
			weekclearinfo = new HashMap<Integer, xbean.AwardClearInfo>();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet()) {
				weekclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
			}
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same tags and blocks as the bean's marshal, so the two forms can read
			// each other's bytes.
			_os_.marshal((short)2);
			_os_.marshal((short)22529);
			{
				OctetsStream _new_os_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(dayclearinfo.size());
				for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : dayclearinfo.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_new_os_.marshal(_os_);
				_os_ = _new_os_;
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _new_os_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(weekclearinfo.size());
				for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : weekclearinfo.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_new_os_.marshal(_os_);
				_os_ = _new_os_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; _c_--) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 22529: {
					OctetsStream _o1_ = _os_;
					_os_ = OctetsStream.wrap(_o1_.unmarshal_Octets());
					int _n_ = _os_.uncompact_uint32();
					if (_n_ >= 12) {
						dayclearinfo = new HashMap<Integer, xbean.AwardClearInfo>(_n_ * 2);
					}
					for (; _n_ > 0; _n_--)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newAwardClearInfoData rather than being created as
						// child beans with a parent, in keeping with the detached form.
						xbean.AwardClearInfo _v_ = Pod.newAwardClearInfoData();
						_v_.unmarshal(_os_);
						dayclearinfo.put(_k_, _v_);
					}
					_os_ = _o1_;
					break;
				}
				case 22530: {
					OctetsStream _o1_ = _os_;
					_os_ = OctetsStream.wrap(_o1_.unmarshal_Octets());
					int _n_ = _os_.uncompact_uint32();
					if (_n_ >= 12) {
						weekclearinfo = new HashMap<Integer, xbean.AwardClearInfo>(_n_ * 2);
					}
					for (; _n_ > 0; _n_--)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.AwardClearInfo _v_ = Pod.newAwardClearInfoData();
						_v_.unmarshal(_os_);
						weekclearinfo.put(_k_, _v_);
					}
					_os_ = _o1_;
					break;
				}
				default:
					skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AttackCityRole copy() {
			return new Data(this);
		}

		@Override
		public xbean.AttackCityRole toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AttackCityRole toData() {
			return new Data(this);
		}

		@Override
		public xbean.AttackCityRole toBean() {
			// Builds a new live bean with no parent; its values are rebuilt as child beans of that
			// bean.
			return new AttackCityRole(this, null, null);
		}

		@Override
		public xbean.AttackCityRole toDataIf() {
			// Already detached, so the same object is returned.
			return this;
		}

		@Override
		public xbean.AttackCityRole toBeanIf() {
			return new AttackCityRole(this, null, null);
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

		public boolean isConst() { return false; }

		public boolean isData() { return true; }

		@Override
		public Map<Integer, xbean.AwardClearInfo> getDayclearinfo() {
			// Returns the field itself with no logging wrapper, unlike the bean's getter.
			return dayclearinfo;
		}

		@Override
		public Map<Integer, xbean.AwardClearInfo> getDayclearinfoAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.AwardClearInfo> dayclearinfo = new java.util.HashMap<Integer, xbean.AwardClearInfo>();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet())
				dayclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
			return dayclearinfo;
		}

		@Override
		public Map<Integer, xbean.AwardClearInfo> getWeekclearinfo() {
			return weekclearinfo;
		}

		@Override
		public Map<Integer, xbean.AwardClearInfo> getWeekclearinfoAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.AwardClearInfo> weekclearinfo = new java.util.HashMap<Integer, xbean.AwardClearInfo>();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet())
				weekclearinfo.put(_e_.getKey(), new AwardClearInfo.Data(_e_.getValue()));
			return weekclearinfo;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal here; a live bean or Const
			// with the same contents gives false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!dayclearinfo.equals(_o_.dayclearinfo)) return false;
			if (!weekclearinfo.equals(_o_.weekclearinfo)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += dayclearinfo.hashCode();
			_h_ += weekclearinfo.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(dayclearinfo);
			_sb_.append(",");
			_sb_.append(weekclearinfo);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Recyclable Data whose instances come from dataPool and whose map objects are kept between
	 * uses.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean is overridden to supply PoolData instances, which is what allows newData to cast
		 * the result of dataPool.get() to PoolData.
		 */
		public static BeanPool<xbean.AttackCityRole> dataPool = new BeanPool<xbean.AttackCityRole>() {
			protected xbean.AttackCityRole newBean() { return new PoolData(); };
		};
		/**
		 * Fetches a pooled instance, fills it from the source form (unwrapping a Const first) and
		 * passes it to Procedure.paddData when a transaction is current. A null source throws
		 * NullPointerException, and any other implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.AttackCityRole _bean_) {
			PoolData _d_ = (PoolData)dataPool.get();
			if (_bean_ == null) throw new NullPointerException();
			if (_bean_ instanceof AttackCityRole) _d_.assign((AttackCityRole)_bean_);
			else if (_bean_ instanceof Data) _d_.assign((Data)_bean_);
			else if (_bean_ instanceof Const) _d_.assign(((Const)_bean_).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through the pool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_() {
			// Clears the maps in place, so the pooled instance keeps its map objects for reuse.
			dayclearinfo.clear();
			weekclearinfo.clear();
		}
		/**
		 * Clears each map before filling it, so entries left from an earlier use do not survive;
		 * the values are pooled AwardClearInfo copies as well.
		 */
		private void assign(AttackCityRole _o_) {
			dayclearinfo.clear();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet())
				dayclearinfo.put(_e_.getKey(), AwardClearInfo.PoolData.newData(_e_.getValue()));
			weekclearinfo.clear();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet())
				weekclearinfo.put(_e_.getKey(), AwardClearInfo.PoolData.newData(_e_.getValue()));
		}
		private void assign(Data _o_) {
			dayclearinfo.clear();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.dayclearinfo.entrySet())
				dayclearinfo.put(_e_.getKey(), AwardClearInfo.PoolData.newData(_e_.getValue()));
			weekclearinfo.clear();
			for (java.util.Map.Entry<Integer, xbean.AwardClearInfo> _e_ : _o_.weekclearinfo.entrySet())
				weekclearinfo.put(_e_.getKey(), AwardClearInfo.PoolData.newData(_e_.getValue()));
		}
		/**
		 * Returns another pooled instance, not a plain Data.
		 */
		public xbean.AttackCityRole copy() {
			return newData(this);
		}
	}
}
