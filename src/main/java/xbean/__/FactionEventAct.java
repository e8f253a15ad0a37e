/*
 * Holds a three-int record (id, score, item) for the xdb storage layer in several forms. The
 * managed bean logs each field's old value in its setters so a rollback can restore it. The Const
 * view reads the bean's live fields but rejects writes. Data is a detached copy with its own
 * fields, and PoolData is a Data drawn from a shared pool. Every form writes the same tagged
 * stream: a field count, then a tag and value per field. The conversion methods move values
 * between forms by copying all three fields.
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

public final class FactionEventAct extends XBean implements xbean.FactionEventAct {
	public void _reset_unsafe_add_() {
		// do nothing
	}

	public void _reset_unsafe_() {
		// do nothing
	}

	/**
	 * These three fields are copied by every assign, written and read by marshal and unmarshal,
	 * and compared by equals and hashCode, so adding a field means touching all of those places.
	 */
	protected int id;
	protected int score;
	protected int item;

	/**
	 * The leading int is ignored; it only sets this constructor apart from the copy constructor
	 * taking the same parent and variable-name arguments. The public no-arg constructor reaches it
	 * with a null parent and name.
	 */
	FactionEventAct(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public FactionEventAct() {
		this(0, null, null);
	}

	public FactionEventAct(FactionEventAct _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to its enclosing bean through nThis, and a PoolData takes the Data
	 * branch because it extends Data. Any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	FactionEventAct(xbean.FactionEventAct _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionEventAct)
			assign((FactionEventAct)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(FactionEventAct _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		score = _o_.score;
		item = _o_.item;
	}

	private void assign(Data _o_) {
		id = _o_.id;
		score = _o_.score;
		item = _o_.item;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// For example, id=5, score=0, item=7 is written as short 3, then short 8193 and int 5,
		// short 8194 and int 0, and short 8195 and int 7. unmarshal depends on the leading count
		// and on these tags staying the same.
		_os_.marshal((short)3);
		_os_.marshal((short)8193); _os_.marshal(this.id);
		_os_.marshal((short)8194); _os_.marshal(this.score);
		_os_.marshal((short)8195); _os_.marshal(this.item);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs as many times as the count read first, so a count of zero or less reads
		// nothing more and leaves all fields as they were. Fields missing from the stream keep
		// their current values, and tags in any order are accepted. Values are assigned directly
		// rather than through the setters, so nothing is logged for rollback.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: this.id = _os_.unmarshal_int(); break;
			case 8194: this.score = _os_.unmarshal_int(); break;
			case 8195: this.item = _os_.unmarshal_int(); break;
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionEventAct copy() {
		_xdb_verify_unsafe_();
		return new FactionEventAct(this);
	}

	/**
	 * Unlike toData, this draws a reused instance from PoolData's pool instead of allocating a new
	 * Data.
	 */
	@Override
	public xbean.FactionEventAct toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionEventAct toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionEventAct toBean() {
		_xdb_verify_unsafe_();
		return new FactionEventAct(this);
	}

	@Override
	public xbean.FactionEventAct toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * toDataIf always builds a new Data, while toBeanIf hands back this same bean. Data reverses
	 * the pattern: its toDataIf returns itself and its toBeanIf builds a bean.
	 */
	@Override
	public xbean.FactionEventAct toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a fresh Const over this bean's live fields, so values set on the bean later
	 * show through any view already handed out.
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
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public int getItem() {
		_xdb_verify_unsafe_();
		return item;
	}

	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		// The LogInt reads id when it is created, and logIf runs before the assignment below, so
		// any log created here saves the previous value and rollback writes that value back.
		// Moving the assignment above logIf would save the new value instead.
		Logs.logIf(new LogKey(this, "id") {
			@Override
			protected Log create() {
				return new LogInt(this, FactionEventAct.this.id) {
					@Override
					public void rollback() {
						FactionEventAct.this.id = _xdb_saved;
					}
				};
			}
		});
		id = _v_;
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			@Override
			protected Log create() {
				return new LogInt(this, FactionEventAct.this.score) {
					@Override
					public void rollback() {
						FactionEventAct.this.score = _xdb_saved;
					}
				};
			}
		});
		score = _v_;
	}

	@Override
	public void setItem(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "item") {
			@Override
			protected Log create() {
				return new LogInt(this, FactionEventAct.this.item) {
					@Override
					public void rollback() {
						FactionEventAct.this.item = _xdb_saved;
					}
				};
			}
		});
		item = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionEventAct _o_ = null;
		// Only a bean or a Const view is compared by value. A Data or PoolData holding the same
		// three values still yields false here.
		if (_o1_ instanceof FactionEventAct) _o_ = (FactionEventAct)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.id != _o_.id) return false;
		if (this.score != _o_.score) return false;
		if (this.item != _o_.item) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The fields are summed with wrapping int arithmetic, so (1,2,3) and (3,2,1) both hash to
		// 6. This stays consistent with equals, since equal fields always give equal sums.
		int _h_ = 0;
		_h_ += this.id;
		_h_ += this.score;
		_h_ += this.item;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.id).append(",");
		_sb_.append(this.score).append(",");
		_sb_.append(this.item);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener is registered per field, under the same names the setters pass to
	 * LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("score"));
		lb.add(new ListenableChanged().setVarName("item"));
		return lb;
	}

	/**
	 * Const stores nothing of its own. Reads and marshal forward to the enclosing bean, while
	 * setters and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionEventAct {
		FactionEventAct nThis() {
			return FactionEventAct.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionEventAct copy() {
			return FactionEventAct.this.copy();
		}

		@Override
		public xbean.FactionEventAct toPoolData() {
			return FactionEventAct.this.toPoolData();
		}

		@Override
		public xbean.FactionEventAct toData() {
			return FactionEventAct.this.toData();
		}

		@Override
		public xbean.FactionEventAct toBean() {
			return FactionEventAct.this.toBean();
		}

		@Override
		public xbean.FactionEventAct toDataIf() {
			return FactionEventAct.this.toDataIf();
		}

		@Override
		public xbean.FactionEventAct toBeanIf() {
			return FactionEventAct.this.toBeanIf();
		}

		@Override
		public int getId() {
			_xdb_verify_unsafe_();
			return FactionEventAct.this.id;
		}

		@Override
		public int getScore() {
			_xdb_verify_unsafe_();
			return FactionEventAct.this.score;
		}

		@Override
		public int getItem() {
			_xdb_verify_unsafe_();
			return FactionEventAct.this.item;
		}

		@Override
		public void setId(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setItem(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this view itself instead of wrapping again, so repeated calls do not stack
		 * views.
		 */
		public Bean toConst() {
			FactionEventAct.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FactionEventAct.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionEventAct.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionEventAct.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FactionEventAct.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionEventAct.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionEventAct.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionEventAct.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionEventAct.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionEventAct.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionEventAct.this.toString();
		}
	}

	/**
	 * Data owns copies of the three values. Its setters assign directly with no rollback log, and
	 * the xdb metadata methods (parent, varname, object id, managed) and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.FactionEventAct {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int id;
		protected int score;
		protected int item;

		public Data() {
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor: Const is unwrapped and unknown
		 * implementations throw.
		 */
		Data(xbean.FactionEventAct _o1_) {
			if (_o1_ instanceof FactionEventAct)
				assign((FactionEventAct)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(FactionEventAct _o_) {
			this.id = _o_.id;
			this.score = _o_.score;
			this.item = _o_.item;
		}

		private void assign(Data _o_) {
			this.id = _o_.id;
			this.score = _o_.score;
			this.item = _o_.item;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)8193); _os_.marshal(this.id);
			_os_.marshal((short)8194); _os_.marshal(this.score);
			_os_.marshal((short)8195); _os_.marshal(this.item);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: this.id = _os_.unmarshal_int(); break;
				case 8194: this.score = _os_.unmarshal_int(); break;
				case 8195: this.item = _os_.unmarshal_int(); break;
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionEventAct copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionEventAct toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionEventAct toData() {
			return new Data(this);
		}

		/**
		 * The new bean has a null parent and variable name, so it is not attached to any owning
		 * bean.
		 */
		@Override
		public xbean.FactionEventAct toBean() {
			return new FactionEventAct(this, null, null);
		}

		@Override
		public xbean.FactionEventAct toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionEventAct toBeanIf() {
			return new FactionEventAct(this, null, null);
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
		public int getId() {
			return this.id;
		}

		@Override
		public int getScore() {
			return this.score;
		}

		@Override
		public int getItem() {
			return this.item;
		}

		@Override
		public void setId(int _v_) {
			this.id = _v_;
		}

		@Override
		public void setScore(int _v_) {
			this.score = _v_;
		}

		@Override
		public void setItem(int _v_) {
			this.item = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can compare equal. A bean or a Const view
			// holding the same values gives false, the mirror of the bean's equals.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (this.id != _o_.id) return false;
			if (this.score != _o_.score) return false;
			if (this.item != _o_.item) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.id;
			_h_ += this.score;
			_h_ += this.item;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.id).append(",");
			_sb_.append(this.score).append(",");
			_sb_.append(this.item);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * PoolData instances are drawn from dataPool, filled from a source record, and handed back
	 * through _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FactionEventAct> dataPool = new BeanPool<xbean.FactionEventAct>() {
			@Override
			protected xbean.FactionEventAct newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FactionEventAct bean) {
			// The instance is taken from the pool first and then filled from the source. Bean,
			// Data and Const sources each overwrite all three fields, so nothing left over from
			// earlier use survives.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof FactionEventAct) data.assign((FactionEventAct)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Procedure.paddData receives the instance only when Transaction.current() is
			// non-null. Outside a transaction the caller just receives the filled instance.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Passes this instance back to dataPool. _reset_unsafe_ below leaves the fields untouched,
		 * which works because newData's assign overwrites every field before the instance is
		 * handed out again.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(FactionEventAct _o_) {
			this.id = _o_.id;
			this.score = _o_.score;
			this.item = _o_.item;
		}

		private void assign(Data _o_) {
			this.id = _o_.id;
			this.score = _o_.score;
			this.item = _o_.item;
		}

		/**
		 * Unlike Data.copy, which allocates a plain Data, this takes another pooled instance
		 * through newData.
		 */
		@Override
		public xbean.FactionEventAct copy() {
			return newData(this);
		}

	}
}
