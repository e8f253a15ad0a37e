/*
 * Keeps a list of integers as a transactional record in three forms: the managed bean, a read-only
 * Const view over it, and detached Data copies, some of which are PoolData taken from a reusable
 * pool. The bean's getter wraps its list through Logs.logList, so edits are logged under the key
 * "mintvector". A Data getter hands out its raw list. The bean and Data write the same wire
 * format: a field count of 1, the tag 20481, then the list as one nested octets block holding a
 * compact size and each int. Every assign copies entries into a list the target owns, so forms
 * never share storage.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

public final class QuickPayInfo extends XBean implements xbean.QuickPayInfo {
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the list in place rather than replacing the field.
	 */
	public void _reset_unsafe_() {
		mintvector.clear();
	}

	/**
	 * The only state of the bean; equals, hashCode, toString and marshal all depend on it alone.
	 */
	protected ArrayList<Integer> mintvector;

	/**
	 * The int parameter is unused and only keeps this signature apart from the copying
	 * constructor; the parent and variable name are passed to XBean.
	 */
	QuickPayInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		mintvector = new ArrayList<Integer>();
	}

	/**
	 * Standalone bean with an empty list and no parent or variable name.
	 */
	public QuickPayInfo() {
		this(0, null, null);
	}

	public QuickPayInfo(QuickPayInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, unwrapping a Const to its bean; any other implementation of
	 * the interface throws UnsupportedOperationException.
	 */
	QuickPayInfo(xbean.QuickPayInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof QuickPayInfo)
			assign((QuickPayInfo)_o1_);
		else if (_o1_ instanceof QuickPayInfo.Data)
			assign((QuickPayInfo.Data)_o1_);
		else if (_o1_ instanceof QuickPayInfo.Const)
			assign(((QuickPayInfo.Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(QuickPayInfo _o_) {
		// Runs the source bean's verify check before reading its list; the Data overload has no
		// such check.
		_o_._xdb_verify_unsafe_();
		// A fresh list, so later edits to either bean do not show in the other.
		mintvector = new ArrayList<Integer>();
		mintvector.addAll(_o_.mintvector);
	}

	private void assign(QuickPayInfo.Data _o_) {
		mintvector = new ArrayList<Integer>();
		mintvector.addAll(_o_.mintvector);
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Field count first, then the tag of the one field that follows.
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			// The list is built in a temporary stream and embedded as one block. For [5, 7] the
			// block holds size 2, then 5, then 7.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(mintvector.size());
			for (Integer _v_ : mintvector) {
				_os_.marshal(_v_.intValue());
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops as many times as the field count read first; a count of zero or less leaves the
		// list untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				OctetsStream _temp_col_ = _os_;
				// Reads the nested block into its own stream, then restores the outer stream so
				// the next tag is read after the block.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					int _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Appends without clearing first, so unmarshalling into a non-empty list adds
					// to what is already there.
					mintvector.add(_v_);
				}
				_os_ = _temp_col_;
			}
				break;
			default:
				// Any other tag is handed to skipUnknownField, so input carrying extra fields can
				// still be read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.QuickPayInfo copy() {
		_xdb_verify_unsafe_();
		return new QuickPayInfo(this);
	}

	/**
	 * Returns a pooled copy from PoolData.newData, which reads the list directly without the
	 * verify call that the other conversions make.
	 */
	@Override
	public xbean.QuickPayInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.QuickPayInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.QuickPayInfo toBean() {
		_xdb_verify_unsafe_();
		return new QuickPayInfo(this);
	}

	@Override
	public xbean.QuickPayInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so this returns itself; toBean makes a copy instead.
	 */
	@Override
	public xbean.QuickPayInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const that reads this bean's own state rather than a copy.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<Integer> getMintvector() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "mintvector"), mintvector);
	}

	@Override
	public List<Integer> getMintvectorAsData() {
		_xdb_verify_unsafe_();
		QuickPayInfo _o_ = this;
		List<Integer> mintvector = new ArrayList<Integer>();
		mintvector.addAll(_o_.mintvector);
		return mintvector;
	}

	/**
	 * A Const is compared through its underlying bean, so a bean equals its own Const view. A Data
	 * with the same entries is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		QuickPayInfo _o_ = null;
		if (_o1_ instanceof QuickPayInfo) _o_ = (QuickPayInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!mintvector.equals(_o_.mintvector)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the list's hash alone, which matches equals.
		_h_ += mintvector.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mintvector);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener under the same name "mintvector" that the getter uses as its
	 * log key.
	 */
	public Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("mintvector"));
		return lb;
	}

	/**
	 * Read-only view: the reset methods and unmarshal throw, while reads and conversions delegate
	 * to the outer bean.
	 */
	private class Const implements xbean.QuickPayInfo {
		QuickPayInfo nThis() {
			return QuickPayInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.QuickPayInfo copy() {
			return QuickPayInfo.this.copy();
		}

		@Override
		public xbean.QuickPayInfo toPoolData() {
			return QuickPayInfo.this.toPoolData();
		}

		@Override
		public xbean.QuickPayInfo toData() {
			return QuickPayInfo.this.toData();
		}

		@Override
		public xbean.QuickPayInfo toBean() {
			return QuickPayInfo.this.toBean();
		}

		@Override
		public xbean.QuickPayInfo toDataIf() {
			return QuickPayInfo.this.toDataIf();
		}

		@Override
		public xbean.QuickPayInfo toBeanIf() {
			return QuickPayInfo.this.toBeanIf();
		}

		@Override
		public List<Integer> getMintvector() {
			_xdb_verify_unsafe_();
			// Wraps the live list with Consts.constList instead of the logging wrapper the bean's
			// getter uses.
			return Consts.constList(QuickPayInfo.this.mintvector);
		}

		@Override
		public List<Integer> getMintvectorAsData() {
			_xdb_verify_unsafe_();
			QuickPayInfo _o_ = QuickPayInfo.this;
			// The returned copy is independent of the bean and can be edited freely.
			List<Integer> mintvector = new ArrayList<Integer>();
			mintvector.addAll(_o_.mintvector);
			return mintvector;
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		/**
		 * A Const reports true here, while Data reports false.
		 */
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return QuickPayInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return QuickPayInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return QuickPayInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return QuickPayInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return QuickPayInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return QuickPayInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return QuickPayInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return QuickPayInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return QuickPayInfo.this.toString();
		}
	}

	/**
	 * Detached value copy with no parent, transaction logging or verify calls; asking it for its
	 * parent, variable name, object id or a Const throws.
	 */
	public static class Data implements xbean.QuickPayInfo {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected ArrayList<Integer> mintvector;

		public Data() {
			mintvector = new ArrayList<Integer>();
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor, including rejecting unknown
		 * implementations.
		 */
		Data(xbean.QuickPayInfo _o1_) {
			if (_o1_ instanceof QuickPayInfo)
				assign((QuickPayInfo)_o1_);
			else if (_o1_ instanceof QuickPayInfo.Data)
				assign((QuickPayInfo.Data)_o1_);
			else if (_o1_ instanceof QuickPayInfo.Const)
				assign(((QuickPayInfo.Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(QuickPayInfo _o_) {
			mintvector = new ArrayList<Integer>();
			mintvector.addAll(_o_.mintvector);
		}

		private void assign(QuickPayInfo.Data _o_) {
			mintvector = new ArrayList<Integer>();
			mintvector.addAll(_o_.mintvector);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same format as the bean's marshal, so either form can read the other's
			// output.
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(mintvector.size());
				for (Integer _v_ : mintvector) {
					_os_.marshal(_v_.intValue());
				}
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Like the bean version, this appends to the existing list and skips unknown tags.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						mintvector.add(_v_);
					}
					_os_ = _temp_col_;
				}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.QuickPayInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.QuickPayInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.QuickPayInfo toData() {
			return new Data(this);
		}

		/**
		 * Turns the copy back into a standalone bean with no parent; toBeanIf does the same.
		 */
		@Override
		public xbean.QuickPayInfo toBean() {
			return new QuickPayInfo(this, null, null);
		}

		@Override
		public xbean.QuickPayInfo toDataIf() {
			// Already data, so it is returned without copying.
			return this;
		}

		@Override
		public xbean.QuickPayInfo toBeanIf() {
			return new QuickPayInfo(this, null, null);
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
		public List<Integer> getMintvector() {
			// Hands out the live list: edits go straight in, with no logging.
			return mintvector;
		}

		@Override
		public List<Integer> getMintvectorAsData() {
			Data _o_ = this;
			List<Integer> mintvector = new ArrayList<Integer>();
			mintvector.addAll(_o_.mintvector);
			return mintvector;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can be equal; a bean with the same entries
			// compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!mintvector.equals(_o_.mintvector)) return false;
				return true;
			}
			else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += mintvector.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(mintvector);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Reuses instances from a static pool instead of allocating a new one for each copy.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean only constructs an empty instance; newData fills it.
		 */
		public static BeanPool<xbean.QuickPayInfo> dataPool = new BeanPool<xbean.QuickPayInfo>() {
			protected xbean.QuickPayInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Gets a pooled instance and overwrites its list with the source's entries. When a
		 * transaction is current, it registers the instance with Procedure.paddData. A null source
		 * throws NullPointerException.
		 */
		public static QuickPayInfo.PoolData newData(xbean.QuickPayInfo bean) {
			QuickPayInfo.PoolData data = (QuickPayInfo.PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			else if (bean instanceof QuickPayInfo)
				data.assign((QuickPayInfo)bean);
			else if (bean instanceof QuickPayInfo.Data)
				data.assign((QuickPayInfo.Data)bean);
			else if (bean instanceof QuickPayInfo.Const)
				data.assign(((QuickPayInfo.Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the pool rather than throwing as Data does.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Empties the list so a reused instance starts blank.
			mintvector.clear();
		}

		private void assign(QuickPayInfo _o_) {
			// Clears first because a pooled instance may still hold entries from earlier use; it
			// reuses the existing list instead of allocating a new one.
			mintvector.clear();
			mintvector.addAll(_o_.mintvector);
		}

		private void assign(QuickPayInfo.Data _o_) {
			mintvector.clear();
			mintvector.addAll(_o_.mintvector);
		}

		/**
		 * Copies into another pooled instance, unlike Data.copy, which creates a plain Data.
		 */
		public xbean.QuickPayInfo copy() {
			return newData(this);
		}
	}
}
