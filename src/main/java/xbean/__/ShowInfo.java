/*
 * Stores two int fields in three forms. The first is a bean managed by xdb, whose setters log the
 * old value so that a rollback can restore it. The second is Const, a read-only view over that
 * same bean. The third is Data, a detached plain copy, with a pooled subclass called PoolData. Any
 * form can be built from any other through the assign overloads, which unwrap a Const to its outer
 * bean. Every form writes the same tagged wire layout, and reading dispatches on each tag, so the
 * order of fields does not matter.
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

public final class ShowInfo extends XBean implements xbean.ShowInfo {
	protected int showkey;
	protected int showtype;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter is ignored. It only separates this constructor from the copy constructor,
	 * and the owner and variable name go straight to XBean.
	 */
	ShowInfo(int __, XBean _o1_, String _o2_) {
		super(_o1_, _o2_);
	}

	public ShowInfo() {
		this(0, null, null);
	}

	public ShowInfo(ShowInfo _o_) {
		this(_o_, null, null); 
	}

	/**
	 * Accepts a bean, a Data or a Const. A Const is unwrapped to the bean it views, and any other
	 * implementation of the interface throws.
	 */
	ShowInfo(xbean.ShowInfo _o1_, XBean _o_, String _v_) {
		super(_o_, _v_);
		if (_o1_ instanceof ShowInfo) assign((ShowInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ShowInfo _o_) {
		// The source bean is verified before its fields are read. The Data overload skips this
		// because Data has no verification.
		_o_._xdb_verify_unsafe_();
		showkey = _o_.showkey;
		showtype = _o_.showtype;
	}

	private void assign(Data _o_) {
		showkey = _o_.showkey;
		showtype = _o_.showtype;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// variables count 
		_os_.marshal((short)2);
		// variable id=1
		_os_.marshal((short)8193);
		_os_.marshal(showkey);
		// variable id=2
		_os_.marshal((short)8194);
		_os_.marshal(showtype);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count read first sets how many tag and value pairs follow. A field whose tag is
		// absent keeps its current value. Fields are assigned directly here, with no rollback log.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				showkey = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				showtype = _os_.unmarshal_int();
				break;
			}
			default:
				// Any tag other than 8193 or 8194 is handed to skipUnknownField along with the
				// stream.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ShowInfo copy() {
		_xdb_verify_unsafe_();
		return new ShowInfo(this);
	}

	@Override
	public xbean.ShowInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ShowInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ShowInfo toBean() {
		_xdb_verify_unsafe_();
		return new ShowInfo(this);
	}

	@Override
	public xbean.ShowInfo toDataIf() {
		// From the bean this always builds a new Data, while toBeanIf returns this same instance.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ShowInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getShowkey() {
		_xdb_verify_unsafe_();
		return showkey;
	}

	@Override
	public int getShowtype() {
		_xdb_verify_unsafe_();
		return showtype;
	}

	@Override
	public void setShowkey(int _v_) {
		_xdb_verify_unsafe_();
		// logIf runs before the field changes, so the LogInt it creates saves the prior showkey,
		// and rollback writes that value back. The key "showkey" matches the name registered in
		// newListenable.
		Logs.logIf(new LogKey(this, "showkey") {
			protected Log create() {
				return new LogInt(this, showkey) { 
					public void rollback() { showkey = _xdb_saved; } 
				};
			}
		});
		showkey = _v_;
	}

	@Override
	public void setShowtype(int _v_) {
		_xdb_verify_unsafe_();
		// The same pattern as setShowkey: the old showtype is saved for rollback before the new
		// value is stored.
		Logs.logIf(new LogKey(this, "showtype") {
			protected Log create() {
				return new LogInt(this, showtype) { 
					public void rollback() { showtype = _xdb_saved; } 
				};
			}
		});
		showtype = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ShowInfo _o_ = null;
		// A Const compares as its outer bean. A Data is never equal to a bean, even when both
		// fields match.
		if (_o1_ instanceof ShowInfo) _o_ = (ShowInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (showkey != _o_.showkey) return false;
		if (showtype != _o_.showtype) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is the plain sum of the two fields, wrapping on int overflow. For example,
		// (1,2) and (2,1) both hash to 3.
		int _h_ = 0;
		_h_ += showkey;
		_h_ += showtype;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces "(showkey,showtype)", for example "(5,7)".
		_sb_.append("(");
		_sb_.append(showkey).append(",");
		_sb_.append(showtype);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A view that reads the outer bean's live fields. Conversions, equality and marshal delegate
	 * to that bean, while the setters, unmarshal and the reset methods throw.
	 */
	private class Const implements xbean.ShowInfo {
		ShowInfo nThis() {
			return ShowInfo.this;
		}

		public void _reset_unsafe_add_() { 
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() { 
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ShowInfo copy() {
			return ShowInfo.this.copy();
		}

		@Override
		public xbean.ShowInfo toPoolData() {
			return ShowInfo.this.toPoolData();
		}

		@Override
		public xbean.ShowInfo toData() {
			return ShowInfo.this.toData();
		}

		@Override
		public xbean.ShowInfo toBean() {
			return ShowInfo.this.toBean();
		}

		@Override
		public xbean.ShowInfo toDataIf() {
			return ShowInfo.this.toDataIf();
		}

		@Override
		public xbean.ShowInfo toBeanIf() {
			return ShowInfo.this.toBeanIf();
		}

		@Override
		public int getShowkey() {
			_xdb_verify_unsafe_();
			return showkey;
		}

		@Override
		public int getShowtype() {
			_xdb_verify_unsafe_();
			return showtype;
		}

		@Override
		public void setShowkey(int _v_) {
			_xdb_verify_unsafe_();
			// Verification runs first, so the exception thrown here is only reached once that
			// check has passed.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShowtype(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns itself, so calling toConst repeatedly does not create new wrappers.
		 */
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
			return ShowInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ShowInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ShowInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ShowInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ShowInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ShowInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ShowInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ShowInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ShowInfo.this.toString();
		}

	}

	/**
	 * Holds its own copy of the two fields, with no verification or change logging. The parent,
	 * variable name and object id queries all throw because the copy is attached to nothing.
	 */
	public static class Data implements xbean.ShowInfo {
		protected int showkey;
		protected int showtype;

		public void _reset_unsafe_add_() { 
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() { 
			throw new UnsupportedOperationException();
		}

		public Data() 
		{
		}

		/**
		 * Like the bean's copy constructor, a Const is unwrapped and any other implementation
		 * throws.
		 */
		Data(xbean.ShowInfo _o1_) {
			if (_o1_ instanceof ShowInfo) assign((ShowInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ShowInfo _o_) {
			showkey = _o_.showkey;
			showtype = _o_.showtype;
		}

		private void assign(Data _o_) {
			showkey = _o_.showkey;
			showtype = _o_.showtype;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// variables count 
			_os_.marshal((short)2);
			// variable id=1
			_os_.marshal((short)8193);
			_os_.marshal(showkey);
			// variable id=2
			_os_.marshal((short)8194);
			_os_.marshal(showtype);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads the same tagged layout as the bean's unmarshal, with the same handling of
			// absent and unknown tags.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					showkey = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					showtype = _os_.unmarshal_int();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ShowInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ShowInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ShowInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ShowInfo toBean() {
			// Builds a new bean with a null owner and null variable name. toBeanIf does the same.
			return new ShowInfo(this, null, null);
		}

		@Override
		public xbean.ShowInfo toDataIf() {
			// A Data already is data, so this returns itself rather than a copy.
			return this;
		}

		@Override
		public xbean.ShowInfo toBeanIf() {
			return new ShowInfo(this, null, null);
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
		public int getShowkey() {
			return showkey;
		}

		@Override
		public int getShowtype() {
			return showtype;
		}

		@Override
		public void setShowkey(int _v_) {
			showkey = _v_;
		}

		@Override
		public void setShowtype(int _v_) {
			showtype = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only Data and its subclass PoolData, so comparing with a bean or a Const
			// gives false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (showkey != _o_.showkey) return false;
			if (showtype != _o_.showtype) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += showkey;
			_h_ += showtype;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(showkey).append(",");
			_sb_.append(showtype);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances are taken from dataPool rather than newly allocated each time.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.ShowInfo> dataPool = new BeanPool<xbean.ShowInfo>() {
			@Override 
			protected xbean.ShowInfo newBean() {
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.ShowInfo bean) {
			// The returned instance is overwritten from the source through assign, so it starts
			// with the source's two field values.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof ShowInfo) data.assign((ShowInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a running transaction, the pooled instance is registered through
			// Procedure.paddData.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { 
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(ShowInfo _o_) {
			showkey = _o_.showkey;
			showtype = _o_.showtype;
		}

		private void assign(Data _o_) {
			showkey = _o_.showkey;
			showtype = _o_.showtype;
		}

		@Override
		public xbean.ShowInfo copy() {
			// Copying a pooled instance gives another pooled instance, not a plain Data.
			return newData(this);
		}

	}

	/**
	 * Registers one change listener per field, named "showkey" and "showtype" to match the LogKey
	 * names used by the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("showkey"));
		lb.add(new ListenableChanged().setVarName("showtype"));
		return lb;
	}

}
