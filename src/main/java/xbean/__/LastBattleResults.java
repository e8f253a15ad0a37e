/*
 * Holds an ordered list of battle results in three forms: a transactional bean whose list access
 * goes through xdb logging, a Const read-only view that forwards to its outer bean, and a detached
 * Data copy with a pooled PoolData subclass. Converting between forms copies each element into the
 * matching BattleResult form. The wire format is a field count, then the tag 0x5001, then the list
 * as one nested octets block. Most bean methods call _xdb_verify_unsafe_ before touching the list.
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

public final class LastBattleResults extends XBean implements xbean.LastBattleResults {

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Empties the list in place without going through logging, so the same list object stays
		// in use.
		lastbattles.clear();
	}

	/**
	 * In the bean form, each element is a BattleResult bean created with this object as parent and
	 * "lastbattles" as its variable name.
	 */
	protected LinkedList<xbean.BattleResult> lastbattles;

	/**
	 * The int argument is not used; it only makes this overload differ from the converting
	 * constructor that takes the same parent and name arguments.
	 */
	LastBattleResults(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.lastbattles = new LinkedList<xbean.BattleResult>();
	}

	public LastBattleResults() {
		this(0, null, null);
	}

	/**
	 * Routes through the converting constructor with no parent or name, so the copy starts
	 * unattached.
	 */
	public LastBattleResults(LastBattleResults _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts the bean, Data or Const form; any other implementation of the interface throws
	 * UnsupportedOperationException. A Const is unwrapped to its outer bean, so the copy is read
	 * from the live list.
	 */
	LastBattleResults(xbean.LastBattleResults _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof LastBattleResults)
			assign((LastBattleResults)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(LastBattleResults _o_) {
		// Each source element is wrapped in a new BattleResult parented to this copy, so the two
		// beans never share element objects.
		_o_._xdb_verify_unsafe_();
		this.lastbattles = new LinkedList<xbean.BattleResult>();
		for (xbean.BattleResult _v_ : _o_.lastbattles)
			this.lastbattles.add(new BattleResult(_v_, this, "lastbattles"));
	}

	private void assign(Data _o_) {
		// A Data source is detached, so no verify call is made before reading it.
		this.lastbattles = new LinkedList<xbean.BattleResult>();
		for (xbean.BattleResult _v_ : _o_.lastbattles)
			this.lastbattles.add(new BattleResult(_v_, this, "lastbattles"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// This count of 1 is the number of fields that unmarshal loops over.
		_os_.marshal((short)1);

		// variables
		_os_.marshal((short)0x5001);
		{
			// The list is written into a fresh stream and appended as a single octets block. For
			// two results the block holds compact size 2 followed by both marshaled results, and
			// unmarshal reads it back with unmarshal_Octets.
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(lastbattles.size());
			for (xbean.BattleResult _v_ : lastbattles)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The loop runs once per field that the leading count announces, and each field starts
		// with its tag.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			int _size_;
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 0x5001:
				{
					OctetsStream _temp_col_ = _os_;
					// Elements are parsed from a wrapped copy of the block, and the outer stream
					// is restored afterwards. Reading stays inside the field's bytes.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					_size_ = _os_.uncompact_uint32();
					while (_size_ > 0)
					{
						_size_ -= 1;
						// Decoded elements are appended after any existing ones, because the list
						// is not cleared before reading.
						xbean.BattleResult _v_ = new BattleResult(0, this, "lastbattles");
						_v_.unmarshal(_os_);
						this.lastbattles.add(_v_);
					}
					_os_ = _temp_col_;
				}
				break;
			default:
				// Unknown tags are skipped, so a stream that carries extra fields still loads this
				// one.
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.LastBattleResults copy() {
		_xdb_verify_unsafe_();
		return new LastBattleResults(this);
	}

	@Override
	public xbean.LastBattleResults toPoolData() {
		// The copy comes from the PoolData pool instead of a new allocation.
		return PoolData.newData(this);
	}

	@Override
	public xbean.LastBattleResults toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LastBattleResults toBean() {
		_xdb_verify_unsafe_();
		return new LastBattleResults(this); // same as copy
	}

	@Override
	public xbean.LastBattleResults toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.LastBattleResults toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, this returns this object itself and makes no copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new read-only view over this same bean.
		return new Const();
	}

	@Override
	public List<xbean.BattleResult> getLastbattles() {
		_xdb_verify_unsafe_();
		// The live list is passed to Logs.logList under a key for this bean and field, so edits
		// made through it are tracked. Data's getter, by contrast, returns its raw list.
		return Logs.logList(new LogKey(this, "lastbattles"), this.lastbattles);
	}

	@Override
	public List<xbean.BattleResult> getLastbattlesAsData() {
		_xdb_verify_unsafe_();
		LastBattleResults _o_ = this;
		// The result holds new BattleResult.Data objects, so changing it does not change this
		// bean.
		List<xbean.BattleResult> lastbattles = new LinkedList<xbean.BattleResult>();
		for (xbean.BattleResult _v_ : _o_.lastbattles)
			lastbattles.add(new BattleResult.Data(_v_));
		return lastbattles;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LastBattleResults _o_ = null;
		// Only a bean or a Const view can match. A Data with the same content is not equal,
		// because it is neither type.
		if (_o1_ instanceof LastBattleResults)
			_o_ = (LastBattleResults)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (!this.lastbattles.equals(_o_.lastbattles)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is built only from the list, which matches what equals compares.
		int _h_ = 0;
		_h_ += this.lastbattles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(lastbattles);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Changes are reported for the list as a whole, under the variable name "lastbattles".
		lb.add(new ListenableChanged().setVarName("lastbattles"));
		return lb;
	}

	/**
	 * A read-only view. Its reset and unmarshal methods throw, and every other call is answered by
	 * the outer bean.
	 */
	private class Const implements xbean.LastBattleResults {
		LastBattleResults nThis() {
			return LastBattleResults.this;
		}

		@Override
		public boolean isData() {
			return LastBattleResults.this.isData();
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.LastBattleResults copy() {
			return LastBattleResults.this.copy();
		}

		@Override
		public xbean.LastBattleResults toPoolData() {
			return LastBattleResults.this.toPoolData();
		}

		@Override
		public xbean.LastBattleResults toData() {
			return LastBattleResults.this.toData();
		}

		@Override
		public xbean.LastBattleResults toBean() {
			return LastBattleResults.this.toBean();
		}

		@Override
		public xbean.LastBattleResults toDataIf() {
			return LastBattleResults.this.toDataIf();
		}

		@Override
		public xbean.LastBattleResults toBeanIf() {
			return LastBattleResults.this.toBeanIf();
		}

		@Override
		public List<xbean.BattleResult> getLastbattles() {
			LastBattleResults.this._xdb_verify_unsafe_();
			// The bean's own list is passed to Consts.constList rather than copied.
			return Consts.constList(LastBattleResults.this.lastbattles);
		}

		@Override
		public List<xbean.BattleResult> getLastbattlesAsData() {
			LastBattleResults.this._xdb_verify_unsafe_();
			LastBattleResults _o_ = LastBattleResults.this;
			List<xbean.BattleResult> lastbattles = new LinkedList<xbean.BattleResult>();
			for (xbean.BattleResult _v_ : _o_.lastbattles)
				lastbattles.add(new BattleResult.Data(_v_));
			return lastbattles;
		}

		public Bean toConst() {
			LastBattleResults.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			LastBattleResults.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return LastBattleResults.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			LastBattleResults.this._xdb_verify_unsafe_();
			// The bean is verified first, then the call always fails, because a view cannot be
			// filled.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LastBattleResults.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LastBattleResults.this.xdbManaged();
		}

		public String xdbVarname() {
			return LastBattleResults.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LastBattleResults.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Bean equals unwraps a Const, so a view and its bean compare equal in both
			// directions.
			return LastBattleResults.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return LastBattleResults.this.hashCode();
		}

		@Override
		public String toString() {
			return LastBattleResults.this.toString();
		}
	}

	/**
	 * A detached plain copy. It has no parent, its xdb metadata methods throw, and it holds
	 * BattleResult data objects rather than beans.
	 */
	public static class Data implements xbean.LastBattleResults {
		protected LinkedList<xbean.BattleResult> lastbattles;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			this.lastbattles = new LinkedList<xbean.BattleResult>();
		}

		/**
		 * Uses the same three-way dispatch as the bean's converting constructor; a Const is read
		 * through its outer bean.
		 */
		Data(xbean.LastBattleResults _o1_) {
			if (_o1_ instanceof LastBattleResults)
				assign((LastBattleResults)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(LastBattleResults _o_) {
			this.lastbattles = new LinkedList<xbean.BattleResult>();
			for (xbean.BattleResult _v_ : _o_.lastbattles)
				this.lastbattles.add(new BattleResult.Data(_v_));
		}

		private void assign(Data _o_) {
			this.lastbattles = new LinkedList<xbean.BattleResult>();
			for (xbean.BattleResult _v_ : _o_.lastbattles)
				this.lastbattles.add(new BattleResult.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);

			// variables
			_os_.marshal((short)0x5001);
			{
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(lastbattles.size());
				for (xbean.BattleResult _v_ : lastbattles)
					_v_.marshal(_os_);
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				int _size_;
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 0x5001:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						_size_ = _os_.uncompact_uint32();
						while (_size_ > 0)
						{
							_size_ -= 1;
							// Elements are created through Pod.newBattleResultData instead of as
							// parented beans.
							xbean.BattleResult _v_ = Pod.newBattleResultData();
							_v_.unmarshal(_os_);
							this.lastbattles.add(_v_);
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
		public xbean.LastBattleResults copy() {
			return new Data(this);
		}

		@Override
		public xbean.LastBattleResults toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.LastBattleResults toData() {
			return new Data(this);
		}

		@Override
		public xbean.LastBattleResults toBean() {
			// Produces a new unattached bean with deep-copied elements.
			return new LastBattleResults(this, null, null);
		}

		@Override
		public xbean.LastBattleResults toDataIf() {
			// Already detached, so this object itself is returned.
			return this;
		}

		@Override
		public xbean.LastBattleResults toBeanIf() {
			return new LastBattleResults(this, null, null);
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
		public List<xbean.BattleResult> getLastbattles() {
			// The raw list is returned, so edits land directly in this Data object without
			// logging.
			return this.lastbattles;
		}

		@Override
		public List<xbean.BattleResult> getLastbattlesAsData() {
			Data _o_ = this;
			List<xbean.BattleResult> lastbattles = new LinkedList<xbean.BattleResult>();
			for (xbean.BattleResult _v_ : _o_.lastbattles)
				lastbattles.add(new BattleResult.Data(_v_));
			return lastbattles;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// PoolData extends Data, so a Data and a PoolData with equal lists compare equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!this.lastbattles.equals(_o_.lastbattles)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.lastbattles.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(lastbattles);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data object that is taken from and returned to a shared static pool, so instances are
	 * reused.
	 */
	public static final class PoolData extends Data {

		static public BeanPool<xbean.LastBattleResults> dataPool
		= new BeanPool<xbean.LastBattleResults>() {
			@Override
			protected xbean.LastBattleResults newBean() {
				return new PoolData();
			}
		};

		static public PoolData newData(xbean.LastBattleResults bean) {
			// The object is taken from the pool before the null check, so a null argument throws
			// after that step.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof LastBattleResults)
				data.assign((LastBattleResults)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a running transaction, the object is handed to Procedure.paddData; outside
			// one it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears in place so a reused object keeps its existing list instance.
			this.lastbattles.clear();
		}

		private void assign(LastBattleResults _o_) {
			// Clearing first matters because a pooled object may still hold elements from its
			// previous use. The new elements also come from the BattleResult pool.
			this.lastbattles.clear();
			for (xbean.BattleResult _v_ : _o_.lastbattles)
				this.lastbattles.add(BattleResult.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			this.lastbattles.clear();
			for (xbean.BattleResult _v_ : _o_.lastbattles)
				this.lastbattles.add(BattleResult.PoolData.newData(_v_));
		}

		@Override
		public xbean.LastBattleResults copy() {
			// A copy is another pooled object, not a plain Data.
			return newData(this);
		}
	}

}
