/*
 * Carries a list of xiake ids together with one complete XiaKeInfo. marshal writes the ids as a
 * compact count plus ints and then the nested XiaKeInfo; unmarshal reads them in the same order,
 * appending ids and filling the nested record in place. _validator_ delegates only to the nested
 * XiaKeInfo, so the id list is never checked.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class XiakeInfoMsgTips
    implements Marshal
{

    public ArrayList<Integer> xiakeids; //需要新增或更新的xiakeid列表
    public XiaKeInfo xiakeinfo; //需要新增或更新的xiake完整信息
    

    /**
     * Both members are created here because unmarshal appends to xiakeids and fills xiakeinfo in
     * place instead of creating them.
     */
    public XiakeInfoMsgTips()
    {
        xiakeids = new ArrayList<Integer>();
        xiakeinfo = new XiaKeInfo();
        
    }

    /**
     * Keeps the given list and record by reference; null for either makes marshal, equals and
     * hashCode throw NullPointerException.
     */
    public XiakeInfoMsgTips(ArrayList<Integer> _xiakeids_, XiaKeInfo _xiakeinfo_)
    {
        this.xiakeids = _xiakeids_;
        this.xiakeinfo = _xiakeinfo_;
        
    }

    public final boolean _validator_()
    {
    	if (!xiakeinfo._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        _os_.compact_uint32(xiakeids.size());
        for (Integer _v_ : xiakeids)
        {
            _os_.marshal(_v_);
        }
    	// Follows the id list directly; unmarshal reads it immediately after the last id, so the
    	// two must stay in this order.
    	_os_.marshal(xiakeinfo);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
        	int _v_;
            _v_ = _os_.unmarshal_int();
            // Ids keep their stream order and duplicates are kept.
            xiakeids.add(_v_);
        }
    	xiakeinfo.unmarshal(_os_);
        

        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof XiakeInfoMsgTips)
        {
        	XiakeInfoMsgTips _o_ = (XiakeInfoMsgTips)_o1_;
            if (!xiakeids.equals(_o_.xiakeids)) return false;
            if (!xiakeinfo.equals(_o_.xiakeinfo)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += xiakeids.hashCode();
        _h_ += xiakeinfo.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(xiakeids).append(",");
        _sb_.append(xiakeinfo).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
