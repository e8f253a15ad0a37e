/*
 * Holds a record of three fields (an int segment id, a non-null string content, a long record
 * time) in three interchangeable forms that share one interface. The outer bean lives under the
 * xdb transaction machinery: each access first calls _xdb_verify_unsafe_(), and each setter logs
 * the old value so rollback can restore it. Const is a read-only view that reads through to its
 * outer bean, Data is a detached copy with no checks or logging, and PoolData is a Data drawn from
 * and returned to a shared pool. Every form marshals to the same tagged layout, so any of them can
 * read what another wrote.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class DanmuInfo extends XBean implements xbean.DanmuInfo {

	@Override
	public void _reset_unsafe_add_() {
	}

	/**
	 * Get the object to its initial state, without reclaiming its resources
	 */
	public void _reset_unsafe_() {

		content = "";

	}

	protected int segmentid;
	protected String content;
	protected long recordtime;

	/**
	 * The int parameter is not read; this form only passes parent and variable name up and starts
	 * content at "" so equals, hashCode and marshal never meet a null.
	 */
	DanmuInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);

		content = "";

	}

	public DanmuInfo() {
		this(0, null, null);
	}

	public DanmuInfo(DanmuInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies field values from any of the three forms; a Const is unwrapped to its outer bean
	 * first, and any other implementation is rejected with UnsupportedOperationException.
	 */
	DanmuInfo(xbean.DanmuInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof DanmuInfo)
			assign((DanmuInfo) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(DanmuInfo _o_) {
		// The source bean is verified before its fields are read, unlike the Data overload, which
		// has no such check.
		_o_._xdb_verify_unsafe_();

		segmentid = _o_.segmentid;
		content = _o_.content;
		recordtime = _o_.recordtime;

	}

	private void assign(Data _o_) {
		segmentid = _o_.segmentid;
		content = _o_.content;
		recordtime = _o_.recordtime;

	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();

		// Writes the field count (3) first, then each field as a short tag followed by its value;
		// unmarshal depends on this count to know how many tag/value pairs to read.
		_os_.marshal((short) 3);
		_os_.marshal((short) 0x2001);
		_os_.marshal(segmentid);

		_os_.marshal((short) 0x4802);
		_os_.marshal(content, "UTF-16LE");

		_os_.marshal((short) 0x2803);
		_os_.marshal(recordtime);

		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		_xdb_verify_unsafe_();

		// Reads pairs until the leading count is used up; a field absent from the stream keeps its
		// current value, and an unknown tag is skipped rather than failing, so a stream with extra
		// fields still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {

			short _tid_ = _os_.unmarshal_short();

			switch (_tid_) {
			case 0x2001:
				segmentid = _os_.unmarshal_int();
				break;

			case 0x4802:
				content = _os_.unmarshal_String("UTF-16LE");
				break;

			case 0x2803:
				recordtime = _os_.unmarshal_long();
				break;

			default:
				XBean.skipUnknownField(_tid_, _os_);

			} // end of switch

		} // end of for
		return _os_;
	}

	// variables getter/setter

	@Override
	public xbean.DanmuInfo copy() {
		_xdb_verify_unsafe_();

		// A deep copy is a new detached bean with no parent or variable name, so it is not tied
		// into the tree this bean belongs to.
		return new DanmuInfo(this);
	}

	@Override
	public xbean.DanmuInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.DanmuInfo toData() {
		_xdb_verify_unsafe_();

		return new Data(this);
	}

	@Override
	public xbean.DanmuInfo toBean() {
		_xdb_verify_unsafe_();

		return new DanmuInfo(this);
	}

	@Override
	public xbean.DanmuInfo toDataIf() {
		// Always builds a new Data, while toBeanIf below returns this same instance, since it is
		// already a bean.
		_xdb_verify_unsafe_();

		return new Data(this);
	}

	@Override
	public xbean.DanmuInfo toBeanIf() {
		_xdb_verify_unsafe_();

		return this;
	}

	/**
	 * Each call returns a new Const view bound to this bean, so later changes to the bean show
	 * through the view.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();

		return new Const();
	}

	@Override
	public int getSegmentid() {
		_xdb_verify_unsafe_();

		return segmentid;
	}

	@Override
	public String getContent() {
		_xdb_verify_unsafe_();

		return content;
	}

	@Override
	public Octets getContentOctets() {
		_xdb_verify_unsafe_();

		// Encodes the current string as UTF-16LE, the same charset marshal uses, so "ab" becomes
		// four bytes.
		return Octets.wrap(getContent(), "UTF-16LE");
	}

	@Override
	public long getRecordtime() {
		_xdb_verify_unsafe_();

		return recordtime;
	}

	@Override
	public void setSegmentid(int _v_) {
		_xdb_verify_unsafe_();

		// The log entry is created before the field changes, so the captured value is the old one;
		// its rollback writes that saved value back, undoing this assignment if the transaction
		// fails.
		Logs.logIf(new LogKey(this, "segmentid") {
			@Override
			protected Log create() {
				return new LogInt(this, segmentid) {
					@Override
					public void rollback() {
						segmentid = _xdb_saved;
					}
				};
			}
		});

		segmentid = _v_;
	}

	@Override
	public void setContent(String _v_) {
		_xdb_verify_unsafe_();

		// Null is rejected before any logging, so a failed call leaves neither a log entry nor a
		// changed field.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "content") {
			@Override
			protected Log create() {
				return new LogString(this, content) {
					@Override
					public void rollback() {
						content = _xdb_saved;
					}
				};
			}
		});

		content = _v_;
	}

	@Override
	public void setContentOctets(Octets _v_) {
		_xdb_verify_unsafe_();

		// Decodes the bytes as UTF-16LE and goes through setContent, so the null check and logging
		// still apply.
		setContent(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setRecordtime(long _v_) {
		_xdb_verify_unsafe_();

		Logs.logIf(new LogKey(this, "recordtime") {
			@Override
			protected Log create() {
				return new LogLong(this, recordtime) {
					@Override
					public void rollback() {
						recordtime = _xdb_saved;
					}
				};
			}
		});

		recordtime = _v_;
	}

	final public boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();

		DanmuInfo _o_ = null;
		// Only a bean or a Const of a bean can match; a Data with the same values is never equal
		// to a bean.
		if (_o1_ instanceof DanmuInfo)
			_o_ = (DanmuInfo) _o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const) _o1_).nThis();
		else
			return false;
		if (segmentid != _o_.segmentid)
			return false;
		if (!content.equals(_o_.content))
			return false;
		if (recordtime != _o_.recordtime)
			return false;
		return true;
	}

	final public int hashCode() {
		_xdb_verify_unsafe_();

		// Sums the three hashes; the long is added with a narrowing compound assignment, so only
		// the low 32 bits of the sum remain: segmentid 1, content "" (hash 0), recordtime
		// 4294967301 gives 6.
		int _h_ = 0;
		_h_ += segmentid;
		_h_ += content.hashCode();
		_h_ += recordtime;
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();

		// Produces the form (segmentid,'content',recordtime), for example (7,'hi',100).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(segmentid);
		_sb_.append(",");
		_sb_.append("'").append(content).append("'");
		_sb_.append(",");
		_sb_.append(recordtime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The names registered here are the same strings the setters use as log keys, so a change
		// made through a setter can be matched to its listener.
		lb.add(new ListenableChanged().setVarName("segmentid"));
		lb.add(new ListenableChanged().setVarName("content"));
		lb.add(new ListenableChanged().setVarName("recordtime"));

		return lb;
	}

	/**
	 * Every getter reads the outer bean's fields directly, every setter and unmarshal throw after
	 * the verify call, and the conversions and identity methods delegate to the outer bean.
	 */
	private class Const implements xbean.DanmuInfo {

		DanmuInfo nThis() {
			return DanmuInfo.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.DanmuInfo copy() {
			return DanmuInfo.this.copy();
		}

		public xbean.DanmuInfo toPoolData() {
			return DanmuInfo.this.toPoolData();
		}

		public xbean.DanmuInfo toData() {
			return DanmuInfo.this.toData();
		}

		public xbean.DanmuInfo toBean() {
			return DanmuInfo.this.toBean();
		}

		public xbean.DanmuInfo toDataIf() {
			return DanmuInfo.this.toDataIf();
		}

		public xbean.DanmuInfo toBeanIf() {
			return DanmuInfo.this.toBeanIf();
		}

		@Override
		public int getSegmentid() {
			_xdb_verify_unsafe_();

			return segmentid;
		}

		@Override
		public String getContent() {
			_xdb_verify_unsafe_();

			return content;
		}

		@Override
		public Octets getContentOctets() {
			_xdb_verify_unsafe_();

			return DanmuInfo.this.getContentOctets();
		}

		@Override
		public long getRecordtime() {
			_xdb_verify_unsafe_();

			return recordtime;
		}

		@Override
		public void setSegmentid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setContent(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setContentOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRecordtime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();

			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();

			return true;
		}

		public boolean isData() {
			return DanmuInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return DanmuInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {
			_xdb_verify_unsafe_();
			// Verification runs first, so an access that fails verification reports that error
			// rather than UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return DanmuInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return DanmuInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return DanmuInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return DanmuInfo.this.xdbObjId();
		}

		public boolean equals(Object obj) {
			return DanmuInfo.this.equals(obj);
		}

		public int hashCode() {
			return DanmuInfo.this.hashCode();
		}

		public String toString() {
			return DanmuInfo.this.toString();
		}

	}

	/**
	 * Carries the same fields without any verify calls or logging, so changes to it are never
	 * rolled back; the xdb parent, name and id queries and toConst throw because a Data has no
	 * place in a bean tree.
	 */
	public static class Data implements xbean.DanmuInfo {

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int segmentid;
		protected String content;
		protected long recordtime;

		public Data() {

			// Starting content at "" keeps the non-null rule that equals and hashCode rely on.
			content = "";

		}

		Data(xbean.DanmuInfo _o1_) {
			if (_o1_ instanceof DanmuInfo)
				assign((DanmuInfo) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(DanmuInfo _o_) {

			segmentid = _o_.segmentid;
			content = _o_.content;
			recordtime = _o_.recordtime;

		}

		private void assign(Data _o_) {

			segmentid = _o_.segmentid;
			content = _o_.content;
			recordtime = _o_.recordtime;

		}

		/**
		 * Same layout as the bean's marshal, so bytes from either form can be read by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {

			_os_.marshal((short) 3);
			_os_.marshal((short) 0x2001);
			_os_.marshal(segmentid);

			_os_.marshal((short) 0x4802);
			_os_.marshal(content, "UTF-16LE");

			_os_.marshal((short) 0x2803);
			_os_.marshal(recordtime);

			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_)
				throws MarshalException {

			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {

				short _tid_ = _os_.unmarshal_short();

				switch (_tid_) {
				case 0x2001:
					segmentid = _os_.unmarshal_int();
					break;

				case 0x4802:
					content = _os_.unmarshal_String("UTF-16LE");
					break;

				case 0x2803:
					recordtime = _os_.unmarshal_long();
					break;

				default:
					XBean.skipUnknownField(_tid_, _os_);

				} // end of switch

			} // end of for
			return _os_;
		}

		// variables getter/setter

		@Override
		public xbean.DanmuInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.DanmuInfo toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.DanmuInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.DanmuInfo toBean() {
			// Builds a detached bean with no parent or variable name; both toBean and toBeanIf
			// always make a new bean from a Data.
			return new DanmuInfo(this, null, null);
		}

		public xbean.DanmuInfo toDataIf() {
			// A Data is already in data form, so it is returned as is rather than copied.
			return this;
		}

		public xbean.DanmuInfo toBeanIf() {
			return new DanmuInfo(this, null, null);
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

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		public boolean isData() {
			return true;
		}

		@Override
		public int getSegmentid() {
			return segmentid;
		}

		@Override
		public String getContent() {
			return content;
		}

		@Override
		public Octets getContentOctets() {
			return Octets.wrap(getContent(), "UTF-16LE");
		}

		@Override
		public long getRecordtime() {
			return recordtime;
		}

		@Override
		public void setSegmentid(int _v_) {
			segmentid = _v_;
		}

		@Override
		public void setContent(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			content = _v_;
		}

		@Override
		public void setContentOctets(Octets _v_) {

			setContent(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setRecordtime(long _v_) {
			recordtime = _v_;
		}

		final public boolean equals(Object _o1_) {
			// Only another Data (including a PoolData) can match; a bean or Const with equal
			// values returns false here.
			if (!(_o1_ instanceof Data))
				return false;
			Data _o_ = (Data) _o1_;
			if (segmentid != _o_.segmentid)
				return false;
			if (!content.equals(_o_.content))
				return false;
			if (recordtime != _o_.recordtime)
				return false;
			return true;
		}

		final public int hashCode() {
			int _h_ = 0;
			_h_ += segmentid;
			_h_ += content.hashCode();
			_h_ += recordtime;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(segmentid);
			_sb_.append(",");
			_sb_.append("'").append(content).append("'");
			_sb_.append(",");
			_sb_.append(recordtime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Instances come from dataPool and are handed back through _reset_unsafe_add_, so a caller
	 * must not keep using one after it is returned.
	 */
	public static final class PoolData extends Data {

		/**
		 * The pool builds a fresh PoolData only through newBean, so every object it hands out can
		 * be cast to PoolData in newData.
		 */
		public static BeanPool<xbean.DanmuInfo> dataPool = new BeanPool<xbean.DanmuInfo>() {
			@Override
			protected xbean.DanmuInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled object, copies the source's fields into it, and, when a transaction is
		 * active on this thread, registers it with Procedure.paddData.
		 */
		public static PoolData newData(xbean.DanmuInfo bean) {

			// The pooled object is fetched before the null check, so a null argument throws only
			// after an object has already been taken from the pool.
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof DanmuInfo)
				data.assign((DanmuInfo) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;

		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this object to dataPool instead of resetting it in place.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {

			// Only content is reset, to ""; segmentid and recordtime keep whatever values they
			// had.
			content = "";

		}

		/**
		 * These private copies shadow Data's private assign methods, which newData cannot call on
		 * a PoolData from this nested class.
		 */
		private void assign(DanmuInfo _o_) {
			segmentid = _o_.segmentid;
			content = _o_.content;
			recordtime = _o_.recordtime;

		}

		private void assign(Data _o_) {
			segmentid = _o_.segmentid;
			content = _o_.content;
			recordtime = _o_.recordtime;

		}

		@Override
		public xbean.DanmuInfo copy() {
			// A copy of a PoolData is another pooled object obtained through newData, not a plain
			// Data.
			return newData(this);
		}

	}

}
