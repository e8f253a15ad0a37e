/*
 * Holds one persisted list of CampBattleRankInfo entries in three forms that share the
 * xbean.CampBattleRankBean interface: the managed bean, a plain Data copy and a pooled PoolData
 * copy. Each form can build any other through the copy, toData, toBean and toPoolData family. A
 * private Const class wraps a managed bean as a read-only view that forwards reads to it. Every
 * form writes the same wire layout: a field count of 1, the field tag 20481, and then the list as
 * one nested octets block, so any form can read what another wrote.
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

/**
 * Managed form. Its child entries are created with this bean as parent and the variable name
 * "rank", and its accessors call _xdb_verify_unsafe_ before touching the list.
 */
public final
class CampBattleRankBean extends XBean implements xbean.CampBattleRankBean
{
	/**
	 * Shared by the Const view, which reads this same list through nThis or the outer instance.
	 */
	protected LinkedList< xbean.CampBattleRankInfo > rank;

	public void _reset_unsafe_add_() {
		
	}

	/**
	 * Empties the list in place rather than replacing it, so the list object stays the same.
	 */
	public void _reset_unsafe_() {
		rank.clear();
	}

	CampBattleRankBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rank = new LinkedList< xbean.CampBattleRankInfo >();
	}

	public CampBattleRankBean() {
		this(0, null, null);
	}

	public CampBattleRankBean(CampBattleRankBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to its bean first, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	CampBattleRankBean(xbean.CampBattleRankBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CampBattleRankBean) assign((CampBattleRankBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each entry of the source becomes a new CampBattleRankInfo child of this bean, so
	 * the two beans never share entries.
	 */
	private void assign(CampBattleRankBean _o_) {
		_o_._xdb_verify_unsafe_();
		rank = new LinkedList< xbean.CampBattleRankInfo >();
		for (xbean.CampBattleRankInfo _v_ : _o_.rank)
			rank.add(new CampBattleRankInfo(_v_, this, "rank"));
	}

	private void assign(Data _o_) {
		rank = new LinkedList< xbean.CampBattleRankInfo >();
		for (xbean.CampBattleRankInfo _v_ : _o_.rank)
			rank.add(new CampBattleRankInfo(_v_, this, "rank"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		// The entries go into a fresh stream first, so the whole list can be written into the
		// caller's stream as a single octets value. That value is what unmarshal reads back with
		// unmarshal_Octets.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(rank.size());
		for (xbean.CampBattleRankInfo _v_ : rank)
		{
			_v_.marshal(_os_);
		}
		_temp_col_.marshal(_os_);
		// Restores the caller's stream, so the return value is the stream that was passed in.
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 20481:
				{
					OctetsStream _temp_col_ = _os_;
					// Decodes the list from its own wrapped block. After the block the outer
					// stream is back in place for the next tag.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; size--)
					{
						// Each decoded entry is created as a child of this bean under "rank", the
						// same way assign builds entries.
						xbean.CampBattleRankInfo _v_ = new CampBattleRankInfo(0, this, "rank");
						_v_.unmarshal(_os_);
						rank.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				// Any tag other than 20481 is handed to XBean.skipUnknownField so the loop can go
				// on to the next field.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.CampBattleRankBean copy() {
		_xdb_verify_unsafe_();
		return new CampBattleRankBean(this);
	}

	@Override
	public xbean.CampBattleRankBean toPoolData() {
		// Returns a pooled copy from PoolData.newData rather than a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CampBattleRankBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CampBattleRankBean toBean() {
		_xdb_verify_unsafe_();
		return new CampBattleRankBean(this);
	}

	@Override
	public xbean.CampBattleRankBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * The bean is already in bean form, so it returns itself, while toDataIf always builds a new
	 * Data copy.
	 */
	@Override
	public xbean.CampBattleRankBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List< xbean.CampBattleRankInfo > getRank() {
		_xdb_verify_unsafe_();
		// Returns the live list wrapped by Logs.logList under a LogKey naming this bean and
		// "rank".
		return Logs.logList(new LogKey(this, "rank"), rank);
	}

	@Override
	public List< xbean.CampBattleRankInfo > getRankAsData() {
		// Builds a separate list of CampBattleRankInfo.Data copies. Changing the result does not
		// touch this bean.
		_xdb_verify_unsafe_();
		CampBattleRankBean _o_ = this;
		List< xbean.CampBattleRankInfo > rank = new LinkedList< xbean.CampBattleRankInfo >();
		for (xbean.CampBattleRankInfo _v_ : _o_.rank)
			rank.add(new CampBattleRankInfo.Data(_v_));
		return rank;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CampBattleRankBean _o_ = null;
		// Equal only to another managed bean or a Const view of one. A Data with the same entries
		// is not equal.
		if (_o1_ instanceof CampBattleRankBean) _o_ = (CampBattleRankBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!rank.equals(_o_.rank)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rank.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers a single change listener on the variable "rank".
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		return lb;
	}

	/**
	 * Read-only view of the outer bean. Reads and marshal forward to it, while the reset methods
	 * and unmarshal throw.
	 */
	private class Const implements xbean.CampBattleRankBean {
		CampBattleRankBean nThis() {
			return CampBattleRankBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CampBattleRankBean copy() {
			return CampBattleRankBean.this.copy();
		}

		@Override
		public xbean.CampBattleRankBean toPoolData() {
			return CampBattleRankBean.this.toPoolData();
		}

		@Override
		public xbean.CampBattleRankBean toData() {
			return CampBattleRankBean.this.toData();
		}

		@Override
		public xbean.CampBattleRankBean toBean() {
			return CampBattleRankBean.this.toBean();
		}

		@Override
		public xbean.CampBattleRankBean toDataIf() {
			return CampBattleRankBean.this.toDataIf();
		}

		@Override
		public xbean.CampBattleRankBean toBeanIf() {
			return CampBattleRankBean.this.toBeanIf();
		}

		@Override
		public List< xbean.CampBattleRankInfo > getRank() {
			CampBattleRankBean.this._xdb_verify_unsafe_();
			// Hands back the outer bean's list passed through Consts.constList.
			return Consts.constList(rank);
		}

		@Override
		public List< xbean.CampBattleRankInfo > getRankAsData() {
			CampBattleRankBean.this._xdb_verify_unsafe_();
			CampBattleRankBean _o_ = CampBattleRankBean.this;
			List< xbean.CampBattleRankInfo > rank = new LinkedList< xbean.CampBattleRankInfo >();
			for (xbean.CampBattleRankInfo _v_ : _o_.rank)
				rank.add(new CampBattleRankInfo.Data(_v_));
			return rank;
		}

		public Bean toConst() {
			CampBattleRankBean.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			CampBattleRankBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CampBattleRankBean.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CampBattleRankBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			CampBattleRankBean.this._xdb_verify_unsafe_();
			// The verify call runs before the throw, as in the other Const methods.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return CampBattleRankBean.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CampBattleRankBean.this.xdbManaged();
		}

		public String xdbVarname() {
			return CampBattleRankBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return CampBattleRankBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return CampBattleRankBean.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CampBattleRankBean.this.hashCode();
		}

		@Override
		public String toString() {
			return CampBattleRankBean.this.toString();
		}
	}

	/**
	 * Standalone form with no parent. The xdb identity methods and toConst throw, and isData
	 * returns true.
	 */
	public static class Data implements xbean.CampBattleRankBean {
		protected LinkedList< xbean.CampBattleRankInfo > rank;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			rank = new LinkedList< xbean.CampBattleRankInfo >();
		}

		/**
		 * Each entry is copied as a CampBattleRankInfo.Data, so the copy shares no entries with
		 * its source.
		 */
		Data(xbean.CampBattleRankBean _o1_) {
			if (_o1_ instanceof CampBattleRankBean) assign((CampBattleRankBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CampBattleRankBean _o_) {
			rank = new LinkedList< xbean.CampBattleRankInfo >();
			for (xbean.CampBattleRankInfo _v_ : _o_.rank)
				rank.add(new CampBattleRankInfo.Data(_v_));
		}

		private void assign(Data _o_) {
			rank = new LinkedList< xbean.CampBattleRankInfo >();
			for (xbean.CampBattleRankInfo _v_ : _o_.rank)
				rank.add(new CampBattleRankInfo.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(rank.size());
			for (xbean.CampBattleRankInfo _v_ : rank)
			{
				_v_.marshal(_os_);
			}
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 20481:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; size--)
						{
							// Entries come from Pod.newCampBattleRankInfoData rather than being
							// created as child beans.
							xbean.CampBattleRankInfo _v_ = Pod.newCampBattleRankInfoData();
							_v_.unmarshal(_os_);
							rank.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.CampBattleRankBean copy() {
			return new Data(this);
		}

		@Override
		public xbean.CampBattleRankBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CampBattleRankBean toData() {
			return new Data(this);
		}

		@Override
		public xbean.CampBattleRankBean toBean() {
			// Builds a managed bean with no parent and no variable name from this data.
			return new CampBattleRankBean(this, null, null);
		}

		@Override
		public xbean.CampBattleRankBean toDataIf() {
			// Already in data form, so it returns itself.
			return this;
		}

		@Override
		public xbean.CampBattleRankBean toBeanIf() {
			return new CampBattleRankBean(this, null, null);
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
		public List< xbean.CampBattleRankInfo > getRank() {
			// Returns the backing list itself. Changes made through it change this Data.
			return rank;
		}

		@Override
		public List< xbean.CampBattleRankInfo > getRankAsData() {
			Data _o_ = this;
			List< xbean.CampBattleRankInfo > rank = new LinkedList< xbean.CampBattleRankInfo >();
			for (xbean.CampBattleRankInfo _v_ : _o_.rank)
				rank.add(new CampBattleRankInfo.Data(_v_));
			return rank;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only Data, including PoolData, because equals is final here. A managed bean
			// with the same entries is not equal.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!rank.equals(_o_.rank)) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rank.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are taken from dataPool and filled by newData, instead of being built
	 * with new.
	 */
	public final static class PoolData extends Data {
		public static BeanPool<xbean.CampBattleRankBean> dataPool = new BeanPool<xbean.CampBattleRankBean>() {
			@Override
			protected xbean.CampBattleRankBean newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.CampBattleRankBean bean) {
			// The pooled instance is taken from dataPool before the null check, and the source is
			// then copied into it.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof CampBattleRankBean) data.assign((CampBattleRankBean)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a current transaction the new data is passed to Procedure.paddData. Outside
			// one it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through the pool's own reset method.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			rank.clear();
		}

		/**
		 * Clears first because a pooled instance may still hold entries from earlier use. Each
		 * entry is copied through CampBattleRankInfo.PoolData.newData.
		 */
		private void assign(CampBattleRankBean _o_) {
			rank.clear();
			for (xbean.CampBattleRankInfo _v_ : _o_.rank)
				rank.add(CampBattleRankInfo.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			rank.clear();
			for (xbean.CampBattleRankInfo _v_ : _o_.rank)
				rank.add(CampBattleRankInfo.PoolData.newData(_v_));
		}

		@Override
		public xbean.CampBattleRankBean copy() {
			// A copy of pooled data is itself pooled, taken from the same dataPool.
			return newData(this);
		}
	}
}
