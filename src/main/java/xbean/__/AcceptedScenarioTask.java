/*
 * Holds a map from int keys to Task values in four interchangeable forms of one interface. The
 * forms are a managed bean whose getter routes the map through the xdb log layer, a read-only
 * Const view over that bean, a detached Data copy, and a pooled Data subclass drawn from a
 * BeanPool. Conversions between forms deep-copy each Task into the matching form: a Task bean
 * parented to this, a Task.Data, or a pooled Task.PoolData. The bean and Data share one wire
 * layout: a tag count of 1, tag 22529, then a nested octets block holding a compact size and int
 * key / Task pairs. Unknown tags are skipped on read.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.util.BeanPool;

public final class AcceptedScenarioTask extends XBean implements xbean.AcceptedScenarioTask {

	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears the map's contents but keeps the same map object.
	 */
	public void _reset_unsafe_() {
		accepted.clear();
	}

	/**
	 * Bean-side values are Task beans parented to this with var name "accepted". The field is
	 * replaced, not cleared, by assign and by unmarshal when 12 or more entries arrive.
	 */
	protected HashMap<Integer, xbean.Task> accepted;

	/**
	 * The lock id argument is not used; only parent and var name reach XBean.
	 */
	AcceptedScenarioTask(int _xdb_lockid, XBean _xdb_parent, String _xdb_var_name) {
		super(_xdb_parent, _xdb_var_name);
		accepted = new HashMap<Integer, xbean.Task>();

	}

	/**
	 * Builds a root bean with no parent and no var name.
	 */
	public AcceptedScenarioTask() {
		this(0, null, null);
	}

	public AcceptedScenarioTask(AcceptedScenarioTask _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime form of the source. A Const view is unwrapped through nThis to its
	 * enclosing bean, and any other implementation throws UnsupportedOperationException.
	 */
	AcceptedScenarioTask(xbean.AcceptedScenarioTask _o_, XBean _xdb_parent, String _xdb_var_name) {
		super(_xdb_parent, _xdb_var_name);
		if (_o_ instanceof AcceptedScenarioTask) assign((AcceptedScenarioTask)_o_);
		else if (_o_ instanceof Data) assign((Data)_o_);
		else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy: each Task is rebuilt as a new Task bean parented to this, so the copy shares no
	 * Task objects with the source. The source bean is verified first.
	 */
	private void assign(AcceptedScenarioTask _o_) {
		_o_._xdb_verify_unsafe_();
		accepted = new HashMap<Integer, xbean.Task>();
		for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
			accepted.put(_e_.getKey(), new Task(_e_.getValue(), this, "accepted"));
	}

	/**
	 * Same deep copy from a Data source. No verify call is made because Data is not a managed
	 * bean.
	 */
	private void assign(Data _o_) {
		accepted = new HashMap<Integer, xbean.Task>();
		for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
			accepted.put(_e_.getKey(), new Task(_e_.getValue(), this, "accepted"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the tag count, then the single field tag; unmarshal reads this pair back in the
		// same order.
		_os_.marshal((short)1);
		_os_.marshal((short)22529);
{ OctetsStream _temp_ = _os_; _os_ = new OctetsStream(); 
		// The map is written into a fresh stream, which is then appended to the outer stream as
		// one octets block. A reader can then take or skip the field as a unit. For example, two
		// entries give a compact 2, then key int plus Task bytes twice, all wrapped as one block.
		_os_.compact_uint32(accepted.size());
		for (java.util.Map.Entry<Integer, xbean.Task> _e_ : accepted.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_e_.getValue().marshal(_os_);
		}
_temp_.marshal(_os_); _os_ = _temp_; }
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the tag count, then decodes each tag or skips it through skipUnknownField, so
		// input carrying more tags than this type knows still loads.
		for (int _nctags_ = _os_.unmarshal_short(); _nctags_ > 0; --_nctags_) {
			short _tag_ = _os_.unmarshal_short();
			switch (_tag_) {
			case 22529: {
{ OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets()); 
				// The block is unwrapped into its own stream so reading stays inside its bounds;
				// the outer stream is restored afterwards.
				int _size_ = _os_.uncompact_uint32();
				// With 12 or more entries, a new map presized to twice the count replaces the
				// current one. Below 12, entries go into the existing map. For example, size 3
				// adds into the current map, while size 20 starts a fresh map with capacity 40.
				if (_size_ >= 12) accepted = new HashMap<Integer, xbean.Task>(_size_ * 2);
				for (; _size_ > 0; --_size_) {
					{ int _k_ = 0;
					_k_ = _os_.unmarshal_int();
					// Each value becomes a Task bean parented to this before its bytes are read. A
					// repeated key keeps the later value.
					xbean.Task _v_ = new Task(0, this, "accepted");
					_v_.unmarshal(_os_); accepted.put(_k_, _v_); }
				}
_os_ = _temp_; }
			} break;
			default:
				XBean.skipUnknownField(_tag_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a deep-copied bean with no parent, the same result as toBean.
	 */
	@Override
	public xbean.AcceptedScenarioTask copy() {
		_xdb_verify_unsafe_();
		return new AcceptedScenarioTask(this);
	}

	@Override
	public xbean.AcceptedScenarioTask toPoolData() {
		// Draws a pooled Data copy from PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.AcceptedScenarioTask toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.AcceptedScenarioTask toBean() {
		_xdb_verify_unsafe_();
		return new AcceptedScenarioTask(this);
	}

	@Override
	public xbean.AcceptedScenarioTask toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this without copying, whereas toDataIf builds a new Data on each call.
	 */
	@Override
	public xbean.AcceptedScenarioTask toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only view backed by this bean's live map.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public Map<Integer, xbean.Task> getAccepted() {
		_xdb_verify_unsafe_();
		// The returned map is wrapped by Logs.logMap under this bean and "accepted", so changes
		// made through it pass the xdb log layer. Writing the raw field directly does not.
		return Logs.logMap(new LogKey(this, "accepted"), accepted);
	}

	@Override
	public Map<Integer, xbean.Task> getAcceptedAsData() {
		// Builds a detached HashMap with each value copied into Task.Data; changing it leaves the
		// bean untouched.
		_xdb_verify_unsafe_();
		AcceptedScenarioTask _o_ = this;
		Map<Integer, xbean.Task> accepted = new HashMap<Integer, xbean.Task>();
		for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
			accepted.put(_e_.getKey(), (xbean.Task)new Task.Data(_e_.getValue()));
		return accepted;
	}


	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Accepts a bean or a Const view and compares only the maps. A Data object never compares
		// equal to a bean, even with identical contents.
		AcceptedScenarioTask _o_ = null;
		if (_o1_ instanceof AcceptedScenarioTask) _o_ = (AcceptedScenarioTask)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!accepted.equals(_o_.accepted)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Hash is taken from the map alone, matching equals, which compares only the map.
		int _h_ = 0;
		_h_ += accepted.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the map through HashMap.toString inside parentheses.
		_sb_.append(accepted);
		_sb_.append(")");
		return _sb_.toString();
	}


	/**
	 * Registers one listenable map under "accepted", the same name getAccepted uses for its
	 * LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("accepted"));
		return lb;
	}


	/**
	 * Read-only view: reset and unmarshal throw, reads delegate to the enclosing bean, and isConst
	 * reports true.
	 */
	private class Const implements xbean.AcceptedScenarioTask {
		/**
		 * Lets copy constructors, assign and equals reach the bean behind a view.
		 */
		AcceptedScenarioTask nThis() {
			return AcceptedScenarioTask.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.AcceptedScenarioTask copy() {
			return AcceptedScenarioTask.this.copy();
		}

		@Override
		public xbean.AcceptedScenarioTask toPoolData() {
			return AcceptedScenarioTask.this.toPoolData();
		}

		@Override
		public xbean.AcceptedScenarioTask toData() {
			return AcceptedScenarioTask.this.toData();
		}

		@Override
		public xbean.AcceptedScenarioTask toBean() {
			return AcceptedScenarioTask.this.toBean();
		}

		@Override
		public xbean.AcceptedScenarioTask toDataIf() {
			return AcceptedScenarioTask.this.toDataIf();
		}

		@Override
		public xbean.AcceptedScenarioTask toBeanIf() {
			return AcceptedScenarioTask.this.toBeanIf();
		}

		@Override
		public Map<Integer, xbean.Task> getAccepted() {
			_xdb_verify_unsafe_();
			// Wraps the raw field with Consts.constMap rather than the logged map the bean
			// returns.
			return Consts.constMap(accepted);
		}

		@Override
		public Map<Integer, xbean.Task> getAcceptedAsData() {
			_xdb_verify_unsafe_();
			AcceptedScenarioTask _o_ = AcceptedScenarioTask.this;
			Map<Integer, xbean.Task> accepted = new HashMap<Integer, xbean.Task>();
			for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
				accepted.put(_e_.getKey(), (xbean.Task)new Task.Data(_e_.getValue()));
			return accepted;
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
			return AcceptedScenarioTask.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return AcceptedScenarioTask.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Verifies the enclosing bean, then refuses, since a view cannot be written.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return AcceptedScenarioTask.this.xdbParent();
		}

		public boolean xdbManaged() {
			return AcceptedScenarioTask.this.xdbManaged();
		}

		public String xdbVarname() {
			return AcceptedScenarioTask.this.xdbVarname();
		}

		public Long xdbObjId() {
			return AcceptedScenarioTask.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_) {
			return AcceptedScenarioTask.this.equals(_o1_);
		}

		@Override
		public int hashCode() {
			return AcceptedScenarioTask.this.hashCode();
		}

		@Override
		public String toString() {
			return AcceptedScenarioTask.this.toString();
		}

	}

	/**
	 * Standalone copy not tied to a parent or transaction. Its xdb identity methods and toConst
	 * throw, and getAccepted returns the raw map.
	 */
	public static class Data implements xbean.AcceptedScenarioTask {

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		protected HashMap<Integer, xbean.Task> accepted;

		public Data() {
			accepted = new HashMap<Integer, xbean.Task>();

		}

		/**
		 * Same dispatch as the bean constructor, but values become Task.Data copies.
		 */
		Data(xbean.AcceptedScenarioTask _o_) {
			if (_o_ instanceof AcceptedScenarioTask) assign((AcceptedScenarioTask)_o_);
			else if (_o_ instanceof Data) assign((Data)_o_);
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(AcceptedScenarioTask _o_) {
			accepted = new HashMap<Integer, xbean.Task>();
			for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
				accepted.put(_e_.getKey(), new Task.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			accepted = new HashMap<Integer, xbean.Task>();
			for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
				accepted.put(_e_.getKey(), new Task.Data(_e_.getValue()));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)22529);
{ OctetsStream _temp_ = _os_; _os_ = new OctetsStream(); 
			_os_.compact_uint32(accepted.size());
			for (java.util.Map.Entry<Integer, xbean.Task> _e_ : accepted.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
_temp_.marshal(_os_); _os_ = _temp_; }
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _nctags_ = _os_.unmarshal_short(); _nctags_ > 0; --_nctags_) {
				short _tag_ = _os_.unmarshal_short();
				switch (_tag_) {
				case 22529: {
{ OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets()); 
					int _size_ = _os_.uncompact_uint32();
					// Same presizing rule as the bean: 12 or more entries replace the map.
					if (_size_ >= 12) accepted = new HashMap<Integer, xbean.Task>(_size_ * 2);
					for (; _size_ > 0; --_size_) {
						{ int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Values come from Pod.newTaskData rather than being built as Task beans.
						xbean.Task _v_ = Pod.newTaskData();
						_v_.unmarshal(_os_); accepted.put(_k_, _v_); }
					}
_os_ = _temp_; }
				} break;
				default:
					XBean.skipUnknownField(_tag_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.AcceptedScenarioTask copy() {
			// copy and toData return a fresh Data; toDataIf returns this.
			return new Data(this);
		}

		@Override
		public xbean.AcceptedScenarioTask toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.AcceptedScenarioTask toData() {
			return new Data(this);
		}

		@Override
		public xbean.AcceptedScenarioTask toBean() {
			// Builds a root bean with no parent from this copy.
			return new AcceptedScenarioTask(this, null, null);
		}

		@Override
		public xbean.AcceptedScenarioTask toDataIf() {
			return this;
		}

		@Override
		public xbean.AcceptedScenarioTask toBeanIf() {
			return new AcceptedScenarioTask(this, null, null);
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
		public Map<Integer, xbean.Task> getAccepted() {
			// Returns the live field, so changes go straight into this Data.
			return accepted;
		}

		@Override
		public Map<Integer, xbean.Task> getAcceptedAsData() {
			Data _o_ = this;
			Map<Integer, xbean.Task> accepted = new HashMap<Integer, xbean.Task>();
			for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
				accepted.put(_e_.getKey(), (xbean.Task)new Task.Data(_e_.getValue()));
			return accepted;
		}


		@Override
		public final boolean equals(Object _o1_) {
			// Equal only to another Data, including PoolData, whose maps match. A bean with the
			// same contents is not equal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!accepted.equals(_o_.accepted)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += accepted.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(accepted);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances reused through a BeanPool. assign clears and refills the existing map instead
	 * of replacing it.
	 */
	public static final class PoolData extends Data {

		/**
		 * Creates a new PoolData when the pool has none to hand out.
		 */
		public static BeanPool<xbean.AcceptedScenarioTask> dataPool = new BeanPool<xbean.AcceptedScenarioTask>() {
			@Override
			protected xbean.AcceptedScenarioTask newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.AcceptedScenarioTask _o_) {
			PoolData _p_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof AcceptedScenarioTask) _p_.assign((AcceptedScenarioTask)_o_);
			else if (_o_ instanceof Data) _p_.assign((Data)_o_);
			else if (_o_ instanceof Const) _p_.assign(((Const)_o_).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the object is also registered through Procedure.paddData;
			// outside one it is only returned.
			if (Transaction.current() != null)
				Procedure.paddData(_p_);
			return _p_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			accepted.clear();
		}

		private void assign(AcceptedScenarioTask _o_) {
			accepted.clear();
			for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
				accepted.put(_e_.getKey(), Task.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			accepted.clear();
			for (java.util.Map.Entry<Integer, xbean.Task> _e_ : _o_.accepted.entrySet())
				accepted.put(_e_.getKey(), Task.PoolData.newData(_e_.getValue()));
		}

		@Override
		public xbean.AcceptedScenarioTask copy() {
			// Returns another pooled instance filled from this one.
			return newData(this);
		}

	}

}
