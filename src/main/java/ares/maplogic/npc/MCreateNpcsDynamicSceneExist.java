/*
 * Answers a request to place dynamic-scene NPCs by choosing random walkable positions and sending
 * them back with the NPC info. process submits an xdb Procedure that asks MapWalkableGridManager
 * for one random position per NPC id in npcinfos and converts each to a Pos. It then hands a
 * GCreateNpcsDynamicSceneExist carrying sceneid, npcinfos, interfaceid and the positions to
 * GsClient.pSendWhileCommit. marshal and unmarshal carry sceneid, the nested npcinfos and
 * interfaceid in that order.
 */
package ares.maplogic.npc;

import ares.logic.GsClient;
import ares.logic.map.MapWalkableGridManager;
import ares.logic.map.Position;
import ares.logic.npc.Module;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.List;

import xdb.Procedure;

public class MCreateNpcsDynamicSceneExist extends __MCreateNpcsDynamicSceneExist__
{
    
    protected void process()
    {
        // The work runs inside a Procedure submitted from process, not directly on the calling
        // path.
        new Procedure()
        {
            protected boolean process() throws Exception
            {
                
                // Example: three NPC ids ask for three random positions in the scene's map.
                List<Position> randomPos = MapWalkableGridManager.getMapRandomPoses(sceneid, npcinfos.npcids.size());
                if (CommonUtil.isEmpty(randomPos))
                {
                    Module.logger.error("MCreateNpcsDynamicSceneExist ERROR, randomPos is empty");
                    // With no positions, the error is logged and false is returned before any
                    // reply is built or sent.
                    return false;
                }
                
                GCreateNpcsDynamicSceneExist send = new GCreateNpcsDynamicSceneExist();
                send.sceneid = sceneid;
                // npcinfos is passed by reference, so the reply shares the same object as this
                // message.
                send.npcinfos = npcinfos;
                send.interfaceid = interfaceid;
                
                // Positions are copied in the order returned, and poslist gets one Pos per
                // returned Position.
                for (Position pos : randomPos)
                {
                    send.poslist.add(new Pos(pos.getX(), pos.getY(), pos.getZ()));
                }
                GsClient.pSendWhileCommit(send);
                return true;
            }
        }.submit();
    }
    
    /**
     * npcinfos is created here so that unmarshal can fill it in place.
     */
    public MCreateNpcsDynamicSceneExist()
    {
        npcinfos = new DynamicSceneNpcInfo();
    }
    
    public MCreateNpcsDynamicSceneExist(long _sceneid_, DynamicSceneNpcInfo _npcinfos_, long _interfaceid_)
    {
        this.sceneid = _sceneid_;
        this.npcinfos = _npcinfos_;
        this.interfaceid = _interfaceid_;
    }
    
    /**
     * Reports valid exactly when the nested npcinfos is valid.
     */
    public final boolean _validator_()
    {
        if (!npcinfos._validator_())
        {
            return false;
        }
        return true;
    }
    
    public OctetsStream marshal(OctetsStream os)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        os.marshal(sceneid);
        os.marshal(npcinfos);
        os.marshal(interfaceid);
        return os;
    }
    
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException
    {
        sceneid = os.unmarshal_long();
        // Reads into the existing npcinfos object, which must be non-null.
        npcinfos.unmarshal(os);
        interfaceid = os.unmarshal_long();
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        return os;
    }
    
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof MCreateNpcsDynamicSceneExist)
        {
            MCreateNpcsDynamicSceneExist _o_ = (MCreateNpcsDynamicSceneExist)obj;
            if (sceneid != _o_.sceneid)
            {
                return false;
            }
            if (!npcinfos.equals(_o_.npcinfos))
            {
                return false;
            }
            if (interfaceid != _o_.interfaceid)
            {
                return false;
            }
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += (int)sceneid;
        _h_ += npcinfos.hashCode();
        _h_ += (int)interfaceid;
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        _s_.append(sceneid).append(",");
        _s_.append(npcinfos).append(",");
        _s_.append(interfaceid).append(",");
        _s_.append(")");
        return _s_.toString();
    }
    
    public long sceneid;
    public DynamicSceneNpcInfo npcinfos;
    public long interfaceid;
    public static final int PROTOCOL_TYPE = 4334920;
    
    public int getType()
    {
        return 4334920;
    }
    
}
