/*
 * A transactional record holding an int projectid and a map from int keys to PosColorDetail
 * values. It exists in three forms: the managed XColorProject bean, whose setter logs changes so
 * they can be rolled back; a read-only Const view that forwards to its enclosing bean; and the
 * detached Data and PoolData copies. The conversion methods deep-copy the map and rebuild each
 * PosColorDetail in the target form, and in bean form each value is parented to the new owner
 * under the name "colorwithstate". marshal and unmarshal share one tagged layout: a field count,
 * then a short tag and a value for each field, with the map nested in its own octets block.
 */
package xbean.__;

import java.util.HashMap;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.util.BeanPool;

@SuppressWarnings("serial")
public final class XColorProject extends XBean implements xbean.XColorProject {
	protected int projectid;
	/**
	 * In bean form, every value is a PosColorDetail bean created with this object as its parent
	 * and "colorwithstate" as its variable name.
	 */
	protected HashMap<Integer,xbean.PosColorDetail> colorwithstate;

	@Override
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the map; projectid keeps its current value.
	 */
	@Override
	public void _reset_unsafe_() {
		colorwithstate.clear();
	}

	/**
	 * The int parameter is ignored. This sets the parent and variable name and starts with an
	 * empty map and projectid 0.
	 */
	@SuppressWarnings("deprecation")
	XColorProject(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
	}

	public XColorProject() {
		this(0, null, null);
	}

	/**
	 * Passes a null parent, so the copy is not attached to any owner.
	 */
	public XColorProject(XColorProject _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's runtime form. A Const is unwrapped to its enclosing bean, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	@SuppressWarnings("deprecation")
	XColorProject(xbean.XColorProject _o_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o_ instanceof XColorProject) assign((XColorProject)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds a new map instead of sharing the source's. Each value is rebuilt as a PosColorDetail
	 * parented to this bean, so the two objects never share children.
	 */
	private void assign(XColorProject _o_) {
		_o_._xdb_verify_unsafe_();
		projectid = _o_.projectid;
		colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
		for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
			colorwithstate.put(_e_.getKey(), new PosColorDetail(_e_.getValue(), this, "colorwithstate"));
	}

	private void assign(Data _o_) {
		projectid = _o_.projectid;
		colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
		for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
			colorwithstate.put(_e_.getKey(), new PosColorDetail(_e_.getValue(), this, "colorwithstate"));
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 2 must match the number of tagged fields written below, because unmarshal
		// reads exactly this many tag/value pairs.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(this.projectid);
		_os_.marshal((short)22532);
		// The map is first written to a separate stream and then appended as one octets block, so
		// a reader can skip the whole field by its tag. With two entries, the block holds compact
		// size 2 followed by key, value, key, value.
		com.goldhuman.Common.Marshal.OctetsStream _temp_ = _os_;
		_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
		_os_.compact_uint32(this.colorwithstate.size());
		for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : this.colorwithstate.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
		_temp_.marshal(_os_);
		_os_ = _temp_;
		return _os_;
	}

	@Override
	@SuppressWarnings("deprecation")
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		// Fields are matched by tag, so their order in the stream does not matter. A field that is
		// absent leaves its current value unchanged, and an unrecognized tag goes to
		// skipUnknownField.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 8193: {
				this.projectid = _os_.unmarshal_int();
				break;
			}
			case 22532: {
				com.goldhuman.Common.Marshal.OctetsStream _temp_ = _os_;
				// Reads the map from its own octets block, then swaps _os_ back to the outer
				// stream at the end of the case so parsing resumes after the block.
				_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_.unmarshal_Octets());
				int _size_ = _os_.uncompact_uint32();
				// larger maps get a presized table
				if (_size_ >= 12) {
					// Only this branch replaces the map, using capacity size*2 (12 entries give
					// 24) and dropping existing entries. Below 12, entries are put into the
					// current map, and keys already present are overwritten.
					this.colorwithstate = new HashMap<Integer,xbean.PosColorDetail>(_size_ * 2);
				}
				for (; _size_ > 0; --_size_) {
					int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value starts as a bean parented to this object and is filled in by its
					// own unmarshal.
					xbean.PosColorDetail _v_ = new PosColorDetail(0, this, "colorwithstate");
					_v_.unmarshal(_os_);
					this.colorwithstate.put(_k_, _v_);
				}
				_os_ = _temp_;
				break;
			}
			default:
				skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.XColorProject copy() {
		_xdb_verify_unsafe_();
		// The copy is a detached bean with a null parent, holding deep copies of every map value.
		return new XColorProject(this);
	}

