/*
 * Handles a client request for the location of a normal treasure map held in the bag. The only
 * field, maptype, must be 1 or 2; the validator enforces this before writing on marshal and after
 * reading on unmarshal, so an out-of-range value raises VerifyError. process resolves the role id
 * and submits a Procedure that checks the normal level limit, the team rule for maptype and that a
 * matching map item is in the bag. For a normal-type item it fills in a random location when none
 * is set and sends it back as SSendTreasureMapLocationInfo; any other item ends with false and
 * nothing sent.
 */
package ares.logic.activity.treasuremap;

import ares.logic.item.BasicItem;
import ares.logic.item.TreasureMapItem;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import org.apache.log4j.Logger;

import xbean.TreasureMapInfo;

import xdb.Procedure;

import xtable.Properties;

public class CGetTreasureMapInfo extends __CGetTreasureMapInfo__ {
    private static final Logger logger = Logger.getLogger(CGetTreasureMapInfo.class);
    public static final int PROTOCOL_TYPE = 4401413;

    /**
     * Map type chosen by the client; it selects both the team rule and which bag item is looked
     * up.
     */
    public int maptype;

    @Override
    protected void process() { // protocol handle
        final long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId < 0)
        {
            return; // 服务器没有角色数据:( 
        }
        
        new Procedure(){

            @Override
            protected boolean process() throws Exception
            {

                int level = Properties.selectLevel(roleId);
                // The normal limit is used here, while the choose, trigger and start steps check
                // the advance limit; a low-level role gets notification 160989 with the limit.
                if(level < TreasureMapManager.getNormalLevelLimit())
                {
                    logger.info(String.format("等级不够,你现在的level:%d, 需要level:%d", level, TreasureMapManager.getNormalLevelLimit()));
                    Message.sendMsgNotify(roleId, 160989, Message.getStringList(TreasureMapManager.getNormalLevelLimit()));
                    return false;
                }
                
                if (!TreasureMapManager.treasureMapTeamJudge(roleId, maptype))
                {
                    return false;
                }
                
                // 检查寻宝图
                BasicItem bi = TreasureMapManager.getTreasureMapInBagByMapType(roleId, maptype);
                // No matching map in the bag ends the procedure without a message.
                if (bi == null) return false;
                
                xbean.TreasureMapLocationInfo locationInfo = null;
                TreasureMap treasureMap = TreasureMap.getTreasureMap(roleId, false);
                TreasureMapInfo treasureMapInfo = treasureMap.getTreasureMapInfo();
                // The cast assumes the bag lookup returns a TreasureMapItem; any other BasicItem
                // would throw ClassCastException inside the procedure.
                TreasureMapItem treasureMapItem = TreasureMapItem.class.cast(bi);
                
                if(TreasureMapManager.isNormalMapType(treasureMapItem))
                {
                    
                    // Records the normal type with value 1 as the role's last map type before the
                    // location is resolved.
                    treasureMap.setLastType(TreasureMapEnum.Normal, 1);
                    locationInfo = treasureMapInfo.getLocationinfo();
                    // A map id of 0 marks a location that has not been rolled yet; the random
                    // result is copied into the same location bean, so a later request sees a
                    // nonzero id and gets the same spot again.
                    if(locationInfo.getMapid() == 0)
                    {
                        MapInfo mapInfo = TreasureMapManager.getMakeRandom().makeRandom(
                                locationInfo, TreasureMapManager.isNormalMapType(treasureMapItem) ? TreasureMapEnum.Normal : TreasureMapEnum.Adavance);
                        TreasureMapManager.CopyToTreasureMapLocationInfo(locationInfo, mapInfo);
                    }
                    
                    // 发送宝图信息
                    SSendTreasureMapLocationInfo protocal = new SSendTreasureMapLocationInfo();
                    // opera is fixed at 1 on this path, and flag echoes the item's own map type
                    // rather than the requested maptype.
                    protocal.opera = 1;
                    protocal.locationinfo = TreasureMapManager.transfer(locationInfo);
                    protocal.flag = treasureMapItem.getTreasureMapAttr().getMaptype();
                    CommonUtil.sendProtocol(roleId, protocal);
                    return true;
                }
                
                return false;
            }
        }.submit();

    }

    @Override
    public int getType() {
        return 4401413;
    }

    public CGetTreasureMapInfo() {
    }

    public CGetTreasureMapInfo(int _maptype_) {
        maptype = _maptype_;
    }

    public final boolean _validator_() {
        // Only 1 and 2 pass; for example a decoded maptype of 3 makes unmarshal throw VerifyError.
        if (maptype >= 1 && maptype <= 2) return true;
        return false;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // Wire form is a single int, written only after validation.
        _os_.marshal(maptype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        maptype = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CGetTreasureMapInfo) {
            CGetTreasureMapInfo _o_ = (CGetTreasureMapInfo) _o1_;
            if (maptype != _o_.maptype) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Hash is the maptype itself, matching equals, which compares only maptype.
        _h_ += maptype;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(maptype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CGetTreasureMapInfo _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by maptype difference, for example maptype 1 against 2 gives -1.
        _c_ = maptype - _o_.maptype;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
