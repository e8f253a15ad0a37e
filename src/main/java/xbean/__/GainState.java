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
 * Transactional holder of a single int field, state, that implements xbean.GainState in three
 * forms: this managed bean, a read-only Const view over it, and detached Data copies, with
 * PoolData instances drawn from a BeanPool. The forms convert into each other through copy,
 * toData, toBean and toConst, and all share one wire layout.
 */
public final
class GainState extends XBean implements xbean.GainState
{
	protected int state;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is ignored, so a bean built here starts with state 0 and records only its
	 * parent bean and variable name.
	 */
	GainState(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public
	GainState() {
		this(0, null, null);
	}

	public
	GainState(GainState _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies state from any of the three forms: a Const is unwrapped to the bean it views, and any
	 * other implementation throws UnsupportedOperationException.
	 */
	GainState(xbean.GainState _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GainState) assign((GainState)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(GainState _o_) {
		// The source bean gets the same verify check that every accessor of this bean runs,
		// because its field is read directly here.
		_o_._xdb_verify_unsafe_();
		state = _o_.state;
	}

	private void assign(Data _o_) {
		state = _o_.state;
	}

	/**
	 * Writes a field count of 1, then tag 8193 and the int value; unmarshal reads this same
	 * layout.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)8193);
		_os_.marshal(state);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and value per field; any tag other than 8193 goes to
		// XBean.skipUnknownField, so streams carrying extra fields still load. For example, a
		// count of 2 with tag 8193 and one other tag sets state and skips the other. If 8193 is
		// absent, state keeps its previous value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
		short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				state = _os_.unmarshal_int();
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
	public xbean.GainState copy() {
		_xdb_verify_unsafe_();
		return new GainState(this);
	}

	/**
	 * Unlike the other converters, this one runs no verify call here; PoolData.newData reads state
	 * directly.
	 */
	@Override
	public xbean.GainState toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.GainState toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GainState toBean() {
		_xdb_verify_unsafe_();
		return new GainState(this);
	}

	@Override
	public xbean.GainState toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, so changes made through the result reach this bean, whereas
	 * toDataIf always builds a fresh Data.
	 */
	@Override
	public xbean.GainState toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getState() {
		_xdb_verify_unsafe_();
		return state;
	}

	public void setState(int _v_) {
		_xdb_verify_unsafe_();
		// Passes Logs.logIf a key on this bean and "state" whose LogInt captures the current value
		// as _xdb_saved. Its rollback writes that value back, so an aborted transaction restores
		// state.
		Logs.logIf(new LogKey(this, "state") {
			protected Log create() {
				return new LogInt(this, GainState.this.state) {
					public void rollback() { GainState.this.state = _xdb_saved; }
				};
			}
		});
		// The assignment comes after logging so that the captured value is the one before the
		// change.
		state = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// A Const counts as the bean it wraps; Data instances and every other type are unequal,
		// even when they hold the same state.
		GainState _o_ = null;
		if (_o1_ instanceof GainState) _o_ = (GainState)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (state != _o_.state) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is just state, so state 7 hashes to 7, and equal beans hash alike.
		int _h_ = 0;
		_h_ += state;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(state);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Describes the single field "state" to listeners for change notifications.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("state"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean: reads and conversions delegate to that bean, so
	 * the view sees later changes, while setState, unmarshal and both reset methods throw.
	 */
	private class Const implements xbean.GainState {
		GainState nThis() {
			return GainState.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.GainState copy() {
			return GainState.this.copy();
		}

		@Override
		public xbean.GainState toPoolData() {
			return GainState.this.toPoolData();
		}

		@Override
		public xbean.GainState toData() {
			return GainState.this.toData();
		}

		@Override
		public xbean.GainState toBean() {
			return GainState.this.toBean();
		}

		@Override
		public xbean.GainState toDataIf() {
			return GainState.this.toDataIf();
		}

		@Override
		public xbean.GainState toBeanIf() {
			return GainState.this.toBeanIf();
		}

		public int getState() {
			GainState.this._xdb_verify_unsafe_();
			return state;
		}

		public void setState(int _v_) {
			GainState.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			GainState.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			GainState.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return GainState.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return GainState.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			GainState.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GainState.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GainState.this.xdbManaged();
		}

		public String xdbVarname() {
			return GainState.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GainState.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return GainState.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return GainState.this.hashCode();
		}

		@Override
		public String toString() {
			return GainState.this.toString();
		}
	}

	/**
	 * Detached copy with no transaction logging and no verify checks; setState changes only this
	 * copy, and the xdb parent, name and id queries and toConst all throw.
	 */
	public static class Data implements xbean.GainState {
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		protected int state;

		public Data() {
		}

		Data(xbean.GainState _o1_) {
			if (_o1_ instanceof GainState) assign((GainState)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GainState _o_) {
			state = _o_.state;
		}

		private void assign(Data _o_) {
			state = _o_.state;
		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)8193);
			_os_.marshal(state);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					state = _os_.unmarshal_int();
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
		public xbean.GainState copy() {
			return new Data(this);
		}

		@Override
		public xbean.GainState toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.GainState toData() {
			return new Data(this);
		}

		@Override
		public xbean.GainState toBean() {
			// Builds a new bean with no parent and no variable name, holding a copy of state.
			return new GainState(this, null, null);
		}

		@Override
		public xbean.GainState toDataIf() {
			// Returns this instance, not a copy, unlike toData.
			return this;
		}

		@Override
		public xbean.GainState toBeanIf() {
			return new GainState(this, null, null);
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

		public int getState() {
			return state;
		}

		public void setState(int _v_) {
			state = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a GainState bean holding the
			// same state is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (state != _o_.state) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += state;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(state);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances reused from a shared pool: newData fetches one, fills it from the given form
	 * and, inside a transaction, registers it with the current procedure.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.GainState> dataPool = new BeanPool<xbean.GainState>() {
			@Override
			protected xbean.GainState newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.GainState bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			// Same three-way dispatch as the constructors, with a Const unwrapped to its bean.
			if (bean instanceof GainState) data.assign((GainState)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the filled instance is only returned; inside one, it is also
			// handed to Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool through the pool's own _reset_unsafe_add_.
		 */
		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(GainState _o_) {
			state = _o_.state;
		}

		private void assign(Data _o_) {
			state = _o_.state;
		}

		/**
		 * Copies also come from the pool through newData, rather than from a plain new Data.
		 */
		@Override
		public xbean.GainState copy() {
			return newData(this);
		}
	}
}
