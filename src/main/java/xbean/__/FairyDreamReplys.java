/*
 * Holds an ordered list of FairyDreamReply entries as an xdb bean, with three companion forms:
 * Const is a read-only view of the same bean, Data is a detached deep copy, and PoolData is a Data
 * drawn from a reuse pool. The managed bean checks access through _xdb_verify_unsafe_ before each
 * read or write, and hands out its list through Logs.logList so edits go through xdb's change
 * logging. Every conversion between forms deep-copies each element. The marshal and unmarshal
 * methods share one tagged layout, so bytes written by any form can be read by either the bean or
 * Data.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xdb.Bean;
import xdb.Consts;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.util.BeanPool;

public final class FairyDreamReplys extends XBean implements xbean.FairyDreamReplys {
	public void _reset_unsafe_add_() {}
	/**
	 * Empties the list in place; the element objects themselves are not touched here.
	 */
	public void _reset_unsafe_() { 
		reolys.clear(); 
	}

	/**
	 * Elements added by this class are FairyDreamReply beans whose parent is this bean and whose
	 * variable name is "reolys".
	 */
	protected LinkedList<xbean.FairyDreamReply> reolys;

	/**
	 * The unused int parameter only keeps this package-level constructor apart from the public
	 * one; the list starts empty.
	 */
	FairyDreamReplys(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		reolys = new LinkedList<xbean.FairyDreamReply>();
	}

	public FairyDreamReplys() {
		this(0, null, null);
	}

	public FairyDreamReplys(FairyDreamReplys _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts a managed bean, a Data, or a Const, which is unwrapped to its outer bean; any other
	 * implementation throws UnsupportedOperationException.
	 */
	FairyDreamReplys(xbean.FairyDreamReplys _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FairyDreamReplys) assign((FairyDreamReplys)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Checks the source bean first, then copies each element into a new FairyDreamReply parented
	 * to this bean, so the copy and the source share no elements.
	 */
	private void assign(FairyDreamReplys _o_) {
		_o_._xdb_verify_unsafe_();
		reolys = new LinkedList<xbean.FairyDreamReply>();
		for (xbean.FairyDreamReply _v_ : _o_.reolys)
			reolys.add(new FairyDreamReply(_v_, this, "reolys"));
	}

	/**
	 * A Data source has no xdb state to check, so only the deep copy is done.
	 */
	private void assign(Data _o_) {
		reolys = new LinkedList<xbean.FairyDreamReply>();
		for (xbean.FairyDreamReply _v_ : _o_.reolys)
			reolys.add(new FairyDreamReply(_v_, this, "reolys"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is a field count of 1, then the tag 20481. For an empty list it is short 1,
		// short 20481, and an octets block holding just compact_uint32(0).
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		// The list is written into a fresh stream and then added to the outer stream as one octets
		// block, so a reader can skip the whole field by its length.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(reolys.size());
		for (xbean.FairyDreamReply _v_ : reolys)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the field count, then one tag per field; tag 20481 is parsed and any other tag
		// goes to skipUnknownField, so streams carrying extra fields still load.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
					OctetsStream _temp_col_ = _os_;
					// Elements are read from the unwrapped inner block and appended to the
					// existing list, and the outer stream is restored afterwards.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.FairyDreamReply _v_ = new FairyDreamReply(0, this, "reolys");
						_v_.unmarshal(_os_);
						reolys.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				XBean.skipUnknownField(_tid_,_os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FairyDreamReplys copy() {
		_xdb_verify_unsafe_();
		return new FairyDreamReplys(this);
	}

	@Override
	public xbean.FairyDreamReplys toPoolData() { return PoolData.newData(this); }

	@Override
	public xbean.FairyDreamReplys toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FairyDreamReplys toBean() {
		_xdb_verify_unsafe_();
		return new FairyDreamReplys(this); // same as copy
	}

	@Override
	public xbean.FairyDreamReplys toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, with no copy.
	 */
	@Override
	public xbean.FairyDreamReplys toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view over this same bean, so later changes to the bean show
	 * through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.FairyDreamReply> getReolys() { 
		_xdb_verify_unsafe_();
		// Wraps the live list under a LogKey for this bean and "reolys", so edits made through the
		// returned list reach the xdb log instead of bypassing it.
		return Logs.logList(new LogKey(this, "reolys"), reolys);
	}

	@Override
	public List<xbean.FairyDreamReply> getReolysAsData() { 
		_xdb_verify_unsafe_();
		FairyDreamReplys _o_ = this;
		List<xbean.FairyDreamReply> reolys = new LinkedList<xbean.FairyDreamReply>();
		for (xbean.FairyDreamReply _v_ : _o_.reolys)
			reolys.add(new FairyDreamReply.Data(_v_));
		return reolys;
	}

	/**
	 * Most methods forward to the outer bean; the reset methods and unmarshal throw, and the list
	 * it hands out is wrapped by Consts.constList.
	 */
	private class Const implements xbean.FairyDreamReplys {

		FairyDreamReplys nThis() {
			return FairyDreamReplys.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FairyDreamReplys copy() {
			return FairyDreamReplys.this.copy();
		}

		@Override
		public xbean.FairyDreamReplys toPoolData() {
			return FairyDreamReplys.this.toPoolData();
		}

		@Override
		public xbean.FairyDreamReplys toData() {
			return FairyDreamReplys.this.toData();
		}

		@Override
		public xbean.FairyDreamReplys toBean() {
			return FairyDreamReplys.this.toBean();
		}

		@Override
		public xbean.FairyDreamReplys toDataIf() {
			return FairyDreamReplys.this.toDataIf();
		}

		@Override
		public xbean.FairyDreamReplys toBeanIf() {
			return FairyDreamReplys.this.toBeanIf();
		}

		@Override
		public List<xbean.FairyDreamReply> getReolys() { 
			_xdb_verify_unsafe_();
			return Consts.constList(reolys);
		}

		@Override
		public List<xbean.FairyDreamReply> getReolysAsData() { 
			_xdb_verify_unsafe_();
			FairyDreamReplys _o_ = FairyDreamReplys.this;
			List<xbean.FairyDreamReply> reolys = new LinkedList<xbean.FairyDreamReply>();
			for (xbean.FairyDreamReply _v_ : _o_.reolys)
				reolys.add(new FairyDreamReply.Data(_v_));
			return reolys;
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
			return FairyDreamReplys.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FairyDreamReplys.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return FairyDreamReplys.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FairyDreamReplys.this.xdbManaged();
		}

		public String xdbVarname() {
			return FairyDreamReplys.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FairyDreamReplys.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FairyDreamReplys.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FairyDreamReplys.this.hashCode();
		}

		@Override
		public String toString() {
			return FairyDreamReplys.this.toString();
		}
	}

	/**
	 * A plain holder outside xdb management: it does no access checks, and the xdbParent,
	 * xdbManaged, xdbVarname, xdbObjId and toConst methods all throw.
	 */
	public static class Data implements xbean.FairyDreamReplys {

		protected LinkedList<xbean.FairyDreamReply> reolys;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			reolys = new LinkedList<xbean.FairyDreamReply>();
		}

		/**
		 * Uses the same source dispatch as the bean's copy constructor, but fills the list with
		 * FairyDreamReply.Data copies rather than beans.
		 */
		Data(xbean.FairyDreamReplys _o1_) {
			if (_o1_ instanceof FairyDreamReplys) assign((FairyDreamReplys)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FairyDreamReplys _o_) {
			reolys = new LinkedList<xbean.FairyDreamReply>();
			for (xbean.FairyDreamReply _v_ : _o_.reolys)
				reolys.add(new FairyDreamReply.Data(_v_));
		}

		private void assign(Data _o_) {
			reolys = new LinkedList<xbean.FairyDreamReply>();
			for (xbean.FairyDreamReply _v_ : _o_.reolys)
				reolys.add(new FairyDreamReply.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the managed bean's marshal.
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(reolys.size());
			for (xbean.FairyDreamReply _v_ : reolys)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							// Each element read here is a data object made by
							// Pod.newFairyDreamReplyData, not a bean.
							xbean.FairyDreamReply _v_ = Pod.newFairyDreamReplyData();
							_v_.unmarshal(_os_);
							reolys.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_,_os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FairyDreamReplys copy() {
			return new Data(this);
		}

		@Override
		public xbean.FairyDreamReplys toPoolData() { return PoolData.newData(this); }

		@Override
		public xbean.FairyDreamReplys toData() {
			return new Data(this); // same as copy
		}

		@Override
		public xbean.FairyDreamReplys toBean() {
			return new FairyDreamReplys(this, null, null);
		}

		@Override
		public xbean.FairyDreamReplys toDataIf() {
			return this;
		}

		@Override
		public xbean.FairyDreamReplys toBeanIf() {
			return new FairyDreamReplys(this, null, null);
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
		public List<xbean.FairyDreamReply> getReolys() { 
			// Returns the internal list itself, so edits through it change this Data directly.
			return reolys;
		}

		@Override
		public List<xbean.FairyDreamReply> getReolysAsData() { 
			Data _o_ = this;
			List<xbean.FairyDreamReply> reolys = new LinkedList<xbean.FairyDreamReply>();
			for (xbean.FairyDreamReply _v_ : _o_.reolys)
				reolys.add(new FairyDreamReply.Data(_v_));
			return reolys;
		}


		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal; the lists are compared element by element through
			// LinkedList.equals.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!reolys.equals(_o_.reolys)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += reolys.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(reolys);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Instances come from dataPool and are refilled by assign, so a pooled object may have held
	 * earlier contents before it is reused.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FairyDreamReplys> dataPool = new BeanPool<xbean.FairyDreamReplys>() {
			protected xbean.FairyDreamReplys newBean() { return new PoolData(); }
		};

		public static PoolData newData(xbean.FairyDreamReplys bean) {
			// The pooled instance is taken before the null check, so a null bean throws
			// NullPointerException after a pool object has already been taken.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FairyDreamReplys) data.assign((FairyDreamReplys)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction the new data is registered with Procedure.paddData;
			// outside one it is only returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool for reuse.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			reolys.clear();
		}

		private void assign(FairyDreamReplys _o_) {
			// Clearing first drops any elements left from an earlier use; each new element is
			// itself a pooled FairyDreamReply copy.
			reolys.clear();
			for (xbean.FairyDreamReply _v_ : _o_.reolys)
				reolys.add(FairyDreamReply.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			reolys.clear();
			for (xbean.FairyDreamReply _v_ : _o_.reolys)
				reolys.add(FairyDreamReply.PoolData.newData(_v_));
		}

		@Override
		public xbean.FairyDreamReplys copy() {
			return newData(this);
		}
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FairyDreamReplys _o_ = null;
		if (_o1_ instanceof FairyDreamReplys) _o_ = (FairyDreamReplys)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!reolys.equals(_o_.reolys)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += reolys.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reolys);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Registers one change listener for the "reolys" field.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("reolys"));
		return lb;
	}


}
