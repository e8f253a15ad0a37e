/*
 * Carries a request to a target server together with a ShowInfo describing what to show, and
 * process passes it to ViewManager. marshal writes dstserverid, then the nested ShowInfo.
 * unmarshal reads them in that order and fills the existing ShowInfo in place rather than creating
 * one. Validation, equality and hashing all defer to ShowInfo for the second field.
 */
package ares.logic.cross;

import ares.logic.cross.view.ViewManager;
import ares.logic.msg.ShowInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CRequestMsgItemTips extends __CRequestMsgItemTips__ {

    public static final int PROTOCOL_TYPE = 4402516;// type号
    public int              dstserverid;            //要请求的serverid
    public ShowInfo         showinfo;               //显示信息
    
    @Override
    protected void process() {
        ViewManager.process(this);
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }


    /**
     * Building the ShowInfo here lets unmarshal fill it in place on a fresh instance.
     */
    public CRequestMsgItemTips() {
        showinfo = new ShowInfo();
    }

    /**
     * The given ShowInfo is stored as is, and a null one makes validation, equals and hashCode
     * throw NullPointerException, since each calls a method on it.
     */
    public CRequestMsgItemTips(int _dstserverid_, ShowInfo _showinfo_) {
        dstserverid = _dstserverid_;
        showinfo = _showinfo_;
    }

    public final boolean _validator_() {
        // The message is valid only if its nested ShowInfo is, and a failure makes marshal and
        // unmarshal throw VerifyError.
        if (!showinfo._validator_())
            return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_())
            throw new VerifyError("validator failed");

        _os_.marshal(dstserverid);
        _os_.marshal(showinfo);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        dstserverid = _os_.unmarshal_int();
        // Validation runs only after the ShowInfo is read, so a failure throws after the stream
        // has been consumed.
        showinfo.unmarshal(_os_);
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof CRequestMsgItemTips) {
            CRequestMsgItemTips _o_ = (CRequestMsgItemTips) _o1_;
            if (dstserverid != _o_.dstserverid)
                return false;
            if (!showinfo.equals(_o_.showinfo))
                return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += dstserverid;
        _h_ += showinfo.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(dstserverid).append(",");
        _sb_.append(showinfo).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
