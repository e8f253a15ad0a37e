/*
 * Holds one long value, factionmap, in three shapes: a managed bean whose setter records an undo
 * entry so a rollback restores the old value, a read-only Const view that forwards to its outer
 * bean, and plain Data and PoolData copies with no logging. Every shape writes the same stream
 * layout, a field count of 1, tag 10241, then the long, so any shape can read what another wrote.
 * Conversion methods copy between the shapes. PoolData instances come from a shared pool and are
 * registered with the running procedure when a transaction is active.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class DynamicMapInfo extends XBean implements xbean.DynamicMapInfo {
	protected long factionmap; // 当前已满标号

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter only tells this constructor apart from the copy overload and is ignored; a
	 * bean built this way starts with factionmap at -1.
	 */
	DynamicMapInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		factionmap = -1L;
	}

	public DynamicMapInfo() {
		this(0, null, null);
	}

	public DynamicMapInfo(DynamicMapInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a managed bean, a Data or a Const, unwrapping a Const to its outer bean first; any
	 * other implementation throws UnsupportedOperationException, so a new shape must also be added
	 * here, to the Data constructor and to PoolData.newData.
	 */
	DynamicMapInfo(xbean.DynamicMapInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof DynamicMapInfo)
			assign((DynamicMapInfo)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else 
			throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading its field directly, which the Data overload below
	 * does not need.
	 */
	private void assign(DynamicMapInfo _o_) {
		_o_._xdb_verify_unsafe_();
		factionmap = _o_.factionmap;
	}

	private void assign(Data _o_) {
		factionmap = _o_.factionmap;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first, then tag and value per field; unmarshal depends on this exact order.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(factionmap);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// A count of zero or less reads nothing, and if tag 10241 never appears factionmap keeps
		// its current value; unknown tags are skipped, so a stream that carries extra fields still
		// loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				factionmap = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.DynamicMapInfo copy() {
		_xdb_verify_unsafe_();
		// The copy is a separate managed bean with no parent or variable name.
		return new DynamicMapInfo(this);
	}

	@Override
	public xbean.DynamicMapInfo toPoolData() {
		// Borrows a pooled instance instead of allocating, and skips the verify step the other
		// conversions make.
		return PoolData.newData(this);
	}

	@Override
	public xbean.DynamicMapInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DynamicMapInfo toBean() {
		_xdb_verify_unsafe_();
		return new DynamicMapInfo(this); // same as copy
	}

	@Override
	public xbean.DynamicMapInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DynamicMapInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, so writes through the result change this bean, whereas
		// toDataIf always builds a new Data.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Const is an inner class, so the view reads this bean's live value rather than a
		// snapshot.
		return new Const();
	}

	@Override
	public long getFactionmap() {
		_xdb_verify_unsafe_();
		return factionmap;
	}

	@Override
	public void setFactionmap(long _v_) {
		_xdb_verify_unsafe_();
		// The log captures factionmap before the assignment below and rollback writes that saved
		// value back; if the value is 5 and 9 is set, a rollback restores 5, but only because the
		// log is built before the field changes.
		Logs.logIf(new LogKey(this, "factionmap") {
			protected Log create() {
				return new LogLong(this, DynamicMapInfo.this.factionmap) {
					public void rollback() { DynamicMapInfo.this.factionmap = _xdb_saved; }
				};
			}
		});
		factionmap = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		DynamicMapInfo _o_ = null;
		// Only a managed bean or a Const view can match; a Data holding the same value compares
		// unequal.
		if (_o1_ instanceof DynamicMapInfo) _o_ = (DynamicMapInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (factionmap != _o_.factionmap) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The int cast keeps the low 32 bits, so -1L hashes to -1 and 4294967297L hashes to 1.
		_h_ += (int)factionmap;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// A fresh bean prints as "(-1)".
		_sb_.append("(");
		_sb_.append(factionmap);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Writes, unmarshal and resets throw UnsupportedOperationException, while reads, marshal,
	 * equality and conversions go to the outer bean.
	 */
	private class Const implements xbean.DynamicMapInfo {
		DynamicMapInfo nThis() {
			return DynamicMapInfo.this;
		}

		@Override
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@Override
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.DynamicMapInfo copy() {
			return DynamicMapInfo.this.copy();
		}

		@Override
		public xbean.DynamicMapInfo toPoolData() {
			return DynamicMapInfo.this.toPoolData();
		}

		@Override
		public xbean.DynamicMapInfo toData() {
			return DynamicMapInfo.this.toData();
		}

		@Override
		public xbean.DynamicMapInfo toBean() {
			return DynamicMapInfo.this.toBean();
		}

		@Override
		public xbean.DynamicMapInfo toDataIf() {
			return DynamicMapInfo.this.toDataIf();
		}

		@Override
		public xbean.DynamicMapInfo toBeanIf() {
			return DynamicMapInfo.this.toBeanIf();
		}

		@Override
		public long getFactionmap() {
			_xdb_verify_unsafe_();
			// Reads the outer bean's field, so changes made through the bean show up here at once.
			return factionmap;
		}

		@Override
		public void setFactionmap(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Calling toConst on a view returns the same view.
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return DynamicMapInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return DynamicMapInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return DynamicMapInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return DynamicMapInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return DynamicMapInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return DynamicMapInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return DynamicMapInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return DynamicMapInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return DynamicMapInfo.this.toString();
		}
	}

	/**
	 * Detached copy: the setter assigns without logging, and the xdb metadata methods throw
	 * because a Data has no parent.
	 */
	public static class Data implements xbean.DynamicMapInfo {
		protected long factionmap; // 当前已满标号

		@Override
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@Override
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			factionmap = -1L;
		}

		/**
		 * Same shape dispatch as the bean constructor, but the source bean is not verified.
		 */
		Data(xbean.DynamicMapInfo _o1_) {
			if (_o1_ instanceof DynamicMapInfo)
				assign((DynamicMapInfo)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else 
				throw new UnsupportedOperationException();
		}

		private void assign(DynamicMapInfo _o_) {
			factionmap = _o_.factionmap;
		}

		private void assign(Data _o_) {
			factionmap = _o_.factionmap;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(factionmap);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					factionmap = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.DynamicMapInfo copy() {
			// Builds a plain Data; PoolData overrides this to draw from the pool instead.
			return new Data(this);
		}

		@Override
		public xbean.DynamicMapInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DynamicMapInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.DynamicMapInfo toBean() {
			// Both toBean and toBeanIf build a new managed bean from this value.
			return new DynamicMapInfo(this, null, null);
		}

		@Override
		public xbean.DynamicMapInfo toDataIf() {
			// Returns this object without copying, so the caller shares it.
			return this;
		}

		@Override
		public xbean.DynamicMapInfo toBeanIf() {
			return new DynamicMapInfo(this, null, null);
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
		public long getFactionmap() {
			return factionmap;
		}

		@Override
		public void setFactionmap(long _v_) {
			factionmap = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// PoolData also passes this test, but a managed bean with the same value does not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (factionmap != _o_.factionmap) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)factionmap;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(factionmap);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * newBean supplies new PoolData instances, each starting with factionmap at -1 from the
		 * Data constructor.
		 */
		public static BeanPool<xbean.DynamicMapInfo> dataPool = new BeanPool<xbean.DynamicMapInfo>() {
			@Override
			protected xbean.DynamicMapInfo newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.DynamicMapInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			// Overwrites whatever value the pooled instance held before, so reused instances carry
			// no old state.
			if (bean instanceof DynamicMapInfo)
				data.assign((DynamicMapInfo)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else 
				throw new UnsupportedOperationException();
			// Inside a transaction the data is handed to Procedure.paddData; outside one it is
			// just returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_() { }

		private void assign(DynamicMapInfo _o_) {
			factionmap = _o_.factionmap;
		}

		private void assign(Data _o_) {
			factionmap = _o_.factionmap;
		}

		@Override
		public xbean.DynamicMapInfo copy() { return newData(this); }
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Uses the same variable name as the LogKey in setFactionmap.
		lb.add(new ListenableChanged().setVarName("factionmap"));
		return lb;
	}
}
