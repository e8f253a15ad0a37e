/*
 * Carries a current ColorProject plus a list of saved ones as a protocol message of type 4391053.
 * On the wire, curcolor comes first, then the saved count written with compact_uint32, then each
 * saved project in list order. unmarshal reads them back in that same order. Both directions run
 * _validator_, which checks curcolor and then every saved entry, and throw VerifyError if any
 * check fails.
 */
package ares.logic.role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRoleColorProjects extends __SRoleColorProjects__
{
	public final static int PROTOCOL_TYPE = 4391053;
	public ColorProject curcolor;
	public LinkedList<ColorProject> savedprojects;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	public SRoleColorProjects ()
	{
		curcolor = new ColorProject ();
		savedprojects = new LinkedList<ColorProject> ();
	}

	public SRoleColorProjects (ColorProject _curcolor_, LinkedList<ColorProject> _savedprojects_)
	{
		curcolor = _curcolor_;
		savedprojects = _savedprojects_;
	}

	public final boolean _validator_()
	{
		if (!curcolor._validator_()) return false;
		for (ColorProject _v_ : savedprojects)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(curcolor);
		_os_.compact_uint32(savedprojects.size());
		for (ColorProject _v_ : savedprojects)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		curcolor.unmarshal(_os_);
		// Reads the count, then builds that many fresh ColorProject objects; a count of 0 adds
		// nothing. New entries are appended, so any projects already in savedprojects stay in
		// front of them.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ColorProject _v_ = new ColorProject ();
			_v_.unmarshal(_os_);
			savedprojects.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRoleColorProjects)
		{
			SRoleColorProjects _o_ = (SRoleColorProjects)_o1_;
			if (!curcolor.equals(_o_.curcolor)) return false;
			// LinkedList equality compares element by element in order, so the same projects in
			// another order are not equal.
			if (!savedprojects.equals(_o_.savedprojects)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += curcolor.hashCode();
		_h_ += savedprojects.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(curcolor).append(",");
		_sb_.append(savedprojects).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
