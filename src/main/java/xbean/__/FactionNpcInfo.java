/*
 * Stores one long key as a database bean that can be written to and read from an OctetsStream,
 * with rollback logging of changes. Besides the main bean there are three forms: Const is a
 * read-only view over a live bean, Data is a detached plain copy, and PoolData is a Data drawn
 * from a shared BeanPool. The toData/toBean/copy methods convert between these forms. Constructors
 * and assign overloads dispatch on the concrete class of the source, so a Const is unwrapped to
 * its backing bean before its field is copied.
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

public final
class FactionNpcInfo extends XBean implements xbean.FactionNpcInfo {
	/**
	 * Live value. Outside the constructors and assign, setAnimalnpckey is the only method that
	 * writes it with a log entry; unmarshal overwrites it directly.
	 */
	protected long animalnpckey;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The parent bean and variable name go straight to XBean; the no-argument and copy
	 * constructors pass null for both.
	 */
	FactionNpcInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public FactionNpcInfo() {
		this(0,null,null);
	}

	public FactionNpcInfo(FactionNpcInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Only the three known implementations are accepted, and any other type throws
	 * UnsupportedOperationException. A Const is copied from the bean it wraps, not from the view
	 * itself.
	 */
	FactionNpcInfo(xbean.FactionNpcInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionNpcInfo) assign((FactionNpcInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FactionNpcInfo _o_) {
		_o_._xdb_verify_unsafe_();
		animalnpckey = _o_.animalnpckey;
	}

	private void assign(Data _o_) {
		animalnpckey = _o_.animalnpckey;
	}

	/**
	 * The wire form is a short field count (always 1), then the short tag 10241, then the long
	 * value. Data.marshal writes the same bytes, so either form can read the other's output.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(animalnpckey);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				animalnpckey = _os_.unmarshal_long();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionNpcInfo copy() {
		_xdb_verify_unsafe_();
		return new FactionNpcInfo(this);
	}

	@Override
	public xbean.FactionNpcInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionNpcInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionNpcInfo toBean() {
		_xdb_verify_unsafe_();
		return new FactionNpcInfo(this);
	}

	@Override
	public xbean.FactionNpcInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionNpcInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getAnimalnpckey() {
		_xdb_verify_unsafe_();
		return animalnpckey;
	}

	@Override
	public void setAnimalnpckey(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is created before the assignment, so LogLong captures the old value. If
		// that value is taken after the field is written, rollback restores the new value instead
		// of the old one.
		Logs.logIf(new LogKey(this, "animalnpckey") {
			protected Log create() {
				return new LogLong(this, animalnpckey) {
					@Override
					public void rollback() { animalnpckey = _xdb_saved; }
				};
			}
		});
		animalnpckey = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionNpcInfo _o_ = null;
		// A Data with the same key is not equal to this bean, since only FactionNpcInfo and Const
		// are matched. Data.equals likewise matches only Data.
		if (_o1_ instanceof FactionNpcInfo) _o_ = (FactionNpcInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (animalnpckey != _o_.animalnpckey) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps only the low 32 bits. For example, a key of 4294967297 (2^32 + 1) hashes
		// to 1, the same as a key of 1.
		_h_ += (int)animalnpckey;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(animalnpckey);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers a single change listener under the field name, matching the LogKey name used in
	 * setAnimalnpckey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("animalnpckey"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Reads and conversions delegate to the live bean, so
	 * they reflect later changes to it. The setter, unmarshal and both reset methods throw instead
	 * of mutating.
	 */
	private class Const implements xbean.FactionNpcInfo {
		FactionNpcInfo nThis() {
			return FactionNpcInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionNpcInfo copy() {
			return FactionNpcInfo.this.copy();
		}

		@Override
		public xbean.FactionNpcInfo toPoolData() {
			return FactionNpcInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionNpcInfo toData() {
			return FactionNpcInfo.this.toData();
		}

		@Override
		public xbean.FactionNpcInfo toBean() {
			return FactionNpcInfo.this.toBean();
		}

		@Override
		public xbean.FactionNpcInfo toDataIf() {
			return FactionNpcInfo.this.toDataIf();
		}

		@Override
		public xbean.FactionNpcInfo toBeanIf() {
			return FactionNpcInfo.this.toBeanIf();
		}

		@Override
		public long getAnimalnpckey() {
			FactionNpcInfo.this._xdb_verify_unsafe_();
			return FactionNpcInfo.this.animalnpckey;
		}

		@Override
		public void setAnimalnpckey(long _v_) {
			FactionNpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			FactionNpcInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FactionNpcInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionNpcInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionNpcInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			FactionNpcInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Identity queries go to the enclosing bean, so the view reports the same parent, name and
		 * id.
		 */
		public Bean xdbParent() { return FactionNpcInfo.this.xdbParent(); }
		public boolean xdbManaged() { return FactionNpcInfo.this.xdbManaged(); }
		public String xdbVarname() { return FactionNpcInfo.this.xdbVarname(); }
		public Long xdbObjId() { return FactionNpcInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return FactionNpcInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionNpcInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionNpcInfo.this.toString();
		}
	}

	/**
	 * Detached copy with no parent. The xdb identity methods and toConst throw, and the setter
	 * writes the field with no log entry, so a transaction rollback does not undo changes here.
	 */
	public static class Data implements xbean.FactionNpcInfo {
		protected long animalnpckey;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.FactionNpcInfo _o1_) {
			if (_o1_ instanceof FactionNpcInfo) assign((FactionNpcInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionNpcInfo _o_) {
			animalnpckey = _o_.animalnpckey;
		}

		private void assign(Data _o_) {
			animalnpckey = _o_.animalnpckey;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(animalnpckey);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					animalnpckey = _os_.unmarshal_long();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionNpcInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionNpcInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionNpcInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionNpcInfo toBean() {
			// Builds a new bean with null parent and name from this copy's value.
			return new FactionNpcInfo(this, null, null);
		}

		@Override
		public xbean.FactionNpcInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionNpcInfo toBeanIf() {
			return new FactionNpcInfo(this, null, null);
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
		public long getAnimalnpckey() {
			return animalnpckey;
		}

		@Override
		public void setAnimalnpckey(long _v_) {
			animalnpckey = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) { Data _o_ = (Data)_o1_;
				if (animalnpckey != _o_.animalnpckey) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)animalnpckey;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(animalnpckey);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		public static BeanPool<xbean.FactionNpcInfo> dataPool = new BeanPool<xbean.FactionNpcInfo>() {
			@Override
			protected xbean.FactionNpcInfo newBean() { return new PoolData(); }
		};

		/**
		 * Takes a recycled or new PoolData from dataPool and overwrites its key from the source,
		 * again unwrapping a Const. When a transaction is current, the data is passed to
		 * Procedure.paddData before it is returned.
		 */
		public static PoolData newData(xbean.FactionNpcInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean)
				throw new NullPointerException();
			else if (bean instanceof FactionNpcInfo) data.assign((FactionNpcInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(FactionNpcInfo _o_) {
			animalnpckey = _o_.animalnpckey;
		}

		private void assign(Data _o_) {
			animalnpckey = _o_.animalnpckey;
		}

		/**
		 * Copies through newData, so the copy is pooled too, not a plain Data.
		 */
		@Override
		public xbean.FactionNpcInfo copy() {
			return newData(this);
		}
	}
}
