/*
 * Holds one long value, attenttime, in three forms that share the xbean.AttentInfo interface. The
 * first is a transactional bean whose setter logs the old value so a rollback can restore it. The
 * second is a read-only Const view that forwards to its enclosing bean and throws on writes. The
 * third is a plain Data copy with no logging or parent, and its PoolData subclass draws instances
 * from a shared pool. Conversions go through assign overloads that dispatch on the runtime type
 * and throw UnsupportedOperationException for any other implementation. marshal writes a field
 * count followed by tag/value pairs, and unmarshal reads that layout back, skipping unknown tags.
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

public final class AttentInfo extends XBean implements xbean.AttentInfo {
	/**
	 * Written directly, with no log entry, by the assign overloads and unmarshal; only
	 * setAttenttime records the previous value for rollback.
	 */
	protected long attenttime;

	public void _reset_unsafe_add_(){
	}
	public void _reset_unsafe_(){
	}

	/**
	 * The int argument is ignored; it only selects this constructor over the copying one that
	 * takes the same parent and name.
	 */
	AttentInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public AttentInfo() {
		this(0, null,null);
	}

	public AttentInfo(AttentInfo _o_) {
		this(_o_, null,null);
	}

	/**
	 * A Const source is unwrapped to its enclosing bean before copying, so copying a view copies
	 * the bean's current value.
	 */
	AttentInfo(xbean.AttentInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AttentInfo)
			assign((AttentInfo) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(AttentInfo _o_) {
		// The check runs on the source object, not on the one being built, before its field is
		// read.
		_o_._xdb_verify_unsafe_();
		attenttime = _o_.attenttime;
	}

	private void assign(Data _o_) {
		attenttime = _o_.attenttime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count written here is the number of tag/value pairs that unmarshal will loop over;
		// one field gives count 1, then tag 10241, then the long.
		_os_.marshal((short)1);
		// variable attenttime
		{
			_os_.marshal((short)10241); //id
			_os_.marshal(attenttime);
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Pairs are matched by tag, not position: a count of 2 with an unknown tag and then 10241
		// skips the first via skipUnknownField and still sets attenttime; a repeated 10241 leaves
		// the last value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: { // variable attenttime
				// Plain assignment with no log, so a transaction rollback does not undo values
				// read in here.
				attenttime = _os_.unmarshal_long();
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.AttentInfo copy() {
		_xdb_verify_unsafe_();
		return new AttentInfo(this);
	}

	@Override
	public xbean.AttentInfo toPoolData() {
		// Goes straight to PoolData.newData without the verify call that toData makes.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AttentInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AttentInfo toBean() {
		_xdb_verify_unsafe_();
		return new AttentInfo(this); // same as copy
	}

	@Override
	public xbean.AttentInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AttentInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean itself, so writes through the result change this object.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call makes a new view; because Const reads the outer bean's field, later changes to
		// the bean show through it.
		return new Const();
	}

	/**
	 * An inner (non-static) class: every read goes to AttentInfo.this, so it is a live view, not a
	 * snapshot.
	 */
	private class Const implements xbean.AttentInfo {
		AttentInfo nThis() {
			return AttentInfo.this;
		}

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}
		@Override
		public xbean.AttentInfo copy() {
			return AttentInfo.this.copy();
		}

		@Override
		public xbean.AttentInfo toPoolData() {
			return AttentInfo.this.toPoolData();
		}

		@Override
		public xbean.AttentInfo toData() {
			return AttentInfo.this.toData();
		}

		@Override
		public xbean.AttentInfo toBean() {
			return AttentInfo.this.toBean();
		}

		@Override
		public xbean.AttentInfo toDataIf() {
			return AttentInfo.this.toDataIf();
		}

		@Override
		public xbean.AttentInfo toBeanIf() {
			return AttentInfo.this.toBeanIf();
		}

		@Override
		public long getAttenttime() {
			_xdb_verify_unsafe_();
			return attenttime;
		}

		@Override
		public void setAttenttime(long _v_) {
			_xdb_verify_unsafe_();
			// Verifies first and then always throws, so no write through a Const reaches the bean.
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return AttentInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AttentInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return AttentInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return AttentInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return AttentInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return AttentInfo.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a Const equals its bean and any bean holding the same
		 * attenttime.
		 */
		public boolean equals(Object obj) {
			return AttentInfo.this.equals(obj);
		}

		public int hashCode() {
			return AttentInfo.this.hashCode();
		}

		public String toString() {
			return AttentInfo.this.toString();
		}
	}

	@Override
	public long getAttenttime() {
		_xdb_verify_unsafe_();
		return attenttime;
	}

	@Override
	public void setAttenttime(final long _v_) {
		_xdb_verify_unsafe_();
		// The LogLong is created with attenttime before the assignment below overwrites it, so its
		// saved value is the old one and rollback writes that back; assigning first would save the
		// new value instead.
		Logs.logIf(new LogKey(this, "attenttime") {
			@Override protected Log create() { return new LogLong(this, attenttime) {
				@Override public void rollback() { attenttime = _xdb_saved; } }; } });
		attenttime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		AttentInfo _o_ = null;
		// Accepts a bean or a Const but never a Data, so a Data with the same attenttime compares
		// unequal.
		if (_o1_ instanceof AttentInfo) _o_ = (AttentInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (attenttime != _o_.attenttime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The cast keeps the low 32 bits: 4294967297L (2^32+1) hashes to 1, the same as 1L, while
		// equal values still give equal hashes.
		_h_ += (int)attenttime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(attenttime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Listeners are registered for the single variable name "attenttime".
		lb.add(new ListenableChanged().setVarName("attenttime"));
		return lb;
	}

	/**
	 * Detached copy with no parent, no verification and no logging; setAttenttime assigns directly
	 * and the xdb context methods throw.
	 */
	public static class Data implements xbean.AttentInfo {
		protected long attenttime;

		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same dispatch as the bean copy constructor; a Const source copies its enclosing bean's
		 * value.
		 */
		Data(xbean.AttentInfo _o1_) {
			if (_o1_ instanceof AttentInfo)
				assign((AttentInfo) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(AttentInfo _o_) {
			attenttime = _o_.attenttime;
		}

		private void assign(Data _o_) {
			attenttime = _o_.attenttime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			// variable attenttime
			{
				_os_.marshal((short)10241); //id
				_os_.marshal(attenttime);
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: { // variable attenttime
					attenttime = _os_.unmarshal_long();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AttentInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.AttentInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AttentInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.AttentInfo toBean() {
			// Builds a fresh bean with no parent and no variable name, holding this value.
			return new AttentInfo(this, null, null);
		}

		@Override
		public xbean.AttentInfo toDataIf() {
			// Returns this object, not a copy, so later sets on the result change this Data.
			return this;
		}

		@Override
		public xbean.AttentInfo toBeanIf() {
			return new AttentInfo(this, null, null);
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
		public long getAttenttime() {
			return attenttime;
		}

		@Override
		public void setAttenttime(long _v_) {
			attenttime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can compare equal here; a bean or Const
			// holding the same value gives false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (attenttime != _o_.attenttime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)attenttime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(attenttime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * The single pool shared by all PoolData; newBean supplies PoolData objects, which makes
		 * the cast in newData hold.
		 */
		public static BeanPool<xbean.AttentInfo> dataPool = new BeanPool<xbean.AttentInfo>() {
			@Override protected xbean.AttentInfo newBean() { return new PoolData(); } };

		public static PoolData newData(xbean.AttentInfo bean) {
			// The pooled instance is fetched first, then filled from the source by the same
			// three-way dispatch, with a Const unwrapped to its bean.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)  throw new NullPointerException();
			if (bean instanceof AttentInfo) data.assign((AttentInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the pooled data is returned without being passed to
			// Procedure.paddData.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_(){
			// Hands this instance to dataPool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		public void _reset_unsafe_(){
		}

		/**
		 * Copies the field the same way as Data's assign methods; these are the ones newData
		 * calls.
		 */
		private void assign(AttentInfo _o_) {
			attenttime = _o_.attenttime;
		}

		private void assign(Data _o_) {
			attenttime = _o_.attenttime;
		}

		@Override
		public xbean.AttentInfo copy() {
			// Copying goes through the pool too, so the copy is another PoolData and is also
			// passed to paddData when a transaction is active.
			return newData(this);
		}
	}
}
