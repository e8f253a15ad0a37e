/*
 * Holds a list of integer options with a question id as a transactional bean, along with three
 * related forms: a Data snapshot, a pooled Data subtype and a read-only Const view over the bean.
 * Each form converts into the others through copy, toData, toBean and toPoolData, which copy the
 * options into a fresh or reused LinkedList. The bean and Data write the same tagged layout: a
 * field count, then the options block and the question id, each preceded by its tag, so either
 * form can read what the other wrote. Setting questionid on the bean records a rollback log, and
 * Const rejects every mutator.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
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

public final class AnswerOptions extends XBean implements xbean.AnswerOptions {
	protected LinkedList<Integer> options;
	protected int questionid;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		options.clear();
	}

	/**
	 * The int argument is not used; the options list starts empty and questionid starts at 0.
	 */
	AnswerOptions(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		options = new LinkedList<Integer>();
	}

	public AnswerOptions() {
		this(0, null, null);
	}

	public AnswerOptions(AnswerOptions _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to its enclosing bean before copying,
	 * and any other implementation of the interface is rejected with
	 * UnsupportedOperationException.
	 */
	AnswerOptions(xbean.AnswerOptions _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof AnswerOptions)
			assign((AnswerOptions)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Copies into a new list so later edits to either bean do not reach the other. The source bean
	 * is verified first, while the Data overload below has no such check.
	 */
	private void assign(AnswerOptions _o_) {
		_o_._xdb_verify_unsafe_();
		options = new LinkedList<Integer>();
		options.addAll(_o_.options);
		questionid = _o_.questionid;
	}

	private void assign(Data _o_) {
		options = new LinkedList<Integer>();
		options.addAll(_o_.options);
		questionid = _o_.questionid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading 2 is the number of tagged fields that follow, and unmarshal reads it back as
		// its loop count.
		_os_.marshal((short)2);
		_os_.marshal((short)20481);
		// The options are written into a separate stream and then embedded in the outer stream as
		// one octets block, which unmarshal unwraps with unmarshal_Octets. For options [3, 5], the
		// inner stream holds a compact count of 2 followed by the two ints.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(options.size());
		for (Integer _v_ : options)
			_os_.marshal(_v_.intValue());
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)8194);
		_os_.marshal(questionid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Fields are read by tag, so their order on the wire does not matter, and unknown tags are
		// handed to XBean.skipUnknownField instead of failing.
		int _var_num_ = _os_.unmarshal_short();
		for (; _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8194: {
				questionid = _os_.unmarshal_int();
				break;
			}
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				// Entries are appended to the current list without clearing it first, so
				// unmarshalling into a bean that already holds options extends that list.
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					options.add(_v_);
				}
				// Restores the outer stream so the next tag is read after the options block.
				_os_ = _temp_col_;
				break;
			}
			default: {
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.AnswerOptions copy() {
		_xdb_verify_unsafe_();
		return new AnswerOptions(this);
	}

	@Override
	public xbean.AnswerOptions toPoolData() {
		return AnswerOptions.PoolData.newData(this);
	}

	@Override
	public xbean.AnswerOptions toData() {
		_xdb_verify_unsafe_();
		return new AnswerOptions.Data(this);
	}

	@Override
	public xbean.AnswerOptions toBean() {
		_xdb_verify_unsafe_();
		return new AnswerOptions(this); // same as copy()
	}

	@Override
	public xbean.AnswerOptions toDataIf() {
		_xdb_verify_unsafe_();
		return new AnswerOptions.Data(this);
	}

	@Override
	public xbean.AnswerOptions toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<Integer> getOptions() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "options"), options);
	}

	@Override
	public List<Integer> getOptionsAsData() {
		_xdb_verify_unsafe_();
		AnswerOptions _o_ = this;
		List<Integer> options = new LinkedList<Integer>();
		options.addAll(_o_.options);
		return options;
	}

	@Override
	public int getQuestionid() {
		_xdb_verify_unsafe_();
		return questionid;
	}

	@Override
	public void setQuestionid(int _v_) {
		_xdb_verify_unsafe_();
		// The log is built around the current questionid before the assignment below, and its
		// rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "questionid") {
			@Override
			protected Log create() { return new LogInt(this, questionid) {
				@Override
				public void rollback() { questionid = _xdb_saved; }
			};}});
		questionid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Accepts another bean or a Const view of one; a Data with the same contents compares
		// unequal here.
		AnswerOptions _o_ = null;
		if (_o1_ instanceof AnswerOptions)
			_o_ = (AnswerOptions)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (!options.equals(_o_.options)) return false;
		if (questionid != _o_.questionid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is the sum of the list hash and questionid. For options [3, 5] and questionid 7
		// this is 1059 + 7 = 1066.
		int _h_ = 0;
		_h_ += options.hashCode();
		_h_ += questionid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Every value is followed by a comma, and the last comma is overwritten with ')'. Options
		// [3, 5] with questionid 7 give "([3, 5],7)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(options).append(",");
		_sb_.append(questionid).append(",");
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}

	/**
	 * Adds one change entry per field name, matching the names used in the LogKeys of the getters
	 * and setter.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("options"));
		lb.add(new ListenableChanged().setVarName("questionid"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean. Reads, conversions and marshal go to that bean,
	 * while both resets, setQuestionid and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.AnswerOptions {
		AnswerOptions nThis() {
			return AnswerOptions.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.AnswerOptions copy() {
			return AnswerOptions.this.copy();
		}

		@Override
		public xbean.AnswerOptions toPoolData() {
			return AnswerOptions.this.toPoolData();
		}

		@Override
		public xbean.AnswerOptions toData() {
			return AnswerOptions.this.toData();
		}

		@Override
		public xbean.AnswerOptions toBean() {
			return AnswerOptions.this.toBean();
		}

		@Override
		public xbean.AnswerOptions toDataIf() {
			return AnswerOptions.this.toDataIf();
		}

		@Override
		public xbean.AnswerOptions toBeanIf() {
			return AnswerOptions.this.toBeanIf();
		}

		@Override
		public List<Integer> getOptions() {
			_xdb_verify_unsafe_();
			// Returns the list through Consts.constList instead of the logged wrapper used by the
			// bean's own getter.
			return Consts.constList(options);
		}

		@Override
		public List<Integer> getOptionsAsData() {
			AnswerOptions.this._xdb_verify_unsafe_();
			AnswerOptions _o_ = AnswerOptions.this;
			List<Integer> options = new LinkedList<Integer>();
			options.addAll(_o_.options);
			return options;
		}

		@Override
		public int getQuestionid() {
			_xdb_verify_unsafe_();
			return questionid;
		}

		@Override
		public void setQuestionid(int _v_) {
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
			return AnswerOptions.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AnswerOptions.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return AnswerOptions.this.xdbParent();
		}

		public boolean xdbManaged() {
			return AnswerOptions.this.xdbManaged();
		}

		public String xdbVarname() {
			return AnswerOptions.this.xdbVarname();
		}

		public Long xdbObjId() {
			return AnswerOptions.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return AnswerOptions.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return AnswerOptions.this.hashCode();
		}

		@Override
		public String toString() {
			return AnswerOptions.this.toString();
		}
	}

	/**
	 * Unmanaged snapshot with the same fields and wire layout as the bean, but without
	 * verification, logging or a parent. The xdb metadata methods and toConst throw.
	 */
	public static class Data implements xbean.AnswerOptions {
		protected LinkedList<Integer> options;
		protected int questionid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			options = new LinkedList<Integer>();
		}

		Data(xbean.AnswerOptions _o1_) {
			if (_o1_ instanceof AnswerOptions)
				assign((AnswerOptions)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(AnswerOptions _o_) {
			options = new LinkedList<Integer>();
			options.addAll(_o_.options);
			questionid = _o_.questionid;
		}

		private void assign(Data _o_) {
			options = new LinkedList<Integer>();
			options.addAll(_o_.options);
			questionid = _o_.questionid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(options.size());
			for (Integer _v_ : options)
				_os_.marshal(_v_.intValue());
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)8194);
			_os_.marshal(questionid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Uses the same tag-driven decoding as the bean's unmarshal, and also appends options
			// to the existing list.
			int _var_num_ = _os_.unmarshal_short();
			for (; _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8194: {
					questionid = _os_.unmarshal_int();
					break;
				}
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						options.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.AnswerOptions copy() {
			return new AnswerOptions.Data(this);
		}

		@Override
		public xbean.AnswerOptions toPoolData() {
			return AnswerOptions.PoolData.newData(this);
		}

		@Override
		public xbean.AnswerOptions toData() {
			return new AnswerOptions.Data(this);
		}

		@Override
		public xbean.AnswerOptions toBean() {
			// Builds a new bean with no parent or variable name from this snapshot's values.
			return new AnswerOptions(this, null, null);
		}

		@Override
		public xbean.AnswerOptions toDataIf() {
			// Returns this object itself, not a copy.
			return this;
		}

		@Override
		public xbean.AnswerOptions toBeanIf() {
			return new AnswerOptions(this, null, null);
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
		public List<Integer> getOptions() {
			// Returns the live field, so edits through the returned list change this Data
			// directly.
			return options;
		}

		@Override
		public List<Integer> getOptionsAsData() {
			Data _o_ = this;
			List<Integer> options = new LinkedList<Integer>();
			options.addAll(_o_.options);
			return options;
		}

		@Override
		public int getQuestionid() {
			return questionid;
		}

		@Override
		public void setQuestionid(int _v_) {
			questionid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean with the same values
			// is not.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!options.equals(_o_.options)) return false;
			if (questionid != _o_.questionid) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += options.hashCode();
			_h_ += questionid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(options).append(",");
			_sb_.append(questionid).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}

	/**
	 * Data instances that are obtained from dataPool rather than constructed directly.
	 */
	public static final class PoolData extends AnswerOptions.Data {
		public static BeanPool<xbean.AnswerOptions> dataPool = new BeanPool<xbean.AnswerOptions>() {
			@Override
			protected xbean.AnswerOptions newBean() {
				return new AnswerOptions.PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and fills it from the given form. When a transaction is
		 * current, the instance is also passed to Procedure.paddData.
		 */
		public static AnswerOptions.PoolData newData(xbean.AnswerOptions bean) {
			AnswerOptions.PoolData data = (AnswerOptions.PoolData)dataPool.get();
			// A null source throws NullPointerException, and an unrecognised implementation throws
			// UnsupportedOperationException.
			if (bean == null) throw new NullPointerException();
			if (bean instanceof AnswerOptions)
				data.assign((AnswerOptions)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Delegates to dataPool's _reset_unsafe_add_ with this instance, while _reset_unsafe_
			// below only empties the options list.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			options.clear();
		}

		/**
		 * Clears and refills the list this instance already owns; unlike Data.assign, no new list
		 * is created, so a pooled object keeps one list across reuses.
		 */
		private void assign(AnswerOptions _o_) {
			options.clear();
			options.addAll(_o_.options);
			questionid = _o_.questionid;
		}

		private void assign(Data _o_) {
			options.clear();
			options.addAll(_o_.options);
			questionid = _o_.questionid;
		}

		@Override
		public xbean.AnswerOptions copy() {
			return AnswerOptions.PoolData.newData(this);
		}
	}

}
