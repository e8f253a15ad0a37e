/*
 * A persistent record that holds one ordered list of OrnamentInfo entries, in four forms. The
 * outer bean is the managed form: it has a parent and a variable name, and its getter routes list
 * changes through Logs. Const is a read-only view of the outer bean, Data is a detached deep copy
 * with no parent, and PoolData is a Data recycled through a static BeanPool. All forms convert
 * into one another by deep-copying every entry, and they share one wire layout: a field count, one
 * tag, and the list packed as a nested octets block.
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

public final class OrnamentInfoBean extends XBean implements xbean.OrnamentInfoBean {
	/**
	 * Each entry is an OrnamentInfo parented to this bean under the variable name "ornaments",
	 * both when copied in by assign and when read by unmarshal.
	 */
	protected LinkedList<xbean.OrnamentInfo> ornaments;

	/**
	 * Does nothing for the managed bean; PoolData overrides it to hand the instance back to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties the existing list in place instead of replacing it, so the list object this bean
	 * owns stays the same.
	 */
	public void _reset_unsafe_() {
		ornaments.clear();
	}

	/**
	 * The int argument is never read; it only gives this constructor a signature of its own.
	 */
	OrnamentInfoBean(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		{
			this.ornaments = new LinkedList<xbean.OrnamentInfo>();
		}

	}

	public OrnamentInfoBean() {
		this(0, null, null);
	}

	public OrnamentInfoBean(OrnamentInfoBean _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean it views, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	OrnamentInfoBean(xbean.OrnamentInfoBean _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof OrnamentInfoBean)
			assign((OrnamentInfoBean)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: the source is verified first, then each entry is re-wrapped as a new OrnamentInfo
	 * parented to this bean, so no entry object is shared with the source.
	 */
	private void assign(OrnamentInfoBean _o_) {
		_o_._xdb_verify_unsafe_();
		{
			this.ornaments = new LinkedList<xbean.OrnamentInfo>();
			{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(new OrnamentInfo(_x, this, "ornaments"));}
		}

	}

	private void assign(Data _o_) {
		{
			this.ornaments = new LinkedList<xbean.OrnamentInfo>();
			{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(new OrnamentInfo(_x, this, "ornaments"));}
		}

	}

	/**
	 * Writes a field count of 1, then the field tag. The list is encoded into a fresh stream as a
	 * compact count followed by each entry, and that stream is appended as one octets block. For
	 * example, two entries give count 2 and then both encodings inside a single block.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)1);
		_os_.marshal((short)20481);
		{
			OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
			_os_.compact_uint32(ornaments.size());
			for (xbean.OrnamentInfo _v_ : ornaments)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_); _os_ = _temp_col_;
		}

		return _os_;
	}

	/**
	 * Reads the field count, then one tag per field; unknown tags go to skipUnknownField so extra
	 * fields are passed over. Entries are appended to the current list, so unmarshalling into a
	 * non-empty bean keeps its old entries.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20481: {
				// Reading from a wrapped copy of the block keeps the list bounded, so a short or
				// long entry encoding cannot shift the reads that follow on the outer stream.
				OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
					xbean.OrnamentInfo _v_ = new OrnamentInfo(0, this, "ornaments");
					_v_.unmarshal(_os_);
					ornaments.add(_v_);
				}
				// Restores the outer stream so the loop resumes right after the block.
				_os_ = _temp_col_;
				break;
			}
			default: XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.OrnamentInfoBean copy() {
		_xdb_verify_unsafe_();
		return new OrnamentInfoBean(this);
	}

	/**
	 * Unlike the other conversions, this one does no verification here and leaves the copying to
	 * PoolData.newData.
	 */
	public xbean.OrnamentInfoBean toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.OrnamentInfoBean toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.OrnamentInfoBean toBean() {
		_xdb_verify_unsafe_();
		return new OrnamentInfoBean(this);
	}

	public xbean.OrnamentInfoBean toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, not a copy.
	 */
	public xbean.OrnamentInfoBean toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Builds a new Const view on every call; each view reads this bean's live state.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * The raw list is never handed out. Callers get it wrapped by Logs.logList under the key
	 * (this, "ornaments"), so changes made through the returned list are recorded.
	 */
	public List<xbean.OrnamentInfo> getOrnaments() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "ornaments"), ornaments);
	}

	/**
	 * A detached snapshot: each entry is converted to OrnamentInfo.Data, so edits to the result
	 * never reach the bean.
	 */
	public List<xbean.OrnamentInfo> getOrnamentsAsData() {
		_xdb_verify_unsafe_();
		OrnamentInfoBean _o_ = this;
		List<xbean.OrnamentInfo> ornaments = new LinkedList<xbean.OrnamentInfo>();
		{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(new OrnamentInfo.Data(_x));}
		return ornaments;
	}

	/**
	 * Only a bean or a Const can be equal; a Data never equals a bean, even with the same entries.
	 * The lists are compared element by element, in order.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		OrnamentInfoBean _o_ = null;
		if (_o1_ instanceof OrnamentInfoBean)
			_o_ = (OrnamentInfoBean)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (!ornaments.equals(_o_.ornaments)) return false;
		return true;
	}

	/**
	 * The hash depends only on the list, which matches equals.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += ornaments.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ornaments);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view of the outer bean. The reset methods and unmarshal throw, and reads,
	 * conversions and marshal are passed to the outer bean.
	 */
	private class Const implements xbean.OrnamentInfoBean {
		OrnamentInfoBean nThis() {
			return OrnamentInfoBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.OrnamentInfoBean copy() {
			return OrnamentInfoBean.this.copy();
		}

		public xbean.OrnamentInfoBean toData() {
			return OrnamentInfoBean.this.toData();
		}

		public xbean.OrnamentInfoBean toBean() {
			return OrnamentInfoBean.this.toBean();
		}

		public xbean.OrnamentInfoBean toPoolData() {
			return OrnamentInfoBean.this.toPoolData();
		}


		public xbean.OrnamentInfoBean toDataIf() {
			return OrnamentInfoBean.this.toDataIf();
		}

		public xbean.OrnamentInfoBean toBeanIf() {
			return OrnamentInfoBean.this.toBeanIf();
		}


		public List<xbean.OrnamentInfo> getOrnaments() {
			_xdb_verify_unsafe_();
			// Passes the list through Consts.constList instead of the logging wrapper used by the
			// bean's own getter.
			return (List<xbean.OrnamentInfo>)Consts.constList(ornaments);
		}

		public List<xbean.OrnamentInfo> getOrnamentsAsData() {
			_xdb_verify_unsafe_();
			OrnamentInfoBean _o_ = OrnamentInfoBean.this;
			List<xbean.OrnamentInfo> ornaments = new LinkedList<xbean.OrnamentInfo>();
			{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(new OrnamentInfo.Data(_x));}
			return ornaments;
		}


		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return OrnamentInfoBean.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return OrnamentInfoBean.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return OrnamentInfoBean.this.xdbParent();
		}

		public boolean xdbManaged() {
			return OrnamentInfoBean.this.xdbManaged();
		}

		public String xdbVarname() {
			return OrnamentInfoBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return OrnamentInfoBean.this.xdbObjId();
		}

		public boolean equals(Object _o1_) {
			return OrnamentInfoBean.this.equals(_o1_);
		}

		public int hashCode() {
			return OrnamentInfoBean.this.hashCode();
		}

		public String toString() {
			return OrnamentInfoBean.this.toString();
		}
	}

	/**
	 * Detached copy with no parent, no verification and no change logging. Its xdb identity
	 * methods and toConst throw.
	 */
	public static class Data implements xbean.OrnamentInfoBean {
		protected LinkedList<xbean.OrnamentInfo> ornaments;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.ornaments = new LinkedList<xbean.OrnamentInfo>();
		}

		Data(xbean.OrnamentInfoBean _o1_) {
			if (_o1_ instanceof OrnamentInfoBean)
				assign((OrnamentInfoBean)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Each entry becomes an OrnamentInfo.Data, so the copy holds no managed entries.
		 */
		private void assign(OrnamentInfoBean _o_) {
			{
				this.ornaments = new LinkedList<xbean.OrnamentInfo>();
				{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(new OrnamentInfo.Data(_x));}
			}

		}

		private void assign(Data _o_) {
			{
				this.ornaments = new LinkedList<xbean.OrnamentInfo>();
				{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(new OrnamentInfo.Data(_x));}
			}

		}

		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20481);
			{
				OctetsStream _temp_col_ = _os_; _os_ = new OctetsStream();
				_os_.compact_uint32(ornaments.size());
				for (xbean.OrnamentInfo _v_ : ornaments)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_); _os_ = _temp_col_;
			}

			return _os_;
		}

		/**
		 * Same layout as the bean's unmarshal, but entries come from Pod.newOrnamentInfoData. New
		 * entries are appended to any that are already present.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_ = _os_; _os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						xbean.OrnamentInfo _v_ = Pod.newOrnamentInfoData();
						_v_.unmarshal(_os_);
						ornaments.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default: XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.OrnamentInfoBean copy() {
			return new Data(this);
		}

		public xbean.OrnamentInfoBean toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.OrnamentInfoBean toData() {
			return new Data(this);
		}

		public xbean.OrnamentInfoBean toBean() {
			// Produces a new managed bean with no parent and no variable name.
			return new OrnamentInfoBean(this, null, null);
		}

		public xbean.OrnamentInfoBean toDataIf() {
			// Already detached, so it returns itself without copying.
			return this;
		}

		public xbean.OrnamentInfoBean toBeanIf() {
			return new OrnamentInfoBean(this, null, null);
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

		public boolean isData() {
			return true;
		}

		public List<xbean.OrnamentInfo> getOrnaments() {
			// Returns the live list; changing it changes this Data directly.
			return ornaments;
		}

		public List<xbean.OrnamentInfo> getOrnamentsAsData() {
			Data _o_ = this;
			List<xbean.OrnamentInfo> ornaments = new LinkedList<xbean.OrnamentInfo>();
			{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(new OrnamentInfo.Data(_x));}
			return ornaments;
		}


		public final boolean equals(Object _o1_) {
			// Accepts any Data, including a PoolData, but never a bean or a Const.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (!ornaments.equals(_o_.ornaments)) return false;
			return true;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += ornaments.hashCode();
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(ornaments);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data drawn from a shared BeanPool, so instances are reused instead of being allocated for
	 * each conversion.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.OrnamentInfoBean> dataPool = new BeanPool<xbean.OrnamentInfoBean>()
		{
			protected xbean.OrnamentInfoBean newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and refills it from any of the three forms. Inside a
		 * transaction it is registered through Procedure.paddData. A null argument throws
		 * NullPointerException.
		 */
		public static PoolData newData(xbean.OrnamentInfoBean bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) {
				throw new NullPointerException();
			} else if (bean instanceof OrnamentInfoBean) {
				data.assign((OrnamentInfoBean)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else
				throw new UnsupportedOperationException();

			if (null != Transaction.current())
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_()
		{
			// Returns this instance to the pool it came from.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_()
		{
			ornaments.clear();
		}

		private void assign(OrnamentInfoBean _o_)
		{
			{
				{
					// A recycled instance may still hold entries from earlier use, so the list is
					// cleared before refilling. The new entries come from OrnamentInfo's own pool.
					ornaments.clear();
					{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(OrnamentInfo.PoolData.newData(_x));}
				}
			}
		}

		private void assign(Data _o_)
		{
			{
				{
					ornaments.clear();
					{Object _v_ = _o_.ornaments; for (xbean.OrnamentInfo _x : (LinkedList<xbean.OrnamentInfo>)_v_) ornaments.add(OrnamentInfo.PoolData.newData(_x));}
				}
			}
		}

		public xbean.OrnamentInfoBean copy()
		{
			// A copy also goes through the pool and the transaction registration in newData.
			return newData(this);
		}
	}

	/**
	 * Registers one change listener under "ornaments", the same variable name the LogKey in
	 * getOrnaments uses.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		{
		lb.add(new ListenableChanged().setVarName("ornaments"));
		}
		return lb;
	}

}
