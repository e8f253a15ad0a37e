/*
 * Handles a client request to move the role to a point on its current scene, using a mode and
 * three float coordinates. process resolves the sender's role id and, inside an xdb.Procedure,
 * picks a Transfer call by posetype. marshal and unmarshal move posetype and then x, y and z in
 * the same order.
 */
package ares.logic.zuoqi;

public class CGotoTransferPoint extends __CGotoTransferPoint__ {
	
	final public static int PROTOCOL_TYPE = 4397122;
	/**
	 * This posetype value moves the role to a point chosen by Transfer.justGotoOnSameScene, and
	 * the coordinates are not passed.
	 */
	final public static int TOGO_POINT = 1;
	// 坐骑跨场景传送到制定点的做法只是同场景转换
	final public static int TOGO_POINT_XYZ = 2;
    /**
     * Selects the move mode, 1 (TOGO_POINT) or 2 (TOGO_POINT_XYZ). Any other value makes the
     * procedure return false without moving the role.
     */
    public int posetype;
    public float xpos;
    public float ypos;
    public float zpos; 

    protected void process() {
    	
        final long roleid = gnet.link.Onlines.getInstance().findRoleid(this);
        if (roleid < 0) {
            return;
        }
        
        new xdb.Procedure() {
            protected boolean process() throws Exception {
            	// Mode 1 ignores xpos, ypos and zpos. Mode 2 passes them straight to
            	// justGotoOnSameSceneByXYZ, whose result becomes the procedure's result.
            	if(posetype == TOGO_POINT){
            		return ares.logic.map.Transfer.justGotoOnSameScene(roleid);
            	}else if(posetype == TOGO_POINT_XYZ){
            		return ares.logic.map.Transfer.justGotoOnSameSceneByXYZ(roleid, xpos, ypos, zpos);
            	}
            	return false;
            }
        }.submit();
    }

    @Override
    public int getType() {
        return 4397122;
    }

    @Override
    public boolean canCross() {
        return true;
    }
    
    public CGotoTransferPoint() {
    }

    public CGotoTransferPoint(int _posetype_, float _xpos_, float _ypos_, float _zpos_) {
        posetype = _posetype_;
        xpos = _xpos_;
        ypos = _ypos_;
        zpos = _zpos_;
    }

    public final boolean _validator_() {
        return true;
    }
    
    public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(posetype);
        _os_.marshal(xpos);
        _os_.marshal(ypos);
        _os_.marshal(zpos);
        return _os_;
    }
    /**
     * Reads one int and three floats in the order marshal writes them; swapping any two would
     * misread the message.
     */
    public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
    	posetype = _os_.unmarshal_int();
        xpos = _os_.unmarshal_float();
        ypos = _os_.unmarshal_float();
        zpos = _os_.unmarshal_float();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CGotoTransferPoint) {
            CGotoTransferPoint _o_ = (CGotoTransferPoint)_o1_;
            if (posetype != _o_.posetype) return false;
            if (xpos != _o_.xpos) return false;
            if (ypos != _o_.ypos) return false;
            if (zpos != _o_.zpos) return false;
            return true;
        }
        return false;
    }
    /**
     * Each float enters the hash as its raw bits via Float.floatToIntBits, and the results are
     * added to posetype.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += posetype;
        _h_ += Float.floatToIntBits(xpos);
        _h_ += Float.floatToIntBits(ypos);
        _h_ += Float.floatToIntBits(zpos);
        return _h_;
    }
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(posetype).append(",");
        _sb_.append(xpos).append(",");
        _sb_.append(ypos).append(",");
        _sb_.append(zpos).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
