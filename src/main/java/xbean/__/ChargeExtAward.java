/*
 * Stores a single int, chargednum, and offers it as a logged bean, a read-only Const view over
 * that bean, a standalone Data copy, and a PoolData copy taken from a shared pool. Converting
 * between forms always goes through an instanceof chain that picks an assign overload, unwrapping
 * a view to its bean first. Writes on the bean register an undo entry before the field changes,
 * while Data and PoolData simply overwrite. Marshal and unmarshal in every form use the same
 * layout of a short count followed by tagged fields, so a bean's bytes can be read back into a
 * Data and the reverse.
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
 * Getters, setters, copies and both serialization directions call _xdb_verify_unsafe_ before
 * touching chargednum, and setChargednum alone records a log entry.
 */
public final class ChargeExtAward extends XBean implements xbean.ChargeExtAward {
	/**
	 * Empty on the bean; Data throws from both hooks and PoolData returns itself to the pool.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The leading int is never read; its type is what makes this(0, null, null) pick this overload
	 * over the copying one.
	 */
	ChargeExtAward(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Parentless and unnamed, with chargednum left at 0.
	 */
	public ChargeExtAward() {
		this(0, null, null);
	}

	/**
	 * Only chargednum is carried over; the new bean has no parent or variable name.
	 */
	public ChargeExtAward(ChargeExtAward _o_) {
		this(_o_, null, null);
	}

	ChargeExtAward(xbean.ChargeExtAward _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// Order matters only in that Const must be unwrapped with nThis before its field can be
		// read; null and foreign implementations fall through to UnsupportedOperationException.
		if (_o1_ instanceof ChargeExtAward)
			assign((ChargeExtAward)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(ChargeExtAward _o_) {
		// The source is checked before its chargednum is read, which the Data overload cannot do.
		_o_._xdb_verify_unsafe_();
		chargednum = _o_.chargednum;
	}

	private void assign(Data _o_) {
		chargednum = _o_.chargednum;
	}

	// Marshal

	public final OctetsStream marshal(OctetsStream _os_) {
		// The count written is always 1 because there is one field; chargednum 7 goes out as 1,
		// 0x2001, 7.
		_xdb_verify_unsafe_();
		// write fields count
		_os_.marshal((short)1);
		{
			_os_.marshal((short)0x2001);// type
			_os_.marshal(chargednum);
		}

		return _os_;
	}

	/**
	 * A stream with count 2, first tag 0x2001 with int 4 and a second tag of any other value, sets
	 * chargednum to 4 and gives the second tag to skipUnknownField; a count of 0 reads nothing and
	 * keeps the current value.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// read fields count
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 0x2001: {
				chargednum = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	// Copy

	public xbean.ChargeExtAward copy() {
		_xdb_verify_unsafe_();
		return new ChargeExtAward(this);
	}

	public xbean.ChargeExtAward toPoolData() {
		// The verification happens inside newData, when PoolData.assign reads this bean.
		return PoolData.newData(this);
	}

	public xbean.ChargeExtAward toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.ChargeExtAward toBean() {
		_xdb_verify_unsafe_();
		return new ChargeExtAward(this); // same as copy
	}

	public xbean.ChargeExtAward toDataIf() {
		_xdb_verify_unsafe_();
		// A bean is never a Data, so the conditional form still allocates a new copy, exactly as
		// toData does.
		return new Data(this);
	}

	public xbean.ChargeExtAward toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns the same instance, so changes by the caller affect this bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Every call makes a fresh Const that shares this bean's field rather than copying it.
		return new Const();
	}

	// Const

	private class Const implements xbean.ChargeExtAward {
		/**
		 * Used by the outer constructors, Data, PoolData and equals to get the bean behind a view.
		 */
		ChargeExtAward nThis() {
			return ChargeExtAward.this;
		}

		/**
		 * Any attempt to mutate or reset through a view throws UnsupportedOperationException;
		 * every other call is forwarded to the enclosing bean.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ChargeExtAward copy() {
			return ChargeExtAward.this.copy();
		}

		@Override
		public xbean.ChargeExtAward toPoolData() {
			return ChargeExtAward.this.toPoolData();
		}

		@Override
		public xbean.ChargeExtAward toData() {
			return ChargeExtAward.this.toData();
		}

		@Override
		public xbean.ChargeExtAward toBean() {
			return ChargeExtAward.this.toBean();
		}

		@Override
		public xbean.ChargeExtAward toDataIf() {
			return ChargeExtAward.this.toDataIf();
		}

		@Override
		public xbean.ChargeExtAward toBeanIf() {
			return ChargeExtAward.this.toBeanIf();
		}

		@Override
		public int getChargednum() {
			ChargeExtAward.this._xdb_verify_unsafe_();
			return ChargeExtAward.this.chargednum;
		}

		@Override
		public void setChargednum(int _v_) {
			ChargeExtAward.this._xdb_verify_unsafe_();
			// Refuses the write after the check, so the bean's value is untouched.
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			ChargeExtAward.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			ChargeExtAward.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ChargeExtAward.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeExtAward.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
			ChargeExtAward.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ChargeExtAward.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ChargeExtAward.this.xdbManaged();
		}

		public String xdbVarname() {
			return ChargeExtAward.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ChargeExtAward.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Forwarded to the bean, so comparing a view with its own bean gives true.
			return ChargeExtAward.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ChargeExtAward.this.hashCode();
		}

		@Override
		public String toString() {
			return ChargeExtAward.this.toString();
		}
	}

	// variables

	protected int chargednum;

	// getter, setter...

	public int getChargednum() {
		_xdb_verify_unsafe_();
		return chargednum;
	}

	public void setChargednum(int _v_) {
		_xdb_verify_unsafe_();
		// Logging is set up ahead of the assignment so the LogInt built in create() can hold the
		// pre-change value; calling its rollback with chargednum moved from 2 to 9 restores 2.
		Logs.logIf(new LogKey(this, "chargednum") {
			protected Log create() {
				return new LogInt(this, chargednum) {
							public void rollback() {
								chargednum = _xdb_saved;
							}
						};
			}
		});
		// Kept after logIf; swapping the two would let the log see the new value instead of the
		// old one.
		chargednum = _v_;
	}

	// equals, hashCode, toString...

	public final boolean equals(Object _o1_) {
		// Only a bean or a Const view can match, and only chargednum is compared; a Data with the
		// same count returns false.
		_xdb_verify_unsafe_();
		final ChargeExtAward _o_;
		if (_o1_ instanceof ChargeExtAward)
			_o_ = (ChargeExtAward)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (chargednum != _o_.chargednum)
			return false;
		return true;
	}

	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Hash equals the field, so chargednum 12 gives 12.
		_h_ += chargednum;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Output is the value in parentheses, such as (12).
		_sb_.append(chargednum);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers chargednum under the same name the setter's LogKey uses.
		lb.add(new ListenableChanged().setVarName("chargednum"));
		return lb;
	}

	/**
	 * Holds chargednum with no log, no verification and no parent; the xdb accessors and toConst
	 * throw instead of answering.
	 */
	public static class Data implements xbean.ChargeExtAward {

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.ChargeExtAward _o1_) {
			// No verification is done on a bean source, unlike the bean's own copying constructor.
			if (_o1_ instanceof ChargeExtAward)
				assign((ChargeExtAward)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(ChargeExtAward _o_) {
			chargednum = _o_.chargednum;
		}

		private void assign(Data _o_) {
			chargednum = _o_.chargednum;
		}

		// Marshal

		public final OctetsStream marshal(OctetsStream _os_) {
			// write fields count
			_os_.marshal((short)1);
			{
				_os_.marshal((short)0x2001);// type
				_os_.marshal(chargednum);
			}

			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// read fields count
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 0x2001: {
					chargednum = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		// Copy

		public xbean.ChargeExtAward copy() {
			return new Data(this);
		}

		public xbean.ChargeExtAward toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.ChargeExtAward toData() {
			return new Data(this);
		}

		public xbean.ChargeExtAward toBean() {
			// Builds a new parentless bean each time; toBeanIf does the same because a Data can
			// never already be a bean.
			return new ChargeExtAward(this, null, null);
		}

		public xbean.ChargeExtAward toDataIf() {
			// Already detached, so the conditional form returns this without copying.
			return this;
		}

		public xbean.ChargeExtAward toBeanIf() {
			return new ChargeExtAward(this, null, null);
		}

		// Const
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

		public boolean isData() {
			return true;
		}

		// variables

		protected int chargednum;

		// getter, setter...

		public int getChargednum() {
			return chargednum;
		}

		public void setChargednum(int _v_) {
			chargednum = _v_;
		}

		// equals, hashCode, toString...

		public final boolean equals(Object _o1_) {
			// Any Data, PoolData included, with equal chargednum matches; a bean or a Const view
			// does not.
			if (!(_o1_ instanceof Data))
				return false;
			final Data _o_ = (Data)_o1_;
			if (chargednum != _o_.chargednum)
				return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += chargednum;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(chargednum);
			_sb_.append(")");
			return _sb_.toString();
		}

		
	}

	public static final class PoolData extends Data {
		public static BeanPool<xbean.ChargeExtAward> dataPool = new BeanPool<xbean.ChargeExtAward>() {
			@Override
			protected xbean.ChargeExtAward newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ChargeExtAward bean) {
			// The pooled instance is overwritten from the source by type dispatch; a null source
			// raises NullPointerException and unknown types UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof ChargeExtAward)
				data.assign((ChargeExtAward)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Within a running transaction the copy is also passed to Procedure.paddData; with no
			// transaction it is just returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool through its _reset_unsafe_add_; _reset_unsafe_ is
			// a no-op here.
			PoolData.dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
		}

		private void assign(ChargeExtAward _o_) {
			chargednum = _o_.chargednum;
		}

		private void assign(Data _o_) {
			chargednum = _o_.chargednum;
		}

		public xbean.ChargeExtAward copy() {
			// Routes through newData, so a copy of a pooled instance is itself pooled and
			// registered the same way.
			return newData(this);
		}
	}
}
