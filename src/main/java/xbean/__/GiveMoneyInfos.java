/*
 * Holds one ordered list of GiveMoneyInfo entries in several forms: a managed bean tied to a
 * parent and a variable name, a read-only Const view of that bean, a detached Data copy, and a
 * pooled PoolData variant. Moving between forms goes through the assign overloads, which deep-copy
 * each element into the target's own element form. marshal writes a field count of 1, the tag
 * 20481, then the list as a nested octets blob that starts with a compact element count. unmarshal
 * reads that layout and skips unknown tags.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;

public final class GiveMoneyInfos extends XBean implements xbean.GiveMoneyInfos {
	/**
	 * A LinkedList keeps insertion order, so the wire order matches it; elements held by a bean
	 * are created with this bean as parent under the name "infos".
	 */
	protected java.util.LinkedList<xbean.GiveMoneyInfo> infos;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the list in place without a verify call; _reset_unsafe_add_ has nothing to do for
	 * the bean form.
	 */
	public void _reset_unsafe_() {
		infos.clear();
	}

	/**
	 * The int argument is ignored and only selects this overload; the bean starts with an empty
	 * list.
	 */
	GiveMoneyInfos(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
	}

	public GiveMoneyInfos() {
		this(0, null, null);
	}

	public GiveMoneyInfos(GiveMoneyInfos _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime form of the source, and a Const is unwrapped to its bean first.
	 * Any other implementation, or a null source (instanceof is false for null), ends in
	 * UnsupportedOperationException.
	 */
	GiveMoneyInfos(xbean.GiveMoneyInfos _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GiveMoneyInfos) assign((GiveMoneyInfos)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Replaces the list and deep-copies each element as a new GiveMoneyInfo parented to this bean,
	 * so later changes to the source do not reach this copy.
	 */
	private void assign(GiveMoneyInfos _o_) {
		_o_._xdb_verify_unsafe_();
		infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
		for (xbean.GiveMoneyInfo _v_ : _o_.infos)
			infos.add(new GiveMoneyInfo(_v_, this, "infos"));
	}

	/**
	 * Same deep copy from a detached Data; there is no verify call because a Data has no owning
	 * bean.
	 */
	private void assign(Data _o_) {
		infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
		for (xbean.GiveMoneyInfo _v_ : _o_.infos)
			infos.add(new GiveMoneyInfo(_v_, this, "infos"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Example with two elements: the stream gets short 1, short 20481, then one octets value
		// holding compact count 2 followed by each element's own encoding.
		_os_.marshal((short)1); // variable count
		_os_.marshal((short)20481);
		// Elements go to a scratch stream first, so the whole list is appended as one
		// length-prefixed octets value that a reader can skip without parsing it.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(infos.size());
		for (xbean.GiveMoneyInfo _v_ : infos)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Runs once per field the header announces, and a count of zero or less reads nothing.
		// Elements are appended to the current list, so unmarshalling into a non-empty bean keeps
		// the old entries.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				// The list is parsed from its own blob, and the outer stream is restored
				// afterwards. Any unread bytes inside the blob are therefore dropped instead of
				// being read as the next field.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					xbean.GiveMoneyInfo _v_ = new GiveMoneyInfo(0, this, "infos");
					_v_.unmarshal(_os_);
					infos.add(_v_);
				}
				_os_ = _temp_col_;
				break;
			}
			// Unknown tags are handed to skipUnknownField, so data carrying extra fields can still
			// be read.
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.GiveMoneyInfos copy() {
		_xdb_verify_unsafe_();
		return new GiveMoneyInfos(this);
	}

	@Override
	public xbean.GiveMoneyInfos toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.GiveMoneyInfos toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GiveMoneyInfos toBean() {
		_xdb_verify_unsafe_();
		return new GiveMoneyInfos(this);
	}

	/**
	 * Always builds a new Data, while toBeanIf below returns this same bean without copying.
	 */
	@Override
	public xbean.GiveMoneyInfos toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GiveMoneyInfos toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.List<xbean.GiveMoneyInfo> getInfos() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logList(new xdb.LogKey(this, "infos"), infos);
	}

	@Override
	public java.util.List<xbean.GiveMoneyInfo> getInfosAsData() {
		_xdb_verify_unsafe_();
		xbean.__.GiveMoneyInfos _o_ = this;
		java.util.List<xbean.GiveMoneyInfo> infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
		for (xbean.GiveMoneyInfo _v_ : _o_.infos)
			infos.add(new xbean.__.GiveMoneyInfo.Data(_v_));
		return infos;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GiveMoneyInfos _o_ = null;
		if (_o1_ instanceof GiveMoneyInfos) _o_ = (GiveMoneyInfos)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!infos.equals(_o_.infos)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash comes only from the list, matching equals; the Const view delegates here, so a
		// bean and its view share a hash.
		_h_ += infos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(infos);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry named "infos", the only field.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("infos"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: reads, conversions and marshal delegate to that bean,
	 * while the reset calls and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GiveMoneyInfos {
		GiveMoneyInfos nThis() {
			return GiveMoneyInfos.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GiveMoneyInfos copy() {
			return GiveMoneyInfos.this.copy();
		}

		@Override
		public xbean.GiveMoneyInfos toPoolData() {
			return GiveMoneyInfos.this.toPoolData();
		}

		@Override
		public xbean.GiveMoneyInfos toData() {
			return GiveMoneyInfos.this.toData();
		}

		@Override
		public xbean.GiveMoneyInfos toBean() {
			return GiveMoneyInfos.this.toBean();
		}

		@Override
		public xbean.GiveMoneyInfos toDataIf() {
			return GiveMoneyInfos.this.toDataIf();
		}

		@Override
		public xbean.GiveMoneyInfos toBeanIf() {
			return GiveMoneyInfos.this.toBeanIf();
		}

		@Override
		public java.util.List<xbean.GiveMoneyInfo> getInfos() {
			GiveMoneyInfos.this._xdb_verify_unsafe_();
			// Wraps the live list with xdb.Consts.constList instead of the logging wrapper the
			// bean uses.
			return xdb.Consts.constList(GiveMoneyInfos.this.infos);
		}

		@Override
		public java.util.List<xbean.GiveMoneyInfo> getInfosAsData() {
			GiveMoneyInfos.this._xdb_verify_unsafe_();
			xbean.__.GiveMoneyInfos _o_ = GiveMoneyInfos.this;
			java.util.List<xbean.GiveMoneyInfo> infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
			for (xbean.GiveMoneyInfo _v_ : _o_.infos)
				infos.add(new xbean.__.GiveMoneyInfo.Data(_v_));
			return infos;
		}

		public Bean toConst() {
			GiveMoneyInfos.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			GiveMoneyInfos.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return GiveMoneyInfos.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GiveMoneyInfos.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GiveMoneyInfos.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GiveMoneyInfos.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GiveMoneyInfos.this.xdbManaged();
		}

		public String xdbVarname() {
			return GiveMoneyInfos.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GiveMoneyInfos.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GiveMoneyInfos.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GiveMoneyInfos.this.hashCode();
		}

		@Override
		public String toString() {
			return GiveMoneyInfos.this.toString();
		}
	}

	/**
	 * Detached copy with no parent or variable name and no verify calls. The xdb-managed accessors
	 * and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.GiveMoneyInfos {
		protected java.util.LinkedList<xbean.GiveMoneyInfo> infos;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
		}

		Data(xbean.GiveMoneyInfos _o1_) {
			if (_o1_ instanceof GiveMoneyInfos) assign((GiveMoneyInfos)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Elements are copied as GiveMoneyInfo.Data, so this copy holds no parented beans.
		 */
		private void assign(GiveMoneyInfos _o_) {
			infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
			for (xbean.GiveMoneyInfo _v_ : _o_.infos)
				infos.add(new xbean.__.GiveMoneyInfo.Data(_v_));
		}

		private void assign(Data _o_) {
			infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
			for (xbean.GiveMoneyInfo _v_ : _o_.infos)
				infos.add(new xbean.__.GiveMoneyInfo.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1); // variable count
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(infos.size());
			for (xbean.GiveMoneyInfo _v_ : infos)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Each element is created through xbean.Pod.newGiveMoneyInfoData rather
						// than as a bean parented to an owner.
						xbean.GiveMoneyInfo _v_ = xbean.Pod.newGiveMoneyInfoData();
						_v_.unmarshal(_os_);
						infos.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.GiveMoneyInfos copy() {
			return new Data(this);
		}

		@Override
		public xbean.GiveMoneyInfos toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GiveMoneyInfos toData() {
			return new Data(this);
		}

		@Override
		public xbean.GiveMoneyInfos toBean() {
			// Builds a new bean with no parent or name; its constructor copies each element as a
			// GiveMoneyInfo parented to the new bean.
			return new GiveMoneyInfos(this, null, null);
		}

		@Override
		public xbean.GiveMoneyInfos toDataIf() {
			return this;
		}

		@Override
		public xbean.GiveMoneyInfos toBeanIf() {
			return new GiveMoneyInfos(this, null, null);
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
		public java.util.List<xbean.GiveMoneyInfo> getInfos() {
			// Returns the backing list itself, so callers change this Data directly.
			return infos;
		}

		@Override
		public java.util.List<xbean.GiveMoneyInfo> getInfosAsData() {
			Data _o_ = this;
			java.util.List<xbean.GiveMoneyInfo> infos = new java.util.LinkedList<xbean.GiveMoneyInfo>();
			for (xbean.GiveMoneyInfo _v_ : _o_.infos)
				infos.add(new xbean.__.GiveMoneyInfo.Data(_v_));
			return infos;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData since it extends Data, can compare equal.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!infos.equals(_o_.infos)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += infos.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(infos);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data reused through dataPool; its assign clears and refills the existing list instead of
	 * allocating a new one.
	 */
	public final static class PoolData extends Data {
		public static xdb.util.BeanPool<xbean.GiveMoneyInfos> dataPool = new xdb.util.BeanPool<xbean.GiveMoneyInfos>() {
			@Override
			protected xbean.GiveMoneyInfos newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool and fills it from any form; a null bean throws
		 * NullPointerException. Inside a transaction (Transaction.current non-null) the instance
		 * is also passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.GiveMoneyInfos bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof GiveMoneyInfos) data.assign((GiveMoneyInfos)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();

			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);

			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears the list so a reused instance starts empty.
			infos.clear();
		}

		/**
		 * Each element is drawn from GiveMoneyInfo's own pool via newData instead of being
		 * allocated directly.
		 */
		private void assign(GiveMoneyInfos _o_) {
			infos.clear();
			for (xbean.GiveMoneyInfo _v_ : _o_.infos)
				infos.add(GiveMoneyInfo.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			infos.clear();
			for (xbean.GiveMoneyInfo _v_ : _o_.infos)
				infos.add(GiveMoneyInfo.PoolData.newData(_v_));
		}

		@Override
		public xbean.GiveMoneyInfos copy() {
			// Copies go through newData, so they come from the pool and are also registered when a
			// transaction is active.
			return newData(this);
		}
	}
}