	@Override
	public xbean.XColorProject toPoolData() {
		// Obtains a pooled Data object instead of allocating a new one.
		return PoolData.newData(this);
	}

	@Override
	public xbean.XColorProject toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.XColorProject toBean() {
		_xdb_verify_unsafe_();
		return new XColorProject(this);
	}

	@Override
	public xbean.XColorProject toDataIf() { 
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this object itself, whereas toDataIf always makes a copy.
	 */
	@Override
	public xbean.XColorProject toBeanIf() { 
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const, which is a read-only view over this bean's live fields rather
	 * than a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getProjectid() {
		_xdb_verify_unsafe_();
		return projectid;
	}

	@Override
	public java.util.Map<Integer,xbean.PosColorDetail> getColorwithstate() {
		_xdb_verify_unsafe_();
		// Returns the map wrapped by xdb.Logs.logMap under a LogKey for this bean and
		// "colorwithstate"; the raw field is not handed out.
		return xdb.Logs.logMap(new LogKey(this, "colorwithstate"), colorwithstate);
	}

	@Override
	public java.util.Map<Integer,xbean.PosColorDetail> getColorwithstateAsData() {
		// Builds a detached deep copy whose values are PosColorDetail.Data, so changes to it never
		// reach this bean.
		_xdb_verify_unsafe_();
		XColorProject _o_ = this;
		java.util.Map<Integer,xbean.PosColorDetail> colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
		for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
			colorwithstate.put(_e_.getKey(), new PosColorDetail.Data(_e_.getValue()));
		return colorwithstate;
	}

	@Override
	public void setProjectid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is registered before the assignment so that LogInt captures the old value. If
		// projectid is 5 and is set to 9, rollback restores 5 through _xdb_saved.
		xdb.Logs.logIf(new LogKey(this, "projectid") {
			@Override
			protected Log create() { return new LogInt(this, projectid) {
				@Override
				public void rollback() { projectid = _xdb_saved; }
			}; }});
		projectid = _v_;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		XColorProject _o_ = null;
		// A Const is unwrapped to its bean, so a bean equals a Const view of an equal bean. A Data
		// object with the same content is never equal.
		if (_o1_ instanceof XColorProject) _o_ = (XColorProject)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.projectid != _o_.projectid) return false;
		// HashMap.equals compares values with their own equals, so two maps are equal only when
		// every key maps to equal PosColorDetail objects.
		if (!this.colorwithstate.equals(_o_.colorwithstate)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The sum of projectid and the map's hash wraps on int overflow, following Java
		// arithmetic.
		_h_ += this.projectid;
		_h_ += this.colorwithstate.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// The format is "(projectid,map)"; projectid 7 with an empty map gives "(7,{})".
		_sb_.append("(");
		_sb_.append(this.projectid).append(",");
		_sb_.append(this.colorwithstate);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A read-only facade. Its setter, _reset_ methods and unmarshal throw
	 * UnsupportedOperationException, while reads check the enclosing bean and return its live
	 * state.
	 */
	private class Const implements xbean.XColorProject {
		XColorProject nThis() {
			return XColorProject.this;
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
		public xbean.XColorProject copy() {
			return XColorProject.this.copy();
		}

		@Override
		public xbean.XColorProject toPoolData() {
			return XColorProject.this.toPoolData();
		}

		@Override
		public xbean.XColorProject toData() {
			return XColorProject.this.toData();
		}

		@Override
		public xbean.XColorProject toBean() {
			return XColorProject.this.toBean();
		}

		@Override
		public xbean.XColorProject toDataIf() {
			return XColorProject.this.toDataIf();
		}

		@Override
		public xbean.XColorProject toBeanIf() {
			return XColorProject.this.toBeanIf();
		}

		@Override
		public int getProjectid() { 
			XColorProject.this._xdb_verify_unsafe_();
			return projectid;
		}

		@Override
		public java.util.Map<Integer,xbean.PosColorDetail> getColorwithstate() { 
			XColorProject.this._xdb_verify_unsafe_();
			// Returns the live map wrapped by xdb.Consts.constMap instead of a copy.
			return xdb.Consts.constMap(colorwithstate);
		}

		@Override
		public java.util.Map<Integer,xbean.PosColorDetail> getColorwithstateAsData() { 
			XColorProject.this._xdb_verify_unsafe_();
			XColorProject _o_ = XColorProject.this;
			java.util.Map<Integer,xbean.PosColorDetail> colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
			for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
				colorwithstate.put(_e_.getKey(), new PosColorDetail.Data(_e_.getValue()));
			return colorwithstate;
		}

		@Override
		public void setProjectid(int _v_) { 
			XColorProject.this._xdb_verify_unsafe_();
			// Verifies first and then always throws, so a Const can never change projectid.
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			XColorProject.this._xdb_verify_unsafe_();
			// Already read-only, so it returns itself.
			return this;
		}

		@Override
		public boolean isConst() {
			XColorProject.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return XColorProject.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			return XColorProject.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			XColorProject.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return XColorProject.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return XColorProject.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return XColorProject.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return XColorProject.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return XColorProject.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return XColorProject.this.hashCode();
		}

		@Override
		public String toString() {
			return XColorProject.this.toString();
		}

	}

	/**
	 * A detached plain holder. It has no parent, does no logging and makes no _xdb_verify_unsafe_
	 * checks, and its xdb* methods and toConst throw.
	 */
	public static class Data implements xbean.XColorProject {
		protected int projectid;
		protected HashMap<Integer,xbean.PosColorDetail> colorwithstate;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
		}

		/**
		 * The same dispatch as the bean constructor. A Const source copies from its enclosing
		 * bean.
		 */
		Data(xbean.XColorProject _o_) {
			if (_o_ instanceof XColorProject) assign((XColorProject)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Values are rebuilt as PosColorDetail.Data, so this copy holds no beans.
		 */
		private void assign(XColorProject _o_) {
			projectid = _o_.projectid;
			colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
			for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
				colorwithstate.put(_e_.getKey(), new PosColorDetail.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			projectid = _o_.projectid;
			colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
			for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
				colorwithstate.put(_e_.getKey(), new PosColorDetail.Data(_e_.getValue()));
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			// Writes the same layout as the bean's marshal, so bytes from either form can be read
			// by the other.
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(this.projectid);
			_os_.marshal((short)22532);
			com.goldhuman.Common.Marshal.OctetsStream _temp_ = _os_;
			_os_ = new com.goldhuman.Common.Marshal.OctetsStream();
			_os_.compact_uint32(this.colorwithstate.size());
			for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : this.colorwithstate.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_.marshal(_os_);
			_os_ = _temp_;
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 8193: {
					this.projectid = _os_.unmarshal_int();
					break;
				}
				case 22532: {
					com.goldhuman.Common.Marshal.OctetsStream _temp_ = _os_;
					_os_ = com.goldhuman.Common.Marshal.OctetsStream.wrap(_temp_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					// larger maps get a presized table
					if (_size_ >= 12) {
						this.colorwithstate = new HashMap<Integer,xbean.PosColorDetail>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Map values come from xbean.Pod.newPosColorDetailData instead of being
						// constructed as beans with a parent.
						xbean.PosColorDetail _v_ = xbean.Pod.newPosColorDetailData();
						_v_.unmarshal(_os_);
						this.colorwithstate.put(_k_, _v_);
					}
					_os_ = _temp_;
					break;
				}
				default:
					skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.XColorProject copy() {
			return new Data(this);
		}

		@Override
		public xbean.XColorProject toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.XColorProject toData() {
			return new Data(this);
		}

		@Override
		public xbean.XColorProject toBean() {
			// Creates a new unattached bean with deep-copied values; toBeanIf below does the same.
			return new XColorProject(this, null, null);
		}

		@Override
		public xbean.XColorProject toDataIf() {
			// Returns itself without copying, unlike toData.
			return this; 
		}

		@Override
		public xbean.XColorProject toBeanIf() {
			return new XColorProject(this, null, null);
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
		public int getProjectid() { 
			return projectid;
		}

		@Override
		public java.util.Map<Integer,xbean.PosColorDetail> getColorwithstate() { 
			// Returns the raw map, so changes made through it go straight into this Data.
			return colorwithstate;
		}

		@Override
		public java.util.Map<Integer,xbean.PosColorDetail> getColorwithstateAsData() { 
			Data _o_ = this;
			java.util.Map<Integer,xbean.PosColorDetail> colorwithstate = new HashMap<Integer,xbean.PosColorDetail>();
			for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
				colorwithstate.put(_e_.getKey(), new PosColorDetail.Data(_e_.getValue()));
			return colorwithstate;
		}

		@Override
		public void setProjectid(int _v_) { 
			// A plain assignment with no log, so it cannot be rolled back.
			projectid = _v_;
		}

		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public final boolean equals(Object _o1_) {
			// Equal only to Data instances, including PoolData as a subclass; a bean or Const is
			// never equal to a Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.projectid != _o_.projectid) return false;
				if (!this.colorwithstate.equals(_o_.colorwithstate)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.projectid;
			_h_ += this.colorwithstate.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.projectid).append(",");
			_sb_.append(this.colorwithstate);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data subclass whose instances come from dataPool and are refilled in place rather than
	 * allocated again.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.XColorProject> dataPool = new BeanPool<xbean.XColorProject>() {
			@Override
			protected xbean.XColorProject newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.XColorProject _o_) {
			// The object is taken from the pool before the null check, and a null source throws
			// NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof XColorProject) data.assign((XColorProject)_o_);
			else if (_o_ instanceof Data) data.assign((Data)_o_);
			else if (_o_ instanceof Const) data.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the object is passed to Procedure.paddData; outside one it is
			// only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object to dataPool._reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only the map, the same as the bean's reset; projectid is left as it is.
			colorwithstate.clear();
		}

		/**
		 * These private methods hide Data's own, and newData calls them because its local is typed
		 * PoolData. They clear and reuse the existing map, and the values come from
		 * PosColorDetail's pool.
		 */
		private void assign(XColorProject _o_) {
			projectid = _o_.projectid;
			colorwithstate.clear();
			for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
				colorwithstate.put(_e_.getKey(), PosColorDetail.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			projectid = _o_.projectid;
			colorwithstate.clear();
			for (java.util.Map.Entry<Integer,xbean.PosColorDetail> _e_ : _o_.colorwithstate.entrySet())
				colorwithstate.put(_e_.getKey(), PosColorDetail.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.XColorProject copy() {
			// The copy is another pooled object, not a plain Data.
			return newData(this);
		}

	}

	@Override
	public Listenable newListenable() {
		// The variable names here must match the LogKey names used by setProjectid and
		// getColorwithstate. projectid is watched as a changed value and the map as a map.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("projectid"));
		lb.add(new ListenableMap().setVarName("colorwithstate"));
		return lb;
	}

}
