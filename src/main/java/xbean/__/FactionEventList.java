/*
 * Holds an ordered list of faction events as an xdb bean, with three companion forms that share
 * the xbean.FactionEventList interface. The bean's elements are FactionEvent beans parented to it
 * under the name "eventlist". A Const view forwards reads to its owning bean and throws on resets
 * and unmarshal. Data and the pooled PoolData are detached copies whose elements are FactionEvent
 * data objects. Conversions between the forms go through type-dispatching assign methods that
 * rebuild every element in the target form. Bean and Data marshal the same layout, a short field
 * count of 1, the tag 20481, then a nested block with a compact element count and each event in
 * order, so either can read what the other wrote.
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

public final class FactionEventList extends XBean implements xbean.FactionEventList {
	/**
	 * assign replaces this list as a whole and unmarshal appends to it. Elements built here carry
	 * this bean as parent and "eventlist" as the variable name.
	 */
	protected LinkedList<xbean.FactionEvent> eventlist;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
		// Empties the list in place and keeps the same LinkedList object.
		eventlist.clear();
	}

	/**
	 * The int only picks this overload apart from the copying constructor below. The list starts
	 * empty, and the parent and name go to XBean.
	 */
	FactionEventList(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		eventlist = new LinkedList<xbean.FactionEvent>();
	}

	/**
	 * Creates a bean with no parent and no variable name.
	 */
	public FactionEventList() {
		this(0, null, null);
	}

	public FactionEventList(FactionEventList _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies any of the three forms. A Const is unwrapped to the bean it views. Null or any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	FactionEventList(xbean.FactionEventList _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);

		if (_o1_ instanceof FactionEventList) {
			assign((FactionEventList)_o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data)_o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const)_o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	private void assign(FactionEventList _o_) {
		// Checks the source bean before its list is read directly.
		_o_._xdb_verify_unsafe_();

		// Builds a fresh list rather than clearing the old one. Each element is rebuilt as a new
		// FactionEvent bean owned by this one, so the two beans hold separate element objects.
		eventlist = new LinkedList<xbean.FactionEvent>();
		for (xbean.FactionEvent _v_ : _o_.eventlist)
			eventlist.add(new FactionEvent(_v_, this, "eventlist"));
	}

	private void assign(Data _o_) {
		// Makes the same element-by-element copy from a Data source, with no verify call on the
		// source.
		eventlist = new LinkedList<xbean.FactionEvent>();
		for (xbean.FactionEvent _v_ : _o_.eventlist)
			eventlist.add(new FactionEvent(_v_, this, "eventlist"));
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();

		// Field count: exactly one field follows.
		_os_.marshal((short)1);

		// Tag of the event list field; unmarshal matches on this same value.
		_os_.marshal((short)20481);
		{
			// The elements are written into a separate stream, which is then appended to the
			// caller's stream as one nested block; the caller's stream is then restored and
			// returned. For two events the output is short 1, short 20481, then a block holding
			// the compact count 2 followed by both event encodings.
			OctetsStream _temp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(eventlist.size());
			for (xbean.FactionEvent _v_ : eventlist) {
				_v_.marshal(_os_);
			}
			_temp_.marshal(_os_);
			_os_ = _temp_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();

		// Reads the field count, then one tag per field. Tag 20481 is the event list; any other
		// tag is handed to skipUnknownField.
		for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
			short _id_ = _os_.unmarshal_short();
			switch (_id_) {
			case 20481: {
				OctetsStream _temp_ = _os_;
				// The nested block is read as one Octets and parsed from its own stream. Restoring
				// _temp_ afterward leaves the outer cursor just past the whole block. Decoded
				// events are appended, so elements already in the list are kept.
				_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
					// Each decoded event is a bean parented to this list, unlike Data.unmarshal,
					// which gets its elements from Pod.newFactionEventData.
					xbean.FactionEvent _v_ = new FactionEvent(0, this, "eventlist");
					_v_.unmarshal(_os_);
					eventlist.add(_v_);
				}
				_os_ = _temp_;
				break;
			}
			default:
				skipUnknownField(_id_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FactionEventList copy() {
		_xdb_verify_unsafe_();
		return new FactionEventList(this);
	}

	@Override
	public xbean.FactionEventList toPoolData() {
		// Unlike the other conversions, this makes no _xdb_verify_unsafe_ call here;
		// PoolData.newData reads the list directly.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionEventList toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionEventList toBean() {
		_xdb_verify_unsafe_();
		return new FactionEventList(this); // same as copy
	}

	@Override
	public xbean.FactionEventList toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so this returns the instance itself rather than a copy, while toDataIf
	 * always builds a new Data.
	 */
	@Override
	public xbean.FactionEventList toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call returns a new Const view of this bean.
		return new Const();
	}

	/**
	 * Resets and unmarshal throw UnsupportedOperationException. Conversions, identity, marshal,
	 * equals and hashCode forward to the owning bean, and getEventlist hands out the list through
	 * Consts.constList.
	 */
	private class Const implements xbean.FactionEventList {
		FactionEventList nThis() {
			return FactionEventList.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FactionEventList copy() {
			return FactionEventList.this.copy();
		}

		@Override
		public xbean.FactionEventList toPoolData() {
			return FactionEventList.this.toPoolData();
		}

		@Override
		public xbean.FactionEventList toData() {
			return FactionEventList.this.toData();
		}

		@Override
		public xbean.FactionEventList toBean() {
			return FactionEventList.this.toBean();
		}

		@Override
		public xbean.FactionEventList toDataIf() {
			return FactionEventList.this.toDataIf();
		}

		@Override
		public xbean.FactionEventList toBeanIf() {
			return FactionEventList.this.toBeanIf();
		}

		@Override
		public List<xbean.FactionEvent> getEventlist() {
			FactionEventList.this._xdb_verify_unsafe_();
			return Consts.constList(FactionEventList.this.eventlist);
		}

		@Override
		public List<xbean.FactionEvent> getEventlistAsData() {
			FactionEventList.this._xdb_verify_unsafe_();
			FactionEventList _o_ = FactionEventList.this;
			// Returns a new LinkedList of FactionEvent.Data copies, separate from the bean's own
			// list.
			List<xbean.FactionEvent> eventlist = new LinkedList<xbean.FactionEvent>();
			for (xbean.FactionEvent _v_ : _o_.eventlist)
				eventlist.add(new FactionEvent.Data(_v_));
			return eventlist;
		}

		@Override
		public Bean toConst() {
			FactionEventList.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			FactionEventList.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionEventList.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionEventList.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionEventList.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return FactionEventList.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return FactionEventList.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return FactionEventList.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return FactionEventList.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o_) {
			// Delegating makes a Const equal to its bean, and to any Const or bean whose list
			// compares equal.
			return FactionEventList.this.equals(_o_);
		}

		@Override
		public int hashCode() {
			return FactionEventList.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionEventList.this.toString();
		}
	}

	/**
	 * A detached copy with no parent. The xdb identity methods and toConst throw, and its elements
	 * are FactionEvent.Data objects rather than beans.
	 */
	public static class Data implements xbean.FactionEventList {
		protected LinkedList<xbean.FactionEvent> eventlist;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			eventlist = new LinkedList<xbean.FactionEvent>();
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor; null or an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.FactionEventList _o1_) {
			if (_o1_ instanceof FactionEventList) {
				assign((FactionEventList)_o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data)_o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		private void assign(FactionEventList _o_) {
			eventlist = new LinkedList<xbean.FactionEvent>();
			for (xbean.FactionEvent _v_ : _o_.eventlist)
				eventlist.add(new FactionEvent.Data(_v_));
		}

		private void assign(Data _o_) {
			eventlist = new LinkedList<xbean.FactionEvent>();
			for (xbean.FactionEvent _v_ : _o_.eventlist)
				eventlist.add(new FactionEvent.Data(_v_));
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);

			_os_.marshal((short)20481);
			{
				OctetsStream _temp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(eventlist.size());
				for (xbean.FactionEvent _v_ : eventlist) {
					_v_.marshal(_os_);
				}
				_temp_.marshal(_os_);
				_os_ = _temp_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads the same layout as the bean's unmarshal. Elements come from
			// Pod.newFactionEventData and are appended to the existing list.
			for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
				short _id_ = _os_.unmarshal_short();
				switch (_id_) {
				case 20481: {
					OctetsStream _temp_ = _os_; 
					_os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						xbean.FactionEvent _v_ = Pod.newFactionEventData();
						_v_.unmarshal(_os_);
						eventlist.add(_v_);
					}
					_os_ = _temp_; 
					break; 
				}
				default:
					skipUnknownField(_id_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionEventList copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionEventList toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionEventList toData() {
			return new Data(this);
		}

		@Override
		public xbean.FactionEventList toBean() {
			// Builds a new parentless bean whose elements are rebuilt as FactionEvent beans.
			return new FactionEventList(this, null, null);
		}

		@Override
		public xbean.FactionEventList toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionEventList toBeanIf() {
			return new FactionEventList(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public List<xbean.FactionEvent> getEventlist() {
			// Returns the list itself, so changes made through it alter this Data.
			return eventlist;
		}

		@Override
		public List<xbean.FactionEvent> getEventlistAsData() {
			Data _o_ = this;
			List<xbean.FactionEvent> eventlist = new LinkedList<xbean.FactionEvent>();
			for (xbean.FactionEvent _v_ : _o_.eventlist)
				eventlist.add(new FactionEvent.Data(_v_));
			return eventlist;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal here. A bean with the same
			// events compares false, and the bean's own equals rejects Data as well.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (!eventlist.equals(_o_.eventlist)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// Equals the list's own hash, which keeps it consistent with equals comparing the
			// lists.
			_h_ += eventlist.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _s_ = new StringBuilder();
			_s_.append("(");
			_s_.append(eventlist);
			_s_.append(")");
			return _s_.toString();
		}
	}

	@Override
	public List<xbean.FactionEvent> getEventlist() {
		_xdb_verify_unsafe_();
		// Hands out the list through Logs.logList, keyed by this bean and "eventlist", instead of
		// the raw field.
		return Logs.logList(new LogKey(this, "eventlist"), this.eventlist);
	}

	@Override
	public List<xbean.FactionEvent> getEventlistAsData() {
		_xdb_verify_unsafe_();
		FactionEventList _o_ = this;
		List<xbean.FactionEvent> eventlist = new LinkedList<xbean.FactionEvent>();
		for (xbean.FactionEvent _v_ : _o_.eventlist)
			eventlist.add(new FactionEvent.Data(_v_));
		return eventlist;
	}

	/**
	 * Accepts another bean, or a Const compared through its owner; Data and null return false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionEventList _o_ = null;
		if (_o1_ instanceof FactionEventList) _o_ = (FactionEventList)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!eventlist.equals(_o_.eventlist)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += eventlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(eventlist);
		_s_.append(")");
		return _s_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers a single change entry for the eventlist field.
		lb.add(new ListenableChanged().setVarName("eventlist"));
		return lb;
	}

	/**
	 * A Data subtype whose instances come from dataPool and are refilled in place by assign
	 * instead of being allocated.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FactionEventList> dataPool =
			new BeanPool<xbean.FactionEventList>() {
				protected xbean.FactionEventList newBean() { return new PoolData(); }
			};

		/**
		 * Null input throws NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.FactionEventList _o1_) {
			PoolData data = (PoolData)dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof FactionEventList) {
				data.assign((FactionEventList)_o1_);
			} else if (_o1_ instanceof Data) {
				data.assign((Data)_o1_);
			} else if (_o1_ instanceof Const) {
				data.assign(((Const)_o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// The pooled data is registered with Procedure.paddData only while a transaction is
			// current; outside one it is simply returned.
			if (Transaction.current() != null) 
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_() {
			// Clears in place so the same list object is reused by the next assign.
			eventlist.clear();
		}

		private void assign(FactionEventList _o_) {
			// Clears the inherited list and refills it; the elements are pooled event data from
			// FactionEvent.PoolData.newData.
			eventlist.clear();
			for (xbean.FactionEvent _v_ : _o_.eventlist)
				eventlist.add(FactionEvent.PoolData.newData(_v_));
		}

		private void assign(Data _o_) {
			eventlist.clear();
			for (xbean.FactionEvent _v_ : _o_.eventlist)
				eventlist.add(FactionEvent.PoolData.newData(_v_));
		}

		@Override
		public xbean.FactionEventList copy() {
			return newData(this); // data pool
		}

	}
}
