/*
 * Holds an int transformid, an int questid, a long validdate and a ScheduledFuture reference as a
 * managed bean, a read-only Const view, a plain Data and a pooled PoolData. The bean's setters log
 * the old value with Logs.logIf so rollback can restore it, the future reference included. There
 * is no byte form: marshal and unmarshal throw, and so do both conversion constructors, so copy,
 * toBean, toData and toDataIf end in UnsupportedOperationException. The only conversion that
 * completes is toPoolData, which copies the three numbers into a pooled Data.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class TransfromInfo extends XBean implements xbean.TransfromInfo {
	protected int transformid;
	protected int questid;
	protected long validdate;
	/**
	 * Held only in memory, null is allowed, and it is compared and hashed through its own equals
	 * and hashCode.
	 */
	protected java.util.concurrent.ScheduledFuture<?> transfromfuture;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Clears only the future reference; the numeric fields are kept.
		transfromfuture = null;
	}

	/**
	 * Sets every field to zero or null explicitly.
	 */
	TransfromInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		transformid = 0;
		questid = 0;
		validdate = 0;
		transfromfuture = null;
	}

	public TransfromInfo() {
		this(0, null, null);
	}

	public TransfromInfo(TransfromInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Always throws after the parent constructor runs, which is why copy(), toBean() and the
	 * public copy constructor cannot complete.
	 */
	TransfromInfo(xbean.TransfromInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		// Both stream directions throw, so this bean is never written to or read from an
		// OctetsStream.
		throw new UnsupportedOperationException();
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.TransfromInfo copy() {
		_xdb_verify_unsafe_();
		return new TransfromInfo(this);
	}

	@Override
	public xbean.TransfromInfo toPoolData() {
		// PoolData.newData copies the three numbers but not the future.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TransfromInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TransfromInfo toBean() {
		_xdb_verify_unsafe_();
		return new TransfromInfo(this);
	}

	@Override
	public xbean.TransfromInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TransfromInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getTransformid() {
		_xdb_verify_unsafe_();
		return transformid;
	}

	@Override
	public int getQuestid() {
		_xdb_verify_unsafe_();
		return questid;
	}

	@Override
	public long getValiddate() {
		_xdb_verify_unsafe_();
		return validdate;
	}

	@Override
	public java.util.concurrent.ScheduledFuture<?> getTransfromfuture() {
		_xdb_verify_unsafe_();
		return transfromfuture;
	}

	@Override
	public void setTransformid(int _v_) {
		_xdb_verify_unsafe_();
		// Logged before the assignment so rollback restores the previous id; the other setters
		// follow the same order.
		Logs.logIf(new LogKey(this, "transformid") {
			protected Log create() {
				return new LogInt(this, transformid) {
					public void rollback() { transformid = _xdb_saved; }
				};
			}
		});
		transformid = _v_;
	}

	@Override
	public void setQuestid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "questid") {
			protected Log create() {
				return new LogInt(this, questid) {
					public void rollback() { questid = _xdb_saved; }
				};
			}
		});
		questid = _v_;
	}

	@Override
	public void setValiddate(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "validdate") {
			protected Log create() {
				return new LogLong(this, validdate) {
					public void rollback() { validdate = _xdb_saved; }
				};
			}
		});
		validdate = _v_;
	}

	@Override
	public void setTransfromfuture(java.util.concurrent.ScheduledFuture<?> _v_) {
		_xdb_verify_unsafe_();
		// The old future reference is saved in an object log and cast back on rollback. The future
		// itself is only replaced, never cancelled or otherwise touched here.
		Logs.logIf(new LogKey(this, "transfromfuture") {
			protected Log create() {
				return new LogObject<java.util.concurrent.ScheduledFuture<?>>(this, transfromfuture) {
					public void rollback() { transfromfuture = (java.util.concurrent.ScheduledFuture<?>)_xdb_saved; }
				};
			}
		});
		transfromfuture = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TransfromInfo _o_ = null;
		// Another bean or a Const view is accepted; a Data never compares equal.
		if (_o1_ instanceof TransfromInfo) _o_ = (TransfromInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (transformid != _o_.transformid) return false;
		if (questid != _o_.questid) return false;
		if (validdate != _o_.validdate) return false;
		// Null-safe comparison: two null futures match, a single null does not, and otherwise the
		// future's equals decides.
		if (null == transfromfuture ? null != _o_.transfromfuture : !transfromfuture.equals(_o_.transfromfuture)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// validdate enters through int compound assignment, so only the low 32 bits of the running
		// sum survive; a null future adds 0.
		int _h_ = 0;
		_h_ += transformid;
		_h_ += questid;
		_h_ += validdate;
		_h_ += transfromfuture == null ? 0 : transfromfuture.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(transformid).append(",");
		_sb_.append(questid).append(",");
		_sb_.append(validdate).append(",");
		// The future is appended through its toString, or as null.
		_sb_.append(transfromfuture);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds a listener for the future field as well as the three numbers.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("transformid"));
		lb.add(new ListenableChanged().setVarName("questid"));
		lb.add(new ListenableChanged().setVarName("validdate"));
		lb.add(new ListenableChanged().setVarName("transfromfuture"));
		return lb;
	}

	/**
	 * Read-only view whose getters verify the outer bean and read its live fields; setters and
	 * unmarshal always throw.
	 */
	private class Const implements xbean.TransfromInfo {
		TransfromInfo nThis() {
			return TransfromInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TransfromInfo copy() {
			return TransfromInfo.this.copy();
		}

		@Override
		public xbean.TransfromInfo toPoolData() {
			return TransfromInfo.this.toPoolData();
		}

		@Override
		public xbean.TransfromInfo toData() {
			return TransfromInfo.this.toData();
		}

		@Override
		public xbean.TransfromInfo toBean() {
			return TransfromInfo.this.toBean();
		}

		@Override
		public xbean.TransfromInfo toDataIf() {
			return TransfromInfo.this.toDataIf();
		}

		@Override
		public xbean.TransfromInfo toBeanIf() {
			return TransfromInfo.this.toBeanIf();
		}

		@Override
		public int getTransformid() {
			TransfromInfo.this._xdb_verify_unsafe_();
			return transformid;
		}

		@Override
		public int getQuestid() {
			TransfromInfo.this._xdb_verify_unsafe_();
			return questid;
		}

		@Override
		public long getValiddate() {
			TransfromInfo.this._xdb_verify_unsafe_();
			return validdate;
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getTransfromfuture() {
			TransfromInfo.this._xdb_verify_unsafe_();
			return transfromfuture;
		}

		@Override
		public void setTransformid(int _v_) {
			TransfromInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setQuestid(int _v_) {
			TransfromInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setValiddate(long _v_) {
			TransfromInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTransfromfuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			TransfromInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TransfromInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			TransfromInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TransfromInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TransfromInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TransfromInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return TransfromInfo.this.xdbParent(); }
		public boolean xdbManaged() { return TransfromInfo.this.xdbManaged(); }
		public String xdbVarname() { return TransfromInfo.this.xdbVarname(); }
		public Long xdbObjId() { return TransfromInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return TransfromInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TransfromInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return TransfromInfo.this.toString();
		}
	}

	/**
	 * Unmanaged holder of the same four fields. Its conversion constructor and both stream methods
	 * throw, so only the no-argument constructor and the setters can fill it.
	 */
	public static class Data implements xbean.TransfromInfo {
		protected int transformid;
		protected int questid;
		protected long validdate;
		protected java.util.concurrent.ScheduledFuture<?> transfromfuture;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			transformid = 0;
			questid = 0;
			validdate = 0;
			transfromfuture = null;
		}

		Data(xbean.TransfromInfo _o1_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			throw new UnsupportedOperationException();
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TransfromInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.TransfromInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TransfromInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.TransfromInfo toBean() {
			// toBean and toBeanIf both reach the bean's conversion constructor, which throws.
			return new TransfromInfo(this, null, null);
		}

		@Override
		public xbean.TransfromInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.TransfromInfo toBeanIf() {
			return new TransfromInfo(this, null, null);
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
		public int getTransformid() {
			return transformid;
		}

		@Override
		public int getQuestid() {
			return questid;
		}

		@Override
		public long getValiddate() {
			return validdate;
		}

		@Override
		public java.util.concurrent.ScheduledFuture<?> getTransfromfuture() {
			return transfromfuture;
		}

		@Override
		public void setTransformid(int _v_) {
			transformid = _v_;
		}

		@Override
		public void setQuestid(int _v_) {
			questid = _v_;
		}

		@Override
		public void setValiddate(long _v_) {
			validdate = _v_;
		}

		@Override
		public void setTransfromfuture(java.util.concurrent.ScheduledFuture<?> _v_) {
			transfromfuture = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (transformid != _o_.transformid) return false;
				if (questid != _o_.questid) return false;
				if (validdate != _o_.validdate) return false;
				if (null == transfromfuture ? null != _o_.transfromfuture : !transfromfuture.equals(_o_.transfromfuture)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += transformid;
			_h_ += questid;
			_h_ += validdate;
			_h_ += transfromfuture == null ? 0 : transfromfuture.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(transformid).append(",");
			_sb_.append(questid).append(",");
			_sb_.append(validdate).append(",");
			_sb_.append(transfromfuture);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data: newData takes an instance from dataPool, copies the three numbers from a bean,
	 * Data or Const, and passes the result to Procedure.paddData only when Transaction.current()
	 * is non-null.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TransfromInfo> dataPool = new BeanPool<xbean.TransfromInfo>() {
			protected xbean.TransfromInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.TransfromInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof TransfromInfo) data.assign((TransfromInfo)bean);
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
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// transfromfuture is the one field assign does not copy, so a pooled instance keeps
			// whatever future it last held unless this reset has run.
			transfromfuture = null;
		}

		private void assign(TransfromInfo _o_) {
			transformid = _o_.transformid;
			questid = _o_.questid;
			validdate = _o_.validdate;
		}

		private void assign(Data _o_) {
			transformid = _o_.transformid;
			questid = _o_.questid;
			validdate = _o_.validdate;
		}

		@Override
		public xbean.TransfromInfo copy() {
			// Copies into another pooled instance; the future is not carried over.
			return newData(this);
		}
	}
}
