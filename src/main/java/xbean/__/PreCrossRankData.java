/*
 * Holds an ordered linked list of team-rank entries as a transactional record, in four forms: the
 * managed bean, a read-only Const view of it, a detached Data copy and a pooled PoolData copy.
 * Conversions go through constructors or assign methods that switch on the concrete source type
 * and deep-copy each entry into the target's own form. marshal writes a field count, one field tag
 * and the list as a length-prefixed nested block, and unmarshal reads that layout back.
 * Managed-bean methods call _xdb_verify_unsafe_ before touching the list, and getRanklist hands
 * out the list through Logs.logList under the key "ranklist".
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

@SuppressWarnings("serial")
public final class PreCrossRankData extends XBean implements xbean.PreCrossRankData
{
	public void _reset_unsafe_add_() { }
	/**
	 * Empties the existing list in place rather than replacing it, so the field keeps the same
	 * list object.
	 */
	public void _reset_unsafe_() {
		ranklist.clear();
	}

	/**
	 * Entries built by assign or unmarshal are child beans whose parent is this bean and whose
	 * variable name is "ranklist".
	 */
	protected LinkedList<xbean.PreCrossTeamRankData> ranklist;

	/**
	 * Starts with an empty list; the parent bean and variable name go to XBean.
	 */
	PreCrossRankData(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
	}

	public PreCrossRankData() {
		this(0, null, null);
	}

	public PreCrossRankData(PreCrossRankData _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const source is unwrapped with nThis and copied from the bean behind it; any other
	 * implementation of the interface is rejected with UnsupportedOperationException.
	 */
	PreCrossRankData(xbean.PreCrossRankData _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PreCrossRankData) assign((PreCrossRankData)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Each entry is rebuilt as a new child of this bean, so the copy never shares entry objects
	 * with the source.
	 */
	private void assign(PreCrossRankData _o_) {
		_o_._xdb_verify_unsafe_();
		ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
		for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
			ranklist.add(new PreCrossTeamRankData(_v_, this, "ranklist"));
	}

	/**
	 * A Data source has no verify hook, so copying starts straight away, again rebuilding each
	 * entry as a child of this bean.
	 */
	private void assign(Data _o_) {
		ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
		for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
			ranklist.add(new PreCrossTeamRankData(_v_, this, "ranklist"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading short is the number of fields that follow (one), and the next short is the
		// tag that unmarshal switches on.
		_os_.marshal((short)1);
		_os_.marshal((short)20483);
		// The list is written to a scratch stream and then added to the outer stream as one octets
		// block. For two entries the block holds the compact size 2 followed by both marshalled
		// entries.
		OctetsStream _temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(ranklist.size());
		for (xbean.PreCrossTeamRankData _v_ : ranklist)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says; a tag other than 20483 is passed
		// to skipUnknownField instead of failing.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 20483: {
				OctetsStream _temp_col_ = _os_;
				// Entries are read from a stream wrapping just this block, and the outer stream is
				// restored afterwards so reading goes on after the block.
				_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
				for (int size = _os_.uncompact_uint32(); size > 0; --size) {
					// Decoded entries are appended, so anything already in the list stays ahead of
					// them.
					xbean.PreCrossTeamRankData _v_ = new PreCrossTeamRankData(0, this, "ranklist");
					_v_.unmarshal(_os_);
					ranklist.add(_v_);
				}
				_os_ = _temp_col_;
				break; }
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.PreCrossRankData copy() {
		_xdb_verify_unsafe_();
		return new PreCrossRankData(this);
	}

	@Override
	public xbean.PreCrossRankData toPoolData() {
		// Returns a pooled detached copy; see PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.PreCrossRankData toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public xbean.PreCrossRankData toBean() {
		_xdb_verify_unsafe_();
		// Unlike toBeanIf, this always allocates a new bean.
		return new PreCrossRankData(this); // same as copy
	}

	@Override
	public xbean.PreCrossRankData toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PreCrossRankData toBeanIf() {
		_xdb_verify_unsafe_();
		// The bean is already in bean form, so it returns itself without copying.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public List<xbean.PreCrossTeamRankData> getRanklist() {
		_xdb_verify_unsafe_();
		// Changes made through the returned list go through the list wrapped by Logs.logList, not
		// straight to the field.
		return Logs.logList(new LogKey(this, "ranklist"), ranklist);
	}

	@Override
	public List<xbean.PreCrossTeamRankData> getRanklistAsData() {
		_xdb_verify_unsafe_();
		PreCrossRankData _o_ = this;
		List<xbean.PreCrossTeamRankData> ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
		for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
			ranklist.add(new PreCrossTeamRankData.Data(_v_));
		return ranklist;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PreCrossRankData _o_ = null;
		if (_o1_ instanceof PreCrossRankData) _o_ = (PreCrossRankData)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!ranklist.equals(_o_.ranklist)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += ranklist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ranklist);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view that delegates reads to the outer bean; the reset methods and unmarshal
	 * throw, and getRanklist returns the list wrapped by Consts.constList.
	 */
	private class Const implements xbean.PreCrossRankData {
		PreCrossRankData nThis() {
			return PreCrossRankData.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.PreCrossRankData copy() {
			return PreCrossRankData.this.copy();
		}

		@Override
		public xbean.PreCrossRankData toPoolData() {
			return PreCrossRankData.this.toPoolData();
		}

		@Override
		public xbean.PreCrossRankData toData() {
			return PreCrossRankData.this.toData();
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.PreCrossRankData toBean() {
			return PreCrossRankData.this.toBean();
		}

		@Override
		public xbean.PreCrossRankData toDataIf() {
			return PreCrossRankData.this.toDataIf();
		}

		@Override
		public xbean.PreCrossRankData toBeanIf() {
			return PreCrossRankData.this.toBeanIf();
		}

		@Override
		public List<xbean.PreCrossTeamRankData> getRanklist() {
			PreCrossRankData.this._xdb_verify_unsafe_();
			return Consts.constList(ranklist);
		}

		@Override
		public List<xbean.PreCrossTeamRankData> getRanklistAsData() {
			PreCrossRankData.this._xdb_verify_unsafe_();
			PreCrossRankData _o_ = PreCrossRankData.this;
			List<xbean.PreCrossTeamRankData> ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
			for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
				ranklist.add(new PreCrossTeamRankData.Data(_v_));
			return ranklist;
		}

		public Bean toConst() {
			PreCrossRankData.this._xdb_verify_unsafe_();
			// Already a Const view, so it returns itself.
			return this;
		}

		public boolean isConst() {
			PreCrossRankData.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PreCrossRankData.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PreCrossRankData.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PreCrossRankData.this._xdb_verify_unsafe_();
			// The list cannot be filled through a read-only view, so this always throws after the
			// verify check.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return PreCrossRankData.this.xdbParent();
		}

		public boolean xdbManaged() {
			return PreCrossRankData.this.xdbManaged();
		}

		public String xdbVarname() {
			return PreCrossRankData.this.xdbVarname();
		}

		public Long xdbObjId() {
			return PreCrossRankData.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return PreCrossRankData.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PreCrossRankData.this.hashCode();
		}

		@Override
		public String toString() {
			return PreCrossRankData.this.toString();
		}
	}

	/**
	 * Detached copy with no parent bean: the xdb metadata methods and toConst throw, and
	 * getRanklist returns the field itself with no logging.
	 */
	@SuppressWarnings("serial")
	public static class Data implements xbean.PreCrossRankData {
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		protected LinkedList<xbean.PreCrossTeamRankData> ranklist;

		public Data() {
			ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
		}

		/**
		 * Same dispatch as the bean's copy constructor, but entries become
		 * PreCrossTeamRankData.Data, so nested entries are detached too.
		 */
		Data(xbean.PreCrossRankData _o1_) {
			if (_o1_ instanceof PreCrossRankData) assign((PreCrossRankData)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PreCrossRankData _o_) {
			ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
			for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
				ranklist.add(new PreCrossTeamRankData.Data(_v_));
		}

		private void assign(Data _o_) {
			ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
			for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
				ranklist.add(new PreCrossTeamRankData.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)20483);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(ranklist.size());
			for (xbean.PreCrossTeamRankData _v_ : ranklist)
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
				case 20483: {
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Entries are created through Pod.newPreCrossTeamRankDataData rather than
						// as child beans, since Data has no bean to parent them.
						xbean.PreCrossTeamRankData _v_ = Pod.newPreCrossTeamRankDataData();
						_v_.unmarshal(_os_);
						ranklist.add(_v_);
					}
					_os_ = _temp_col_;
					break; }
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.PreCrossRankData copy() {
			return new Data(this);
		}

		@Override
		public xbean.PreCrossRankData toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PreCrossRankData toData() {
			return new Data(this);
		}

		@SuppressWarnings("deprecation")
		@Override
		public xbean.PreCrossRankData toBean() {
			// Builds a new bean with no parent and no variable name.
			return new PreCrossRankData(this, null, null);
		}

		@Override
		public xbean.PreCrossRankData toDataIf() {
			// Already in data form, so it returns itself.
			return this;
		}

		@Override
		public xbean.PreCrossRankData toBeanIf() {
			return new PreCrossRankData(this, null, null);
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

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
		public List<xbean.PreCrossTeamRankData> getRanklist() {
			return ranklist;
		}

		@Override
		public List<xbean.PreCrossTeamRankData> getRanklistAsData() {
			PreCrossRankData.Data _o_ = this;
			List<xbean.PreCrossTeamRankData> ranklist = new LinkedList<xbean.PreCrossTeamRankData>();
			for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
				ranklist.add(new PreCrossTeamRankData.Data(_v_));
			return ranklist;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only Data objects (PoolData included, as a subclass) with equal lists.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!ranklist.equals(_o_.ranklist)) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += ranklist.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(ranklist);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data objects drawn from and returned to a shared BeanPool rather than allocated each time.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.PreCrossRankData> dataPool = new BeanPool<xbean.PreCrossRankData>() {
			@Override
			protected xbean.PreCrossRankData newBean() { return new PoolData(); }
		};

		/**
		 * Fills a pooled instance from a bean, Const view or Data; a null source throws
		 * NullPointerException and any other type throws UnsupportedOperationException. When a
		 * transaction is running, the result is handed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.PreCrossRankData bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof PreCrossRankData) data.assign((PreCrossRankData)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Returns this instance to dataPool.
		 */
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		public void _reset_unsafe_() {
			ranklist.clear();
		}

		/**
		 * Clears rather than allocates, because a reused instance may still hold earlier entries;
		 * each entry also comes from the entry type's own pool.
		 */
		private void assign(PreCrossRankData _o_) {
			ranklist.clear();
			for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
				ranklist.add(PreCrossTeamRankData.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			ranklist.clear();
			for (xbean.PreCrossTeamRankData _v_ : _o_.ranklist)
				ranklist.add(PreCrossTeamRankData.PoolData.newData(_v_));
		}

		@Override
		public xbean.PreCrossRankData copy() {
			// Copies stay pooled, unlike Data.copy, which allocates a plain Data.
			return newData(this);
		}
	}

	/**
	 * Reports changes to the single field "ranklist" through one ListenableChanged entry.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("ranklist"));
		return lb;
	}

}
