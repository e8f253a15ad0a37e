/*
 * Holds six lists of HonourRecord values and moves them between three forms. The bean form has a
 * parent and field name and hands out its lists through Logs.logList. The inner Const view
 * forwards to its enclosing bean and answers list reads through Consts.constList. The detached
 * Data class and its pooled PoolData subclass hold plain lists. Copies between forms go through
 * the assign overloads, which rebuild every list element by element, and every form shares one
 * tagged byte layout in marshal and unmarshal.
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
 * Bean form of the record. Each list element is a HonourRecord bean created with this object as
 * parent and the list's field name as its name, and the public getters return the lists through
 * Logs.logList keyed by that same name rather than the raw fields.
 */
public final class camprankData extends XBean implements xbean.camprankData {
	/**
	 * The six lists share one shape: every constructor that returns leaves each one non-null, and
	 * the element constructors name this bean as parent. tangrecords is written under id 20481 and
	 * the rest follow in declaration order up to 20486.
	 */
	protected LinkedList<xbean.HonourRecord> tangrecords;
	protected LinkedList<xbean.HonourRecord> suirecords;
	protected LinkedList<xbean.HonourRecord> tangrecordsbackup;
	protected LinkedList<xbean.HonourRecord> suirecordsbackup;
	protected LinkedList<xbean.HonourRecord> wuxunrecords;
	protected LinkedList<xbean.HonourRecord> wuxunrecordsbackup;

	/**
	 * The bean form leaves this empty, while Const and Data throw from it and PoolData overrides
	 * it to hand the instance back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties all six lists in place without replacing the LinkedList objects, unlike assign,
	 * which always installs new lists.
	 */
	public void _reset_unsafe_() {
		tangrecords.clear();
		suirecords.clear();
		tangrecordsbackup.clear();
		suirecordsbackup.clear();
		wuxunrecords.clear();
		wuxunrecordsbackup.clear();
	}

	/**
	 * The int argument is unused; it only gives this overload a signature distinct from the
	 * copying constructor below, which also takes a parent and name. The object starts with six
	 * empty lists.
	 */
	camprankData(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		tangrecords = new LinkedList<xbean.HonourRecord>();
		suirecords = new LinkedList<xbean.HonourRecord>();
		tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
		suirecordsbackup = new LinkedList<xbean.HonourRecord>();
		wuxunrecords = new LinkedList<xbean.HonourRecord>();
		wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
	}

	/**
	 * Creates a bean with no parent and no field name, holding six empty lists.
	 */
	public camprankData() {
		this(0, null, null);
	}

	/**
	 * Deep-copies another bean into a new bean without parent or name; the dispatching constructor
	 * and assign(camprankData) do the work.
	 */
	public camprankData(camprankData _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms: a bean is copied directly, a Data (including PoolData)
	 * through its own fields, and a Const by unwrapping to its enclosing bean. Any other
	 * implementation of the interface raises UnsupportedOperationException. The parent and name
	 * passed in become this bean's, and each copied element is parented to this bean.
	 */
	camprankData(xbean.camprankData _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof camprankData) assign((camprankData)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Replaces each list with a new LinkedList and wraps every source element in a new
	 * HonourRecord whose parent is this bean and whose name is the list's field name. Order is
	 * kept because each loop walks the source front to back and appends. The source is passed
	 * through _xdb_verify_unsafe_ first, a step the Data overload below does not take.
	 */
	private void assign(camprankData _o_) {
		_o_._xdb_verify_unsafe_();
		tangrecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.tangrecords)
			tangrecords.add(new HonourRecord(_v_, this, "tangrecords"));
		suirecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.suirecords)
			suirecords.add(new HonourRecord(_v_, this, "suirecords"));
		tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
			tangrecordsbackup.add(new HonourRecord(_v_, this, "tangrecordsbackup"));
		suirecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
			suirecordsbackup.add(new HonourRecord(_v_, this, "suirecordsbackup"));
		wuxunrecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
			wuxunrecords.add(new HonourRecord(_v_, this, "wuxunrecords"));
		wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
			wuxunrecordsbackup.add(new HonourRecord(_v_, this, "wuxunrecordsbackup"));
	}

