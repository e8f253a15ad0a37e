/*
 * Holds two long values, left and right, as a transactional record bean with three views. The live
 * bean's setters record undo logs through Logs.logIf, so a rollback can restore old values. A
 * read-only Const wrapper reads and marshals through the live bean but rejects writes. Detached
 * Data copies can also come from a shared pool. Every view converts to another by copying both
 * fields through an assign overload, and the bean and Data share one tagged wire format.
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

public final class SeansonBattle extends XBean implements xbean.SeansonBattle {
	protected long left;
	protected long right;
	@Override
	public void _reset_unsafe_add_() {
	}
	public void _reset_unsafe_() {
	}
	/**
	 * The int parameter is ignored, but it gives this constructor its own signature. Without it,
	 * the no-arg constructor's this(0, null, null) could not be told apart from the copy
	 * constructor that takes an object and two nulls.
	 */
	SeansonBattle(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	public SeansonBattle() {
		this(0, null, null);
	}
	public SeansonBattle(SeansonBattle _o_) {
		this(_o_, null, null);
	}
	/**
	 * Accepts the live bean, a Data copy, or a Const view, which is unwrapped to its outer bean
	 * before copying. Any other implementation throws UnsupportedOperationException. The parent
	 * and variable name go to XBean, while only the two values are copied.
	 */
	SeansonBattle(xbean.SeansonBattle _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof SeansonBattle)
			assign((SeansonBattle)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}
	private void assign(SeansonBattle _o_) {
		// The source bean is verified before its fields are read; the Data overload below reads
		// plain fields and skips this step.
		_o_._xdb_verify_unsafe_();
		left = _o_.left;
		right = _o_.right;
	}
	private void assign(Data _o_) {
		left = _o_.left;
		right = _o_.right;
	}
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is a short field count, then for each field a short tag followed by its long
		// value: 10241 for left and 10242 for right. The count of 2 must match the number of
		// tag/value pairs written, or unmarshal would stop early or read past them.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(left);
		_os_.marshal((short)10242);
		_os_.marshal(right);
		return _os_;
	}
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per declared field. A count of zero or less reads nothing and leaves
		// both fields unchanged. A field absent from the stream keeps its prior value, and if a
		// tag repeats, the last value read wins.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				left = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				right = _os_.unmarshal_long();
				break;
			}
			default:
				// Unknown tags are skipped rather than rejected, so a stream carrying extra fields
				// still yields left and right.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	@Override
	public xbean.SeansonBattle copy() {
		_xdb_verify_unsafe_();
		return new SeansonBattle(this);
	}
	@Override
	public xbean.SeansonBattle toPoolData() {
		// No verification happens here; PoolData.newData copies the fields directly.
		return PoolData.newData(this);
	}
	@Override
	public xbean.SeansonBattle toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.SeansonBattle toBean() {
		_xdb_verify_unsafe_();
		return new SeansonBattle(this);
	}
    @Override
    public xbean.SeansonBattle toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.SeansonBattle toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toDataIf, this returns the same instance with no copy, so callers share its
		// state.
		return this;
	}
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// The Const view reads this bean's live fields, so later changes through the setters show
		// through it.
		return new Const();
	}
	@Override
	public long getLeft() {
		_xdb_verify_unsafe_();
		return left;
	}
	@Override
	public long getRight() {
		_xdb_verify_unsafe_();
		return right;
	}
	@Override
	public void setLeft(long _v_) {
		_xdb_verify_unsafe_();
		// The log's create() captures the current left as the saved value, so this call must come
		// before the assignment below. If the order were swapped, rollback would restore the new
		// value instead of the old one.
		Logs.logIf(new LogKey(this, "left") {
			@Override
			protected Log create() {
				return new LogLong(this, left) {
					@Override
					public void rollback() {
						left = _xdb_saved;
					}
				};
			}
		});
		left = _v_;
	}
	@Override
	public void setRight(long _v_) {
		_xdb_verify_unsafe_();
		// Same ordering as setLeft: the old right is captured before it is overwritten.
		Logs.logIf(new LogKey(this, "right") {
			@Override
			protected Log create() {
				return new LogLong(this, right) {
					@Override
					public void rollback() {
						right = _xdb_saved;
					}
				};
			}
		});
		right = _v_;
	}
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		SeansonBattle _o_ = null;
		// Only the bean or its Const view can compare equal. A Data copy with the same values
		// returns false, because Data is not checked for here.
		if (_o1_ instanceof SeansonBattle) _o_ = (SeansonBattle)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (left != _o_.left) return false;
		if (right != _o_.right) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Each long is truncated to its low 32 bits and the results are summed. For example,
		// left=3 and right=4 hash to 7, and left=4294967296 truncates to 0, so it hashes like
		// left=0.
		_h_ += (int)left;
		_h_ += (int)right;
		return _h_;
	}
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces "(left,right)", for example "(3,4)".
		_sb_.append("(");
		_sb_.append(left);
		_sb_.append(",");
		_sb_.append(right);
		_sb_.append(")");
		return _sb_.toString();
	}
    @Override
	public Listenable newListenable() {
	    ListenableBean lb = new ListenableBean();
	    // The registered names match the LogKey names used by the setters.
	    lb.add(new ListenableChanged().setVarName("left"));
	    lb.add(new ListenableChanged().setVarName("right"));
    	return lb;
	}
    /**
     * A read-only view over the outer bean: getters read the outer fields, and conversions,
     * marshal and metadata all forward to it. Setters, unmarshal and the reset methods throw
     * instead.
     */
    private class Const implements xbean.SeansonBattle {
		SeansonBattle nThis() {
			// Used by assign, equals and PoolData.newData to unwrap a Const back to the bean it
			// views.
			return SeansonBattle.this;
		}
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
	    @Override
		public xbean.SeansonBattle copy() {
			return SeansonBattle.this.copy();
		}
	    @Override
		public xbean.SeansonBattle toPoolData() {
			return SeansonBattle.this.toPoolData();
		}
	    @Override
		public xbean.SeansonBattle toData() {
			return SeansonBattle.this.toData();
		}
	    @Override
		public xbean.SeansonBattle toBean() {
			return SeansonBattle.this.toBean();
		}
	    @Override
		public xbean.SeansonBattle toDataIf() {
			return SeansonBattle.this.toDataIf();
		}
	    @Override
		public xbean.SeansonBattle toBeanIf() {
			return SeansonBattle.this.toBeanIf();
		}
		@Override
		public long getLeft() {
			_xdb_verify_unsafe_();
			return left;
		}
		@Override
		public long getRight() {
			_xdb_verify_unsafe_();
			return right;
		}
	    @Override
		public void setLeft(long _v_) {
			// Verification still runs before the rejection, so the exception order matches the
			// other verified methods.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
	    @Override
		public void setRight(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}
		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}
	    @Override
		public boolean isData() {
			return SeansonBattle.this.isData();
		}
	    @Override
		public OctetsStream marshal(OctetsStream _os_) {
			return SeansonBattle.this.marshal(_os_);
		}
	    @Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
	    @Override
		public Bean xdbParent() {
			return SeansonBattle.this.xdbParent();
		}
	    @Override
		public boolean xdbManaged() {
			return SeansonBattle.this.xdbManaged();
		}
	    @Override
		public String xdbVarname() {
			return SeansonBattle.this.xdbVarname();
		}
	    @Override
		public Long xdbObjId() {
			return SeansonBattle.this.xdbObjId();
		}
	    @Override
		public boolean equals(Object obj) {
			return SeansonBattle.this.equals(obj);
		}
	    @Override
		public int hashCode() {
			return SeansonBattle.this.hashCode();
		}
	    @Override
		public String toString() {
			return SeansonBattle.this.toString();
		}
	}
	/**
	 * A detached value holder with its own plain fields. It has no logging and no verification,
	 * and its parent, name and id queries throw because it belongs to no parent.
	 */
	public static class Data implements xbean.SeansonBattle {
		protected long left;
		protected long right;
		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
		}
		/**
		 * Uses the same three-way dispatch as the bean's constructor, and any other implementation
		 * is rejected.
		 */
		Data(xbean.SeansonBattle _o1_) {
			if (_o1_ instanceof SeansonBattle)
				assign((SeansonBattle)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}
		private void assign(SeansonBattle _o_) {
			left = _o_.left;
			right = _o_.right;
		}
		private void assign(Data _o_) {
			left = _o_.left;
			right = _o_.right;
		}
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(left);
			_os_.marshal((short)10242);
			_os_.marshal(right);
			return _os_;
		}
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads the same tagged format as the bean, with the same skipping of unknown tags and
			// last-wins behaviour.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					left = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					right = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		@Override
		public xbean.SeansonBattle copy() {
			return new Data(this);
		}
		@Override
		public xbean.SeansonBattle toPoolData() {
			return PoolData.newData(this);
		}
		@Override
		public xbean.SeansonBattle toData() {
			return new Data(this);
		}
		@Override
		public xbean.SeansonBattle toBean() {
			// The new bean has a null parent and name, so it starts unattached.
			return new SeansonBattle(this, null, null);
		}
	    @Override
	    public xbean.SeansonBattle toDataIf() {
			// Already a Data, so the same instance is returned rather than a copy.
			return this;
		}
		@Override
		public xbean.SeansonBattle toBeanIf() {
			return new SeansonBattle(this, null, null);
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
		public long getLeft() {
			return left;
		}
		@Override
		public long getRight() {
			return right;
		}
	    @Override
		public void setLeft(long _v_) {
			left = _v_;
		}
	    @Override
		public void setRight(long _v_) {
			right = _v_;
		}
		@Override
		public final boolean equals(Object _o1_) {
			// The instanceof check also admits PoolData, so a pooled copy and a plain Data with
			// equal values compare equal. A live bean never does.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (left != _o_.left) return false;
			if (right != _o_.right) return false;
			return true;
		}
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)left;
			_h_ += (int)right;
			return _h_;
		}
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(left);
			_sb_.append(",");
			_sb_.append(right);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	public static final class PoolData extends Data {
		/**
		 * A single static pool shared by all callers; newBean creates a PoolData whenever the pool
		 * supplies a new instance.
		 */
		public static BeanPool<xbean.SeansonBattle> dataPool = new BeanPool<xbean.SeansonBattle>() {
			@Override
			protected xbean.SeansonBattle newBean() {
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.SeansonBattle bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source is rejected only after an instance has been taken from the pool.
			if (bean == null) throw new NullPointerException();
			if (bean instanceof SeansonBattle)
				data.assign((SeansonBattle)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// A pooled copy is registered with the current procedure only when a transaction is
			// active. Outside one, it is returned without registration.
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
		/**
		 * Copies both fields without verifying the source bean, unlike the bean's own assign.
		 */
		private void assign(SeansonBattle _o_) {
			left = _o_.left;
			right = _o_.right;
		}
		private void assign(Data _o_) {
			left = _o_.left;
			right = _o_.right;
		}
		@Override
		public xbean.SeansonBattle copy() {
			// Copying a pooled value yields another pooled instance, which is also registered if a
			// transaction is active.
			return newData(this);
		}
	}
}
