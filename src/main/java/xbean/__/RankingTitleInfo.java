/*
 * Keeps an ordered list of long values, "titleroles", as an xdb bean in four forms. The managed
 * bean calls _xdb_verify_unsafe_ before each access, and its getter wraps the list with
 * Logs.logList so edits are logged under "titleroles". The nested Const is a read-only view over
 * one managed bean, and Data is a detached holder with no check or logging. PoolData is a Data
 * drawn from a reusable pool. Conversions between forms build or refill a separate LinkedList with
 * addAll, so lists are not shared, except where toBeanIf or Data.toDataIf return the object
 * itself.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;
import java.util.List;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;

public final class RankingTitleInfo extends XBean implements xbean.RankingTitleInfo { 
	/**
	 * Each constructor and assign gives this field its own LinkedList, so two beans never hold the
	 * same list object.
	 */
	protected LinkedList<Long> titleroles; 
	 
	/**
	 * Does nothing in the managed bean; PoolData overrides it to hand the instance back to its
	 * pool.
	 */
	public void _reset_unsafe_add_() { 
	} 
	 
	public void _reset_unsafe_() { 
		titleroles.clear(); 
	} 
	 
	/**
	 * Builds an empty bean under parent _xp_ with variable name _vn_; the public no-arg
	 * constructor passes nulls, giving a detached bean.
	 */
	RankingTitleInfo(int __, XBean _xp_, String _vn_) { 
		super(_xp_, _vn_); 
		titleroles = new LinkedList<Long>(); 
	} 
	 
	public RankingTitleInfo() { 
		this(0, null, null); 
	} 
	 
	public RankingTitleInfo(RankingTitleInfo _o_) { 
		this(_o_, null, null); 
	} 
	 
	/**
	 * Accepts any of the three forms; a Const is unwrapped with nThis to reach its bean's list,
	 * and any other implementation throws UnsupportedOperationException.
	 */
	RankingTitleInfo(xbean.RankingTitleInfo _o1_, XBean _xp_, String _vn_) { 
		super(_xp_, _vn_); 
		if (_o1_ instanceof RankingTitleInfo) assign((RankingTitleInfo)_o1_); 
		else if (_o1_ instanceof Data) assign((Data)_o1_); 
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); 
		else throw new UnsupportedOperationException(); 
	} 
	 
	private void assign(RankingTitleInfo _o_) { 
		// The source bean is checked before its list is read; the Data overload has no check
		// because Data has none.
		_o_._xdb_verify_unsafe_(); 
		titleroles = new LinkedList<Long>(); 
		titleroles.addAll(_o_.titleroles); 
	} 
	 
	private void assign(Data _o_) { 
		titleroles = new LinkedList<Long>(); 
		titleroles.addAll(_o_.titleroles); 
	} 
	 
	@Override 
	public final OctetsStream marshal(OctetsStream _os_) { 
		_xdb_verify_unsafe_(); 
		_os_.marshal((short)1); 
		_os_.marshal((short)0x5001); 
		// Elements go into a separate stream so the whole collection becomes one Octets value,
		// which unmarshal reads back with unmarshal_Octets and skipUnknownField can pass over as a
		// unit.
		OctetsStream _temp_col_=_os_; 
		_os_=new OctetsStream(); 
		_os_.compact_uint32(titleroles.size()); 
		for (Long _v_ : titleroles) 
			_os_.marshal(_v_); 
		_temp_col_.marshal(_os_); 
		_os_=_temp_col_; 
		return _os_; 
	} 
	 
	@Override 
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		_xdb_verify_unsafe_(); 
		for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) { 
			short _tid_=_os_.unmarshal_short(); 
			switch (_tid_) { 
			case 0x5001: 
				{ 
					OctetsStream _temp_col_=_os_; 
					// Switches to a stream over the nested block; restoring _temp_col_ afterwards
					// resumes the outer stream just past that block.
					_os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets()); 
					for (int size=_os_.uncompact_uint32(); size>0; --size) { 
						long _v_=0; 
						_v_=_os_.unmarshal_long(); 
						titleroles.add(_v_); 
					} 
					_os_=_temp_col_; 
				} 
				break; 
			default: 
				XBean.skipUnknownField(_tid_, _os_); 
			} 
		} 
		return _os_; 
	} 
	 
	@Override 
	public xbean.RankingTitleInfo copy() { 
		_xdb_verify_unsafe_(); 
		return new RankingTitleInfo(this); 
	} 
	 
	@Override 
	public xbean.RankingTitleInfo toPoolData() { 
		return PoolData.newData(this); 
	} 
	 
	@Override 
	public xbean.RankingTitleInfo toData() { 
		_xdb_verify_unsafe_(); 
		return new Data(this); 
	} 
	 
	@Override 
	public xbean.RankingTitleInfo toBean() { 
		_xdb_verify_unsafe_(); 
		return new RankingTitleInfo(this); // same as copy 
	} 
	 
	@Override 
	public xbean.RankingTitleInfo toDataIf() { 
		_xdb_verify_unsafe_(); 
		return new Data(this); 
	} 
	 
	@Override 
	public xbean.RankingTitleInfo toBeanIf() { 
		// Already a managed bean, so it is returned as is, not copied.
		_xdb_verify_unsafe_(); 
		return this; 
	} 
	 
	/**
	 * Each call makes a new read-only view sharing this bean's list, not a copy.
	 */
	public Bean toConst() { 
		_xdb_verify_unsafe_(); 
		return new Const(); 
	} 
	 
	@Override 
	public List<Long> getTitleroles() { 
		_xdb_verify_unsafe_(); 
		return Logs.logList(new LogKey(this, "titleroles"), titleroles); 
	} 
	 
	@Override 
	public List<Long> getTitlerolesAsData() { 
		_xdb_verify_unsafe_(); 
		RankingTitleInfo _o_ = this; 
		List<Long> titleroles = new LinkedList<Long>(); 
		titleroles.addAll(_o_.titleroles); 
		return titleroles; 
	} 
	 
	@Override 
	public final boolean equals(Object _o1_) { 
		_xdb_verify_unsafe_(); 
		RankingTitleInfo _o_ = null; 
		if (_o1_ instanceof RankingTitleInfo) _o_ = (RankingTitleInfo)_o1_; 
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis(); 
		else return false; 
		if (!titleroles.equals(_o_.titleroles)) return false; 
		return true; 
	} 
	 
	@Override 
	public final int hashCode() { 
		_xdb_verify_unsafe_(); 
		int _h_ = 0; 
		_h_ += titleroles.hashCode(); 
		return _h_; 
	} 
	 
	@Override 
	public String toString() { 
		_xdb_verify_unsafe_(); 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(titleroles); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	} 
	 
	/**
	 * Registers one change entry, for the single field "titleroles".
	 */
	public Listenable newListenable() { 
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean(); 
		lb.add(new xdb.logs.ListenableChanged().setVarName("titleroles")); 
		return lb; 
	} 
	 
	/**
	 * Read-only view of the outer bean: reset and unmarshal throw, reads go to the outer bean, and
	 * getTitleroles wraps the list with Consts.constList in place of logging.
	 */
	private class Const implements xbean.RankingTitleInfo { 
		RankingTitleInfo nThis() { 
			return RankingTitleInfo.this; 
		} 
	 
		public void _reset_unsafe_add_() { 
			throw new UnsupportedOperationException(); 
		} 
	 
		public void _reset_unsafe_() { 
			throw new UnsupportedOperationException(); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo copy() { 
			return RankingTitleInfo.this.copy(); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toPoolData() { 
			return RankingTitleInfo.this.toPoolData(); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toData() { 
			return RankingTitleInfo.this.toData(); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toBean() { 
			return RankingTitleInfo.this.toBean(); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toDataIf() { 
			return RankingTitleInfo.this.toDataIf(); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toBeanIf() { 
			return RankingTitleInfo.this.toBeanIf(); 
		} 
	 
		@Override 
		public List<Long> getTitleroles() { 
			RankingTitleInfo.this._xdb_verify_unsafe_(); 
			return xdb.Consts.constList(RankingTitleInfo.this.titleroles); 
		} 
	 
		@Override 
		public List<Long> getTitlerolesAsData() { 
			RankingTitleInfo.this._xdb_verify_unsafe_(); 
			RankingTitleInfo _o_ = RankingTitleInfo.this; 
			List<Long> titleroles = new LinkedList<Long>(); 
			titleroles.addAll(_o_.titleroles); 
			return titleroles; 
		} 
	 
		public Bean toConst() { 
			RankingTitleInfo.this._xdb_verify_unsafe_(); 
			return this; 
		} 
	 
		public boolean isConst() { 
			RankingTitleInfo.this._xdb_verify_unsafe_(); 
			return true; 
		} 
	 
		@Override 
		public boolean isData() { 
			return RankingTitleInfo.this.isData(); 
		} 
	 
		@Override 
		public OctetsStream marshal(OctetsStream _os_) { 
			return RankingTitleInfo.this.marshal(_os_); 
		} 
	 
		@Override 
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
			RankingTitleInfo.this._xdb_verify_unsafe_(); 
			throw new UnsupportedOperationException(); 
		} 
	 
		public Bean xdbParent() { 
			return RankingTitleInfo.this.xdbParent(); 
		} 
	 
		public boolean xdbManaged() { 
			return RankingTitleInfo.this.xdbManaged(); 
		} 
	 
		public String xdbVarname() { 
			return RankingTitleInfo.this.xdbVarname(); 
		} 
	 
		public Long xdbObjId() { 
			return RankingTitleInfo.this.xdbObjId(); 
		} 
	 
		@Override 
		public boolean equals(Object obj) { 
			return RankingTitleInfo.this.equals(obj); 
		} 
	 
		@Override 
		public int hashCode() { 
			return RankingTitleInfo.this.hashCode(); 
		} 
	 
		@Override 
		public String toString() { 
			return RankingTitleInfo.this.toString(); 
		} 
	} 
	 
	/**
	 * Plain holder outside the transaction machinery; getTitleroles hands out the live list, so
	 * callers change this object's data directly.
	 */
	public static class Data implements xbean.RankingTitleInfo { 
		protected LinkedList<Long> titleroles; 
	 
		public void _reset_unsafe_add_() { 
			throw new UnsupportedOperationException(); 
		} 
	 
		public void _reset_unsafe_() { 
			throw new UnsupportedOperationException(); 
		} 
	 
		public Data() { 
			titleroles = new LinkedList<Long>(); 
		} 
	 
		/**
		 * Same dispatch as the managed copying constructor; unknown implementations throw.
		 */
		Data(xbean.RankingTitleInfo _o1_) { 
			if (_o1_ instanceof RankingTitleInfo) assign((RankingTitleInfo)_o1_); 
			else if (_o1_ instanceof Data) assign((Data)_o1_); 
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis()); 
			else throw new UnsupportedOperationException(); 
		} 
	 
		private void assign(RankingTitleInfo _o_) { 
			titleroles = new LinkedList<Long>(); 
			titleroles.addAll(_o_.titleroles); 
		} 
	 
		private void assign(Data _o_) { 
			titleroles = new LinkedList<Long>(); 
			titleroles.addAll(_o_.titleroles); 
		} 
	 
		@Override 
		public final OctetsStream marshal(OctetsStream _os_) { 
			_os_.marshal((short)1); 
			_os_.marshal((short)0x5001); 
			OctetsStream _temp_col_=_os_; 
			_os_=new OctetsStream(); 
			_os_.compact_uint32(titleroles.size()); 
			for (Long _v_ : titleroles) 
				_os_.marshal(_v_); 
			_temp_col_.marshal(_os_); 
			_os_=_temp_col_; 
			return _os_; 
		} 
	 
		@Override 
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
			for (int _var_num_=_os_.unmarshal_short(); _var_num_>0; --_var_num_) { 
				short _tid_=_os_.unmarshal_short(); 
				switch (_tid_) { 
				case 0x5001: 
					{ 
						OctetsStream _temp_col_=_os_; 
						_os_=OctetsStream.wrap(_temp_col_.unmarshal_Octets()); 
						for (int size=_os_.uncompact_uint32(); size>0; --size) { 
							long _v_=0; 
							_v_=_os_.unmarshal_long(); 
							titleroles.add(_v_); 
						} 
						_os_=_temp_col_; 
					} 
					break; 
				default: 
					XBean.skipUnknownField(_tid_, _os_); 
				} 
			} 
			return _os_; 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo copy() { 
			return new Data(this); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toPoolData() { 
			return PoolData.newData(this); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toData() { 
			return new Data(this); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toBean() { 
			// Wraps the data in a new detached managed bean with its own list.
			return new RankingTitleInfo(this, null, null); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toDataIf() { 
			return this; 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo toBeanIf() { 
			return new RankingTitleInfo(this, null, null); 
		} 
	 
		/**
		 * A Data has no place in the xdb tree, so the parent, name, id and managed queries throw.
		 */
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
		public List<Long> getTitleroles() { 
			return titleroles; 
		} 
	 
		@Override 
		public List<Long> getTitlerolesAsData() { 
			Data _o_ = this; 
			List<Long> titleroles = new LinkedList<Long>(); 
			titleroles.addAll(_o_.titleroles); 
			return titleroles; 
		} 
	 
		@Override 
		public final boolean equals(Object _o1_) { 
			// Only Data, PoolData included, can be equal here; a managed bean holding the same
			// list is not.
			if (!(_o1_ instanceof Data)) return false; 
			Data _o_ = (Data)_o1_; 
			if (!titleroles.equals(_o_.titleroles)) return false; 
			return true; 
		} 
	 
		@Override 
		public final int hashCode() { 
			int _h_ = 0; 
			_h_ += titleroles.hashCode(); 
			return _h_; 
		} 
	 
		@Override 
		public String toString() { 
			StringBuilder _sb_ = new StringBuilder(); 
			_sb_.append("("); 
			_sb_.append(titleroles); 
			_sb_.append(")"); 
			return _sb_.toString(); 
		} 
	 
	} 
	 
	/**
	 * A Data whose instances come from dataPool and are reused; its assign methods clear and
	 * refill the existing list instead of allocating a new one.
	 */
	public final static class PoolData extends Data { 
		public static xdb.util.BeanPool<xbean.RankingTitleInfo> dataPool = new xdb.util.BeanPool<xbean.RankingTitleInfo>() { 
			@Override 
			protected xbean.RankingTitleInfo newBean() { 
				return new PoolData(); 
			} 
		}; 
	 
		/**
		 * Fills a pooled instance from any form; a null bean throws NullPointerException, and an
		 * unknown implementation throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.RankingTitleInfo bean) { 
			PoolData data = (PoolData)dataPool.get(); 
			if (bean == null) throw new NullPointerException(); 
			if (bean instanceof RankingTitleInfo) data.assign((RankingTitleInfo)bean); 
			else if (bean instanceof Data) data.assign((Data)bean); 
			else if (bean instanceof Const) data.assign(((Const)bean).nThis()); 
			else throw new UnsupportedOperationException(); 
			// Inside a running transaction the instance is handed to Procedure.paddData; with no
			// current transaction it is returned without that step.
			if (Transaction.current() != null) Procedure.paddData(data); 
			return data; 
		} 
	 
		@Override 
		public void _reset_unsafe_add_() { 
			// Hands this object back to dataPool rather than only clearing it.
			dataPool._reset_unsafe_add_(this); 
		} 
	 
		@Override 
		public void _reset_unsafe_() { 
			titleroles.clear(); 
		} 
	 
		private void assign(RankingTitleInfo _o_) { 
			// Clearing first keeps the same LinkedList object while making sure no elements from
			// an earlier use remain.
			titleroles.clear(); 
			titleroles.addAll(_o_.titleroles); 
		} 
	 
		private void assign(Data _o_) { 
			titleroles.clear(); 
			titleroles.addAll(_o_.titleroles); 
		} 
	 
		@Override 
		public xbean.RankingTitleInfo copy() { 
			// Unlike Data.copy, the copy is another pooled instance obtained through newData.
			return newData(this); 
		} 
	 
	} 
	 
}
