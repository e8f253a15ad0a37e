/*
 * Holds two int counters, daycount and weekcount, in three forms: the managed RollCount bean,
 * which logs each change so a transaction can roll it back; a read-only Const view of that bean;
 * and a detached Data copy, with a pooled PoolData variant. Conversions between the forms copy
 * both fields through overloaded assign methods, picked by an instanceof chain. marshal writes a
 * field count followed by one tag/value pair per field. unmarshal reads that count and switches on
 * each tag, passing unknown tags to skipUnknownField. newListenable exposes one change listener
 * per field.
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

public final class RollCount extends XBean implements xbean.RollCount {
	/**
	 * Neither setter nor assign checks the range, so any int value is stored, including negative
	 * ones.
	 */
	protected int daycount;
	protected int weekcount;

	/**
	 * The managed bean has nothing to reset here; PoolData, by contrast, hands itself back to
	 * dataPool in its _reset_unsafe_add_.
	 */
	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * _xp_ is ignored; only the host and the variable name are passed on to XBean.
	 */
	RollCount(int _xp_, XBean _host_, String _varname_) {
		super(_host_, _varname_);
	}

	public RollCount() {
		this(0, null, null);
	}

	public RollCount(RollCount _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * A Const source is unwrapped to its outer bean before copying. Any other implementation
	 * throws UnsupportedOperationException, and so does a null source, because every instanceof
	 * test fails for null.
	 */
	RollCount(xbean.RollCount _o1_, XBean _host_, String _varname_) {
		super(_host_, _varname_);
		if (_o1_ instanceof RollCount)
			assign((RollCount)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Unlike the Data overload, this one verifies the source bean before reading its fields.
	 */
	private void assign(RollCount _o_) {
		_o_._xdb_verify_unsafe_();
		daycount = _o_.daycount;
		weekcount = _o_.weekcount;
	}

	private void assign(Data _o_) {
		daycount = _o_.daycount;
		weekcount = _o_.weekcount;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// For daycount 3 and weekcount 1, the stream gets short 2, short 0x2001, int 3, short
		// 0x2002, int 1. The leading count must equal the number of pairs written, so a new field
		// also needs a new case in both unmarshal methods and in Data.marshal.
		_os_.marshal((short)2);
		_os_.marshal((short)0x2001);
		_os_.marshal(daycount);
		_os_.marshal((short)0x2002);
		_os_.marshal(weekcount);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per pair announced in the stream; a count of zero or less reads
		// nothing and leaves the fields unchanged, not reset. A field whose tag appears twice
		// keeps the last value read.
		for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
			short _k_ = _os_.unmarshal_short();
			switch (_k_) {
			case 0x2001:
				daycount = _os_.unmarshal_int();
				break;
			case 0x2002:
				weekcount = _os_.unmarshal_int();
				break;
			default:
				skipUnknownField(_k_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RollCount copy() {
		_xdb_verify_unsafe_();
		// Returns a new bean with no host, so the copy is detached from this bean's owner.
		return new RollCount(this);
	}

	@Override
	public xbean.RollCount toPoolData() {
		// The result comes from the shared pool rather than a fresh allocation; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.RollCount toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RollCount toBean() {
		_xdb_verify_unsafe_();
		return new RollCount(this);
	}

	@Override
	public xbean.RollCount toDataIf() {
		_xdb_verify_unsafe_();
		// This is always a bean, so a Data copy is always built here.
		return new Data(this);
	}

	@Override
	public xbean.RollCount toBeanIf() {
		_xdb_verify_unsafe_();
		// No copy is made, so changes made through the result change this bean.
		return this;
	}

	@SuppressWarnings("deprecation")
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new Const view is made on each call; it reads this bean's live fields rather than a
		// snapshot.
		return new Const();
	}

	@Override
	public int getDaycount() {
		_xdb_verify_unsafe_();
		return daycount;
	}

	@Override
	public int getWeekcount() {
		_xdb_verify_unsafe_();
		return weekcount;
	}

	@Override
	public void setDaycount(int _v_) {
		_xdb_verify_unsafe_();
		// logIf is called before the assignment, so a LogInt it creates captures the old value,
		// and its rollback writes that value back into this bean.
		Logs.logIf(new LogKey(this, "daycount") { protected Log create() { return new LogInt(this, RollCount.this.daycount) {
			public void rollback() { RollCount.this.daycount = _xdb_saved; } }; }});
		daycount = _v_;
	}

	@Override
	public void setWeekcount(int _v_) {
		_xdb_verify_unsafe_();
		// Same logging pattern as setDaycount, keyed under the name "weekcount".
		Logs.logIf(new LogKey(this, "weekcount") { protected Log create() { return new LogInt(this, RollCount.this.weekcount) {
			public void rollback() { RollCount.this.weekcount = _xdb_saved; } }; }});
		weekcount = _v_;
	}

	@Override
	public final boolean equals(Object _o_) {
		_xdb_verify_unsafe_();
		RollCount _o1_ = null;
		// A Data argument is not accepted here, so a bean never equals a Data holding the same
		// counts.
		if (_o_ instanceof RollCount) _o1_ = (RollCount)_o_;
		else if (_o_ instanceof Const) _o1_ = ((Const)_o_).nThis();
		else return false;
		if (daycount != _o1_.daycount) return false;
		if (weekcount != _o1_.weekcount) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the plain sum of the two counters, so (2,3) and (3,2) collide; a sum past
		// the int range wraps around.
		_h_ += daycount;
		_h_ += weekcount;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces text such as "(3,1)" for daycount 3 and weekcount 1.
		_sb_.append("(");
		_sb_.append(daycount).append(",");
		_sb_.append(weekcount);
		_sb_.append(")");
		return _sb_.toString();
	}

	@SuppressWarnings("deprecation")
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The listener names match the LogKey names used in the setters.
		lb.add(new ListenableChanged().setVarName("daycount"));
		lb.add(new ListenableChanged().setVarName("weekcount"));
		return lb;
	}

	@SuppressWarnings("deprecation")
	private class Const implements xbean.RollCount {
		RollCount nThis() {
			return RollCount.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RollCount copy() {
			return RollCount.this.copy();
		}

		@Override
		public xbean.RollCount toPoolData() {
			return RollCount.this.toPoolData();
		}

		@Override
		public xbean.RollCount toData() {
			return RollCount.this.toData();
		}

		@Override
		public xbean.RollCount toBean() {
			return RollCount.this.toBean();
		}

		@Override
		public xbean.RollCount toDataIf() {
			return RollCount.this.toDataIf();
		}

		@Override
		public xbean.RollCount toBeanIf() {
			return RollCount.this.toBeanIf();
		}

		@Override
		public int getDaycount() {
			// Reads the outer bean's fields directly, so later setter calls on the bean show up
			// through this view.
			_xdb_verify_unsafe_();
			return daycount;
		}

		@Override
		public int getWeekcount() {
			_xdb_verify_unsafe_();
			return weekcount;
		}

		@Override
		public void setDaycount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setWeekcount(int _v_) {
			_xdb_verify_unsafe_();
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
			// Delegates to the outer bean instead of returning a fixed value.
			return RollCount.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RollCount.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return RollCount.this.xdbParent();
		}

		public boolean xdbManaged() {
			return RollCount.this.xdbManaged();
		}

		public String xdbVarname() {
			return RollCount.this.xdbVarname();
		}

		public Long xdbObjId() {
			return RollCount.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o_) {
			return RollCount.this.equals(_o_);
		}

		@Override
		public int hashCode() {
			return RollCount.this.hashCode();
		}

		@Override
		public String toString() {
			return RollCount.this.toString();
		}
	}

	/**
	 * Setters here assign directly with no log, so a change to a Data is not undone when a
	 * transaction rolls back.
	 */
	public static class Data implements xbean.RollCount {
		protected int daycount;
		protected int weekcount;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		@SuppressWarnings("deprecation")
		Data(xbean.RollCount _o1_) {
			if (_o1_ instanceof RollCount)
				assign((RollCount)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(RollCount _o_) {
			daycount = _o_.daycount;
			weekcount = _o_.weekcount;
		}

		private void assign(Data _o_) {
			daycount = _o_.daycount;
			weekcount = _o_.weekcount;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)0x2001);
			_os_.marshal(daycount);
			_os_.marshal((short)0x2002);
			_os_.marshal(weekcount);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _n_ = _os_.unmarshal_short(); _n_ > 0; --_n_) {
				short _k_ = _os_.unmarshal_short();
				switch (_k_) {
				case 0x2001:
					daycount = _os_.unmarshal_int();
					break;
				case 0x2002:
					weekcount = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_k_, _os_);
				}
			}
			return _os_;
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.RollCount copy() {
			return new Data(this);
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.RollCount toPoolData() {
			return PoolData.newData(this);
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.RollCount toData() {
			// Always builds a fresh copy, even though this is already a Data.
			return new Data(this);
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.RollCount toBean() {
			// Builds a bean with no host and no variable name.
			return new RollCount(this, null, null);
		}

		@Override
		public xbean.RollCount toDataIf() {
			// Returns this without copying; toBeanIf, by contrast, always builds a new bean.
			return this;
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.RollCount toBeanIf() {
			return new RollCount(this, null, null);
		}

		@SuppressWarnings("deprecation")
		public boolean xdbManaged() {
			// A Data has no host, so every xdb metadata accessor throws.
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("deprecation")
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
		public int getDaycount() {
			return daycount;
		}

		@Override
		public int getWeekcount() {
			return weekcount;
		}

		@Override
		public void setDaycount(int _v_) {
			daycount = _v_;
		}

		@Override
		public void setWeekcount(int _v_) {
			weekcount = _v_;
		}

		@Override
		public final boolean equals(Object _o_) {
			// The instanceof test also accepts PoolData, so a pooled copy and a plain Data with
			// equal counts compare equal.
			if (!(_o_ instanceof Data)) return false;
			Data _o1_ = (Data)_o_;
			if (daycount != _o1_.daycount) return false;
			if (weekcount != _o1_.weekcount) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += daycount;
			_h_ += weekcount;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(daycount).append(",");
			_sb_.append(weekcount);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data variant whose instances are taken from a shared BeanPool and can be returned to it.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RollCount> dataPool = new BeanPool<xbean.RollCount>() {
			@Override
			protected xbean.RollCount newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.RollCount _o1_) {
			PoolData _d_ = (PoolData)dataPool.get();
			// A null source throws NullPointerException.
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof RollCount)
				_d_.assign((RollCount)_o1_);
			else if (_o1_ instanceof Data)
				_d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				_d_.assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction, the new data is registered with the procedure through
			// paddData; outside a transaction, it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool, while _reset_unsafe_ leaves it as it is.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * newData calls these on the pooled instance to fill it from the source.
		 */
		private void assign(RollCount _o_) {
			daycount = _o_.daycount;
			weekcount = _o_.weekcount;
		}

		private void assign(Data _o_) {
			daycount = _o_.daycount;
			weekcount = _o_.weekcount;
		}

		@Override
		public xbean.RollCount copy() {
			// Copying a pooled instance yields another pooled instance, not a plain Data.
			return newData(this);
		}
	}

}
