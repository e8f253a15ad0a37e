/*
 * Holds a chapter's integer status and an ordered list of integer stages as an xdb bean, with
 * three companion forms of the same two fields. The outer bean checks access with
 * _xdb_verify_unsafe_ on most calls, records a rollback log when the status is set and hands out a
 * Logs.logList view of its stages. Const is a read-only view over the outer bean's own fields,
 * Data is a detached copy with no xdb links, and PoolData is a Data taken from a shared pool.
 * Every form writes the same tagged binary layout, so any one of them can read what another wrote.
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

/**
 * Transactional bean form; the companion forms copy from it or wrap it.
 */
public final class ChapterInfo extends XBean implements xbean.ChapterInfo {
	protected int chapterstatus;
	/**
	 * Never null after construction, because each constructor and assign builds its own list
	 * rather than sharing the source's.
	 */
	protected LinkedList<Integer> stages;
	public void _reset_unsafe_add_() {
	}
	/**
	 * Empties only the stages; chapterstatus keeps its current value.
	 */
	public void _reset_unsafe_() {
		stages.clear();
	}
	/**
	 * Starts with an empty stage list and a status of 0; the parent and variable name go to XBean.
	 */
	ChapterInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		stages = new LinkedList<Integer>();
	}
	public ChapterInfo() { // for bean 
		this(0, null, null);
	}
	public ChapterInfo(ChapterInfo _o_) { // for bean 
		this(_o_, null, null);
	}
	/**
	 * Accepts any of the three forms, unwrapping a Const to its outer bean; any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	ChapterInfo(xbean.ChapterInfo _o1_, XBean _xp_, String _vn_) { // for bean
		super(_xp_, _vn_);
		if (_o1_ instanceof ChapterInfo) assign((ChapterInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	/**
	 * Verifies the source bean before reading its fields, then copies stages into a fresh list so
	 * later edits to either bean stay separate.
	 */
	private void assign(ChapterInfo _o_) {
		_o_._xdb_verify_unsafe_();
		chapterstatus = _o_.chapterstatus;
		stages = new LinkedList<Integer>();
		stages.addAll(_o_.stages);
	}
	private void assign(Data _o_) {
		chapterstatus = _o_.chapterstatus;
		stages = new LinkedList<Integer>();
		stages.addAll(_o_.stages);
	}
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		{
			_os_.marshal((short)8193);
			_os_.marshal(chapterstatus);
		}
		{
			_os_.marshal((short)20482);
			{
				// The stages go into a scratch stream first and are then written into the outer
				// stream as a single octets value, which lets the reader take the whole list in
				// one call; for example, [5, 7] becomes a compact count of 2 followed by two ints,
				// wrapped as one block.
				final OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(stages.size());
				for (Integer _v_ : stages) {
					final int _x_ = _v_;
					_os_.marshal(_x_);
				}
				_temp_col_.marshal(_os_);
				// Restores the caller's stream so the method returns the stream it was given.
				_os_ = _temp_col_;
			}
		}
		return _os_;
	}
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			{
				final short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					chapterstatus = _os_.unmarshal_int();
					break;
				}
				case 20482: {
					{
						final OctetsStream _temp_col_ = _os_;
						// Reading the octets moves the outer stream past the whole block, so the
						// loop reads from the wrapped copy and the outer stream is swapped back
						// afterwards.
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							stages.add(_v_);
						}
						_os_ = _temp_col_;
					}
					break;
				}
				default: { 
					XBean.skipUnknownField(_tid_, _os_); 
					break; 
				}
				}
			}
		}
		return _os_;
	}
	@Override
	public xbean.ChapterInfo copy() {
		_xdb_verify_unsafe_();
		return new ChapterInfo(this);
	}
	@Override
	public xbean.ChapterInfo toPoolData() {
		return PoolData.newData(this);
	}
	@Override
	public xbean.ChapterInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.ChapterInfo toBean() {
		_xdb_verify_unsafe_();
		return new ChapterInfo(this); // same as copy
	}
	@Override
	public xbean.ChapterInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	/**
	 * The bean is already a bean, so it returns itself; toDataIf by contrast always builds a new
	 * Data.
	 */
	@Override
	public xbean.ChapterInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}
	/**
	 * Each call makes a new Const, and every Const reads this bean's live fields.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}
	@Override
	public int getChapterstatus() {
		_xdb_verify_unsafe_();
		return chapterstatus;
	}
	@Override
	public List<Integer> getStages() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "stages"), stages);
	}
	@Override
	public List<Integer> getStagesAsData() {
		_xdb_verify_unsafe_();
		final ChapterInfo _o_ = this;
		final List<Integer> stages = new LinkedList<Integer>();
		stages.addAll(_o_.stages);
		return stages;
	}
	@Override
	public void setChapterstatus(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chapterstatus") {
			@Override
			protected Log create() {
				return new LogInt(this, chapterstatus) {
					@Override
					public void rollback() {
						chapterstatus = _xdb_saved;
					}
				};
			}
		});
		chapterstatus = _v_;
	}
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChapterInfo _o_ = null;
		if (_o1_ instanceof ChapterInfo) _o_ = (ChapterInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (chapterstatus != _o_.chapterstatus) return false;
		if (!stages.equals(_o_.stages)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += chapterstatus;
		_h_ += stages.hashCode();
		return _h_;
	}
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapterstatus).append(",");
		_sb_.append(stages).append(",");
		_sb_.setCharAt(_sb_.length() - 1, ')');
		return _sb_.toString();
	}
	/**
	 * One change listener per field, named to match the LogKey names used by the setter and
	 * getStages.
	 */
	public Listenable newListenable() {
		final ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("chapterstatus"));
		lb.add(new ListenableChanged().setVarName("stages"));
		return lb;
	}
	/**
	 * Read-only view: reads go straight to the outer bean's fields, and the mutators and unmarshal
	 * throw UnsupportedOperationException.
	 */
	private class Const implements xbean.ChapterInfo {
		ChapterInfo nThis() {
			return ChapterInfo.this;
		}
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		@Override
		public xbean.ChapterInfo copy() {
			return ChapterInfo.this.copy();
		}
		@Override
		public xbean.ChapterInfo toPoolData() {
			return ChapterInfo.this.toPoolData();
		}
		@Override
		public xbean.ChapterInfo toData() {
			return ChapterInfo.this.toData();
		}
		@Override
		public xbean.ChapterInfo toBean() {
			return ChapterInfo.this.toBean();
		}
		@Override
		public xbean.ChapterInfo toDataIf() {
			return ChapterInfo.this.toDataIf();
		}
		@Override
		public xbean.ChapterInfo toBeanIf() {
			return ChapterInfo.this.toBeanIf();
		}
		@Override
		public int getChapterstatus() {
			_xdb_verify_unsafe_();
			return chapterstatus;
		}
		@Override
		public List<Integer> getStages() {
			_xdb_verify_unsafe_();
			// Wraps the live list with Consts.constList rather than copying it.
			return Consts.constList(stages);
		}
		@Override
		public List<Integer> getStagesAsData() {
			_xdb_verify_unsafe_();
			final ChapterInfo _o_ = ChapterInfo.this;
			final List<Integer> stages = new LinkedList<Integer>();
			stages.addAll(_o_.stages);
			return stages;
		}
		@Override
		public void setChapterstatus(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		/**
		 * Already a Const, so it returns itself.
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
			return ChapterInfo.this.isData();
		}
		@Override
		public OctetsStream marshal(final OctetsStream _os_) {
			return ChapterInfo.this.marshal(_os_);
		}
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		public Bean xdbParent() {
			return ChapterInfo.this.xdbParent();
		}
		public boolean xdbManaged() {
			return ChapterInfo.this.xdbManaged();
		}
		public String xdbVarname() {
			return ChapterInfo.this.xdbVarname();
		}
		public Long xdbObjId() {
			return ChapterInfo.this.xdbObjId();
		}
		@Override
		public boolean equals(Object obj) {
			return ChapterInfo.this.equals(obj);
		}
		@Override
		public int hashCode() {
			return ChapterInfo.this.hashCode();
		}
		@Override
		public String toString() {
			return ChapterInfo.this.toString();
		}
	}
	/**
	 * Plain holder with no verification or logging; the xdb parent, name and id queries, and
	 * toConst, all throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.ChapterInfo {
		protected int chapterstatus;
		protected LinkedList<Integer> stages;
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}
		public Data() {
			stages = new LinkedList<Integer>();
		}
		/**
		 * Same dispatch as the bean's copy constructor, so a Data can be built from any of the
		 * three forms.
		 */
		Data(xbean.ChapterInfo _o1_) {
			if (_o1_ instanceof ChapterInfo) assign((ChapterInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		private void assign(ChapterInfo _o_) {
			chapterstatus = _o_.chapterstatus;
			stages = new LinkedList<Integer>();
			stages.addAll(_o_.stages);
		}
		private void assign(Data _o_) {
			chapterstatus = _o_.chapterstatus;
			stages = new LinkedList<Integer>();
			stages.addAll(_o_.stages);
		}
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			{
				_os_.marshal((short)8193);
				_os_.marshal(chapterstatus);
			}
			{
				_os_.marshal((short)20482);
				{
					final OctetsStream _temp_col_ = _os_;
					_os_ = new OctetsStream();
					_os_.compact_uint32(stages.size());
					for (Integer _v_ : stages) {
						final int _x_ = _v_;
						_os_.marshal(_x_);
					}
					_temp_col_.marshal(_os_);
					_os_ = _temp_col_;
				}
			}
			return _os_;
		}
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				{
					final short _tid_ = _os_.unmarshal_short();
					switch (_tid_) {
					case 8193: {
						chapterstatus = _os_.unmarshal_int();
						break;
					}
					case 20482: {
						{
							final OctetsStream _temp_col_ = _os_;
							_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
							for (int size = _os_.uncompact_uint32(); size > 0; --size) {
								int _v_ = 0;
								_v_ = _os_.unmarshal_int();
								stages.add(_v_);
							}
							_os_ = _temp_col_;
						}
						break;
					}
					default: { 
						XBean.skipUnknownField(_tid_, _os_); 
						break; 
					}
					}
				}
			}
			return _os_;
		}
		@Override
		public xbean.ChapterInfo copy() {
			return new Data(this);
		}
		@Override
		public xbean.ChapterInfo toPoolData() {
			return PoolData.newData(this);
		}
		@Override
		public xbean.ChapterInfo toData() {
			return new Data(this);
		}
		/**
		 * Builds a new bean with no parent or variable name; toBeanIf does the same.
		 */
		@Override
		public xbean.ChapterInfo toBean() {
			return new ChapterInfo(this, null, null);
		}
		/**
		 * A Data already satisfies the request, so it returns itself.
		 */
		@Override
		public xbean.ChapterInfo toDataIf() {
			return this;
		}
		@Override
		public xbean.ChapterInfo toBeanIf() {
			return new ChapterInfo(this, null, null);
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
		public int getChapterstatus() {
			return chapterstatus;
		}
		/**
		 * Returns the raw list, so changes made through it change this Data directly.
		 */
		@Override
		public List<Integer> getStages() {
			return stages;
		}
		@Override
		public List<Integer> getStagesAsData() {
			final Data _o_ = this;
			final List<Integer> stages = new LinkedList<Integer>();
			stages.addAll(_o_.stages);
			return stages;
		}
		@Override
		public void setChapterstatus(int _v_) {
			chapterstatus = _v_;
		}
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				final Data _o_ = (Data)_o1_;
				if (chapterstatus != _o_.chapterstatus) return false;
				if (!stages.equals(_o_.stages)) return false;
			} else return false;
			return true;
		}
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += chapterstatus;
			_h_ += stages.hashCode();
			return _h_;
		}
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(chapterstatus).append(",");
			_sb_.append(stages).append(",");
			_sb_.setCharAt(_sb_.length() - 1, ')');
			return _sb_.toString();
		}
	}
	/**
	 * Pooled Data: instances come from dataPool, and its assign methods clear and refill the
	 * existing stage list instead of allocating a new one.
	 */
	public static final class PoolData extends Data {
		/**
		 * The pool creates a new PoolData whenever it needs another instance.
		 */
		public static BeanPool<xbean.ChapterInfo> dataPool = new BeanPool<xbean.ChapterInfo>() {
			@Override()
			protected xbean.ChapterInfo newBean() {
				return new PoolData();
			}
		};
		public static PoolData newData(xbean.ChapterInfo bean) {
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof ChapterInfo) data.assign((ChapterInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// When a transaction is current, the new data is passed to Procedure.paddData before
			// it is returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}
		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through the pool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}
		@Override
		public void _reset_unsafe_() {
			// Clears the stages only; chapterstatus stays until the next assign overwrites it.
			stages.clear();
		}
		private void assign(ChapterInfo _o_) {
			chapterstatus = _o_.chapterstatus;
			stages.clear();
			stages.addAll(_o_.stages);
		}
		private void assign(Data _o_) {
			chapterstatus = _o_.chapterstatus;
			stages.clear();
			stages.addAll(_o_.stages);
		}
		@Override
		public xbean.ChapterInfo copy() {
			return newData(this);
		}
	}
}
