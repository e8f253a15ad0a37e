/*
 * Holds two int values, id and count, in four forms that share the xbean.PlayActiveData interface.
 * The bean form logs the old value in each setter so it can be rolled back. Const is a read-only
 * view over a live bean. Data is a detached holder, and PoolData is a Data taken from a static
 * pool. Conversions such as copy, toData, toBean and their If variants all rest on assign
 * overloads chosen by the runtime type of the source. Every form writes and reads the same tagged
 * stream, so bytes written by one form can be read by another.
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
import xdb.util.BeanPool;

/**
 * Transactional form. Every accessor first runs the check inherited from XBean, and every setter
 * logs the previous value before it overwrites the field.
 */
public final class PlayActiveData extends XBean implements xbean.PlayActiveData {
	protected int id;
	protected int count;

	/**
	 * Both reset hooks do nothing on the bean. Only PoolData gives _reset_unsafe_add_ work, while
	 * Const and Data throw from both.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument only tells this constructor apart from the copying one and is ignored. Both
	 * fields start at Java's default of 0.
	 */
	PlayActiveData(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * The public constructors leave the bean detached, with a null parent and a null variable
	 * name.
	 */
	public PlayActiveData() {
		this(0, null, null);
	}

	public PlayActiveData(PlayActiveData _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy by the source's runtime type. A Const is unwrapped to its enclosing bean
	 * first. Any other implementation of the interface is rejected with
	 * UnsupportedOperationException instead of being read through its getters.
	 */
	PlayActiveData(xbean.PlayActiveData _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PlayActiveData) assign((PlayActiveData)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source bean's own check before reading its fields directly. The Data overload below
	 * has no such check to run.
	 */
	private void assign(PlayActiveData _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		count = _o_.count;
	}

	private void assign(Data _o_) {
		id = _o_.id;
		count = _o_.count;
	}

	/**
	 * Writes the pair count, then a short tag before each value. The count 2 must equal the number
	 * of tag/value pairs written. Each tag must match a case in both unmarshal methods, or a
	 * reader will misparse the value or skip it.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)8194);
		_os_.marshal(count);
		return _os_;
	}

	/**
	 * Reads as many tag/value pairs as the leading count says, in any order. A field absent from
	 * the stream keeps its present value instead of being reset. For example, a count of 1
	 * followed only by the count pair leaves id unchanged.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				count = _os_.unmarshal_int();
				break;
			}
			default:
				// Tags with no case here are passed to XBean.skipUnknownField, so a stream
				// carrying extra pairs still loads the two known fields.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build a new bean with no parent through the copying constructor.
	 * toBeanIf returns this same bean.
	 */
	@Override
	public xbean.PlayActiveData copy() {
		_xdb_verify_unsafe_();
		return new PlayActiveData(this);
	}

	/**
	 * Runs no check itself. PoolData.newData copies the two fields straight out of this bean.
	 */
	@Override
	public xbean.PlayActiveData toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PlayActiveData toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PlayActiveData toBean() {
		_xdb_verify_unsafe_();
		return new PlayActiveData(this);
	}

	/**
	 * Always builds a new Data here, because a bean is never a Data. Only Data.toDataIf can hand
	 * back the object it was called on.
	 */
	@Override
	public xbean.PlayActiveData toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PlayActiveData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this same bean in a new Const, so reads through any of them see later
	 * changes to the bean.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public int getCount() {
		_xdb_verify_unsafe_();
		return count;
	}

	/**
	 * The LogInt captures the current id before the assignment below, and its rollback writes that
	 * saved value back. If the assignment came first, the saved value would be the new id and
	 * rollback would restore nothing.
	 */
	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, id) {
					public void rollback() { id = _xdb_saved; }
				};
			}
		});
		id = _v_;
	}

	@Override
	public void setCount(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "count") {
			protected Log create() {
				return new LogInt(this, count) {
					public void rollback() { count = _xdb_saved; }
				};
			}
		});
		count = _v_;
	}

	/**
	 * Matches another bean, or a Const that unwraps to one, by comparing both fields. A Data
	 * holding the same values is neither type and compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PlayActiveData _o_ = null;
		if (_o1_ instanceof PlayActiveData) _o_ = (PlayActiveData)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (count != _o_.count) return false;
		return true;
	}

	/**
	 * Sums the two fields, so id 5 with count 2 gives 7, and so does id 2 with count 5. Equal
	 * objects still get equal hashes, because equals compares the same two fields. An overflowing
	 * sum wraps.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += count;
		return _h_;
	}

	/**
	 * Prints the two values in parentheses, for example "(5,2)" for id 5 and count 2.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(count);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field. The variable names must match the strings given to
	 * LogKey in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("count"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean. Getters read the outer fields after the outer
	 * check. Setters, unmarshal and the reset hooks throw UnsupportedOperationException.
	 * Conversions, marshal, equality and the xdb accessors all delegate to the outer bean.
	 */
	private class Const implements xbean.PlayActiveData {
		/**
		 * Gives the assign and equals code a way back to the enclosing bean when it unwraps a
		 * Const.
		 */
		PlayActiveData nThis() {
			return PlayActiveData.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PlayActiveData copy() {
			return PlayActiveData.this.copy();
		}

		@Override
		public xbean.PlayActiveData toPoolData() {
			return PlayActiveData.this.toPoolData();
		}

		@Override
		public xbean.PlayActiveData toData() {
			return PlayActiveData.this.toData();
		}

		@Override
		public xbean.PlayActiveData toBean() {
			return PlayActiveData.this.toBean();
		}

		@Override
		public xbean.PlayActiveData toDataIf() {
			return PlayActiveData.this.toDataIf();
		}

		@Override
		public xbean.PlayActiveData toBeanIf() {
			return PlayActiveData.this.toBeanIf();
		}

		@Override
		public int getId() {
			PlayActiveData.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public int getCount() {
			PlayActiveData.this._xdb_verify_unsafe_();
			return count;
		}

		/**
		 * Runs the outer check, then always refuses the write.
		 */
		@Override
		public void setId(int _v_) {
			PlayActiveData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCount(int _v_) {
			PlayActiveData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			PlayActiveData.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * isConst answers true for the view, while isData is answered by the outer bean.
		 */
		public boolean isConst() {
			PlayActiveData.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PlayActiveData.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PlayActiveData.this.marshal(_os_);
		}

		/**
		 * A view never loads data. The call still runs the outer check before it throws.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PlayActiveData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Parent, variable name and object id are those of the wrapped bean.
		 */
		public Bean xdbParent() { return PlayActiveData.this.xdbParent(); }
		public boolean xdbManaged() { return PlayActiveData.this.xdbManaged(); }
		public String xdbVarname() { return PlayActiveData.this.xdbVarname(); }
		public Long xdbObjId() { return PlayActiveData.this.xdbObjId(); }

		/**
		 * Delegating equals keeps a view and its bean equal in both directions, because the bean's
		 * equals unwraps a Const.
		 */
		@Override
		public boolean equals(Object obj) {
			return PlayActiveData.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PlayActiveData.this.hashCode();
		}

		@Override
		public String toString() {
			return PlayActiveData.this.toString();
		}
	}

	/**
	 * Detached form with no parent, no log and no check. Setters write fields directly. The xdb
	 * accessors and toConst throw, and equals matches only another Data.
	 */
	public static class Data implements xbean.PlayActiveData {
		protected int id;
		protected int count;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor, but assign(PlayActiveData)
		 * here does not run the source bean's check.
		 */
		Data(xbean.PlayActiveData _o1_) {
			if (_o1_ instanceof PlayActiveData) assign((PlayActiveData)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PlayActiveData _o_) {
			id = _o_.id;
			count = _o_.count;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			count = _o_.count;
		}

		/**
		 * Writes the same count, tags and order as the bean's marshal, so either form can read
		 * what the other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)8194);
			_os_.marshal(count);
			return _os_;
		}

		/**
		 * Mirrors the bean's unmarshal, with no check. Missing fields keep their values and
		 * unknown tags are skipped.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					id = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					count = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData both return a new plain Data. PoolData overrides copy to draw from the
		 * pool instead.
		 */
		@Override
		public xbean.PlayActiveData copy() {
			return new Data(this);
		}

		@Override
		public xbean.PlayActiveData toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PlayActiveData toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf both build a new bean with no parent from this Data. toDataIf
		 * returns this Data unchanged.
		 */
		@Override
		public xbean.PlayActiveData toBean() {
			return new PlayActiveData(this, null, null);
		}

		@Override
		public xbean.PlayActiveData toDataIf() {
			return this;
		}

		@Override
		public xbean.PlayActiveData toBeanIf() {
			return new PlayActiveData(this, null, null);
		}

		/**
		 * A Data belongs to no bean, so the parent, variable name, managed flag and object id
		 * accessors all throw.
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
		public int getId() {
			return id;
		}

		@Override
		public int getCount() {
			return count;
		}

		/**
		 * Writes directly, with nothing logged and nothing to roll back.
		 */
		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		@Override
		public void setCount(int _v_) {
			count = _v_;
		}

		/**
		 * Only another Data, a PoolData included, can be equal. A bean with the same values is
		 * not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (count != _o_.count) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same sum as the bean, so a bean and a Data with equal values hash alike even
		 * though equals between them is false.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += count;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(count);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances come from the static dataPool. The pool's newBean builds only
	 * PoolData, so the cast in newData holds for instances it builds.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.PlayActiveData> dataPool = new BeanPool<xbean.PlayActiveData>() {
			protected xbean.PlayActiveData newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then rejects a null source with NullPointerException. A
		 * Const source is unwrapped to its bean before copying. When a transaction is current, the
		 * filled instance is registered through Procedure.paddData.
		 */
		public static PoolData newData(xbean.PlayActiveData bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof PlayActiveData) data.assign((PlayActiveData)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this instance to dataPool's _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Has nothing to clear, because the next assign overwrites both int fields.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Overwrites the fields of a reused instance. Unlike the bean's assign, it runs no check
		 * on the source.
		 */
		private void assign(PlayActiveData _o_) {
			id = _o_.id;
			count = _o_.count;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			count = _o_.count;
		}

		/**
		 * Returns another pooled instance, not a plain Data.
		 */
		@Override
		public xbean.PlayActiveData copy() {
			return newData(this);
		}
	}
}