	/**
	 * Same rebuild as the overload above, but reading from a detached Data source, so no
	 * verification call is made on the source.
	 */
	private void assign(Data _o_) {
		tangrecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.tangrecords)
			tangrecords.add(new HonourRecord(_v_, this, "tangrecords"));
		suirecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.suirecords)
			suirecords.add(new HonourRecord(_v_, this, "suirecords"));
		tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
			tangrecordsbackup.add(new HonourRecord(_v_, this, "tangrecordsbackup"));
		suirecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
			suirecordsbackup.add(new HonourRecord(_v_, this, "suirecordsbackup"));
		wuxunrecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
			wuxunrecords.add(new HonourRecord(_v_, this, "wuxunrecords"));
		wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
			wuxunrecordsbackup.add(new HonourRecord(_v_, this, "wuxunrecordsbackup"));
	}

	/**
	 * Writes a short field count of 6, then for each list in declaration order a short id (20481
	 * to 20486) followed by one nested block. The block holds the list size as compact_uint32 and
	 * then each record's own marshal output. For an object whose lists are all empty, each block
	 * carries only the size 0. The order and ids must stay matched with both unmarshal methods and
	 * with Data.marshal.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);//var count
		_os_.marshal((short)20481);//per var id
		// _temp_col_ keeps the outer stream while _os_ points at a fresh stream for one list. Once
		// the list is written, the fresh stream is appended to the outer one as a single value and
		// _os_ is restored, so the stream returned is the caller's own.
		OctetsStream _temp_col_;
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(tangrecords.size());
		for (xbean.HonourRecord _v_ : tangrecords)
			_v_.marshal(_os_);
		// Writing the inner stream as one octets value lets unmarshal pull the whole list back
		// with unmarshal_Octets before decoding any record.
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)20482);//per var id
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(suirecords.size());
		for (xbean.HonourRecord _v_ : suirecords)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)20483);//per var id
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(tangrecordsbackup.size());
		for (xbean.HonourRecord _v_ : tangrecordsbackup)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)20484);//per var id
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(suirecordsbackup.size());
		for (xbean.HonourRecord _v_ : suirecordsbackup)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		_os_.marshal((short)20485);//per var id
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(wuxunrecords.size());
		for (xbean.HonourRecord _v_ : wuxunrecords)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		// wuxunrecordsbackup is the last field written. Another list would need its own id and
		// block here and in Data.marshal, a matching case in both unmarshal methods, and a field
		// count above 6.
		_os_.marshal((short)20486);//per var id
		_temp_col_ = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(wuxunrecordsbackup.size());
		for (xbean.HonourRecord _v_ : wuxunrecordsbackup)
			_v_.marshal(_os_);
		_temp_col_.marshal(_os_);
		_os_ = _temp_col_;
		return _os_;
	}

	/**
	 * Reads the field count, then an id for each field. Known ids are decoded into the matching
	 * list, and unknown ids go to XBean.skipUnknownField so the rest of the stream can still be
	 * read. Records are appended to whatever the lists already hold, so reading into a non-empty
	 * bean adds to its contents rather than replacing them. A field absent from the stream leaves
	 * its list untouched, and a count of zero or less reads no fields.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 20481: {
					OctetsStream _temp_col_;
					_temp_col_ = _os_;
					// Records are read from the wrapped block, not the outer stream, so the outer
					// position moves past the whole block at once. If the records use fewer bytes
					// than the block holds, the rest of the block is never looked at.
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Each element is built with this bean as parent and tangrecords as its
						// name before it reads its own fields, matching what assign produces. A
						// block whose size is 2 runs this loop twice and appends two records in
						// stream order.
						xbean.HonourRecord _v_ = new HonourRecord(0, this, "tangrecords");
						_v_.unmarshal(_os_);
						tangrecords.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20482: {
					OctetsStream _temp_col_;
					_temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.HonourRecord _v_ = new HonourRecord(0, this, "suirecords");
						_v_.unmarshal(_os_);
						suirecords.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20483: {
					OctetsStream _temp_col_;
					_temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// The same block handling as id 20481, with elements named
						// tangrecordsbackup so their name matches the list that holds them.
						xbean.HonourRecord _v_ = new HonourRecord(0, this, "tangrecordsbackup");
						_v_.unmarshal(_os_);
						tangrecordsbackup.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20484: {
					OctetsStream _temp_col_;
					_temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.HonourRecord _v_ = new HonourRecord(0, this, "suirecordsbackup");
						_v_.unmarshal(_os_);
						suirecordsbackup.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20485: {
					OctetsStream _temp_col_;
					_temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						xbean.HonourRecord _v_ = new HonourRecord(0, this, "wuxunrecords");
						_v_.unmarshal(_os_);
						wuxunrecords.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				case 20486: {
					OctetsStream _temp_col_;
					_temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						// Last known id; each case restores _os_ from _temp_col_ before break so
						// the next id is read from the outer stream.
						xbean.HonourRecord _v_ = new HonourRecord(0, this, "wuxunrecordsbackup");
						_v_.unmarshal(_os_);
						wuxunrecordsbackup.add(_v_);
					}
					_os_ = _temp_col_;
					break;
				}
				default:
					// Unknown ids reach skipUnknownField with the outer stream, which has to
					// advance past that field for the loop to stay aligned with the next id.
					XBean.skipUnknownField(_tid_, _os_);
					break;
			}
		}
		return _os_;
	}

	/**
	 * Returns a new bean deep-copied from this one with no parent or name, the same result toBean
	 * gives.
	 */
	@Override
	public xbean.camprankData copy() {
		_xdb_verify_unsafe_();
		return new camprankData(this);
	}

	/**
	 * Delegates to PoolData.newData, which fills a pooled detached copy and registers it with the
	 * current procedure when a transaction is active.
	 */
	@Override
	public xbean.camprankData toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * Returns a new detached copy whose elements are HonourRecord.Data objects. toDataIf does the
	 * same here, because a bean is never already in Data form.
	 */
	@Override
	public xbean.camprankData toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.camprankData toBean() {
		_xdb_verify_unsafe_();
		return new camprankData(this);
	}

	@Override
	public xbean.camprankData toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself without copying, unlike toBean.
	 */
	@Override
	public xbean.camprankData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const view bound to this bean; the view keeps no state of its own.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Hands out tangrecords through Logs.logList under a LogKey naming this bean and the field.
	 * The same name string appears in newListenable, the element constructors and the case for id
	 * 20481.
	 */
	@Override
	public List<xbean.HonourRecord> getTangrecords() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "tangrecords"), tangrecords);
	}

	/**
	 * Builds a new LinkedList of HonourRecord.Data copies, so adding or removing entries in the
	 * result leaves this bean's list as it was.
	 */
	@Override
	public List<xbean.HonourRecord> getTangrecordsAsData() {
		_xdb_verify_unsafe_();
		camprankData _o_ = this;
		List<xbean.HonourRecord> tangrecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.tangrecords)
			tangrecords.add(new HonourRecord.Data(_v_));
		return tangrecords;
	}

	@Override
	public List<xbean.HonourRecord> getSuirecords() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "suirecords"), suirecords);
	}

	@Override
	public List<xbean.HonourRecord> getSuirecordsAsData() {
		_xdb_verify_unsafe_();
		camprankData _o_ = this;
		List<xbean.HonourRecord> suirecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.suirecords)
			suirecords.add(new HonourRecord.Data(_v_));
		return suirecords;
	}

	@Override
	public List<xbean.HonourRecord> getTangrecordsbackup() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "tangrecordsbackup"), tangrecordsbackup);
	}

	@Override
	public List<xbean.HonourRecord> getTangrecordsbackupAsData() {
		_xdb_verify_unsafe_();
		camprankData _o_ = this;
		List<xbean.HonourRecord> tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
			tangrecordsbackup.add(new HonourRecord.Data(_v_));
		return tangrecordsbackup;
	}

	/**
	 * Same Logs.logList pattern as the other getters, keyed by suirecordsbackup.
	 */
	@Override
	public List<xbean.HonourRecord> getSuirecordsbackup() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "suirecordsbackup"), suirecordsbackup);
	}

	@Override
	public List<xbean.HonourRecord> getSuirecordsbackupAsData() {
		_xdb_verify_unsafe_();
		camprankData _o_ = this;
		List<xbean.HonourRecord> suirecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
			suirecordsbackup.add(new HonourRecord.Data(_v_));
		return suirecordsbackup;
	}

	@Override
	public List<xbean.HonourRecord> getWuxunrecords() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "wuxunrecords"), wuxunrecords);
	}

	@Override
	public List<xbean.HonourRecord> getWuxunrecordsAsData() {
		_xdb_verify_unsafe_();
		camprankData _o_ = this;
		List<xbean.HonourRecord> wuxunrecords = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
			wuxunrecords.add(new HonourRecord.Data(_v_));
		return wuxunrecords;
	}

	/**
	 * Last of the six logged getters; its key name must equal the field name used in
	 * newListenable.
	 */
	@Override
	public List<xbean.HonourRecord> getWuxunrecordsbackup() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "wuxunrecordsbackup"), wuxunrecordsbackup);
	}

	@Override
	public List<xbean.HonourRecord> getWuxunrecordsbackupAsData() {
		_xdb_verify_unsafe_();
		camprankData _o_ = this;
		List<xbean.HonourRecord> wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
		for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
			wuxunrecordsbackup.add(new HonourRecord.Data(_v_));
		return wuxunrecordsbackup;
	}

	/**
	 * Accepts another bean or a Const view, which is unwrapped to its enclosing bean. A Data
	 * object, even one copied from this bean, is never equal here. Lists are compared in
	 * declaration order with LinkedList.equals, position by position, and the first mismatch
	 * returns false.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		camprankData _o_ = null;
		if (_o1_ instanceof camprankData) _o_ = (camprankData)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!tangrecords.equals(_o_.tangrecords)) return false;
		if (!suirecords.equals(_o_.suirecords)) return false;
		if (!tangrecordsbackup.equals(_o_.tangrecordsbackup)) return false;
		if (!suirecordsbackup.equals(_o_.suirecordsbackup)) return false;
		if (!wuxunrecords.equals(_o_.wuxunrecords)) return false;
		if (!wuxunrecordsbackup.equals(_o_.wuxunrecordsbackup)) return false;
		return true;
	}

	/**
	 * Sums the six list hash codes, so two objects that equals accepts get the same value. With
	 * every list empty each List.hashCode is 1, giving 6. The sum ignores which list holds a
	 * record, so swapping two lists' contents keeps the same hash.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += tangrecords.hashCode();
		_h_ += suirecords.hashCode();
		_h_ += tangrecordsbackup.hashCode();
		_h_ += suirecordsbackup.hashCode();
		_h_ += wuxunrecords.hashCode();
		_h_ += wuxunrecordsbackup.hashCode();
		return _h_;
	}

	/**
	 * Prints the six lists in declaration order inside parentheses, separated by commas; with
	 * every list empty the result is ([],[],[],[],[],[]).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(tangrecords).append(",");
		_sb_.append(suirecords).append(",");
		_sb_.append(tangrecordsbackup).append(",");
		_sb_.append(suirecordsbackup).append(",");
		_sb_.append(wuxunrecords).append(",");
		_sb_.append(wuxunrecordsbackup);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change entry per list, named exactly as the fields and LogKey strings and in
	 * declaration order; renaming a field means renaming it here as well.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("tangrecords"));
		lb.add(new ListenableChanged().setVarName("suirecords"));
		lb.add(new ListenableChanged().setVarName("tangrecordsbackup"));
		lb.add(new ListenableChanged().setVarName("suirecordsbackup"));
		lb.add(new ListenableChanged().setVarName("wuxunrecords"));
		lb.add(new ListenableChanged().setVarName("wuxunrecordsbackup"));
		return lb;
	}

	/**
	 * View over the enclosing bean that refuses reset and unmarshal. Its list reads call
	 * _xdb_verify_unsafe_ on the enclosing bean and return that bean's lists through
	 * Consts.constList, while conversion, marshal, equality and the xdb queries forward to the
	 * enclosing bean.
	 */
	private class Const implements xbean.camprankData {
		/**
		 * Used by the dispatching constructors, PoolData.newData and equals to reach the bean
		 * behind a view.
		 */
		camprankData nThis() {
			return camprankData.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.camprankData copy() {
			return camprankData.this.copy();
		}

		@Override
		public xbean.camprankData toPoolData() {
			return camprankData.this.toPoolData();
		}

		@Override
		public xbean.camprankData toData() {
			return camprankData.this.toData();
		}

		@Override
		public xbean.camprankData toBean() {
			return camprankData.this.toBean();
		}

		@Override
		public xbean.camprankData toDataIf() {
			return camprankData.this.toDataIf();
		}

		@Override
		public xbean.camprankData toBeanIf() {
			return camprankData.this.toBeanIf();
		}

		/**
		 * Returns the enclosing bean's list through Consts.constList instead of the Logs.logList
		 * wrapper the bean itself hands out.
		 */
		@Override
		public List<xbean.HonourRecord> getTangrecords() {
			camprankData.this._xdb_verify_unsafe_();
			return Consts.constList(camprankData.this.tangrecords);
		}

		/**
		 * Copies into detached HonourRecord.Data elements exactly as the bean's own AsData getter
		 * does.
		 */
		@Override
		public List<xbean.HonourRecord> getTangrecordsAsData() {
			camprankData.this._xdb_verify_unsafe_();
			camprankData _o_ = camprankData.this;
			List<xbean.HonourRecord> tangrecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.tangrecords)
				tangrecords.add(new HonourRecord.Data(_v_));
			return tangrecords;
		}

		@Override
		public List<xbean.HonourRecord> getSuirecords() {
			camprankData.this._xdb_verify_unsafe_();
			return Consts.constList(camprankData.this.suirecords);
		}

		@Override
		public List<xbean.HonourRecord> getSuirecordsAsData() {
			camprankData.this._xdb_verify_unsafe_();
			camprankData _o_ = camprankData.this;
			List<xbean.HonourRecord> suirecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.suirecords)
				suirecords.add(new HonourRecord.Data(_v_));
			return suirecords;
		}

		@Override
		public List<xbean.HonourRecord> getTangrecordsbackup() {
			camprankData.this._xdb_verify_unsafe_();
			return Consts.constList(camprankData.this.tangrecordsbackup);
		}

		@Override
		public List<xbean.HonourRecord> getTangrecordsbackupAsData() {
			camprankData.this._xdb_verify_unsafe_();
			camprankData _o_ = camprankData.this;
			List<xbean.HonourRecord> tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
				tangrecordsbackup.add(new HonourRecord.Data(_v_));
			return tangrecordsbackup;
		}

		@Override
		public List<xbean.HonourRecord> getSuirecordsbackup() {
			camprankData.this._xdb_verify_unsafe_();
			return Consts.constList(camprankData.this.suirecordsbackup);
		}

		@Override
		public List<xbean.HonourRecord> getSuirecordsbackupAsData() {
			camprankData.this._xdb_verify_unsafe_();
			camprankData _o_ = camprankData.this;
			List<xbean.HonourRecord> suirecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
				suirecordsbackup.add(new HonourRecord.Data(_v_));
			return suirecordsbackup;
		}

		@Override
		public List<xbean.HonourRecord> getWuxunrecords() {
			camprankData.this._xdb_verify_unsafe_();
			return Consts.constList(camprankData.this.wuxunrecords);
		}

		@Override
		public List<xbean.HonourRecord> getWuxunrecordsAsData() {
			camprankData.this._xdb_verify_unsafe_();
			camprankData _o_ = camprankData.this;
			List<xbean.HonourRecord> wuxunrecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
				wuxunrecords.add(new HonourRecord.Data(_v_));
			return wuxunrecords;
		}

		@Override
		public List<xbean.HonourRecord> getWuxunrecordsbackup() {
			camprankData.this._xdb_verify_unsafe_();
			return Consts.constList(camprankData.this.wuxunrecordsbackup);
		}

		@Override
		public List<xbean.HonourRecord> getWuxunrecordsbackupAsData() {
			camprankData.this._xdb_verify_unsafe_();
			camprankData _o_ = camprankData.this;
			List<xbean.HonourRecord> wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
				wuxunrecordsbackup.add(new HonourRecord.Data(_v_));
			return wuxunrecordsbackup;
		}

		/**
		 * Already a view, so it returns itself rather than making another.
		 */
		public Bean toConst() {
			camprankData.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			camprankData.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Forwards to the enclosing bean, so a view reports the same isData answer as the bean it
		 * wraps.
		 */
		@Override
		public boolean isData() {
			return camprankData.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return camprankData.this.marshal(_os_);
		}

		/**
		 * Verifies the enclosing bean, then always throws, so a view can never be filled from a
		 * stream.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			camprankData.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return camprankData.this.xdbParent();
		}

		public boolean xdbManaged() {
			return camprankData.this.xdbManaged();
		}

		public String xdbVarname() {
			return camprankData.this.xdbVarname();
		}

		public Long xdbObjId() {
			return camprankData.this.xdbObjId();
		}

		/**
		 * Delegates to the bean's equals, which accepts a bean or a Const. A view is therefore
		 * equal to its enclosing bean whichever side the comparison starts from.
		 */
		@Override
		public boolean equals(Object obj) {
			return camprankData.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return camprankData.this.hashCode();
		}

		@Override
		public String toString() {
			return camprankData.this.toString();
		}
	}

	/**
	 * Detached form with no parent. It holds plain lists of HonourRecord values, its getters
	 * return the fields themselves, and it never calls _xdb_verify_unsafe_. The xdb queries,
	 * toConst and both reset methods throw UnsupportedOperationException, though PoolData
	 * overrides the reset methods.
	 */
	public static class Data implements xbean.camprankData {
		protected LinkedList<xbean.HonourRecord> tangrecords;
		protected LinkedList<xbean.HonourRecord> suirecords;
		protected LinkedList<xbean.HonourRecord> tangrecordsbackup;
		protected LinkedList<xbean.HonourRecord> suirecordsbackup;
		protected LinkedList<xbean.HonourRecord> wuxunrecords;
		protected LinkedList<xbean.HonourRecord> wuxunrecordsbackup;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with six empty lists; PoolData builds on this constructor so its own assign can
		 * clear lists rather than create them.
		 */
		public Data() {
			tangrecords = new LinkedList<xbean.HonourRecord>();
			suirecords = new LinkedList<xbean.HonourRecord>();
			tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
			suirecordsbackup = new LinkedList<xbean.HonourRecord>();
			wuxunrecords = new LinkedList<xbean.HonourRecord>();
			wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
		}

		/**
		 * Same dispatch as the bean's copying constructor: a Const source is read through its
		 * enclosing bean, and an unknown implementation throws.
		 */
		Data(xbean.camprankData _o1_) {
			if (_o1_ instanceof camprankData) assign((camprankData)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Fills each list with new HonourRecord.Data copies of the source's elements, in order,
		 * replacing whatever lists this object had.
		 */
		private void assign(camprankData _o_) {
			tangrecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.tangrecords)
				tangrecords.add(new HonourRecord.Data(_v_));
			suirecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.suirecords)
				suirecords.add(new HonourRecord.Data(_v_));
			tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
				tangrecordsbackup.add(new HonourRecord.Data(_v_));
			suirecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
				suirecordsbackup.add(new HonourRecord.Data(_v_));
			wuxunrecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
				wuxunrecords.add(new HonourRecord.Data(_v_));
			wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
				wuxunrecordsbackup.add(new HonourRecord.Data(_v_));
		}

		private void assign(Data _o_) {
			tangrecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.tangrecords)
				tangrecords.add(new HonourRecord.Data(_v_));
			suirecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.suirecords)
				suirecords.add(new HonourRecord.Data(_v_));
			tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
				tangrecordsbackup.add(new HonourRecord.Data(_v_));
			suirecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
				suirecordsbackup.add(new HonourRecord.Data(_v_));
			wuxunrecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
				wuxunrecords.add(new HonourRecord.Data(_v_));
			wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
				wuxunrecordsbackup.add(new HonourRecord.Data(_v_));
		}

		/**
		 * Writes the same layout as the bean form, so bytes written by either form can be read by
		 * either unmarshal; no verification call is made.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);//var count
			_os_.marshal((short)20481);//per var id
			OctetsStream _temp_col_;
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tangrecords.size());
			for (xbean.HonourRecord _v_ : tangrecords)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20482);//per var id
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(suirecords.size());
			for (xbean.HonourRecord _v_ : suirecords)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20483);//per var id
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tangrecordsbackup.size());
			for (xbean.HonourRecord _v_ : tangrecordsbackup)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20484);//per var id
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(suirecordsbackup.size());
			for (xbean.HonourRecord _v_ : suirecordsbackup)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20485);//per var id
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(wuxunrecords.size());
			for (xbean.HonourRecord _v_ : wuxunrecords)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			_os_.marshal((short)20486);//per var id
			_temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(wuxunrecordsbackup.size());
			for (xbean.HonourRecord _v_ : wuxunrecordsbackup)
				_v_.marshal(_os_);
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
			return _os_;
		}

		/**
		 * Mirrors the bean form's reader, except each record comes from Pod.newHonourRecordData()
		 * with no parent or name. Records are again appended to existing contents, and unknown ids
		 * are skipped.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 20481: {
						OctetsStream _temp_col_;
						_temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							// The element is created empty and then reads its own fields from the
							// nested block, so its contents come entirely from the stream.
							xbean.HonourRecord _v_ = Pod.newHonourRecordData();
							_v_.unmarshal(_os_);
							tangrecords.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 20482: {
						OctetsStream _temp_col_;
						_temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							xbean.HonourRecord _v_ = Pod.newHonourRecordData();
							_v_.unmarshal(_os_);
							suirecords.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 20483: {
						OctetsStream _temp_col_;
						_temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							xbean.HonourRecord _v_ = Pod.newHonourRecordData();
							_v_.unmarshal(_os_);
							tangrecordsbackup.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 20484: {
						OctetsStream _temp_col_;
						_temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							xbean.HonourRecord _v_ = Pod.newHonourRecordData();
							_v_.unmarshal(_os_);
							suirecordsbackup.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 20485: {
						OctetsStream _temp_col_;
						_temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							xbean.HonourRecord _v_ = Pod.newHonourRecordData();
							_v_.unmarshal(_os_);
							wuxunrecords.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					case 20486: {
						OctetsStream _temp_col_;
						_temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							xbean.HonourRecord _v_ = Pod.newHonourRecordData();
							_v_.unmarshal(_os_);
							wuxunrecordsbackup.add(_v_);
						}
						_os_ = _temp_col_;
						break;
					}
					default:
						XBean.skipUnknownField(_tid_, _os_);
						break;
				}
			}
			return _os_;
		}

		/**
		 * Returns a new plain Data; PoolData overrides this to draw its copy from the pool.
		 */
		@Override
		public xbean.camprankData copy() {
			return new Data(this);
		}

		@Override
		public xbean.camprankData toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.camprankData toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or name through the dispatching constructor, which
		 * takes its Data branch for both Data and PoolData.
		 */
		@Override
		public xbean.camprankData toBean() {
			return new camprankData(this, null, null);
		}

		/**
		 * Already detached, so it returns itself, while toData always copies.
		 */
		@Override
		public xbean.camprankData toDataIf() {
			return this;
		}

		@Override
		public xbean.camprankData toBeanIf() {
			return new camprankData(this, null, null);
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

		/**
		 * Returns the field itself, so changes to the returned list change this object directly.
		 */
		@Override
		public List<xbean.HonourRecord> getTangrecords() {
			return tangrecords;
		}

		@Override
		public List<xbean.HonourRecord> getTangrecordsAsData() {
			Data _o_ = this;
			List<xbean.HonourRecord> tangrecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.tangrecords)
				tangrecords.add(new HonourRecord.Data(_v_));
			return tangrecords;
		}

		@Override
		public List<xbean.HonourRecord> getSuirecords() {
			return suirecords;
		}

		@Override
		public List<xbean.HonourRecord> getSuirecordsAsData() {
			Data _o_ = this;
			List<xbean.HonourRecord> suirecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.suirecords)
				suirecords.add(new HonourRecord.Data(_v_));
			return suirecords;
		}

		@Override
		public List<xbean.HonourRecord> getTangrecordsbackup() {
			return tangrecordsbackup;
		}

		@Override
		public List<xbean.HonourRecord> getTangrecordsbackupAsData() {
			Data _o_ = this;
			List<xbean.HonourRecord> tangrecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
				tangrecordsbackup.add(new HonourRecord.Data(_v_));
			return tangrecordsbackup;
		}

		@Override
		public List<xbean.HonourRecord> getSuirecordsbackup() {
			return suirecordsbackup;
		}

		@Override
		public List<xbean.HonourRecord> getSuirecordsbackupAsData() {
			Data _o_ = this;
			List<xbean.HonourRecord> suirecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
				suirecordsbackup.add(new HonourRecord.Data(_v_));
			return suirecordsbackup;
		}

		@Override
		public List<xbean.HonourRecord> getWuxunrecords() {
			return wuxunrecords;
		}

		@Override
		public List<xbean.HonourRecord> getWuxunrecordsAsData() {
			Data _o_ = this;
			List<xbean.HonourRecord> wuxunrecords = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
				wuxunrecords.add(new HonourRecord.Data(_v_));
			return wuxunrecords;
		}

		@Override
		public List<xbean.HonourRecord> getWuxunrecordsbackup() {
			return wuxunrecordsbackup;
		}

		@Override
		public List<xbean.HonourRecord> getWuxunrecordsbackupAsData() {
			Data _o_ = this;
			List<xbean.HonourRecord> wuxunrecordsbackup = new LinkedList<xbean.HonourRecord>();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
				wuxunrecordsbackup.add(new HonourRecord.Data(_v_));
			return wuxunrecordsbackup;
		}

		/**
		 * Only another Data or PoolData can match; a bean or Const is always unequal here.
		 * Comparing a bean with its Data copy therefore gives false whichever side is asked.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
			} else return false;
			Data _o_ = (Data)_o1_;
			if (!tangrecords.equals(_o_.tangrecords)) return false;
			if (!suirecords.equals(_o_.suirecords)) return false;
			if (!tangrecordsbackup.equals(_o_.tangrecordsbackup)) return false;
			if (!suirecordsbackup.equals(_o_.suirecordsbackup)) return false;
			if (!wuxunrecords.equals(_o_.wuxunrecords)) return false;
			if (!wuxunrecordsbackup.equals(_o_.wuxunrecordsbackup)) return false;
			return true;
		}

		/**
		 * Same sum as the bean form, so a Data whose six lists are all empty hashes to 6.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += tangrecords.hashCode();
			_h_ += suirecords.hashCode();
			_h_ += tangrecordsbackup.hashCode();
			_h_ += suirecordsbackup.hashCode();
			_h_ += wuxunrecords.hashCode();
			_h_ += wuxunrecordsbackup.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(tangrecords).append(",");
			_sb_.append(suirecords).append(",");
			_sb_.append(tangrecordsbackup).append(",");
			_sb_.append(suirecordsbackup).append(",");
			_sb_.append(wuxunrecords).append(",");
			_sb_.append(wuxunrecordsbackup);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled variant of Data. Instances come from dataPool, keep their LinkedList objects for
	 * life, and are refilled by clearing and adding, with elements taken from HonourRecord's own
	 * pool.
	 */
	public final static class PoolData extends Data {
		/**
		 * Shared pool for this type; its newBean builds a fresh PoolData, which starts with six
		 * empty lists through Data().
		 */
		public static BeanPool<xbean.camprankData> dataPool =
			new BeanPool<xbean.camprankData>() {
				@Override
				protected xbean.camprankData newBean() {
					return new PoolData();
				}
			};

		/**
		 * Takes an instance from the pool, then fills it from a bean, a Data or a Const view. A
		 * null argument raises NullPointerException, and any other implementation raises
		 * UnsupportedOperationException. The assign called is PoolData's private one, because data
		 * is typed as PoolData, so lists are cleared and refilled rather than replaced.
		 */
		public static PoolData newData(xbean.camprankData bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof camprankData) data.assign((camprankData)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Procedure.paddData is called only inside a transaction; outside one, the caller just
			// gets the filled object back.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object to dataPool._reset_unsafe_add_, replacing the throwing version
		 * inherited from Data.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties the lists in place so the same LinkedList objects stay with this pooled
		 * instance.
		 */
		@Override
		public void _reset_unsafe_() {
			tangrecords.clear();
			suirecords.clear();
			tangrecordsbackup.clear();
			suirecordsbackup.clear();
			wuxunrecords.clear();
			wuxunrecordsbackup.clear();
		}

		/**
		 * Clearing first drops any records already in a reused instance before the source's
		 * records go in; without it they would sit ahead of the new ones. Each source element
		 * becomes a pooled HonourRecord.PoolData.
		 */
		private void assign(camprankData _o_) {
			tangrecords.clear();
			for (xbean.HonourRecord _v_ : _o_.tangrecords)
				tangrecords.add(HonourRecord.PoolData.newData(_v_));
			suirecords.clear();
			for (xbean.HonourRecord _v_ : _o_.suirecords)
				suirecords.add(HonourRecord.PoolData.newData(_v_));
			tangrecordsbackup.clear();
			for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
				tangrecordsbackup.add(HonourRecord.PoolData.newData(_v_));
			suirecordsbackup.clear();
			for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
				suirecordsbackup.add(HonourRecord.PoolData.newData(_v_));
			wuxunrecords.clear();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
				wuxunrecords.add(HonourRecord.PoolData.newData(_v_));
			wuxunrecordsbackup.clear();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
				wuxunrecordsbackup.add(HonourRecord.PoolData.newData(_v_));
		}

		/**
		 * Same clear-and-refill as above with a detached source, again using pooled elements.
		 */
		private void assign(Data _o_) {
			tangrecords.clear();
			for (xbean.HonourRecord _v_ : _o_.tangrecords)
				tangrecords.add(HonourRecord.PoolData.newData(_v_));
			suirecords.clear();
			for (xbean.HonourRecord _v_ : _o_.suirecords)
				suirecords.add(HonourRecord.PoolData.newData(_v_));
			tangrecordsbackup.clear();
			for (xbean.HonourRecord _v_ : _o_.tangrecordsbackup)
				tangrecordsbackup.add(HonourRecord.PoolData.newData(_v_));
			suirecordsbackup.clear();
			for (xbean.HonourRecord _v_ : _o_.suirecordsbackup)
				suirecordsbackup.add(HonourRecord.PoolData.newData(_v_));
			wuxunrecords.clear();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecords)
				wuxunrecords.add(HonourRecord.PoolData.newData(_v_));
			wuxunrecordsbackup.clear();
			for (xbean.HonourRecord _v_ : _o_.wuxunrecordsbackup)
				wuxunrecordsbackup.add(HonourRecord.PoolData.newData(_v_));
		}

		/**
		 * Copies into another pooled instance through newData rather than a plain Data, so the
		 * copy is also registered when a transaction is active.
		 */
		@Override
		public xbean.camprankData copy() {
			return newData(this);
		}
	}
}
